/*
 * Edits one room: its name, icon and display type, plus nine device categories shown as tabbed
 * child fragments that all receive the room ID passed in as the 'position' argument. Staged device
 * data is read from Hawk under fixed keys; this fragment clears those keys on entry and reads them
 * only when the save icon is tapped. Saving writes the room row, then, for each staged key
 * present, replaces the room's rows in the matching table and deletes the key. It then rebuilds
 * each staged mood along with snapshots of the room's current device rows. The back icon leaves
 * without writing; both paths post a MainRoom event and pop the back stack.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAudioStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAudioStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrolpro.model.event.MainRoom;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.LightRgbUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Needs the arguments 'position' (room ID, long) and 'add' (boolean). setData reads them through
 * getArguments(), so creating this fragment with no arguments Bundle throws a NullPointerException
 * there.
 */
public class RoomSettingFragment extends BaseFragment {
    /**
     * Holds the room name. backOrSave reads it back trimmed, and it is the only view in viewList,
     * so it is the view passed when the soft keyboard is hidden.
     */
    @BindView(R.id.etRoomSettingName)
    TextView etRoomSettingName;
    /**
     * Save button: initViews sets its icon and onClick routes it to backOrSave.
     */
    @BindView(R.id.ivRight)
    ImageView ivRight;
    /**
     * Leaves without saving; onClick posts MainRoom(false) and pops the back stack.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * The nine tab icons, from here through ivDevicesCamera, are all reset to their off image by
     * setImgOff on every tab switch; setSelect then sets only the chosen one to its on image.
     */
    @BindView(R.id.ivDevicesLightControl)
    ImageView ivDevicesLightControl;
    @BindView(R.id.ivDevicesAirConditioner)
    ImageView ivDevicesAirConditioner;
    @BindView(R.id.ivDevicesAudio)
    ImageView ivDevicesAudio;
    @BindView(R.id.ivDevicesTv)
    ImageView ivDevicesTv;
    @BindView(R.id.ivDevicesKodi)
    ImageView ivDevicesKodi;
    @BindView(R.id.ivDevicesMood)
    ImageView ivDevicesMood;
    @BindView(R.id.ivDevicesCurtain)
    ImageView ivDevicesCurtain;
    @BindView(R.id.ivDevicesAppliance)
    ImageView ivDevicesAppliance;
    @BindView(R.id.ivDevicesCamera) //摄像头
    ImageView ivDevicesCamera;

    /**
     * Set in setData from the database, or to "New room" for a new room, then overwritten in
     * backOrSave with the trimmed text field before any check.
     */
    private String roomName;
    /**
     * Room ID as a Long. Most DAO calls convert it with Integer.valueOf(position.toString()), so
     * an ID outside the int range would throw NumberFormatException at the first such call in
     * backOrSave.
     */
    private Long position;
    /**
     * Each child fragment field from here to the camera one stays null until its tab is first
     * selected. After that the same instance is hidden and shown, so its state lasts while this
     * fragment lives; hideFragment skips the null ones.
     */
    private RoomSettingAddLightControlDevicesFragment roomSettingAddLightControlDevicesFragment;
    private RoomSettingAddAirConditionerDevicesFragment roomSettingAddAirConditionerDevicesFragment;
    private RoomSettingAddAudioDevicesFragment roomSettingAddAudioDevicesFragment;
    private RoomSettingAddTvDevicesFragment roomSettingAddTvDevicesFragment;
    private RoomSettingAddKodiDevicesFragment roomSettingAddKodiDevicesFragment;
    private RoomSettingAddMoodDevicesFragment roomSettingAddMoodDevicesFragment;
    private RoomSettingAddCurtainDevicesFragment roomSettingAddCurtainDevicesFragment;
    private RoomSettingAddApplianceDevicesFragment roomSettingAddApplianceDevicesFragment;
    private RoomSettingAddCameraDevicesFragment roomSettingAddCameraDevicesFragment;
    /**
     * Passed to AppUtils.hideSoftKeyboard on every click; setData adds the name field to it.
     */
    private final List<View> viewList = new ArrayList<>();
    /**
     * True when creating a room: backOrSave then inserts a new tbl_Room instead of updating, and
     * the camera tab receives this flag in its arguments.
     */
    private boolean add;


    /**
     * The layout must contain fragmentRoomSettingDevicesContent, the container setSelect adds
     * every child fragment into through the child fragment manager.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting;
    }


    /**
     * Sets the save icon, clears every staged key, then runs setData, which opens the first tab.
     * The deletes come first, so they happen before any child fragment is added.
     */
    @Override
    protected void initViews() {
        ivRight.setImageResource(R.drawable.icon_setting_save);
        // Clears the staged keys on entry so lists left from an earlier visit that was not saved
        // are not written into this room on save.
        for (String key : new String[]{"tbl_light_room_setting", "tbl_light_room_air_conditioner", "tbl_camera_room_setting",
                "tbl_light_room_audio", "tbl_light_room_tv_version", "tbl_light_room_tv_new", "tbl_light_room_tv_old_tv",
                "tbl_light_room_tv_old_dvd", "tbl_light_room_tv_old_fav", "tbl_light_room_tv_old_tv_box_ip_tv",
                "tbl_light_room_tv_old_projector", "tbl_light_room_tv_old_avr", "tbl_curtain_room_setting",
                "tbl_appliance_room_setting", "tbl_moods_room_setting"}) {
            // Deleting a key that is absent is harmless here, so the loop needs no contains check.
            Hawk.delete(key);
        }

        // Must run after the save icon is set and the keys are cleared; it also adds the name
        // field to viewList.
        setData();
    }

