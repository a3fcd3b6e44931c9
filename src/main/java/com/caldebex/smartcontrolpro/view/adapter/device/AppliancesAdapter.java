/*
 * Shows one section per room, with the room name above a three-column grid of that room's
 * appliances. Each bind builds a new AppliancesItemAdapter for the room's appliance list. When a
 * tile reports a tap and TimeUtils.isFastClick(200) returns true, the tapped index and that
 * appliance's room ID go to UdpClient, which sends the on/off control.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.device.AppliancesEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.TimeUtils;

import java.util.List;

public class AppliancesAdapter extends BaseQuickAdapter<AppliancesEntity, BaseViewHolder> {

    /**
     * Needed both for the nested grid's layout manager and for the click throttle in TimeUtils.
     */
    private final Context context;


    public AppliancesAdapter(List<AppliancesEntity> list, Context context) {
        super( R.layout.item_fragment_device_appliances,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppliancesEntity item) {
        TextView tvDeviceAppliancesRoomName =holder.itemView.findViewById(R.id.tvDeviceAppliancesRoomName) ;
        RecyclerView rlvDeviceAppliancesItem = holder.itemView.findViewById(R.id.rlvDeviceAppliancesItem);
        // A fresh nested adapter is created on every bind, so it always reflects the list of the
        // room now bound to this recycled view.
        AppliancesItemAdapter appliancesItemAdapter = new AppliancesItemAdapter(item.getApplianceList());
        rlvDeviceAppliancesItem.setAdapter(appliancesItemAdapter);
        // Three columns here match the divider rules in AppliancesItemAdapter, which treat every
        // third tile as the end of a row.
        rlvDeviceAppliancesItem.setLayoutManager(new GridLayoutManager(context,3));

        tvDeviceAppliancesRoomName.setText(item.getRoomName());
        appliancesItemAdapter.setOnApplianceControlLister((position)->{
            if(TimeUtils.getInstance(context).isFastClick(200)){
                // The position is an index into this room's appliance list, so the room ID is
                // taken from the tapped appliance itself.
                UdpClient.getInstance().controlRoomApplianceOnOff(position, item.getApplianceList().get(position).getRoomID());
            }
        });

    }
}
