/*
 * Shows up to four cameras stored for room 0 on the home screen and finds an RTSP play address for
 * each over ONVIF. init() reads the rows, picks a single-view or two-by-two layout by row count
 * and sets the titles. It then starts a background thread that asks each camera for its device
 * info, one per second, through getCameraUrl(). Each successful reply fills one of the cameraUrl
 * fields and posts a message to mHandler, which darkens that slot on the main thread. Clicks read
 * those fields, so a slot opens the player only after its reply has arrived, and init() runs again
 * each time the fragment is shown.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.home.CameraActivity;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.OnvifSdk;

import java.net.InetAddress;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <b> 摄像头<br>
 */
public class CameraFragment extends BaseFragment {

    /**
     * Title, container and texture view for each of four grid slots, plus a separate set for the
     * single-camera layout. ButterKnife fills them when the view is bound and nulls them on
     * unbind.
     */
    @BindView(R.id.tvHomeCameraOneDataTitle)
    TextView tvHomeCameraOneDataTitle;
    @BindView(R.id.tvHomeCameraTwoDataTitle)
    TextView tvHomeCameraTwoDataTitle;
    @BindView(R.id.llHomeCameraManyTopData)
    LinearLayout llHomeCameraManyTopData;
    @BindView(R.id.rlHomeCameraOneData)
    RelativeLayout rlHomeCameraOneData;
    @BindView(R.id.ttvHomeCameraOneData)
    TextureView ttvHomeCameraOneData;
    @BindView(R.id.rlHomeCameraTwoData)
    RelativeLayout rlHomeCameraTwoData;
    @BindView(R.id.ttvHomeCameraTwoData)
    TextureView ttvHomeCameraTwoData;
    @BindView(R.id.tvHomeCameraThreeDataTitle)
    TextView tvHomeCameraThreeDataTitle;
    @BindView(R.id.tvHomeCameraFourDataTitle)
    TextView tvHomeCameraFourDataTitle;
    @BindView(R.id.llHomeCameraFourData)
    LinearLayout llHomeCameraFourData;
    @BindView(R.id.llHomeCameraManyBottomData)
    LinearLayout llHomeCameraManyBottomData;
    @BindView(R.id.rlHomeCameraThreeData)
    RelativeLayout rlHomeCameraThreeData;
    @BindView(R.id.ttvHomeCameraThreeData)
    TextureView ttvHomeCameraThreeData;
    @BindView(R.id.rlHomeCameraFourData)
    RelativeLayout rlHomeCameraFourData;
    @BindView(R.id.ttvHomeCameraFourData)
    TextureView ttvHomeCameraFourData;
    @BindView(R.id.tvHomeCameraJustOneDataTitle)
    TextView tvHomeCameraJustOneDataTitle;
    @BindView(R.id.llHomeCameraJustOneData)
    LinearLayout llHomeCameraJustOneData;
    @BindView(R.id.rlHomeCameraJustOneData)
    RelativeLayout rlHomeCameraJustOneData;
    @BindView(R.id.ttvHomeCameraJustOneData)
    TextureView ttvHomeCameraJustOneData;

