/*
 * Lists the moods stored for room ID 0 and lets the user add, edit or delete them. initViews loads
 * the rows into dataDao and builds the list, whose adapter is given a second query of the same
 * rows. The add button and a long press both open DialogHomeAddMoodsActivity with a flag for new
 * or edit. Added or edited moods arrive as SettingIsAddMoods or SettingIsEditMoods events on the
 * main thread. Every add, edit or delete writes the whole dataDao list to Hawk under
 * "tbl_moods_home".
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeAddMoodsActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingHomePageDevicesAddMoodsAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddMoodDevicesFragment extends BaseFragment {

    private SettingHomePageDevicesAddMoodsAdapter settingHomePageDevicesAddMoodsAdapter;
    /**
     * Row index saved by the last long press and read by the edit event handler; an edit event
     * that arrives with no earlier long press replaces index 0.
     */
    private int editPosition = 0;
    /**
     * Working list that the event handlers and the delete listener change and that is written to
     * Hawk; it is its own ArrayList, separate from the list first given to the adapter.
     */
    private List<tbl_Mood> dataDao;

    @BindView(R.id.rlvHomeSettingAddMoods)
    RecyclerView rlvHomeSettingAddMoods;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_mood_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        // replaceMoodsData runs before the query below reads room 0's moods. The Hawk list is then
        // removed, so after each view setup no saved list exists until the first add, edit or
        // delete.
        GreendaoUtils.getInstance().replaceMoodsData();
        if (Hawk.contains("tbl_moods_home")) {
            Hawk.delete("tbl_moods_home");
        }
        dataDao = new ArrayList<>();
        dataDao.addAll(tbl_MoodSelectDao.queryAllByTheRoomId(0));
        Logger.d("home_moods====当前数据库的数据====" + dataDao.size());
        // A second query goes to initSetData, so the adapter starts on a different list object
        // than dataDao.
        initSetData(tbl_MoodSelectDao.queryAllByTheRoomId(0));
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddMoods addMoods) {

        // A null mood in the event is ignored, leaving the list, the storage and the adapter
        // unchanged.
        if (addMoods.tbl_mood != null) {
            dataDao.add(addMoods.tbl_mood);
            if (Hawk.contains("tbl_moods_home")) {
                Hawk.delete("tbl_moods_home");
            }
            // The whole list is stored again under one key rather than appending only the new row.
            Hawk.put("tbl_moods_home", dataDao);
            Logger.d("home_moods====添加后数据库的数据====" + dataDao.size());
            // The adapter is emptied and refilled from dataDao, so after each event its rows
            // follow dataDao's order.
            settingHomePageDevicesAddMoodsAdapter.clearData();
            settingHomePageDevicesAddMoodsAdapter.addData(dataDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditMoods editMoods) {
        if (editMoods.tbl_mood != null) {
            // Replaces the row chosen by the last long press; if dataDao has no element at
            // editPosition, set throws IndexOutOfBoundsException.
            dataDao.set(editPosition, editMoods.tbl_mood);
            if (Hawk.contains("tbl_moods_home")) {
                Hawk.delete("tbl_moods_home");
            }
            Hawk.put("tbl_moods_home", dataDao);

            Logger.d("home_moods====修改后数据库的数据====" + dataDao.size());
            settingHomePageDevicesAddMoodsAdapter.clearData();
            settingHomePageDevicesAddMoodsAdapter.addData(dataDao);
        }
    }


    private void initSetData(List<tbl_Mood> modes) {

        // Layout manager, decorations, listeners and the adapter on these moods are set up once for
        // each new view. The adapter is reattached on every call.
        if (rlvHomeSettingAddMoods.getLayoutManager() == null) {
            settingHomePageDevicesAddMoodsAdapter = new SettingHomePageDevicesAddMoodsAdapter(modes, getActivity());
            rlvHomeSettingAddMoods.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvHomeSettingAddMoods.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvHomeSettingAddMoods.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
            settingHomePageDevicesAddMoodsAdapter.setOnDeleteClickListener((view, position) -> {
              // Before the row is removed, any Hawk entry keyed by its mood ID is deleted; a mood
              // with ID 12 uses the key "commandID_0_12".
              if (Hawk.contains("commandID_0_"+Integer.valueOf(dataDao.get(position).getMoodID().toString()))){
                Hawk.delete("commandID_0_"+Integer.valueOf(dataDao.get(position).getMoodID().toString()));
              }
                // The row is removed at the same position from the adapter's original list and
                // from dataDao, which assumes both hold the moods in the same order.
                modes.remove(position);
                dataDao.remove(position);

                if (Hawk.contains("tbl_moods_home")) {
                    Hawk.delete("tbl_moods_home");
                }
                Hawk.put("tbl_moods_home", dataDao);

                Logger.d("home_moods====当前数据库的数据====" + dataDao.size());
                // Only a full refresh follows the removal, because the Hawk list was already
                // rewritten just above.
                settingHomePageDevicesAddMoodsAdapter.notifyDataSetChanged();
            });
            settingHomePageDevicesAddMoodsAdapter.setOnLongClickLister((view, position) -> {
                // The position is kept so that the SettingIsEditMoods handler knows which dataDao
                // row to replace when the edited mood arrives.
                editPosition = position;

                Logger.d("home_moods====当前数据库的数据==getMoodID==" + dataDao.get(position).getMoodID());
                Logger.d("home_moods====当前数据库的数据==getMoodIconName==" + dataDao.get(position).getMoodIconName());
                // The selected mood is also passed on through TblMoodsSingInstance under
                // "editHomeMoodsPosition", the same name that the bundle uses for its boolean
                // flag.
                TblMoodsSingInstance.getInstance(getActivity()).put("editHomeMoodsPosition", dataDao.get(position));
                Bundle data = new Bundle();
                // The mood ID is turned into an int through its string form, and the true flag
                // marks this as an edit of an existing mood.
                data.putInt("moodID", Integer.valueOf(dataDao.get(position).getMoodID().toString()));
                data.putBoolean("editHomeMoodsPosition", true);
                startActivity(DialogHomeAddMoodsActivity.class, data);
            });

        }
        rlvHomeSettingAddMoods.setAdapter(settingHomePageDevicesAddMoodsAdapter);

    }

    @OnClick(R.id.btnHomeSettingAddMoods)
    public void onClick() {
        Bundle data = new Bundle();
        // A new mood takes its ID from LightRgbUtils, and the false flag marks an add rather than
        // an edit.
        data.putInt("moodID", LightRgbUtils.getInstance().getMoodID());
        data.putBoolean("editHomeMoodsPosition", false);
        startActivity(DialogHomeAddMoodsActivity.class, data);
    }
}
