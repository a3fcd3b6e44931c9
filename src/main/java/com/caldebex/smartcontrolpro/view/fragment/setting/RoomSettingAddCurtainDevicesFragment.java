/*
 * Shows and edits the list of curtains for one room on a settings screen. initViews reads the room
 * id from the arguments and loads that room's curtains from the database into a working copy and
 * into a recycler view. Swipe-delete, long-press edit and the add button all act on that working
 * copy. Added and edited curtains arrive as EventBus events, after which the whole list is stored
 * in Hawk under one key and the adapter is refilled from it. editPosition carries the long-pressed
 * row from the click to the later edit event.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.content.Context;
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
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddCurtain;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditCurtain;
import com.caldebex.smartcontrolpro.model.singinstance.TblCurtainSingInstance;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddCurtainActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingRoomSettingAddCurtainAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddCurtainDevicesFragment extends BaseFragment {

    @BindView(R.id.rlvRoomSettingAddCurtain)
    RecyclerView rlvRoomSettingAddCurtain;

    /**
     * Row index saved on long press and read by the edit event; it starts at 0, so an edit event
     * with no earlier long press replaces the first row.
     */
    private int editPosition = 0;

    /**
     * Rebuilt on every edit event as field-by-field copies of tbl_curtainListDao, then stored in
     * Hawk and handed to the adapter.
     */
    private List<tbl_Curtain> dataDaoEdit = new ArrayList<>();//编辑后的数据库的数据

    /**
     * Working copy of the room's curtains; delete, add and edit all change it and then store the
     * result in Hawk.
     */
    private List<tbl_Curtain> tbl_curtainListDao;//原数据库的数据

    /**
     * Room id taken from the arguments; the DAO query takes an Integer, so it is converted through
     * its decimal string, e.g. 12L becomes "12" and then 12.
     */
    private Long roomIdPosition;


    private SettingRoomSettingAddCurtainAdapter settingRoomSettingAddCurtainAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_curtain_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Needs non-null arguments; if the "position" key is missing, getLong returns 0.
        roomIdPosition = getArguments().getLong("position");
        tbl_curtainListDao = new ArrayList<>();//初始化原数据库的数据
        // tbl_curtainListDao is a new ArrayList filled by addAll, so it is a different list object
        // from the one passed to setAdapter below, even though both start with the same rows.
        if (tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size() > 0) {//查询数据大于0添加到列表
            tbl_curtainListDao.addAll(tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
        }
        setAdapter(tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));

        Logger.d("Curtain==当前房间的Curtain个数为：" + tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size());
        Logger.d("Curtain==我接收到的值为：" + roomIdPosition);
    }

    private void setAdapter(List<tbl_Curtain> list) {

        // Listeners and decorations are added only on the first call, so repeated calls do not
        // stack touch listeners or dividers; the adapter is set on every call.
        if (settingRoomSettingAddCurtainAdapter == null) {
            settingRoomSettingAddCurtainAdapter = new SettingRoomSettingAddCurtainAdapter(list, getContext());
            // A single-column grid whose canScrollVertically returns false, so the recycler view
            // does not scroll its rows itself.
            rlvRoomSettingAddCurtain.setLayoutManager(new GridLayoutManager(getContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            //添加滑动删除和分割线
            rlvRoomSettingAddCurtain.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvRoomSettingAddCurtain.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));

            //删除数据
            settingRoomSettingAddCurtainAdapter.setOnDeleteClickListener((view, position) -> {
                // Rows are removed by index from both the adapter's list and the working copy, so
                // both must keep the same order; e.g. deleting row 1 of [A,B,C] leaves [A,C] in
                // each.
                list.remove(position);
                tbl_curtainListDao.remove(position);
                // Deleting before put means the stored value is always the current working list.
                if (Hawk.contains("tbl_curtain_room_setting")) {
                    Hawk.delete("tbl_curtain_room_setting");
                }
                Hawk.put("tbl_curtain_room_setting", tbl_curtainListDao);
                Logger.d("Curtain====当前数据库的数据====" + tbl_curtainListDao.size());

                settingRoomSettingAddCurtainAdapter.notifyDataSetChanged();//刷新数据
            });

            //修改数据
            settingRoomSettingAddCurtainAdapter.setOnLongClickLister((v, position) -> {
                editPosition = position;
                Logger.d("Curtain====当前数据库的数据==getLightID==" + tbl_curtainListDao.get(position).getCurtainID());
                Logger.d("Curtain====当前数据库的数据==getIconNameOfLightOn==" + tbl_curtainListDao.get(position).getReverseControl());
                // The row to edit reaches the dialog through this shared store under
                // "editCurtainPosition", while the bundle flag of the same name marks edit mode.
                TblCurtainSingInstance.getInstance(getActivity()).put("editCurtainPosition", tbl_curtainListDao.get(position));//发送数据
                Bundle bundle = new Bundle();
                bundle.putLong("roomIdPosition", roomIdPosition);
                bundle.putBoolean("editCurtainPosition", true);
                startActivity(DialogRoomSettingAddCurtainActivity.class, bundle);
            });
        }
        rlvRoomSettingAddCurtain.setAdapter(settingRoomSettingAddCurtainAdapter);
    }

    @OnClick({R.id.btnRoomSettingAddCurtain, R.id.llRoomSettingAddCurtain})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the dialog with the edit flag set to false, so no row is preloaded for
            // editing.
            case R.id.btnRoomSettingAddCurtain:
                Bundle bundle = new Bundle();
                bundle.putLong("roomIdPosition", roomIdPosition);
                bundle.putBoolean("editCurtainPosition", false);
                startActivity(DialogRoomSettingAddCurtainActivity.class, bundle);
                break;
        }

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }


    /**
     * 新增数据
     * 修改数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddCurtain event) {
        // Events with a null curtain are ignored. A new curtain is appended to the working copy
        // and stored, and then the adapter is cleared and refilled with the whole list.
        if (event.tbl_curtain != null) {//添加数据
            tbl_curtainListDao.add(event.tbl_curtain);//添加数据

            if (Hawk.contains("tbl_curtain_room_setting")) {
                Hawk.delete("tbl_curtain_room_setting");
            }
            Hawk.put("tbl_curtain_room_setting", tbl_curtainListDao);
            Logger.d("Curtain====添加后数据库的数据====" + tbl_curtainListDao.size());
            settingRoomSettingAddCurtainAdapter.clearData();//清除当前数据
            Logger.d("Curtain====添加后数据库的数据2====" + tbl_curtainListDao.size());
            settingRoomSettingAddCurtainAdapter.addCurtainData(tbl_curtainListDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditCurtain event) {
        if (event.tbl_curtain != null) {//修改数据
            // Replaces the row chosen by the last long press; set throws IndexOutOfBoundsException
            // if editPosition is not below the list size.
            tbl_curtainListDao.set(editPosition, event.tbl_curtain);//修改数据
            if(dataDaoEdit.size() > 0){
                dataDaoEdit.clear();
            }
            // Each curtain is copied into a new tbl_Curtain, so dataDaoEdit holds objects distinct
            // from the working copy, and only the fields set here carry over. Because the list was
            // cleared above, add(i, ...) simply appends in order.
            for (int i = 0; i < tbl_curtainListDao.size(); i++){
                tbl_Curtain tbl_curtain = new tbl_Curtain();
                tbl_curtain.setRoomID(tbl_curtainListDao.get(i).getRoomID());
                tbl_curtain.setID(tbl_curtainListDao.get(i).getID());
                tbl_curtain.setSubnetID(tbl_curtainListDao.get(i).getSubnetID());
                tbl_curtain.setDeviceID(tbl_curtainListDao.get(i).getDeviceID());
                tbl_curtain.setCurtainType(tbl_curtainListDao.get(i).getCurtainType());
                tbl_curtain.setSwitchNo(tbl_curtainListDao.get(i).getSwitchNo());
                tbl_curtain.setSwitchNo2(tbl_curtainListDao.get(i).getSwitchNo2());
                tbl_curtain.setSwitchNo3(tbl_curtainListDao.get(i).getSwitchNo3());
                tbl_curtain.setReverseControl(tbl_curtainListDao.get(i).getReverseControl());
                tbl_curtain.setOriginalType(tbl_curtainListDao.get(i).getOriginalType());
                tbl_curtain.setCurtainRemark(tbl_curtainListDao.get(i).getCurtainRemark());
                tbl_curtain.setPercentage(tbl_curtainListDao.get(i).getPercentage());
                tbl_curtain.setVersion(tbl_curtainListDao.get(i).getVersion());
                tbl_curtain.setIconName(tbl_curtainListDao.get(i).getIconName());
                dataDaoEdit.add(i,tbl_curtain);
            }

            if (Hawk.contains("tbl_curtain_room_setting")) {
                Hawk.delete("tbl_curtain_room_setting");
            }

            Hawk.put("tbl_curtain_room_setting", dataDaoEdit);

            Logger.d("Curtain====修改后数据库的数据====" + dataDaoEdit.size());
            settingRoomSettingAddCurtainAdapter.clearData();//清除当前数据
            Logger.d("Curtain====添加后数据库的数据2====" + dataDaoEdit.size());
            settingRoomSettingAddCurtainAdapter.addCurtainData(dataDaoEdit);
        }
    }

}
