/*
 * Binds each DVD row of a room's audio-video settings to four text fields and an icon, and saves
 * the edits to Hawk as the user types. convert fills the fields from the row's entity and then
 * attaches watchers that call saveDvd with the row's current position. saveDvd keeps two pairs of
 * parallel lists in the fields: complete entries with their row positions, and delete markers with
 * their row positions. Each call replaces one position's record in one pair and stores the
 * combined result of savedRows under "tbl_light_room_tv_old_dvd".
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpDvdEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置 音视频/VP Dvd
 */

public class SettingVpDvDAdapter extends BaseQuickAdapter<SettingRoomVpDvdEntity, BaseViewHolder> {

    /**
     * Complete entries, kept in step with tbl_TvIntList: the entry at index i belongs to the row
     * position at index i there.
     */
    private List<tbl_Tv> tbl_TvList = new ArrayList<>();
    /**
     * Delete markers with type -2, parallel to tbl_TvIntDeleteList in the same way.
     */
    private List<tbl_Tv> tbl_TvDeleteList = new ArrayList<>();
    /**
     * Row positions of the entries in tbl_TvList; each position appears at most once because an
     * old entry is removed before a new one is added.
     */
    private List<Integer> tbl_TvIntList = new ArrayList<>();
    private List<Integer> tbl_TvIntDeleteList = new ArrayList<>();
    /**
     * Used only to resolve each row's icon by drawable name.
     */
    private Context context;

    /**
     * Takes no room ID; saveDvd reads the room from each row's entity instead.
     */
    public SettingVpDvDAdapter(List<SettingRoomVpDvdEntity> data, Context context) {
        super(R.layout.item_setting_vp_dvd, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SettingRoomVpDvdEntity item) {
        final TextView tvSettingVpDvdOfSubnetID = helper.itemView.findViewById(R.id.tvSettingVpDvdOfSubnetID);
        final TextView tvSettingVpDvdOfDeviceID = helper.itemView.findViewById(R.id.tvSettingVpDvdOfDeviceID);
        final TextView tvSettingVpDvdOfChannel = helper.itemView.findViewById(R.id.tvSettingVpDvdOfChannel);
        final TextView tvSettingVpDvdOfOnOrOff = helper.itemView.findViewById(R.id.tvSettingVpDvdOfOnOrOff);
        final ImageView ivSettingVpDvd = helper.itemView.findViewById(R.id.ivSettingVpDvd);
        AppUtils.setTextWatcher(tvSettingVpDvdOfSubnetID, null);
        AppUtils.setTextWatcher(tvSettingVpDvdOfDeviceID, null);
        AppUtils.setTextWatcher(tvSettingVpDvdOfChannel, null);
        AppUtils.setTextWatcher(tvSettingVpDvdOfOnOrOff, null);
        // Non-positive IDs mean unset and show empty text; status 0 is shown, a negative status is empty.
        if(item.getSubnetID() > 0 )
            tvSettingVpDvdOfSubnetID.setText(String.valueOf(item.getSubnetID()));
        else
            tvSettingVpDvdOfSubnetID.setText("");
        if(item.getDeviceID() > 0)
            tvSettingVpDvdOfDeviceID.setText(String.valueOf(item.getDeviceID()));
        else
            tvSettingVpDvdOfDeviceID.setText("");
         if(item.getChannel() > 0)
             tvSettingVpDvdOfChannel.setText(String.valueOf(item.getChannel()));
         else
             tvSettingVpDvdOfChannel.setText("");
         if(item.getStatus() >= 0)
             tvSettingVpDvdOfOnOrOff.setText(String.valueOf(item.getStatus()));
         else
             tvSettingVpDvdOfOnOrOff.setText("");
        // getIdentifier returns 0 when no drawable has the entity's image name.
        ivSettingVpDvd.setImageResource(context.getResources().getIdentifier(item.getImg(), "drawable", context.getApplicationContext().getPackageName()));
        // Earlier watchers are removed before the text is filled in and new ones are added after,
        // so filling the fields above does not fire any watchers or save.
        AppUtils.setTextWatcher(tvSettingVpDvdOfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // -1 is RecyclerView.NO_POSITION, meaning the holder has no position right now, so
                // nothing is saved.
                if (helper.getAdapterPosition() == -1) return;
                // Every watcher passes all four fields, so editing any one of them saves the whole
                // row, read at the row's current position.
                saveDvd(helper.getAdapterPosition(), tvSettingVpDvdOfSubnetID, tvSettingVpDvdOfDeviceID, tvSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpDvdOfDeviceID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) return;
                saveDvd(helper.getAdapterPosition(), tvSettingVpDvdOfSubnetID, tvSettingVpDvdOfDeviceID, tvSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpDvdOfChannel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) return;
                saveDvd(helper.getAdapterPosition(), tvSettingVpDvdOfSubnetID, tvSettingVpDvdOfDeviceID, tvSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpDvdOfOnOrOff, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) return;
                saveDvd(helper.getAdapterPosition(), tvSettingVpDvdOfSubnetID, tvSettingVpDvdOfDeviceID, tvSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
            }
        });
    }

