/*
 * Dagger factory that supplies the air-conditioner configuration view from a
 * SelectAirConfigModule. Every get() call goes back to the module's provider method. The static
 * create() is the same as calling the constructor.
 */
package com.caldebex.smartcontrolpro.di.modules;

import com.caldebex.smartcontrolpro.presenter.SelectAirConfigContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAirConfigModule_ProvidesSelectAirConfigContractFactory implements Factory<SelectAirConfigContract.View> {

    private final SelectAirConfigModule module;

    public SelectAirConfigModule_ProvidesSelectAirConfigContractFactory(SelectAirConfigModule module) {
        this.module = module;
    }

    @Override
    public SelectAirConfigContract.View get() {
        // When the module holds a null view, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.providesSelectAirConfigContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectAirConfigContract.View> create(SelectAirConfigModule module) {
        return new SelectAirConfigModule_ProvidesSelectAirConfigContractFactory(module);
    }
}
