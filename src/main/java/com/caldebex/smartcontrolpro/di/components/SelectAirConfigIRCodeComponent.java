/*
 * Dagger component for DialogSelectAirConfigActivity; DaggerSelectAirConfigIRCodeComponent
 * implements it and needs SelectAirConfigIRCodeModule before build().
 */
package com.caldebex.smartcontrolpro.di.components;

import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigIRCodeModule;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogSelectAirConfigActivity;

import dagger.Component;

@Component(modules = SelectAirConfigIRCodeModule.class)
public interface SelectAirConfigIRCodeComponent {
  void injectSelectAirConfigIRCode(DialogSelectAirConfigActivity activity);
}
