/*
 * Wires EnergyConsumptionActivity's views: each bound field is looked up in a root view and cast
 * to its type, and the three clickable views get debouncing listeners that forward to onClick.
 * unbind clears those fields and removes the listeners, and it may run only once.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.HistogramView;

public class EnergyConsumptionActivity_ViewBinding implements Unbinder {
    private EnergyConsumptionActivity target;

    private View view7f090410;
    private View view7f090586;
    private View view7f09090b;

    public EnergyConsumptionActivity_ViewBinding(EnergyConsumptionActivity target) {
        // With only the activity given, its window's decor view is the root searched, so the
        // layout must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public EnergyConsumptionActivity_ViewBinding(final EnergyConsumptionActivity target, View source) {
        this.target = target;

        View view;
        target.rbRoomECMonthly = Utils.findRequiredViewAsType(source, R.id.rbRoomECMonthly, "field 'rbRoomECMonthly'", RadioButton.class);
        target.rbRoomECAnnualy = Utils.findRequiredViewAsType(source, R.id.rbRoomECAnnualy, "field 'rbRoomECAnnualy'", RadioButton.class);
        target.rgRoomEC = Utils.findRequiredViewAsType(source, R.id.rgRoomEC, "field 'rgRoomEC'", RadioGroup.class);
        // tvRoomECChangeUnit is both a field and a click target, so it is found once as a plain
        // View and then cast; the view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tvRoomECChangeUnit, "field 'tvRoomECChangeUnit' and method 'onClick'");
        target.tvRoomECChangeUnit = Utils.castView(view, R.id.tvRoomECChangeUnit, "field 'tvRoomECChangeUnit'", TextView.class);
        view7f09090b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hvRoomEC = Utils.findRequiredViewAsType(source, R.id.hvRoomEC, "field 'hvRoomEC'", HistogramView.class);
        target.sflRoomEC = Utils.findRequiredViewAsType(source, R.id.sflRoomEC, "field 'sflRoomEC'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRoomECRefresh, "method 'onClick'");
        view7f090586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EnergyConsumptionActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbRoomECMonthly = null;
        target.rbRoomECAnnualy = null;
        target.rgRoomEC = null;
        target.tvRoomECChangeUnit = null;
        target.hvRoomEC = null;
        target.sflRoomEC = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        view7f09090b.setOnClickListener(null);
        view7f09090b = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
        view7f090586.setOnClickListener(null);
        view7f090586 = null;
    }
}
