// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): a plain in-memory cloud.
// Accounts (registered with a verification code; the code "mailed" to a user is logged and can be read back
// with getUserInstance().getVerifyCode(email)), homes, devices paired by the activators (a Wi-Fi/EZ pairing
// adds a gateway "wf_zig_wfcon", a gateway sub-device pairing adds a lock "zig_ms"), data points, lock records
// and temporary passwords live in this process. Answers are computed from what was done before and are
// delivered on the main thread.
package com.tuya.smart.home.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.api.IGetDataPointStatCallback;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.enums.DataPointTypeEnum;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.api.IWarningMsgListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaDeviceUpgradeStatusCallback;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.lock.api.bean.Record;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IDeviceListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;
import com.tuya.smart.sdk.api.WifiSignalListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TuyaHomeSdk {
    private static final String TAG = "TuyaHomeSdk";
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, String> verifyCodes = new HashMap<>();
    private static final Map<Long, String> homeOwners = new LinkedHashMap<>();
    private static final Map<Long, List<ITuyaHomeStatusListener>> homeListeners = new HashMap<>();
    private static final Map<String, Long> tokens = new HashMap<>();
    private static final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private static final Map<String, Long> deviceHome = new HashMap<>();
    private static final Map<String, List<Record.Entry>> records = new HashMap<>();
    private static final Map<String, List<JSONObject>> tempPasswords = new HashMap<>();
    private static String currentUser;
    private static long nextId = 1;

    /**
     * This stub ignores the application, app key and secret and sets nothing up; the Tuya SDK
     * initializes itself with them, and its other calls depend on that.
     */
    public static void init(Application application, String appKey, String appSecret) {
    }

    /**
     * Only the home status listeners are dropped here. Accounts, homes, devices, records and
     * temporary passwords stay in memory until the process ends.
     */
    public static void onDestroy() {
        homeListeners.clear();
    }

    public static UserApi getUserInstance() {
        return new UserApi();
    }

    public static HomeManager getHomeManagerInstance() {
        return new HomeManager();
    }

    public static Home newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new Device(devId);
    }

    public static ITuyaSmartRequest getRequestInstance() {
        return new Request();
    }

    public static Activators getActivatorInstance() {
        return new Activators();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    private static HomeBean home(long homeId) {
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean device : devices.values()) {
            if (deviceHome.get(device.getDevId()) == homeId) {
                list.add(device);
            }
        }
        return new HomeBean(homeId, list);
    }

    private static void notifyHome(long homeId, String devId, boolean added) {
        for (ITuyaHomeStatusListener listener : homeListeners.getOrDefault(homeId, Collections.emptyList())) {
            post(() -> {
                if (added) {
                    listener.onDeviceAdded(devId);
                } else {
                    listener.onDeviceRemoved(devId);
                }
            });
        }
    }

    /** Answers onSuccess if the device is in the cloud, onError otherwise. */
    private static boolean answer(String devId, IResultCallback callback) {
        boolean known = devices.containsKey(devId);
        post(() -> {
            if (known) {
                callback.onSuccess();
            } else {
                callback.onError("DEVICE_NOT_FOUND", "no device " + devId);
            }
        });
        return known;
    }

    /** Stores the data points and adds one record ({dpId=value}, newest first) for each. */
    private static void publish(String devId, Map<String, Object> dps, IResultCallback callback) {
        DeviceBean device = devices.get(devId);
        if (device != null) {
            long now = System.currentTimeMillis();
            for (Map.Entry<String, Object> dp : dps.entrySet()) {
                device.getDps().put(dp.getKey(), dp.getValue());
                records.computeIfAbsent(devId, k -> new ArrayList<>())
                        .add(0, new Record.Entry(Collections.singletonMap(dp.getKey(), dp.getValue()), now));
            }
        }
        answer(devId, callback);
    }

    public static class UserApi {
        public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback callback) {
            String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
            verifyCodes.put(userName, code);
            Log.i(TAG, "verification code for " + userName + ": " + code);
            post(callback::onSuccess);
        }

        /** The code last sent to this user name (the stand-in's mailbox). */
        public String getVerifyCode(String userName) {
            return verifyCodes.get(userName);
        }

        public void registerAccountWithEmail(String countryCode, String email, String passwd, String code, IRegisterCallback callback) {
            if (accounts.containsKey(email)) {
                post(() -> callback.onError("USER_EXISTS", "account already exists"));
            } else if (!code.equals(verifyCodes.get(email))) {
                post(() -> callback.onError("CODE_INVALID", "wrong verification code"));
            } else {
                verifyCodes.remove(email);
                accounts.put(email, passwd);
                post(() -> callback.onSuccess(new User()));
            }
        }

        public void loginWithEmail(String countryCode, String email, String passwd, ILoginCallback callback) {
            if (!passwd.equals(accounts.get(email))) {
                post(() -> callback.onError("USER_PASSWD_WRONG", "wrong e-mail or password"));
            } else {
                currentUser = email;
                post(() -> callback.onSuccess(new User()));
            }
        }
    }

    public static class HomeManager {
        public void queryHomeList(ITuyaGetHomeListCallback callback) {
            if (currentUser == null) {
                post(() -> callback.onError("USER_NOT_LOGIN", "not logged in"));
                return;
            }
            List<HomeBean> homes = new ArrayList<>();
            for (Map.Entry<Long, String> owner : homeOwners.entrySet()) {
                if (owner.getValue().equals(currentUser)) {
                    homes.add(home(owner.getKey()));
                }
            }
            post(() -> callback.onSuccess(homes));
        }

        public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, ITuyaHomeResultCallback callback) {
            if (currentUser == null) {
                post(() -> callback.onError("USER_NOT_LOGIN", "not logged in"));
                return;
            }
            long homeId = nextId++;
            homeOwners.put(homeId, currentUser);
            HomeBean bean = home(homeId);
            post(() -> callback.onSuccess(bean));
        }
    }

    public static class Home {
        private final long homeId;

        Home(long homeId) {
            this.homeId = homeId;
        }

        public void getHomeDetail(ITuyaHomeResultCallback callback) {
            if (!homeOwners.containsKey(homeId)) {
                post(() -> callback.onError("HOME_NOT_EXIST", "no home " + homeId));
                return;
            }
            HomeBean bean = home(homeId);
            post(() -> callback.onSuccess(bean));
        }

        public void registerHomeStatusListener(ITuyaHomeStatusListener listener) {
            homeListeners.computeIfAbsent(homeId, k -> new ArrayList<>()).add(listener);
        }

        public void unRegisterHomeStatusListener(ITuyaHomeStatusListener listener) {
            List<ITuyaHomeStatusListener> listeners = homeListeners.get(homeId);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    public static class Activators {
        public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
            if (!homeOwners.containsKey(homeId)) {
                post(() -> callback.onFailure("HOME_NOT_EXIST", "no home " + homeId));
                return;
            }
            String token = randomHex(8);
            tokens.put(token, homeId);
            post(() -> callback.onSuccess(token));
        }

        public ITuyaActivator newMultiActivator(ActivatorBuilder builder) {
            return new Activator(builder.getListener(), () -> tokens.get(builder.getToken()),
                    "TOKEN_INVALID", "wf_zig_wfcon", "Gateway");
        }

        public ITuyaActivator newGwSubDevActivator(TuyaGwSubDevActivatorBuilder builder) {
            return new Activator(builder.getListener(), () -> deviceHome.get(builder.getDevId()),
                    "GATEWAY_NOT_FOUND", "zig_ms", "Lock");
        }
    }

    /** Pairs one device into the home that homeOf names, on the next turn of the main loop. */
    private static class Activator implements ITuyaActivator {
        private final ITuyaSmartActivatorListener listener;
        private final Supplier<Long> homeOf;
        private final String errorCode;
        private final String category;
        private final String name;
        private boolean stopped;

        Activator(ITuyaSmartActivatorListener listener, Supplier<Long> homeOf, String errorCode, String category, String name) {
            this.listener = listener;
            this.homeOf = homeOf;
            this.errorCode = errorCode;
            this.category = category;
            this.name = name;
        }

        @Override
        public void start() {
            stopped = false;
            post(() -> {
                if (stopped) {
                    return;
                }
                Long homeId = homeOf.get();
                if (homeId == null) {
                    listener.onError(errorCode, "pairing failed");
                    return;
                }
                String devId = "dev" + nextId++;
                DeviceBean device = new DeviceBean(devId, name + " " + devId, randomHex(16), category);
                devices.put(devId, device);
                deviceHome.put(devId, homeId);
                notifyHome(homeId, devId, true);
                listener.onActiveSuccess(device);
            });
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }

    private static class Device implements ITuyaDevice {
        private final String devId;

        Device(String devId) {
            this.devId = devId;
        }

        /**
         * The callback is never invoked in this stub, whereas the Tuya SDK answers it with
         * statistics fetched from the cloud.
         */
        @Override
        public void getDataPointStat(DataPointTypeEnum typeEnum, long preDay, int days, String dpId, IGetDataPointStatCallback callback) {
        }

        /**
         * The callback is never invoked in this stub, whereas the Tuya SDK delivers the device
         * properties to it.
         */
        @Override
        public void getDeviceProperty(IPropertyCallback<Map> callBack) {
        }

        @Override
        public void getDp(String code, IResultCallback callback) {
            answer(devId, callback);
        }

        @Override
        public void getDpList(List<String> list, IResultCallback callback) {
            answer(devId, callback);
        }

        @Override
        public void getInitiativeQueryDpsInfoWithDpsArray(List<Integer> list, IResultCallback callback) {
            answer(devId, callback);
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void publishCommands(Map<String, Object> map, IResultCallback callback) {
            // Data points are stored and recorded at once here, without reaching a device. A
            // listener passed to registerDevListener is never told of the change, because that
            // method is empty.
            publish(devId, map, callback);
        }

        @Override
        public void publishDps(String dps, IResultCallback callback) {
            publish(devId, JSONObject.parseObject(dps), callback);
        }

        @Override
        public void publishDps(String dps, TYDevicePublishModeEnum mode, IResultCallback callback) {
            publishDps(dps, callback);
        }

        @Override
        public void queryData(String devId, IResultCallback callback) {
            answer(devId, callback);
        }

        /**
         * The listener is dropped in this stub, so it never hears of data-point or status changes,
         * which the Tuya SDK reports to it.
         */
        @Override
        public void registerDevListener(IDevListener listener) {
        }

        @Override
        public void registerDeviceListener(IDeviceListener listener) {
        }

        @Override
        public void registerUpgradeStatusListener(ITuyaDeviceUpgradeStatusCallback callback) {
        }

        @Override
        public void registerWarnMessageListener(IWarningMsgListener listener) {
        }

        @Override
        public void removeDevice(IResultCallback callback) {
            if (answer(devId, callback)) {
                devices.remove(devId);
                records.remove(devId);
                tempPasswords.remove(devId);
                notifyHome(deviceHome.remove(devId), devId, false);
            }
        }

        @Override
        public void renameDevice(String name, IResultCallback callback) {
            if (answer(devId, callback)) {
                devices.get(devId).setName(name);
            }
        }

        /**
         * The listener is never called in this stub, whereas the Tuya SDK reports the device's
         * Wi-Fi signal strength to it.
         */
        @Override
        public void requestWifiSignal(WifiSignalListener listener) {
        }

        @Override
        public void resetFactory(IResultCallback callback) {
            removeDevice(callback);
        }

        @Override
        public void saveDeviceProperty(String key, String value, IResultCallback callback) {
            answer(devId, callback);
        }

        @Override
        public void unRegisterDevListener() {
        }

        @Override
        public void updateIcon(File icon, IResultCallback callback) {
            answer(devId, callback);
        }
    }

    /** A lock handle (TuyaOptimusSdk's lock manager hands these out). */
    public static class Lock implements ITuyaWifiLock {
        private final String devId;

        public Lock(String devId) {
            this.devId = devId;
        }

        /** 8 digits from an HMAC of the device's local key over the current 5-minute window. */
        @Override
        public void getDynamicPassword(ITuyaResultCallback<String> callback) {
            DeviceBean device = devices.get(devId);
            if (device == null) {
                post(() -> callback.onError("DEVICE_NOT_FOUND", "no device " + devId));
                return;
            }
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(device.getLocalKey().getBytes(), "HmacSHA256"));
                byte[] h = mac.doFinal(Long.toString(System.currentTimeMillis() / 300000).getBytes());
                int value = ((h[0] & 0x7f) << 24 | (h[1] & 0xff) << 16 | (h[2] & 0xff) << 8 | (h[3] & 0xff)) % 100000000;
                String password = String.format(Locale.US, "%08d", value);
                post(() -> callback.onSuccess(password));
            } catch (GeneralSecurityException e) {
                post(() -> callback.onError("CRYPTO_ERROR", e.getMessage()));
            }
        }

        @Override
        public void getRecords(List<String> dpCodes, int offset, int limit, ITuyaResultCallback<Record> callback) {
            if (!devices.containsKey(devId)) {
                post(() -> callback.onError("DEVICE_NOT_FOUND", "no device " + devId));
                return;
            }
            List<Record.Entry> all = records.getOrDefault(devId, Collections.emptyList());
            Record record = new Record();
            record.datas.addAll(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
            post(() -> callback.onSuccess(record));
        }

        @Override
        public void publishDps(String dps, IResultCallback callback) {
            publish(devId, JSONObject.parseObject(dps), callback);
        }
    }

    /** The lock temporary-password APIs, kept per device. */
    private static class Request implements ITuyaSmartRequest {
        @Override
        public <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData, Class<T> object, ITuyaDataCallback<T> callback) {
            String devId = String.valueOf(postData.get("devId"));
            if (!devices.containsKey(devId)) {
                post(() -> callback.onError("DEVICE_NOT_FOUND", "no device " + devId));
                return;
            }
            List<JSONObject> list = tempPasswords.computeIfAbsent(devId, k -> new ArrayList<>());
            String result;
            // Only these three API names are handled, and any other fails with API_NOT_FOUND. The
            // Tuya SDK instead sends any API name and version to its cloud.
            switch (apiName) {
                case "tuya.m.zigbee.lock.temppwd.create":
                    JSONObject entry = new JSONObject(new HashMap<>(postData));
                    entry.remove("devId");
                    entry.put("id", nextId++);
                    entry.put("effectiveTime", Long.parseLong(String.valueOf(postData.get("effectiveTime"))));
                    entry.put("invalidTime", Long.parseLong(String.valueOf(postData.get("invalidTime"))));
                    list.add(entry);
                    result = entry.getString("id");
                    break;
                case "tuya.m.zigbee.lock.temppwd.list":
                    JSONArray array = new JSONArray();
                    long now = System.currentTimeMillis() / 1000;
                    for (JSONObject stored : list) {
                        JSONObject item = new JSONObject(new HashMap<>(stored));
                        item.remove("password");
                        // phase (the stand-in's own numbering): 1 not yet valid, 2 valid, 3 expired
                        item.put("phase", now < stored.getLongValue("effectiveTime") ? 1 : now < stored.getLongValue("invalidTime") ? 2 : 3);
                        array.add(item);
                    }
                    result = array.toJSONString();
                    break;
                case "tuya.m.device.lock.zigbee.temppwdList.remove":
                    list.clear();
                    result = "true";
                    break;
                default:
                    post(() -> callback.onError("API_NOT_FOUND", apiName));
                    return;
            }
            T answer = object.cast(result);
            post(() -> callback.onSuccess(answer));
        }
    }
}
