/*
 * Builds light and curtain lists from database query helpers, splitting or de-duplicating rows on
 * the way. Each public list method first picks its source rows from a room ID, where -1 means
 * every room, then walks them once. For each row it builds a text key from the subnet and device,
 * plus the channel or switch number in some methods, and keeps only the first row for each key.
 * The light methods also split a type-2 record, whose ID fields hold several underscore-joined
 * values, into one entry per part. Callers reach the methods through one lazily created shared
 * instance, and no method keeps state between calls.
 */
package com.caldebex.smartcontrolpro.util.dao;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper apart from the shared instance, so one object can serve every caller; each call
 * builds fresh result and key lists.
 */
public class LightUtils {
    /**
     * Volatile so that a thread reading a non-null reference outside the lock in getInstance also
     * sees the fully constructed object.
     */
    private volatile static LightUtils lightUtils;

    //构造方法私有化
    private LightUtils() {
    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * lock keeps two threads from each creating one.
     */
    public static LightUtils getInstance() {
        if (lightUtils == null) {
            synchronized (LightUtils.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the outer test and acquiring the lock.
                if (lightUtils == null) {
                    lightUtils = new LightUtils();
                }
            }
        }
        return lightUtils;
    }
    /**
     * 获取灯的列表（还原RGB\RGBW灯的通道）
     */
    public List<tbl_Light> getLightList(int roomId){
        // Returns one entry per physical channel for the given room, or for every room when roomId
        // is -1, with duplicates removed by a subnet_device key. Type-2 rows are expanded into
        // three or four entries. Type-6 rows are passed through untouched. All other rows are kept
        // only if their subnet_device key has not been seen. All branches share one key list, so
        // the first row that claims a subnet_device pair, of whatever type, wins.
        List<tbl_Light> tempList;
        // -1 is the only value treated as all rooms; any other value, including 0 or other
        // negatives, is passed straight to the room query.
        if(roomId ==-1){
            //获取所有区域灯
            tempList = getAllLightData();
        }else{
            //获取当前房间内的灯
            tempList = tbl_LightSelectDao.queryAllByTheRoomId(roomId);
        }

        //保存最终细分到每一个灯的List
        List<tbl_Light> mTableLightList = new ArrayList<>();
        //保存数据过滤标识的List
        List<String> stringLight = new ArrayList<>();


        //1、遍历所有灯，把一些RGB，RGBW灯的细节展开
        if (tempList.size() > 0) {
            // Rows are handled in query order, and that order decides which of two rows with the
            // same key survives.
            for (int i = 0; i < tempList.size(); i++) {
                int type = tempList.get(i).getLightType();

                // Type 2 is expanded, type 6 is always kept, and every other type value falls to
                // the default single-channel branch.
                switch (type) {
                    case 2:
                        //rgb，RGBW灯的区分
                        String networkID = tempList.get(i).getSubnetID();
                        String deviceID = tempList.get(i).getDeviceID();
                        String deviceChannel = tempList.get(i).getChannel();
                        // For type 2 the subnet, device and channel fields each hold
                        // underscore-joined values, one per colour channel, read by matching
                        // index. The device and channel strings must split into at least as many
                        // parts as the subnet string, or the index reads below go out of range.
                        String[] networkIDArray = networkID.split("_");
                        String[] deviceIDArray = deviceID.split("_");
                        String[] deviceChannelArray = deviceChannel.split("_");
                        // The subnet part count alone picks the layout: 3 parts give an RGB light,
                        // 4 give RGBW. Any other count, such as a single part, matches neither
                        // branch, so that row adds nothing to the result.
                        if (networkIDArray.length == 3) {
                            //RGB、通道1
                            String netDevID_RChn = networkIDArray[0] + "_" + deviceIDArray[0];
                            //RGB、通道2
                            String netDevID_GChn = networkIDArray[1] + "_" + deviceIDArray[1];
                            //RGB、通道3
                            String netDevID_BChn = networkIDArray[2] + "_" + deviceIDArray[2];

                            // These debug lines run before any key is added, so each shows whether
                            // that channel's key was already taken by an earlier row.
                            Logger.d("logger===筛选======RGB3_1===" + stringLight.contains(netDevID_RChn));
                            Logger.d("logger===筛选======RGB3_2===" + stringLight.contains(netDevID_GChn));
                            Logger.d("logger===筛选======RGB3_3===" + stringLight.contains(netDevID_BChn));

                            // The key has no channel in it. For subnet "1_1_1" and device
                            // "10_11_12" the keys are "1_10", "1_11" and "1_12", giving three
                            // entries. If all three device parts were equal, the keys would match
                            // and only the first channel would be added.
                            if (!stringLight.contains(netDevID_RChn)) {
                                //保存过滤标识，进行数据是否重复判断
                                stringLight.add(netDevID_RChn);

                                //根据循环持续更新相对应的实体类参数，并存入想要的List中
                                tbl_Light curLightModel = new tbl_Light();
                                // Each kept channel becomes a new tbl_Light that shares the
                                // parent's IDs, room, type and display fields. Only subnet, device
                                // and channel take the per-index values, so several entries can
                                // carry the same LightID.
                                curLightModel.setLightID(tempList.get(i).getLightID());
                                curLightModel.setID(tempList.get(i).getID());
                                curLightModel.setRoomID(tempList.get(i).getRoomID());
                                // Index 0 is the first channel. The G and B blocks below repeat
                                // this block with indexes 1 and 2.
                                curLightModel.setSubnetID(networkIDArray[0]);
                                curLightModel.setDeviceID(deviceIDArray[0]);
                                curLightModel.setChannel(deviceChannelArray[0]);
                                curLightModel.setBrightness(tempList.get(i).getBrightness());
                                curLightModel.setLightType(tempList.get(i).getLightType());
                                curLightModel.setUSID(tempList.get(i).getUSID());
                                curLightModel.setFade(tempList.get(i).getFade());
                                curLightModel.setRgb(tempList.get(i).getRgb());
                                curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                                curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                                curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                                curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                                curLightModel.setVersion(tempList.get(i).getVersion());
                                // Entries are appended in channel order right after each other, so
                                // one RGB row shows up as consecutive list items.
                                mTableLightList.add(curLightModel);
                            }
                            // Checked separately from the first channel, so a channel already
                            // claimed by an earlier row is skipped while the remaining channels of
                            // this row are still added.
                            if (!stringLight.contains(netDevID_GChn)) {
                                //保存过滤标识，进行数据是否重复判断
                                stringLight.add(netDevID_GChn);

                                //根据循环持续更新相对应的实体类参数，并存入想要的List中
                                tbl_Light curLightModel = new tbl_Light();
                                curLightModel.setLightID(tempList.get(i).getLightID());
                                curLightModel.setID(tempList.get(i).getID());
                                curLightModel.setRoomID(tempList.get(i).getRoomID());
                                curLightModel.setSubnetID(networkIDArray[1]);
                                curLightModel.setDeviceID(deviceIDArray[1]);
                                curLightModel.setChannel(deviceChannelArray[1]);
                                curLightModel.setBrightness(tempList.get(i).getBrightness());
                                curLightModel.setLightType(tempList.get(i).getLightType());
                                curLightModel.setUSID(tempList.get(i).getUSID());
                                curLightModel.setFade(tempList.get(i).getFade());
                                curLightModel.setRgb(tempList.get(i).getRgb());
                                curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                                curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                                curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                                curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                                curLightModel.setVersion(tempList.get(i).getVersion());
                                mTableLightList.add(curLightModel);
                            }
                            // Last of the three RGB channels. After this block no key is added for
                            // the parent row as a whole, only for its parts.
                            if (!stringLight.contains(netDevID_BChn)) {
                                //保存过滤标识，进行数据是否重复判断
                                stringLight.add(netDevID_BChn);

                                //根据循环持续更新相对应的实体类参数，并存入想要的List中
                                tbl_Light curLightModel = new tbl_Light();
                                curLightModel.setLightID(tempList.get(i).getLightID());
                                curLightModel.setID(tempList.get(i).getID());
                                curLightModel.setRoomID(tempList.get(i).getRoomID());
                                curLightModel.setSubnetID(networkIDArray[2]);
                                curLightModel.setDeviceID(deviceIDArray[2]);
                                curLightModel.setChannel(deviceChannelArray[2]);
                                curLightModel.setBrightness(tempList.get(i).getBrightness());
                                curLightModel.setLightType(tempList.get(i).getLightType());
                                curLightModel.setUSID(tempList.get(i).getUSID());
                                curLightModel.setFade(tempList.get(i).getFade());
                                curLightModel.setRgb(tempList.get(i).getRgb());
                                curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                                curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                                curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                                curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                                curLightModel.setVersion(tempList.get(i).getVersion());
                                mTableLightList.add(curLightModel);
                            }
                        } else if (networkIDArray.length == 4) {
                            //RGBW、通道1
                            String netDevID_RChn = networkIDArray[0] + "_" + deviceIDArray[0];
                            //RGBW、通道2
                            String netDevID_GChn = networkIDArray[1] + "_" + deviceIDArray[1];
                            //RGBW、通道3
                            String netDevID_BChn = networkIDArray[2] + "_" + deviceIDArray[2];
                            //RGBW、通道4
                            String netDevID_WChn = networkIDArray[3] + "_" + deviceIDArray[3];

                            // Same pre-check logging as the RGB branch, now for all four channel
                            // keys of an RGBW row.
                            Logger.d("logger===筛选======RGB4_1===" + stringLight.contains(netDevID_RChn));
                            Logger.d("logger===筛选======RGB4_2===" + stringLight.contains(netDevID_GChn));
                            Logger.d("logger===筛选======RGB4_3===" + stringLight.contains(netDevID_BChn));
                            Logger.d("logger===筛选======RGB4_4===" + stringLight.contains(netDevID_WChn));

                            // The four RGBW blocks match the RGB blocks, using indexes 0 to 3. The
                            // fourth channel reads index 3 of every split array.
                            if (!stringLight.contains(netDevID_RChn)) {
                                //保存过滤标识，进行数据是否重复判断
                                stringLight.add(netDevID_RChn);

                                //根据循环持续更新相对应的实体类参数，并存入想要的List中
                                tbl_Light curLightModel = new tbl_Light();
                                curLightModel.setLightID(tempList.get(i).getLightID());
                                curLightModel.setID(tempList.get(i).getID());
                                curLightModel.setRoomID(tempList.get(i).getRoomID());
                                curLightModel.setSubnetID(networkIDArray[0]);
                                curLightModel.setDeviceID(deviceIDArray[0]);
                                curLightModel.setChannel(deviceChannelArray[0]);
                                curLightModel.setBrightness(tempList.get(i).getBrightness());
                                curLightModel.setLightType(tempList.get(i).getLightType());
                                curLightModel.setUSID(tempList.get(i).getUSID());
                                curLightModel.setFade(tempList.get(i).getFade());
                                curLightModel.setRgb(tempList.get(i).getRgb());
                                curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                                curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                                curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                                curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                                curLightModel.setVersion(tempList.get(i).getVersion());
                                mTableLightList.add(curLightModel);
                            }
                            if (!stringLight.contains(netDevID_GChn)) {
                                //保存过滤标识，进行数据是否重复判断
                                stringLight.add(netDevID_GChn);

                                //根据循环持续更新相对应的实体类参数，并存入想要的List中
                                tbl_Light curLightModel = new tbl_Light();
                                curLightModel.setLightID(tempList.get(i).getLightID());
                                curLightModel.setID(tempList.get(i).getID());
                                curLightModel.setRoomID(tempList.get(i).getRoomID());
                                curLightModel.setSubnetID(networkIDArray[1]);
                                curLightModel.setDeviceID(deviceIDArray[1]);
                                curLightModel.setChannel(deviceChannelArray[1]);
                                curLightModel.setBrightness(tempList.get(i).getBrightness());
                                curLightModel.setLightType(tempList.get(i).getLightType());
                                curLightModel.setUSID(tempList.get(i).getUSID());
                                curLightModel.setFade(tempList.get(i).getFade());
                                curLightModel.setRgb(tempList.get(i).getRgb());
                                curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                                curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                                curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                                curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                                curLightModel.setVersion(tempList.get(i).getVersion());
                                mTableLightList.add(curLightModel);
                            }
                            if (!stringLight.contains(netDevID_BChn)) {
                                //保存过滤标识，进行数据是否重复判断
                                stringLight.add(netDevID_BChn);

                                //根据循环持续更新相对应的实体类参数，并存入想要的List中
                                tbl_Light curLightModel = new tbl_Light();
                                curLightModel.setLightID(tempList.get(i).getLightID());
                                curLightModel.setID(tempList.get(i).getID());
                                curLightModel.setRoomID(tempList.get(i).getRoomID());
                                curLightModel.setSubnetID(networkIDArray[2]);
                                curLightModel.setDeviceID(deviceIDArray[2]);
                                curLightModel.setChannel(deviceChannelArray[2]);
                                curLightModel.setBrightness(tempList.get(i).getBrightness());
                                curLightModel.setLightType(tempList.get(i).getLightType());
                                curLightModel.setUSID(tempList.get(i).getUSID());
                                curLightModel.setFade(tempList.get(i).getFade());
                                curLightModel.setRgb(tempList.get(i).getRgb());
                                curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                                curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                                curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                                curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                                curLightModel.setVersion(tempList.get(i).getVersion());
                                mTableLightList.add(curLightModel);
                            }
                            // Only reachable when the subnet split gave four parts. The device and
                            // channel strings also need a fourth part here.
                            if (!stringLight.contains(netDevID_WChn)) {
                                //保存过滤标识，进行数据是否重复判断
                                stringLight.add(netDevID_WChn);

                                //根据循环持续更新相对应的实体类参数，并存入想要的List中
                                tbl_Light curLightModel = new tbl_Light();
                                curLightModel.setLightID(tempList.get(i).getLightID());
                                curLightModel.setID(tempList.get(i).getID());
                                curLightModel.setRoomID(tempList.get(i).getRoomID());
                                curLightModel.setSubnetID(networkIDArray[3]);
                                curLightModel.setDeviceID(deviceIDArray[3]);
                                curLightModel.setChannel(deviceChannelArray[3]);
                                curLightModel.setBrightness(tempList.get(i).getBrightness());
                                curLightModel.setLightType(tempList.get(i).getLightType());
                                curLightModel.setUSID(tempList.get(i).getUSID());
                                curLightModel.setFade(tempList.get(i).getFade());
                                curLightModel.setRgb(tempList.get(i).getRgb());
                                curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                                curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                                curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                                curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                                curLightModel.setVersion(tempList.get(i).getVersion());
                                mTableLightList.add(curLightModel);
                            }

                        }

                        // Without this break, type-2 rows would fall into the type-6 case and also
                        // be added whole.
                        break;
                    case 6:
                        // Type-6 rows skip the key list entirely. They are never filtered out, and
                        // they never block a later row with the same subnet and device.
                        Logger.d("logger===筛选======zigbee灯===");
                        //zigbee灯
                        mTableLightList.add(tempList.get(i));
                        // Type-6 rows are added as the same objects the query returned, not as
                        // copies.
                        break;
                    default:
                        // Single-channel key uses the raw subnet and device fields. It has the
                        // same form as the per-channel keys above, so it collides with an RGB
                        // channel on the same pair.
                        String netDevID = tempList.get(i).getSubnetID() 
                                + "_" + tempList.get(i).getDeviceID();
                        // Logged before the check, so true means this row is about to be dropped
                        // as a duplicate.
                        Logger.d("logger===筛选======普通灯==="+stringLight.contains(netDevID));
                        //普通单路灯
                        if (!stringLight.contains(netDevID)) {
                            //保存过滤标识，进行数据是否重复判断
                            stringLight.add(netDevID);
                            // The queried object itself goes into the result, so changes made to
                            // it by a caller also apply to the loaded row.
                            mTableLightList.add(tempList.get(i));
                        }

                        break;
                }
            }
        }

        // Empty when the source query returned nothing, never null from this method itself.
        return mTableLightList;
    }
    
    
    

    /**
     * 获取窗帘类型的窗帘的列表
     *
     */
    public List<tbl_Curtain> getCurtainTypeList(int roomId) {
        // Keeps only curtains of type 1 or 2, one per subnet_device pair. For roomId -1 it reads
        // the whole curtain table directly, rather than going room by room as the light methods
        // do.
        List<tbl_Curtain> tempList;

        // Same -1 convention as the light lists. Any other value is treated as a room ID.
        if(roomId ==-1){
            //获取所有区域窗帘
            tempList = tbl_CurtainSelectDao.queryAll();
        }else{
            //获取当前房间内的窗帘
            tempList =tbl_CurtainSelectDao.queryAllByTheRoomId(roomId);
        }

        //保存最终去重后的窗帘List
        List<tbl_Curtain> mTableCurtainList = new ArrayList<>();
        //保存数据过滤标识的List
        List<String> stringCurtain = new ArrayList<>();


        //1、遍历所有窗帘，只保留类型1、2，按子网ID_设备ID去重
        if (tempList.size() > 0) {
            // A single pass that filters by type and removes duplicates together. A type-3 row
            // never takes a key, so it cannot hide a later type-1 row on the same device.
            for (int i = 0; i < tempList.size(); i++) {
                // Subnet and device are ints here, not the underscore-joined strings the light
                // table holds.
                int subnetID = tempList.get(i).getSubnetID();
                int deviceID = tempList.get(i).getDeviceID();
                int type = tempList.get(i).getCurtainType();

                // The switch has no default, so types other than 1 and 2 are left out of the
                // result without any log line.
                switch (type) {
                    case 1:
                    case 2:
                        // Example: subnet 1, device 30 gives "1_30". A second curtain on device 30
                        // with a different switch number is dropped.
                        String netDevID = subnetID + "_" + deviceID;
                        Logger.d("logger===筛选======普通窗帘==="+stringCurtain.contains(netDevID));
                        //普通窗帘
                        if (!stringCurtain.contains(netDevID)) {
                            //保存过滤标识，进行数据是否重复判断
                            stringCurtain.add(netDevID);
                            mTableCurtainList.add(tempList.get(i));
                        }
                        // Only case 1 falls through into case 2, so both types share this key
                        // logic.
                        break;
                }
            }
        }

        // Holds the first row of each kept key, in query order.
        return mTableCurtainList;
    }

    /**
     * 获取窗帘的列表（按子网ID_设备ID去重）
     *
     */
    public List<tbl_Curtain> getCurtainList(int roomId) {
        // Like getCurtainTypeList but with no type filter. Every curtain type takes part, and only
        // the first row per subnet_device pair is kept.
        List<tbl_Curtain> tempList;

        // Same source choice as the other curtain lists: the whole table for -1, otherwise one
        // room.
        if(roomId ==-1){
            //获取所有区域窗帘
            tempList = tbl_CurtainSelectDao.queryAll();
        }else{
            //获取当前房间内的窗帘
            tempList =tbl_CurtainSelectDao.queryAllByTheRoomId(roomId);
        }

        //保存最终去重后的窗帘List
        List<tbl_Curtain> mTableCurtainList = new ArrayList<>();
        //保存数据过滤标识的List
        List<String> stringCurtain = new ArrayList<>();


        //1、遍历所有窗帘，按子网ID_设备ID去重
        if (tempList.size() > 0) {
            // Checking the key list with contains scans it each time, so cost grows with the
            // number of distinct keys seen so far.
            for (int i = 0; i < tempList.size(); i++) {

                // The key omits the switch number, so curtains driven by different switches of one
                // device collapse to the first row.
                String netDevID = tempList.get(i).getSubnetID() + "_" + tempList.get(i).getDeviceID();
                Logger.d("logger===筛选======普通窗帘==="+stringCurtain.contains(netDevID));
                //普通窗帘
                if (!stringCurtain.contains(netDevID)) {
                    //保存过滤标识，进行数据是否重复判断
                    stringCurtain.add(netDevID);
                    // Adds the query's own object, not a copy.
                    mTableCurtainList.add(tempList.get(i));
                }
            }
        }

        // Can be smaller than the source list but never larger; order follows the query.
        return mTableCurtainList;
    }




    /**
     * 获取灯的列表（不排除RGB\RGBW灯和zigbee灯）
     */
    public List<tbl_Light> getLightListOther(int roomId){
        // Two-pass variant of getLightList. The first pass expands every type-2 row into all its
        // parts without filtering, and passes every other row through. The second pass removes
        // duplicates by subnet_device_channel. Including the channel in the key keeps several
        // channels of one device, and type-6 rows are filtered too.
        List<tbl_Light> tempList;
        // -1 again means all rooms, gathered room by room through getAllLightData.
        if(roomId ==-1){
            //获取所有区域灯
            tempList = getAllLightData();
        }else{
            //获取当前房间内的灯
            tempList = tbl_LightSelectDao.queryAllByTheRoomId(roomId);
        }

        //保存最终细分到每一个灯的List
        List<tbl_Light> mTableLightList = new ArrayList<>();

        // Holds the unfiltered, expanded rows between the two passes. Only mTableLightList is
        // returned.
        List<tbl_Light> mTableLightListAll = new ArrayList<>();

        //保存数据过滤标识的List
        List<String> stringLight = new ArrayList<>();


        //1、遍历所有灯，把一些RGB，RGBW灯的细节展开
        if (tempList.size() > 0) {
            // No key checks happen in this pass; every row, or every part of a type-2 row, is
            // collected.
            for (int i = 0; i < tempList.size(); i++) {
                int type = tempList.get(i).getLightType();

                switch (type) {
                    // Unlike getLightList, any number of parts is accepted: a 2-part or 5-part row
                    // yields 2 or 5 entries, not just the 3- or 4-part layouts.
                    case 2:
                        //rgb，RGBW灯的区分
                        String networkID = tempList.get(i).getSubnetID();
                        String deviceID = tempList.get(i).getDeviceID();
                        String deviceChannel = tempList.get(i).getChannel();
                        String[] networkIDArray = networkID.split("_");
                        String[] deviceIDArray = deviceID.split("_");
                        String[] deviceChannelArray = deviceChannel.split("_");
                        // The loop bound comes from the subnet split. Device and channel strings
                        // with fewer parts run out of range at the same index.
                        for (int j=0; j<networkIDArray.length; j++){
                            //根据循环持续更新相对应的实体类参数，并存入想要的List中
                            tbl_Light curLightModel = new tbl_Light();
                            curLightModel.setLightID(tempList.get(i).getLightID());
                            curLightModel.setID(tempList.get(i).getID());
                            curLightModel.setRoomID(tempList.get(i).getRoomID());
                            // Index j picks the matching part from each of the three split fields,
                            // so part j of subnet, device and channel make up one entry.
                            curLightModel.setSubnetID(networkIDArray[j]);
                            curLightModel.setDeviceID(deviceIDArray[j]);
                            curLightModel.setChannel(deviceChannelArray[j]);
                            curLightModel.setBrightness(tempList.get(i).getBrightness());
                            curLightModel.setLightType(tempList.get(i).getLightType());
                            curLightModel.setUSID(tempList.get(i).getUSID());
                            curLightModel.setFade(tempList.get(i).getFade());
                            curLightModel.setRgb(tempList.get(i).getRgb());
                            curLightModel.setLightRemark(tempList.get(i).getLightRemark());
                            curLightModel.setIconNameOfLightOn(tempList.get(i).getIconNameOfLightOn());
                            curLightModel.setIconNameOfLightOff(tempList.get(i).getIconNameOfLightOff());
                            curLightModel.setOriginalType(tempList.get(i).getOriginalType());
                            curLightModel.setVersion(tempList.get(i).getVersion());
                            // Expanded copies go into the staging list, not the result. Dedup
                            // happens after all rows are collected.
                            mTableLightListAll.add(curLightModel);
                        }

                        break;
                    // Zigbee rows are staged like the others, so here they are subject to the
                    // channel-aware dedup below.
                    case 6:
                        Logger.d("logger===筛选======zigbee灯===");
                        //zigbee灯
                        mTableLightListAll.add(tempList.get(i));
                        break;
                    default:

                        //普通单路灯
                        mTableLightListAll.add(tempList.get(i));
                        // Default rows also skip filtering in this pass.
                        break;
                }
            }
        }

        //2、按子网ID_设备ID_通道去重
        if (mTableLightListAll.size() > 0) {
            // Second pass. The staging order, which is query order with expanded parts in place,
            // decides which duplicate survives.
            for (int i = 0; i < mTableLightListAll.size(); i++) {
                // Example: subnet "1", device "5", channel "3" gives "1_5_3". A row on channel "4"
                // of the same device gives "1_5_4" and is kept as well.
                String netDevID = mTableLightListAll.get(i).getSubnetID() + "_"
                        + mTableLightListAll.get(i).getDeviceID()+ "_"
                        + mTableLightListAll.get(i).getChannel();
                // The key list starts empty on each call, so duplicates are detected only within
                // this one result.
                if (!stringLight.contains(netDevID)) {
                    stringLight.add(netDevID);
                    mTableLightList.add(mTableLightListAll.get(i));
                }
            }
        }

        // Empty if the source query was empty or held only type-2 rows whose subnet split to
        // nothing usable.
        return mTableLightList;
    }

    /**
     * 获取窗帘的列表（按子网ID_设备ID_开关号去重）
     *
     */
    public List<tbl_Curtain> getCurtainListOther(int roomId) {
        // Removes duplicates by subnet_device_switch, so a device whose curtains use several
        // switch numbers keeps one row per switch, with no type filter.
        List<tbl_Curtain> tempList;

        // Same -1 rule and source queries as the other curtain methods.
        if(roomId ==-1){
            //获取所有区域窗帘
            tempList = tbl_CurtainSelectDao.queryAll();
        }else{
            //获取当前房间内的窗帘
            tempList =tbl_CurtainSelectDao.queryAllByTheRoomId(roomId);
        }

        //保存最终去重后的窗帘List

        List<tbl_Curtain> mTableCurtainList = new ArrayList<>();

        //保存数据过滤标识的List
        List<String> stringCurtain = new ArrayList<>();


        //1、遍历所有窗帘，按子网ID_设备ID_开关号去重
        if (tempList.size() > 0) {
            // A single pass; the first row per three-part key is kept.
            for (int i = 0; i < tempList.size(); i++) {

                // Example: subnet 1, device 30, switch 2 gives "1_30_2". Switch 3 on the same
                // device gives "1_30_3", so both rows survive.
                String netDevID = tempList.get(i).getSubnetID() + "_" + tempList.get(i).getDeviceID()+"_"+tempList.get(i).getSwitchNo();
                Logger.d("logger===筛选======普通窗帘==="+stringCurtain.contains(netDevID));
                //普通窗帘
                if (!stringCurtain.contains(netDevID)) {
                    //保存过滤标识，进行数据是否重复判断
                    stringCurtain.add(netDevID);
                    // Keeps the queried object as is.
                    mTableCurtainList.add(tempList.get(i));
                }
            }
        }

        // Returned order matches the source query for the kept rows.
        return mTableCurtainList;
    }


    /**
     * 获取所有区域的灯
     */
    public List<tbl_Light> getAllLightData() {
        // Collects lights by first listing rooms and then querying each room. Lights whose room is
        // not in the room list, or whose room ID is not positive, are left out, unlike the direct
        // table reads used for curtains.
        List<tbl_Light> allLightData = new ArrayList<>();
        //获取所有区域(房间)
        List<tbl_Room> tblRoomList = tbl_RoomSelectDao.queryAll();
        // Rooms are visited in the order the room query returns them, and lights are appended in
        // that same order.
        for ( int x=0; x<tblRoomList.size(); x++) {
            // The room ID is turned into text and parsed back to an int. A value whose text form
            // is not a plain integer throws NumberFormatException and ends the whole call.
            int roomId = Integer.parseInt( String.valueOf( tblRoomList.get(x).getRoomID() ) );
            // Room IDs of 0 or below are skipped, so -1 can never be passed on to the room query
            // from here.
            if (roomId > 0) {
                //获取当前房间内的灯
                List<tbl_Light> tempList = tbl_LightSelectDao.queryAllByTheRoomId(roomId);
                // Guards only the addAll; an empty room adds nothing either way.
                if(tempList.size()>0){
                    // No dedup happens here. A light present in two queried rooms appears twice,
                    // and callers handle duplicates themselves.
                    allLightData.addAll(tempList);
                }
            }
        }
        // Empty when there are no rooms or none with a positive ID.
        return allLightData;
    }
    
}
