/*
 * Binds one row per Tuya device. Rows whose device type is "wf_zig_wfcon" get an editable name
 * field, the first icon and a delete icon. Other rows get the second icon and a disabled field. An
 * edited name goes to the Tuya SDK as a rename, and a tap on delete hands the device ID to the
 * listener set through setmOnDeleteClickLister. Every bind also rewrites the Hawk entry
 * "SMART_LOCK_DATA" with the adapter's rows of all other types.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaSettingAdapter extends BaseQuickAdapter<TuyaDeviceInfo,BaseViewHolder> {
    /**
     * Set by setmOnDeleteClickLister and read at tap time, so it must be set before any delete
     * icon is tapped.
     */
    private OnDeleteClickLister mOnDeleteClickLister;

    public TuyaSettingAdapter(List<TuyaDeviceInfo> data) {
        super(R.layout.item_tuya_setting_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuyaDeviceInfo item) {
        ImageView ivTuyaSettingImg01 = (ImageView) helper.itemView.findViewById(R.id.ivTuyaSettingImg01);
        ImageView ivTuyaSettingImg02 = (ImageView) helper.itemView.findViewById(R.id.ivTuyaSettingImg02);
        EditText etTuyaSettingNameItem = (EditText) helper.itemView.findViewById(R.id.etTuyaSettingNameItem);
        ImageView ivTuyaSettingDelete = (ImageView) helper.itemView.findViewById(R.id.ivTuyaSettingDelete);

        // The watcher is cleared before setText and a new one is bound after it, so writing this
        // item's name into a recycled field is not taken as a user edit.
        AppUtils.setTextWatcher(etTuyaSettingNameItem, null);
        etTuyaSettingNameItem.setText(item.getDeviceName());
        //绑定监听器
        AppUtils.setTextWatcher(etTuyaSettingNameItem, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A rename is sent only for a non-empty trimmed name of a "wf_zig_wfcon" row, the
                // only row whose field is enabled. Each edit sends one request, so typing a name
                // sends one per keystroke.
                String deviceName = etTuyaSettingNameItem.getText().toString().trim();
                if (!StringUtils.isEmpty(deviceName) && item.getDeviceType().equals("wf_zig_wfcon")){
                    rename(item.getDeviceID(),deviceName);
                }
            }
        });
        // Both branches set the field and all three icons, so a recycled row never keeps the state
        // of the item bound before it.
        if (item.getDeviceType().equals("wf_zig_wfcon")){
            etTuyaSettingNameItem.setEnabled(true);
            ivTuyaSettingImg01.setVisibility(View.VISIBLE);
            ivTuyaSettingImg02.setVisibility(View.INVISIBLE);
            ivTuyaSettingDelete.setVisibility(View.VISIBLE);
        }else {
            etTuyaSettingNameItem.setEnabled(false);
            ivTuyaSettingImg01.setVisibility(View.INVISIBLE);
            ivTuyaSettingImg02.setVisibility(View.VISIBLE);
            ivTuyaSettingDelete.setVisibility(View.INVISIBLE);
        }


        // The lambda captures this item, so the ID sent is always that of the item most recently
        // bound to the row.
        ivTuyaSettingDelete.setOnClickListener(v ->  mOnDeleteClickLister.onClick(item.getDeviceID()));
        // This runs on every bind and reads getData(), the adapter's whole list. Scrolling
        // therefore rewrites the stored list many times, each time with the same contents while
        // the list is unchanged.
        saveTuyaLockData(getData());
    }

    /**
     * 存储所有非 wf_zig_wfcon 类型的 tuya 设备
     */
    private void saveTuyaLockData(List<TuyaDeviceInfo> data){
        // Example: rows typed wf_zig_wfcon, A, B store [A, B] in list order. A list with no other
        // types stores an empty list, so a previous entry is always replaced.
        List<TuyaDeviceInfo> save_data = new ArrayList<>();
        for (int k=0;k<data.size();k++){
            if (!data.get(k).getDeviceType().equals("wf_zig_wfcon")){
                save_data.add(data.get(k));
            }
        }
        if (Hawk.contains("SMART_LOCK_DATA")){
            Hawk.delete("SMART_LOCK_DATA");
        }
        Hawk.put("SMART_LOCK_DATA",save_data);
    }
    private void rename(String deviceId, String newName) {
        // A failed rename is reported in a toast, and the field keeps the typed name.
        TuyaHomeSdk.newDeviceInstance(deviceId).renameDevice(newName, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike the ZigBee adapter's delete callback, this one receives the device ID rather than a
     * row position.
     */
    public interface OnDeleteClickLister{
        void onClick(String deviceID);
    }

    /**
     * Rows bound before this call still reach the new listener, since each click lambda reads the
     * field only when tapped.
     */
    public void setmOnDeleteClickLister(OnDeleteClickLister onDeleteClickLister){
        mOnDeleteClickLister = onDeleteClickLister;
    }
}
