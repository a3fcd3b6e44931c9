/*
 * Builds a per-channel list of the current room's lights and shows it in a one-column
 * RecyclerView. initViews reads the room id from Hawk, loads that room's light records through
 * tbl_LightSelectDao, and matches them by subnet and device id against a LightDetailEntity list
 * stored in Hawk under RoomLightDetailData. Each match becomes an entry named after the light's
 * remark. RGB lights (type 2) are split into one entry per colour channel with -R, -G, -B and, for
 * four channels, -W suffixes, and each entry is kept unique by subnet, device and channel. The
 * only click handled is the back button, which closes the screen.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.entity.LightDetailEntity;
import com.caldebex.smartcontrolpro.view.adapter.RoomLightDetailAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间各个灯开关的详情界面
 */
public class LightDetailActivity extends BaseActivity {

    @BindView(R.id.rlvRoomLightDetail)
    RecyclerView rlvRoomLightDetail;

    /**
     * Created on the first initViews and reused afterwards. It is built on lightDetailEntity, so
     * entries added to that list are what it displays.
     */
    private RoomLightDetailAdapter roomLightDetailAdapter;

    /**
     * Result list of the matching pass. Entries are checked against it before adding, so a subnet,
     * device and channel triple appears at most once.
     */
    List<LightDetailEntity> lightDetailEntity = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        // The value stored under current_room_id is cast to int, so it must have been stored as an
        // integer.
        List<tbl_Light> tbl_lightSelects = tbl_LightSelectDao.queryAllByTheRoomId((int) Hawk.get("current_room_id"));

