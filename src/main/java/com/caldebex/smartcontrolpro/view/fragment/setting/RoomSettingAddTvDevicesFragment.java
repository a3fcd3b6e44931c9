/*
 * Lets the user set up TV-type remotes for one room, either through a manual pager of six device
 * pages or through an auto-remote form. The form takes a subnet ID, a device ID and device-type
 * checkboxes, and has pop-ups for favourite buttons and AVR buttons. initViews reads the room's
 * stored mode and remote rows, restores the UI, and only then attaches listeners, so restoring the
 * UI does not trigger any save. From then on, every edit rebuilds pending data and stores it in
 * Hawk under fixed keys: the mode under "tbl_light_room_tv_version" and the remote list under
 * "tbl_light_room_tv_new". The two pop-ups read and cache the room's existing favourite and AVR
 * rows under "old" Hawk keys, and initViews clears those caches when the matching type is off.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpAVREntity;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpAVRAdapter;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpFavAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own page-change listener for the manual pager. The nested adapter builds the six
 * child pages from the room id that initViews reads from the arguments.
 */
public class RoomSettingAddTvDevicesFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rbRoomSettingAddTvAutoRemote)
    RadioButton rbRoomSettingAddTvAutoRemote;
    @BindView(R.id.rbRoomSettingAddTvManualRemote)
    RadioButton rbRoomSettingAddTvManualRemote;

    @BindView(R.id.etTvAutoRemoteSubnetID)
    EditText etTvAutoRemoteSubnetID;
    @BindView(R.id.etTvAutoRemoteDeviceId)
    EditText etTvAutoRemoteDeviceId;
    @BindView(R.id.cbTvAutoRemoteTv)
    CheckBox cbTvAutoRemoteTv;
    @BindView(R.id.cbTvAutoRemoteDVD)
    CheckBox cbTvAutoRemoteDVD;
    @BindView(R.id.cbTvAutoRemoteFav)
    CheckBox cbTvAutoRemoteFav;
    @BindView(R.id.cbTvAutoRemoteTvBoxOrIpTv)
    CheckBox cbTvAutoRemoteTvBoxOrIpTv;
    @BindView(R.id.cbTvAutoRemoteProjector)
    CheckBox cbTvAutoRemoteProjector;
    @BindView(R.id.cbTvAutoRemoteAVR)
    CheckBox cbTvAutoRemoteAVR;

    @BindView(R.id.rlTvManualRemote)
    RelativeLayout rlTvManualRemote;
    /**
     * The field name says layout, but the view is a NestedScrollView holding the auto-remote form.
     * It is shown and hidden opposite to rlTvManualRemote.
     */
    @BindView(R.id.nsvTvAutoRemote)
    NestedScrollView rlTvAutoRemote;
    //    页面
    @BindView(R.id.vpManualRemote)
    ViewPager vpManualRemote;

    //    数据源
    private List<tbl_Version> tbl_versionList = new ArrayList<>();
    /**
     * Holds the room's remote rows loaded in initViews. saveRemoteControl later clears and refills
     * this same list and stores it in Hawk, so after the first edit it holds the pending rows, not
     * the loaded ones.
     */
    private List<tbl_RemoteControl> tbl_RemoteControlList = new ArrayList<>();
    /**
     * A reusable buffer of the type codes for the checked boxes. saveRemoteControl clears and
     * rebuilds it on every call.
     */
    private List<Integer> newType = new ArrayList<>();

    //    手动遥控页面
    private static final int VP_DEVICES_TV = 0;
    /**
     * These indices must match the adapter's switch and its count of 6, and the arrow buttons wrap
     * across the same 0..5 range.
     */
    private static final int VP_DEVICES_DVD = 1;
    private static final int VP_DEVICES_FAV = 2;
    private static final int VP_DEVICES_TVBOX = 3;
    private static final int VP_DEVICES_PROJECTOR = 4;
    private static final int VP_DEVICES_AVR = 5;
    //    手动遥控页面fragment
    private RoomSettingAddTvDevicesFavFragment roomSettingAddTvDevicesFavFragment;
    private RoomSettingAddTvDevicesTvBoxOrIpTvFragment roomSettingAddTvDevicesTvBoxOrIpTvFragment;
    private RoomSettingAddTvDevicesProjectorFragment roomSettingAddTvDevicesProjectorFragment;
    private RoomSettingAddTvDevicesAVRFragment roomSettingAddTvDevicesAVRFragment;
    private RoomSettingAddTvDevicesTvFragment roomSettingAddTvDevicesTvFragment;
    private RoomSettingAddTvDevicesDvdFragment roomSettingAddTvDevicesDvdFragment;

    /**
     * Holds the activity window attributes. A pop-up sets alpha to 0.5 through it, and that
     * pop-up's dismiss listener writes alpha 1 back through the same object.
     */
    private WindowManager.LayoutParams params;
    /**
     * Read from the "position" argument. It is converted to Integer through its decimal string
     * wherever it is used, so an id outside int range would throw NumberFormatException.
     */
    private Long roomId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_tv_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Calling getLong on the arguments requires them to be set. If the "position" key is
        // absent, getLong returns 0.
        roomId = getArguments().getLong("position");

        Logger.d("tv=======size==" + tbl_VersionSelectDao.queryAllByTheRoomId(Integer.valueOf(roomId.toString())).size());

        // The same query runs up to three times in a row. The branch depends only on whether the
        // room has a version row.
        if (tbl_VersionSelectDao.queryAllByTheRoomId(Integer.valueOf(roomId.toString())).size() > 0) {
            tbl_versionList = tbl_VersionSelectDao.queryAllByTheRoomId(Integer.valueOf(roomId.toString()));
            Logger.d("tv======1==" + tbl_versionList.get(0).getTv_version());
            // A tv_version of 0 means manual mode; any other value means auto mode. The matching
            // radio button is checked before its listener is attached, so saveTvVersion does not
            // run here.
            if (tbl_versionList.get(0).getTv_version() == 0) {

                rbRoomSettingAddTvManualRemote.setChecked(true);
                rlTvAutoRemote.setVisibility(View.GONE);
                rlTvManualRemote.setVisibility(View.VISIBLE);
            } else {

                rbRoomSettingAddTvAutoRemote.setChecked(true);
                rlTvAutoRemote.setVisibility(View.VISIBLE);
                rlTvManualRemote.setVisibility(View.GONE);
                boolean isCheckedFav = false;
                boolean isCheckedAvr = false;

                // Restores the auto form from the stored remote rows. Each row stands for one
                // checked device type.
                tbl_RemoteControlList = tbl_RemoteControlSelectDao.queryAllByTheRoomId(Integer.valueOf(roomId.toString()));
                if (tbl_RemoteControlList.size() > 0) {
                    // The subnet and device IDs are taken from the first row only.
                    // saveRemoteControl writes the same pair into every row, so the rows agree
                    // when they came from this screen.
                    etTvAutoRemoteSubnetID.setText(String.valueOf(tbl_RemoteControlList.get(0).getSubnetID()));
                    etTvAutoRemoteDeviceId.setText(String.valueOf(tbl_RemoteControlList.get(0).getDeviceID()));

                    for (int i = 0; i < tbl_RemoteControlList.size(); i++) {
                        Logger.d("tv======getType==" + tbl_RemoteControlList.get(i).getType());
                        // Maps each stored type code to its checkbox: 3 is TV, 4 or 5 is TV box or
                        // IPTV, 6 is DVD, 7 is projector, 8 is favourites and 9 is AVR. Other
                        // codes are ignored. For example, rows with types 3 and 9 check only the
                        // TV and AVR boxes.
                        switch (tbl_RemoteControlList.get(i).getType()) {
                            case 8:
                                cbTvAutoRemoteFav.setChecked(true);
                                isCheckedFav = true;
                                break;
                            case 9:
                                cbTvAutoRemoteAVR.setChecked(true);
                                isCheckedAvr = true;
                                break;
                            case 3:
                                cbTvAutoRemoteTv.setChecked(true);
                                break;
                            case 4:
                            case 5:
                                cbTvAutoRemoteTvBoxOrIpTv.setChecked(true);
                                break;
                            case 6:
                                cbTvAutoRemoteDVD.setChecked(true);
                                break;
                            case 7:
                                cbTvAutoRemoteProjector.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // If no row has type 8, the room's tbl_Tv rows of type 2 are deleted and the
                // cached favourite list is dropped. The next pwFav then starts from the database
                // again.
                if (!isCheckedFav) {
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 2);
                    if (Hawk.contains("tbl_light_room_tv_old_fav")) {
                        Hawk.delete("tbl_light_room_tv_old_fav");
                    }
                }
                // In the same way, no type 9 row deletes the tbl_Tv rows of type 5 and drops the
                // cached AVR list.
                if (!isCheckedAvr) {
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 5);
                    if (Hawk.contains("tbl_light_room_tv_old_avr")) {
                        Hawk.delete("tbl_light_room_tv_old_avr");
                    }
                }

            }
        } else {
            // A room with no version row gets one inserted with tv_version 0 and is shown in
            // manual mode. No radio button is checked in this branch. tbl_versionList stays empty,
            // so the first saveTvVersion adds its single entry.
            tbl_VersionSelectDao.insertOneData(new tbl_Version(Integer.valueOf(roomId.toString()), 0));
            rlTvAutoRemote.setVisibility(View.GONE);
            rlTvManualRemote.setVisibility(View.VISIBLE);
            // A new room cannot have favourite or AVR remotes yet, so any type 2 and type 5 tbl_Tv
            // rows and their Hawk caches are cleared.
            tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 2);
            if (Hawk.contains("tbl_light_room_tv_old_fav")) {
                Hawk.delete("tbl_light_room_tv_old_fav");
            }
            tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 5);
            if (Hawk.contains("tbl_light_room_tv_old_avr")) {
                Hawk.delete("tbl_light_room_tv_old_avr");
            }
        }

        // Only the manual button has a listener. It gaining its check stores mode 0, and losing
        // its check is taken as a switch to auto and stores mode 1.
        rbRoomSettingAddTvManualRemote.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Logger.d("tv======1==");
                rlTvAutoRemote.setVisibility(View.GONE);
                rlTvManualRemote.setVisibility(View.VISIBLE);
                saveTvVersion(0);
            } else {
                Logger.d("tv======2==");
                rlTvAutoRemote.setVisibility(View.VISIBLE);
                rlTvManualRemote.setVisibility(View.GONE);
                saveTvVersion(1);
            }
        });
        // Every change to either ID field rebuilds and stores the whole pending remote list.
        // Partial input such as an empty field therefore stores an empty list.
        etTvAutoRemoteSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveRemoteControl();
            }
        });

        etTvAutoRemoteDeviceId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveRemoteControl();
            }
        });

        // Each checkbox toggle rebuilds the full pending list rather than adding or removing one
        // entry.
        cbTvAutoRemoteTv.setOnCheckedChangeListener((compoundButton, b) -> {

            saveRemoteControl();

        });
        cbTvAutoRemoteDVD.setOnCheckedChangeListener((compoundButton, b) -> {

            saveRemoteControl();

        });

        cbTvAutoRemoteFav.setOnCheckedChangeListener((compoundButton, b) -> {

            saveRemoteControl();

        });
        cbTvAutoRemoteTvBoxOrIpTv.setOnCheckedChangeListener((compoundButton, b) -> {

            saveRemoteControl();

        });
        cbTvAutoRemoteProjector.setOnCheckedChangeListener((compoundButton, b) -> {

            saveRemoteControl();

        });

        cbTvAutoRemoteAVR.setOnCheckedChangeListener((compoundButton, b) -> {

            saveRemoteControl();

        });


        // Child fragments go through the child fragment manager, so they belong to this fragment.
        // With an offscreen limit of 1, each page keeps one neighbour page on each side alive.
        RoomSettingAddTvAdapter roomSettingAddTvAdapter = new RoomSettingAddTvAdapter(getChildFragmentManager());
        vpManualRemote.setAdapter(roomSettingAddTvAdapter);
        vpManualRemote.setOffscreenPageLimit(1);
        vpManualRemote.setOnPageChangeListener(this);
    }


    /**
     * 存入tv版本信息（0 手动遥控，1 自动遥控）
     */
    private void saveTvVersion(int isManualRemote) {
        // The key is deleted before the put, so the stored value is always the latest list.
        if (Hawk.contains("tbl_light_room_tv_version")) {
            Hawk.delete("tbl_light_room_tv_version");
        }

        tbl_Version tv_Version = new tbl_Version();
        tv_Version.setRoomID(Integer.valueOf(roomId.toString()));
        tv_Version.setTv_version(isManualRemote);
        if (tbl_versionList.size() > 0) {
            tbl_versionList.remove(0);
        }
        tbl_versionList.add(tv_Version);
        Logger.d("tv======3==" + tbl_versionList);
        Hawk.put("tbl_light_room_tv_version", tbl_versionList);
    }

    /**
     * 存入TV Remote Control 信息
     */
    private void saveRemoteControl() {

        String subnetId = etTvAutoRemoteSubnetID.getText().toString().trim();
        String deviceId = etTvAutoRemoteDeviceId.getText().toString().trim();

        if (newType.size() > 0) {
            newType.clear();
        }
        // This clears the list loaded in initViews. Afterwards, the field holds only what this
        // method builds.
        if (tbl_RemoteControlList.size() > 0) {
            tbl_RemoteControlList.clear();
        }
        // Type codes are added in checkbox order: TV 3, DVD 6, favourites 8, TV box 4, projector
        // 7, AVR 9. TV box always gets code 4 here, never 5.
        if (cbTvAutoRemoteTv.isChecked()) {
            newType.add(3);
        }
        if (cbTvAutoRemoteDVD.isChecked()) {
            newType.add(6);
        }
        if (cbTvAutoRemoteFav.isChecked()) {
            newType.add(8);
        }
        if (cbTvAutoRemoteTvBoxOrIpTv.isChecked()) {
            newType.add(4);
        }
        if (cbTvAutoRemoteProjector.isChecked()) {
            newType.add(7);
        }
        if (cbTvAutoRemoteAVR.isChecked()) {
            newType.add(9);
        }
        // Rows are built only when both IDs are non-empty and at least one box is checked;
        // otherwise an empty list is stored. For example, subnet "1", device "20" and TV plus AVR
        // checked give newType [3, 9] and two rows: (room, 1, 20, 3) and (room, 1, 20, 9). Text
        // that is not a valid int makes Integer.valueOf throw.
        if (!StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId) && newType.size() > 0) {
            for (int i = 0; i < newType.size(); i++) {
                tbl_RemoteControl tbl_remoteControl = new tbl_RemoteControl();
                tbl_remoteControl.setRoomID(Integer.valueOf(roomId.toString()));
                tbl_remoteControl.setSubnetID(Integer.valueOf(subnetId));
                tbl_remoteControl.setDeviceID(Integer.valueOf(deviceId));
                tbl_remoteControl.setType(newType.get(i));
                tbl_RemoteControlList.add(tbl_remoteControl);
            }
        }

        Logger.d("tv======6==" + subnetId);
        Logger.d("tv======6==" + deviceId);
        Logger.d("tv======6==" + newType.size());
        Logger.d("tv======6==" + tbl_RemoteControlList.size());

        if (Hawk.contains("tbl_light_room_tv_new")) {
            Hawk.delete("tbl_light_room_tv_new");
        }
        Hawk.put("tbl_light_room_tv_new", tbl_RemoteControlList);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getCount is 6, so position is already in 0..5 and the modulo leaves it unchanged. This
        // re-selects the page that was just selected.
        vpManualRemote.setCurrentItem(position % 6);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * The two image buttons open the favourite and AVR pop-ups, and the two arrows step the manual
     * pager with wrap-around.
     */
    @OnClick({R.id.ivTvManualRemoteLeft, R.id.ivTvManualRemoteRight, R.id.ivTvAutoRemoteFav, R.id.ivTvAutoRemoteAVR})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTvAutoRemoteFav:
                pwFav();
                break;
            case R.id.ivTvAutoRemoteAVR:
                pwAVR();
                break;
            case R.id.ivTvManualRemoteLeft:
                // The page change is posted 100 ms later, not applied at once. Stepping left from
                // page 0 wraps to page 5.
                vpManualRemote.postDelayed(() -> {
                    if (vpManualRemote.getCurrentItem() - 1 < 0) {
                        vpManualRemote.setCurrentItem(5);
                    } else {
                        vpManualRemote.setCurrentItem(vpManualRemote.getCurrentItem() - 1);
                    }
                }, 100);
                break;
            case R.id.ivTvManualRemoteRight:
                // Stepping right wraps through the modulo. Page 5 gives (5 + 1) % 6 = 0, and page
                // 2 gives 3.
                vpManualRemote.postDelayed(() -> vpManualRemote.setCurrentItem((vpManualRemote.getCurrentItem() + 1) % 6), 100);
                break;
        }
    }

    /**
     * Auto Remote Fav 弹窗
     */
    private void pwFav() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_pw_fav, null);
        RecyclerView rlvPwFav = view.findViewById(R.id.rlvPwFav);
        List<SettingRoomVpFavEntity> settingRoomVpFavEntityList = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list0 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list1 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list2 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list3 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list4 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list5 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list6 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list7 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list8 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> list9 = new ArrayList<>();
        // Each of the ten buttons gets five slots, with the loop index as the second constructor
        // argument. The loop below uses a slot's list index as the row's channel type.
        for (int i = 0; i < 5; i++) {
            list0.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list1.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list2.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list3.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list4.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list5.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list6.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list7.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list8.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            list9.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
        }
        // The entries are added in order 0..9, so a row's ButtonID is used directly as the list
        // index.
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_0", list0));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_1", list1));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_2", list2));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_3", list3));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_4", list4));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_5", list5));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_6", list6));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_7", list7));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_8", list8));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, 2, "fav_button_9", list9));

        Logger.d("Fav====settingRoomVpFavEntityList===" + settingRoomVpFavEntityList.size());
        List<tbl_Tv> tbl_fav;
        // The first opening reads type 2 rows from the database and caches them in Hawk. Later
        // openings use the cached list until initViews drops it.
        if (Hawk.contains("tbl_light_room_tv_old_fav")) {
            tbl_fav = Hawk.get("tbl_light_room_tv_old_fav");
        } else {
            tbl_fav = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(roomId.toString()), 2);
            Hawk.put("tbl_light_room_tv_old_fav", tbl_fav);
        }

        Logger.d("fav=====1====" + tbl_fav.size());

        if (tbl_fav.size() > 0) {
            for (int i = 0; i < tbl_fav.size(); i++) {

                // Each row overwrites its button's subnet and device IDs. If several rows share a
                // button, the last one wins. A ButtonID outside 0..9 or a ChannelType outside 0..4
                // would throw IndexOutOfBoundsException.
                settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).setSubnetID(tbl_fav.get(i).getSubnetID());
                settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).setDeviceID(tbl_fav.get(i).getDeviceID());
                // Any negative stored channel becomes -1, the value the default slots already use.
                // For example, a row with channel -7 leaves channel -1, and a row with channel 12
                // sets 12.
                if (tbl_fav.get(i).getChannel() >= 0) {
                    settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).getData().get(tbl_fav.get(i).getChannelType()).setChannel(tbl_fav.get(i).getChannel());
                } else {
                    settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).getData().get(tbl_fav.get(i).getChannelType()).setChannel(-1);
                }
                if (tbl_fav.get(i).getStatus() >= 0) {
                    settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).getData().get(tbl_fav.get(i).getChannelType()).setStatus(tbl_fav.get(i).getStatus());
                } else {
                    settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).getData().get(tbl_fav.get(i).getChannelType()).setStatus(-1);
                }
                settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).getData().get(tbl_fav.get(i).getChannelType()).setButtonID(tbl_fav.get(i).getButtonID());
                settingRoomVpFavEntityList.get(tbl_fav.get(i).getButtonID()).getData().get(tbl_fav.get(i).getChannelType()).setChannelType(tbl_fav.get(i).getChannelType());

            }
        }

        // The adapter gets the prepared list and the room id, and it renders the button entries
        // built above.
        SettingVpFavAdapter settingVpFavAdapter = new SettingVpFavAdapter(settingRoomVpFavEntityList, getContext(), getActivity(), Integer.valueOf(roomId.toString()));

        // A single-column grid with vertical scrolling turned off inside the pop-up.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                //禁止Recyclerview滑动
                return false;
            }
        };
        rlvPwFav.setLayoutManager(gridLayoutManager);
        rlvPwFav.setAdapter(settingVpFavAdapter);

        // The MATCH_PARENT and WRAP_CONTENT sizes are replaced just below with 7/8 of the display
        // size in each direction. For example, a 1080×1920 display gives a 945×1680 pop-up.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getHeight();
        int width = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getWidth();
        popupWindow.setHeight(height * 7 / 8);
        popupWindow.setWidth(width * 7 / 8);
        // With a background drawable set, outside touches and focus let a tap outside or the back
        // key dismiss the pop-up.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置PopupWindow显示在中间位置
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        // The dim is applied to the shared params object, and the dismiss listener restores alpha
        // 1 through that same object.
        params = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
