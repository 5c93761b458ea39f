/*
 * Switches among four overlay panels through the IStatusLayout calls: loading, empty data, error
 * and network error. Each show call makes the whole layout visible, with one panel visible and the
 * other three gone. showContent hides only the outer layout and leaves the panels as they were.
 * The variants that take a drawable and message first update that panel through set, so a later
 * plain call shows the last image and text set.
 */
package com.fentelor.cabinet.widget.statuslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentelor.cabinet.R;

import butterknife.ButterKnife;

/**
 * 状态布局: laid over a screen's content, it shows loading, empty, error or network-error; showing
 * the content hides it.
 */
public class StatusLayout extends FrameLayout implements IStatusLayout {

    ProgressBar progressBar;
    TextView tvLoadingMsg;
    LinearLayout layoutStatusLoading;
    ImageView ivEmptyData;
    TextView tvEmptyDataMsg;
    ConstraintLayout layoutStatusEmptyData;
    ImageView ivError;
    TextView tvErrorMsg;
    ConstraintLayout layoutStatusError;
    ImageView ivNetworkError;
    TextView tvNetworkErrorMsg;
    ConstraintLayout layoutStatusNetworkError;

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_status, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Compares by identity with the four panel fields, so any other view passed in would make the
     * layout visible with all four panels gone.
     */
    private void show(View state) {
        setVisibility(VISIBLE);
        layoutStatusLoading.setVisibility(state == layoutStatusLoading ? VISIBLE : GONE);
        layoutStatusEmptyData.setVisibility(state == layoutStatusEmptyData ? VISIBLE : GONE);
        layoutStatusError.setVisibility(state == layoutStatusError ? VISIBLE : GONE);
        layoutStatusNetworkError.setVisibility(state == layoutStatusNetworkError ? VISIBLE : GONE);
    }

    /**
     * A drawable of 0 or a null msg keeps what the panel already shows. That is why
     * showEmptyData(msg) passes 0: it changes only the text.
     */
    private static void set(ImageView imageView, int drawable, TextView textView, String msg) {
        if (drawable != 0) {
            imageView.setImageResource(drawable);
        }
        if (msg != null) {
            textView.setText(msg);
        }
    }

    @Override
    public void showLoading() {
        show(layoutStatusLoading);
    }

    @Override
    public void showNetworkError() {
        show(layoutStatusNetworkError);
    }

    @Override
    public void showNetworkError(int ivDrawable, String msg) {
        set(ivNetworkError, ivDrawable, tvNetworkErrorMsg, msg);
        show(layoutStatusNetworkError);
    }

    @Override
    public void showError() {
        show(layoutStatusError);
    }

    @Override
    public void showError(int ivDrawable, String msg) {
        set(ivError, ivDrawable, tvErrorMsg, msg);
        show(layoutStatusError);
    }

    @Override
    public void showEmptyData() {
        show(layoutStatusEmptyData);
    }

    @Override
    public void showEmptyData(String msg) {
        showEmptyData(0, msg);
    }

    @Override
    public void showEmptyData(int ivDrawable, String msg) {
        set(ivEmptyData, ivDrawable, tvEmptyDataMsg, msg);
        show(layoutStatusEmptyData);
    }

    @Override
    public void showContent() {
        // The panel shown last stays VISIBLE inside the hidden layout, so it reappears if the
        // layout is made visible again.
        setVisibility(GONE);
    }

    /**
     * The network-error layout is bound as clickable, but no screen asks for a retry.
     */
    void onViewClicked(View view) {
    }
}
