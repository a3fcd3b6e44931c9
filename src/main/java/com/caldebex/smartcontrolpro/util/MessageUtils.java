/*
 * Keeps per-device lists of local messages and message settings in Hawk storage, under keys built
 * from the current database name and the saved device address. When no address is saved, both ids
 * fall back to the string "186". Each key method is re-evaluated on every call, so each read or
 * write goes to whichever database and device are current at that moment. Every write replaces the
 * whole stored list, deleting the key and then putting it again. The settings list is filled with
 * sixteen default entries and saved the first time it is read for a key.
 */
package com.caldebex.smartcontrolpro.util;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageUtils {
    /**
     * Marked volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private volatile static MessageUtils netWorkUtils;

    private MessageUtils() {
    }


    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both passed the outer check from each creating an instance.
     */
    public static MessageUtils getInstance() {
        if (netWorkUtils == null) {
            synchronized (MessageUtils.class) {
                if (netWorkUtils == null) {
                    netWorkUtils = new MessageUtils();
                }
            }
        }
        return netWorkUtils;
    }


    /*本地消息存储键：LocalMessage_数据库名_SubnetId_DeviceId */
    public String getLocalMessageKey() {
        // Fallback ids used when no device_address entry is stored. getLocalMessageSettingKey and
        // getLocalMessageSettingData use the same fallback.
        String subnetId = "186";
        String deviceId = "186";
        DeviceAddressEntity deviceAddressEntity = null;
        if (Hawk.contains("device_address")) {
            deviceAddressEntity = Hawk.get("device_address");
            subnetId = deviceAddressEntity.getSubnetId();
            deviceId = deviceAddressEntity.getDeviceId();
        }
        // For example, a database name of "home" with subnet "1" and device "2" gives
        // "LocalMessage_home_1_2", so each database and device pair keeps its own list.
        String storeName = Hawk.get("current_db_name");
        return "LocalMessage_" + storeName + "_" + subnetId + "_" + deviceId;
    }

    //获取保存的数据
    public List<LocalMessageEntity> getLocalMessageData() {
        String key = getLocalMessageKey();
        // Returns a new empty list when the key is absent, so callers get a list rather than null.
        List<LocalMessageEntity> list = new ArrayList<>();
        if (Hawk.contains(key)) {
            list = Hawk.get(key);
        }
        return list;
    }

    //添加数据
    public void AddLocalMessageData(LocalMessageEntity localMessageEntity) {
        String key = getLocalMessageKey();
        List<LocalMessageEntity> list = new ArrayList<>();
        if (Hawk.contains(key)) {
            list = Hawk.get(key);
        }
        // The entry is appended at the end, so the stored list keeps the order in which entries
        // were added.
        list.add(localMessageEntity);

        // The complete list is written back on every add, not just the new entry.
        if (Hawk.contains(key)) {
            Hawk.delete(key);
        }
        Hawk.put(key, list);
    }

    //用传入的列表替换保存的数据
    public void deleteLocalMessageData(List<LocalMessageEntity> list) {
        // The key is resolved when this is called, so the list is stored under the database and
        // device that are current now.
        String key = getLocalMessageKey();
        if (Hawk.contains(key)) {
            Hawk.delete(key);
        }
        Hawk.put(key, list);
    }

    //将所有消息设置为已读
    public void setLocalMessageTrue() {
        String key = getLocalMessageKey();
        List<LocalMessageEntity> list = getLocalMessageData();

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each entry is replaced by a new one rather than changed in place. The push type,
                // check flag, push time and setting entity are copied from the old entry, and true
                // goes in the first constructor argument.
                list.set(i, new LocalMessageEntity(true, list.get(i).getPushType(), list.get(i).isCheck(), list.get(i).getPushTime(), list.get(i).getLocalMessageSettingEntity()));
            }
        }

        // The list is written back even when it is empty.
        if (Hawk.contains(key)) {
            Hawk.delete(key);
        }
        Hawk.put(key, list);
    }


    //获取消息设置信息
    public List<LocalMessageSettingEntity> getLocalMessageSettingData() {
        List<LocalMessageSettingEntity> list = new ArrayList<>();
        String key = getLocalMessageSettingKey();
        if (Hawk.contains(key)) {
            list = Hawk.get(key);
        } else {
            // Stored ids must be numeric strings, because Integer.parseInt below throws
            // NumberFormatException otherwise.
            String subnetId = "186";
            String deviceId = "186";
            DeviceAddressEntity deviceAddressEntity = null;
            if (Hawk.contains("device_address")) {
                deviceAddressEntity = Hawk.get("device_address");
                subnetId = deviceAddressEntity.getSubnetId();
                deviceId = deviceAddressEntity.getDeviceId();
            }
            int mSubnetId = Integer.parseInt(subnetId);
            int mDeviceId = Integer.parseInt(deviceId);
            // Seeds sixteen entries with codes 201 to 216 and empty strings for the last two
            // arguments. List index 0 holds code 201 and index 15 holds code 216.
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 201, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 202, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 203, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 204, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 205, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 206, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 207, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 208, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 209, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 210, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 211, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 212, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 213, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 214, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 215, "", ""));
            list.add(new LocalMessageSettingEntity(mSubnetId, mDeviceId, 216, "", ""));

            // Saving the seeded list means later reads, and edits made through save, work on this
            // same stored list.
            Hawk.put(key, list);

        }
        return list;
    }


    /**
     * Replaces the whole settings list for the current key with the list passed in.
     */
    public void save(List<LocalMessageSettingEntity> localMessageSettingList) {
        String key = getLocalMessageSettingKey();
        if (Hawk.contains(key)) {
            Hawk.delete(key);
        }
        Hawk.put(key, localMessageSettingList);
    }


    /**
     * Built like getLocalMessageKey but with a different prefix, so the settings and the messages
     * for the same device never share a key.
     */
    public String getLocalMessageSettingKey() {
        String subnetId = "186";
        String deviceId = "186";
        DeviceAddressEntity deviceAddressEntity = null;
        if (Hawk.contains("device_address")) {
            deviceAddressEntity = Hawk.get("device_address");
            subnetId = deviceAddressEntity.getSubnetId();
            deviceId = deviceAddressEntity.getDeviceId();
        }
        String storeName = Hawk.get("current_db_name");
        return "LocalMessageSetting_" + storeName + "_" + subnetId + "_" + deviceId;
    }


    /**
     * type is a list position, not a code: on the seeded list, 0 reads entry 201 and 15 reads
     * entry 216, while 16 or more returns "". The call can also seed and save the defaults as a
     * side effect.
     */
    public String getDataContent(int type) {
        List<LocalMessageSettingEntity> list = getLocalMessageSettingData();
        if (list.size() > 0 && list.size() > type) {
            return list.get(type).getMessageContent();
        }
        return "";
    }

    /**
     * Uses the same position-based lookup as getDataContent, but falls back to "message1" when
     * type is past the end of the list.
     */
    public String getDataIcon(int type) {
        List<LocalMessageSettingEntity> list = getLocalMessageSettingData();

        if (list.size() > 0 && list.size() > type) {
            return list.get(type).getIconName();
        }
        return "message1";
    }
}
