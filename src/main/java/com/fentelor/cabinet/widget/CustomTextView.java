/*
 * Inflates its layout into itself and keeps the two TextViews it finds there. The setters write to
 * those views directly, and getContent reads the value back.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentelor.cabinet.R;

/**
 * 标签+内容：a label with its value right after it, as in "等级：高".
 */
public class CustomTextView extends RelativeLayout {

    private TextView mTitle;
    private TextView mContent;
    private Context mContext;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with defStyleAttr 0, so initViews runs exactly once
     * however the view is made.
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initViews();
    }

    private void initViews() {
        // attachToRoot true puts the layout's views under this view, which is why findViewById on
        // this finds them.
        LayoutInflater.from(mContext).inflate(R.layout.custom_text_view, this, true);
        mTitle = findViewById(R.id.tv_custom_title);
        mContent = findViewById(R.id.tv_custom_content);
    }

    public void setText(String title, String content) {
        mTitle.setText(title);
        mContent.setText(content);
    }

    public void setContentTextColor(int color) {
        mContent.setTextColor(color);
    }

    /**
     * The shown value, trimmed of leading and trailing whitespace.
     */
    public String getContent() {
        return mContent.getText().toString().trim();
    }
}