    /**
     * Updates the entry for one row only. Complete rows collect in tbl_TvList and incomplete ones
     * become delete markers in tbl_TvDeleteList. Both lists are written together under
     * "tbl_light_room_tv_old_dvd".
     */
    private void saveDvd(int Position, final TextView tvSettingVpDvdOfSubnetID, final TextView tvSettingVpDvdOfDeviceID, final TextView tvSettingVpDvdOfChannel, final TextView tvSettingVpDvdOfOnOrOff) {
        // Text is trimmed; text that is not a whole number in subnet, device or channel makes
        // Integer.valueOf throw NumberFormatException.
        String tvSettingVpDvdOfSubnetID_number = tvSettingVpDvdOfSubnetID.getText().toString().trim();
        String tvSettingVpDvdOfDeviceID_number = tvSettingVpDvdOfDeviceID.getText().toString().trim();
        String tvSettingVpDvdOfChannel_number = tvSettingVpDvdOfChannel.getText().toString().trim();
        String tvSettingVpDvdOfOnOrOff_number = tvSettingVpDvdOfOnOrOff.getText().toString().trim();
        // The room comes from the entity at this position, so getData() must still hold that row.
        int roomID = getData().get(Position).getRoomID();
        // Only emptiness is checked: any integer, such as 0 or 300, is accepted for subnet, device
        // and channel, and status may be empty.
        if (!StringUtils.isEmpty(tvSettingVpDvdOfSubnetID_number) && !StringUtils.isEmpty(tvSettingVpDvdOfDeviceID_number) && !StringUtils.isEmpty(tvSettingVpDvdOfChannel_number)) {

            // Removes this position's earlier entry from both parallel lists at the same index;
            // after a match the next element is skipped, which is harmless because each position
            // appears at most once.
            if (tbl_TvIntList.size() > 0) {
                for (int i = 0; i < tbl_TvIntList.size(); i++) {
                    if (tbl_TvIntList.get(i) == (Position)) {
                        tbl_TvIntList.remove(i);
                        if (tbl_TvList.size() > 0) {
                            tbl_TvList.remove(i);
                        }
                    }
                }
            }
            tbl_Tv tbl_tv = new tbl_Tv();
            tbl_tv.setRoomID(roomID);
            tbl_tv.setSubnetID(Integer.valueOf(tvSettingVpDvdOfSubnetID_number));
            tbl_tv.setDeviceID(Integer.valueOf(tvSettingVpDvdOfDeviceID_number));
            tbl_tv.setChannel(Integer.valueOf(tvSettingVpDvdOfChannel_number));
            // This is an exact string compare: "255" means on, while empty text, "0" or "0255" are
            // stored as off.
            if (tvSettingVpDvdOfOnOrOff_number.equals("255")) {//on = 255, off = 0
                tbl_tv.setStatus(255);
            } else {
                tbl_tv.setStatus(0);
            }
            tbl_tv.setChannelType(1);
            tbl_tv.setButtonID(Position);
            // Type 1 marks DVD records; the AVR adapter stores type 5 with the same channel type
            // 1.
            tbl_tv.setType(1);
            tbl_tv.setFavIconName("");
            // The entry and its position are appended together, which keeps the two lists in step.
            tbl_TvList.add(tbl_tv);
            tbl_TvIntList.add(Position);
            Logger.d("tv======6==" + tvSettingVpDvdOfSubnetID_number);
            Logger.d("tv======6==" + tvSettingVpDvdOfDeviceID_number);
            Logger.d("tv======6==" + tvSettingVpDvdOfChannel_number);
            Logger.d("tv======6==" + tbl_TvList.size());
            // The key is deleted and then written again with a fresh combined copy, never with the
            // field lists themselves.
            if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
                Hawk.delete("tbl_light_room_tv_old_dvd");
            }
            Hawk.put("tbl_light_room_tv_old_dvd", savedRows());
        }else {
            // An earlier complete entry for this row is dropped from tbl_TvList so it is not
            // written again on the next complete save.
            for (int i = 0; i < tbl_TvIntList.size(); i++) {
                if (tbl_TvIntList.get(i) == (Position)) {
                    tbl_TvIntList.remove(i);
                    tbl_TvList.remove(i);
                }
            }
            // Any earlier marker for this position is replaced, so repeated incomplete edits to
            // one row leave a single marker.
            if (tbl_TvIntDeleteList.size() > 0) {
                for (int i = 0; i < tbl_TvIntDeleteList.size(); i++) {
                    if (tbl_TvIntDeleteList.get(i) == (Position)) {
                        tbl_TvIntDeleteList.remove(i);
                        if (tbl_TvDeleteList.size() > 0) {
                            tbl_TvDeleteList.remove(i);
                        }
                    }
                }
            }
            tbl_Tv tbl_tv = new tbl_Tv();
            tbl_tv.setButtonID(Position);
            // A marker carries only a ButtonID and type -2; it sets no room, subnet, device or
            // channel.
            tbl_tv.setType(-2);
            tbl_TvDeleteList.add(tbl_tv);
            tbl_TvIntDeleteList.add(Position);
            Logger.d("tv======6==" + tvSettingVpDvdOfSubnetID_number);
            Logger.d("tv======6==" + tvSettingVpDvdOfDeviceID_number);
            Logger.d("tv======6==" + tvSettingVpDvdOfChannel_number);
            Logger.d("tv======6==" + tbl_TvDeleteList.size());
            if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
                Hawk.delete("tbl_light_room_tv_old_dvd");
            }
            // The complete entries of other rows are written along with the markers, so making one
            // row incomplete does not drop them from the stored value.
            Hawk.put("tbl_light_room_tv_old_dvd", savedRows());
        }
    }

    // Delete markers go first: a row completed after its first keystroke keeps its marker, and the
    // reader handles the list in order, so the row's entry must come after its marker.
    private List<tbl_Tv> savedRows() {
        // Copies into a new list, so later changes to the field lists do not alter the list handed
        // to Hawk. For example, row 0 complete and row 2 cleared give a marker for row 2 followed
        // by row 0's entry.
        List<tbl_Tv> rows = new ArrayList<>(tbl_TvDeleteList);
        rows.addAll(tbl_TvList);
        return rows;
    }
}