    /**
     * Play address for the single-camera layout, while cameraUrl1 to cameraUrl4 hold the grid
     * slots by list index. All are written from the ONVIF callback and read by onClick, and an
     * empty value means no address yet.
     */
    private String cameraUrl = "";
    private String cameraUrl1 = "";
    private String cameraUrl2 = "";
    private String cameraUrl3 = "";
    private String cameraUrl4 = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Reruns init() each time the fragment is shown again after being hidden, so the camera rows
     * are reloaded and every address is requested afresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            init();
        }
    }

    @Override
    protected void initViews() {
        init();
    }

    /**
     * 判断ip还是域名，无论哪个都返回ip
     */
    private String IpOrDomain(String str) {
        // The pattern accepts four dot-separated digit runs, each of which may be empty, as in a
        // dotted IPv4 host; anything else is treated as a name to resolve.
        Pattern pattern =Pattern.compile("(\\d*\\.){3}\\d*");
        Matcher matcher=pattern.matcher(str);
        UdpClient.getInstance().disconnect();
        LogClientUtils.d("tag","Camera===matcher.find()======="+matcher.find());
        if(matcher.find()){
            //是ip
            return str;
        }else{
            //域名
            LogClientUtils.d("tag","Camera===getIPByName(str)======="+ getIPByName(str));
            return getIPByName(str);
        }
    }

    /**
     * Resolves a host name through InetAddress.getByName, which may do a DNS lookup and block; it
     * is reached from the worker thread started by init(). Returns the address as text, or an
     * empty string on any exception, which getCameraUrl() takes as a signal to skip this camera.
     */
    private String getIPByName(String str){
        try{
            InetAddress address = InetAddress.getByName(str);
            LogClientUtils.d("tag","Camera===域名为：" + str + "的主机IP地址：" +
                    address.getHostAddress());
            return address.getHostAddress();
        } catch (Exception e) {
            LogClientUtils.d("tag","Camera===不能根据域名获得主机IP地址：" + e.getMessage());
            return "";
        }
    }

    private void init() {
        // Clears every address first, so a slot whose camera no longer answers cannot open a
        // stream left over from an earlier pass.
        cameraUrl = "";
        cameraUrl1 = "";
        cameraUrl2 = "";
        cameraUrl3 = "";
        cameraUrl4 = "";
        // With no rows nothing below runs, so the layout and titles from an earlier call stay as
        // they are.
        if (tbl_HkCameraSelectDao.queryAllByTheRoomId(0).size() > 0) {
            List<tbl_HkCamera> allDatas = tbl_HkCameraSelectDao.queryAllByTheRoomId(0);
            for (int i = 0; i < allDatas.size(); i++) {
                String title = allDatas.get(i).getComment();
                // The switch is on the list size, not on i, so each pass sets the same visibility
                // and only the title goes to slot i. One row uses the single view. Two rows hide
                // the bottom row but keep its space. Three rows hide only slot four. With more
                // than four rows no case matches, and visibility and titles stay unchanged.
                switch (allDatas.size()) {
                    case 1:
                        llHomeCameraManyTopData.setVisibility(View.GONE);
                        llHomeCameraManyBottomData.setVisibility(View.GONE);
                        llHomeCameraJustOneData.setVisibility(View.VISIBLE);
                        tvHomeCameraJustOneDataTitle.setText(title);
                        break;
                    case 2:
                        llHomeCameraManyTopData.setVisibility(View.VISIBLE);
                        llHomeCameraManyBottomData.setVisibility(View.INVISIBLE);
                        llHomeCameraJustOneData.setVisibility(View.GONE);
                        setTitle(i, title);
                        break;
                    case 3:
                        llHomeCameraManyTopData.setVisibility(View.VISIBLE);
                        llHomeCameraManyBottomData.setVisibility(View.VISIBLE);
                        llHomeCameraFourData.setVisibility(View.INVISIBLE);
                        llHomeCameraJustOneData.setVisibility(View.GONE);
                        setTitle(i, title);
                        break;
                    case 4:
                        llHomeCameraManyTopData.setVisibility(View.VISIBLE);
                        llHomeCameraManyBottomData.setVisibility(View.VISIBLE);
                        llHomeCameraFourData.setVisibility(View.VISIBLE);
                        llHomeCameraJustOneData.setVisibility(View.GONE);
                        setTitle(i, title);
                        break;
                }
            }
            //单独开子线程来排队发送获取摄像头信息的指令
            new Thread( () -> {
                try {
                    for (int i = 0; i < allDatas.size(); i++) {
                        getCameraUrl(allDatas.get(i).getIp_domain(), allDatas.get(i).getPort(), allDatas.get(i).getUser(), allDatas.get(i).getPassword(), i, allDatas.size());
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Maps a list index to a grid title. Indexes 0 to 2 pick slots one to three, and any other
     * index falls through to slot four.
     */
    private void setTitle(int index, String title) {
        if (index == 0) {
            tvHomeCameraOneDataTitle.setText(title);
        } else if (index == 1) {
            tvHomeCameraTwoDataTitle.setText(title);
        } else if (index == 2) {
            tvHomeCameraThreeDataTitle.setText(title);
        } else {
            tvHomeCameraFourDataTitle.setText(title);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the view changes below run there whatever thread sends the message. A what of 0 to 3 names a
     * grid slot and 999 names the single view. Each one turns that slot's container and title
     * black once its address is known.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the page was left finds its views unbound; a new view asks again.
            if (getView() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    rlHomeCameraOneData.setBackgroundColor(getResources().getColor(R.color.black));
                    tvHomeCameraOneDataTitle.setBackgroundColor(getResources().getColor(R.color.black));
                    break;
                case 1:
                    rlHomeCameraTwoData.setBackgroundColor(getResources().getColor(R.color.black));
                    tvHomeCameraTwoDataTitle.setBackgroundColor(getResources().getColor(R.color.black));
                    break;
                case 2:
                    rlHomeCameraThreeData.setBackgroundColor(getResources().getColor(R.color.black));
                    tvHomeCameraThreeDataTitle.setBackgroundColor(getResources().getColor(R.color.black));
                    break;
                case 3:
                    rlHomeCameraFourData.setBackgroundColor(getResources().getColor(R.color.black));
                    tvHomeCameraFourDataTitle.setBackgroundColor(getResources().getColor(R.color.black));
                    break;
                case 999:
                    rlHomeCameraJustOneData.setBackgroundColor(getResources().getColor(R.color.black));
                    tvHomeCameraJustOneDataTitle.setBackgroundColor(getResources().getColor(R.color.black));
                    break;
            }
        }
    };

    /**
     * Builds the ONVIF device from the configured host and port and asks it for device info. On
     * success it turns the first profile's RTSP URL into a play URL, with the credentials embedded
     * and the host replaced by the resolved address. index picks the grid slot and size picks
     * single or grid storage. Returns early when the host cannot be resolved.
     */
    private void getCameraUrl(String ipCamera, String port, String username, String password, int index, int size) {
        LogClientUtils.d("tag","Camera===ipCamera======="+ipCamera);
        String ipOrDomain = IpOrDomain(ipCamera);
        LogClientUtils.d("tag","Camera===ipOrDomain======="+ipOrDomain);
        if(StringUtils.isEmpty(ipOrDomain)){
            return;
        }
        // The configured port reaches the ONVIF media and device services. The RTSP port comes
        // later from the camera's reply.
        String ip = ipOrDomain+":"+port;
        Device devic= new Device(ip, username, password,
                "http://" + ip + "/onvif/Media",
                "http://" + ip + "/onvif/device_service");
        OnvifSdk.getDeviceInfo(getContext(), devic, (isSuccess, msg, error) -> {
            if(isSuccess){
                // Round-trips the reply through JSON to map it onto CameraEntity. Only profile 0
                // is used.
                CameraEntity cameraEntity = JSONObject.parseObject(JSONObject.toJSONString(msg), CameraEntity.class);
                LogClientUtils.d("tag","Camera===获取摄像头信息设备==="+"成功==="+ JSONObject.toJSONString(msg));
                if(cameraEntity.getProfiles().size() > 0){
                    String getRtspUrl = cameraEntity.getProfiles().get(0).getRtspUrl();
                    LogClientUtils.d("tag", "Camera===getRtspUrl===" + "成功===" + getRtspUrl);
                    if(!StringUtils.isEmpty(getRtspUrl)){
                        String[] str = getRtspUrl.split("rtsp://");
                        if(str.length == 2 && str[1].contains(":")){
                            String[] split = str[1].split(":", 2);
                            String playUrl = "rtsp://"+username+":"+password+"@"+ipOrDomain+":"+split[1];
                            // url without credentials, for logging only
                            String logUrl = "rtsp://"+ipOrDomain+":"+split[1];
                            Logger.d("Camera===playUrl==="+logUrl);
                            Message msgHandler = new Message();
                            // With one camera the address goes to cameraUrl with message 999. For
                            // two to four cameras it goes to the field for index, with message
                            // index. Any other size leaves what at its default 0.
                            switch (size){
                                case 1:
                                    cameraUrl = playUrl;
                                    msgHandler.what = 999;
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                    msgHandler.what = index;
                                    if(index == 0){
                                        cameraUrl1 = playUrl;
                                        Logger.d("Camera===cameraUrl1==="+logUrl);
                                    }else if(index == 1){
                                        cameraUrl2 = playUrl;
                                        Logger.d("Camera===cameraUrl2==="+logUrl);
                                    }else if(index == 2){
                                        cameraUrl3 = playUrl;
                                    }else{
                                        cameraUrl4 = playUrl;
                                    }
                                    break;
                            }
                            // Sent only after the field is written, so a darkened slot already has
                            // an address to open.
                            mHandler.sendMessage(msgHandler);
                        }
                    }

                }
            }else{
                LogClientUtils.d("tag","Camera===获取摄像头信息设备==="+"失败==="+ error);
            }
        });
    }

    /**
     * Each container opens CameraActivity with its stored address under the key playUrl. An empty
     * address, from a reply not yet received or one that failed, shows a toast instead.
     */
    @OnClick({R.id.rlHomeCameraOneData, R.id.rlHomeCameraTwoData, R.id.rlHomeCameraThreeData,
            R.id.rlHomeCameraFourData, R.id.rlHomeCameraJustOneData})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rlHomeCameraOneData:
                if (!StringUtils.isEmpty(cameraUrl1)) {
                    bundle.putString("playUrl", cameraUrl1);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraTwoData:
                if (!StringUtils.isEmpty(cameraUrl2)) {
                    bundle.putString("playUrl", cameraUrl2);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraThreeData:
                if (!StringUtils.isEmpty(cameraUrl3)) {
                    bundle.putString("playUrl", cameraUrl3);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraFourData:
                if (!StringUtils.isEmpty(cameraUrl4)) {
                    bundle.putString("playUrl", cameraUrl4);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraJustOneData:
                if (!StringUtils.isEmpty(cameraUrl)) {
                    bundle.putString("playUrl", cameraUrl);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
        }
    }
}
