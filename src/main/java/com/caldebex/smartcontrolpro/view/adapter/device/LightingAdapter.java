/*
 * Binds one row per room: it shows the room name and fills a nested two-column grid with a
 * LightingItemAdapter for that room's lights. It also turns each light tap into a UDP command
 * chosen by light type. Type 2 toggles the stored brightness and hands off to sendRGBData, which
 * sends the red, green and blue parts as three chained sends. Type 6 turns a colour saved in Hawk
 * into hue, saturation and luminance bytes for one ZigBee command. Type 7 recalls a scene number
 * or scene 0. Every other type is passed to controlRoomLightOnOff with the light's position and
 * the room ID.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.entity.device.LightingEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPResult;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPResultCallback;
import com.caldebex.smartcontrolpro.util.udpsenderlib.UDPSender;

import java.util.List;

/**
 * room controls
 */
public class LightingAdapter extends BaseQuickAdapter<LightingEntity, BaseViewHolder> {

    /**
     * Used for the nested adapter, its grid layout manager and the tap throttle.
     */
    private final Context context;

    /**
     * Each list element is one room, shown with the item_fragment_device_lighting layout.
     */
    public LightingAdapter(List<LightingEntity> data, Context context) {
        super(R.layout.item_fragment_device_lighting, data);
        this.context = context;
    }

