/*
 * Binds EnergyMeterActivity's fields to views in its layout and routes five clickable views to the
 * activity's one onClick method. The constructor looks up each required view by id and checks it
 * against the field's type. Four of the clickable views are also stored in activity fields, while
 * the back view is kept only here. Every clickable view is held in a private field of this binding
 * so unbind can detach its listener. unbind clears every activity field the constructor set,
 * removes all five listeners and throws if called a second time.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.VerProgressBar;

public class EnergyMeterActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; unbind sets it to null, and that null is how a repeat call
     * is detected.
     */
    private EnergyMeterActivity target;

    /**
     * These five fields exist only so unbind can reach each click target. viewBack has no
     * counterpart field in the activity.
     */
    private View viewHomeEnergyMeterBaseDataNext;
    private View viewHomeEnergyMeterAllMonthNext;
    private View viewHomeEnergyMeterAutoAlert;
    private View viewHomeEnergyMeterAutoAction;
    private View viewBack;

    public EnergyMeterActivity_ViewBinding(EnergyMeterActivity target) {
        // Searches the window's decor view, so the activity's layout must be inflated before this
        // runs or each required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public EnergyMeterActivity_ViewBinding(EnergyMeterActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing from source
        // or the view is not the stated class; SmartRefreshLayout comes from the SmartRefresh
        // library.
        target.sflHomeEnergyMeter = Utils.findRequiredViewAsType(source, R.id.sflHomeEnergyMeter, "field 'sflHomeEnergyMeter'", SmartRefreshLayout.class);
        target.llHomeEnergyMeterAll = Utils.findRequiredViewAsType(source, R.id.llHomeEnergyMeterAll, "field 'llHomeEnergyMeterAll'", LinearLayout.class);
        target.llHomeEnergyMeterBaseData = Utils.findRequiredViewAsType(source, R.id.llHomeEnergyMeterBaseData, "field 'llHomeEnergyMeterBaseData'", LinearLayout.class);
        target.llHomeEnergyMeterAllMonth = Utils.findRequiredViewAsType(source, R.id.llHomeEnergyMeterAllMonth, "field 'llHomeEnergyMeterAllMonth'", LinearLayout.class);
        // A view that is both a field and a click target is found once as a plain View. castView
        // then checks its type for the field, so the field and the listener use the same instance.
        // The description names both uses for the error message.
        viewHomeEnergyMeterBaseDataNext = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterBaseDataNext, "field 'ivHomeEnergyMeterBaseDataNext' and method 'onClick'");
        target.ivHomeEnergyMeterBaseDataNext = Utils.castView(viewHomeEnergyMeterBaseDataNext, R.id.ivHomeEnergyMeterBaseDataNext, "field 'ivHomeEnergyMeterBaseDataNext'", ImageView.class);
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so rapid taps reach onClick once.
        viewHomeEnergyMeterBaseDataNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five click targets forward to the same onClick, which has to branch on the
                // view's id.
                target.onClick(v);
            }
        });
        viewHomeEnergyMeterAllMonthNext = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterAllMonthNext, "field 'ivHomeEnergyMeterAllMonthNext' and method 'onClick'");
        target.ivHomeEnergyMeterAllMonthNext = Utils.castView(viewHomeEnergyMeterAllMonthNext, R.id.ivHomeEnergyMeterAllMonthNext, "field 'ivHomeEnergyMeterAllMonthNext'", ImageView.class);
        viewHomeEnergyMeterAllMonthNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three progress views must be VerProgressBar instances in the layout; any other class
        // at these ids makes the lookup throw.
        target.vpbHomeEnergyMeterMonthProgress01 = Utils.findRequiredViewAsType(source, R.id.vpbHomeEnergyMeterMonthProgress01, "field 'vpbHomeEnergyMeterMonthProgress01'", VerProgressBar.class);
        target.vpbHomeEnergyMeterMonthProgress02 = Utils.findRequiredViewAsType(source, R.id.vpbHomeEnergyMeterMonthProgress02, "field 'vpbHomeEnergyMeterMonthProgress02'", VerProgressBar.class);
        target.vpbHomeEnergyMeterMonthProgress03 = Utils.findRequiredViewAsType(source, R.id.vpbHomeEnergyMeterMonthProgress03, "field 'vpbHomeEnergyMeterMonthProgress03'", VerProgressBar.class);
        // Each of these text views is required individually, so removing any one id from the
        // layout breaks binding for the whole screen.
        target.tvHomeEnergyMeterLive01 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive01, "field 'tvHomeEnergyMeterLive01'", TextView.class);
        target.tvHomeEnergyMeterLive02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive02, "field 'tvHomeEnergyMeterLive02'", TextView.class);
        target.tvHomeEnergyMeterLive03 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive03, "field 'tvHomeEnergyMeterLive03'", TextView.class);
        target.tvHomeEnergyMeterLive04 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive04, "field 'tvHomeEnergyMeterLive04'", TextView.class);
        target.tvHomeEnergyMeterLive05 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive05, "field 'tvHomeEnergyMeterLive05'", TextView.class);
        target.tvHomeEnergyMeterCurrentMonth01 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth01, "field 'tvHomeEnergyMeterCurrentMonth01'", TextView.class);
        target.tvHomeEnergyMeterCurrentMonth02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth02, "field 'tvHomeEnergyMeterCurrentMonth02'", TextView.class);
        target.tvHomeEnergyMeterCurrentMonth03 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth03, "field 'tvHomeEnergyMeterCurrentMonth03'", TextView.class);
        target.tvHomeEnergyMeterMonth01 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterMonth01, "field 'tvHomeEnergyMeterMonth01'", TextView.class);
        target.tvHomeEnergyMeterMonth02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterMonth02, "field 'tvHomeEnergyMeterMonth02'", TextView.class);
        target.tvHomeEnergyMeterMonth03 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterMonth03, "field 'tvHomeEnergyMeterMonth03'", TextView.class);
        target.ivHomeEnergyMeterMonthLine3 = Utils.findRequiredViewAsType(source, R.id.ivHomeEnergyMeterMonthLine3, "field 'ivHomeEnergyMeterMonthLine3'", ImageView.class);
        target.rlHomeEnergyMeterAuto = Utils.findRequiredViewAsType(source, R.id.rlHomeEnergyMeterAuto, "field 'rlHomeEnergyMeterAuto'", RelativeLayout.class);
        // The alert view follows the same find, cast and listen pattern as the two next views, so
        // the activity field and the click target are one view.
        viewHomeEnergyMeterAutoAlert = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterAutoAlert, "field 'ivHomeEnergyMeterAutoAlert' and method 'onClick'");
        target.ivHomeEnergyMeterAutoAlert = Utils.castView(viewHomeEnergyMeterAutoAlert, R.id.ivHomeEnergyMeterAutoAlert, "field 'ivHomeEnergyMeterAutoAlert'", ImageView.class);
        viewHomeEnergyMeterAutoAlert.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The action view is bound the same way; its clicks also arrive at the shared onClick.
        viewHomeEnergyMeterAutoAction = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterAutoAction, "field 'ivHomeEnergyMeterAutoAction' and method 'onClick'");
        target.ivHomeEnergyMeterAutoAction = Utils.castView(viewHomeEnergyMeterAutoAction, R.id.ivHomeEnergyMeterAutoAction, "field 'ivHomeEnergyMeterAutoAction'", ImageView.class);
        viewHomeEnergyMeterAutoAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the RecyclerView reference is bound here; no adapter or layout manager is set by
        // this binding, so the activity must supply them.
        target.rlvHomeEnergyMeterAllMonth = Utils.findRequiredViewAsType(source, R.id.rlvHomeEnergyMeterAllMonth, "field 'rlvHomeEnergyMeterAllMonth'", RecyclerView.class);
        // Back is needed only for clicks, so its error text mentions just the method and no
        // activity field receives it.
        viewBack = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EnergyMeterActivity target = this.target;
        // Guards against a second unbind: the first call leaves target null, and this line then
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references; any use of them after
        // unbind throws NullPointerException.
        target.sflHomeEnergyMeter = null;
        target.llHomeEnergyMeterAll = null;
        target.llHomeEnergyMeterBaseData = null;
        target.llHomeEnergyMeterAllMonth = null;
        target.ivHomeEnergyMeterBaseDataNext = null;
        target.ivHomeEnergyMeterAllMonthNext = null;
        target.vpbHomeEnergyMeterMonthProgress01 = null;
        target.vpbHomeEnergyMeterMonthProgress02 = null;
        target.vpbHomeEnergyMeterMonthProgress03 = null;
        target.tvHomeEnergyMeterLive01 = null;
        target.tvHomeEnergyMeterLive02 = null;
        target.tvHomeEnergyMeterLive03 = null;
        target.tvHomeEnergyMeterLive04 = null;
        target.tvHomeEnergyMeterLive05 = null;
        target.tvHomeEnergyMeterCurrentMonth01 = null;
        target.tvHomeEnergyMeterCurrentMonth02 = null;
        target.tvHomeEnergyMeterCurrentMonth03 = null;
        target.tvHomeEnergyMeterMonth01 = null;
        target.tvHomeEnergyMeterMonth02 = null;
        target.tvHomeEnergyMeterMonth03 = null;
        target.ivHomeEnergyMeterMonthLine3 = null;
        target.rlHomeEnergyMeterAuto = null;
        target.ivHomeEnergyMeterAutoAlert = null;
        target.ivHomeEnergyMeterAutoAction = null;
        target.rlvHomeEnergyMeterAllMonth = null;

        // Each listener captures the activity, so it is removed before the binding's own reference
        // is dropped; otherwise the views would keep the activity reachable.
        viewHomeEnergyMeterBaseDataNext.setOnClickListener(null);
        viewHomeEnergyMeterBaseDataNext = null;
        viewHomeEnergyMeterAllMonthNext.setOnClickListener(null);
        viewHomeEnergyMeterAllMonthNext = null;
        viewHomeEnergyMeterAutoAlert.setOnClickListener(null);
        viewHomeEnergyMeterAutoAlert = null;
        viewHomeEnergyMeterAutoAction.setOnClickListener(null);
        viewHomeEnergyMeterAutoAction = null;
        // The back view is cleared the same way as the other four, even though the activity never
        // held it.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
