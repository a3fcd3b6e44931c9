/*
 * Fetches today's and tomorrow's weather through the client RetrofitTool.getDefault returns for
 * HostType.TWO_URL and hands each reply to the injected view. Both methods build the same chain:
 * the request runs on the io scheduler, results come back on the Android main thread, and a
 * failure goes to showOnFailure. The two calls are independent and share only the view field.
 */
package com.caldebex.smartcontrolpro.presenter;

import com.caldebex.smartcontrolpro.model.api.HostType;
import com.caldebex.smartcontrolpro.model.api.RetrofitTool;
import com.caldebex.smartcontrolpro.model.entity.HomeWeatherTodayEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeWeatherTomorrowEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {
    /**
     * Set once by the injected constructor; every result and error goes here.
     */
    private HomeFragmentContract.View view;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.View view) {
        this.view = view;
    }


    @Override
    public void getHomeWeatherTodayList(String ip, String sno) {
        // subscribeOn moves the network call off the caller's thread, and observeOn makes onNext
        // and onError run on the main thread, so the view may update widgets there.
        RetrofitTool.getDefault(0, HostType.TWO_URL, "")
                .saveHomeWeatherTodayRx(RetrofitTool.getCacheControl(1), ip, sno)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeWeatherTodayEntity>() {
                    // The Disposable is not kept, so nothing here cancels the request once it has
                    // started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeWeatherTodayEntity homeWeatherTodayEntity) {
                        view.getHomeWeatherTodayResult(homeWeatherTodayEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the chain ends here, and no onNext follows it.
                        view.showOnFailure(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getHomeWeatherTomorrowList(String ip, final String sno) {
        RetrofitTool.getDefault(0, HostType.TWO_URL, "")
                .saveHomeWeatherTomorrowRx(RetrofitTool.getCacheControl(1), ip, sno)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeWeatherTomorrowEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeWeatherTomorrowEntity homeWeatherTomorrowEntity) {
                        view.getHomeWeatherTomorrowResult(homeWeatherTomorrowEntity);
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