    /**
     * Runs on every bind and creates a new inner adapter and listener each time. The listener
     * therefore captures this row's lightList and roomID.
     */
    @Override
    protected void convert(BaseViewHolder helper, LightingEntity item) {
        TextView tvTitle = helper.itemView.findViewById(R.id.tvDeviceLightingRoomName);
        tvTitle.setText(item.getRoomName());
        RecyclerView rlvLightItem = helper.itemView.findViewById(R.id.rlvDeviceLightingItem);
        LightingItemAdapter mLightingItemAdapter = new LightingItemAdapter(item.getLightList(), context);
        rlvLightItem.setAdapter(mLightingItemAdapter);
        rlvLightItem.setLayoutManager(new GridLayoutManager(context, 2));
        int roomID = item.getRoomID();
        List<tbl_Light> lightList = item.getLightList();
        // i is the tapped light's position in the inner adapter, used as an index into this room's
        // lightList.
        mLightingItemAdapter.setOnLightControlLister(i -> {
            // A tap for which isFastClick(200) returns false is dropped before any database write
            // or network send.
            if (!TimeUtils.getInstance(context).isFastClick(200)) {
                return;
            }

            int i1 = lightList.get(i).getLightType();

            // The cast to byte is only tested against zero below, so any non-zero stored value
            // counts as on.
            byte brightness = (byte) lightList.get(i).getBrightness();

            if (i1 == 2) {
                // RGB light
                String subnetID = lightList.get(i).getSubnetID();
                String deviceID = lightList.get(i).getDeviceID();
                String channel = lightList.get(i).getChannel();
                long theID = lightList.get(i).getID();
                // sendRGBData sends one component per call and chains the next one from
                // onCompleted. The chain always starts at index 0.
                // True means the light is on now, so sendRGBData sends brightness 0 for every
                // component.
                boolean lightStatus = brightness != 0;
                // Reloads the row by ID and stores the target state before sending: 0 becomes 100,
                // and anything else becomes 0. Example: a stored 35 is saved as 0, and lightStatus
                // is true.
                tbl_Light light = tbl_LightSelectDao.queryByTheID(theID);
                if (brightness == 0) {
                    light.setBrightness(100);
                } else {
                    light.setBrightness(0);
                }
                tbl_LightSelectDao.updateOneData(light);
                sendRGBData(subnetID, deviceID, channel, lightStatus, 0);
            } else if (i1 == 6) {
                // ZigBee RGB light
                int subnetID = Integer.valueOf(lightList.get(i).getSubnetID());
                int deviceID = Integer.valueOf(lightList.get(i).getDeviceID());
                int channel = Integer.valueOf(lightList.get(i).getChannel());
                Logger.d("logger===ZigBee rgb\u706f\u5149\u503c=" + brightness);
                String dataName = "z_rgb_" + subnetID + "_" + deviceID + "_" + channel;
                int color;
                // Red is written on first use, so every later tap on this channel reads the same
                // colour until something else overwrites the key.
                if (Hawk.contains(dataName)) {
                    color = (int) Hawk.get(dataName);
                } else {
                    color = Color.RED;
                    Hawk.put(dataName, color);
                }
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                // hue is truncated to whole degrees
                float H = (int) hsv[0];
                float S = hsv[1];
                float V = hsv[2];
                int hardwareHue = (int) (H * 254 / 360);
                Logger.d("color===666===\u8272\u8c03\u786c\u4ef6\u8303\u56f40-254===" + hardwareHue + "===android\u8303\u56f4 0-360===" + H);
                int hardwareSaturation = (int) ((S) * 254);
                Logger.d("color===666===\u9971\u548c\u5ea6\u786c\u4ef6\u8303\u56f40-254===" + hardwareSaturation + "===android\u8303\u56f4 0-1===" + S);
                int hardwareLuminance = (int) ((V) * 100);
                Logger.d("color===666===\u4eae\u5ea6\u786c\u4ef6\u8303\u56f40-100===" + hardwareLuminance + "===android\u8303\u56f4 0-1===" + V);

                // A light that is currently on gets all-zero colour bytes, which switches it off.
                // A light that is off gets the stored colour.
                if (brightness != 0) {
                    hardwareHue = 0;
                    hardwareSaturation = 0;
                    hardwareLuminance = 0;
                }
                // The payload order is channel, luminance, hue, a zero byte, then saturation.
                UdpClient.getInstance().sendZigbeeTo2034(
                        (byte) subnetID, (byte) deviceID, new byte[]{
                                (byte) channel,
                                (byte) hardwareLuminance,
                                (byte) hardwareHue,
                                0,
                                (byte) hardwareSaturation
                        });
            } else if (i1 == 7) {
                // music/mood/scene light call scene
                String subnetID = lightList.get(i).getSubnetID();
                String deviceID = lightList.get(i).getDeviceID();
                String channel = lightList.get(i).getChannel();
                // Returns silently if any ID is empty, before parseInt can throw.
                if (StringUtils.isEmpty(subnetID)) return;
                if (StringUtils.isEmpty(deviceID)) return;
                if (StringUtils.isEmpty(channel)) return;
                int subnet = Integer.parseInt(subnetID);
                int device = Integer.parseInt(deviceID);
                int chanel = Integer.parseInt(channel);
                // The item adapter sets a type-7 light's brightness to 0 or 100 before calling
                // this listener. Only exactly 100 sends the light's USID; every other value sends
                // 0.
                int usid = 0;
                if (lightList.get(i).getBrightness() == 100) {
                    usid = lightList.get(i).getUSID();
                }
                UdpClient.getInstance().sendMoodsDataTo0002(
                        (byte) subnet,
                        (byte) device,
                        new byte[]{(byte) chanel, (byte) usid});
            } else {
                // Passes the in-room position and room ID with false; the brightness slider in
                // LightingItemAdapter passes true instead.
                UdpClient.getInstance().controlRoomLightOnOff(i, roomID, false);
            }
        });
    }

