package com.caldebex.smartcontrolpro.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockTempPasswordSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.home.DialogAddTempPwdActivity;
import com.caldebex.smartcontrolpro.view.fragment.home.SmartLockFragment;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home tab's smart-lock tab logs in with the stored account, lists the lock, unlocks it, shows a dynamic password and the records, and creates a temporary password. */
public class SmartLockTest extends PanelCase {

    @Test
    public void storedAccountReachesLockAndCreatesTemporaryPassword() {
        rig.startMain();
        String lockId = cloudAccountWithLock("door@example.com", "pw123456");
        tbl_TuyaSmartLockSelectDao.insertOneData(new tbl_TuyaSmartLock(0, "86", "door@example.com", "pw123456"));

        rig.tap(R.id.llHomeSmartLockTab);
        RecyclerView locks = rig.shown(SmartLockFragment.class).requireView().findViewById(R.id.rlvHomeSmartLock);
        rig.idle();
        assertEquals(1, locks.getAdapter().getItemCount());
        assertEquals("Lock " + lockId, ((TextView) locks.getChildAt(0).findViewById(R.id.tvTuyaHomeName)).getText().toString());

        rig.tapRow(locks, 0);
        Dialog lock = ShadowDialog.getLatestDialog();
        rig.touch(lock.findViewById(R.id.ivTuyaLockUnlock));
        Dialog unlock = ShadowDialog.getLatestDialog();
        ((EditText) unlock.findViewById(R.id.etTuyaUnlock)).setText("1234");
        rig.touch(unlock.findViewById(R.id.btnConfirm));
        rig.touch(lock.findViewById(R.id.ivTuyaLockDynamicPwd));
        rig.touch(lock.findViewById(R.id.ivTuyaLockMessage));
        rig.idle();
        assertTrue(((TextView) lock.findViewById(R.id.tvTuyaLockDynamicPwd)).getText().toString().matches("\\d{8}"));
        RecyclerView records = lock.findViewById(R.id.rlvTuyaLock);
        assertEquals(1, records.getAdapter().getItemCount());
        // the remote unlock was published as data point 21, the records list's 21st type
        assertTrue(((TextView) records.getChildAt(0).findViewById(R.id.tvTuyaMessage)).getText().toString().endsWith(" anti_lock_outside"));
        lock.dismiss();

        rig.touch(locks.getChildAt(0).findViewById(R.id.ivTuyaHomeSetting));
        rig.touch(ShadowDialog.getLatestDialog().findViewById(R.id.llTuyaSettingTempPwd));
        rig.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvTuyaAddTempPwd));
        DialogAddTempPwdActivity adding = rig.follow(DialogAddTempPwdActivity.class).get();
        assertEquals(lockId, adding.getIntent().getStringExtra("deviceID"));
        ((EditText) adding.findViewById(R.id.etTuyaAddTempPwdOfPwd)).setText("246810");
        ((EditText) adding.findViewById(R.id.etTuyaAddTempPwdOfName)).setText("Guest");
        rig.touch(adding.findViewById(R.id.tvTuyaAddTempPwdOfAdd));
        rig.idle();
        assertTrue(adding.isFinishing());

        RecyclerView tempPasswords = ShadowDialog.getLatestDialog().findViewById(R.id.rlvTuyaTempPwd);
        assertEquals(1, tempPasswords.getAdapter().getItemCount());
        assertEquals("Guest", ((TextView) tempPasswords.getChildAt(0).findViewById(R.id.tvTuyaTempPwdName)).getText().toString());
        assertEquals("246810", ((TextView) tempPasswords.getChildAt(0).findViewById(R.id.tvTuyaTempPwdText)).getText().toString());
        assertEquals("246810", tbl_TuyaSmartLockTempPasswordSelectDao.queryAllByTheRoomIdOrLockID(0, lockId).get(0).getPassword());
    }

    /** The cloud side that the pairing sets up: an account with a home, a gateway and a lock paired to it; returns the lock's id. */
    private static String cloudAccountWithLock(String email, String password) {
        TuyaHomeSdk.UserApi user = TuyaHomeSdk.getUserInstance();
        user.sendVerifyCodeWithUserName(email, "", "86", 1, new Result());
        idle();
        user.registerAccountWithEmail("86", email, password, user.getVerifyCode(email), new IRegisterCallback() {
            @Override
            public void onSuccess(User u) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        idle();
        user.loginWithEmail("86", email, password, new ILoginCallback() {
            @Override
            public void onSuccess(User u) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        idle();
        List<DeviceBean> paired = new ArrayList<>();
        long[] home = new long[1];
        TuyaHomeSdk.getHomeManagerInstance().createHome("TIS", 0, 0, "TIS", Collections.singletonList("TIS"), new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                home[0] = bean.getHomeId();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
        idle();
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home[0], new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder().setToken(token).setListener(new Paired(paired))).start();
            }

            @Override
            public void onFailure(String code, String error) {
            }
        });
        idle();
        TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(new TuyaGwSubDevActivatorBuilder()
                .setDevId(paired.get(0).getDevId()).setListener(new Paired(paired))).start();
        idle();
        return paired.get(1).getDevId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Result implements IResultCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(String code, String error) {
        }
    }

    private static class Paired implements ITuyaSmartActivatorListener {
        private final List<DeviceBean> paired;

        Paired(List<DeviceBean> paired) {
            this.paired = paired;
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
        }

        @Override
        public void onActiveSuccess(DeviceBean devResp) {
            paired.add(devResp);
        }

        @Override
        public void onStep(String step, Object data) {
        }
    }
}
