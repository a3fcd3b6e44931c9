/*
 * Sends the caller's JSON string as a request body to the client chosen by ip and hands the
 * resulting air config entity, or any error, to the view on the main thread. It mirrors the IR
 * code presenter apart from the endpoint and the result type.
 */
package com.caldebex.smartcontrolpro.presenter;

import com.caldebex.smartcontrolpro.model.api.RetrofitTool;
import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectAirConfigPresenter implements SelectAirConfigContract.Presenter {

    private SelectAirConfigContract.View view;

    @Inject
    public SelectAirConfigPresenter(SelectAirConfigContract.View view) {
        this.view = view;
    }

    @Override
    public void getSelectAirConfigList(String params, String ip) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is the raw params text labeled as UTF-8 JSON; no validation happens before
        // sending.
        RequestBody body = RequestBody.create(JSON, params);
        // The request runs on io, while observeOn puts onNext and onError on the main thread.
        RetrofitTool.getDefault(1, 0, ip)
                .saveSelectAirConfigRx(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SettingSelectAirConfigEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SettingSelectAirConfigEntity settingSelectAirConfigEntity) {
                        view.getSelectAirConfigResult(settingSelectAirConfigEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error, onNext is not called.
                        view.showOnFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
