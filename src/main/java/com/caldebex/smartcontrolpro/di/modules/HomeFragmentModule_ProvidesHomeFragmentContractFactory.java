/*
 * Dagger factory that supplies the home screen view from a HomeFragmentModule. Each get() call
 * asks the module's provider method again rather than caching the result.
 */
package com.caldebex.smartcontrolpro.di.modules;

import com.caldebex.smartcontrolpro.presenter.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvidesHomeFragmentContractFactory implements Factory<HomeFragmentContract.View> {

    private final HomeFragmentModule module;

    public HomeFragmentModule_ProvidesHomeFragmentContractFactory(HomeFragmentModule module) {
        this.module = module;
    }

    @Override
    public HomeFragmentContract.View get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module holds a null view, because the provider method is not marked @Nullable.
        return Preconditions.checkNotNull(module.providesHomeFragmentContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeFragmentContract.View> create(HomeFragmentModule module) {
        return new HomeFragmentModule_ProvidesHomeFragmentContractFactory(module);
    }
}
