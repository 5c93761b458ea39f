package com.fentelor.cabinet.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog with the given style whose content is the given layout, set at once so that callers can
 * look up its views before showing it.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        setContentView(layoutId);
    }
}
