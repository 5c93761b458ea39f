/*
 * Binds BgPromptPopup's title and prompt text views from its layout by id, throwing if either is
 * missing; there are no click handlers. unbind nulls both fields and throws if called a second
 * time.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class BgPromptPopup_ViewBinding implements Unbinder {
    private BgPromptPopup target;

    public BgPromptPopup_ViewBinding(BgPromptPopup target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        BgPromptPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call is caught by the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvPrompt = null;

    }
}
