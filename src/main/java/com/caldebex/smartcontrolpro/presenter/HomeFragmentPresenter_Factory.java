/*
 * Dagger factory that builds HomeFragmentPresenter from a view provider.
 */
package com.caldebex.smartcontrolpro.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeFragmentContract.View> viewProvider;

  public HomeFragmentPresenter_Factory(Provider<HomeFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each get asks the provider for a view and returns a fresh presenter; nothing is cached.
   */
  @Override
  public HomeFragmentPresenter get() {
    return new HomeFragmentPresenter(viewProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<HomeFragmentPresenter> create(
      Provider<HomeFragmentContract.View> viewProvider) {
    return new HomeFragmentPresenter_Factory(viewProvider);
  }
}
