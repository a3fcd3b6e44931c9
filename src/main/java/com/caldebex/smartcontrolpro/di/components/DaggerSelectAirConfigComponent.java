/*
 * Dagger implementation of SelectAirConfigComponent. It feeds the view from SelectAirConfigModule
 * into SelectAirConfigPresenter and injects that presenter into SelectAirConfigActivity. Callers
 * use builder(), set the module, call build(), then injectSelectAirConfig. initialize links the
 * three factories once, in dependency order, when the component is constructed.
 */
package com.caldebex.smartcontrolpro.di.components;

import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigModule;
import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigModule_ProvidesSelectAirConfigContractFactory;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigContract;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigPresenter;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigPresenter_Factory;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectAirConfigActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectAirConfigActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectAirConfigComponent implements SelectAirConfigComponent {
  /**
   * None of these providers is wrapped in a caching holder, so each injection asks the factories
   * afresh.
   */
  private Provider<SelectAirConfigContract.View> providesSelectAirConfigContractProvider;

  private Provider<SelectAirConfigPresenter> selectAirConfigPresenterProvider;

  private MembersInjector<SelectAirConfigActivity> selectAirConfigActivityMembersInjector;

  private DaggerSelectAirConfigComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory needs the view provider, and the members injector needs
   * the presenter provider.
   */
  private void initialize(final Builder builder) {

    this.providesSelectAirConfigContractProvider =
        SelectAirConfigModule_ProvidesSelectAirConfigContractFactory.create(
            builder.selectAirConfigModule);

    this.selectAirConfigPresenterProvider =
        SelectAirConfigPresenter_Factory.create(providesSelectAirConfigContractProvider);

    this.selectAirConfigActivityMembersInjector =
        SelectAirConfigActivity_MembersInjector.create(selectAirConfigPresenterProvider);
  }

  @Override
  public void injectSelectAirConfig(SelectAirConfigActivity selectAirConfigActivity) {
    selectAirConfigActivityMembersInjector.injectMembers(selectAirConfigActivity);
  }

  public static final class Builder {
    private SelectAirConfigModule selectAirConfigModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module was never set, so every component has its view
     * source.
     */
    public SelectAirConfigComponent build() {
      if (selectAirConfigModule == null) {
        throw new IllegalStateException(SelectAirConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAirConfigComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null module with a NullPointerException here instead of
     * at build time.
     */
    public Builder selectAirConfigModule(SelectAirConfigModule selectAirConfigModule) {
      this.selectAirConfigModule = Preconditions.checkNotNull(selectAirConfigModule);
      return this;
    }
  }
}
