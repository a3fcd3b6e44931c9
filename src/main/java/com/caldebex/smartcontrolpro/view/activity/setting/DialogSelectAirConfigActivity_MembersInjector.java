/*
 * Fills DialogSelectAirConfigActivity's presenter field from a Provider. injectMembers is the path
 * the component uses; it rejects a null activity and asks the provider for a value on each call.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import com.caldebex.smartcontrolpro.presenter.SelectAirConfigIRCodePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DialogSelectAirConfigActivity_MembersInjector implements MembersInjector<DialogSelectAirConfigActivity> {
    private final Provider<SelectAirConfigIRCodePresenter> selectAirConfigIRCodePresenterProvider;

    public DialogSelectAirConfigActivity_MembersInjector(Provider<SelectAirConfigIRCodePresenter> selectAirConfigIRCodePresenterProvider) {
        this.selectAirConfigIRCodePresenterProvider = selectAirConfigIRCodePresenterProvider;
    }

    public static MembersInjector<DialogSelectAirConfigActivity> create(Provider<SelectAirConfigIRCodePresenter> selectAirConfigIRCodePresenterProvider) {
        return new DialogSelectAirConfigActivity_MembersInjector(selectAirConfigIRCodePresenterProvider);
    }


    @Override
    public void injectMembers(DialogSelectAirConfigActivity instance) {
        // Throws a NullPointerException with this message before any field is written.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.selectAirConfigIRCodePresenter = selectAirConfigIRCodePresenterProvider.get();
    }

    /**
     * A static form that takes the provider on each call and leaves out the null check done in
     * injectMembers.
     */
    public static void injectSelectAirConfigIRCodePresenter(DialogSelectAirConfigActivity instance, Provider<SelectAirConfigIRCodePresenter> selectAirConfigIRCodePresenterProvider) {
        instance.selectAirConfigIRCodePresenter = selectAirConfigIRCodePresenterProvider.get();
    }
}
