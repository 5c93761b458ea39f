package com.fentelor.cabinet.listener;

import android.view.View;

/**
 * A click on a popup's or adapter's control, with what it stands for and its position or code.
 */
public interface OnClickListener<T> {
    void onClick(View view, T item, int position);
}
