/*
 * Lists devices found by an ONVIF search, showing the host part of each address. Tapping a row
 * flips one adapter-wide flag. That flag shows or hides the check mark on every row together, is
 * reported with the tapped position to the listener, and triggers a full redraw. clearData and
 * addData change the list the adapter already holds.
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

public class SettingCameraSearchAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {

    /**
     * Single selection flag shared by all rows, not stored per device.
     */
    private boolean isVis = false;
    private OnCameraSearchClickLister mOnCameraSearchClickLister;

    public SettingCameraSearchAdapter(ArrayList<Device> list) {
        super(R.layout.item_setting_camera_search, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Device entity) {
        RelativeLayout rlSettingCameraSearch = holder.itemView.findViewById(R.id.rlSettingCameraSearchItem);
        TextView tvSettingCameraSearchNameItem = holder.itemView.findViewById(R.id.tvSettingCameraSearchNameItem);
        ImageView ivSettingCameraSearchChoiceItem = holder.itemView.findViewById(R.id.ivSettingCameraSearchChoiceItem);

        String[] deviceInfo = entity.getIpAddress().split(":");
        if (deviceInfo.length > 0) {
            tvSettingCameraSearchNameItem.setText(deviceInfo[0]);
        }
        if (isVis) {
            ivSettingCameraSearchChoiceItem.setVisibility(View.VISIBLE);
        } else {
            ivSettingCameraSearchChoiceItem.setVisibility(View.GONE);
        }

        rlSettingCameraSearch.setOnClickListener(v -> {
            // The position is -1 while the row is detached or mid-update, so such taps are
            // ignored.
            if (holder.getAdapterPosition() == -1) return;
            isVis = !isVis;
            // The listener must be set before any tap because it is called without a null check.
            // It receives the flag's new value.
            mOnCameraSearchClickLister.onCameraSearchClick(isVis, holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    public interface OnCameraSearchClickLister {
        void onCameraSearchClick(boolean isCheck, int position);
    }

    public void setOnCameraSearchClickLister(OnCameraSearchClickLister onCameraSearchClickLister) {
        mOnCameraSearchClickLister = onCameraSearchClickLister;
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. Otherwise the devices are appended to the existing ones and the
     * whole list is redrawn.
     */
    public void addData(ArrayList<Device> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }
}
