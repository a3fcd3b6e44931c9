/*
 * Dagger implementation of SelectAirConfigIRCodeComponent. It feeds the view from
 * SelectAirConfigIRCodeModule into SelectAirConfigIRCodePresenter and injects that presenter into
 * DialogSelectAirConfigActivity. Usage is builder(), then selectAirConfigIRCodeModule(...),
 * build() and injectSelectAirConfigIRCode. initialize builds the provider chain once per component
 * instance.
 */
package com.caldebex.smartcontrolpro.di.components;

import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigIRCodeModule;
import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigIRCodeModule_ProvidesSelectAirConfigIRCodeContractFactory;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodeContract;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodePresenter;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodePresenter_Factory;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogSelectAirConfigActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogSelectAirConfigActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectAirConfigIRCodeComponent implements SelectAirConfigIRCodeComponent {
  /**
   * No provider here is wrapped for caching, so each injection calls through to the factories
   * again.
   */
  private Provider<SelectAirConfigIRCodeContract.View>
      providesSelectAirConfigIRCodeContractProvider;

  private Provider<SelectAirConfigIRCodePresenter> selectAirConfigIRCodePresenterProvider;

  private MembersInjector<DialogSelectAirConfigActivity>
      dialogSelectAirConfigActivityMembersInjector;

  private DaggerSelectAirConfigIRCodeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order: the view provider, then the presenter provider built from
   * it, then the injector that uses the presenter provider.
   */
  private void initialize(final Builder builder) {

    this.providesSelectAirConfigIRCodeContractProvider =
        SelectAirConfigIRCodeModule_ProvidesSelectAirConfigIRCodeContractFactory.create(
            builder.selectAirConfigIRCodeModule);

    this.selectAirConfigIRCodePresenterProvider =
        SelectAirConfigIRCodePresenter_Factory.create(
            providesSelectAirConfigIRCodeContractProvider);

    this.dialogSelectAirConfigActivityMembersInjector =
        DialogSelectAirConfigActivity_MembersInjector.create(selectAirConfigIRCodePresenterProvider);
  }

  /**
   * Sets the presenter-backed members on the given dialog activity through the injector built in
   * initialize.
   */
  @Override
  public void injectSelectAirConfigIRCode(
      DialogSelectAirConfigActivity dialogSelectAirConfigActivity) {
    dialogSelectAirConfigActivityMembersInjector.injectMembers(dialogSelectAirConfigActivity);
  }

  public static final class Builder {
    private SelectAirConfigIRCodeModule selectAirConfigIRCodeModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if no module was supplied, so the view provider never starts
     * without a source.
     */
    public SelectAirConfigIRCodeComponent build() {
      if (selectAirConfigIRCodeModule == null) {
        throw new IllegalStateException(SelectAirConfigIRCodeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAirConfigIRCodeComponent(this);
    }

    /**
     * A null module is rejected immediately by checkNotNull with a NullPointerException.
     */
    public Builder selectAirConfigIRCodeModule(
        SelectAirConfigIRCodeModule selectAirConfigIRCodeModule) {
      this.selectAirConfigIRCodeModule = Preconditions.checkNotNull(selectAirConfigIRCodeModule);
      return this;
    }
  }
}
