/*
 * Dialog-style screen that creates a new room mood or edits an existing one: a name, an icon
 * drawable chosen by name, and seven 0/1 flags for DIY commands, lights, two air conditioners,
 * floor heating, audio and curtains. initViews reads the room ID, mood ID and edit flag from the
 * launching Intent, prefills from a shared tbl_Mood in edit mode, and enables each checkbox only
 * when the room has matching data in the DAO queries. Checkbox listeners keep the int flags and
 * stateBool in step. The save button packs them into a tbl_Mood and posts an edit or add EventBus
 * event rather than writing to the database here, while icon changes and DIY enabling come back in
 * as EventBus events.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingAddMoodsData;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddMoods;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditMoods;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureMoods;
import com.caldebex.smartcontrolpro.model.singinstance.TblMoodsSingInstance;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 空间情景模式设置Activity
 */

public class DialogRoomSettingAddMoodsActivity extends BaseActivity {

    @BindView(R.id.ivDialogAddRoomMoodsClose)
    ImageView ivDialogAddRoomMoodsClose;
    @BindView(R.id.ivDialogAddRoomMoodsIcon)
    ImageView ivDialogAddRoomMoodsIcon;
    @BindView(R.id.etDialogAddRoomMoodsComment)
    EditText etDialogAddRoomMoodsComment;
    @BindView(R.id.cbDialogAddRoomMoodsLight)
    CheckBox cbDialogAddRoomMoodsLight;
    @BindView(R.id.cbDialogAddRoomMoodsAC1)
    CheckBox cbDialogAddRoomMoodsAC1;
    @BindView(R.id.cbDialogAddRoomMoodsAC2)
    CheckBox cbDialogAddRoomMoodsAC2;
    @BindView(R.id.cbDialogAddRoomMoodsFloor)
    CheckBox cbDialogAddRoomMoodsFloor;
    @BindView(R.id.cbDialogAddRoomMoodsAudio)
    CheckBox cbDialogAddRoomMoodsAudio;
    @BindView(R.id.cbDialogAddRoomMoodsCurtain)
    CheckBox cbDialogAddRoomMoodsCurtain;
    @BindView(R.id.cbDialogAddRoomMoodsDIY)
    CheckBox cbDialogAddRoomMoodsDIY;
    @BindView(R.id.btnDialogAddRoomMoodsDiy)
    Button btnDialogAddRoomMoodsDiy;
    @BindView(R.id.btnDialogAddRoomMoods)
    Button btnDialogAddRoomMoods;
    /**
     * 是否要编辑
     */
    private boolean editOrAddRoomMoods = false;

    /**
     * Drawable resource name of the chosen icon, such as "moods_1"; it is resolved with
     * getIdentifier each time it changes and stored as the mood's icon name on save.
     */
    private String moodsImageName = "";

    /**
     * DIY状态
     */
    private int diyBool = 0;
    /**
     * 灯光状态
     */
    private int lightBool = 0;
    /**
     * 空调1...
     */
    private int ac1Bool = 0;
    /**
     * 空调2...
     */
    private int ac2Bool = 0;
    /**
     * 地暖...
     */
    private int floorBool = 0;
    /**
     * 音乐...
     */
    private int audioBool = 0;
    /**
     * 窗帘...
     */
    private int curtainBool = 0;

    /**
     * 各控制项的选中状态，依次为DIY、灯光、空调1、空调2、地暖、音乐、窗帘
     */
    private List<Integer> stateBool = new ArrayList<>();

    /**
     * Room and mood the dialog works on, read from the Intent extras; together they key the DAO
     * lookups, the Hawk command key and the extras passed to the DIY screen.
     */
    private int roomID = 0;
    private int moodID = 0;

