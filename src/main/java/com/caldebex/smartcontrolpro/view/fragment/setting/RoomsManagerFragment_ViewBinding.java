/*
 * Binds RoomsManagerFragment to its inflated layout: the constructor stores the RecyclerView in
 * the fragment's rlvRoomsManager field and routes ivBack clicks to the fragment's onClick. unbind
 * undoes both, and it can run only once per binding.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomsManagerFragment_ViewBinding implements Unbinder {
    private RoomsManagerFragment target;

    /**
     * Kept so unbind can detach the click listener even after the lookup is gone.
     */
    private View ivBackView;

    public RoomsManagerFragment_ViewBinding(final RoomsManagerFragment target, View source) {
        this.target = target;

        View view;
        target.rlvRoomsManager = Utils.findRequiredViewAsType(source, R.id.rlvRoomsManager, "field 'rlvRoomsManager'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomsManagerFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvRoomsManager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
