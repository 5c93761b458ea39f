/*
 * Builder collects texts, listeners and options; create builds a BaseDialog from them and wires
 * both buttons, and show or dismiss then act on that dialog. Each create call makes a new dialog
 * from the builder's current values. The buttons do not close the dialog by themselves: a listener
 * has to call dismiss, as DialogFactory::dismiss does.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fentelor.cabinet.R;

/**
 * 通用确认弹窗: a title, a message and two buttons, each button handing the dialog to its listener.
 */
public class DialogFactory {

    public interface OnButtonClickListener {
        void onClick(DialogFactory dialogFactory);
    }

    private final BaseDialog mDialog;

    private DialogFactory(Builder builder) {
        mDialog = new BaseDialog(builder.context, R.style.BaseDialog, R.layout.dialog_default_confirm);
        // cancelable defaults to true, so the back key closes the dialog unless
        // setCancelable(false) was called.
        mDialog.setCancelable(builder.cancelable);
        TextView title = mDialog.findViewById(R.id.tv_title);
        TextView content = mDialog.findViewById(R.id.tv_content);
        TextView left = mDialog.findViewById(R.id.tv_left);
        TextView right = mDialog.findViewById(R.id.tv_right);
        title.setText(builder.title);
        // A null or empty title hides the title row, as happens with Builder(Context).
        title.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        content.setText(builder.message);
        // gravity applies only to the message, not to the title or the buttons.
        content.setGravity(builder.gravity);
        left.setText(builder.leftBtnText);
        right.setText(builder.rightBtnText);
        // The listener is read from the builder at click time, so a null listener makes the button
        // do nothing and leaves the dialog open.
        left.setOnClickListener(v -> {
            if (builder.leftBtnListener != null) {
                builder.leftBtnListener.onClick(this);
            }
        });
        right.setOnClickListener(v -> {
            if (builder.rightBtnListener != null) {
                builder.rightBtnListener.onClick(this);
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Defaults: a centered message, a cancelable dialog, and 取消 and 确定 as the left and right
         * button texts.
         */
        private int gravity = android.view.Gravity.CENTER;
        private boolean cancelable = true;
        private String leftBtnText = "取消";
        private String rightBtnText = "确定";
        private OnButtonClickListener leftBtnListener;
        private OnButtonClickListener rightBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Same as Builder(context) followed by setTitle(title).
         */
        public Builder(Context context, String title) {
            this.context = context;
            this.title = title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLeftBtnText(String leftBtnText) {
            this.leftBtnText = leftBtnText;
            return this;
        }

        public Builder setRightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder setLeftBtnListener(OnButtonClickListener listener) {
            this.leftBtnListener = listener;
            return this;
        }

        public Builder setRightBtnListener(OnButtonClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public DialogFactory create() {
            return new DialogFactory(this);
        }
    }
}
