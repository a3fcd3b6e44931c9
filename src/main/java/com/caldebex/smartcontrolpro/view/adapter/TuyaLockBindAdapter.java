/*
 * Lists Tuya devices by name so one can be picked; the choice is kept as a device ID in Hawk under
 * "SMART_LOCK_DATA_ID". A row shows its camera icon only when its device ID equals the stored one.
 * Tapping a row stores that row's ID and rebinds all rows, so the icon follows the new choice.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.TuyaDeviceInfo;

import java.util.List;

public class TuyaLockBindAdapter extends BaseQuickAdapter<TuyaDeviceInfo, BaseViewHolder> {
    public TuyaLockBindAdapter(List<TuyaDeviceInfo> data) {
        super(R.layout.item_tuya_lock_bind_data, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TuyaDeviceInfo item) {
        LinearLayout llTuyaLockBind =  helper.itemView.findViewById(R.id.llTuyaLockBind);
        TextView tvTuyaLockBindName =  helper.itemView.findViewById(R.id.tvTuyaLockBindName);
        ImageView ivTuyaLockBindCamera =  helper.itemView.findViewById(R.id.ivTuyaLockBindCamera);
        tvTuyaLockBindName.setText(item.getDeviceName());
        // With no stored ID, the icon's visibility is not set here and stays as the layout or an
        // earlier binding left it.
        if(Hawk.contains("SMART_LOCK_DATA_ID")){
            // The stored value is cast to String, so it must have been put as one.
            if(((String) Hawk.get("SMART_LOCK_DATA_ID")).equals(item.getDeviceID())){
                ivTuyaLockBindCamera.setVisibility(View.VISIBLE);
            }else {
                ivTuyaLockBindCamera.setVisibility(View.INVISIBLE);
            }
        }
        llTuyaLockBind.setOnClickListener(v->{
            if(Hawk.contains("SMART_LOCK_DATA_ID")){
                Hawk.delete("SMART_LOCK_DATA_ID");
            }
            Hawk.put("SMART_LOCK_DATA_ID",item.getDeviceID());
            notifyDataSetChanged();
        });
    }
}
