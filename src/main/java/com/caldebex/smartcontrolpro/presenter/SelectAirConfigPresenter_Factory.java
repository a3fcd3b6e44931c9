/*
 * Dagger factory that creates SelectAirConfigPresenter instances from a provider of the view.
 */
package com.caldebex.smartcontrolpro.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAirConfigPresenter_Factory implements Factory<SelectAirConfigPresenter> {
  private final Provider<SelectAirConfigContract.View> viewProvider;

  public SelectAirConfigPresenter_Factory(Provider<SelectAirConfigContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * No caching: each get builds a new presenter with a view fetched from the provider just then.
   */
  @Override
  public SelectAirConfigPresenter get() {
    return new SelectAirConfigPresenter(viewProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<SelectAirConfigPresenter> create(
      Provider<SelectAirConfigContract.View> viewProvider) {
    return new SelectAirConfigPresenter_Factory(viewProvider);
  }
}
