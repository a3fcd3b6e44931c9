/*
 * Shows and edits the list of appliances for one room, keeping a working list in memory and
 * writing every change to Hawk under a single key. initViews reads the room id from the arguments,
 * loads that room's appliances from tbl_ApplianceSelectDao into the fragment's list, and builds
 * the adapter over a list from a separate query. A delete in the adapter, or an add or edit event
 * received over EventBus, changes the list, rewrites the Hawk entry and refreshes the adapter. A
 * long click stores the row index in editPosition, which the later edit event uses to choose the
 * row to replace.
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
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddAppliance;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditAppliance;
import com.caldebex.smartcontrolpro.model.singinstance.TblApplianceSingInstance;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddApplianceActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingRoomSettingAddApplianceAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddApplianceDevicesFragment extends BaseFragment {


    private SettingRoomSettingAddApplianceAdapter settingRoomSettingAddApplianceAdapter;
    /**
     * The fragment's working list for the room; it is the list saved to Hawk and the one that row
     * positions index into.
     */
    private List<tbl_Appliance> dataRoomSettingAddApplianceDao;
    /**
     * Room id taken from the arguments and passed on to the add/edit activity as roomIdPosition.
     */
    private Long roomIdPosition;
    //编辑
    private int editPosition = 0;
    /**
     * Reusable buffer of fresh copies built by each edit event; it is cleared first so one edit
     * does not append to the rows from the previous one.
     */
    private List<tbl_Appliance> dataDaoEdit = new ArrayList<>();
    @BindView(R.id.rlvRoomSettingAddAppliance)
    RecyclerView rlvRoomSettingAddAppliance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_appliance_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        // The arguments must be set before initViews runs, since bundle is used without a null
        // check; getLong returns 0 if "position" is absent.
        Bundle bundle = getArguments();
        //接收到的房间ID
        roomIdPosition = bundle.getLong("position");

        //初始化列表数据
        dataRoomSettingAddApplianceDao = new ArrayList<>();
        // The id is turned into text and then passed to Integer.valueOf, so an id outside int
        // range throws NumberFormatException. The DAO is queried again for each use below, so the
        // fragment's list and the adapter's list are filled by separate calls.
        if (tbl_ApplianceSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size()>0){
            //不为空的时候加载当前房间全部的Appliance
            dataRoomSettingAddApplianceDao.addAll(tbl_ApplianceSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
        }

        //加载Adapter适配器
        setAdapter(tbl_ApplianceSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));

        Logger.d("Appliance==="+"当前房间的Appliance个数为："+tbl_ApplianceSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size());
        Logger.d("Appliance==="+"我接收到的值为："+roomIdPosition);

    }

    /**
     * Builds the adapter and its listeners only on the first call, but every call attaches the
     * adapter again. templist is the list the adapter was created over, and the delete listener
     * edits it along with the fragment's list.
     */
    private void setAdapter(List<tbl_Appliance> templist) {
        if (settingRoomSettingAddApplianceAdapter == null) {
            settingRoomSettingAddApplianceAdapter = new SettingRoomSettingAddApplianceAdapter(templist, getActivity());
            // Uses one column and turns off vertical scrolling, so the RecyclerView itself never
            // scrolls.
            rlvRoomSettingAddAppliance.setLayoutManager(new GridLayoutManager(getContext(), 1) {
                //禁止纵向滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            //给RecyclerView添加ItemTouch触摸事件
            rlvRoomSettingAddAppliance.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            //添加分割线
            rlvRoomSettingAddAppliance.addItemDecoration(
                    new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));

            // Removes the same index from the adapter's list and from the fragment's list, so the
            // two must stay in the same order; then the whole Hawk entry is replaced with the
            // fragment's list. For example, with three rows, deleting position 1 leaves two rows
            // in each list and saves two.
            settingRoomSettingAddApplianceAdapter.setOnDeleteClickListener(((view, position) -> {
                //删除
                templist.remove(position);
                //同步更新数据库
                dataRoomSettingAddApplianceDao.remove(position);
                String TBLAPPLIANCEROOMSETTING = "tbl_appliance_room_setting";
                // The old entry is deleted before put, so the stored value is the whole list as it
                // stands after this change.
                if (Hawk.contains(TBLAPPLIANCEROOMSETTING)) {
                    Hawk.delete(TBLAPPLIANCEROOMSETTING);
                }
                Hawk.put(TBLAPPLIANCEROOMSETTING, dataRoomSettingAddApplianceDao);
                Logger.d("Appliance====" + "当前数据库的数据====" +dataRoomSettingAddApplianceDao.size());
                settingRoomSettingAddApplianceAdapter.notifyDataSetChanged();

            }));

            // Stores the tapped row in editPosition and passes that appliance to the activity
            // through TblApplianceSingInstance; true under "editAppliancePosition" tells the
            // activity to edit rather than add.
            settingRoomSettingAddApplianceAdapter.setOnLongClickLister(((view, position) -> {
                //编辑
                editPosition = position;
                //拿到要编辑的当前元素
                Logger.d("RoomSettingFragment====" + "当前数据库的数据=="+"getLightID=="+dataRoomSettingAddApplianceDao.get(position).getApplianceID());
                Logger.d("RoomSettingFragment====" + "当前数据库的数据=="+"getIconNameOfLightOn=="+dataRoomSettingAddApplianceDao.get(position).getApplianceImageName());
                //单例传递要编辑的Appliance
                TblApplianceSingInstance.getInstance(getActivity())
                        .put("editAppliancePosition", dataRoomSettingAddApplianceDao.get(position));
                //跳转activity
                Bundle bundle = new Bundle();
                //传递当前add的Fragment是增加还是编辑。
                bundle.putBoolean("editAppliancePosition", true);
                bundle.putLong("roomIdPosition", roomIdPosition);
                startActivity(DialogRoomSettingAddApplianceActivity.class, bundle);
            }));
        }
        rlvRoomSettingAddAppliance.setAdapter(settingRoomSettingAddApplianceAdapter);
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Appends the new appliance, saves the full list to Hawk and reloads the adapter from it; an
     * event with no appliance is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddAppliance settingIsAddAppliance) {

        //添加
        if (settingIsAddAppliance.tbl_appliance!=null){
            //更新Adapter的Dao
            dataRoomSettingAddApplianceDao.add(settingIsAddAppliance.tbl_appliance);
            //同步更新数据库
            String TBLAPPLIANCEROOMSETTING = "tbl_appliance_room_setting";
            if (Hawk.contains(TBLAPPLIANCEROOMSETTING)) {
                Hawk.delete(TBLAPPLIANCEROOMSETTING);
            }
            Hawk.put(TBLAPPLIANCEROOMSETTING, dataRoomSettingAddApplianceDao);
            Logger.d("Appliance====" + "添加后数据库的数据====" +dataRoomSettingAddApplianceDao.size());

            //adapter适配器
            settingRoomSettingAddApplianceAdapter.clearData();
            settingRoomSettingAddApplianceAdapter.addData(dataRoomSettingAddApplianceDao);
        }
    }
    /**
     * Replaces the row at editPosition, so it depends on the long click that set it; editPosition
     * starts at 0, and set throws IndexOutOfBoundsException if the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditAppliance settingIsEditAppliance) {

        //编辑
        if (settingIsEditAppliance.tbl_appliance!=null){
            //更新Adapter的Dao
            dataRoomSettingAddApplianceDao.set(editPosition, settingIsEditAppliance.tbl_appliance);

            if (dataDaoEdit.size()>0){
                //清除上一次缓存在dataDaoEdit中的数据
                dataDaoEdit.clear();
            }
            // Every tbl_Appliance field but the ApplianceID key is copied; the room's rows are
            // inserted again, with new keys, when the room is saved.
            for (int i = 0; i < dataRoomSettingAddApplianceDao.size(); i++) {
                // Each row is copied field by field into a new object, so the list saved to Hawk
                // and shown by the adapter holds these copies rather than the fragment's own
                // objects. For example, three rows after an edit of row 1 give three new objects
                // in dataDaoEdit.
                tbl_Appliance objectEdit = new tbl_Appliance();
                objectEdit.setRoomID(dataRoomSettingAddApplianceDao.get(i).getRoomID());
                objectEdit.setSubnetID(dataRoomSettingAddApplianceDao.get(i).getSubnetID());
                objectEdit.setDeviceID(dataRoomSettingAddApplianceDao.get(i).getDeviceID());
                objectEdit.setChannel(dataRoomSettingAddApplianceDao.get(i).getChannel());
                objectEdit.setApplianceRemark(dataRoomSettingAddApplianceDao.get(i).getApplianceRemark());
                objectEdit.setApplianceImageName(dataRoomSettingAddApplianceDao.get(i).getApplianceImageName());
                objectEdit.setBrightness(dataRoomSettingAddApplianceDao.get(i).getBrightness());
                objectEdit.setID(dataRoomSettingAddApplianceDao.get(i).getID());
                objectEdit.setOriginalType(dataRoomSettingAddApplianceDao.get(i).getOriginalType());
                dataDaoEdit.add(objectEdit);
            }

            //同步更新数据库
            String TBLAPPLIANCEROOMSETTING = "tbl_appliance_room_setting";
            if (Hawk.contains(TBLAPPLIANCEROOMSETTING)) {
                Hawk.delete(TBLAPPLIANCEROOMSETTING);
            }
            // Saves the copies rather than dataRoomSettingAddApplianceDao, which still holds the
            // edited object placed at editPosition.
            Hawk.put(TBLAPPLIANCEROOMSETTING, dataDaoEdit);
            Logger.d("Appliance====" + "修改后数据库的数据====" +dataDaoEdit.size());

            //adapter适配器
            settingRoomSettingAddApplianceAdapter.clearData();
            settingRoomSettingAddApplianceAdapter.addData(dataDaoEdit);
        }

    }

    /**
     * Only btnRoomSettingAddAppliance starts the activity; a click on llRoomSettingAddAppliance
     * reaches default and does nothing.
     */
    @OnClick({R.id.btnRoomSettingAddAppliance, R.id.llRoomSettingAddAppliance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRoomSettingAddAppliance:
                //添加
                Bundle bundle = new Bundle();
                // false under "editAppliancePosition" opens the shared add/edit activity in add
                // mode, along with the room id to add to.
                bundle.putBoolean("editAppliancePosition", false);
                bundle.putLong("roomIdPosition", roomIdPosition);
                startActivity(DialogRoomSettingAddApplianceActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
