/*
 * Shows editable TV remote rows, each with subnet, device, channel and on/off fields, and records
 * every edit for later use. convert fills a row's fields from its SettingRoomVpTvEntity and then
 * attaches a watcher to each field. A change in any field calls saveRemoteControl with all four
 * fields of that row. saveRemoteControl turns the row into either a complete tbl_Tv entry or a
 * delete marker, keyed by the row's adapter position, and keeps both kinds in in-memory lists.
 * After each change the whole set, markers first, is written to Hawk under one key.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpTvEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingVpTvAdapter extends BaseQuickAdapter<SettingRoomVpTvEntity, BaseViewHolder> {
    /**
     * Complete rows to save. Entry i belongs to the adapter position at index i of tbl_TvIntList,
     * so the two lists are always added to and removed from together.
     */
    private List<tbl_Tv> tbl_TvList = new ArrayList<>();
    /**
     * Delete markers for rows left incomplete, paired by index with the positions in
     * tbl_TvIntDeleteList.
     */
    private List<tbl_Tv> tbl_TvDeleteList = new ArrayList<>();
    /**
     * Adapter positions of the entries in tbl_TvList, used to find and replace the entry of a row
     * that is edited again.
     */
    private List<Integer> tbl_TvIntList = new ArrayList<>();
    private List<Integer> tbl_TvIntDeleteList = new ArrayList<>();
    /**
     * Used only to look up each row's icon as a drawable resource by name.
     */
    private Context context;
    public SettingVpTvAdapter(List<SettingRoomVpTvEntity> data, Context context) {
        super(R.layout.item_setting_vp_tv, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingRoomVpTvEntity item) {
        TextView tvSettingVpTvOfSubnetID =  helper.itemView.findViewById(R.id.tvSettingVpTvOfSubnetID);
        TextView tvSettingVpTvOfDeviceID =  helper.itemView.findViewById(R.id.tvSettingVpTvOfDeviceID);
        TextView tvSettingVpTvOfChannel =  helper.itemView.findViewById(R.id.tvSettingVpTvOfChannel);
        TextView tvSettingVpTvOfOnOrOff =  helper.itemView.findViewById(R.id.tvSettingVpTvOfOnOrOff);
        ImageView ivSettingVpTv = helper.itemView.findViewById(R.id.ivSettingVpTv);
        // The watchers are cleared here, and new ones are attached only after the fields below are
        // filled, so writing the item's values into the fields does not call saveRemoteControl
        // through the watchers created in this call.
        AppUtils.setTextWatcher(tvSettingVpTvOfSubnetID, null);
        AppUtils.setTextWatcher(tvSettingVpTvOfDeviceID, null);
        AppUtils.setTextWatcher(tvSettingVpTvOfChannel, null);
        AppUtils.setTextWatcher(tvSettingVpTvOfOnOrOff, null);
        // An ID of zero or less clears the field, so an unset value is not shown as "0".
        if(item.getSubnetID() > 0){
            tvSettingVpTvOfSubnetID.setText(String.valueOf(item.getSubnetID()));
        }else {
            tvSettingVpTvOfSubnetID.setText("");
        }
        if(item.getDeviceID() > 0){
            tvSettingVpTvOfDeviceID.setText(String.valueOf(item.getDeviceID()));
        }else {
            tvSettingVpTvOfDeviceID.setText("");
        }
        if(item.getChannel() > 0){
            tvSettingVpTvOfChannel.setText(String.valueOf(item.getChannel()));
        }else {
            tvSettingVpTvOfChannel.setText("");
        }
        // Status uses >= 0, unlike the IDs, so a status of 0 shows as "0" and only a negative
        // status clears the field.
        if(item.getStatus() >= 0){
            tvSettingVpTvOfOnOrOff.setText(String.valueOf(item.getStatus()));
        }else {
            tvSettingVpTvOfOnOrOff.setText("");
        }
        // getImg() holds a drawable name, resolved in the application package; getIdentifier
        // returns 0 when no drawable has that name.
        ivSettingVpTv.setImageResource(context.getResources().getIdentifier(item.getImg(), "drawable",
                context.getApplicationContext().getPackageName()));
        AppUtils.setTextWatcher(tvSettingVpTvOfSubnetID, new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // getAdapterPosition() returns -1 (RecyclerView.NO_POSITION) when the holder has
                // no current row, for example after its row was removed. The edit is then dropped,
                // because the position is needed to index getData().
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                // All four fields are passed, not only the one that changed, so each save reflects
                // the whole row. The position is read at edit time, so a reused holder reports the
                // row it now shows.
                saveRemoteControl(helper.getAdapterPosition(),tvSettingVpTvOfSubnetID,tvSettingVpTvOfDeviceID,tvSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpTvOfDeviceID, new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                saveRemoteControl(helper.getAdapterPosition(),tvSettingVpTvOfSubnetID,tvSettingVpTvOfDeviceID,tvSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpTvOfChannel, new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                saveRemoteControl(helper.getAdapterPosition(),tvSettingVpTvOfSubnetID,tvSettingVpTvOfDeviceID,tvSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpTvOfOnOrOff, new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                saveRemoteControl(helper.getAdapterPosition(),tvSettingVpTvOfSubnetID,tvSettingVpTvOfDeviceID,tvSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
            }
        });
    }
    private void saveRemoteControl (int position,TextView tvSettingVpTvOfSubnetID,TextView tvSettingVpTvOfDeviceID,TextView tvSettingVpTvOfChannel,TextView tvSettingVpTvOfOnOrOff){
        String subnetID = tvSettingVpTvOfSubnetID.getText().toString().trim();
        String deviceID = tvSettingVpTvOfDeviceID.getText().toString().trim();
        String channel = tvSettingVpTvOfChannel.getText().toString().trim();
        String onOrOff = tvSettingVpTvOfOnOrOff.getText().toString().trim();
        // The room comes from the bound data entry, not from the fields, so position must be a
        // valid index into getData().
        int roomId = getData().get(position).getRoomID();
        // On/off is not required: a row counts as complete once subnet, device and channel are all
        // non-empty after trimming.
        if(!StringUtils.isEmpty(subnetID) && !StringUtils.isEmpty(deviceID) && !StringUtils.isEmpty(channel)){
            // Drops any earlier entry for this position so the row keeps only its newest entry. A
            // delete marker for the position, if any, stays in place.
            if(tbl_TvIntList.size() > 0){
                for(int i=0;i<tbl_TvIntList.size();i++){
                    if(tbl_TvIntList.get(i) == position){
                        tbl_TvIntList.remove(i);
                        if(tbl_TvList.size() > 0){
                            tbl_TvList.remove(i);
                        }
                    }
                }
            }
            tbl_Tv tbl_tv = new tbl_Tv();
            tbl_tv.setRoomID(roomId);
            // Each of these three fields must hold a decimal integer; for other text
            // Integer.valueOf throws NumberFormatException.
            tbl_tv.setSubnetID(Integer.valueOf(subnetID));
            tbl_tv.setDeviceID(Integer.valueOf(deviceID));
            tbl_tv.setChannel(Integer.valueOf(channel));
            // Only the exact text "255" counts as on; "1", "0" or an empty field all give status
            // 0.
            if(onOrOff.equals("255")){
                tbl_tv.setStatus(255);
            }else {
                tbl_tv.setStatus(0);
            }
            tbl_tv.setChannelType(1);
            // The button ID is the adapter position, which is also how an entry and a marker for
            // the same row are matched. Example: position 2 with "1", "20", "3", "255" gives
            // subnet 1, device 20, channel 3, status 255, channel type 1, button 2, type 0.
            tbl_tv.setButtonID(position);
            tbl_tv.setType(0);
            tbl_tv.setFavIconName("");
            tbl_TvList.add(tbl_tv);
            tbl_TvIntList.add(position);
            Logger.d("tv======6=="+subnetID);
            Logger.d("tv======6=="+deviceID);
            Logger.d("tv======6=="+channel);
            Logger.d("tv======6=="+tbl_TvList.size());
            // The stored value is rebuilt from this adapter's lists on every edit, so it holds
            // only the rows edited since this adapter was created.
            if(Hawk.contains("tbl_light_room_tv_old_tv")){
                Hawk.delete("tbl_light_room_tv_old_tv");
            }
            Hawk.put("tbl_light_room_tv_old_tv",savedRows());
        }else {
            // A required field is empty, so the row becomes a delete marker. Any earlier marker
            // and any complete entry for this position are dropped first.
            if(tbl_TvIntDeleteList.size() > 0){
                for(int i=0;i<tbl_TvIntDeleteList.size();i++){
                    if(tbl_TvIntDeleteList.get(i) == position){
                        tbl_TvIntDeleteList.remove(i);
                        if(tbl_TvDeleteList.size() > 0){
                            tbl_TvDeleteList.remove(i);
                        }
                    }
                }
            }
            for(int i=0;i<tbl_TvIntList.size();i++){
                if(tbl_TvIntList.get(i) == position){
                    tbl_TvIntList.remove(i);
                    tbl_TvList.remove(i);
                }
            }
            // A marker carries only the button ID and type -2. Example: clearing the channel of
            // position 2 leaves [marker 2]; typing channel "4" again stores [marker 2, entry 2].
            tbl_Tv tbl_tv = new tbl_Tv();
            tbl_tv.setButtonID(position);
            tbl_tv.setType(-2);
            tbl_TvDeleteList.add(tbl_tv);
            tbl_TvIntDeleteList.add(position);
            Logger.d("tv======6=="+subnetID);
            Logger.d("tv======6=="+deviceID);
            Logger.d("tv======6=="+channel);
            Logger.d("tv======6=="+tbl_TvDeleteList.size());
            if(Hawk.contains("tbl_light_room_tv_old_tv")){
                Hawk.delete("tbl_light_room_tv_old_tv");
            }
            Hawk.put("tbl_light_room_tv_old_tv",savedRows());
        }
    }
    // Delete markers go first: a row completed after its first keystroke keeps its marker, and the
    // reader handles the list in order, so the row's entry must come after its marker.
    private List<tbl_Tv> savedRows(){
        List<tbl_Tv> rows = new ArrayList<>(tbl_TvDeleteList);
        rows.addAll(tbl_TvList);
        return rows;
    }
}
