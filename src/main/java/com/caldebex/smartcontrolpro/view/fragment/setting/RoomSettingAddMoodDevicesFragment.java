/*
 * Shows and edits the moods linked to one room in a settings screen. initViews first refreshes
 * mood data through GreendaoUtils, then reads the room id, fills a working list and hands a
 * separately queried list to the adapter. Deletes, long-press edits, and add or edit results
 * arriving as EventBus events all change the working list. After each change the list is saved to
 * Hawk under "tbl_moods_room_setting". Deleting a mood also drops its "commandID_<room>_<mood>"
 * entry.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddMoods;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditMoods;
import com.caldebex.smartcontrolpro.model.singinstance.TblMoodsSingInstance;
import com.caldebex.smartcontrolpro.util.GreendaoUtils;
import com.caldebex.smartcontrolpro.util.LightRgbUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddMoodsActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingRoomSettingAddMoodsAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddMoodDevicesFragment extends BaseFragment {

    @BindView(R.id.rlvRoomSettingAddMoods)
    RecyclerView rlvRoomSettingAddMoods;
    private SettingRoomSettingAddMoodsAdapter settingRoomSettingAddMoodsAdapter;
    private Long roomIdPosition;
    /**
     * Row picked by the last long press; the edit event overwrites the working list at this index.
     */
    private int editPosition = 0;//编辑的场景的位置

    /**
     * Working list of the room's moods, index-aligned with the adapter rows.
     */
    private List<tbl_Mood> dataDao;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_mood_devices;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }


    @Override
    protected void initViews() {

        //在初始化数据前，先获取场景最新的数据
        GreendaoUtils.getInstance().replaceMoodsData();

        // getLong yields 0 when "position" is missing; the Long is later narrowed through its
        // string form, so 4L becomes room 4.
        roomIdPosition = getArguments().getLong("position");//接收房间的编号

        dataDao = new ArrayList<>();
        dataDao.addAll(tbl_MoodSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString()).intValue()));
        Logger.d("room_moods====当前数据库的数据====" + dataDao.size());

        // The adapter gets the list from a second query, not dataDao, so a delete must trim both
        // lists.
        initSetData(tbl_MoodSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
    }

    @Override
    protected void initPresenter() {
    }


    /**
     * Creates the adapter, layout, decoration and listeners on the first call only, while the
     * adapter is set on the RecyclerView on every call.
     */
    private void initSetData(List<tbl_Mood> tblDataDaoMoods) {

        if (settingRoomSettingAddMoodsAdapter == null) {
            settingRoomSettingAddMoodsAdapter = new SettingRoomSettingAddMoodsAdapter(tblDataDaoMoods, getActivity());
            rlvRoomSettingAddMoods.setLayoutManager(new GridLayoutManager(getContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止滑动
                }
            });
            rlvRoomSettingAddMoods.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvRoomSettingAddMoods.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));


            // The command key is built from the mood at position before that row is removed; for
            // room 3 and mood 7 the key is "commandID_3_7". Removing the row first would make it
            // read the next mood's id.
            settingRoomSettingAddMoodsAdapter.setOnDeleteClickListener((view, position) -> {

                if (Hawk.contains("commandID_" + Integer.valueOf(roomIdPosition.toString()) + "_" + Integer.valueOf(dataDao.get(position).getMoodID().toString()))) {
                    Hawk.delete("commandID_" + Integer.valueOf(roomIdPosition.toString()) + "_" + Integer.valueOf(dataDao.get(position).getMoodID().toString()));
                }
                // The same index is removed from both lists to keep them aligned.
                tblDataDaoMoods.remove(position);
                dataDao.remove(position);
                //保存数据到数据库中
                if (Hawk.contains("tbl_moods_room_setting"))
                    Hawk.delete("tbl_moods_room_setting");
                // The shortened working list replaces whatever was saved before.
                Hawk.put("tbl_moods_room_setting", dataDao);


                Logger.d("room_moods====当前数据库的数据====" + dataDao.size());
                settingRoomSettingAddMoodsAdapter.notifyDataSetChanged();

            });

            //长按监听
            settingRoomSettingAddMoodsAdapter.setOnLongClickLister((view, position) -> {

                // Kept so the next SettingIsEditMoods event replaces this row.
                editPosition = position;
                Logger.d("room_moods====当前数据库的数据==getMoodID==" + dataDao.get(editPosition).getMoodID());
                Logger.d("room_moods====当前数据库的数据==getMoodIconName==" + dataDao.get(editPosition).getMoodIconName());

                //需要将mood的数据给传递过去
                TblMoodsSingInstance.getInstance(getActivity()).put("editRoomMoodsPosition", dataDao.get(editPosition));
                // The dialog receives the room id, the mood's id and true for edit mode, while the
                // mood object itself goes through TblMoodsSingInstance.
                Bundle bundle = new Bundle();
                bundle.putInt("roomID", Integer.valueOf(roomIdPosition.toString()));//房间ID
                bundle.putInt("moodID", Integer.valueOf(dataDao.get(editPosition).getMoodID().toString()));//该房间关联的场景ID
                bundle.putBoolean("editRoomMoodsPosition", true);
                startActivity(DialogRoomSettingAddMoodsActivity.class, bundle);

            });
        }
        rlvRoomSettingAddMoods.setAdapter(settingRoomSettingAddMoodsAdapter);

    }


    /**
     * Main-thread handler for add events. A null mood is ignored; otherwise the mood is appended,
     * the list is saved, and the adapter is refilled from the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddMoods settingIsAddMoods) {


        if (settingIsAddMoods.tbl_mood != null) {
            dataDao.add(settingIsAddMoods.tbl_mood);
            //保存数据到数据库中
            if (Hawk.contains("tbl_moods_room_setting"))
                Hawk.delete("tbl_moods_room_setting");
            Hawk.put("tbl_moods_room_setting", dataDao);

            Logger.d("room_moods====添加后数据库的数据====" + dataDao.size());
            settingRoomSettingAddMoodsAdapter.clearData();
            settingRoomSettingAddMoodsAdapter.addData(dataDao);
        }
    }

    /**
     * Overwrites the entry at editPosition, which must be a valid index, then saves the working
     * list itself, with no copies made, and refills the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditMoods settingIsEditMoods) {

        if (settingIsEditMoods.tbl_mood != null) {
            dataDao.set(editPosition, settingIsEditMoods.tbl_mood);//将指定位置的值替换成你所编辑的值

            //保存数据到数据库中
            if (Hawk.contains("tbl_moods_room_setting"))
                Hawk.delete("tbl_moods_room_setting");
            Hawk.put("tbl_moods_room_setting", dataDao);

            Logger.d("room_moods====修改后数据库的数据====" + dataDao.size());
            settingRoomSettingAddMoodsAdapter.clearData();
            settingRoomSettingAddMoodsAdapter.addData(dataDao);
        }
    }


    @OnClick({R.id.btnRoomSettingAddMoods, R.id.llRoomSettingAddMoods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRoomSettingAddMoods:
                Bundle bundles = new Bundle();
                // The new mood's id comes from LightRgbUtils.getMoodID, and false puts the dialog
                // in add mode.
                bundles.putInt("moodID", LightRgbUtils.getInstance().getMoodID());
                bundles.putInt("roomID", Integer.valueOf(roomIdPosition.toString()));//房间ID
                bundles.putBoolean("editRoomMoodsPosition", false);
                startActivity(DialogRoomSettingAddMoodsActivity.class, bundles);
                break;
        }
    }

}
