/*
 * Backs a settings list of favourite groups, each row holding a subnet ID, a device ID, an icon
 * and a nested list of channel/status rows. Edits in any field of either list are checked, written
 * back into the item and into mAllData, and then saveFav runs. saveFav rebuilds the whole
 * "tbl_light_room_tv_old_fav" Hawk key from mAllData on every change, so the stored value always
 * mirrors the complete current list. The inner adapter reaches mAllData by the outer row's
 * position to write its edited rows back before saving.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingVpFavAdapter extends BaseQuickAdapter<SettingRoomVpFavEntity, BaseViewHolder> {
    /**
     * Holds the list given to the constructor; saveFav reads only this list, and the inner
     * adapters write their edited rows back into it by outer position.
     */
    private List<SettingRoomVpFavEntity> mAllData;
    private Activity activity;
    private Context context;
    /**
     * Stamped onto every entry saveFav builds, so all saved favourites belong to this one room.
     */
    private int roomID;
    public SettingVpFavAdapter(List<SettingRoomVpFavEntity> allData,Context context, Activity activity,int roomID) {
        super(R.layout.item_setting_vp_fav, allData);
        this.context = context;
        this.activity = activity;
        this.roomID = roomID;
        this.mAllData = allData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingRoomVpFavEntity item) {
        TextView tvSettingVpFavOfSubnetID = helper.itemView.findViewById(R.id.tvSettingVpFavOfSubnetID);
        TextView tvSettingVpFavOfDeviceID = helper.itemView.findViewById(R.id.tvSettingVpFavOfDeviceID);
        RecyclerView rlvVpFavItem = helper.itemView.findViewById(R.id.rlvVpFavItem);
        // Watchers are cleared before the fields are filled and attached only afterwards, so the
        // text written for the newly bound item goes in before this item's watchers are installed.
        AppUtils.setTextWatcher(tvSettingVpFavOfSubnetID, null);
        AppUtils.setTextWatcher(tvSettingVpFavOfDeviceID, null);
        // A value of -1 marks an unset ID and is shown as an empty field; 0 and above are shown as
        // numbers.
        if (item.getSubnetID() >= 0) {
            tvSettingVpFavOfSubnetID.setText(item.getSubnetID() + "");
        } else {
            tvSettingVpFavOfSubnetID.setText("");
        }
        if (item.getDeviceID() >= 0) {
            tvSettingVpFavOfDeviceID.setText(item.getDeviceID() + "");
        } else {
            tvSettingVpFavOfDeviceID.setText("");
        }

        ImageView ivSettingVpFav = helper.itemView.findViewById(R.id.ivSettingVpFav);
        Resources resources = context.getResources();
        // Resolves the drawable by its name in the app package; getIdentifier returns 0 when no
        // drawable has that name.
        ivSettingVpFav.setImageResource(resources.getIdentifier(item.getFavIconName(), "drawable", context.getApplicationContext().getPackageName()));

        // Reads both fields, not only the one that changed, so a single edit stores the current
        // subnet and device together.
        AppUtils.setTextWatcher(tvSettingVpFavOfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // -1 means the holder has no adapter position, for example while its row is being
                // removed, so nothing is written.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                int adapterPosition = helper.getAdapterPosition();
                String subnetIDData = tvSettingVpFavOfSubnetID.getText().toString().trim();
                String deviceIDData = tvSettingVpFavOfDeviceID.getText().toString().trim();
                // Only 1 to 255 is kept; "12" stores 12, while "", "0" or "256" all store -1,
                // which makes saveFav skip the whole group.
                if (!StringUtils.isEmpty(subnetIDData) && Integer.parseInt(subnetIDData) > 0 && Integer.parseInt(subnetIDData) <= 255) {
                    item.setSubnetID(Integer.valueOf(subnetIDData));
                } else {
                    item.setSubnetID(-1);
                }
                if (!StringUtils.isEmpty(deviceIDData) && Integer.parseInt(deviceIDData) > 0 && Integer.parseInt(deviceIDData) <= 255) {
                    item.setDeviceID(Integer.valueOf(deviceIDData));
                } else {
                    item.setDeviceID(-1);
                }
                // Puts the updated item back into mAllData before saveFav reads the list.
                mAllData.set(adapterPosition,item);
                saveFav();
            }
        });
        // Repeats the subnet watcher's logic, so an edit in either field re-saves both values.
        AppUtils.setTextWatcher(tvSettingVpFavOfDeviceID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                int adapterPosition = helper.getAdapterPosition();
                String subnetIDData = tvSettingVpFavOfSubnetID.getText().toString().trim();
                String deviceIDData = tvSettingVpFavOfDeviceID.getText().toString().trim();
                if (!StringUtils.isEmpty(subnetIDData) && Integer.parseInt(subnetIDData) > 0 && Integer.parseInt(subnetIDData) <= 255) {
                    item.setSubnetID(Integer.valueOf(subnetIDData));
                } else {
                    item.setSubnetID(-1);
                }
                if (!StringUtils.isEmpty(deviceIDData) && Integer.parseInt(deviceIDData) > 0 && Integer.parseInt(deviceIDData) <= 255) {
                    item.setDeviceID(Integer.valueOf(deviceIDData));
                } else {
                    item.setDeviceID(-1);
                }
                mAllData.set(adapterPosition,item);
                saveFav();
            }
        });

        //设置子布局
        SettingVpFavItemAdapter settingVpFavItemAdapter = new SettingVpFavItemAdapter(item.getData(), helper.getLayoutPosition());
        // One column with vertical scrolling turned off lets the nested rows all lay out inside
        // the outer row, and the outer list handles scrolling.
        rlvVpFavItem.setLayoutManager(new GridLayoutManager(context, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpFavItem.setAdapter(settingVpFavItemAdapter);
    }

    /**
     * Builds one entry for each valid channel row of each valid group and replaces the stored
     * list.
     */
    private void saveFav() {
        List<tbl_Tv> tbl_TvList= new ArrayList<>();
        for (int i = 0; i < mAllData.size(); i++) {
            int subnetId = mAllData.get(i).getSubnetID();
            int deviceId = mAllData.get(i).getDeviceID();
            String icon = mAllData.get(i).getFavIconName();
            // A group with an unset subnet or device ID gives no entries, even if its channel rows
            // are filled in.
            if (subnetId == -1 || deviceId == -1) {
                continue;
            }
            // Each channel row needs both a channel and a status between 1 and 255; a row with -1
            // in either is left out.
            for (int j = 0; j<mAllData.get(i).getData().size(); j++){
                int channel = mAllData.get(i).getData().get(j).getChannel();
                int status = mAllData.get(i).getData().get(j).getStatus();
                if (channel == -1 || status == -1) {
                    continue;
                }
                Logger.d("fav==testView======getChannel===" + channel+"===getStatus===" + status+"===getButtonID===" + i+"===getChannelType===" + j);
                tbl_Tv tbl_tv = new tbl_Tv();
                tbl_tv.setRoomID(roomID);
                tbl_tv.setSubnetID(subnetId);
                tbl_tv.setDeviceID(deviceId);
                tbl_tv.setChannel(channel);
                tbl_tv.setStatus(status);
                // The button ID is the group index and the channel type is the row index; the
                // third row of the second group is saved with buttonID 1 and channelType 2.
                tbl_tv.setButtonID(i);
                tbl_tv.setChannelType(j);

                tbl_tv.setFavIconName(icon);
                tbl_tv.setType(2);

                tbl_TvList.add(tbl_tv);
            }
        }
        Logger.d("fav==testView======tbl_TvList===" + tbl_TvList.size());
        // The key is deleted first and written only when the list is non-empty, so when no group
        // is valid the key is missing rather than holding an empty list.
        if (Hawk.contains("tbl_light_room_tv_old_fav")) {
            Hawk.delete("tbl_light_room_tv_old_fav");
        }
        if (tbl_TvList.size() > 0) {
            Hawk.put("tbl_light_room_tv_old_fav", tbl_TvList);
        }
    }
    
    /**
     * Shows one group's channel/status rows and writes their edits back into the outer group at
     * superPosition.
     */
    private class SettingVpFavItemAdapter extends BaseQuickAdapter<SettingRoomVpFavEntity.DataBean, BaseViewHolder> {
        /**
         * Taken from the outer holder's layout position when the row was bound; it selects the
         * group in mAllData that receives edited rows.
         */
        private int superPosition;
        private List<SettingRoomVpFavEntity.DataBean> mDataItem;

        private SettingVpFavItemAdapter(List<SettingRoomVpFavEntity.DataBean> data, int superPosition) {
            super(R.layout.item_setting_vp_fav_item, data);
            this.superPosition = superPosition;
            this.mDataItem = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, SettingRoomVpFavEntity.DataBean item) {
            TextView tvSettingVpFavOfChannelItem = helper.itemView.findViewById(R.id.tvSettingVpFavOfChannelItem);
            TextView tvSettingVpFavOfOnOrOffItem = helper.itemView.findViewById(R.id.tvSettingVpFavOfOnOrOffItem);

            // Only non-negative values are written into the fields; for -1 the field text is not
            // changed.
            if (item.getChannel() >= 0) {
                tvSettingVpFavOfChannelItem.setText(item.getChannel() + "");
            }
            if (item.getStatus() >= 0) {
                tvSettingVpFavOfOnOrOffItem.setText(item.getStatus() + "");
            }

            tvSettingVpFavOfChannelItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (helper.getAdapterPosition() == -1) {
                        return;
                    }
                    int adapterPosition = helper.getAdapterPosition();
                    String channelData = tvSettingVpFavOfChannelItem.getText().toString().trim();
                    String onOrOffData = tvSettingVpFavOfOnOrOffItem.getText().toString().trim();
                    // Uses the same 1 to 255 rule as the outer IDs; any other value becomes -1,
                    // and saveFav then drops this row.
                    if (!StringUtils.isEmpty(channelData) && Integer.parseInt(channelData) > 0 && Integer.parseInt(channelData) <= 255) {
                        item.setChannel(Integer.valueOf(channelData));
                    } else {
                        item.setChannel(-1);
                    }
                    if (!StringUtils.isEmpty(onOrOffData) && Integer.parseInt(onOrOffData) > 0 && Integer.parseInt(onOrOffData) <= 255) {
                        item.setStatus(Integer.valueOf(onOrOffData));
                    } else {
                        item.setStatus(-1);
                    }
                    // The row's position is stored as its button ID, but saveFav uses the row's
                    // list index as its channel type instead of reading this value.
                    item.setButtonID(adapterPosition);
                    mDataItem.set(adapterPosition,item);
                    // Writes the rows back into the outer group so that saveFav, which reads only
                    // mAllData, sees this edit.
                    mAllData.get(superPosition).setData(mDataItem);
                    saveFav();
                }
            });
            tvSettingVpFavOfOnOrOffItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (helper.getAdapterPosition() == -1) {
                        return;
                    }
                    int adapterPosition = helper.getAdapterPosition();
                    String channelData = tvSettingVpFavOfChannelItem.getText().toString().trim();
                    String onOrOffData = tvSettingVpFavOfOnOrOffItem.getText().toString().trim();
                    if (!StringUtils.isEmpty(channelData) && Integer.parseInt(channelData) > 0 && Integer.parseInt(channelData) <= 255) {
                        item.setChannel(Integer.valueOf(channelData));
                    } else {
                        item.setChannel(-1);
                    }
                    if (!StringUtils.isEmpty(onOrOffData) && Integer.parseInt(onOrOffData) > 0 && Integer.parseInt(onOrOffData) <= 255) {
                        item.setStatus(Integer.valueOf(onOrOffData));
                    } else {
                        item.setStatus(-1);
                    }
                    item.setButtonID(adapterPosition);
                    mDataItem.set(adapterPosition,item);
                    mAllData.get(superPosition).setData(mDataItem);
                    saveFav();
                }
            });
        }
    }
}
