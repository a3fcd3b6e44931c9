/*
 * Finds which configured lights, curtains and sensors are bound to a given subnet, device and
 * channel address. It reads the database through the tbl_*SelectDao helpers and builds
 * ZigbeeRoomDataEntity records holding a device type (0 light, 1 curtain, 2 sensor), the record's
 * ID, its remark as the name, and a room name. Both lookups return an empty list when
 * DaoSingleInstance has no DAO instance or nothing matches. In getLightAndCurtainData a record
 * that fails to parse or to resolve its room is skipped. getSensorData has no such catch, so its
 * exceptions reach the caller.
 */
package com.caldebex.smartcontrolpro.util;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeRoomDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ZigbeeDeviceDataUtils {

    /**
     * Created lazily in getInstance and declared volatile for its double-checked locking. It holds
     * no other state.
     */
    private static volatile ZigbeeDeviceDataUtils timeUtils;

    private ZigbeeDeviceDataUtils() {

    }

    /**
     * 使用单例模式
     */
    public static ZigbeeDeviceDataUtils getInstance() {
        if (timeUtils == null) {
            synchronized (ZigbeeDeviceDataUtils.class) {
                if (timeUtils == null) {
                    timeUtils = new ZigbeeDeviceDataUtils();
                }
            }
        }
        return timeUtils;
    }

    /*获取灯和窗帘的数据*/
    public List<ZigbeeRoomDataEntity> getLightAndCurtainData(int subNet, int devID, int channles) {
        // Lights are scanned before curtains, so in the result all light matches come before any
        // curtain match.
        List<ZigbeeRoomDataEntity> mZigbeeRoomDataEntity = new ArrayList<>();
        try {
            if (DaoSingleInstance.getDaoInstant() != null) {
                if (tbl_LightSelectDao.queryAll().size() > 0) {
                    List<tbl_Light> mLight = tbl_LightSelectDao.queryAll();

                    for (int i = 0; i < mLight.size(); i++) {
                        // This per-light try means that a parse or lookup error drops only this
                        // light; the scan goes on with the next one.
                        try {
                        if (!StringUtils.isEmpty(mLight.get(i).getLightID() + "")) {
                            // Type-2 lights hold several addresses joined by "_", read as parallel
                            // arrays. For example, subnet "1_1", device "10_12" and channel "3_4"
                            // give (1,10,3) and (1,12,4). If device or channel has fewer parts
                            // than subnet, indexing throws and that light is skipped.
                            if (mLight.get(i).getLightType() == 2) {
                                String[] subN = mLight.get(i).getSubnetID().split("_");
                                String[] devI = mLight.get(i).getDeviceID().split("_");
                                String[] chanles = mLight.get(i).getChannel().split("_");
                                for (int j = 0; j < subN.length; j++) {
                                    int subNets = Integer.parseInt(subN[j]);
                                    int d = Integer.parseInt(devI[j]);
                                    int c = Integer.parseInt(chanles[j]);
                                    if (subNets == subNet && d == devID && c == channles) {
                                        String name = mLight.get(i).getLightRemark();
                                        // roomID goes through String.valueOf and then
                                        // Long.valueOf, so a null roomID becomes the text "null",
                                        // throws NumberFormatException and drops this light.
                                        String roomName = tbl_RoomSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(mLight.get(i).getRoomID()))).getRoomName();
                                        ZigbeeRoomDataEntity mZigbeeRoomData = new ZigbeeRoomDataEntity();
                                        mZigbeeRoomData.setDeviceType(0);
                                        // The light ID is turned into text and then into an
                                        // Integer, so a value outside the int range throws and the
                                        // light is skipped.
                                        mZigbeeRoomData.setRoomDeviceID(Integer.valueOf(mLight.get(i).getLightID() + ""));
                                        mZigbeeRoomData.setDeviceName(name);
                                        mZigbeeRoomData.setRoomName(roomName);
                                        mZigbeeRoomDataEntity.add(mZigbeeRoomData);
                                        // Stops after the first matching triple, so a light adds
                                        // at most one entry even if several of its addresses
                                        // match.
                                        break;
                                    }
                                }
                            } else {
                                // Other light types must hold one plain number per field. A
                                // "_"-joined value here throws NumberFormatException and that
                                // light is skipped.
                                if (Integer.parseInt(mLight.get(i).getSubnetID()) == subNet
                                        && Integer.parseInt(mLight.get(i).getDeviceID()) == devID
                                        && Integer.parseInt(mLight.get(i).getChannel()) == channles) {

                                    // A non-type-2 light has a single address, so at most one
                                    // entry is added and no break is needed.
                                    String name = mLight.get(i).getLightRemark();
                                    String roomName = tbl_RoomSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(mLight.get(i).getRoomID()))).getRoomName();
                                    ZigbeeRoomDataEntity mZigbeeRoomData = new ZigbeeRoomDataEntity();
                                    mZigbeeRoomData.setDeviceType(0);
                                    mZigbeeRoomData.setRoomDeviceID(Integer.valueOf(mLight.get(i).getLightID() + ""));
                                    mZigbeeRoomData.setDeviceName(name);
                                    mZigbeeRoomData.setRoomName(roomName);
                                    mZigbeeRoomDataEntity.add(mZigbeeRoomData);
                                }
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (DaoSingleInstance.getDaoInstant() != null) {
                if (tbl_CurtainSelectDao.queryAll().size() > 0) {
                    List<tbl_Curtain> mCurtain = tbl_CurtainSelectDao.queryAll();
                    for (int i = 0; i < mCurtain.size(); i++) {
                        try {
                        // Curtain address fields are compared as plain numbers, with the switch
                        // number standing in for the channel.
                        if (mCurtain.get(i).getSubnetID() == subNet
                                && mCurtain.get(i).getDeviceID() == devID && mCurtain.get(i).getSwitchNo() == channles) {

                            String name = mCurtain.get(i).getCurtainRemark();
                            String roomName = tbl_RoomSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(mCurtain.get(i).getRoomID()))).getRoomName();
                            ZigbeeRoomDataEntity mZigbeeRoomData = new ZigbeeRoomDataEntity();
                            mZigbeeRoomData.setDeviceType(1);
                            mZigbeeRoomData.setRoomDeviceID(Integer.valueOf(mCurtain.get(i).getCurtainID() + ""));
                            mZigbeeRoomData.setDeviceName(name);
                            mZigbeeRoomData.setRoomName(roomName);
                            mZigbeeRoomDataEntity.add(mZigbeeRoomData);
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mZigbeeRoomDataEntity;
    }

    /*获取传感器的数据*/
    public List<ZigbeeRoomDataEntity> getSensorData(int subNet, int devID, int channles) {
        List<ZigbeeRoomDataEntity> mZigbeeRoomDataEntity = new ArrayList<>();
        if (DaoSingleInstance.getDaoInstant() != null) {
            // Only the sensors returned for room ID 0 are checked, and the query runs twice: once
            // for the size test and once for the list.
            if (tbl_SensorSelectDao.queryAllByTheRoomId(0).size() > 0) {
                List<tbl_Sensor> mSensor = tbl_SensorSelectDao.queryAllByTheRoomId(0);
                for (int i = 0; i < mSensor.size(); i++) {
                    if (mSensor.get(i).getSubnetID() == subNet
                            && mSensor.get(i).getDeviceID() == devID && mSensor.get(i).getChannel() == channles) {

                        String name = mSensor.get(i).getSensorRemark();
                        ZigbeeRoomDataEntity mZigbeeRoomData = new ZigbeeRoomDataEntity();
                        mZigbeeRoomData.setDeviceType(2);
                        // A sensor ID outside the int range throws here, and because this method
                        // has no catch, the exception reaches the caller.
                        mZigbeeRoomData.setRoomDeviceID(Integer.valueOf(mSensor.get(i).getSensorID() + ""));
                        mZigbeeRoomData.setDeviceName(name);
                        // The room name is a fixed string, not looked up; the two words are joined
                        // by a non-breaking space (U+00A0), not a normal space.
                        mZigbeeRoomData.setRoomName("Home\u00A0Page");
                        mZigbeeRoomDataEntity.add(mZigbeeRoomData);
                    }
                }
            }
        }

        return mZigbeeRoomDataEntity;
    }
}
