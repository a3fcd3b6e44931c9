/*
 * Dagger module that keeps the view object for the air-conditioner configuration selection screen.
 * It supplies that view wherever SelectAirConfigContract.View is injected.
 */
package com.caldebex.smartcontrolpro.di.modules;

import com.caldebex.smartcontrolpro.presenter.SelectAirConfigContract;

import dagger.Module;
import dagger.Provides;

/**
 * describe: 选择空调配置 Module类
 *
 */
@Module
public class SelectAirConfigModule {

    private SelectAirConfigContract.View view;

    public SelectAirConfigModule(SelectAirConfigContract.View view) {
        this.view = view;
    }

    @Provides
    public SelectAirConfigContract.View providesSelectAirConfigContract() {
        // Hands back the view given to the constructor without any null check.
        return view;
    }
}
