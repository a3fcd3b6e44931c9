/*
 * Lets the user edit up to four air-conditioner entries for one room and keeps a working list of
 * them under the Hawk key "tbl_light_room_air_conditioner". initViews loads the room's saved rows
 * through tbl_AirConditionerSelectDao, fills the form from them, and only then attaches the change
 * listeners. Each edit calls one of setAC1, setAC2, setFloor or setFloor2. That method rebuilds or
 * removes the list entry for its own slot number and writes the whole list back to Hawk. The
 * refresh button spins its icon, resets the room's saved rows in the database and calls B6b7Utils.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry is keyed by getAirConditionerNO: slot 0 is the first AC block, 1 the second AC block,
 * 2 the first floor block and 3 the second floor block. Each setter touches only its own slot.
 */
public class RoomSettingAddAirConditionerDevicesFragment extends BaseFragment {

    /**
     * Room id taken from the "position" argument. Wherever the DAO or an entity needs an int, it
     * is converted through its decimal text, for example 5L becomes "5" and then 5.
     */
    private Long roomIdPosition;

    /**
     * Working copy of the room's entries, first filled from the database and then edited in place
     * by the four setters. An edit replaces the entry that has a matching slot number rather than
     * adding a second one, and the whole list is what gets stored in Hawk.
     */
    private List<tbl_AirConditioner> dataRoomSettingAddAirConditionerDao;

