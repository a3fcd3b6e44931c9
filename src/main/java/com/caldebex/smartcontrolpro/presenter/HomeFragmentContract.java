/*
 * Pairs the home screen view's callbacks with the presenter's two weather requests; each request
 * ends in either its result callback or showOnFailure.
 */
package com.caldebex.smartcontrolpro.presenter;

import com.caldebex.smartcontrolpro.model.entity.HomeWeatherTodayEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeWeatherTomorrowEntity;

public interface HomeFragmentContract {
    interface View {
        void getHomeWeatherTodayResult(HomeWeatherTodayEntity homeWeatherTodayEntity);
        void getHomeWeatherTomorrowResult(HomeWeatherTomorrowEntity homeWeatherTomorrowEntity);
        /**
         * Both requests share this callback, so the error alone does not say which one failed.
         */
        void showOnFailure(Throwable e);
    }

    interface Presenter {
        void getHomeWeatherTodayList(String ip, String sno);
        void getHomeWeatherTomorrowList(String ip, String sno);
    }
}
