/*
 * Wires ActivePopup to its layout. The constructor looks up the banner pager and the close icon by
 * id, throwing if either is missing, and routes close-icon clicks to onViewClicked through a
 * debouncing listener. unbind undoes this and can run only once.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.BannerViewPager;

public class ActivePopup_ViewBinding implements Unbinder {
    private ActivePopup target;

    private View mIvCloseView;

    public ActivePopup_ViewBinding(ActivePopup target, View source) {
        this.target = target;

        target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mBannerViewPager'", BannerViewPager.class);

        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);

        // Kept so unbind can detach the click listener from the same view.
        mIvCloseView = view;
        // Repeat clicks in quick succession are dropped, so a double tap closes the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ActivePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerViewPager = null;
        target.mIvClose = null;

        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;

    }
}
