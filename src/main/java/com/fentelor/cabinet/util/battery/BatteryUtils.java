package com.fentelor.cabinet.util.battery;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.ChangeAbleBatteryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery display helpers.
 */
public class BatteryUtils {

    /**
     * Shows one changeable battery model in a row of the cabinet card and makes the row visible.
     * The row's first TextView gets the model ("48V/20Ah") and its second the count ("可换3块");
     * a row laid out without them gets two plain TextViews added.
     */
    public static void showChangeAbleInfoItem(LinearLayout row, ChangeAbleBatteryBean bean) {
        List<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                textViews.add((TextView) row.getChildAt(i));
            }
        }
        while (textViews.size() < 2) {
            TextView textView = new TextView(row.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setTextColor(row.getResources().getColor(R.color.dark_gray));
            row.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textViews.add(textView);
        }
        textViews.get(0).setText(bean.getVoltage() + "V/" + bean.getCapacity() + "Ah");
        textViews.get(1).setText("可换" + bean.getNum() + "块");
        row.setVisibility(View.VISIBLE);
    }
}
