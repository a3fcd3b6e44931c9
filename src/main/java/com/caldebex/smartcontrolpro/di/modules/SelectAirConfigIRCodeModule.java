/*
 * Dagger module that keeps the view object for the air-conditioner IR code selection screen. It
 * makes that view available for injection as SelectAirConfigIRCodeContract.View.
 */
package com.caldebex.smartcontrolpro.di.modules;

import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodeContract;

import dagger.Module;
import dagger.Provides;

/**
 * describe: 选择空调IRCode Module类
 */
@Module
public class SelectAirConfigIRCodeModule {

    private SelectAirConfigIRCodeContract.View view;

    public SelectAirConfigIRCodeModule(SelectAirConfigIRCodeContract.View view) {
        this.view = view;
    }

    @Provides
    public SelectAirConfigIRCodeContract.View providesSelectAirConfigIRCodeContract() {
        // The view is returned unchanged, and null is passed through here as well.
        return view;
    }
}
