/*
 * Links the IR code screen's two callbacks to one presenter request that takes a JSON string and a
 * target ip.
 */
package com.caldebex.smartcontrolpro.presenter;

import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigIRCodeEntity;

public interface SelectAirConfigIRCodeContract {
    interface View {
        void getSelectAirConfigIRCodeResult(SettingSelectAirConfigIRCodeEntity entity);
        void showOnFailure(Throwable e);
    }

    interface Presenter {
        void getSelectAirConfigIRCodeList(String params,String ip);
    }
}
