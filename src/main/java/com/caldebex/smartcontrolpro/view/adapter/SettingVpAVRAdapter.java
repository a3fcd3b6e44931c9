/*
 * Binds each AVR row of a room's audio-video settings to four text fields and an icon, and stores
 * the rows in Hawk as the user types. convert fills the fields from the row's entity and then
 * attaches watchers whose afterTextChanged calls saveAVR with the bound item and its current
 * position. That saveAVR writes the parsed values back into the entity and into mAllData. It then
 * rebuilds a list of tbl_Tv records from every row and stores it under
 * "tbl_light_room_tv_old_avr". A second saveAVR overload takes only a position. It keeps running
 * lists of complete entries and delete markers in the fields and writes one of those lists under
 * the same key.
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
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpAVREntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置 音视频/VP AVR
 */

public class SettingVpAVRAdapter extends BaseQuickAdapter<SettingRoomVpAVREntity, BaseViewHolder> {

    /**
     * Complete entries built by the position-only saveAVR, kept in step with tbl_TvIntList: the
     * entry at index i belongs to the row position at index i there.
     */
    private List<tbl_Tv> tbl_TvList = new ArrayList<>();
    /**
     * Delete markers with type -2 from the position-only saveAVR, parallel to tbl_TvIntDeleteList
     * in the same way.
     */
    private List<tbl_Tv> tbl_TvDeleteList = new ArrayList<>();
    /**
     * Row positions of the entries in tbl_TvList; each position appears at most once because an
     * old entry is removed before a new one is added.
     */
    private List<Integer> tbl_TvIntList = new ArrayList<>();
    private List<Integer> tbl_TvIntDeleteList = new ArrayList<>();
    /**
     * Holds the same list reference passed to the base constructor; the item-taking saveAVR writes
     * into it and reads every row back from it.
     */
    private List<SettingRoomVpAVREntity> mAllData;
    /**
     * Room written into each record by the item-taking saveAVR; -1 until the constructor sets it
     * from rID.
     */
    private int roomID = -1;
    private final Context context;

