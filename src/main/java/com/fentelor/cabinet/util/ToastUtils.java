/*
 * Shows Android toasts through static helpers that ignore a null context and, if creating or
 * showing the toast throws, post the same toast to the main thread instead. Builder collects text
 * or a string resource plus duration, gravity, offsets and margins, and show() creates and
 * displays the toast in one step.
 */
package com.fentelor.cabinet.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

@SuppressWarnings("unused")
public class ToastUtils {
    /**
     * Restrict ToastUtils to be a static tools.
     */
    private ToastUtils() {
    }

    public static final void show(Context context, final int resId) {
        if (context == null) return;
        try {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Fallback for when makeText or show throws, e.g. on a thread without a Looper: the
            // toast is shown from the main thread, and the calling thread returns at once.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Same main-thread fallback as the resId overload, for a literal string.
     */
    public static final void show(Context context, final String info) {
        if (context == null) return;
        try {
            Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, info, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * duration is passed straight to Toast, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static final void show(Context context, final String info, int duration) {
        if (context == null) return;
        try {
            Toast.makeText(context, info, duration).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, info, duration).show());
        }
    }


    public static final void show(Context context, final int resId, int duration) {
        if (context == null) return;
        try {
            Toast.makeText(context, resId, duration).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, duration).show());
        }
    }

    /**
     * Skips null or empty text silently; unlike show it has no main-thread fallback, so an
     * exception from Toast reaches the caller.
     */
    public static final void showWithoutEmpty(Context context, String s) {
        if (context != null && !TextUtils.isEmpty(s)) {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a fresh Builder on each call; nothing is shared between builders.
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Context context;
        private int resId;
        private String text;
        /**
         * 0 for gravity means unset: show() then keeps the toast's default position and ignores
         * both offsets.
         */
        private int duration = Toast.LENGTH_SHORT;
        private int gravity = 0;
        private int offsetX;
        private int offsetY;
        /**
         * Margins are fractions of the container's width and height, as Toast.setMargin expects;
         * both default to 0.
         */
        private float horizontalMargin;
        private float verticalMargin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setHorizontalMargin(float horizontalMargin) {
            this.horizontalMargin = horizontalMargin;
            return this;
        }

        public Builder setVerticalMargin(float verticalMargin) {
            this.verticalMargin = verticalMargin;
            return this;
        }

        public void show() {
            Toast toast;
            // text takes precedence; resId is used only while text is null, so setting both shows
            // the text.
            if (text == null) {
                toast = Toast.makeText(context, resId, duration);
            } else {
                toast = Toast.makeText(context, text, duration);
            }
            // Offsets apply only together with a non-zero gravity.
            if (gravity != 0) toast.setGravity(gravity, offsetX, offsetY);
            toast.setMargin(horizontalMargin, verticalMargin);
            toast.show();
        }
    }
}
