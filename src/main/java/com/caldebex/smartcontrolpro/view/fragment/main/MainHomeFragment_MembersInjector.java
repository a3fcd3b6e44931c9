/*
 * Fills a MainHomeFragment's homeFragmentPresenter from a Dagger Provider. injectMembers rejects a
 * null fragment with NullPointerException and then takes a presenter from the provider. The static
 * injectHomeFragmentPresenter does the same assignment without the null check.
 */
package com.caldebex.smartcontrolpro.view.fragment.main;

import com.caldebex.smartcontrolpro.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  public MainHomeFragment_MembersInjector(
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider) {
    this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider) {
    return new MainHomeFragment_MembersInjector(homeFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is queried on every injection, so whether the fragment gets a new or shared
    // presenter depends on the provider.
    instance.homeFragmentPresenter = homeFragmentPresenterProvider.get();
  }

  public static void injectHomeFragmentPresenter(MainHomeFragment instance,
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider) {
    instance.homeFragmentPresenter = homeFragmentPresenterProvider.get();
  }
}