    /*AirConditioner*/
    @BindView(R.id.cbDialogAirConditionerPatchAC1)
    CheckBox cbDialogAirConditionerPatchAC1;
    @BindView(R.id.cbDialogAirConditionerPatchAC2)
    CheckBox cbDialogAirConditionerPatchAC2;
    /**
     * Panel and IR radio buttons for the first AC block; IR selects type 1, anything else type 0.
     */
    @BindView(R.id.rbAirConditionerPanelAC1)
    RadioButton rbAirConditionerPanelAC1;
    @BindView(R.id.rbAirConditionerIRAC1)
    RadioButton rbAirConditionerIRAC1;
    @BindView(R.id.rbAirConditionerPanelAC2)
    RadioButton rbAirConditionerPanelAC2;
    @BindView(R.id.rbAirConditionerIRAC2)
    RadioButton rbAirConditionerIRAC2;
    @BindView(R.id.etDialogAirConditionerDeviceIDAC1)
    EditText etDialogAirConditionerDeviceIDAC1;
    @BindView(R.id.etDialogAirConditionerDeviceIDAC2)
    EditText etDialogAirConditionerDeviceIDAC2;
    /**
     * AC number field, used as the channel only when the panel type is chosen; it is hidden and
     * emptied in IR mode.
     */
    @BindView(R.id.etDialogAirConditionerACNOAC1)
    EditText etDialogAirConditionerACNOAC1;
    @BindView(R.id.etDialogAirConditionerACNOAC2)
    EditText etDialogAirConditionerACNOAC2;
    @BindView(R.id.etDialogAirConditionerSubnetIDAC1)
    EditText etDialogAirConditionerSubnetIDAC1;
    @BindView(R.id.etDialogAirConditionerSubnetIDAC2)
    EditText etDialogAirConditionerSubnetIDAC2;
    /**
     * Subnet, device and channel fields for slot 2; slot 3 uses the matching "Floor2" fields.
     */
    @BindView(R.id.etDialogAirConditionerSubnetIDFloor)
    EditText etDialogAirConditionerSubnetIDFloor;
    @BindView(R.id.etDialogAirConditionerDeviceIDFloor)
    EditText etDialogAirConditionerDeviceIDFloor;
    @BindView(R.id.etDialogAirConditionerChannelFloor)
    EditText etDialogAirConditionerChannelFloor;
    @BindView(R.id.etDialogAirConditionerSubnetIDFloor2)
    EditText etDialogAirConditionerSubnetIDFloor2;
    @BindView(R.id.etDialogAirConditionerDeviceIDFloor2)
    EditText etDialogAirConditionerDeviceIDFloor2;
    @BindView(R.id.etDialogAirConditionerChannelFloor2)
    EditText etDialogAirConditionerChannelFloor2;
    @BindView(R.id.ivAirConditionerRefresh)
    ImageView ivAirConditionerRefresh;
    /*AirConditioner*/

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every view bound above; the ids in the BindView annotations must
        // exist in it.
        return R.layout.fragment_room_setting_add_air_conditioner_devices;
    }

    @Override
    protected void initPresenter() {}

    @Override
    protected void initViews() {
        // Drops any list left under the key before this room is loaded, so the key holds nothing
        // until the first edit here writes this room's list.
        if (Hawk.contains("tbl_light_room_air_conditioner"))
            Hawk.delete("tbl_light_room_air_conditioner");
        // Bundle.getLong returns 0 when the argument is absent, so a missing "position" reads as
        // room 0.
        roomIdPosition = getArguments().getLong("position");

        dataRoomSettingAddAirConditionerDao = new ArrayList<>();

        // The query runs twice, once for the size test and once to copy the rows. The list stays
        // empty when the room has no rows.
        if (tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size() > 0) {
            dataRoomSettingAddAirConditionerDao.addAll(tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));

            for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                Logger.d("setAc====NO==" + dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() +
                        "==type==" + dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerType() +
                        "==channel==" + dataRoomSettingAddAirConditionerDao.get(i).getChannel()
                );
                // Routes each loaded row to the form block for its slot number; rows with any
                // other number are kept in the list but not shown.
                switch (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO()) {
                    case 0:
                        etDialogAirConditionerSubnetIDAC1.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getSubnetID()));
                        etDialogAirConditionerDeviceIDAC1.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getDeviceID()));
                        // Type 0 means panel: the AC number field shows the channel and the patch
                        // checkbox is hidden with an empty label.
                        if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerType() == 0){
                            rbAirConditionerPanelAC1.setChecked(true);
                            cbDialogAirConditionerPatchAC1.setText("");
                            cbDialogAirConditionerPatchAC1.setVisibility(View.GONE);
                            etDialogAirConditionerACNOAC1.setVisibility(View.VISIBLE);
                            etDialogAirConditionerACNOAC1.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getChannel()));
                        }else{
                            // Any nonzero type is treated as IR: the AC number field is emptied
                            // and hidden and the patch checkbox is shown instead.
                            rbAirConditionerIRAC1.setChecked(true);
                            etDialogAirConditionerACNOAC1.setText("");
                            etDialogAirConditionerACNOAC1.setVisibility(View.GONE);
                            cbDialogAirConditionerPatchAC1.setVisibility(View.VISIBLE);
                            // IR channel 0 shows as Patch A and any other value as Patch B. The
                            // checkbox state is set to match the label.
                            cbDialogAirConditionerPatchAC1.setChecked(dataRoomSettingAddAirConditionerDao.get(i).getChannel() != 0);
                            if (dataRoomSettingAddAirConditionerDao.get(i).getChannel() == 0) {
                                cbDialogAirConditionerPatchAC1.setText("Patch A");
                            }
                            else {
                                cbDialogAirConditionerPatchAC1.setText("Patch B");
                            }
                        }
                        break;
                    case 1:
                        etDialogAirConditionerSubnetIDAC2.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getSubnetID()));
                        etDialogAirConditionerDeviceIDAC2.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getDeviceID()));
                        // Same mapping as slot 0, applied to the second AC block's views.
                        if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerType() == 0){
                            rbAirConditionerPanelAC2.setChecked(true);
                            cbDialogAirConditionerPatchAC2.setText("");
                            cbDialogAirConditionerPatchAC2.setVisibility(View.GONE);
                            etDialogAirConditionerACNOAC2.setVisibility(View.VISIBLE);
                            etDialogAirConditionerACNOAC2.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getChannel()));
                        }else{
                            rbAirConditionerIRAC2.setChecked(true);
                            etDialogAirConditionerACNOAC2.setText("");
                            etDialogAirConditionerACNOAC2.setVisibility(View.GONE);
                            cbDialogAirConditionerPatchAC2.setVisibility(View.VISIBLE);
                            cbDialogAirConditionerPatchAC2.setChecked(dataRoomSettingAddAirConditionerDao.get(i).getChannel() != 0);
                            if (dataRoomSettingAddAirConditionerDao.get(i).getChannel() == 0) {
                                cbDialogAirConditionerPatchAC2.setText("Patch A");
                            }
                            else {
                                cbDialogAirConditionerPatchAC2.setText("Patch B");
                            }
                        }
                        break;
                    case 2:
                        etDialogAirConditionerSubnetIDFloor.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getSubnetID()));
                        etDialogAirConditionerDeviceIDFloor.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getDeviceID()));
                        // Channels 0 and 1 both show as "1"; any other value shows as stored. For
                        // example, 0 shows "1" and 7 shows "7".
                        if (dataRoomSettingAddAirConditionerDao.get(i).getChannel() == 0 || dataRoomSettingAddAirConditionerDao.get(i).getChannel() == 1) {
                            etDialogAirConditionerChannelFloor.setText("1");
                        }else {
                            etDialogAirConditionerChannelFloor.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getChannel()));
                        }
                        break;
                    case 3:
                        etDialogAirConditionerSubnetIDFloor2.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getSubnetID()));
                        etDialogAirConditionerDeviceIDFloor2.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getDeviceID()));
                        // Same channel display rule as slot 2, for the second floor block.
                        if (dataRoomSettingAddAirConditionerDao.get(i).getChannel() == 0 || dataRoomSettingAddAirConditionerDao.get(i).getChannel() == 1) {
                            etDialogAirConditionerChannelFloor2.setText("1");
                        }else {
                            etDialogAirConditionerChannelFloor2.setText(String.valueOf(dataRoomSettingAddAirConditionerDao.get(i).getChannel()));
                        }
                        break;
                }
            }
        }

        //A1
        etDialogAirConditionerSubnetIDAC1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to one field of the block re-reads all of that block's fields and
                // rebuilds slot 0 from them.
                setAC1();
            }
        });
        etDialogAirConditionerDeviceIDAC1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAC1();
            }
        });
        etDialogAirConditionerACNOAC1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAC1();
            }
        });
        // Switching the first AC block between IR and panel swaps which input is visible, and then
        // rebuilds slot 0.
        rbAirConditionerIRAC1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Emptying this field runs its text watcher, so setAC1 already runs once here with
                // the in-between state; the setAC1 call at the end of this listener records the
                // final one.
                etDialogAirConditionerACNOAC1.setText("");
                etDialogAirConditionerACNOAC1.setVisibility(View.GONE);
                cbDialogAirConditionerPatchAC1.setVisibility(View.VISIBLE);
                // A fresh IR choice defaults to the checked state, "Patch B", which setAC1 saves
                // as channel 1. If the box was already checked, its own listener does not fire.
                cbDialogAirConditionerPatchAC1.setChecked(true);
                cbDialogAirConditionerPatchAC1.setText("Patch B");
            }else {
                // Going back to panel leaves the AC number empty and the label blank, so setAC1
                // sees an incomplete block and drops slot 0 until a number is typed.
                cbDialogAirConditionerPatchAC1.setText("");
                cbDialogAirConditionerPatchAC1.setVisibility(View.GONE);
                etDialogAirConditionerACNOAC1.setVisibility(View.VISIBLE);
            }
            setAC1();
        });
        // The label text follows the check state, and setAC1 reads the check state to pick channel
        // 1 (Patch B) or 0 (Patch A).
        cbDialogAirConditionerPatchAC1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbDialogAirConditionerPatchAC1.setText("Patch B");
            }else {
                cbDialogAirConditionerPatchAC1.setText("Patch A");
            }
            setAC1();
        });
        //A1

        //A2
        etDialogAirConditionerSubnetIDAC2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAC2();
            }
        });
        etDialogAirConditionerDeviceIDAC2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAC2();
            }
        });
        etDialogAirConditionerACNOAC2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAC2();
            }
        });
        // Same IR or panel swap as the first block, including the in-between setAC2 call from
        // clearing the AC number field.
        rbAirConditionerIRAC2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etDialogAirConditionerACNOAC2.setText("");
                etDialogAirConditionerACNOAC2.setVisibility(View.GONE);
                cbDialogAirConditionerPatchAC2.setVisibility(View.VISIBLE);
                cbDialogAirConditionerPatchAC2.setChecked(true);
                cbDialogAirConditionerPatchAC2.setText("Patch B");
            }else {
                cbDialogAirConditionerPatchAC2.setText("");
                cbDialogAirConditionerPatchAC2.setVisibility(View.GONE);
                etDialogAirConditionerACNOAC2.setVisibility(View.VISIBLE);
            }
            setAC2();
        });
        cbDialogAirConditionerPatchAC2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbDialogAirConditionerPatchAC2.setText("Patch B");
            }else {
                cbDialogAirConditionerPatchAC2.setText("Patch A");
            }
            setAC2();
        });
        //A2

        //floor
        etDialogAirConditionerSubnetIDFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFloor();
            }
        });
        etDialogAirConditionerDeviceIDFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFloor();
            }
        });
        etDialogAirConditionerChannelFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFloor();
            }
        });
        //floor

        //floor2
        etDialogAirConditionerSubnetIDFloor2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFloor2();
            }
        });
        etDialogAirConditionerDeviceIDFloor2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFloor2();
            }
        });
        etDialogAirConditionerChannelFloor2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFloor2();
            }
        });
        //floor2
    }

    /**
     * Rebuilds slot 0 from the current form state: it removes the entry when the block is
     * incomplete, otherwise replaces or appends it, and then stores the whole list in Hawk.
     * Subnet, device and, in panel mode, the AC number must be decimal integers because they go
     * through Integer.valueOf.
     */
    private void setAC1() {
        String a1 = etDialogAirConditionerSubnetIDAC1.getText().toString().trim();
        String a2 = etDialogAirConditionerDeviceIDAC1.getText().toString().trim();
        String a3 = etDialogAirConditionerACNOAC1.getText().toString().trim();
        // In IR mode the checkbox label is "Patch A" or "Patch B", so a4 is non-empty. In panel
        // mode it is blank, so a3 must then be filled.
        String a4 = cbDialogAirConditionerPatchAC1.getText().toString().trim();
        Logger.d("setAc====a1=" + a1 + "=a2=" + a2 + "=a3=" + a3 + "=a4=" + a4 + "=a5=" + rbAirConditionerIRAC1.isChecked());

        // Incomplete entry: needs subnet, device and either an AC number or a patch label
        if (StringUtils.isEmpty(a1) || StringUtils.isEmpty(a2) ||
                (StringUtils.isEmpty(a3) && StringUtils.isEmpty(a4))) {
            // Removes entries with slot number 0 while scanning forward through the list.
            if (dataRoomSettingAddAirConditionerDao.size() > 0) {
                for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                    if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 0) {
                        dataRoomSettingAddAirConditionerDao.remove(i);
                    }
                }
            }
        }else {
            // Records whether slot 0 already had an entry, so the entry is appended below only
            // when none was replaced here.
            boolean isHave = false;
            for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 0) {
                    isHave = true;
                    // The replacement is a new object with only room, slot, subnet, device, type
                    // and channel set on it. Other values the loaded row carried, such as function
                    // or limits, are not set on it.
                    tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                    tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                    tblAirConditioner.setAirConditionerNO(0);
                    tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                    tblAirConditioner.setDeviceID(Integer.valueOf(a2));

                    // IR gives type 1 with channel 1 for Patch B (checked) or 0 for Patch A. The
                    // AC number field is ignored in this case.
                    if (rbAirConditionerIRAC1.isChecked()) {

                        tblAirConditioner.setAirConditionerType(1);
                        if (cbDialogAirConditionerPatchAC1.isChecked()) {
                            tblAirConditioner.setChannel(1);
                        }
                        else {
                            tblAirConditioner.setChannel(0);
                        }
                    } else {
                        tblAirConditioner.setAirConditionerType(0);
                        // Panel gives type 0, and the typed AC number becomes the channel, for
                        // example "3" gives channel 3.
                        tblAirConditioner.setChannel(Integer.valueOf(a3));
                    }
                    // Replaces the entry at the same index, so the list order stays as it was
                    // loaded.
                    dataRoomSettingAddAirConditionerDao.set(i,tblAirConditioner);
                }
            }
            // No slot 0 entry existed, so a new one built the same way goes on the end of the
            // list.
            if (!isHave){
                tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                tblAirConditioner.setAirConditionerNO(0);
                tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                tblAirConditioner.setDeviceID(Integer.valueOf(a2));

                if (rbAirConditionerIRAC1.isChecked()) {

                    tblAirConditioner.setAirConditionerType(1);
                    if (cbDialogAirConditionerPatchAC1.isChecked()) {
                        tblAirConditioner.setChannel(1);
                    }
                    else {
                        tblAirConditioner.setChannel(0);
                    }
                } else {
                    tblAirConditioner.setAirConditionerType(0);
                    tblAirConditioner.setChannel(Integer.valueOf(a3));
                }
                dataRoomSettingAddAirConditionerDao.add(tblAirConditioner);
            }
        }

        // Stores the full list, not just slot 0, so each save also carries the latest state of the
        // other slots.
        if (Hawk.contains("tbl_light_room_air_conditioner"))
            Hawk.delete("tbl_light_room_air_conditioner");
        Hawk.put("tbl_light_room_air_conditioner", dataRoomSettingAddAirConditionerDao);
    }

    /**
     * Same rebuild as setAC1, applied to slot 1 and the second AC block's views, without the debug
     * log.
     */
    private void setAC2() {
        String a1 = etDialogAirConditionerSubnetIDAC2.getText().toString().trim();
        String a2 = etDialogAirConditionerDeviceIDAC2.getText().toString().trim();
        String a3 = etDialogAirConditionerACNOAC2.getText().toString().trim();
        String a4 = cbDialogAirConditionerPatchAC2.getText().toString().trim();

        // Same completeness rule as slot 0: subnet and device are required, plus either an AC
        // number or a patch label.
        if (StringUtils.isEmpty(a1) || StringUtils.isEmpty(a2) ||
                (StringUtils.isEmpty(a3) && StringUtils.isEmpty(a4))) {
            if (dataRoomSettingAddAirConditionerDao.size() > 0) {
                for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                    if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 1) {
                        dataRoomSettingAddAirConditionerDao.remove(i);
                    }
                }
            }
        }else {
            boolean isHave = false;
            for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 1) {
                    isHave = true;
                    tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                    tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                    tblAirConditioner.setAirConditionerNO(1);
                    tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                    tblAirConditioner.setDeviceID(Integer.valueOf(a2));
                    // Type and channel follow the same IR or panel mapping as slot 0, using the
                    // second block's radio button and checkbox.
                    if (rbAirConditionerIRAC2.isChecked()) {
                        tblAirConditioner.setAirConditionerType(1);
                        if (cbDialogAirConditionerPatchAC2.isChecked()) {
                            tblAirConditioner.setChannel(1);
                        }
                        else {
                            tblAirConditioner.setChannel(0);
                        }
                    } else {
                        tblAirConditioner.setAirConditionerType(0);
                        tblAirConditioner.setChannel(Integer.valueOf(a3));
                    }
                    dataRoomSettingAddAirConditionerDao.set(i,tblAirConditioner);
                }
            }

            if (!isHave){
                tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                tblAirConditioner.setAirConditionerNO(1);
                tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                tblAirConditioner.setDeviceID(Integer.valueOf(a2));
                if (rbAirConditionerIRAC2.isChecked()) {
                    tblAirConditioner.setAirConditionerType(1);
                    if (cbDialogAirConditionerPatchAC2.isChecked()) {
                        tblAirConditioner.setChannel(1);
                    }
                    else {
                        tblAirConditioner.setChannel(0);
                    }
                } else {
                    tblAirConditioner.setAirConditionerType(0);
                    tblAirConditioner.setChannel(Integer.valueOf(a3));
                }
                dataRoomSettingAddAirConditionerDao.add(tblAirConditioner);
            }
        }

        // Both branches end with the full list stored under the key; deleting first has no effect
        // on what is stored.
        if (Hawk.contains("tbl_light_room_air_conditioner")){
            Hawk.delete("tbl_light_room_air_conditioner");
            Hawk.put("tbl_light_room_air_conditioner", dataRoomSettingAddAirConditionerDao);
        }else{
            Hawk.put("tbl_light_room_air_conditioner", dataRoomSettingAddAirConditionerDao);
        }
    }

    /**
     * Rebuilds slot 2 from the first floor block. All three fields are required, and there is no
     * type, so the type is not set on the new entry.
     */
    private void setFloor() {
        String a1 = etDialogAirConditionerSubnetIDFloor.getText().toString().trim();
        String a2 = etDialogAirConditionerDeviceIDFloor.getText().toString().trim();
        String a3 = etDialogAirConditionerChannelFloor.getText().toString().trim();

        if (StringUtils.isEmpty(a1) || StringUtils.isEmpty(a2) || StringUtils.isEmpty(a3)) {
            if (dataRoomSettingAddAirConditionerDao.size() > 0) {
                for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                    if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 2) {
                        dataRoomSettingAddAirConditionerDao.remove(i);
                    }
                }
            }
        }else {
            boolean isHave = false;
            for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 2){
                    isHave = true;

                    tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                    tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                    tblAirConditioner.setAirConditionerNO(2);
                    tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                    tblAirConditioner.setDeviceID(Integer.valueOf(a2));
                    // The channel is saved exactly as typed. Because initViews shows a stored 0 as
                    // "1", a slot loaded with channel 0 is saved as channel 1 after any edit to
                    // this block.
                    tblAirConditioner.setChannel(Integer.valueOf(a3));
                    dataRoomSettingAddAirConditionerDao.set(i,tblAirConditioner);
                }
            }

            // Appends slot 2 only when the scan above found no existing entry to replace.
            if (!isHave){
                tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                tblAirConditioner.setAirConditionerNO(2);
                tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                tblAirConditioner.setDeviceID(Integer.valueOf(a2));
                tblAirConditioner.setChannel(Integer.valueOf(a3));
                dataRoomSettingAddAirConditionerDao.add(tblAirConditioner);
            }
        }

        if (Hawk.contains("tbl_light_room_air_conditioner")){
            Hawk.delete("tbl_light_room_air_conditioner");
            Hawk.put("tbl_light_room_air_conditioner", dataRoomSettingAddAirConditionerDao);
        }else{
            Hawk.put("tbl_light_room_air_conditioner", dataRoomSettingAddAirConditionerDao);
        }
    }

