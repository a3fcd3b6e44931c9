/*
 * Dagger factory for the IR code selection view, built around a SelectAirConfigIRCodeModule. Both
 * the constructor and create() only store the module. Work happens only when get() is called,
 * which forwards to the module's provider method each time.
 */
package com.caldebex.smartcontrolpro.di.modules;

import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAirConfigIRCodeModule_ProvidesSelectAirConfigIRCodeContractFactory implements Factory<SelectAirConfigIRCodeContract.View> {

    private final SelectAirConfigIRCodeModule module;

    public SelectAirConfigIRCodeModule_ProvidesSelectAirConfigIRCodeContractFactory(SelectAirConfigIRCodeModule module) {
        this.module = module;
    }

    @Override
    public SelectAirConfigIRCodeContract.View get() {
        // A null view held by the module causes a NullPointerException with this message, since
        // the provider is not declared @Nullable.
        return Preconditions.checkNotNull(module.providesSelectAirConfigIRCodeContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectAirConfigIRCodeContract.View> create(SelectAirConfigIRCodeModule module) {
        return new SelectAirConfigIRCodeModule_ProvidesSelectAirConfigIRCodeContractFactory(module);
    }
}
