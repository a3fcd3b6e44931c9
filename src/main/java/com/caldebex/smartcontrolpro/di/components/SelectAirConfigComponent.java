/*
 * Dagger component for SelectAirConfigActivity; DaggerSelectAirConfigComponent implements it and
 * needs SelectAirConfigModule before build().
 */
package com.caldebex.smartcontrolpro.di.components;

import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigModule;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectAirConfigActivity;

import dagger.Component;

@Component(modules = SelectAirConfigModule.class)
public interface SelectAirConfigComponent {
  void injectSelectAirConfig(SelectAirConfigActivity activity);
}
