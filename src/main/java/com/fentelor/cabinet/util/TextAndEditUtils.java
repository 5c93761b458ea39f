/*
 * Builds SpannableStrings that color, resize or make clickable parts of a TextView's text, and
 * moves an EditText cursor to the end. RequestBean carries the full text, one or two index ranges
 * and the target TextView; the textColorChange overloads turn each range into an accent-colored
 * ClickableSpan and either open an Activity or report the tapped range to a ClickText listener.
 * The other helpers apply a ForegroundColorSpan, and optionally an AbsoluteSizeSpan, from a start
 * index to an end index or to the end of the text, then set the result on the view.
 */
package com.fentelor.cabinet.util;

import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentelor.cabinet.R;

public class TextAndEditUtils {

    private TextAndEditUtils() {

    }

    /**
     * Start and end index into the word, end exclusive, and must satisfy 0 <= start <= end <=
     * length or setSpan throws; a null aClass leaves the range colored but tapping it does
     * nothing.
     */
    public static void textColorChange(Context context, final Class aClass, RequestBean mRequestBean) {
        SpannableString ss = new SpannableString(mRequestBean.getWord());
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (aClass != null) {
                    Intent it = new Intent(context, aClass);
                    context.startActivity(it);
                }
            }

        }, mRequestBean.getStartWord(), mRequestBean.getEndWord(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
                , mRequestBean.getStartWord(), mRequestBean.getEndWord(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRequestBean.getTextView().setText(ss);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the colored range
        // would not respond to taps.
        mRequestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Taps on the first range report 1 and taps on the second range report 2 to clickText; a null
     * clickText makes both ranges inert.
     */
    public static void textColorChange(Context context, RequestBean mRequestBean, final ClickText clickText) {
        SpannableString ss = new SpannableString(mRequestBean.getWord());
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (clickText != null) {
                    clickText.onClickColorText(widget, 1);
                }
            }

        }, mRequestBean.getStartWord(), mRequestBean.getEndWord(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
                , mRequestBean.getStartWord(), mRequestBean.getEndWord(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A start index of 0 means no second range, so a second range beginning at index 0 is
        // never applied; the four-argument RequestBean constructor sets it to 0.
        if (mRequestBean.getStartWord2() != 0) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickText != null) {
                        clickText.onClickColorText(widget, 2);
                    }
                }

            }, mRequestBean.getStartWord2(), mRequestBean.getEndWord2(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
                    , mRequestBean.getStartWord2(), mRequestBean.getEndWord2(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mRequestBean.getTextView().setText(ss);
        mRequestBean.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Receives the tapped view and 1 or 2 for which RequestBean range was tapped.
     */
    public interface ClickText {
        void onClickColorText(View v, int clickPosition);
    }

    /**
     * EditText光标位置设置为文字末尾
     */
    public static void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        // EditText normally returns an Editable, which is Spannable; a zero-length selection at
        // the text length puts the cursor after the last character.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 设置部分文字颜色
     */
    public static void setSpannableString(TextView textView, String text, int start, int color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Colors from start to the end of the text; a start past the text length makes setSpan
        // throw.
        spannableString.setSpan(colorSpan, start, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * 设置部分文字颜色
     */
    public static void setSpannableString(TextView textView, String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * @param tv   textview
     * @param text 文本
     * @param s    开始位置
     * @param c    颜色
     * @param z    大小
     */
    public static void changeColorAndSize(TextView tv, String text, int s, int c, int z) {
        SpannableString ss = new SpannableString(text);
        // Color and size share the same range; AbsoluteSizeSpan with true reads z as dp, not
        // pixels.
        ss.setSpan(new ForegroundColorSpan(c), s, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(z, true), s, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);

    }

    /**
     * @param tv   textview
     * @param text 文本
     * @param s    开始位置
     * @param e    结束位置
     * @param c    颜色
     * @param z    大小
     */
    public static void changeColorAndSize(TextView tv, String text, int s, int e, int c, int z) {
        SpannableString ss = new SpannableString(text);
        // Same as the overload above but the span ends at e, exclusive.
        ss.setSpan(new ForegroundColorSpan(c), s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(z, true), s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    /**
     * Holds the text and ranges read by textColorChange; the fields are plain mutable values, read
     * at the moment textColorChange runs.
     */
    public static class RequestBean {
        private String word;
        private int startWord;
        private int endWord;
        private int startWord2;
        private int endWord2;
        private TextView textView;

        public RequestBean(String word, int startWord, int endWord, TextView textView) {
            // Zero for both second-range indices means only one range is used.
            this(word, startWord, endWord, 0, 0, textView);
        }

        public RequestBean(String word, int startWord, int endWord, int startWord2, int endWord2, TextView textView) {
            this.word = word;
            this.startWord = startWord;
            this.endWord = endWord;
            this.startWord2 = startWord2;
            this.endWord2 = endWord2;
            this.textView = textView;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getStartWord() {
            return startWord;
        }

        public void setStartWord(int startWord) {
            this.startWord = startWord;
        }

        public int getEndWord() {
            return endWord;
        }

        public void setEndWord(int endWord) {
            this.endWord = endWord;
        }

        public int getStartWord2() {
            return startWord2;
        }

        public void setStartWord2(int startWord2) {
            this.startWord2 = startWord2;
        }

        public int getEndWord2() {
            return endWord2;
        }

        public void setEndWord2(int endWord2) {
            this.endWord2 = endWord2;
        }

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }
}
