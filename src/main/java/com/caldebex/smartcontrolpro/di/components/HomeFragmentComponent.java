/*
 * Dagger component declaring a single injection point for MainHomeFragment, with bindings taken
 * from HomeFragmentModule.
 */
package com.caldebex.smartcontrolpro.di.components;

import com.caldebex.smartcontrolpro.di.modules.HomeFragmentModule;
import com.caldebex.smartcontrolpro.view.fragment.main.MainHomeFragment;

import dagger.Component;

@Component(modules = {HomeFragmentModule.class})
public interface HomeFragmentComponent {

    void injectHomeFragment(MainHomeFragment fragment);
}
