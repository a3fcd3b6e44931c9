/*
 * Lists LightDetailEntity rows by name; tapping a row's meter text opens EnergyConsumptionActivity
 * with that row's subnet, device and channel.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LightDetailEntity;
import com.caldebex.smartcontrolpro.view.activity.room.EnergyConsumptionActivity;

import java.util.List;

public class RoomLightDetailAdapter extends BaseQuickAdapter<LightDetailEntity, BaseViewHolder> {

    private Context mContext;

    public RoomLightDetailAdapter(List<LightDetailEntity> data, Context context) {
        super(R.layout.item_room_light_detail, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LightDetailEntity item) {
        TextView tvLightDetailNameItem = helper.itemView.findViewById(R.id.tvLightDetailNameItem);
        TextView tvLightDetailElectricMeterItem = helper.itemView.findViewById(R.id.tvLightDetailElectricMeterItem);

        tvLightDetailNameItem.setText(item.getName());
        tvLightDetailElectricMeterItem.setOnClickListener(v -> {

            // The extra keys "getSubnetID", "getDeviceID" and "getChannel" have to match the names
            // the activity reads.
            Bundle bundle = new Bundle();
            bundle.putInt("getSubnetID", item.getSubnetID());
            bundle.putInt("getDeviceID", item.getDeviceID());
            bundle.putInt("getChannel", item.getChannel());
            Intent intent = new Intent();
            intent.setClass(mContext, EnergyConsumptionActivity.class);
            intent.putExtras(bundle);
            // Started from the constructor's context with no FLAG_ACTIVITY_NEW_TASK, so that
            // context must be one that can start an activity on its own, such as an Activity.
            mContext.startActivity(intent);
        });
    }


}
