/*
 * Lists ONVIF devices found by a camera search, showing each device's host part as its name. A
 * single flag shared by the whole adapter controls whether the choice mark is visible. Tapping any
 * row flips that flag, reports the new value and the tapped position to the registered listener,
 * and redraws every row.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.wp.android_onvif.onvifBean.Device;

import java.util.ArrayList;

public class SettingRoomSettingCameraSearchAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {
    private OnCameraSearchClickLister mOnCameraSearchClickLister;
    /**
     * One value for the whole adapter, not one per row, so every row's mark is shown or hidden
     * together.
     */
    private boolean isVis = false;

    public SettingRoomSettingCameraSearchAdapter(ArrayList<Device> devices) {
        super(R.layout.item_setting_camera_search, devices);
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        RelativeLayout rlCameraItem = helper.itemView.findViewById(R.id.rlSettingCameraSearchItem);
        TextView tvCameraName = helper.itemView.findViewById(R.id.tvSettingCameraSearchNameItem);
        ImageView ivIPCameraChoice = helper.itemView.findViewById(R.id.ivSettingCameraSearchChoiceItem);
        String[] arrCameraName = item.getIpAddress().split(":");
        if (arrCameraName.length > 0) {
            tvCameraName.setText(arrCameraName[0]);
        }
        if (isVis) {
            ivIPCameraChoice.setVisibility(View.VISIBLE);
        } else {
            ivIPCameraChoice.setVisibility(View.GONE);
        }

        rlCameraItem.setOnClickListener(view -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Flips the shared flag before notifying, so the listener receives the new state.
            isVis = isVis ? false : true;
            mOnCameraSearchClickLister.onCameraSearchClick(isVis, helper.getAdapterPosition());
            // A full refresh is needed because the flag affects every row, not just the tapped
            // one.
            notifyDataSetChanged();
        });
    }

    public void setOnCameraSearchClickLister(SettingRoomSettingCameraSearchAdapter.OnCameraSearchClickLister mOnCameraSearchClickLister) {
        this.mOnCameraSearchClickLister = mOnCameraSearchClickLister;
    }

    public void clearData() {
        this.getData().clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. Unlike the room lists, this refreshes with notifyDataSetChanged.
     */
    public void addData(ArrayList<Device> item) {
        if (item != null) {
            this.getData().addAll(item);
            notifyDataSetChanged();
        }
    }

    public interface OnCameraSearchClickLister {
        void onCameraSearchClick(boolean isVis, int position);
    }
}
