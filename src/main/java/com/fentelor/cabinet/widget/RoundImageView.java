/*
 * Draws its image inside a rounded-rectangle clip where each of the four corners has its own
 * radius. The constructor reads five dimensions from the layout attributes. A nonzero general
 * radius is copied into every corner that is still zero, and setRadius applies the same fill
 * later. onDraw builds a closed path from the current corner values, clips the canvas to it and
 * then lets the image view draw, so setter changes show on the next draw.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentelor.cabinet.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * General radius. It only fills corners left at zero; onDraw never reads it directly.
     */
    private float radius = 0;
    /**
     * Per-corner radii in pixels. Zero gives a square corner unless the general radius fills it.
     */
    private float leftTopRadius;
    private float rightTopRadius;
    private float leftBottomRadius;
    private float rightBottomRadius;

    public RoundImageView(Context context) {
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        // Values are read by index into the styleable array, each defaulting to 0 when unset;
        // getDimension returns them in pixels.
        radius = a.getDimension(2, 0);
        leftTopRadius = a.getDimension(1, 0);
        rightTopRadius = a.getDimension(4, 0);
        leftBottomRadius = a.getDimension(0, 0);
        rightBottomRadius = a.getDimension(3, 0);

        // A general radius fills in any corner that has no radius of its own
        if (radius != 0) {
            if (leftTopRadius == 0) {
                leftTopRadius = radius;
            }
            if (rightTopRadius == 0) {
                rightTopRadius = radius;
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius;
            }
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius;
            }
        }

        // Recycled only after all five reads; the TypedArray must not be used after this.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each side needs the larger radius of its two corners. For example, leftTop 10,
        // leftBottom 20, rightTop 30, rightBottom 5 gives left 20, right 30, top 30, bottom 20.
        float leftRadius = Math.max(leftTopRadius, leftBottomRadius);
        float rightRadius = Math.max(rightTopRadius, rightBottomRadius);
        float topRadius = Math.max(leftTopRadius, rightTopRadius);
        float bottomRadius = Math.max(leftBottomRadius, rightBottomRadius);

        float width = leftRadius + rightRadius;
        float height = topRadius + bottomRadius;

        float measuredWidth = getMeasuredWidth();
        float measuredHeight = getMeasuredHeight();

        // The clip applies only when the view is strictly larger than both sums. With the radii
        // above, a 100x80 view is clipped (50 < 100, 50 < 80), but a 40-wide view draws unclipped
        // with square corners.
        if (measuredWidth > width && measuredHeight > height) {
            Path path = new Path();

            // The path runs clockwise from the top edge. Each corner is a quadratic curve whose
            // control point is the view's corner, ending one radius along the next edge.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(measuredWidth - rightTopRadius, 0);
            path.quadTo(measuredWidth, 0, measuredWidth, rightTopRadius);
            path.lineTo(measuredWidth, measuredHeight - rightBottomRadius);
            path.quadTo(measuredWidth, measuredHeight, measuredWidth - rightBottomRadius, measuredHeight);
            path.lineTo(leftBottomRadius, measuredHeight);
            path.quadTo(0, measuredHeight, 0, measuredHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            // Clipping before super.onDraw limits all of the image drawing to the path.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Corners that already hold a nonzero value keep it, so a corner set earlier is not
     * overridden. A radius of zero changes no corner.
     */
    public void setRadius(float radius) {
        this.radius = radius;

        if (radius != 0) {
            if (leftTopRadius == 0) {
                leftTopRadius = radius;
            }
            if (rightTopRadius == 0) {
                rightTopRadius = radius;
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius;
            }
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius;
            }
        }
    }

    public float getLeftTopRadius() {
        return leftTopRadius;
    }

    /**
     * Corner setters only store the value, which takes effect the next time onDraw runs.
     */
    public void setLeftTopRadius(float leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public float getRightTopRadius() {
        return rightTopRadius;
    }

    public void setRightTopRadius(float rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    public float getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public void setLeftBottomRadius(float leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public float getRightBottomRadius() {
        return rightBottomRadius;
    }

    public void setRightBottomRadius(float rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

}
