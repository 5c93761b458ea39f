/*
 * Shows one photo with a delete button and reports taps on that button to a listener, together
 * with the position it was last given. init inflates the layout into this frame. The delete
 * handler reads the listener and position at tap time, so both can be set or changed after
 * construction.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fentelor.cabinet.R;

//显示图片并可删除的控件
public class ShowPhotoView extends FrameLayout {

    private Context context;
    private ImageView mDelete;
    /**
     * Index reported to the delete listener. It stays 0 until setPosition or loadImage sets it.
     */
    private int position;
    private ImageView mPhoto;
    private OnPhotoDeleteClick photoDeleteClick;

    public void setOnPhotoDeleteClick(OnPhotoDeleteClick photoDeleteClick) {
        this.photoDeleteClick = photoDeleteClick;
    }

    public interface OnPhotoDeleteClick {
        void onClick(int position);
    }

    public ShowPhotoView(Context context) {
        this(context, null);
    }

    public ShowPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_show_photo_layout, this, true);
        mPhoto = findViewById(R.id.photo);
        mDelete = findViewById(R.id.delete);
        mDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on delete does nothing.
                if (photoDeleteClick != null) {
                    photoDeleteClick.onClick(position);
                }
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void loadImage(String url, int position) {
        // Glide loads the url into the photo view, center-cropped to fill it.
        Glide.with(context).load(url).centerCrop().into(mPhoto);
        this.position = position;
    }

    public void hideDelete() {
        // GONE removes the button from layout as well as from view.
        mDelete.setVisibility(GONE);
    }

    public void showDelete() {
        mDelete.setVisibility(VISIBLE);
    }
}