    /**
     * Each row is inflated from item_setting_vp_avr; rID becomes the room of every record built
     * from mAllData.
     */
    public SettingVpAVRAdapter(List<SettingRoomVpAVREntity> data, Context context, int rID) {
        super(R.layout.item_setting_vp_avr, data);
        this.context = context;
        roomID = rID;
        mAllData = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SettingRoomVpAVREntity item) {
        final TextView tvSettingVpAVROfSubnetID = helper.itemView.findViewById(R.id.tvSettingVpAVROfSubnetID);
        final TextView tvSettingVpAVROfDeviceID = helper.itemView.findViewById(R.id.tvSettingVpAVROfDeviceID);
        final TextView tvSettingVpAVROfChannel = helper.itemView.findViewById(R.id.tvSettingVpAVROfChannel);
        final TextView tvSettingVpAVROfOnOrOff = helper.itemView.findViewById(R.id.tvSettingVpAVROfOnOrOff);
        final ImageView ivSettingVpAVR = helper.itemView.findViewById(R.id.ivSettingVpAVR);
        // Watchers from an earlier bind of this view are detached before the text is filled in.
        AppUtils.setTextWatcher(tvSettingVpAVROfSubnetID, null);
        AppUtils.setTextWatcher(tvSettingVpAVROfDeviceID, null);
        AppUtils.setTextWatcher(tvSettingVpAVROfChannel, null);
        AppUtils.setTextWatcher(tvSettingVpAVROfOnOrOff, null);
        // Non-positive IDs mean unset and clear the field's text. Status 0 is a real
        // value (off) and is shown, hence the >= 0 test.
        tvSettingVpAVROfSubnetID.setText(item.getSubnetID() > 0 ? String.valueOf(item.getSubnetID()) : "");
        tvSettingVpAVROfDeviceID.setText(item.getDeviceID() > 0 ? String.valueOf(item.getDeviceID()) : "");
        tvSettingVpAVROfChannel.setText(item.getChannel() > 0 ? String.valueOf(item.getChannel()) : "");
        tvSettingVpAVROfOnOrOff.setText(item.getStatus() >= 0 ? String.valueOf(item.getStatus()) : "");
        // The icon is looked up by drawable name at runtime; getIdentifier returns 0 when no
        // drawable has that name.
        ivSettingVpAVR.setImageResource(context.getResources().getIdentifier(item.getImg(), "drawable", context.getApplicationContext().getPackageName()));
        // Each of the four watchers rereads all four fields, so editing any one of them saves the
        // whole row.
        AppUtils.setTextWatcher(tvSettingVpAVROfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // -1 is RecyclerView.NO_POSITION, meaning the holder currently has no position,
                // for example while it is being removed, so nothing is saved.
                if (helper.getAdapterPosition() == -1) return;
                // The position is read when the text changes rather than at bind time, so it
                // matches where the row is now.
                saveAVR(item, helper.getAdapterPosition(), tvSettingVpAVROfSubnetID, tvSettingVpAVROfDeviceID, tvSettingVpAVROfChannel, tvSettingVpAVROfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpAVROfDeviceID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) return;
                saveAVR(item, helper.getAdapterPosition(), tvSettingVpAVROfSubnetID, tvSettingVpAVROfDeviceID, tvSettingVpAVROfChannel, tvSettingVpAVROfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpAVROfChannel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) return;
                saveAVR(item, helper.getAdapterPosition(), tvSettingVpAVROfSubnetID, tvSettingVpAVROfDeviceID, tvSettingVpAVROfChannel, tvSettingVpAVROfOnOrOff);
            }
        });
        AppUtils.setTextWatcher(tvSettingVpAVROfOnOrOff, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) return;
                saveAVR(item, helper.getAdapterPosition(), tvSettingVpAVROfSubnetID, tvSettingVpAVROfDeviceID, tvSettingVpAVROfChannel, tvSettingVpAVROfOnOrOff);
            }
        });
    }

    /**
     * Writes the four parsed field values into the edited row's entity, then rebuilds the stored
     * list from every row, so the saved value reflects the whole table rather than just this edit.
     */
    private void saveAVR(SettingRoomVpAVREntity mAllDatum, int Position, final TextView tvSettingVpAVROfSubnetID, final TextView tvSettingVpAVROfDeviceID, final TextView tvSettingVpAVROfChannel, final TextView tvSettingVpAVROfOnOrOff) {
        // Text is trimmed, so surrounding spaces do not count; text that is not a whole number
        // makes Integer.parseInt throw NumberFormatException.
        final String tvSettingVpAVROfSubnetID_number = tvSettingVpAVROfSubnetID.getText().toString().trim();
        final String tvSettingVpAVROfDeviceID_number = tvSettingVpAVROfDeviceID.getText().toString().trim();
        final String tvSettingVpAVROfChannel_number = tvSettingVpAVROfChannel.getText().toString().trim();
        final String tvSettingVpAVROfOnOrOff_number = tvSettingVpAVROfOnOrOff.getText().toString().trim();

        // The empty check comes first, so parseInt never sees an empty string; an ID outside
        // 1..255, such as 0 or 300, is stored as -1, the same as an empty field.
        if (StringUtils.isEmpty(tvSettingVpAVROfSubnetID_number)
                || Integer.parseInt(tvSettingVpAVROfSubnetID_number) <= 0
                || Integer.parseInt(tvSettingVpAVROfSubnetID_number) > 255) {

            mAllDatum.setSubnetID(-1);
        } else {
            mAllDatum.setSubnetID(Integer.valueOf(tvSettingVpAVROfSubnetID_number));
        }
        if (StringUtils.isEmpty(tvSettingVpAVROfDeviceID_number)
                || Integer.parseInt(tvSettingVpAVROfDeviceID_number) <= 0
                || Integer.parseInt(tvSettingVpAVROfDeviceID_number) > 255) {

            mAllDatum.setDeviceID(-1);
        } else {
            mAllDatum.setDeviceID(Integer.valueOf(tvSettingVpAVROfDeviceID_number));
        }
        if (StringUtils.isEmpty(tvSettingVpAVROfChannel_number)
                || Integer.parseInt(tvSettingVpAVROfChannel_number) <= 0
                || Integer.parseInt(tvSettingVpAVROfChannel_number) > 255) {

            mAllDatum.setChannel(-1);
        } else {
            mAllDatum.setChannel(Integer.valueOf(tvSettingVpAVROfChannel_number));
        }
        // Status accepts 0..255, so typing 0 (off) is kept; empty or out of range stores -1 and
        // drops the row from the saved set.
        if (StringUtils.isEmpty(tvSettingVpAVROfOnOrOff_number)
                || Integer.parseInt(tvSettingVpAVROfOnOrOff_number) < 0
                || Integer.parseInt(tvSettingVpAVROfOnOrOff_number) > 255) {
            mAllDatum.setStatus(-1);
        } else {
            mAllDatum.setStatus(Integer.valueOf(tvSettingVpAVROfOnOrOff_number));
        }
        // Puts the entity back at its position so the loop below reads the edited values.
        mAllData.set(Position, mAllDatum);
        List<tbl_Tv> list = new ArrayList<>();
        // The row index i doubles as the ButtonID, so each record keeps the number of its row.
        for (int i = 0; i < mAllData.size(); i++) {
            int getSubnetID = mAllData.get(i).getSubnetID();
            int getDeviceID = mAllData.get(i).getDeviceID();
            int getChannel = mAllData.get(i).getChannel();
            int getStatus = mAllData.get(i).getStatus();
            // A row with any field at -1 counts as incomplete and is left out; for example, subnet
            // 1, device 2 and channel 3 with an empty status is skipped.
            if (getSubnetID == -1 || getDeviceID == -1 || getChannel == -1 || getStatus == -1) {

            } else {
                Logger.d("AVR==testView======getChannel===" + getChannel + "===getStatus===" + getStatus + "===getButtonID===" + i);
                tbl_Tv tbl_tv = new tbl_Tv();
                tbl_tv.setRoomID(roomID);
                tbl_tv.setSubnetID(getSubnetID);
                tbl_tv.setDeviceID(getDeviceID);
                tbl_tv.setChannel(getChannel);
                // Only 255 counts as on; any other accepted status is stored as 0, so 128 becomes
                // 0.
                if (getStatus == 255) {//on = 255, off = 0
                    tbl_tv.setStatus(255);
                } else {
                    tbl_tv.setStatus(0);
                }
                // Channel type 1 and type 5 are fixed for every AVR record; the DVD adapter uses
                // type 1 for the same table.
                tbl_tv.setChannelType(1);
                tbl_tv.setButtonID(i);
                tbl_tv.setType(5);
                tbl_tv.setFavIconName("");
                list.add(tbl_tv);
            }

        }
        Logger.d("AVR==testView======tbl_TvList===" + list.size());
        // The old value is deleted first, and nothing is put back when no row is complete, so the
        // key ends up absent rather than holding an empty list.
        if (Hawk.contains("tbl_light_room_tv_old_avr")) {
            Hawk.delete("tbl_light_room_tv_old_avr");
        }
        if (list.size() > 0) {
            Hawk.put("tbl_light_room_tv_old_avr", list);
        }
    }

    /**
     * Builds or replaces the stored entry for one position using the running lists in the fields.
     * The room comes from the row's entity, not from the constructor argument.
     */
    private void saveAVR(int Position, final TextView tvSettingVpAVROfSubnetID, final TextView tvSettingVpAVROfDeviceID, final TextView tvSettingVpAVROfChannel, final TextView tvSettingVpAVROfOnOrOff) {
        final String tvSettingVpAVROfSubnetID_number = tvSettingVpAVROfSubnetID.getText().toString().trim();
        final String tvSettingVpAVROfDeviceID_number = tvSettingVpAVROfDeviceID.getText().toString().trim();
        final String tvSettingVpAVROfChannel_number = tvSettingVpAVROfChannel.getText().toString().trim();
        final String tvSettingVpAVROfOnOrOff_number = tvSettingVpAVROfOnOrOff.getText().toString().trim();
        int roomID = getData().get(Position).getRoomID();
        // Subnet, device and channel must each be non-empty and within 1..255; status is not part
        // of this test.
        if (!StringUtils.isEmpty(tvSettingVpAVROfSubnetID_number) && !StringUtils.isEmpty(tvSettingVpAVROfDeviceID_number) && !StringUtils.isEmpty(tvSettingVpAVROfChannel_number)
                && Integer.parseInt(tvSettingVpAVROfSubnetID_number) > 0
                && Integer.parseInt(tvSettingVpAVROfSubnetID_number) <= 255 && Integer.parseInt(tvSettingVpAVROfDeviceID_number) > 0 && Integer.parseInt(tvSettingVpAVROfDeviceID_number) <= 255 && Integer.parseInt(tvSettingVpAVROfChannel_number) > 0 && Integer.parseInt(tvSettingVpAVROfChannel_number) <= 255) {

            // Removes this position's earlier entry from both parallel lists at the same index
            // before adding the new one, which keeps each position at most once.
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
            tbl_tv.setSubnetID(Integer.valueOf(tvSettingVpAVROfSubnetID_number));
            tbl_tv.setDeviceID(Integer.valueOf(tvSettingVpAVROfDeviceID_number));
            tbl_tv.setChannel(Integer.valueOf(tvSettingVpAVROfChannel_number));
            // This is an exact string compare: "255" means on, and anything else, including empty
            // text or "0255", is stored as off.
            if (tvSettingVpAVROfOnOrOff_number.equals("255")) {//on = 255, off = 0
                tbl_tv.setStatus(255);
            } else {
                tbl_tv.setStatus(0);
            }
            tbl_tv.setChannelType(1);
            tbl_tv.setButtonID(Position);
            tbl_tv.setType(5);
            tbl_tv.setFavIconName("");
            // The entry and its position are appended together, which keeps the two lists in step.
            tbl_TvList.add(tbl_tv);
            tbl_TvIntList.add(Position);
            Logger.d("tv======6==" + tvSettingVpAVROfSubnetID_number);
            Logger.d("tv======6==" + tvSettingVpAVROfDeviceID_number);
            Logger.d("tv======6==" + tvSettingVpAVROfChannel_number);
            Logger.d("tv======6==" + tbl_TvList.size());
            if (Hawk.contains("tbl_light_room_tv_old_avr")) {
                Hawk.delete("tbl_light_room_tv_old_avr");
            }
            // The whole running list of complete entries replaces whatever was stored under the
            // key.
            Hawk.put("tbl_light_room_tv_old_avr", tbl_TvList);
        } else {
            // Incomplete row: any earlier marker for this position is replaced by a fresh one.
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
            Logger.d("tv======6==" + tvSettingVpAVROfSubnetID_number);
            Logger.d("tv======6==" + tvSettingVpAVROfDeviceID_number);
            Logger.d("tv======6==" + tvSettingVpAVROfChannel_number);
            Logger.d("tv======6==" + tbl_TvDeleteList.size());
            if (Hawk.contains("tbl_light_room_tv_old_avr")) {
                Hawk.delete("tbl_light_room_tv_old_avr");
            }
            // Only the markers are written here, replacing any complete entries the other branch
            // stored under this key.
            Hawk.put("tbl_light_room_tv_old_avr", tbl_TvDeleteList);
        }
    }
}
