package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.fentelor.cabinet.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered prompt with a title and a message. Nothing creates it: only its committed ViewBinding
 * names it.
 */
public class BgPromptPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;

    public BgPromptPopup(Context context) {
        super(context);
    }
}
