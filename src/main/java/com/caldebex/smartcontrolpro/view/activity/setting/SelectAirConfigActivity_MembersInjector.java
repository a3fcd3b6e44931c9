/*
 * Fills SelectAirConfigActivity's presenter field from a Dagger Provider. injectMembers rejects a
 * null activity, then asks the provider for a presenter on each call. The static helper assigns
 * the field the same way but without the null check. The field is package-visible, which lets this
 * class in the same package assign it directly.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import com.caldebex.smartcontrolpro.presenter.SelectAirConfigPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectAirConfigActivity_MembersInjector implements MembersInjector<SelectAirConfigActivity> {
  private final Provider<SelectAirConfigPresenter> selectAirConfigPresenterProvider;

  public SelectAirConfigActivity_MembersInjector(
      Provider<SelectAirConfigPresenter> selectAirConfigPresenterProvider) {
    this.selectAirConfigPresenterProvider = selectAirConfigPresenterProvider;
  }

  public static MembersInjector<SelectAirConfigActivity> create(
      Provider<SelectAirConfigPresenter> selectAirConfigPresenterProvider) {
    return new SelectAirConfigActivity_MembersInjector(selectAirConfigPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAirConfigActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.selectAirConfigPresenter = selectAirConfigPresenterProvider.get();
  }

  public static void injectSelectAirConfigPresenter(SelectAirConfigActivity instance,
      Provider<SelectAirConfigPresenter> selectAirConfigPresenterProvider) {
    instance.selectAirConfigPresenter = selectAirConfigPresenterProvider.get();
  }
}
