/*
 * Inflates the title-bar layout into itself, then reads the title and right-hand text from the XML
 * attributes and puts them on the centre and right text views. Callers reach the left and centre
 * views through the getters.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentelor.cabinet.R;

import butterknife.ButterKnife;

/**
 * 通用标题: back on the left, the title (app:title) in the centre, an optional action (app:rightText)
 * on the right.
 */
public class TitleBar extends RelativeLayout {

    TextView leftTv;
    TextView centerTv;
    TextView rightTv;
    TextView tvRedDot;
    View bottomLine;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        ButterKnife.bind(this);
        // An attribute absent from the XML makes getString return null, and setText(null) leaves
        // the view empty. The TypedArray is recycled once both values are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        centerTv.setText(array.getString(R.styleable.TitleBar_title));
        rightTv.setText(array.getString(R.styleable.TitleBar_rightText));
        array.recycle();
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public TextView getCenterTv() {
        return centerTv;
    }
}
