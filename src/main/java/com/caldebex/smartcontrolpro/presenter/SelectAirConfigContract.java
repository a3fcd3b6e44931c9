/*
 * Callbacks for the air config screen and the single request its presenter makes; a request ends
 * in the result callback or in showOnFailure.
 */
package com.caldebex.smartcontrolpro.presenter;

import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigEntity;

public interface SelectAirConfigContract {
    interface View {
        void getSelectAirConfigResult(SettingSelectAirConfigEntity settingSelectAirConfigEntity);
        void showOnFailure(Throwable e);
    }

    interface Presenter {
        void getSelectAirConfigList(String params,String ip);
    }
}