//        设置背景颜色变暗
        params.alpha = 0.5f;
        Objects.requireNonNull(getActivity()).getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            Objects.requireNonNull(getActivity()).getWindow().setAttributes(params);
        });

    }

    /**
     * Auto Remote AVR 弹窗
     */
    private void pwAVR() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_pw_avr, null);
        RecyclerView rlvPwAVR = view.findViewById(R.id.rlvPwAVR);
        List<SettingRoomVpAVREntity> settingRoomVpAVREntityList = new ArrayList<>();
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_80", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_81", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_82", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_83", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_84", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_85", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_86", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_87", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_88", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_89", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_90", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_91", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_92", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_93", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_94", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_95", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_96", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_97", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_98", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_99", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_100", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_101", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_102", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_103", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_104", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_105", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_106", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_107", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_108", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        settingRoomVpAVREntityList.add(new SettingRoomVpAVREntity("icon_tv_109", Integer.valueOf(roomId.toString()), -1, -1, -1, -1, -1, -1, 5, ""));
        List<tbl_Tv> tbl_avr;

        // Uses the same cache-or-query scheme as pwFav, under the AVR key and with type 5.
        if (Hawk.contains("tbl_light_room_tv_old_avr")) {
            tbl_avr = Hawk.get("tbl_light_room_tv_old_avr");
        } else {
            tbl_avr = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(roomId.toString()), 5);
            Hawk.put("tbl_light_room_tv_old_avr", tbl_avr);
        }

        Logger.d("tv=====1====" + tbl_avr.size());
        if (tbl_avr.size() > 0) {
            for (int i = 0; i < tbl_avr.size(); i++) {
                // A row is applied only if subnet, device and channel are each in 1..255, so rows
                // holding -1 or 0 are skipped. For example, subnet 1, device 20 and channel 3
                // pass, but channel 0 leaves the default entry in place.
                if (tbl_avr.get(i).getSubnetID() > 0 && tbl_avr.get(i).getSubnetID() <= 255 &&
                        tbl_avr.get(i).getDeviceID() > 0 && tbl_avr.get(i).getDeviceID() <= 255 &&
                        tbl_avr.get(i).getChannel() > 0 && tbl_avr.get(i).getChannel() <= 255) {

                    // ButtonID is used as the list index, so it must be within 0..29.
                    settingRoomVpAVREntityList.get(tbl_avr.get(i).getButtonID()).setSubnetID(tbl_avr.get(i).getSubnetID());
                    settingRoomVpAVREntityList.get(tbl_avr.get(i).getButtonID()).setDeviceID(tbl_avr.get(i).getDeviceID());
                    settingRoomVpAVREntityList.get(tbl_avr.get(i).getButtonID()).setChannel(tbl_avr.get(i).getChannel());
                    settingRoomVpAVREntityList.get(tbl_avr.get(i).getButtonID()).setChannelType(tbl_avr.get(i).getChannelType());
                    settingRoomVpAVREntityList.get(tbl_avr.get(i).getButtonID()).setStatus(tbl_avr.get(i).getStatus());
                    settingRoomVpAVREntityList.get(tbl_avr.get(i).getButtonID()).setButtonID(tbl_avr.get(i).getButtonID());

                }

            }
        }

        // This adapter takes no activity, unlike the favourite adapter.
        SettingVpAVRAdapter settingVpAVRAdapter = new SettingVpAVRAdapter(settingRoomVpAVREntityList, getContext(), Integer.valueOf(roomId.toString()));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                //禁止Recyclerview滑动
                return false;
            }
        };
        rlvPwAVR.setLayoutManager(gridLayoutManager);
        rlvPwAVR.setAdapter(settingVpAVRAdapter);

        // Sizing, dismissal and dimming match pwFav.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getHeight();
        int width = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getWidth();
        popupWindow.setHeight(height * 7 / 8);
        popupWindow.setWidth(width * 7 / 8);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置PopupWindow显示在中间位置
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        params = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
//        设置背景颜色变暗
        params.alpha = 0.5f;
        Objects.requireNonNull(getActivity()).getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            Objects.requireNonNull(getActivity()).getWindow().setAttributes(params);
        });

    }

    /**
     * 设置TV手动遥控界面适配器
     */
    private class RoomSettingAddTvAdapter extends FragmentPagerAdapter {

        RoomSettingAddTvAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new Bundle is made on every call, but it is only attached when the fragment is
            // first created. It carries the room id under the same "position" key this fragment
            // reads.
            Bundle bundle = new Bundle();
            switch (position) {
                case VP_DEVICES_TV:
                // Any position outside the listed constants falls back to the TV page.
                default:
                    if (roomSettingAddTvDevicesTvFragment == null) {
                        roomSettingAddTvDevicesTvFragment = new RoomSettingAddTvDevicesTvFragment();
                        bundle.putLong("position", roomId);
                        roomSettingAddTvDevicesTvFragment.setArguments(bundle);
                    }
                    return roomSettingAddTvDevicesTvFragment;
                case VP_DEVICES_DVD:
                    if (roomSettingAddTvDevicesDvdFragment == null) {
                        roomSettingAddTvDevicesDvdFragment = new RoomSettingAddTvDevicesDvdFragment();
                        bundle.putLong("position", roomId);
                        roomSettingAddTvDevicesDvdFragment.setArguments(bundle);
                    }
                    return roomSettingAddTvDevicesDvdFragment;
                case VP_DEVICES_FAV:
                    if (roomSettingAddTvDevicesFavFragment == null) {
                        roomSettingAddTvDevicesFavFragment = new RoomSettingAddTvDevicesFavFragment();
                        bundle.putLong("position", roomId);
                        roomSettingAddTvDevicesFavFragment.setArguments(bundle);
                    }
                    return roomSettingAddTvDevicesFavFragment;
                case VP_DEVICES_TVBOX:
                    if (roomSettingAddTvDevicesTvBoxOrIpTvFragment == null) {
                        roomSettingAddTvDevicesTvBoxOrIpTvFragment = new RoomSettingAddTvDevicesTvBoxOrIpTvFragment();
                        bundle.putLong("position", roomId);
                        roomSettingAddTvDevicesTvBoxOrIpTvFragment.setArguments(bundle);

                    }
                    return roomSettingAddTvDevicesTvBoxOrIpTvFragment;
                case VP_DEVICES_PROJECTOR:
                    if (roomSettingAddTvDevicesProjectorFragment == null) {
                        roomSettingAddTvDevicesProjectorFragment = new RoomSettingAddTvDevicesProjectorFragment();
                        bundle.putLong("position", roomId);
                        roomSettingAddTvDevicesProjectorFragment.setArguments(bundle);

                    }
                    return roomSettingAddTvDevicesProjectorFragment;
                case VP_DEVICES_AVR:
                    if (roomSettingAddTvDevicesAVRFragment == null) {
                        roomSettingAddTvDevicesAVRFragment = new RoomSettingAddTvDevicesAVRFragment();
                        bundle.putLong("position", roomId);
                        roomSettingAddTvDevicesAVRFragment.setArguments(bundle);

                    }
                    return roomSettingAddTvDevicesAVRFragment;
            }
        }

        @Override
        public int getCount() {
            // Must stay in step with the six VP_DEVICES constants, the modulo 6 and the wrap to
            // page 5 in onClick.
            return 6;
        }
    }
}
