package com.caldebex.smartcontrolpro.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrolpro.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageDevicesFragment;
import com.orhanobut.hawk.Hawk;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Settings' home page devices, smart-lock tab: registers a Tuya account, logs in, creates the home, pairs a gateway and a lock, renames and deletes. */
public class SmartLockPairingTest extends PanelCase {

    @Test
    public void accountIsRegisteredAndDevicesArePairedRenamedAndDeleted() {
        rig.startMain();
        View tab = rig.setting(1, HomePageDevicesFragment.class).requireView();
        rig.touch(tab.findViewById(R.id.llDevicesSmartLock));

        ((EditText) tab.findViewById(R.id.etSmartLockEmail)).setText("owner@example.com");
        ((EditText) tab.findViewById(R.id.etSmartLockPassword)).setText("pw654321");
        assertEquals("owner@example.com", tbl_TuyaSmartLockSelectDao.queryAll().get(0).getEmail());
        rig.touch(tab.findViewById(R.id.tvSmartLockRegist));
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.etEmailCode)).setText(TuyaHomeSdk.getUserInstance().getVerifyCode("owner@example.com"));
        rig.touch(code.findViewById(R.id.btnConfirm));
        assertTrue(Hawk.contains("tbl_tuya_home_id"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvSmartLockPort).getVisibility());

        rig.touch(tab.findViewById(R.id.tvSmartLockPort));
        nextThreeTimes();
        Dialog wifi = ShadowDialog.getLatestDialog();
        ((EditText) wifi.findViewById(R.id.etDialogInputPassword)).setText("wifi-pass");
        rig.touch(wifi.findViewById(R.id.btnConnect));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvSmartLockAddNewLock).getVisibility());
        rig.touch(tab.findViewById(R.id.tvSmartLockAddNewLock));
        nextThreeTimes();
        rig.idle();
        RecyclerView list = tab.findViewById(R.id.rlvSmartLock);
        assertEquals(2, list.getAdapter().getItemCount());
        List<TuyaDeviceInfo> locks = Hawk.get("SMART_LOCK_DATA");
        assertEquals(1, locks.size());
        assertEquals("zig_ms", locks.get(0).getDeviceType());

        ((EditText) list.getChildAt(0).findViewById(R.id.etTuyaSettingNameItem)).setText("Hall gateway");
        rig.idle();
        assertEquals("Hall gateway", cloudDevices().get(0).getName());

        rig.touch(list.getChildAt(0).findViewById(R.id.ivTuyaSettingDelete));
        assertEquals(1, cloudDevices().size());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvSmartLockPort).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(Hawk.contains("SMART_LOCK_DATA"));
    }

    /** Steps through the three pairing hints; the last "Search" starts the pairing. */
    private void nextThreeTimes() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            rig.touch(prompt.findViewById(R.id.tvDialogTuyaNext));
        }
    }

    private List<com.tuya.smart.sdk.bean.DeviceBean> cloudDevices() {
        HomeBean[] home = new HomeBean[1];
        TuyaHomeSdk.newHomeInstance(Hawk.get("tbl_tuya_home_id")).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                home[0] = bean;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
        rig.idle();
        return home[0].getDeviceList();
    }
}
