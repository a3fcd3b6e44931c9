/*
 * Binds each tbl_Curtain row to a name, an icon and a control panel chosen by curtain type, and
 * turns user input into UDP commands plus a stored percentage. convert picks the icon and shows
 * one of three panels: open/close/stop buttons, a position seek bar, or a seek bar with flip
 * arrows. It also draws the button highlight from the stored percentage. Each control builds a
 * small payload from the curtain's switch numbers and reverseControl flag and sends it through the
 * UdpClient singleton, addressed by subnet and device ID. Apart from the flip arrows, each control
 * then reloads the curtain record by ID and saves a new percentage. That saved value is what the
 * next bind reads for the button highlight.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.List;

public class RoomCurtainAdapter extends BaseQuickAdapter<tbl_Curtain, BaseViewHolder> {

    /**
     * Needed to resolve a custom icon name to a drawable id in this app's package.
     */
    private Context context;

    public RoomCurtainAdapter(List<tbl_Curtain> data, Context context) {
        super(R.layout.item_room_curtain, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final tbl_Curtain item) {
        TextView tvRoomCurtainName = baseViewHolder.itemView.findViewById(R.id.tvRoomCurtainName);
        ImageView ivRoomCurtainItem = baseViewHolder.itemView.findViewById(R.id.ivRoomCurtainItem);
        RelativeLayout rlRoomCurtainFlip = baseViewHolder.itemView.findViewById(R.id.rlRoomCurtainFlip);
        LinearLayout llRoomCurtainBtnControl = baseViewHolder.itemView.findViewById(R.id.llRoomCurtainBtnControl);
        LinearLayout llRoomCurtainSeekBarControl = baseViewHolder.itemView.findViewById(R.id.llRoomCurtainSeekBarControl);
        SeekBar seekBarRoomCurtainBrightness = baseViewHolder.itemView.findViewById(R.id.seekBarRoomCurtainBrightness);
        ImageView ivRoomCurtainOpen = baseViewHolder.itemView.findViewById(R.id.ivRoomCurtainOpen);
        ImageView ivRoomCurtainClose = baseViewHolder.itemView.findViewById(R.id.ivRoomCurtainClose);
        ImageView ivRoomCurtainStop = baseViewHolder.itemView.findViewById(R.id.ivRoomCurtainStop);
        ImageView ivRoomCurtainFlip = baseViewHolder.itemView.findViewById(R.id.ivRoomCurtainFlip);
        ImageView ivRoomCurtainFlipTop = baseViewHolder.itemView.findViewById(R.id.ivRoomCurtainFlipTop);
        ImageView ivRoomCurtainFlipBottom = baseViewHolder.itemView.findViewById(R.id.ivRoomCurtainFlipBottom);

        tvRoomCurtainName.setText(item.getCurtainRemark());
        // A stored icon name takes priority. Otherwise the default image follows curtainType, and
        // only types 0 to 3 have a default image here.
        if (StringUtils.isEmpty(item.getIconName())) {
            if (item.getCurtainType()==0) {
                ivRoomCurtainItem.setImageResource(R.drawable.curtain_01);
            }else if (item.getCurtainType()==1){
                ivRoomCurtainItem.setImageResource(R.drawable.curtain_02);
            }else if (item.getCurtainType()==2){
                ivRoomCurtainItem.setImageResource(R.drawable.curtain_03);
            }else if (item.getCurtainType()==3){
                ivRoomCurtainItem.setImageResource(R.drawable.curtain_04);
            }
        } else {
            // getIdentifier looks the name up among this package's drawables at run time and
            // returns 0 when no drawable has that name, so renaming a drawable changes which icon
            // is found.
            ivRoomCurtainItem.setImageResource(context.getResources().getIdentifier(item.getIconName(), "drawable", context.getPackageName()));
        }

        // The type picks the panel: 0, 3 and 4 use the open/close/stop buttons, 2 shows only the
        // seek bar, and 1 shows the seek bar plus the flip arrows. Any other type leaves the three
        // panels as the recycled row had them.
        switch (item.getCurtainType()) {
            case 0:
                rlRoomCurtainFlip.setVisibility(View.GONE);
                llRoomCurtainBtnControl.setVisibility(View.VISIBLE);
                llRoomCurtainSeekBarControl.setVisibility(View.GONE);
                break;
            case 1:
                rlRoomCurtainFlip.setVisibility(View.VISIBLE);
                llRoomCurtainBtnControl.setVisibility(View.GONE);
                llRoomCurtainSeekBarControl.setVisibility(View.VISIBLE);
                break;
            case 2:
                rlRoomCurtainFlip.setVisibility(View.GONE);
                llRoomCurtainBtnControl.setVisibility(View.GONE);
                llRoomCurtainSeekBarControl.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                rlRoomCurtainFlip.setVisibility(View.GONE);
                llRoomCurtainBtnControl.setVisibility(View.VISIBLE);
                llRoomCurtainSeekBarControl.setVisibility(View.GONE);
                break;
        }

        //帘翻转
        ivRoomCurtainFlipTop.setOnClickListener(v -> {
            // Both flip arrows send the same empty payload through sendDataToE0Ec and differ only
            // in the flip image they show: top sets the off image and bottom sets the on image.
            // The shared CurrentUdpState.isRun flag is raised before the send, as in the seek-bar
            // handler.
            CurrentUdpState.isRun = true;
            UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), new byte[]{});
            ivRoomCurtainFlip.setImageResource(R.drawable.icon_curtain_flip_off);
        });
        ivRoomCurtainFlipBottom.setOnClickListener(v -> {
            CurrentUdpState.isRun = true;
            UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), new byte[]{});
            ivRoomCurtainFlip.setImageResource(R.drawable.icon_curtain_flip_on);
        });

        //SeekbarControl
        seekBarRoomCurtainBrightness.setProgress(item.getPercentage());
        // Nothing is sent while dragging. Only the release in onStopTrackingTouch sends a command
        // and saves the position, so one drag produces a single frame.
        seekBarRoomCurtainBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CurrentUdpState.isRun = true;
                int progress = seekBar.getProgress();
                seekBarRoomCurtainBrightness.setProgress(progress);
                switch (item.getCurtainType()) {
                    case 1:
                        // The type 1 payload is {channel, level, 0, 0}. channel is switchNo, or 1
                        // when switchNo is 0. level is progress, or 100 - progress when
                        // reverseControl is nonzero. Example: switchNo 0, reverseControl 1 and a
                        // release at 30 give {1, 70, 0, 0}.
                        byte[] theDataControl = item.getReverseControl() == 0 ? (item.getSwitchNo() == 0 ? new byte[]{1, (byte) progress, 0, 0} : new byte[]{(byte) item.getSwitchNo(), (byte) progress, 0, 0}) :
                                (item.getSwitchNo() == 0 ? new byte[]{1, (byte) (100 - progress), 0, 0} : new byte[]{(byte) item.getSwitchNo(), (byte) (100 - progress), 0, 0});
                        UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), theDataControl);
                        break;
                    case 2:
                        // Type 2 uses the same level rule but sends switchNo as it is, with no
                        // fallback to 1 when it is 0.
                        byte[] theData = item.getReverseControl()==0 ?  new byte[]{(byte) item.getSwitchNo(), (byte) progress, 0, 0} : new byte[]{(byte) item.getSwitchNo(), (byte) (100 - progress), 0, 0};
                        UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), theData);
                    default:
                        break;
                }
                // The record is reloaded by curtain ID and saved with the raw progress, not the
                // reversed level, so the stored percentage matches the seek bar position.
                tbl_Curtain mCurtain = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
                mCurtain.setPercentage(progress);
                tbl_CurtainSelectDao.updateOneData(mCurtain);
            }
        });
        // The button highlight comes from the stored percentage: 0 lights close, 1 to 99 lights
        // open, and 100 lights stop. A value outside 0 to 100 leaves the recycled icons untouched.
        if (item.getPercentage() == 0) {
            ivRoomCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivRoomCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_on);
            ivRoomCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
        } else if (item.getPercentage() > 0 && item.getPercentage() < 100) {
            ivRoomCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_on);
            ivRoomCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivRoomCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
        } else if (item.getPercentage() == 100) {
            ivRoomCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivRoomCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivRoomCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_on);
        }

        //buttonControl
        ivRoomCurtainOpen.setOnClickListener(v -> {
            // Open highlights its own icon first, then sends a command by type. Last, it stores
            // percentage 1, so a later bind falls in the 1 to 99 range and lights open again.
            ivRoomCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_on);
            ivRoomCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivRoomCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
            if (item.getCurtainType() == 0) {
                // Type 0 sends {channel, 1} through sendDataToSwitchControl, or {channel, 2} when
                // reverseControl is nonzero, with channel falling back to 1 when switchNo is 0.
                // Close uses the opposite values, so reversing swaps what the two buttons send.
                byte[] theDataControl = item.getReverseControl()==0 ? (item.getSwitchNo() == 0 ? new byte[]{1, 1} : new byte[]{(byte) item.getSwitchNo(), 1}) :
                        (item.getSwitchNo() == 0 ? new byte[]{1, 2} : new byte[]{(byte) item.getSwitchNo(), 2});
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), theDataControl);
            } else if (item.getCurtainType() == 3) {
                // Type 3 has one output per direction. Open sets switchNo (switchNo2 if reversed)
                // to 100 with a 0031 frame, and close does the same with the two numbers swapped.
                byte[] theDataControl2 = item.getReverseControl()==0 ? new byte[]{(byte) item.getSwitchNo(),100,0,0} : new byte[]{(byte) item.getSwitchNo2(),100,0,0};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), theDataControl2);
            } else if (item.getCurtainType() == 4) {
                // Type 4 sends {output, 0xFF} through sendDataToE0Ec. The output is switchNo for
                // open and switchNo2 for close, and the two are swapped when reverseControl is
                // nonzero.
                byte[] theDataControl3 = item.getReverseControl() == 0 ? new byte[]{(byte) item.getSwitchNo(), (byte) 0xFF} : new byte[]{(byte) item.getSwitchNo2(), (byte) 0xFF};
                UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), theDataControl3);
            }
            tbl_Curtain mCurtain = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
            mCurtain.setPercentage(1);
            tbl_CurtainSelectDao.updateOneData(mCurtain);
        });
        ivRoomCurtainClose.setOnClickListener(v -> {
            // Close mirrors open. It highlights close, sends the command for the type, then stores
            // 0, so the next bind lights close.
            ivRoomCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivRoomCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_on);
            ivRoomCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
            if (item.getCurtainType() == 0) {
                byte[] theDataControl = item.getReverseControl()==0 ? (item.getSwitchNo() == 0 ? new byte[]{1, 2} : new byte[]{(byte) item.getSwitchNo(), 2}) :
                        (item.getSwitchNo() == 0 ? new byte[]{1, 1} : new byte[]{(byte) item.getSwitchNo(), 1});
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), theDataControl);

            } else if (item.getCurtainType() == 3) {
                byte[] theDataControl2 = item.getReverseControl()==0 ? new byte[]{(byte) item.getSwitchNo2(),100,0,0} : new byte[]{(byte) item.getSwitchNo(),100,0,0};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), theDataControl2);


            } else if (item.getCurtainType() == 4) {
                byte[] theDataControl3 = item.getReverseControl() == 0 ? new byte[]{(byte) item.getSwitchNo2(), (byte) 0xFF} : new byte[]{(byte) item.getSwitchNo(), (byte) 0xFF};
                UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), theDataControl3);

            }
            tbl_Curtain mCurtain = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
            mCurtain.setPercentage(0);
            tbl_CurtainSelectDao.updateOneData(mCurtain);
        });
        ivRoomCurtainStop.setOnClickListener(v -> {
            ivRoomCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivRoomCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivRoomCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_on);
            if (item.getCurtainType() == 0) {
                // Stop ignores reverseControl. Type 0 sends value 0 on the channel, with the same
                // fallback to 1 when switchNo is 0.
                byte[] theDataControl = item.getSwitchNo()==0 ? new byte[]{(byte) 1, 0} : new byte[]{(byte) item.getSwitchNo(), 0};
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(),(byte) item.getDeviceID(),theDataControl);
            } else if (item.getCurtainType() == 3) {
                // Type 3 stop sets both direction outputs, switchNo and switchNo2, to 0 with two
                // separate 0031 frames.
                byte[] theDataControl2 = new byte[]{(byte) item.getSwitchNo(), 0, 0, 0};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), theDataControl2);
                byte[] theDataControl3 = new byte[]{(byte) item.getSwitchNo2(), 0, 0, 0};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), theDataControl3);
            } else if (item.getCurtainType() == 4) {
                // Type 4 stop sends 0xFF to a third output, switchNo3, and leaves switchNo and
                // switchNo2 alone.
                byte[] theDataControl4 = new byte[]{(byte) item.getSwitchNo3(), (byte) 0xff};
                UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), theDataControl4);
            }
            tbl_Curtain mCurtain = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
            // Storing 100 makes the next bind light stop. This is the same highlight that a
            // seek-bar release at 100 produces.
            mCurtain.setPercentage(100);
            tbl_CurtainSelectDao.updateOneData(mCurtain);
        });
    }
}