    /**
     * Views passed to AppUtils.hideSoftKeyboard before the dialog closes or opens the DIY screen.
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_add_moods;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        viewList.add(ivDialogAddRoomMoodsClose);
        viewList.add(btnDialogAddRoomMoodsDiy);
        viewList.add(btnDialogAddRoomMoods);
        Bundle bundle = getIntent().getExtras();
        editOrAddRoomMoods = bundle.getBoolean("editRoomMoodsPosition");
        moodID = bundle.getInt("moodID");
        roomID = bundle.getInt("roomID");
        // stateBool is refilled from scratch below, so any old entries are dropped first to keep
        // exactly seven slots in the fixed order.
        if (stateBool.size() > 0) {
            stateBool.clear();
        }

        if (editOrAddRoomMoods) {
            btnDialogAddRoomMoods.setText(R.string.modify_this_moods);
            Logger.d("room_moods====对home_moods的编辑====roomID==" + roomID + "====moodID==" + moodID);
            // In edit mode the mood to prefill is taken from the shared TblMoodsSingInstance map
            // under "editRoomMoodsPosition", not from the Intent; if that entry is absent, every
            // flag stays 0 and no checkbox is changed.
            tbl_Mood mood = TblMoodsSingInstance.getInstance(this).mMap.get("editRoomMoodsPosition");
            if (mood != null) {
                etDialogAddRoomMoodsComment.setText(mood.getMoodName());
                moodsImageName = mood.getMoodIconName();
                // getIdentifier maps a name such as "moods_3" to a drawable ID in this app's
                // package; the same lookup is repeated for the default icon and for a picked icon.
                int moodsImage = getResources().getIdentifier(moodsImageName, "drawable", getApplicationContext().getPackageName());
                ivDialogAddRoomMoodsIcon.setImageResource(moodsImage);

                diyBool = mood.getDiyBool();
                lightBool = mood.getLightBool();
                ac1Bool = mood.getAc1Bool();
                ac2Bool = mood.getAc2Bool();
                floorBool = mood.getFloorBool();
                audioBool = mood.getAudioBool();
                curtainBool = mood.getCurtainBool();

                Logger.d("room_moods====对home_moods的编辑===diyBool====" + diyBool + "===lightBool====" + lightBool + "===ac1Bool====" +
                        ac1Bool + "===ac2Bool====" + ac2Bool + "===floorBool====" + floorBool + "===audioBool====" + audioBool + "===curtainBool====" + curtainBool);

                if (diyBool == 1) {
                    cbDialogAddRoomMoodsDIY.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsDIY.setChecked(false);
                }

                if (lightBool == 1) {
                    cbDialogAddRoomMoodsLight.setChecked(true);

                    // Only logs the first stored light status for this room and mood; the query
                    // runs up to three times and its result changes nothing on screen.
                    if (tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID).size() > 0) {
                        Logger.d("room_moods====对home_moods的编辑===tbl_MoodLightStatusSelectDao==size==" +
                                tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID).size() + "===name====" +
                                tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID).get(0).getLightRemark());
                    }

                } else {
                    cbDialogAddRoomMoodsLight.setChecked(false);
                }

                if (ac1Bool == 1) {
                    cbDialogAddRoomMoodsAC1.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsAC1.setChecked(false);
                }

                if (ac2Bool == 1) {
                    cbDialogAddRoomMoodsAC2.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsAC2.setChecked(false);
                }

                if (floorBool == 1) {
                    cbDialogAddRoomMoodsFloor.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsFloor.setChecked(false);
                }

                if (audioBool == 1) {
                    cbDialogAddRoomMoodsAudio.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsAudio.setChecked(false);
                }

                if (curtainBool == 1) {
                    cbDialogAddRoomMoodsCurtain.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsCurtain.setChecked(false);
                }
            }
        } else {
            btnDialogAddRoomMoods.setText(R.string.add_a_new_moods);
            // A new mood starts with the first icon and every flag cleared, so saving needs at
            // least one later tick.
            moodsImageName = "moods_1";

            int moodsImage = getResources().getIdentifier(moodsImageName, "drawable", getApplicationContext().getPackageName());
            ivDialogAddRoomMoodsIcon.setImageResource(moodsImage);

            diyBool = 0;
            lightBool = 0;
            ac1Bool = 0;
            ac2Bool = 0;
            floorBool = 0;
            audioBool = 0;
            curtainBool = 0;

            cbDialogAddRoomMoodsDIY.setChecked(false);
            cbDialogAddRoomMoodsLight.setChecked(false);
            cbDialogAddRoomMoodsAC1.setChecked(false);
            cbDialogAddRoomMoodsAC2.setChecked(false);
            cbDialogAddRoomMoodsFloor.setChecked(false);
            cbDialogAddRoomMoodsAudio.setChecked(false);
            cbDialogAddRoomMoodsCurtain.setChecked(false);
            Logger.d("room_moods====对room_moods的添加====roomID==" + roomID + "====moodID==" + moodID + "====size==" +
                    tbl_LightSelectDao.queryAllByTheRoomId(roomID).size());
        }

        // Availability pass: each checkbox is enabled only if the room has something to control.
        // In edit mode a box can stay checked while disabled, and its 1 still counts on save.
        if (tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID).size() > 0) {
            cbDialogAddRoomMoodsDIY.setEnabled(true);
        } else {
            cbDialogAddRoomMoodsDIY.setEnabled(false);
        }
        if (tbl_LightSelectDao.queryAllByTheRoomId(roomID).size() > 0) {
            cbDialogAddRoomMoodsLight.setEnabled(true);
        } else {
            cbDialogAddRoomMoodsLight.setEnabled(false);
        }
        // Air conditioner numbers map to checkboxes: 0 to AC1, 1 to AC2, 2 to floor heating; other
        // numbers are ignored. For a room whose records are numbered 0 and 2, AC1 and floor are
        // enabled and AC2 is disabled.
        List<tbl_AirConditioner> roomAcList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        List<Integer> airConditionerNO = new ArrayList<>();
        for (int j = 0; j < roomAcList.size(); j++) {
            if (roomAcList.get(j).getAirConditionerNO() == 0) {
                airConditionerNO.add(0);
            }
            if (roomAcList.get(j).getAirConditionerNO() == 1) {
                airConditionerNO.add(1);
            }
            if (roomAcList.get(j).getAirConditionerNO() == 2) {
                airConditionerNO.add(2);
            }
        }

        if (airConditionerNO.contains(0)) {
            cbDialogAddRoomMoodsAC1.setEnabled(true);
        } else {
            cbDialogAddRoomMoodsAC1.setEnabled(false);
        }
        if (airConditionerNO.contains(1)) {
            cbDialogAddRoomMoodsAC2.setEnabled(true);
        } else {
            cbDialogAddRoomMoodsAC2.setEnabled(false);
        }
        if (airConditionerNO.contains(2)) {
            cbDialogAddRoomMoodsFloor.setEnabled(true);
        } else {
            cbDialogAddRoomMoodsFloor.setEnabled(false);
        }

        // The int room ID is turned into a Long through its text form, e.g. 5 becomes "5" and then
        // 5L, and audio is enabled when a record exists for it.
        if (tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID))) != null) {
            cbDialogAddRoomMoodsAudio.setEnabled(true);
        } else {
            cbDialogAddRoomMoodsAudio.setEnabled(false);
        }
        if (tbl_CurtainSelectDao.queryAllByTheRoomId(roomID).size() > 0) {
            cbDialogAddRoomMoodsCurtain.setEnabled(true);
        } else {
            cbDialogAddRoomMoodsCurtain.setEnabled(false);
        }

        // Slots are filled in the order DIY, light, AC1, AC2, floor, audio, curtain; the listeners
        // below write by these fixed indexes 0 to 6.
        stateBool.add(diyBool);
        stateBool.add(lightBool);
        stateBool.add(ac1Bool);
        stateBool.add(ac2Bool);
        stateBool.add(floorBool);
        stateBool.add(audioBool);
        stateBool.add(curtainBool);

        // Listeners are attached only after stateBool holds seven entries, so setChecked calls
        // made earlier in this method do not run them, and a listener's set(index) never hits an
        // empty list.
        cbDialogAddRoomMoodsDIY.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                diyBool = 1;
            } else {
                diyBool = 0;
            }
            stateBool.set(0, diyBool);
        });
        cbDialogAddRoomMoodsLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                lightBool = 1;
            } else {
                lightBool = 0;
            }
            stateBool.set(1, lightBool);
        });
        cbDialogAddRoomMoodsAC1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ac1Bool = 1;
            } else {
                ac1Bool = 0;
            }
            stateBool.set(2, ac1Bool);
        });
        cbDialogAddRoomMoodsAC2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ac2Bool = 1;
            } else {
                ac2Bool = 0;
            }
            stateBool.set(3, ac2Bool);
        });
        cbDialogAddRoomMoodsFloor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                floorBool = 1;
            } else {
                floorBool = 0;
            }
            stateBool.set(4, floorBool);
        });
        cbDialogAddRoomMoodsAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                audioBool = 1;
            } else {
                audioBool = 0;
            }
            stateBool.set(5, audioBool);
        });
        cbDialogAddRoomMoodsCurtain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                curtainBool = 1;
            } else {
                curtainBool = 0;
            }
            stateBool.set(6, curtainBool);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureMoodsMessage(SettingSelectPictureMoods moods) {
        if (moods.isEqual) {
            moodsImageName = "moods_" + SelectPictureMoodsActivity.moods_picture;
            int moodsImage = getResources().getIdentifier(moodsImageName, "drawable", getApplicationContext().getPackageName());
            ivDialogAddRoomMoodsIcon.setImageResource(moodsImage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddMoodsDataMessage(SettingAddMoodsData moodsData) {
        if (moodsData.isEqual) {
            cbDialogAddRoomMoodsDIY.setEnabled(true);
        }

    }

    @OnClick({R.id.ivDialogAddRoomMoodsClose, R.id.ivDialogAddRoomMoodsIcon, R.id.btnDialogAddRoomMoodsDiy, R.id.btnDialogAddRoomMoods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddRoomMoodsClose:
                // Only in add mode, closing discards the Hawk entry "commandID_<roomID>_<moodID>",
                // e.g. "commandID_3_7" for room 3 and mood 7; in edit mode that entry is kept.
                if (!editOrAddRoomMoods) {//添加状态下的记录
                    if (Hawk.contains("commandID_" + roomID + "_" + moodID)) {
                        Hawk.delete("commandID_" + roomID + "_" + moodID);
                    }
                }
                AppUtils.hideSoftKeyboard(this, viewList);
                finish();
                break;
            case R.id.ivDialogAddRoomMoodsIcon:
                startActivity(SelectPictureMoodsActivity.class);
                break;
            case R.id.btnDialogAddRoomMoods:
                // Saving needs a name that is non-empty after trimming and at least one flag set;
                // "  Party " becomes "Party", and with stateBool [0,0,1,0,0,0,0] the mood is
                // built, while either failure shows the same toast and keeps the dialog open.
                String moodsName = etDialogAddRoomMoodsComment.getText().toString().trim();
                if (!StringUtils.isEmpty(moodsName)) {//名称不为空且至少选中一项才可以
                    if (stateBool.contains(1)) {
                        tbl_Mood mood = new tbl_Mood();
                        mood.setMoodName(moodsName);
                        mood.setMoodIconName(moodsImageName);
                        // The int mood ID is converted to a Long through its text form, e.g. 7 to
                        // 7L.
                        mood.setMoodID(Long.valueOf(String.valueOf(moodID)));
                        mood.setRoomID(roomID);
                        mood.setDiyBool(diyBool);
                        mood.setLightBool(lightBool);
                        mood.setAc1Bool(ac1Bool);
                        mood.setAc2Bool(ac2Bool);
                        mood.setFloorBool(floorBool);
                        mood.setAudioBool(audioBool);
                        mood.setCurtainBool(curtainBool);


                        // The mood is handed on through EventBus rather than stored here; the
                        // event type tells subscribers whether it replaces an existing mood or is
                        // a new one.
                        if (editOrAddRoomMoods) {
                            EventBus.getDefault().post(SettingIsEditMoods.getInstance(mood));
                        } else {
                            EventBus.getDefault().post(SettingIsAddMoods.getInstance(mood));
                        }
                        AppUtils.hideSoftKeyboard(this, viewList);
                        finish();
                    } else {
                        ToastUtils.show(R.string.add_a_new_moods_null);
                    }
                } else {
                    ToastUtils.show(R.string.add_a_new_moods_null);
                }
                break;
            case R.id.btnDialogAddRoomMoodsDiy:
                AppUtils.hideSoftKeyboard(this, viewList);
                // The DIY command screen gets the same mood and room IDs under its own
                // "homeMoods…" keys.
                Bundle bundle = new Bundle();
                bundle.putInt("homeMoodsMoodID", moodID);
                bundle.putInt("homeMoodsRoomID", roomID);
                startActivity(DialogDIYCommandActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