/*floor2*/
    private void setFloor2() {
        // Same rebuild as setFloor, applied to slot 3 and the second floor block's fields.
        String a1 = etDialogAirConditionerSubnetIDFloor2.getText().toString().trim();
        String a2 = etDialogAirConditionerDeviceIDFloor2.getText().toString().trim();
        String a3 = etDialogAirConditionerChannelFloor2.getText().toString().trim();

        if (StringUtils.isEmpty(a1) || StringUtils.isEmpty(a2) || StringUtils.isEmpty(a3)) {
            if (dataRoomSettingAddAirConditionerDao.size() > 0) {
                for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                    if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 3) {
                        dataRoomSettingAddAirConditionerDao.remove(i);
                    }
                }
            }
        }else {
            boolean isHave = false;
            for (int i = 0; i < dataRoomSettingAddAirConditionerDao.size(); i++) {
                if (dataRoomSettingAddAirConditionerDao.get(i).getAirConditionerNO() == 3){
                    isHave = true;

                    tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                    tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                    tblAirConditioner.setAirConditionerNO(3);
                    tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                    tblAirConditioner.setDeviceID(Integer.valueOf(a2));
                    // As in slot 2, a stored channel 0 shown as "1" comes back as 1 once this
                    // block is edited.
                    tblAirConditioner.setChannel(Integer.valueOf(a3));
                    dataRoomSettingAddAirConditionerDao.set(i,tblAirConditioner);
                }
            }

            if (!isHave){
                tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
                tblAirConditioner.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                tblAirConditioner.setAirConditionerNO(3);
                tblAirConditioner.setSubnetID(Integer.valueOf(a1));
                tblAirConditioner.setDeviceID(Integer.valueOf(a2));
                tblAirConditioner.setChannel(Integer.valueOf(a3));
                dataRoomSettingAddAirConditionerDao.add(tblAirConditioner);
            }
        }

        if (Hawk.contains("tbl_light_room_air_conditioner")){
            Hawk.delete("tbl_light_room_air_conditioner");
            Hawk.put("tbl_light_room_air_conditioner", dataRoomSettingAddAirConditionerDao);
        }else{
            Hawk.put("tbl_light_room_air_conditioner", dataRoomSettingAddAirConditionerDao);
        }
    }