    /**
     * index 0, 1 or 2 picks red, green or blue, and also the matching element of each
     * underscore-separated ID string. Each ID string must split on "_" into at least three parts,
     * for example "1_2_3"; otherwise the method returns without sending and the chain stops.
     */
    private void sendRGBData(String subnetID, String deviceID, String channel, boolean lightStatus, int index) {
        int brightness = 0;
        // The colour is read again on every step of the chain. A missing key is seeded with 0, so
        // every component is sent as brightness 0.
        String given = "rgb_color_" + subnetID + "_" + deviceID + "_" + channel;
        int color;
        if (Hawk.contains(given)) {
            color = (int) Hawk.get(given);
        } else {
            color = 0;
            Hawk.put(given, color);
        }
        // Example: colour 0xFF8000 gives r=255, g=128 and b=0.
        int r = (color & 0xff0000) >> 16;// Get red
        int g = (color & 0x00ff00) >> 8;// Get green
        int b = (color & 0x0000ff);// Get blue
        // When lightStatus is true, brightness stays 0 for every component. Otherwise the
        // component's 0-255 value is scaled to 0-100 with integer division, for example g=128
        // gives 12800/255 = 50.
        if (!lightStatus) {
            if (index == 0) {
                brightness = (r * 100) / 255;
            } else if (index == 1) {
                brightness = (g * 100) / 255;
            } else {
                brightness = (b * 100) / 255;
            }
        }
        Logger.d("color===\u706f\u5149\u503c===" + brightness + "===\u4e0b\u6807\u4e3a===" + index + "===\u72b6\u6001\u4e3a===" + lightStatus);

        String[] subnetIDArr = subnetID.split("_");
        String[] deviceIDArr = deviceID.split("_");
        String[] channelArr = channel.split("_");
        if (subnetIDArr.length < 3) {
            return;
        }
        if (deviceIDArr.length < 3) {
            return;
        }
        if (channelArr.length < 3) {
            return;
        }
        // parseInt throws if the chosen part is not numeric. The length checks above only
        // guarantee that the part exists.
        int subnet = Integer.parseInt(subnetIDArr[index]);
        int device = Integer.parseInt(deviceIDArr[index]);
        int chanel = Integer.parseInt(channelArr[index]);
        Logger.d("color===\u706f\u8bbe\u5907=== " + subnet + "-" + device + "-" + chanel);
        // Four bytes (channel, brightness, 0, 0) are framed by getCmdByte with length 4 and
        // operation byte 0x31, addressed to this component's subnet and device.
        byte[] data = {(byte) chanel, (byte) brightness, 0x00, 0x00};
        byte[] cmmd = UdpClient.getInstance().getCmdByte(data, (short) 4, (byte) 0x31, (byte) subnet, (byte) device);
        UDPSender.getInstance()
                .setInstructions(cmmd)
                .start(new UDPResultCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("", "onCompleted");
                        if (index < 2) {// Three loops
                            sendRGBData(subnetID, deviceID, channel, lightStatus, index + 1);
                        }
                    }

                    @Override
                    public void onLost() {
                        // Suspected device disconnection
                        ToastUtils.show(subnet + "-" + device + " lost connection");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getMessage());
                        ToastUtils.show(subnet + "-" + device + " send failed");
                    }

                    @Override
                    public void onNext(UDPResult udpResult) {
                        byte[] resultArr = udpResult.getResultData();
                        if (resultArr != null) {
                            if (resultArr.length > 16) {
                                StringBuilder receiverMsg = new StringBuilder();
                                int rlength = resultArr[16] & 0xff;
                                if (rlength > resultArr.length - 16) {
                                    return;
                                }
                                byte[] r_cmd = new byte[rlength];
                                for (int i = 0; i < rlength; i++) {
                                    r_cmd[i] = resultArr[16 + i];
                                    String hex = Integer.toHexString(r_cmd[i] & 0xFF);
                                    if (hex.length() == 1) {
                                        hex = '0' + hex;
                                    }
                                    receiverMsg.append(hex.toUpperCase()).append(" ");
                                }
                                Log.d("aaa", "logger===isConnect===1===UDP===" + receiverMsg);
                                // The same slice is copied again for check, which is given the
                                // length minus the last two bytes.
                                byte[] resultCmd = new byte[resultArr[16] & 0xff];
                                System.arraycopy(resultArr, 16, resultCmd, 0, resultCmd.length);
                                boolean result = UdpClient.getInstance().check(resultCmd, resultCmd.length - 2);
                                if (result) {
                                    // Valid message
                                    byte[] cmmdBack = PublicMethod.checkByteArray(resultArr, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) subnet, (byte) device);
                                    // Sending stops early once this subnet and device answer with
                                    // bytes 5-6 equal to 0x00, 0x32.
                                    if (cmmdBack != null && cmmdBack[5] == 0x00 && cmmdBack[6] == 0x32) {
                                        // Found the device receiving 0032===
                                        Log.e("aaa", "color===\u6536\u5230\u8bbe\u5907 " + subnet + "-" + device + " \u76840032\u547d\u4ee4===");
                                        UDPSender.getInstance().stop();
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
