/*
 * Wires the battery map screen's views to its activity and later releases them. The constructor
 * finds the map view and five text views by id and stores them in the activity's fields. It then
 * gives four controls a click listener that forwards to the activity's single onViewClicked
 * handler. Each clicked control is also kept in its own field so that unbind can detach its
 * listener. unbind must run once, after the constructor, and it empties every field the
 * constructor filled.
 */
package com.fentelor.cabinet.feature.mine.battery.mine.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.fentelor.cabinet.R;

public class MyBatteryMapActivity_ViewBinding implements Unbinder {
    private MyBatteryMapActivity target;

    private View view7f080197;
    private View view7f0803c2;
    private View view7f080392;
    private View view7f080369;

    /**
     * The search starts at the window's decor view, so the activity's content view must already be
     * set or the required lookups fail.
     */
    public MyBatteryMapActivity_ViewBinding(MyBatteryMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id, or a view of the wrong class, makes
     * construction fail instead of leaving a null field.
     */
    public MyBatteryMapActivity_ViewBinding(final MyBatteryMapActivity target, View source) {
        this.target = target;

        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
        target.mTvBatteryId = Utils.findRequiredViewAsType(source, R.id.tv_battery_id, "field 'mTvBatteryId'", TextView.class);
        target.mTvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'mTvOnlineState'", TextView.class);
        target.mTvBatteryPercent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'mTvBatteryPercent'", TextView.class);
        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
        target.mTvPositioningMode = Utils.findRequiredViewAsType(source, R.id.tv_positioning_mode, "field 'mTvPositioningMode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        view7f080197 = view;
        // The debouncing listener lets only one of several rapid taps through, so a double tap
        // runs the handler once; the handler tells the four controls apart by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view7f0803c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
        view7f080392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
        view7f080369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyBatteryMapActivity target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.mTvBatteryId = null;
        target.mTvOnlineState = null;
        target.mTvBatteryPercent = null;
        target.mTvUpdateTime = null;
        target.mTvPositioningMode = null;

        // Each anonymous listener holds the activity, so it must be detached here, or the view
        // would keep the activity reachable after unbinding.
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
        view7f0803c2.setOnClickListener(null);
        view7f0803c2 = null;
        view7f080392.setOnClickListener(null);
        view7f080392 = null;
        view7f080369.setOnClickListener(null);
        view7f080369 = null;
    }
}
