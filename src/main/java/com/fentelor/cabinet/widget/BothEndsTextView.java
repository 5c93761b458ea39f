/*
 * A row that inflates its own layout into itself and keeps its two TextViews, so callers set label
 * and value text, colours, size and an end icon through it rather than finding the children.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentelor.cabinet.R;

/**
 * 左文右文：a label at the start and a value at the end of one row.
 */
public class BothEndsTextView extends RelativeLayout {

    private TextView mTitle;
    private TextView mContent;
    private Context mContext;

    public BothEndsTextView(Context context) {
        this(context, null);
    }

    public BothEndsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BothEndsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Every setter uses mTitle or mContent, which stay null until initViews has found them.
        initViews();
    }

    private void initViews() {
        // With attachToRoot true the inflated children join this view, so the lookups below find
        // both ids.
        LayoutInflater.from(mContext).inflate(R.layout.both_ends_text_view, this, true);
        mTitle = findViewById(R.id.tv_both_ends_title);
        mContent = findViewById(R.id.tv_both_ends_content);
    }

    public void setText(String title, String content) {
        mTitle.setText(title);
        mContent.setText(content);
    }

    public void setText(String title, int titleColor, String content, int contentColor) {
        mTitle.setText(title);
        mTitle.setTextColor(titleColor);
        mContent.setText(content);
        mContent.setTextColor(contentColor);
    }

    public void setContentTextSize(int sp) {
        // The plain int overload reads the size as sp.
        mContent.setTextSize(sp);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setContentRightDraw(Drawable drawable) {
        // setCompoundDrawables needs bounds to draw, so they are set to the drawable's minimum
        // size first; drawable must not be null.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mContent.setCompoundDrawables(null, null, drawable, null);
    }
}
