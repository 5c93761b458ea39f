package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered prompt with a title and a message.
 */
public class BgPromptPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;

    public BgPromptPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_bg_prompt);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }
}
