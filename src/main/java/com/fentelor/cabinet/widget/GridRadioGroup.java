/*
 * onMeasure and onLayout walk the children in the same order and skip GONE ones, so the Nth
 * visible child lands in column N mod 4 of row N div 4. Both use getCellWidth, so measured widths
 * and layout positions agree.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.fentelor.cabinet.R;

/**
 * RadioGroup that lays its buttons out in rows of four equal cells, left to right and top to
 * bottom, so a long list of buttons (doors, reasons) wraps instead of running off the screen.
 * Checking still works as in RadioGroup: one checked button among the direct children.
 */
public class GridRadioGroup extends RadioGroup {

    private static final int COLUMN_COUNT = 4;
    /**
     * Gap in pixels between columns and between rows, read from a dimension resource.
     */
    private final int mSpacing;

    public GridRadioGroup(Context context) {
        this(context, null);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = getResources().getDimensionPixelSize(R.dimen.dimen_dp_10);
    }

    private int getCellWidth(int width) {
        // For example, width 400 px, padding 20 on each side and spacing 10 give (400 - 40 - 30) /
        // 4 = 82 px per cell; a view that is too narrow clamps to 0.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight() - (COLUMN_COUNT - 1) * mSpacing) / COLUMN_COUNT;
        return Math.max(cellWidth, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec's size whatever its mode, so the group fills the width it is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(getCellWidth(width), MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Width is forced to exactly one cell; height follows the child's own layout height
            // within the parent's limit.
            child.measure(cellWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            index++;
            if (index % COLUMN_COUNT == 0) {
                height += rowHeight + mSpacing;
                rowHeight = 0;
            }
        }
        // For example, with 5 visible buttons 40 px tall, the first row adds 40 + spacing and the
        // lone fifth button adds 40; with exactly 4, the trailing spacing is taken back.
        if (index % COLUMN_COUNT != 0) {
            height += rowHeight;
        } else if (index > 0) {
            // The last full row added a spacing below itself.
            height -= mSpacing;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = getCellWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int column = index % COLUMN_COUNT;
            int left = getPaddingLeft() + column * (cellWidth + mSpacing);
            // Buttons sit at the top of their row; shorter ones are not stretched.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            index++;
            if (column == COLUMN_COUNT - 1) {
                top += rowHeight + mSpacing;
                rowHeight = 0;
            }
        }
    }
}
