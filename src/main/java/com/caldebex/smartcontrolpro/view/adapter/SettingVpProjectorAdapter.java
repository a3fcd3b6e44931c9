/*
 * Backs a settings list of projector rows with subnet, device, channel and on/off fields plus an
 * icon. Any edit to a row's four fields runs saveProjector for that row position. A row with all
 * three IDs filled becomes a full entry; a row missing any of them becomes a delete marker
 * carrying only its position. The full entries and the markers are kept in adapter fields, and
 * after each edit both are written together to the "tbl_light_room_tv_old_projector" Hawk key.
 * These lists start empty for each adapter instance, so the key holds only rows edited through
 * this instance.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.content.res.Resources;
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
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpProjectorEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingVpProjectorAdapter extends BaseQuickAdapter<SettingRoomVpProjectorEntity, BaseViewHolder> {

    /**
     * Full entries, one per position; tbl_TvIntList holds each entry's row position at the same
     * index.
     */
    private List<tbl_Tv> tbl_TvList = new ArrayList<>();
    /**
     * Delete markers; tbl_TvIntDeleteList holds each marker's row position at the same index.
     */
    private List<tbl_Tv> tbl_TvDeleteList = new ArrayList<>();
    /**
     * Each position list must stay in step with its row list, because removals take the same index
     * from both.
     */
    private  List<Integer> tbl_TvIntList = new ArrayList<>();
    private  List<Integer> tbl_TvIntDeleteList = new ArrayList<>();
    private Context context;

    public SettingVpProjectorAdapter(List<SettingRoomVpProjectorEntity> data, Context context) {
        super(R.layout.item_setting_vp_projector, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingRoomVpProjectorEntity item) {
        TextView tvSettingVpProjectorOfSubnetID = helper.itemView.findViewById(R.id.tvSettingVpProjectorOfSubnetID);
        TextView tvSettingVpProjectorOfDeviceID = helper.itemView.findViewById(R.id.tvSettingVpProjectorOfDeviceID);
        TextView tvSettingVpProjectorOfChannel = helper.itemView.findViewById(R.id.tvSettingVpProjectorOfChannel);
        TextView tvSettingVpProjectorOfOnOrOff = helper.itemView.findViewById(R.id.tvSettingVpProjectorOfOnOrOff);
        ImageView ivSettingVpProjector = helper.itemView.findViewById(R.id.ivSettingVpProjector);
        // Watchers are cleared before the fields are filled and attached only afterwards, so
        // filling a recycled row runs none of the new watchers.
        AppUtils.setTextWatcher(tvSettingVpProjectorOfSubnetID, null);
        AppUtils.setTextWatcher(tvSettingVpProjectorOfDeviceID, null);
        AppUtils.setTextWatcher(tvSettingVpProjectorOfChannel, null);
        AppUtils.setTextWatcher(tvSettingVpProjectorOfOnOrOff, null);
        // Subnet, device and channel appear only when above 0, while a status of 0 is still shown.
        if (item.getSubnetID() > 0) {
            tvSettingVpProjectorOfSubnetID.setText(item.getSubnetID() + "");
        } else {
            tvSettingVpProjectorOfSubnetID.setText("");
        }
        if (item.getDeviceID() > 0) {
            tvSettingVpProjectorOfDeviceID.setText(item.getDeviceID() + "");
        } else {
            tvSettingVpProjectorOfDeviceID.setText("");
        }
        if (item.getChannel() > 0) {
            tvSettingVpProjectorOfChannel.setText(item.getChannel() + "");
        } else {
            tvSettingVpProjectorOfChannel.setText("");
        }
        if (item.getStatus() >= 0) {
            tvSettingVpProjectorOfOnOrOff.setText(item.getStatus() + "");
        } else {
            tvSettingVpProjectorOfOnOrOff.setText("");
        }

        Resources resources = context.getResources();
        // Resolves the drawable by its name in the app package; getIdentifier returns 0 when no
        // drawable has that name.
        ivSettingVpProjector.setImageResource(resources.getIdentifier(item.getImg(), "drawable", context.getApplicationContext().getPackageName()));

        // All four watchers pass the same four views, so editing any field re-evaluates the whole
        // row.
        AppUtils.setTextWatcher(tvSettingVpProjectorOfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // -1 means the holder has no adapter position, so saveProjector never receives an
                // invalid index into getData().
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                int adapterPosition = helper.getAdapterPosition();
                saveProjector(adapterPosition,tvSettingVpProjectorOfSubnetID,tvSettingVpProjectorOfDeviceID,tvSettingVpProjectorOfChannel,tvSettingVpProjectorOfOnOrOff);
            }
        });

        AppUtils.setTextWatcher(tvSettingVpProjectorOfDeviceID, new TextWatcher() {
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
                saveProjector(adapterPosition,tvSettingVpProjectorOfSubnetID,tvSettingVpProjectorOfDeviceID,tvSettingVpProjectorOfChannel,tvSettingVpProjectorOfOnOrOff);
            }
        });

        AppUtils.setTextWatcher(tvSettingVpProjectorOfChannel, new TextWatcher() {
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
                saveProjector(adapterPosition,tvSettingVpProjectorOfSubnetID,tvSettingVpProjectorOfDeviceID,tvSettingVpProjectorOfChannel,tvSettingVpProjectorOfOnOrOff);
            }
        });

        AppUtils.setTextWatcher(tvSettingVpProjectorOfOnOrOff, new TextWatcher() {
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
                saveProjector(adapterPosition,tvSettingVpProjectorOfSubnetID,tvSettingVpProjectorOfDeviceID,tvSettingVpProjectorOfChannel,tvSettingVpProjectorOfOnOrOff);
            }
        });
    }

    /**
     * Called from all four watchers with the row's current views. If subnet, device or channel is
     * empty, it records a delete marker for the row. Otherwise it records a full entry. Either
     * branch then overwrites the Hawk key with both lists together.
     */
    private void saveProjector(int adapterPosition,TextView tvSettingVpProjectorOfSubnetID, TextView tvSettingVpProjectorOfDeviceID, TextView tvSettingVpProjectorOfChannel, TextView tvSettingVpProjectorOfOnOrOff) {
        String subnetIDData = tvSettingVpProjectorOfSubnetID.getText().toString().trim();
        String deviceIDData = tvSettingVpProjectorOfDeviceID.getText().toString().trim();
        String channelData = tvSettingVpProjectorOfChannel.getText().toString().trim();
        String statusData = tvSettingVpProjectorOfOnOrOff.getText().toString().trim();
        // The room ID comes from the bound item, not from a field the user can edit.
        int roomId = getData().get(adapterPosition).getRoomID();
        // An empty status does not make a row a delete marker; only the three IDs decide which
        // branch runs.
        if (StringUtils.isEmpty(subnetIDData) || StringUtils.isEmpty(deviceIDData) || StringUtils.isEmpty(channelData)) {
            if (tbl_TvIntDeleteList.size() > 0) {
                // Drops any earlier marker for this position, taking the same index from both
                // lists, before a fresh marker is added.
                for (int i = 0; i < tbl_TvIntDeleteList.size(); i++) {
                    if (tbl_TvIntDeleteList.get(i) == adapterPosition) {
                        tbl_TvIntDeleteList.remove(i);
                        if (tbl_TvDeleteList.size() > 0) {
                            tbl_TvDeleteList.remove(i);
                        }
                    }
                }
            }
            // A row that was complete before and has just lost an ID gives up its full entry here.
            removeRow(tbl_TvIntList, tbl_TvList, adapterPosition);
            tbl_Tv tbl_tv = new tbl_Tv();
            tbl_tv.setButtonID(adapterPosition);
            // The marker carries only the position and type -2; room, IDs and status are left
            // unset.
            tbl_tv.setType(-2);
            tbl_TvDeleteList.add(tbl_tv);
            tbl_TvIntDeleteList.add(adapterPosition);
            Logger.d("tv======" + 6 + "==" + subnetIDData);
            Logger.d("tv======" + 6 + "==" + deviceIDData);
            Logger.d("tv======" + 6 + "==" + channelData);
            Logger.d("tv======" + 6 + "==" + tbl_TvDeleteList.size());
            // The key holds the complete entries and the delete markers, so a marker does not
            // replace the entries saved for other rows.
            if (Hawk.contains("tbl_light_room_tv_old_projector")) {
                Hawk.delete("tbl_light_room_tv_old_projector");
            }
            Hawk.put("tbl_light_room_tv_old_projector", savedRows());
            return;
        }

        // Drops this position's previous full entry, so a second edit replaces the entry instead
        // of adding another.
        if (tbl_TvIntList.size() > 0) {
            for (int i = 0; i < tbl_TvIntList.size(); i++) {
                if (tbl_TvIntList.get(i) == adapterPosition) {
                    tbl_TvIntList.remove(i);
                    if (tbl_TvList.size() > 0) {
                        tbl_TvList.remove(i);
                    }
                }
            }
        }
        // A row that was a delete marker and is now complete loses that marker.
        removeRow(tbl_TvIntDeleteList, tbl_TvDeleteList, adapterPosition);
        tbl_Tv tbl_tv = new tbl_Tv();
        tbl_tv.setRoomID(roomId);
        tbl_tv.setSubnetID(Integer.valueOf(subnetIDData));
        tbl_tv.setDeviceID(Integer.valueOf(deviceIDData));
        tbl_tv.setChannel(Integer.valueOf(channelData));
        // Only the exact text "255" stores 255; "", "1" or "0" all store 0. For example, subnet
        // "1", device "20", channel "3" and an empty status give the entry (room, 1, 20, 3, 0).
        if (statusData.equals("255")) {
            tbl_tv.setStatus(255);
        }else{
            tbl_tv.setStatus(0);
        }
        // Every full entry gets channel type 1, type 4 and an empty icon name, and its button ID
        // is the row position.
        tbl_tv.setChannelType(1);
        tbl_tv.setButtonID(adapterPosition);
        tbl_tv.setType(4);
        tbl_tv.setFavIconName("");
        tbl_TvList.add(tbl_tv);
        tbl_TvIntList.add(adapterPosition);

        Logger.d("tv======" + 6 + "==" + subnetIDData);
        Logger.d("tv======" + 6 + "==" + deviceIDData);
        Logger.d("tv======" + 6 + "==" + channelData);
        Logger.d("tv======" + 6 + "==" + tbl_TvList.size());
        if (Hawk.contains("tbl_light_room_tv_old_projector")) {
            Hawk.delete("tbl_light_room_tv_old_projector");
        }
        Hawk.put("tbl_light_room_tv_old_projector", savedRows());
    }

    /**
     * Returns a new list with the full entries first and the delete markers after them; the
     * adapter's own lists are not changed.
     */
    private List<tbl_Tv> savedRows() {
        List<tbl_Tv> rows = new ArrayList<>(tbl_TvList);
        rows.addAll(tbl_TvDeleteList);
        return rows;
    }

    /**
     * Removes only the first match, taking the same index from both lists, which depends on the
     * two lists being in step.
     */
    private void removeRow(List<Integer> positions, List<tbl_Tv> rows, int adapterPosition) {
        for (int i = 0; i < positions.size(); i++) {
            if (positions.get(i) == adapterPosition) {
                positions.remove(i);
                rows.remove(i);
                return;
            }
        }
    }
}
