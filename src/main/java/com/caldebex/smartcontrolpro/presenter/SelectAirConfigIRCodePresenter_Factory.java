/*
 * Dagger factory for SelectAirConfigIRCodePresenter; it holds only the view provider.
 */
package com.caldebex.smartcontrolpro.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAirConfigIRCodePresenter_Factory implements Factory<SelectAirConfigIRCodePresenter> {
  private final Provider<SelectAirConfigIRCodeContract.View> viewProvider;

  public SelectAirConfigIRCodePresenter_Factory(
      Provider<SelectAirConfigIRCodeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a new presenter on every call, each bound to whatever view the provider gives at that
   * moment.
   */
  @Override
  public SelectAirConfigIRCodePresenter get() {
    return new SelectAirConfigIRCodePresenter(viewProvider.get());
  }

  /**
   * Wraps the provider in a new factory.
   */
  public static Factory<SelectAirConfigIRCodePresenter> create(
      Provider<SelectAirConfigIRCodeContract.View> viewProvider) {
    return new SelectAirConfigIRCodePresenter_Factory(viewProvider);
  }
}
