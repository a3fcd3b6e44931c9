/*
 * Connects RoomLightPlan2Fragment to its inflated layout. The constructor finds each bound view by
 * id in source and stores it in the fragment's field. It also gives each of nine clickable views a
 * DebouncingOnClickListener that forwards to the fragment's onClick, which tells them apart by
 * view id. Each clickable view is also kept here so that unbind can detach its listener later.
 * unbind may run only once after construction, because it clears the target first and a second
 * call throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomLightPlan2Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. The null value is what marks the bindings as cleared.
     */
    private RoomLightPlan2Fragment target;

    /**
     * These nine fields keep the views that got click listeners, so unbind can remove each
     * listener. Their names are used as they stand.
     */
    private View view2131232009;
    private View view2131230938;
    private View view2131230936;
    private View view2131230947;
    private View view2131230949;
    private View view2131230945;
    private View view2131230934;
    private View view2131230941;
    private View view2131230943;

    public RoomLightPlan2Fragment_ViewBinding(final RoomLightPlan2Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, with the quoted field description in its message, if the
        // id is missing from source or the view has another type.
        target.rlvRoomPlan1 = Utils.findRequiredViewAsType(source, R.id.rlvRoomPlan1, "field 'rlvRoomPlan1'", RecyclerView.class);
        target.etRoomPlanTitle = Utils.findRequiredViewAsType(source, R.id.etRoomPlanTitle, "field 'etRoomPlanTitle'", EditText.class);
        target.tvRoomLightPlanTimeAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeAll, "field 'tvRoomLightPlanTimeAll'", TextView.class);
        target.tvRoomLightPlanTimeOffsetAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeOffsetAll, "field 'tvRoomLightPlanTimeOffsetAll'", TextView.class);
        target.tvRoomLightPlanTimeHourAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeHourAll, "field 'tvRoomLightPlanTimeHourAll'", TextView.class);
        target.tvRoomLightPlanTimeMinuteAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeMinuteAll, "field 'tvRoomLightPlanTimeMinuteAll'", TextView.class);
        // Each click view is looked up with the description "method 'onClick'" and kept in its own
        // field before its listener is attached.
        view = Utils.findRequiredView(source, R.id.llRoomLightPlanTimeAll, "method 'onClick'");
        view2131232009 = view;
        // The debouncing listener ignores repeat clicks in quick succession, and doClick passes
        // the clicked view on. All nine listeners call the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanNameAll, "method 'onClick'");
        view2131230938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanMONAll, "method 'onClick'");
        view2131230936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTUEAll, "method 'onClick'");
        view2131230947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanWEDAll, "method 'onClick'");
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTHUAll, "method 'onClick'");
        view2131230945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanFRIAll, "method 'onClick'");
        view2131230934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSATAll, "method 'onClick'");
        view2131230941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSUNAll, "method 'onClick'");
        view2131230943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then set to null, so a second unbind finds null and throws
        // instead of clearing the bindings twice.
        RoomLightPlan2Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the fragment's references to the views of its layout.
        target.rlvRoomPlan1 = null;
        target.etRoomPlanTitle = null;
        target.tvRoomLightPlanTimeAll = null;
        target.tvRoomLightPlanTimeOffsetAll = null;
        target.tvRoomLightPlanTimeHourAll = null;
        target.tvRoomLightPlanTimeMinuteAll = null;

        // Each listener is removed before its field is cleared, so that view no longer calls back
        // into the fragment.
        view2131232009.setOnClickListener(null);
        view2131232009 = null;
        view2131230938.setOnClickListener(null);
        view2131230938 = null;
        view2131230936.setOnClickListener(null);
        view2131230936 = null;
        view2131230947.setOnClickListener(null);
        view2131230947 = null;
        view2131230949.setOnClickListener(null);
        view2131230949 = null;
        view2131230945.setOnClickListener(null);
        view2131230945 = null;
        view2131230934.setOnClickListener(null);
        view2131230934 = null;
        view2131230941.setOnClickListener(null);
        view2131230941 = null;
        view2131230943.setOnClickListener(null);
        view2131230943 = null;
    }
}
