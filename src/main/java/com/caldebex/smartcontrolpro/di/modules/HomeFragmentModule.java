/*
 * Dagger module that holds the home screen's view object passed in at construction and supplies it
 * wherever HomeFragmentContract.View is injected.
 */
package com.caldebex.smartcontrolpro.di.modules;

import com.caldebex.smartcontrolpro.presenter.HomeFragmentContract;

import dagger.Module;
import dagger.Provides;

/**
 * describe: 首页Module类
 */
@Module
public class HomeFragmentModule {

    private HomeFragmentContract.View view;

    public HomeFragmentModule(HomeFragmentContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same instance on every call; a null view is only rejected later, by the factory.
     */
    @Provides
    public HomeFragmentContract.View providesHomeFragmentContract() {
        return view;
    }
}
