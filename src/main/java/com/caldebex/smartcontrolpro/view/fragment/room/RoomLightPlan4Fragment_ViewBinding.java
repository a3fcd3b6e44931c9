/*
 * Binds the light-plan form's views to a RoomLight Plan4Fragment and routes nine of its click
 * targets to that fragment. The constructor looks up each view in the inflated layout `source`,
 * stores six of them in the fragment's fields, and keeps nine more here so their listeners can be
 * removed later. Each of those nine clicks goes to the same `target.onClick(View)`, so the
 * fragment must tell them apart by view id. `unbind()` reverses the work and may be called only
 * once after construction.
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

public class RoomLightPlan4Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by `unbind()`, and that null marks the binding as
     * cleared.
     */
    private RoomLightPlan4Fragment target;

    /**
     * This and the eight view fields below are kept only so `unbind()` can detach their click
     * listeners; the fragment is never handed these views.
     */
    private View llRoomLightPlanTimeAllView;

    private View cbRoomLightPlanNameAllView;

    private View cbRoomLightPlanMONAllView;

    private View cbRoomLightPlanTUEAllView;

    private View cbRoomLightPlanWEDAllView;

    private View cbRoomLightPlanTHUAllView;

    private View cbRoomLightPlanFRIAllView;

    private View cbRoomLightPlanSATAllView;

    private View cbRoomLightPlanSUNAllView;

    /**
     * `source` must already hold every id used below, because each lookup is required and throws
     * an `IllegalStateException` for a missing view instead of returning null.
     */
    public RoomLightPlan4Fragment_ViewBinding(final RoomLightPlan4Fragment target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` finds the view and casts it to the given class, so a layout
        // that uses a different widget type under this id fails here. The quoted text only appears
        // in that error message.
        target.rlvRoomPlan1 = Utils.findRequiredViewAsType(source, R.id.rlvRoomPlan1, "field 'rlvRoomPlan1'", RecyclerView.class);
        target.etRoomPlanTitle = Utils.findRequiredViewAsType(source, R.id.etRoomPlanTitle, "field 'etRoomPlanTitle'", EditText.class);
        target.tvRoomLightPlanTimeAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeAll, "field 'tvRoomLightPlanTimeAll'", TextView.class);
        target.tvRoomLightPlanTimeOffsetAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeOffsetAll, "field 'tvRoomLightPlanTimeOffsetAll'", TextView.class);
        target.tvRoomLightPlanTimeHourAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeHourAll, "field 'tvRoomLightPlanTimeHourAll'", TextView.class);
        target.tvRoomLightPlanTimeMinuteAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeMinuteAll, "field 'tvRoomLightPlanTimeMinuteAll'", TextView.class);
        // This view is looked up only to attach a listener, so its description names the method,
        // not a field.
        view = Utils.findRequiredView(source, R.id.llRoomLightPlanTimeAll, "method 'onClick'");
        llRoomLightPlanTimeAllView = view;
        // `DebouncingOnClickListener` drops a click that arrives while an earlier one from any
        // such listener is still pending, which stops a double tap from calling `onClick` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click lands in this one method. A new clickable id needs a matching
                // branch in the fragment's `onClick`, or the click does nothing.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanNameAll, "method 'onClick'");
        cbRoomLightPlanNameAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanMONAll, "method 'onClick'");
        cbRoomLightPlanMONAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTUEAll, "method 'onClick'");
        cbRoomLightPlanTUEAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanWEDAll, "method 'onClick'");
        cbRoomLightPlanWEDAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTHUAll, "method 'onClick'");
        cbRoomLightPlanTHUAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanFRIAll, "method 'onClick'");
        cbRoomLightPlanFRIAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSATAll, "method 'onClick'");
        cbRoomLightPlanSATAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSUNAll, "method 'onClick'");
        cbRoomLightPlanSUNAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomLightPlan4Fragment target = this.target;
        // A second `unbind()` call fails here instead of setting listeners on views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the views are cleared, so the guard above still holds even if
        // a later step throws.
        this.target = null;

        target.rlvRoomPlan1 = null;
        target.etRoomPlanTitle = null;
        target.tvRoomLightPlanTimeAll = null;
        target.tvRoomLightPlanTimeOffsetAll = null;
        target.tvRoomLightPlanTimeHourAll = null;
        target.tvRoomLightPlanTimeMinuteAll = null;

        // Removing the listener ends the view's link to the fragment through the anonymous
        // listener, so a view that outlives the fragment does not keep it in memory.
        llRoomLightPlanTimeAllView.setOnClickListener(null);
        llRoomLightPlanTimeAllView = null;
        cbRoomLightPlanNameAllView.setOnClickListener(null);
        cbRoomLightPlanNameAllView = null;
        cbRoomLightPlanMONAllView.setOnClickListener(null);
        cbRoomLightPlanMONAllView = null;
        cbRoomLightPlanTUEAllView.setOnClickListener(null);
        cbRoomLightPlanTUEAllView = null;
        cbRoomLightPlanWEDAllView.setOnClickListener(null);
        cbRoomLightPlanWEDAllView = null;
        cbRoomLightPlanTHUAllView.setOnClickListener(null);
        cbRoomLightPlanTHUAllView = null;
        cbRoomLightPlanFRIAllView.setOnClickListener(null);
        cbRoomLightPlanFRIAllView = null;
        cbRoomLightPlanSATAllView.setOnClickListener(null);
        cbRoomLightPlanSATAllView = null;
        cbRoomLightPlanSUNAllView.setOnClickListener(null);
        cbRoomLightPlanSUNAllView = null;
    }
}
