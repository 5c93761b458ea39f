/*
 * Pairs a title label with an editable content field inflated from a layout. Text, color, size,
 * gravity and line-limit settings are forwarded to one or both views. initViews, run by the
 * constructor, looks the views up once, so every setter and getter relies on the layout holding
 * both ids. Both getters return trimmed text.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentelor.cabinet.R;

/**
 * 左文右编
 */
public class StartTextEndEditView extends RelativeLayout {

    private TextView mTitle;
    private EditText mContent;
    private Context mContext;

    public StartTextEndEditView(Context context) {
        this(context, null);
    }

    public StartTextEndEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartTextEndEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Must run before any setter or getter; the view fields stay null until it does.
        initViews();
    }

    private void initViews() {
        // Inflating with this as root and attachToRoot true makes the views children of this
        // layout, so findViewById below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_left_text_right_edit, this, true);
        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.et_content);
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

    public void setTextColor(int color) {
        mTitle.setTextColor(color);
        mContent.setTextColor(color);
    }


    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public String getTitle() {
        // Leading and trailing whitespace is dropped, so a title of only spaces reads back as an
        // empty string.
        return mTitle.getText().toString().trim();
    }

    public void setTitleViewGravity(int gravity) {
        mTitle.setGravity(gravity);
    }

    public void setTitleTextSize(int sp) {
        // The int is passed to setTextSize(float), which treats it as scaled pixels.
        mTitle.setTextSize(sp);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public String getContent() {
        // Trimmed the same way as getTitle; for example, " 12 " is returned as "12".
        return mContent.getText().toString().trim();
    }

    public void setContentTextSize(int sp) {
        mContent.setTextSize(sp);
    }

    public void setContentTextColor(int color) {
        mContent.setTextColor(color);
    }

    public void setTitleMaxLine(int maxLine) {
        mTitle.setMaxLines(maxLine);
    }

    public void setContentMaxLine(int maxLine) {
        mContent.setMaxLines(maxLine);
    }

    public void setTextSize(int sp) {
        mTitle.setTextSize(sp);
        mContent.setTextSize(sp);
    }

    public void setContentRightDraw(Drawable drawable) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. Otherwise the bounds could be empty and nothing would show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Sets only the right drawable and clears any left, top or bottom drawable.
        mContent.setCompoundDrawables(null, null, drawable, null);
    }
}
