/*
 * Shows the current room's camera. init reads the room id stored under current_room_id, takes the
 * first camera row for that room and puts its comment in the title. On a worker thread it resolves
 * the camera address and asks the ONVIF device service for profile data. When the first profile's
 * RTSP URL has the expected shape, it builds a play address with the stored credentials, logs it,
 * and posts message 0 to mHandler, which turns the layout and title backgrounds black. init runs
 * from initViews and again each time the fragment is shown.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.OnvifSdk;

import java.net.InetAddress;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RoomCameraFragment extends BaseFragment {
    @BindView(R.id.rlRoomCamera)
    RelativeLayout rlRoomCamera;
    @BindView(R.id.tvRoomCameraTitle)
    TextView tvRoomCameraTitle;

    /**
     * Handler bound to the looper it is created on, so the ONVIF callback, reached from the worker
     * thread, hands the view change over to that looper instead of touching views itself.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the pane was left finds its views unbound; a new view asks again.
            if(msg.what==0 && getView()!=null){
                rlRoomCamera.setBackgroundColor(getResources().getColor(R.color.black));
                tvRoomCameraTitle.setBackgroundColor(getResources().getColor(R.color.black));
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the pane becomes visible again, the camera row is read and the device queried
        // anew.
        if (!hidden){//显示
            init();
        }
    }

    @Override
    protected void initViews() {
        init();
    }
    //判断ip地址还是域名
    private String IpOrDomain(String str){
        String ip = "(\\d*\\.){3}\\d*";
        Pattern pattern = Pattern.compile(ip);
        Matcher matcher = pattern.matcher(str);
        UdpClient.getInstance().disconnect();
        LogClientUtils.d("tag","Camera===matcher.find()======="+matcher.find());
        if(matcher.find()){//true
            return str;
        }else{//false
            LogClientUtils.d("tag","Camera===getIPByName(str)======="+getIPByName(str));
            return getIPByName(str);
        }
    }
    /**
     * Resolves the name through InetAddress and returns its textual address; any failure, such as
     * an unknown host, is logged and returned as an empty string rather than thrown.
     */
    private String getIPByName(String str){
        try{
            InetAddress address = InetAddress.getByName(str);
            LogClientUtils.d("tag","Camera===域名为：" + str + "的主机IP地址：" + address.getHostAddress());
            return address.getHostAddress();
        }catch(Exception e){
            LogClientUtils.d("tag","Camera===不能根据域名获得主机IP地址：" + e.getMessage());
            return "";
        }
    }
    private void init() {
        // The cast unboxes the stored value, so current_room_id must be in Hawk before this runs;
        // a missing key yields null and throws.
        int roomID = (int) Hawk.get("current_room_id");
        List<tbl_HkCamera> allCameraList = tbl_HkCameraSelectDao.queryAllByTheRoomId(roomID);
        // Only the first row is used; a room with no camera leaves the title and background as
        // they are.
        if (allCameraList.size()>0){
            List<tbl_HkCamera> tbl_hkCamerasList = tbl_HkCameraSelectDao.queryAllByTheRoomId(roomID);
            String roomName = tbl_hkCamerasList.get(0).getComment();
            String ipCamera = tbl_hkCamerasList.get(0).getIp_domain();
            String ipPort = tbl_hkCamerasList.get(0).getPort();
            String userName = tbl_hkCamerasList.get(0).getUser();
            String pWD = tbl_hkCamerasList.get(0).getPassword();
            tvRoomCameraTitle.setText(roomName);
            LogClientUtils.d("tag","Camera===ipCamera======="+ipCamera);
            //获取设备信息
            // The host name lookup goes to the network, so it runs on this thread as well.
            Thread absThread = new Thread(() -> {
                String ipOrDomain=IpOrDomain(ipCamera);
                LogClientUtils.d("tag","Camera===ipOrDomain======="+ipOrDomain);
                if(!StringUtils.isEmpty(ipOrDomain)) {
                   String ipAndPortStr=ipOrDomain+":"+ipPort;
                    //创建设备实体
                    Device device = new Device(ipAndPortStr, userName, pWD, "http://" + ipAndPortStr + "/onvif/Media",
                            "http://" + ipAndPortStr + "/onvif/device_service");
                    OnvifSdk.getDeviceInfo(getContext(), device, (isSuccess, data, errMsg) -> {
                        if (isSuccess) {
                            // The callback data is serialized and parsed back with fastjson to
                            // read it as a CameraEntity.
                            String strData = JSONObject.toJSONString(data);
                            CameraEntity cameraEntity = JSONObject.parseObject(strData,CameraEntity.class);
                            LogClientUtils.d("tag","Camera===获取摄像头信息设备===成功==="+JSONObject.toJSONString(data));
                            if(cameraEntity.getProfiles().size()>0) {
                                String getRtspUrl = cameraEntity.getProfiles().get(0).getRtspUrl();
                                LogClientUtils.d("tag", "Camera===getRtspUrl===成功===" + getRtspUrl);
                                if(!StringUtils.isEmpty(getRtspUrl)){
                                    String[] stypeStr=getRtspUrl.split("rtsp://");
                                    if(stypeStr.length==2){
                                        String[] portStr=stypeStr[1].split(":",2);
                                        if(portStr.length==2){
                                            String playUrl="rtsp://"+userName+":"+pWD+"@"+ipOrDomain+":"+portStr[1];
                                            Logger.d("Camera===playUrl==="+ playUrl.replace(":"+pWD+"@", ":****@"));
                                            Message msg = new Message();
                                            msg.what=0;
                                            mHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                        } else {
                            LogClientUtils.d("tag","Camera===获取摄像头信息设备===失败==="+errMsg);
                        }
                    });
                }
            });
            absThread.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_camera;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
