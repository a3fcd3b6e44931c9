/*
 * Shows and changes the audio mode of the current room's player, using one of two transports
 * chosen by the room's stored musicType. For type 0, the fragment sends byte commands over UDP to
 * a subnet/device address. The reply comes back as a Cmd2013Event on the main thread and fills a
 * two-column grid of five mode labels. For type 2, it issues HTTP GET commands to the stored IP
 * address to read or set the equalizer and the input mode. It highlights the matching fixed views
 * only after the device answers. getData runs first and sets musicType, baseAddress, subnetID and
 * deviceID, which every later request and click relies on.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.view.adapter.RoomMusicModeAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.MyRecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class RoomMusicModeFragment extends BaseFragment {
    @BindView(R.id.nsvMusicModeArylic)
    NestedScrollView nsvMusicModeArylic;
    @BindView(R.id.rlvMusicMode)
    RecyclerView rlvMusicMode;
    @BindView(R.id.llRoomMusicModeLine)
    LinearLayout llRoomMusicModeLine;
    @BindView(R.id.llRoomMusicModeBluetooth)
    LinearLayout llRoomMusicModeBluetooth;
    @BindView(R.id.llRoomMusicModeUsb)
    LinearLayout llRoomMusicModeUsb;
    @BindView(R.id.tvRoomMusicModeDisable)
    TextView tvRoomMusicModeDisable;
    @BindView(R.id.tvRoomMusicModeClassic)
    TextView tvRoomMusicModeClassic;
    @BindView(R.id.tvRoomMusicModePopular)
    TextView tvRoomMusicModePopular;
    @BindView(R.id.tvRoomMusicModeJazzy)
    TextView tvRoomMusicModeJazzy;
    @BindView(R.id.tvRoomMusicModeVocal)
    TextView tvRoomMusicModeVocal;
    /**
     * Read from the room's tbl_Audio row in getData. Only 0 and 2 are handled; any other value
     * leaves both the grid and the scroll panel as the layout left them.
     */
    private int musicType = 0;//0---专线,2---Arylic.
    /**
     * Host prefix for every HTTP command. It is assigned only on the type 2 path.
     */
    private String baseAddress = "";
    /**
     * Grid labels for the UDP path. A label's list position plus one is the mode byte that gets
     * sent.
     */
    private List<String> playModeData = new ArrayList<>();
    private RoomMusicModeAdapter roomMusicModeAdapter;
    /**
     * UDP target address, assigned only on the type 0 path and reused by every grid click.
     */
    private int subnetID;
    private int deviceID;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music_mode;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        getData();
    }

    /**
     * 设置第一次进页面是否有动画
     */
    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the type 2 panel is reloaded when the fragment is shown again. The type 0 grid
        // keeps its last state until another Cmd2013Event arrives.
        if (!hidden) {
            if (musicType == 2) {
                getData();
            }
        }

    }

    /**
     * 获取各种数据
     */
    private void getData() {
        // Without this clear, each repeated load would append the five labels again. Two loads
        // would give a ten-item grid.
        if (playModeData.size() > 0) {
            playModeData.clear();
        }
        // The stored room id is an Integer that is turned into a Long through its string form. A
        // room id must already be stored, or the text "null" cannot be parsed.
        tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(Hawk.<Integer>get("current_room_id"))));
        musicType = audio.getMusicType();
        switch (musicType) {
            case 2:
                rlvMusicMode.setVisibility(View.GONE);
                nsvMusicModeArylic.setVisibility(View.VISIBLE);
                baseAddress = audio.getArylicIP();
                getEpType();
                break;
            case 0:
                rlvMusicMode.setVisibility(View.VISIBLE);
                nsvMusicModeArylic.setVisibility(View.GONE);
                subnetID = audio.getSubnetID();
                deviceID = audio.getDeviceID();

                playModeData.add("Normal");
                playModeData.add("Popular");
                playModeData.add("Classic");
                playModeData.add("Jazz");
                playModeData.add("Rock");

                // Asks the device for its current mode. The reply is handled in
                // onCmd2013EventData, not here.
                getAudioData(subnetID, deviceID, new byte[]{0x06, (byte) 0xC0});
                break;
        }

    }

    private void getAudioData(int subNetId, int deviceId, byte[] data) {
        // The shared static state is set before every UDP send, both for the query and for each
        // mode change.
        CurrentUdpState.isAudioType = 2;
        UdpClient.getInstance().getAudioBaseData((byte) subNetId, (byte) deviceId, data);
    }

    /**
     * 设置界面状态---音频模式
     *
     * @param cmd2013Event bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2013EventData(Cmd2013Event cmd2013Event) {

        // A Cmd2013Event with no payload counts as a failed read, and the grid is hidden.
        if (cmd2013Event.getCmd() != null) {
            setAudioModeData(cmd2013Event.getCmd());
        } else {
            Logger.d("获取数据失败");
            rlvMusicMode.setVisibility(View.GONE);
        }
    }

    private void setAudioModeData(byte[] data) {

        // Only replies whose byte 11 is 0x06 are used. Byte 12 is masked to an unsigned value, so
        // a raw byte of -2 becomes mode 254.
        if (data[11] == 0x06) {

            int audioMode = data[12] & 0xff;
            rlvMusicMode.setVisibility(View.VISIBLE);
            // The first reply builds the adapter, the two dividers and the layout manager. Later
            // replies rebuild only the adapter and layout manager, because decorations stay
            // attached to the RecyclerView and adding them again would draw each divider twice.
            if (roomMusicModeAdapter == null) {
                roomMusicModeAdapter = new RoomMusicModeAdapter(playModeData, audioMode, getContext());
                roomMusicModeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Positions 0 to 4 match the five labels. Tapping position 2 ("Classic") sends
                    // {0x06, 3}.
                    if (position < 0 || position > 4) {
                        return;
                    }

                    getAudioData(subnetID, deviceID, new byte[]{0x06, (byte) (position + 1)});
                });
                rlvMusicMode.setAdapter(roomMusicModeAdapter);
                rlvMusicMode.addItemDecoration(new MyRecyclerViewDivider(getContext(), GridLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(getContext(), R.color.line)));
                rlvMusicMode.addItemDecoration(new MyRecyclerViewDivider(getContext(), GridLayoutManager.VERTICAL, 2, ContextCompat.getColor(getContext(), R.color.line)));
                rlvMusicMode.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {

                // The adapter is replaced rather than updated so that the newly reported audioMode
                // is passed to it.
                roomMusicModeAdapter = new RoomMusicModeAdapter(playModeData, audioMode, getContext());
                roomMusicModeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (position < 0 || position > 4) {
                        return;
                    }
                    byte[] cmd = {0x06, (byte) (position + 1)};
                    getAudioData(subnetID, deviceID, cmd);
                });
                rlvMusicMode.setAdapter(roomMusicModeAdapter);
                rlvMusicMode.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
        }
    }

    /**
     * Arylic获取模式接口
     */
    private void getEpType() {
        // The response body is parsed as an integer and passed to setSelectEp. A request error
        // only logs and shows a toast, so the highlights stay as they were.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=getEqualizer").asString()
                .to(RxLife.toMain(this))
                .subscribe(response -> {//请求成功

                    Logger.d("logger===getEpType===请求成功===" + response);
                    setSelectEp(Integer.parseInt(response));

                }, throwable -> {//请求失败
                    Logger.d("logger===getEpType===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * Arylic设置模式接口
     */
    private void setEpType(int mode) {
        // The highlight moves only when the device answers "OK". Any other body is logged and
        // otherwise ignored, with no toast, unlike setSelectMode.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:equalizer:" + mode).asString()
                .to(RxLife.toMain(this))
                .subscribe(response -> {//请求成功
                    Logger.d("logger===setEpType===请求成功===" + response);
                    switch (response) {

                        case "OK":
                            setSelectEp(mode);
                            break;
                    }
                }, throwable -> {//请求失败
                    Logger.d("logger===setEpType===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 设置Ep显示数据
     *
     * @param epType type
     */
    private void setSelectEp(int epType) {
        // Values 0 to 4 map to Disable, Classic, Popular, Jazzy and Vocal. The chosen view gets a
        // black background with btn_text color, and the others are cleared to white text. Any
        // other value changes nothing.
        switch (epType) {
            case 0:
                tvRoomMusicModeDisable.setBackgroundResource(R.color.black);
                tvRoomMusicModeDisable.setTextColor(getResources().getColor(R.color.btn_text));
                tvRoomMusicModeClassic.setBackground(null);
                tvRoomMusicModeClassic.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModePopular.setBackground(null);
                tvRoomMusicModePopular.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeJazzy.setBackground(null);
                tvRoomMusicModeJazzy.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeVocal.setBackground(null);
                tvRoomMusicModeVocal.setTextColor(getResources().getColor(R.color.white));

                break;
            case 1:
                tvRoomMusicModeDisable.setBackground(null);
                tvRoomMusicModeDisable.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeClassic.setBackgroundResource(R.color.black);
                tvRoomMusicModeClassic.setTextColor(getResources().getColor(R.color.btn_text));
                tvRoomMusicModePopular.setBackground(null);
                tvRoomMusicModePopular.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeJazzy.setBackground(null);
                tvRoomMusicModeJazzy.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeVocal.setBackground(null);
                tvRoomMusicModeVocal.setTextColor(getResources().getColor(R.color.white));
                break;

            case 2:
                tvRoomMusicModeDisable.setBackground(null);
                tvRoomMusicModeDisable.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeClassic.setBackground(null);
                tvRoomMusicModeClassic.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModePopular.setBackgroundResource(R.color.black);
                tvRoomMusicModePopular.setTextColor(getResources().getColor(R.color.btn_text));
                tvRoomMusicModeJazzy.setBackground(null);
                tvRoomMusicModeJazzy.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeVocal.setBackground(null);
                tvRoomMusicModeVocal.setTextColor(getResources().getColor(R.color.white));
                break;

            case 3:
                tvRoomMusicModeDisable.setBackground(null);
                tvRoomMusicModeDisable.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeClassic.setBackground(null);
                tvRoomMusicModeClassic.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModePopular.setBackground(null);
                tvRoomMusicModePopular.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeJazzy.setBackgroundResource(R.color.black);
                tvRoomMusicModeJazzy.setTextColor(getResources().getColor(R.color.btn_text));
                tvRoomMusicModeVocal.setBackground(null);
                tvRoomMusicModeVocal.setTextColor(getResources().getColor(R.color.white));
                break;

            case 4:
                tvRoomMusicModeDisable.setBackground(null);
                tvRoomMusicModeDisable.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeClassic.setBackground(null);
                tvRoomMusicModeClassic.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModePopular.setBackground(null);
                tvRoomMusicModePopular.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeJazzy.setBackground(null);
                tvRoomMusicModeJazzy.setTextColor(getResources().getColor(R.color.white));
                tvRoomMusicModeVocal.setBackgroundResource(R.color.black);
                tvRoomMusicModeVocal.setTextColor(getResources().getColor(R.color.btn_text));
                break;

        }
    }

    /**
     * Arylic设置工作频道
     */
    private void setSelectMode(String content) {
        // After an "OK", the command text is mapped to a highlight index: line-in is 0, bluetooth
        // is 1, optical is 2. Any other body shows a failure toast and leaves the highlight
        // unchanged.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:switchmode:" + content).asString()
                .to(RxLife.toMain(this))
                .subscribe(response -> {//请求成功
                    Logger.d("logger===setSelectMode===请求成功===" + response);
                    switch (response) {

                        case "OK":
                            switch (content) {

                                case "line-in":
                                    setSelectModeData(0);
                                    break;

                                case "bluetooth":
                                    setSelectModeData(1);
                                    break;

                                case "optical":
                                    setSelectModeData(2);
                                    break;
                            }
                            break;

                        default:
                            showToast("Request failure");
                            break;
                    }

                }, throwable -> {//请求失败
                    Logger.d("logger===setSelectMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 设置Mode显示数据
     *
     * @param selectType type
     */
    private void setSelectModeData(int selectType) {
        // Exactly one of the three input layouts gets the black background. Values outside 0 to 2
        // leave all three unchanged.
        switch (selectType) {

            case 0:
                llRoomMusicModeLine.setBackgroundResource(R.color.black);
                llRoomMusicModeBluetooth.setBackground(null);
                llRoomMusicModeUsb.setBackground(null);
                break;

            case 1:
                llRoomMusicModeLine.setBackground(null);
                llRoomMusicModeBluetooth.setBackgroundResource(R.color.black);
                llRoomMusicModeUsb.setBackground(null);
                break;

            case 2:
                llRoomMusicModeLine.setBackground(null);
                llRoomMusicModeBluetooth.setBackground(null);
                llRoomMusicModeUsb.setBackgroundResource(R.color.black);
                break;
        }
    }

    @OnClick({R.id.llRoomMusicModeLine, R.id.llRoomMusicModeBluetooth, R.id.llRoomMusicModeUsb,
            R.id.tvRoomMusicModeDisable, R.id.tvRoomMusicModeClassic, R.id.tvRoomMusicModePopular, R.id.tvRoomMusicModeJazzy, R.id.tvRoomMusicModeVocal})
    public void onClick(View v) {
        // The three input layouts send mode strings, and the five equalizer labels send 0 to 4 in
        // the same order that setSelectEp uses. The Usb layout sends "optical", which
        // setSelectMode maps back to index 2.
        switch (v.getId()) {
            case R.id.llRoomMusicModeLine:
                //line in
                setSelectMode("line-in");
                break;

            case R.id.llRoomMusicModeBluetooth:
                //bluetooth
                setSelectMode("bluetooth");
                break;

            case R.id.llRoomMusicModeUsb:
                //usb
                setSelectMode("optical");
                break;

            case R.id.tvRoomMusicModeDisable:
                setEpType(0);
                break;

            case R.id.tvRoomMusicModeClassic:
                setEpType(1);
                break;

            case R.id.tvRoomMusicModePopular:
                setEpType(2);
                break;

            case R.id.tvRoomMusicModeJazzy:
                setEpType(3);
                break;

            case R.id.tvRoomMusicModeVocal:
                setEpType(4);
                break;
        }
    }

}
