/*
 * Binds HomeSelectDbActivity's list view and sets its rlSelectDb click handler, then undoes both
 * in unbind.
 */
package com.caldebex.smartcontrolpro.view.activity.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomeSelectDbActivity_ViewBinding implements Unbinder {
    private HomeSelectDbActivity target;

    private View rlSelectDbView;

    /**
     * Uses the window's decor view as the root for the view lookups.
     */
    public HomeSelectDbActivity_ViewBinding(HomeSelectDbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeSelectDbActivity_ViewBinding(final HomeSelectDbActivity target, View source) {
        this.target = target;

        View view;
        target.rvSelectDb = Utils.findRequiredViewAsType(source, R.id.rvSelectDb, "field 'rvSelectDb'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rlSelectDb, "method 'onClick'");
        rlSelectDbView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeSelectDbActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelectDb = null;

        rlSelectDbView.setOnClickListener(null);
        rlSelectDbView = null;
    }
}
