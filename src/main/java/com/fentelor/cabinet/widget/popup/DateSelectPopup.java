/*
 * Shows a DatePicker that slides up from the bottom and reports the chosen date as text. hideYear,
 * hideMonth and hideDay each hide one picker column and clear a matching flag. On submit only the
 * parts still flagged go into the string, which is passed to the OnClickListener with code 1
 * before the popup closes; cancel just closes it. No method sets a flag back to true, so a hidden
 * part stays left out for the life of the popup.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnClickListener;

import java.lang.reflect.Field;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 日期选择器
 */
public class DateSelectPopup extends BasePopupWindow {

    /**
     * Each flag is read only when the text is built on submit.
     */
    private boolean mIsShowYear = true;
    private boolean mIsShowMonth = true;
    private boolean mIsShowDay = true;

    @BindView(R.id.date_picker)
    DatePicker mDatePicker;

    private OnClickListener<String> mClickListener;

    public DateSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_date_select);
        setPopupGravity(Gravity.BOTTOM);
        // Runs after setContentView, when onViewCreated has bound mDatePicker.
        initData(context);
    }

    private void initData(Context context) {
        // Turns off the calendar view that DatePicker can show beside its spinners.
        mDatePicker.setCalendarViewShown(false);

    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void hideDay() {
        try {
            // The flag is cleared before any lookup, so the day is left out of the result even if
            // the column below cannot be found or hidden.
            mIsShowDay = false;

            if (Build.VERSION.SDK_INT >= 21) {
                // From API 21 the column is found by the platform's own view id named "day"; a
                // result of 0 means there is no such id, and then nothing is hidden.
                int id = Resources.getSystem().getIdentifier("day", "id", "android");
                if (id != 0) {
                    View yearSpinner = mDatePicker.findViewById(id);
                    if (yearSpinner != null) {
                        yearSpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                // 遍历DatePicker的字段,找到对应的NumberPicker
                Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerfFields) {
                    if ("mDaySpinner".equals(datePickerField.getName())
                            || "mDayPicker".equals(datePickerField.getName())) {
                        // 设置可访问
                        datePickerField.setAccessible(true);
                        // 获取NumberPicker
                        Object dayPicker = new Object();
                        try {
                            // If reading the field fails, dayPicker stays a plain Object, and the
                            // cast below throws ClassCastException, which the outer catch absorbs.
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the lookup is printed and ignored, leaving the picker as it was.
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideDay for the month column, using the id "month" or the field mMonthSpinner
     * or mMonthPicker.
     */
    public void hideMonth() {
        try {
            mIsShowMonth = false;

            if (Build.VERSION.SDK_INT >= 21) {
                int id = Resources.getSystem().getIdentifier("month", "id", "android");
                if (id != 0) {
                    View yearSpinner = mDatePicker.findViewById(id);
                    if (yearSpinner != null) {
                        yearSpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                // 遍历DatePicker的字段,找到对应的NumberPicker
                Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerfFields) {
                    if ("mMonthSpinner".equals(datePickerField.getName())
                            || "mMonthPicker".equals(datePickerField.getName())) {
                        // 设置可访问
                        datePickerField.setAccessible(true);
                        // 获取NumberPicker
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideDay for the year column, using the id "year" or the field mYearSpinner or
     * mYearPicker.
     */
    public void hideYear() {
        try {
            mIsShowYear = false;

            if (Build.VERSION.SDK_INT >= 21) {
                int id = Resources.getSystem().getIdentifier("year", "id", "android");
                if (id != 0) {
                    View yearSpinner = mDatePicker.findViewById(id);
                    if (yearSpinner != null) {
                        yearSpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                // 遍历DatePicker的字段,找到对应的NumberPicker
                Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerfFields) {
                    if ("mYearSpinner".equals(datePickerField.getName())
                            || "mYearPicker".equals(datePickerField.getName())) {
                        // 设置可访问
                        datePickerField.setAccessible(true);
                        // 获取NumberPicker
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the content up from the bottom edge on show.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Dismissal uses a translation toward the bottom edge.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }
    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                int year = mDatePicker.getYear();
                // DatePicker months run from 0 to 11, so 1 is added.
                int month = mDatePicker.getMonth() + 1;
                int day = mDatePicker.getDayOfMonth();
                // Parts are appended in year, month, day order with Chinese unit suffixes. The
                // month is zero-padded to two digits and the day is not: month index 2 and day 5
                // give "03月5日" after the year part, and once hideDay has been called the result
                // ends at "03月".
                StringBuffer sbyyyyMMdd = new StringBuffer();

                if (mIsShowYear) {
                    sbyyyyMMdd.append(year + "年");
                }
                if (mIsShowMonth) {
                    sbyyyyMMdd.append((month < 10 ? "0" + month : month) + "月");
                }
                if (mIsShowDay) {
                    sbyyyyMMdd.append((day) + "日");
                }
                if (mClickListener != null) {
                    // Code 1 marks a submitted date; the listener runs before dismiss.
                    mClickListener.onClick(view, sbyyyyMMdd.toString(), 1);
                }
                // Submit closes the popup even when no listener is set.
                dismiss();
                break;
        }
    }
}
