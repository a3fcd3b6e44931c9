/*
 * Posts a caller-built JSON string as the body of an IR code request, sent through the client
 * RetrofitTool.getDefault returns for the given ip, and passes the reply or error to the view. The
 * call runs on the io scheduler and its callbacks run on the main thread.
 */
package com.caldebex.smartcontrolpro.presenter;

import com.caldebex.smartcontrolpro.model.api.RetrofitTool;
import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigIRCodeEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectAirConfigIRCodePresenter implements SelectAirConfigIRCodeContract.Presenter {

    private SelectAirConfigIRCodeContract.View view;

    @Inject
    public SelectAirConfigIRCodePresenter(SelectAirConfigIRCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void getSelectAirConfigIRCodeList(String params,String ip) {
        // json 字符串传值
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // params is sent as is, encoded as UTF-8 per the media type; it is not parsed or checked
        // here.
        RequestBody body = RequestBody.create(JSON, params);
        // Unlike the home weather presenter, the host comes from the ip argument.
        RetrofitTool.getDefault(1, 0, ip)
                .saveSelectAirConfigIRCodeRx(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SettingSelectAirConfigIRCodeEntity>() {
                    // The Disposable is dropped, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SettingSelectAirConfigIRCodeEntity settingSelectAirConfigIRCodeEntity) {
                        view.getSelectAirConfigIRCodeResult(settingSelectAirConfigIRCodeEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showOnFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