        // Without stored detail data no matching runs, the list stays empty and the screen shows
        // no rows.
        if (Hawk.contains("RoomLightDetailData")) {
            List<LightDetailEntity> LDlist = Hawk.get("RoomLightDetailData");
            for (int i = 0; i < tbl_lightSelects.size(); i++) {
                // Light records keep their ids as strings. RGB lights hold several values joined
                // by underscores, other lights a single number.
                String LDSAllTypeSubnetID = tbl_lightSelects.get(i).getSubnetID();
                String LDSAllTypeDeviceID = tbl_lightSelects.get(i).getDeviceID();
                String LDSAllTypeChannel = tbl_lightSelects.get(i).getChannel();
                String LDSAllTypeLightRemark = tbl_lightSelects.get(i).getLightRemark();

                // Every light record is compared with every stored entity. Only subnet and device
                // id are compared; the channel always comes from the light record.
                for (int j = 0; j < LDlist.size(); j++) {
                    int subnetID = LDlist.get(j).getSubnetID();
                    int deviceID = LDlist.get(j).getDeviceID();
                    String lightRemark = LDlist.get(j).getName();

                    Logger.d("Light===========================================");
                    Logger.d("Light=====LDED_SubnetID===" + subnetID + "===LDED_DeviceID===" + deviceID+"===LDED_LightRemark===" + lightRemark);
                    Logger.d("Light==-----------" + LDlist.size()+"------------------------------");
                    Logger.d("Light=====DLSD_SubnetID===" + LDSAllTypeSubnetID + "===DLSD_DeviceID===" + LDSAllTypeDeviceID+"===getLightType===" + tbl_lightSelects.get(i).getLightType());
                    Logger.d("Light===========================================");

                    // For type 2 the three id strings are split on underscores into arrays where
                    // index k stands for one colour channel.
                    if (tbl_lightSelects.get(i).getLightType()==2){//RGB
                        String[] multicastSubnetArrays = LDSAllTypeSubnetID.split("_");
                        String[] multicastDeviceArrays = LDSAllTypeDeviceID.split("_");
                        String[] multicastChannelArrays = LDSAllTypeChannel.split("_");

                        for (int k = 0; k < multicastSubnetArrays.length; k++) {
                            int mSubnetID = Integer.parseInt(multicastSubnetArrays[k]);
                            int mDeviceID = Integer.parseInt(multicastDeviceArrays[k]);
                            int mChannel = Integer.parseInt(multicastChannelArrays[k]);

                            // Example: subnet 1_1_1, device 5_5_5, channel 1_2_3 and remark Lamp,
                            // against a stored entity with subnet 1 and device 5, gives Lamp -R on
                            // channel 1, Lamp -G on channel 2 and Lamp -B on channel 3.
                            if (subnetID == mSubnetID&&deviceID==mDeviceID) {
                                // A stored entity whose name equals this marker string is skipped.
                                // Here continue moves on to the next colour index.
                                if (lightRemark.equals("@.*LightDetailName"))
                                    continue;
                                boolean isSave = true;
                                if (lightDetailEntity.size() > 0) {
                                    for (int l = 0; l < lightDetailEntity.size(); l++) {
                                        if (lightDetailEntity.get(l).getSubnetID() == mSubnetID
                                                && lightDetailEntity.get(l).getDeviceID() == mDeviceID
                                                && lightDetailEntity.get(l).getChannel() == mChannel) {
                                            isSave = false;
                                            break;
                                        }
                                    }
                                }
                                // A new channel is added with a suffix chosen by its index. Arrays
                                // whose length is neither 3 nor 4 add nothing.
                                if (isSave) {
                                    if (multicastSubnetArrays.length==3){
                                        switch (k){
                                            case 0://红
                                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark+" -R",mSubnetID, mDeviceID, mChannel));
                                                break;
                                            case 1://绿
                                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark+" -G",mSubnetID, mDeviceID, mChannel));
                                                break;
                                            case 2://蓝
                                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark+" -B",mSubnetID, mDeviceID, mChannel));
                                                break;
                                        }
                                    }else if (multicastSubnetArrays.length==4){
                                        switch (k){
                                            case 0://红
                                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark+" -R",mSubnetID, mDeviceID, mChannel));
                                                break;
                                            case 1://绿
                                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark+" -G",mSubnetID, mDeviceID, mChannel));
                                                break;
                                            case 2://蓝
                                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark+" -B",mSubnetID, mDeviceID, mChannel));
                                                break;
                                            case 3://白
                                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark+" -W",mSubnetID, mDeviceID, mChannel));
                                                break;
                                        }
                                    }
                                } else {
                                    // Once a channel is found already listed, the remaining
                                    // channels of this light are not checked against this entity.
                                    break;
                                }
                            }
                        }
                    }else {
                        // Non-RGB lights parse each id as a single integer and match on subnet and
                        // device.
                        if (subnetID == Integer.parseInt(LDSAllTypeSubnetID)
                                && deviceID == Integer.parseInt(LDSAllTypeDeviceID)) {
                            // Here continue skips to the next stored entity.
                            if (lightRemark.equals("@.*LightDetailName"))
                                continue;
                            boolean isSave = true;
                            if (lightDetailEntity.size() > 0) {
                                for (int k = 0; k < lightDetailEntity.size(); k++) {
                                    if (lightDetailEntity.get(k).getSubnetID() == Integer.parseInt(LDSAllTypeSubnetID)
                                            && lightDetailEntity.get(k).getDeviceID() == Integer.parseInt(LDSAllTypeDeviceID)
                                            && lightDetailEntity.get(k).getChannel() == Integer.parseInt(LDSAllTypeChannel)) {
                                        isSave = false;
                                        break;
                                    }
                                }
                            }
                            if (isSave) {
                                lightDetailEntity.add(new LightDetailEntity(LDSAllTypeLightRemark,Integer.parseInt(LDSAllTypeSubnetID),
                                        Integer.parseInt(LDSAllTypeDeviceID), Integer.parseInt(LDSAllTypeChannel)));
                            }
                           // After the first matching entity the scan of the stored list stops for
                           // this light, so a plain light is added at most once per record.
                           break;
                        }
                    }
                }
            }

        }

        Logger.d("Light=====lightDetailEntity===" + lightDetailEntity.size());

        // The adapter and its GridLayoutManager with span count 1, which puts one entry per row,
        // are set up only once. Later calls just reattach the existing adapter.
        if (roomLightDetailAdapter == null) {
            roomLightDetailAdapter = new RoomLightDetailAdapter(lightDetailEntity,this);
            rlvRoomLightDetail.setAdapter(roomLightDetailAdapter);
            rlvRoomLightDetail.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            rlvRoomLightDetail.setAdapter(roomLightDetailAdapter);
        }
    }

    /**
     * Only the back button is bound. It ends the activity.
     */
    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }
    
}