    /**
     * Reads the arguments, drops the staged per-room icon and display-type keys, fills the name
     * field and opens tab 0.
     */
    private void setData() {
        viewList.add(etRoomSettingName);
        // Bundle.getLong returns 0 and getBoolean returns false when a key is missing, so a Bundle
        // without 'position' edits room 0 as an existing room.
        position = getArguments().getLong("position");
        add = getArguments().getBoolean("add");
        // The icon and display type staged by the camera tab of an unsaved visit are dropped too.
        Hawk.delete("RoomIconName_" + position + "_" + Hawk.get("current_db_name"));
        // Key built the same way as room_camera_status in backOrSave, e.g.
        // "tbl_room_camera_room_4" for position 4.
        Hawk.delete("tbl_room_camera_room_" + position);
        // A new room gets a default name and skips the query. Editing needs the room row to exist;
        // a null result from queryByTheRoomID would throw on getRoomName.
        if (add) {
            roomName = "New room";
        } else {
            roomName = tbl_RoomSelectDao.queryByTheRoomID(position).getRoomName();
        }

        etRoomSettingName.setText(roomName);
        // Opens the light tab, index 0, as the initial tab.
        setSelect(0);
        Logger.d("RoomSettingFragment==我接收到的值为：" + position);
    }


    /**
     * Switches tabs in one child transaction: all icons off, every created child hidden, then the
     * chosen child added on first use or shown again, and its icon set on. Indices run 0 light, 1
     * air conditioner, 2 audio, 3 TV, 4 Kodi, 5 mood, 6 curtain, 7 appliance, 8 camera. Any other
     * value leaves every child hidden and every icon off. Example: the first tap on audio (2)
     * creates and adds it with the room ID; a later tap only shows that same instance.
     */
    private void setSelect(int in) {
        // A new Bundle is made per call but used only when a child is created, because
        // setArguments must come before the fragment is added.
        Bundle bundle = new Bundle();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Runs before the switch so that only the selected tab's icon ends up in its on state.
        setImgOff();
        // Hiding every child in the same transaction as the add or show leaves exactly one child
        // visible once it commits.
        hideFragment(transaction);
        switch (in) {
            case 0:
                // Created lazily, so a tab that is never opened never creates its fragment.
                if (roomSettingAddLightControlDevicesFragment == null) {
                    roomSettingAddLightControlDevicesFragment = new RoomSettingAddLightControlDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddLightControlDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddLightControlDevicesFragment);
                } else {
                    transaction.show(roomSettingAddLightControlDevicesFragment);
                }
                ivDevicesLightControl.setImageResource(R.drawable.icon_light_on);
                break;
            case 1:
                if (roomSettingAddAirConditionerDevicesFragment == null) {
                    roomSettingAddAirConditionerDevicesFragment = new RoomSettingAddAirConditionerDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddAirConditionerDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddAirConditionerDevicesFragment);
                } else {
                    transaction.show(roomSettingAddAirConditionerDevicesFragment);
                }
                ivDevicesAirConditioner.setImageResource(R.drawable.icon_air_conditioner_on);
                break;
            case 2:
                if (roomSettingAddAudioDevicesFragment == null) {
                    roomSettingAddAudioDevicesFragment = new RoomSettingAddAudioDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddAudioDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddAudioDevicesFragment);
                } else {
                    transaction.show(roomSettingAddAudioDevicesFragment);
                }
                ivDevicesAudio.setImageResource(R.drawable.icon_audio_on);
                break;
            case 3:
                if (roomSettingAddTvDevicesFragment == null) {
                    roomSettingAddTvDevicesFragment = new RoomSettingAddTvDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddTvDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddTvDevicesFragment);
                } else {
                    transaction.show(roomSettingAddTvDevicesFragment);
                }
                ivDevicesTv.setImageResource(R.drawable.icon_tv_on);
                break;
            case 4:
                if (roomSettingAddKodiDevicesFragment == null) {
                    roomSettingAddKodiDevicesFragment = new RoomSettingAddKodiDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddKodiDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddKodiDevicesFragment);
                } else {
                    transaction.show(roomSettingAddKodiDevicesFragment);
                }
                ivDevicesKodi.setImageResource(R.drawable.icon_kodi_on);
                break;
            case 5:
                if (roomSettingAddMoodDevicesFragment == null) {
                    roomSettingAddMoodDevicesFragment = new RoomSettingAddMoodDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddMoodDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddMoodDevicesFragment);
                } else {
                    transaction.show(roomSettingAddMoodDevicesFragment);
                }
                ivDevicesMood.setImageResource(R.drawable.main_moods_tab_pressed);
                break;
            case 6:
                if (roomSettingAddCurtainDevicesFragment == null) {
                    roomSettingAddCurtainDevicesFragment = new RoomSettingAddCurtainDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddCurtainDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddCurtainDevicesFragment);
                } else {
                    transaction.show(roomSettingAddCurtainDevicesFragment);
                }
                ivDevicesCurtain.setImageResource(R.drawable.icon_curtain_on);
                break;
            case 7:
                if (roomSettingAddApplianceDevicesFragment == null) {
                    roomSettingAddApplianceDevicesFragment = new RoomSettingAddApplianceDevicesFragment();
                    bundle.putLong("position", position);
                    roomSettingAddApplianceDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddApplianceDevicesFragment);
                } else {
                    transaction.show(roomSettingAddApplianceDevicesFragment);
                }
                ivDevicesAppliance.setImageResource(R.drawable.icon_appliance_on);
                break;
            case 8:
                if (roomSettingAddCameraDevicesFragment == null) {
                    roomSettingAddCameraDevicesFragment = new RoomSettingAddCameraDevicesFragment();
                    bundle.putLong("position", position);
                    // Only the camera child also receives the add flag; the other eight get just
                    // the room ID.
                    bundle.putBoolean("add", add);
                    roomSettingAddCameraDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddCameraDevicesFragment);
                } else {
                    transaction.show(roomSettingAddCameraDevicesFragment);
                }
                ivDevicesCamera.setImageResource(R.drawable.main_camera_tab_pressed);
                break;
            default:
                break;
        }
        // commit schedules the transaction, so a new child is attached after this method returns,
        // not during it.
        transaction.commit();
    }

    /**
     * Sets all nine tab icons to their off or normal image; setSelect then turns one back on.
     */
    private void setImgOff() {
        ivDevicesLightControl.setImageResource(R.drawable.icon_light_off);
        ivDevicesAirConditioner.setImageResource(R.drawable.icon_air_conditioner_off);
        ivDevicesAudio.setImageResource(R.drawable.icon_audio_off);
        ivDevicesTv.setImageResource(R.drawable.icon_tv_off);
        ivDevicesKodi.setImageResource(R.drawable.icon_kodi_off);
        ivDevicesMood.setImageResource(R.drawable.main_moods_tab_normal);
        ivDevicesCurtain.setImageResource(R.drawable.icon_curtain_off);
        ivDevicesAppliance.setImageResource(R.drawable.icon_appliance_off);
        ivDevicesCamera.setImageResource(R.drawable.main_camera_tab_normal);
    }


    /**
     * Hides each child created so far. Hidden children stay attached and keep their views and
     * state, unlike removed ones.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (roomSettingAddLightControlDevicesFragment != null) {
            transaction.hide(roomSettingAddLightControlDevicesFragment);
        }
        if (roomSettingAddAirConditionerDevicesFragment != null) {
            transaction.hide(roomSettingAddAirConditionerDevicesFragment);
        }
        if (roomSettingAddAudioDevicesFragment != null) {
            transaction.hide(roomSettingAddAudioDevicesFragment);
        }
        if (roomSettingAddTvDevicesFragment != null) {
            transaction.hide(roomSettingAddTvDevicesFragment);
        }
        if (roomSettingAddKodiDevicesFragment != null) {
            transaction.hide(roomSettingAddKodiDevicesFragment);
        }
        if (roomSettingAddMoodDevicesFragment != null) {
            transaction.hide(roomSettingAddMoodDevicesFragment);
        }
        if (roomSettingAddCurtainDevicesFragment != null) {
            transaction.hide(roomSettingAddCurtainDevicesFragment);
        }
        if (roomSettingAddApplianceDevicesFragment != null) {
            transaction.hide(roomSettingAddApplianceDevicesFragment);
        }
        if (roomSettingAddCameraDevicesFragment != null) {
            transaction.hide(roomSettingAddCameraDevicesFragment);
        }
    }


    /**
     * Saves only when the trimmed name is non-empty; otherwise it shows a toast and writes
     * nothing. Each section reads one staged Hawk key and is skipped when that key is absent, so
     * categories that were not staged keep their rows. There is no enclosing transaction in this
     * method: if a step throws, onClick's catch swallows it, earlier writes stay, and the fragment
     * stays open.
     */
    private void backOrSave() {
        //获取当前名称
        roomName = etRoomSettingName.getText().toString().trim();
        // Icon fallback order: the default "room_1", replaced by the stored icon when non-empty,
        // then by a staged icon for this room and database.
        String imageName = "room_1";
        // Null when no row exists for this ID, e.g. for a new room, which leaves the default icon
        // and display type 0.
        tbl_Room tblRoom = tbl_RoomSelectDao.queryByTheRoomID(position);
        if (tblRoom != null) {
            if (!StringUtils.isEmpty(tblRoom.getIconName())) {
                imageName = tblRoom.getIconName();
            }
        }
        // The staged icon key includes the current database name, so a staged icon is tied to both
        // the room and the database.
        String CurrentDbName = Hawk.get("current_db_name");
        // E.g. position 4 with current_db_name "home" gives "RoomIconName_4_home", the same key
        // setData deletes on entry.
        String RoomIconName = "RoomIconName" + "_" + position + "_" + CurrentDbName;
        String room_camera_status = "tbl_room_camera_room_" + position;
        //保存数据库
        if (!StringUtils.isEmpty(roomName)) {

            if (Hawk.contains(RoomIconName)) {
                // The staged value is cast to String, so it must have been stored as a String.
                imageName = (String) Hawk.get(RoomIconName);
            }
            int displayType = tblRoom != null ? tblRoom.getDisplayType() : 0;
            // Display type defaults to the stored one (0 for a new room). The staged value is cast
            // to int, so it must have been saved as an Integer.
            if (Hawk.contains(room_camera_status)) {
                displayType = (int) Hawk.get(room_camera_status);
            }

            // A new row is inserted without setting an ID here; an existing room is re-read and
            // updated with the same three values.
            if (add) {
                tbl_Room tbl_room = new tbl_Room();
                tbl_room.setIconName(imageName);
                tbl_room.setRoomName(roomName);
                tbl_room.setDisplayType(displayType);
                tbl_RoomSelectDao.insertOneData(tbl_room);
            } else {
                // The update path requires the row to exist; a null here throws and is caught in
                // onClick after nothing has been written.
                tbl_Room mTbl_room = tbl_RoomSelectDao.queryByTheRoomID(position);
                mTbl_room.setIconName(imageName);
                mTbl_room.setRoomName(roomName);
                mTbl_room.setDisplayType(displayType);
                tbl_RoomSelectDao.updateOneData(mTbl_room);
            }

            //执行保存
            if (Hawk.contains("tbl_light_room_setting")) {
                if (tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_LightSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                // Unchecked cast; the staged value must be a List of tbl_Light, or iterating it
                // throws ClassCastException.
                List<tbl_Light> lightList = (List<tbl_Light>) Hawk.get("tbl_light_room_setting");
                Logger.d("RoomSettingFragment====内存数据库的数据====" + lightList.size());
                for (int i = 0; i < lightList.size(); i++) {
                    Logger.d("RoomSettingFragment====第" + i + "条数据的名字是====" +
                            lightList.get(i).getLightRemark());
                }
                if (lightList.size() > 0) {
                    tbl_LightSelectDao.insertList(lightList);
                }
                Hawk.delete("tbl_light_room_setting");
                // Runs only when light data was staged, and after the new rows are inserted.
                LightRgbUtils.getInstance().replaceLightID();
            }
            //保存摄像头数据
            if (Hawk.contains("tbl_camera_room_setting")) {
                if (tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_HkCameraSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List hkCameraList = (List) Hawk.get("tbl_camera_room_setting");
                Logger.d("Camera====当前数据库room==" + position + "的摄像头数据====" + hkCameraList.size());
                if (hkCameraList.size() > 0) {
                    tbl_HkCameraSelectDao.insertList(hkCameraList);
                }
                Hawk.delete("tbl_camera_room_setting");
            }
            // Air conditioner rows are replaced wholesale; the mood air snapshots later copy these
            // rows.
            if (Hawk.contains("tbl_light_room_air_conditioner")) {
                if (tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_AirConditionerSelectDao.deleteRoomIDData(Integer.valueOf(position.toString()));
                }
                List<tbl_AirConditioner> airConditionerList = (List<tbl_AirConditioner>) Hawk.get("tbl_light_room_air_conditioner");
                Logger.d("light====当前数据库的空调数据====" + airConditionerList.size());
                if (airConditionerList.size() > 0) {
                    tbl_AirConditionerSelectDao.insertList(airConditionerList);
                }
                Hawk.delete("tbl_light_room_air_conditioner");
            }
            // Audio holds one row per room: any existing row is deleted and only element 0 of the
            // staged list is inserted. A staged list of two keeps the first and ignores the
            // second; an empty list leaves the room without audio.
            if (Hawk.contains("tbl_light_room_audio")) {
                if (tbl_AudioSelectDao.queryByTheRoomID(position) != null) {
                    tbl_AudioSelectDao.deleteByRoomID(position);
                }
                List<tbl_Audio> audioList = (List<tbl_Audio>) Hawk.get("tbl_light_room_audio");
                Logger.d("audio===当前数据库的音乐数据02====" + audioList.size());
                if (audioList.size() > 0) {
                    tbl_AudioSelectDao.insertOneData(audioList.get(0));
                }
                Hawk.delete("tbl_light_room_audio");
            }
            // Version rows for the room are replaced by the staged list.
            if (Hawk.contains("tbl_light_room_tv_version")) {
                if (tbl_VersionSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_VersionSelectDao.deleteList(Integer.valueOf(position.toString()));
                }
                List tvList = (List) Hawk.get("tbl_light_room_tv_version");
                Logger.d("tv===当前数据库的tbl_VersionList====" + tvList.size());
                if (tvList.size() > 0) {
                    tbl_VersionSelectDao.insertList(tvList);
                }
                Hawk.delete("tbl_light_room_tv_version");
            }
            // Remote-control rows for the room are replaced by the staged list.
            if (Hawk.contains("tbl_light_room_tv_new")) {
                if (tbl_RemoteControlSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_RemoteControlSelectDao.deleteList(Integer.valueOf(position.toString()));
                }
                List tvList = (List) Hawk.get("tbl_light_room_tv_new");
                Logger.d("tv===当前数据库的tblRemoteControlList====" + tvList.size());
                if (tvList.size() > 0) {
                    tbl_RemoteControlSelectDao.insertList(tvList);
                }
                Hawk.delete("tbl_light_room_tv_new");
            }
            // Per-button update for type 0: for each staged entry, the room's type-0 rows with
            // that entry's button ID are deleted, then the entry is inserted unless its type is
            // -2. Example: entries for buttons 5 and 7 replace those two buttons, and rows for
            // other buttons stay. An entry of type -2 only deletes its button.
            if (Hawk.contains("tbl_light_room_tv_old_tv")) {
                List<tbl_Tv> tvList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_tv");
                Logger.d("tv===当前数据库的Old_Tv====" + tvList.size());
                if (tvList.size() > 0) {
                    for (int i = 0; i < tvList.size(); i++) {
                        Logger.d("tv===当前数据库的Old_Tv====getButtonID===" + tvList.get(i).getButtonID());
                        Logger.d("tv===当前数据库的Old_Tv====type===" + tvList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 0).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()), 0, tvList.get(i).getButtonID());
                        }
                        if (tvList.get(i).getType() != -2) {
                            tbl_TvSelectDao.insertOneData(tvList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_tv");
            }
            // Same per-button rule as the block above, with type 1.
            if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
                List<tbl_Tv> tvList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_dvd");
                Logger.d("tv===当前数据库的Old_Tv====" + tvList.size());
                if (tvList.size() > 0) {
                    for (int i = 0; i < tvList.size(); i++) {
                        Logger.d("tv===当前数据库的Old_Tv====getButtonID===" + tvList.get(i).getButtonID());
                        Logger.d("tv===当前数据库的Old_Tv====type===" + tvList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 1).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()), 1, tvList.get(i).getButtonID());
                        }
                        if (tvList.get(i).getType() != -2) {
                            tbl_TvSelectDao.insertOneData(tvList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_dvd");
            }

            // Unlike the per-button blocks, type 2 rows are replaced as a whole: all are deleted,
            // then the staged list is inserted.
            if (Hawk.contains("tbl_light_room_tv_old_fav")) {
                if (tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 2).size() > 0) {
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(position.toString()), 2);
                }
                List<tbl_Tv> tvList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_fav");
                if (tvList.size() > 0) {
                    tbl_TvSelectDao.insertList(tvList);
                }
                Hawk.delete("tbl_light_room_tv_old_fav");
            }
            // Per-button rule again, with type 3.
            if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")) {
                List<tbl_Tv> tvList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_tv_box_ip_tv");
                Logger.d("tv===当前数据库的Old_Tv====" + tvList.size());
                if (tvList.size() > 0) {
                    for (int i = 0; i < tvList.size(); i++) {
                        Logger.d("tv===当前数据库的Old_Tv====getButtonID===" + tvList.get(i).getButtonID());
                        Logger.d("tv===当前数据库的Old_Tv====type===" + tvList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 3).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()), 3, tvList.get(i).getButtonID());
                        }
                        if (tvList.get(i).getType() != -2) {
                            tbl_TvSelectDao.insertOneData(tvList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_tv_box_ip_tv");
            }
            // Per-button rule again, with type 4.
            if (Hawk.contains("tbl_light_room_tv_old_projector")) {
                List<tbl_Tv> tvList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_projector");
                Logger.d("tv===当前数据库的Old_Tv====" + tvList.size());
                if (tvList.size() > 0) {
                    for (int i = 0; i < tvList.size(); i++) {
                        Logger.d("tv===当前数据库的Old_Tv====getButtonID===" + tvList.get(i).getButtonID());
                        Logger.d("tv===当前数据库的Old_Tv====type===" + tvList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 4).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()), 4, tvList.get(i).getButtonID());
                        }
                        if (tvList.get(i).getType() != -2) {
                            tbl_TvSelectDao.insertOneData(tvList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_projector");
            }
            // Whole replacement, as for type 2, with type 5.
            if (Hawk.contains("tbl_light_room_tv_old_avr")) {
                if (tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 5).size() > 0) {
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(position.toString()), 5);
                }
                List<tbl_Tv> tvList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_avr");
                if (tvList.size() > 0) {
                    tbl_TvSelectDao.insertList(tvList);
                }
                Hawk.delete("tbl_light_room_tv_old_avr");
            }
            // Curtain rows are replaced wholesale; the mood curtain snapshots later read these
            // rows.
            if (Hawk.contains("tbl_curtain_room_setting")) {
                if (tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_CurtainSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List<tbl_Curtain> curtainList = (List<tbl_Curtain>) Hawk.get("tbl_curtain_room_setting");
                Logger.d("Curtain====内存数据库的数据====" + curtainList.size());
                for (int i = 0; i < curtainList.size(); i++) {
                    Logger.d("Curtain====第" + i + "条数据的名字是====" +
                            curtainList.get(i).getCurtainRemark());
                }
                if (curtainList.size() > 0) {
                    tbl_CurtainSelectDao.insertList(curtainList);
                }
                Hawk.delete("tbl_curtain_room_setting");
            }
            // Appliance rows are replaced wholesale; an empty staged list removes them all.
            if (Hawk.contains("tbl_appliance_room_setting")) {
                if (tbl_ApplianceSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_ApplianceSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List<tbl_Appliance> applianceList = (List<tbl_Appliance>) Hawk.get("tbl_appliance_room_setting");
                Logger.d("Appliance====内存数据库的数据====" + applianceList.size());
                for (int i = 0; i < applianceList.size(); i++) {
                    Logger.d("Appliance====第" + i + "条数据的名字是====" +
                            applianceList.get(i).getApplianceRemark());
                }
                if (applianceList.size() > 0) {
                    tbl_ApplianceSelectDao.insertList(applianceList);
                }
                Hawk.delete("tbl_appliance_room_setting");
            }
            //保存场景模式
            if (Hawk.contains("tbl_moods_room_setting")) {
                // All mood rows of the room are deleted first, and each staged mood is inserted
                // again at the end of its loop pass. A mood left out of the staged list is
                // therefore removed.
                if (tbl_MoodSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_MoodSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List<tbl_Mood> tblMoodList = (List<tbl_Mood>) Hawk.get("tbl_moods_room_setting");
                Logger.d("room_moods====当前数据库的数据====" + tblMoodList.size());
                if (tblMoodList.size() > 0) {
                    for (int i = 0; i < tblMoodList.size(); i++) {
                        // Each key and query below uses int IDs, so both the room ID and the mood
                        // ID are converted from Long via their string form.
                        final int setRoomId = Integer.valueOf(position.toString());
                        final int setMoodId = Integer.valueOf(tblMoodList.get(i).getMoodID().toString());
                        // E.g. room 4, mood 12 gives "commandID_4_12".
                        final String moods_status_key = "commandID_" + setRoomId + "_" + setMoodId;

                        // Commands are replaced only for a mood with diyBool 1 that has staged
                        // commands; otherwise its staged command key, if any, is just deleted and
                        // its stored commands are left alone.
                        if (tblMoodList.get(i).getDiyBool() == 1 && Hawk.contains(moods_status_key)) {
                            if (tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(setRoomId, setMoodId).size() > 0) {
                                tbl_MoodCommandSelectDao.deleteByRoomIDAndMoodID(setRoomId, setMoodId);
                            }
                            Logger.d("room_moods====包含当前数据====getMoodID===" + setMoodId);
                            // Each staged entry holds its parameters as strings. An empty string
                            // leaves that parameter unset, "255" is stored as 255, and a
                            // non-numeric value throws NumberFormatException.
                            List<MoodCommandEntity> moodCommandList = (List<MoodCommandEntity>) Hawk.get(moods_status_key);
                            for (int j = 0; j < moodCommandList.size(); j++) {
                                String status1 = moodCommandList.get(j).getParameter1();
                                String status2 = moodCommandList.get(j).getParameter2();
                                String status3 = moodCommandList.get(j).getParameter3();
                                String status4 = moodCommandList.get(j).getParameter4();
                                tbl_MoodCommand mTblMoodCommand = new tbl_MoodCommand();
                                mTblMoodCommand.setCommandID(moodCommandList.get(j).getCommandID());
                                mTblMoodCommand.setMoodID(moodCommandList.get(j).getMoodID());
                                mTblMoodCommand.setRoomID(moodCommandList.get(j).getRoomID());
                                mTblMoodCommand.setSubnetID(moodCommandList.get(j).getSubnetID());
                                mTblMoodCommand.setDeviceID(moodCommandList.get(j).getDeviceID());
                                mTblMoodCommand.setCommandType(moodCommandList.get(j).getCommandType());
                                // Every command saved here gets home theater ID 0, whatever the
                                // staged entry held.
                                mTblMoodCommand.setHomeTheaterID(0);
                                if (!StringUtils.isEmpty(status1)) {
                                    mTblMoodCommand.setParameter1(Integer.valueOf(status1));
                                }
                                if (!StringUtils.isEmpty(status2)) {
                                    mTblMoodCommand.setParameter2(Integer.valueOf(status2));
                                }
                                if (!StringUtils.isEmpty(status3)) {
                                    mTblMoodCommand.setParameter3(Integer.valueOf(status3));
                                }
                                if (!StringUtils.isEmpty(status4)) {
                                    mTblMoodCommand.setParameter4(Integer.valueOf(status4));
                                }
                                tbl_MoodCommandSelectDao.insertOneData(mTblMoodCommand);
                                Hawk.delete(moods_status_key);
                            }

                        } else {
                            Hawk.delete(moods_status_key);
                        }
                        // Takes a snapshot: for every light row now stored for the room, including
                        // rows just saved above, one status row is written for this mood. A room
                        // with no lights gets none.
                        if (tblMoodList.get(i).getLightBool() == 1) {
                            //包含 保存灯状态
                            if (tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID(setRoomId, setMoodId).size() > 0) {
                                tbl_MoodLightStatusSelectDao.deleteByRoomIDAndMoodID(setRoomId, setMoodId);
                            }
                            List<tbl_Light> mLightList = tbl_LightSelectDao.queryAllByTheRoomId(setRoomId);
                            for (int k = 0; k < mLightList.size(); k++) {
                                tbl_MoodLightStatus mTblMoodLightstatus = new tbl_MoodLightStatus();
                                mTblMoodLightstatus.setRoomID(mLightList.get(k).getRoomID());
                                // The Long light ID is narrowed to int through its string form.
                                mTblMoodLightstatus.setLightID(Integer.valueOf(mLightList.get(k).getLightID().toString()));
                                mTblMoodLightstatus.setMoodID(setMoodId);
                                mTblMoodLightstatus.setSubnetID(mLightList.get(k).getSubnetID());
                                mTblMoodLightstatus.setDeviceID(mLightList.get(k).getDeviceID());
                                mTblMoodLightstatus.setChannel(mLightList.get(k).getChannel());
                                mTblMoodLightstatus.setRgb(mLightList.get(k).getRgb());
                                mTblMoodLightstatus.setFade(mLightList.get(k).getFade());
                                mTblMoodLightstatus.setUSID(mLightList.get(k).getUSID());
                                mTblMoodLightstatus.setBrightness(mLightList.get(k).getBrightness());
                                mTblMoodLightstatus.setLightType(mLightList.get(k).getLightType());
                                mTblMoodLightstatus.setOriginalType(mLightList.get(k).getOriginalType());
                                mTblMoodLightstatus.setIconNameOfLightOn(mLightList.get(k).getIconNameOfLightOn());
                                mTblMoodLightstatus.setIconNameOfLightOff(mLightList.get(k).getIconNameOfLightOff());
                                mTblMoodLightstatus.setLightRemark(mLightList.get(k).getLightRemark());
                                tbl_MoodLightStatusSelectDao.insertOneData(mTblMoodLightstatus);
                            }

                        }
                        // Any one of the three flags triggers a snapshot of every air conditioner
                        // row in the room, not only the flagged ones.
                        if (tblMoodList.get(i).getAc1Bool() == 1 || tblMoodList.get(i).getAc2Bool() == 1 || tblMoodList.get(i).getFloorBool() == 1) {
                            //包含 保存空调状态
                            if (tbl_MoodAirStatusSelectDao.queryAllByTheRoomIDAndMoodID(setRoomId, setMoodId).size() > 0) {
                                tbl_MoodAirStatusSelectDao.deleteByRoomIDAndMoodID(setRoomId, setMoodId);
                            }
                            List<tbl_AirConditioner> mAirConditionerList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(setRoomId);
                            for (int k = 0; k < mAirConditionerList.size(); k++) {
                                tbl_MoodAirStatus mTblMoodAirStatus = new tbl_MoodAirStatus();
                                mTblMoodAirStatus.setRoomID(mAirConditionerList.get(k).getRoomID());
                                mTblMoodAirStatus.setMoodID(setMoodId);
                                mTblMoodAirStatus.setSubnetID(mAirConditionerList.get(k).getSubnetID());
                                mTblMoodAirStatus.setDeviceID(mAirConditionerList.get(k).getDeviceID());
                                mTblMoodAirStatus.setChannel(mAirConditionerList.get(k).getChannel());
                                mTblMoodAirStatus.setCurrentTemperature(mAirConditionerList.get(k).getCurrentTemperature());
                                mTblMoodAirStatus.setCurrentAutoTemperature(mAirConditionerList.get(k).getCurrentAutoTemperature());
                                mTblMoodAirStatus.setCurrentDryTemperature(mAirConditionerList.get(k).getCurrentDryTemperature());
                                mTblMoodAirStatus.setCurrentHeatTemperature(mAirConditionerList.get(k).getCurrentHeatTemperature());
                                mTblMoodAirStatus.setCurrentCoolTemperature(mAirConditionerList.get(k).getCurrentCoolTemperature());
                                mTblMoodAirStatus.setMode(mAirConditionerList.get(k).getMode());
                                mTblMoodAirStatus.setSpeed(mAirConditionerList.get(k).getSpeed());
                                mTblMoodAirStatus.setStatus(mAirConditionerList.get(k).getStatus());
                                mTblMoodAirStatus.setOriginalType(mAirConditionerList.get(k).getOriginalType());
                                mTblMoodAirStatus.setAirConditionerType(mAirConditionerList.get(k).getAirConditionerType());
                                mTblMoodAirStatus.setTemperatureUnit(mAirConditionerList.get(k).getTemperatureUnit());
                                mTblMoodAirStatus.setAirConditionerNO(mAirConditionerList.get(k).getAirConditionerNO());
                                mTblMoodAirStatus.setRemark(mAirConditionerList.get(k).getRemark());
                                tbl_MoodAirStatusSelectDao.insertOneData(mTblMoodAirStatus);
                            }

                        }
                        // Audio is a single row per room: the old status is deleted, and a new one
                        // is written only when the room has an audio row.
                        if (tblMoodList.get(i).getAudioBool() == 1) {
                            //包含 保存音乐状态
                            if (tbl_MoodAudioStatusSelectDao.queryAllByTheRoomIDAndMoodID(setRoomId, setMoodId).size() > 0) {
                                tbl_MoodAudioStatusSelectDao.deleteByRoomIDAndMoodID(setRoomId, setMoodId);
                            }
                            // The int room ID is widened back to Long through a string, because
                            // this DAO lookup takes a Long.
                            tbl_Audio tblAudioList = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(setRoomId)));
                            if (tblAudioList != null) {
                                tbl_MoodAudioStatus mTblMoodAudioStatus = new tbl_MoodAudioStatus();
                                mTblMoodAudioStatus.setRoomID(setRoomId);
                                mTblMoodAudioStatus.setMoodID(setMoodId);
                                mTblMoodAudioStatus.setSubnetID(tblAudioList.getSubnetID());
                                mTblMoodAudioStatus.setDeviceID(tblAudioList.getDeviceID());
                                mTblMoodAudioStatus.setStatus(tblAudioList.getStatus());
                                mTblMoodAudioStatus.setVolume(tblAudioList.getVolume());
                                mTblMoodAudioStatus.setAudioType(tblAudioList.getAudioType());
                                mTblMoodAudioStatus.setFileNum(tblAudioList.getFileNum());
                                mTblMoodAudioStatus.setMusicNum(tblAudioList.getMusicNum());
                                tbl_MoodAudioStatusSelectDao.insertOneData(mTblMoodAudioStatus);
                            }

                        }
                        // One curtain status row per stored curtain, copying its position
                        // percentage and switch settings.
                        if (tblMoodList.get(i).getCurtainBool() == 1) {
                            //包含 保存窗帘状态
                            if (tbl_MoodCurtainStatusSelectDao.queryAllByTheRoomIDAndMoodID(setRoomId, setMoodId).size() > 0) {
                                tbl_MoodCurtainStatusSelectDao.deleteByRoomIDAndMoodID(setRoomId, setMoodId);
                            }
                            List<tbl_Curtain> mTblCurtainList = tbl_CurtainSelectDao.queryAllByTheRoomId(setRoomId);
                            for (int k = 0; k < mTblCurtainList.size(); k++) {
                                tbl_MoodCurtainStatus tblMoodCurtainStatus = new tbl_MoodCurtainStatus();
                                tblMoodCurtainStatus.setRoomID(mTblCurtainList.get(k).getRoomID());
                                tblMoodCurtainStatus.setMoodID(setMoodId);
                                tblMoodCurtainStatus.setSubnetID(mTblCurtainList.get(k).getSubnetID());
                                tblMoodCurtainStatus.setDeviceID(mTblCurtainList.get(k).getDeviceID());
                                tblMoodCurtainStatus.setCurtainID(Integer.parseInt(String.valueOf(mTblCurtainList.get(k).getCurtainID())));
                                tblMoodCurtainStatus.setCurtainType(mTblCurtainList.get(k).getCurtainType());
                                tblMoodCurtainStatus.setSwitchNo(mTblCurtainList.get(k).getSwitchNo());
                                tblMoodCurtainStatus.setSwitchNo2(mTblCurtainList.get(k).getSwitchNo2());
                                tblMoodCurtainStatus.setReverseControl(mTblCurtainList.get(k).getReverseControl());
                                tblMoodCurtainStatus.setPercentage(mTblCurtainList.get(k).getPercentage());
                                tbl_MoodCurtainStatusSelectDao.insertOneData(tblMoodCurtainStatus);
                            }

                        }
                        // The mood itself is inserted after its status rows have been written.
                        tbl_MoodSelectDao.insertOneData(tblMoodList.get(i));
                    }
                } else {
                    // An empty staged mood list means the room has no moods: this state key and
                    // the room's command, light, air and audio status rows are removed.
                    if (Hawk.contains("room_moods_state_" + position)) {
                        Hawk.delete("room_moods_state_" + position);
                    }
                    if (tbl_MoodCommandSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                        tbl_MoodCommandSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }
                    if (tbl_MoodLightStatusSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                        tbl_MoodLightStatusSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }
                    if (tbl_MoodAirStatusSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                        tbl_MoodAirStatusSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }
                    if (tbl_MoodAudioStatusSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                        tbl_MoodAudioStatusSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }
                }
                // The mood key is removed in both branches, so a second save without new staging
                // leaves the moods unchanged.
                Hawk.delete("tbl_moods_room_setting");
            }

            //返回
            EventBus.getDefault().post(MainRoom.getInstance(true));
            // requireNonNull throws if the fragment is no longer attached to an activity, so the
            // pop only happens while attached.
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
        } else {
            // Reached for an empty or whitespace-only name; nothing has been written and the
            // fragment stays open.
            showToast("Please enter the room name");
        }

    }


    /**
     * No presenter; all data access goes straight through the static DAO classes.
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * Returns true to BaseFragment for this screen.
     */
    @Override
    protected boolean isAnimation() {
        return true;
    }

    /**
     * Hides the soft keyboard for the name field before every click, then routes the back, save
     * and tab rows; the llRoomSetting click only hides the keyboard.
     */
    @OnClick({R.id.ivBack, R.id.ivRight, R.id.llDevicesLightControl, R.id.llDevicesAirConditioner, R.id.llDevicesAudio,
            R.id.llDevicesTv, R.id.llDevicesKodi, R.id.llDevicesMood, R.id.llDevicesCurtain, R.id.llDevicesAppliance, R.id.llDevicesCamera,
            R.id.llRoomSetting})
    public void onClick(View view) {
        AppUtils.hideSoftKeyboard(getActivity(), viewList);
        switch (view.getId()) {
            case R.id.ivBack:
                // Leaves without writing. Staged Hawk keys stay until initViews clears them on the
                // next visit.
                EventBus.getDefault().post(MainRoom.getInstance(false));
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.ivRight:
                // Any exception from the save is printed and swallowed, so a failed save neither
                // pops the screen nor shows a toast.
                try {
                    backOrSave();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Each row ID maps to the setSelect index of its tab, in the same 0 to 8 order.
            case R.id.llDevicesLightControl:
                setSelect(0);
                break;
            case R.id.llDevicesAirConditioner:
                setSelect(1);
                break;
            case R.id.llDevicesAudio:
                setSelect(2);
                break;
            case R.id.llDevicesTv:
                setSelect(3);
                break;
            case R.id.llDevicesKodi:
                setSelect(4);
                break;
            case R.id.llDevicesMood:
                setSelect(5);
                break;
            case R.id.llDevicesCurtain:
                setSelect(6);
                break;
            case R.id.llDevicesAppliance:
                setSelect(7);
                break;
            case R.id.llDevicesCamera:
                setSelect(8);
                break;
            // Covers llRoomSetting, whose only effect is the keyboard hiding above.
            default:
                break;
        }
    }
}
