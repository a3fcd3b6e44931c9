/*
 * Binds each CurtainEntity to a row with its room name and a nested one-column list of that
 * entity's curtains, delegating the items to CurtainItemAdapter.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.device.CurtainEntity;

import java.util.List;

/**
 * @ClassName CurtainAdapter
 * @Description 窗帘设备布局界面
 */

public class CurtainAdapter extends BaseQuickAdapter<CurtainEntity, BaseViewHolder> {

    /**
     * Kept to build each nested list's adapter and layout manager.
     */
    private final Context context ;

    public CurtainAdapter(List<CurtainEntity> data, Context context) {
        super(R.layout.item_fragment_device_curtain, data);
        this.context = context ;
    }

    /*窗帘*/
    @Override
    protected void convert(BaseViewHolder helper, CurtainEntity item) {
        TextView tvRoomName = helper.itemView.findViewById(R.id.tvDeviceCurtainRoomName) ;
        RecyclerView rlvDevice = helper.itemView.findViewById(R.id.rlvDeviceCurtainItem) ;
        tvRoomName.setText(item.getRoomName());
        // A new CurtainItemAdapter and a single-column GridLayoutManager are created on every
        // bind, so a recycled row shows only the current entity's curtains.
        rlvDevice.setAdapter(new CurtainItemAdapter(item.getCurtainList(),context));
        rlvDevice.setLayoutManager(new GridLayoutManager(context,1));
    }
}
