/*
 * Connects ProjectSettingFragment to its inflated layout. The constructor finds each view by id,
 * casts it into the fragment's fields and routes six clicks to onClick. A lookup fails with an
 * error naming the field or method when the id is missing from source. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class ProjectSettingFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which is how a second call is detected.
     */
    private ProjectSettingFragment target;

    /**
     * The click views are kept only so unbind can detach their listeners; llProjectSetting, ivBack
     * and modify_db have no fragment field.
     */
    private View ivGPSOnOffView;
    private View rlCountryView;
    private View rlCityView;
    private View llProjectSettingView;
    private View ivBackView;
    private View modifyDbView;

    /**
     * source must be the fragment's root view and contain every id looked up below.
     */
    public ProjectSettingFragment_ViewBinding(final ProjectSettingFragment target, View source) {
        this.target = target;

        target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
        target.btn_project_setting_edit = Utils.findRequiredViewAsType(source, R.id.btn_project_setting_edit, "field 'btn_project_setting_edit'", Button.class);
        // The description string appears only in the error raised if the view is missing or of the
        // wrong type.
        View view01 = Utils.findRequiredView(source, R.id.ivGPSOnOff, "field 'ivGPSOnOff' and method 'onClick'");
        target.ivGPSOnOff = Utils.castView(view01, R.id.ivGPSOnOff, "field 'ivGPSOnOff'", ImageView.class);
        ivGPSOnOffView = view01;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // dispatched, so a double tap reaches onClick once.
        view01.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view01) {
                target.onClick(view01);
            }
        });
        View view02 = Utils.findRequiredView(source, R.id.rlCountry, "field 'rlCountry' and method 'onClick'");
        target.rlCountry = Utils.castView(view02, R.id.rlCountry, "field 'rlCountry'", RelativeLayout.class);
        rlCountryView = view02;
        view02.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view02) {
                target.onClick(view02);
            }
        });
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        View view03 = Utils.findRequiredView(source, R.id.rlCity, "field 'rlCity' and method 'onClick'");
        target.rlCity = Utils.castView(view03, R.id.rlCity, "field 'rlCity'", RelativeLayout.class);
        rlCityView = view03;
        view03.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view03) {
                target.onClick(view03);
            }
        });
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.etElectricMeterPrice = Utils.findRequiredViewAsType(source, R.id.etElectricMeterPrice, "field 'etElectricMeterPrice'", EditText.class);
        // Bound only for its click, which reaches onClick without a field.
        View view04 = Utils.findRequiredView(source, R.id.llProjectSetting, "method 'onClick'");
        llProjectSettingView = view04;
        view04.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view04) {
                target.onClick(view04);
            }
        });
        View view05 = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view05;
        view05.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view05) {
                target.onClick(view05);
            }
        });
        View view06 = Utils.findRequiredView(source, R.id.modify_db, "method 'onClick'");
        modifyDbView = view06;
        view06.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view06) {
                target.onClick(view06);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        ProjectSettingFragment target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCommonTop = null;
        target.btn_project_setting_edit = null;
        target.ivGPSOnOff = null;
        target.rlCountry = null;
        target.tvCountry = null;
        target.rlCity = null;
        target.tvCity = null;
        target.etElectricMeterPrice = null;

        // Removing the listeners stops the views from holding the fragment after unbinding.
        ivGPSOnOffView.setOnClickListener(null);
        ivGPSOnOffView = null;
        rlCountryView.setOnClickListener(null);
        rlCountryView = null;
        rlCityView.setOnClickListener(null);
        rlCityView = null;
        llProjectSettingView.setOnClickListener(null);
        llProjectSettingView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        modifyDbView.setOnClickListener(null);
        modifyDbView = null;
    }

}
