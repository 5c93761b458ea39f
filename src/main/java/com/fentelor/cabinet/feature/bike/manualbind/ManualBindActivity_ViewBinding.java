/*
 * Connects ManualBindActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up the title bar, Next, the input field and the check box by id, and attaches
 * click listeners to Next and the left title control that both forward to onViewClicked. unbind
 * undoes this once, clearing the fields and listeners; a second call throws IllegalStateException.
 */
package com.fentelor.cabinet.feature.bike.manualbind;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.TitleBar;

public class ManualBindActivity_ViewBinding implements Unbinder {
    private ManualBindActivity target;

    private View view7f08036b;
    private View view7f080197;

    public ManualBindActivity_ViewBinding(ManualBindActivity target) {
        // The window's decor view is the search root, so every required id must exist somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public ManualBindActivity_ViewBinding(final ManualBindActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The findRequired methods throw if the id is missing, and the quoted text names the field
        // or method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f08036b = view;
        // The debouncing listener holds back rapid repeat clicks before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.cbLight = Utils.findRequiredViewAsType(source, R.id.cb_light, "field 'cbLight'", CheckBox.class);
        // The left control has no field of its own; it is kept only in view7f080197 so that unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        view7f080197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ManualBindActivity target = this.target;
        // A second unbind fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvNext = null;
        target.etInput = null;
        target.cbLight = null;

        // Removing the listeners means the views no longer reach the activity through them after
        // unbinding.
        view7f08036b.setOnClickListener(null);
        view7f08036b = null;
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
    }
}