/*floor2*/

    @OnClick({R.id.ivAirConditionerRefresh, R.id.rbAirConditionerPanelAC2})
    public void onClick(View view) {
        // Two clicks are handled. The refresh icon resets stored data, and the second AC block's
        // panel button only logs what is currently stored under the Hawk key.
        switch (view.getId()) {
            case R.id.ivAirConditionerRefresh:
                // The spin starts first, so the icon turns while the database reset runs.
                // resetAirData works on the database rows, not on the working list or the form.
                ivRotate();
                resetAirData();
                B6b7Utils.getInstance().deleteB7Data();
                break;
            case R.id.rbAirConditionerPanelAC2:
                // The stored list is read back only for logging; a null result means no edit has
                // stored one since initViews cleared the key.
                List<tbl_AirConditioner> airConditionerList = (List<tbl_AirConditioner>) Hawk.get("tbl_light_room_air_conditioner");
                Logger.d("AirConditioner===bSize" + airConditionerList);
                if (airConditionerList != null) {
                    for (int i = 0; i < airConditionerList.size(); i++) {
                        Logger.d("AirConditioner===bSize=NO=" + airConditionerList.get(i).getAirConditionerNO());
                    }
                }
                break;
        }
    }

    /**
     * For each saved row of this room, blanks the function, low limit, high limit and version
     * fields and keeps everything else. An empty room does nothing.
     */
    private void resetAirData() {
        int rID = Integer.valueOf(roomIdPosition.toString());
        List<tbl_AirConditioner> listData = tbl_AirConditionerSelectDao.queryAllByTheRoomId(rID);
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                int acNO = listData.get(i).getAirConditionerNO();
                // Fetches the row by room and slot number before deleting it, so the fetched
                // object still holds the values that are inserted again.
                tbl_AirConditioner daoData = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(rID, acNO);

                // The row is deleted and then inserted again with the blanked fields, so each slot
                // ends with one row as before.
                tbl_AirConditionerSelectDao.deleteOneData(rID, acNO);
                daoData.setFunction("");
                daoData.setLowLimit("");
                daoData.setHighLimit("");
                daoData.setVersion("");

                tbl_AirConditionerSelectDao.insertOneData(daoData);
            }
        }
    }

    /**
     * Turns the refresh icon once around its own center over one second as visual feedback; it
     * does not wait for the reset to finish.
     */
    private void ivRotate() {
        RotateAnimation rotate = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);// 第一個參數和第二個參數是表示旋轉的起始角度和終點角度,其餘參數表示以自已为中心旋轉
        rotate.setDuration(1000); //設置動畫的時間
        rotate.setFillAfter(true); //設置控件停留在終點位置
        ivAirConditionerRefresh.startAnimation(rotate); //執行動畫
    }
}
