/*
 * Renders each stored curtain row as a list item, and turns taps and seek bar releases on it into
 * UDP commands and a saved percentage. convert picks the icon and which control group to show from
 * the curtain type, then attaches listeners that capture the bound row. Open, close and stop use
 * one of three send calls depending on the type, while the seek bar sends a position for types 1
 * and 2 only. Each handler then reloads the row by curtain ID through tbl_CurtainSelectDao and
 * writes back a percentage, which the next bind reads to decide which status icon is lit.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binds the curtain list to item_fragment_device_curtain_item; the size of the adapter's data
 * decides which row counts as last.
 */
public class CurtainItemAdapter extends BaseQuickAdapter<tbl_Curtain, BaseViewHolder> {
    /**
     * Used to resolve a drawable by name from the row's icon name.
     */
    private final Context context;

    public CurtainItemAdapter(List<tbl_Curtain> data, Context context) {
        super(R.layout.item_fragment_device_curtain_item, data);
        this.context = context;
    }

    /**
     * Runs on every bind, including when a recycled holder is reused, so every view state and
     * listener is set again here; setOnClickListener and setOnSeekBarChangeListener replace the
     * earlier row's handlers rather than adding to them.
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_Curtain item) {
        ImageView ivDeviceCurtainItemIcon = helper.itemView.findViewById(R.id.ivDeviceCurtainItemIcon);
        TextView tvDeviceCurtainItemName = helper.itemView.findViewById(R.id.tvDeviceCurtainItemName);
        View vDeviceCurtainItemBottom = helper.itemView.findViewById(R.id.vDeviceCurtainItemBottom);
        LinearLayout llDeviceCurtainItemBtn = helper.itemView.findViewById(R.id.llDeviceCurtainItemBtn);
        ImageView ivDeviceCurtainItemOpen = helper.itemView.findViewById(R.id.ivDeviceCurtainItemOpen);
        ImageView ivDeviceCurtainItemClose = helper.itemView.findViewById(R.id.ivDeviceCurtainItemClose);
        ImageView ivDeviceCurtainItemStop = helper.itemView.findViewById(R.id.ivDeviceCurtainItemStop);
        LinearLayout llDeviceCurtainItemSeekBar = helper.itemView.findViewById(R.id.llDeviceCurtainItemSeekBar);
        SeekBar seekBarDeviceCurtainItem = helper.itemView.findViewById(R.id.seekBarDeviceCurtainItem);
        LinearLayout llDeviceCurtainItemFlip = helper.itemView.findViewById(R.id.llDeviceCurtainItemFlip);
        ImageView ivDeviceCurtainItemFlipOff = helper.itemView.findViewById(R.id.ivDeviceCurtainItemFlipOff);
        ImageView ivDeviceCurtainItemFlipOn = helper.itemView.findViewById(R.id.ivDeviceCurtainItemFlipOn);

        // The divider under the item is hidden only at the last position; with 4 curtains,
        // position 3 has no divider and positions 0 to 2 show one.
        int size = getData().size();
        if (helper.getAdapterPosition() == size - 1) {
            vDeviceCurtainItemBottom.setVisibility(View.GONE);
        } else {
            vDeviceCurtainItemBottom.setVisibility(View.VISIBLE);
        }

        tvDeviceCurtainItemName.setText(item.getCurtainRemark());
        // With no icon name, the type picks a built-in drawable for types 0 to 3; type 4 or any
        // other value sets nothing, so the view keeps whatever image it had.
        if (StringUtils.isEmpty(item.getIconName())) {
            if (item.getCurtainType() == 0) {
                ivDeviceCurtainItemIcon.setImageResource(R.drawable.curtain_01);
            } else if (item.getCurtainType() == 1) {
                ivDeviceCurtainItemIcon.setImageResource(R.drawable.curtain_02);
            } else if (item.getCurtainType() == 2) {
                ivDeviceCurtainItemIcon.setImageResource(R.drawable.curtain_03);
            } else if (item.getCurtainType() == 3) {
                ivDeviceCurtainItemIcon.setImageResource(R.drawable.curtain_04);
            }
        } else {
            // A non-empty icon name is looked up as a drawable in this app's package;
            // getIdentifier returns 0 when no resource has that name.
            ivDeviceCurtainItemIcon.setImageResource(context.getResources().getIdentifier(item.getIconName(), "drawable", context.getPackageName()));
        }

        // Types 0, 3 and 4 show the open/close/stop buttons. Type 1 shows the seek bar and the
        // flip controls. Type 2 shows the seek bar and hides the flip group with INVISIBLE, so the
        // group still takes up its space. Other values leave visibility unchanged.
        switch (item.getCurtainType()) {
            case 0:
                llDeviceCurtainItemFlip.setVisibility(View.GONE);
                llDeviceCurtainItemBtn.setVisibility(View.VISIBLE);
                llDeviceCurtainItemSeekBar.setVisibility(View.GONE);
                break;
            case 1:
                llDeviceCurtainItemFlip.setVisibility(View.VISIBLE);
                llDeviceCurtainItemBtn.setVisibility(View.GONE);
                llDeviceCurtainItemSeekBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                llDeviceCurtainItemFlip.setVisibility(View.INVISIBLE);
                llDeviceCurtainItemBtn.setVisibility(View.GONE);
                llDeviceCurtainItemSeekBar.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                llDeviceCurtainItemFlip.setVisibility(View.GONE);
                llDeviceCurtainItemBtn.setVisibility(View.VISIBLE);
                llDeviceCurtainItemSeekBar.setVisibility(View.GONE);
                break;
        }

        // Both flip buttons send the same empty payload through sendDataToE0Ec and differ only in
        // the background they set on the flip group; subnet and device IDs are cut to one byte
        // each.
        ivDeviceCurtainItemFlipOff.setOnClickListener(v -> {
            CurrentUdpState.isRun = true;
            UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), new byte[]{});
            llDeviceCurtainItemFlip.setBackgroundResource(R.drawable.icon_curtain_flip_off_device);
        });

        ivDeviceCurtainItemFlipOn.setOnClickListener(v -> {
            CurrentUdpState.isRun = true;
            UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), new byte[]{});
            llDeviceCurtainItemFlip.setBackgroundResource(R.drawable.icon_curtain_flip_on_device);
        });

        // Setting the saved position here sends nothing, because every listener this adapter
        // attaches has an empty onProgressChanged and sends only on release.
        seekBarDeviceCurtainItem.setProgress(item.getPercentage());
        seekBarDeviceCurtainItem.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Commands go out only when the user lets go, not on each progress step, so one drag
            // sends at most one packet.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CurrentUdpState.isRun = true;
                int progress = seekBar.getProgress();
                seekBarDeviceCurtainItem.setProgress(progress);
                // Type 1 uses switchNo as the first byte, or 1 when switchNo is 0; type 2 uses
                // switchNo as it is. Under reverse control the position goes out as 100 -
                // progress, so progress 30 is sent as 70. The last two bytes are always zero.
                // Other types send nothing but still save the percentage.
                switch (item.getCurtainType()) {
                    case 0:
                        break;
                    case 1:
                        byte[] bytes;
                        if (item.getReverseControl() == 0) {
                            bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, (byte) progress, 0x00, 0x00}
                                    : new byte[]{(byte) item.getSwitchNo(), (byte) progress, 0x00, 0x00};
                        } else {
                            bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, (byte) (100 - progress), 0x00, 0x00}
                                    : new byte[]{(byte) item.getSwitchNo(), (byte) (100 - progress), 0x00, 0x00};
                        }
                        UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), bytes);
                        break;
                    case 2:
                        byte[] bytes1;
                        if (item.getReverseControl() == 0) {
                            bytes1 = new byte[]{(byte) item.getSwitchNo(), (byte) progress, 0x00, 0x00};
                        } else {
                            bytes1 = new byte[]{(byte) item.getSwitchNo(), (byte) (100 - progress), 0x00, 0x00};
                        }
                        UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), bytes1);
                        break;
                }
                // Saves the raw bar progress, not the reversed value, so the bar comes back where
                // the user left it.
                tbl_Curtain query = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
                query.setPercentage(progress);
                tbl_CurtainSelectDao.updateOneData(query);
            }
        });

        // The status icons come from the saved percentage: 0 lights close, 1 to 99 light open and
        // 100 lights stop. The button handlers below save exactly 0, 1 and 100 to match. Values
        // outside 0 to 100 leave the icons as they were.
        if (item.getPercentage() == 0) {
            ivDeviceCurtainItemOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivDeviceCurtainItemClose.setImageResource(R.drawable.icon_curtain_status_close_on);
            ivDeviceCurtainItemStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
        } else if (item.getPercentage() > 0 && item.getPercentage() < 100) {
            ivDeviceCurtainItemOpen.setImageResource(R.drawable.icon_curtain_status_open_on);
            ivDeviceCurtainItemClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivDeviceCurtainItemStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
        } else if (item.getPercentage() == 100) {
            ivDeviceCurtainItemOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivDeviceCurtainItemClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivDeviceCurtainItemStop.setImageResource(R.drawable.icon_curtain_status_stop_on);
        }

        // Icons change before the command is sent, so the item shows the new state at once. For
        // type 0 a second byte of 1 opens and 2 closes, swapped under reverse control, and a
        // switch number of 0 is sent as 1. Type 3 sends 0x64 (100) on switchNo, or on switchNo2
        // when reversed. Type 4 sends 0xff on the same choice of switch through sendDataToE0Ec.
        // Types 1 and 2 send nothing here.
        ivDeviceCurtainItemOpen.setOnClickListener(v -> {
            ivDeviceCurtainItemOpen.setImageResource(R.drawable.icon_curtain_status_open_on);
            ivDeviceCurtainItemClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivDeviceCurtainItemStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
            byte[] bytes;
            if (item.getCurtainType() == 0) {
                if (item.getReverseControl() == 0) {
                    bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x01}
                            : new byte[]{(byte) item.getSwitchNo(), 0x01};
                } else {
                    bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x02}
                            : new byte[]{(byte) item.getSwitchNo(), 0x02};
                }
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
            } else if (item.getCurtainType() == 3) {
                if (item.getReverseControl() == 0) {
                    bytes = new byte[]{(byte) item.getSwitchNo(), 0x64, 0x00, 0x00};
                } else {
                    bytes = new byte[]{(byte) item.getSwitchNo2(), 0x64, 0x00, 0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), bytes);
            } else if (item.getCurtainType() == 4) {
                if (item.getReverseControl() == 0) {
                    bytes = new byte[]{(byte) item.getSwitchNo(), (byte) 0xff};
                } else {
                    bytes = new byte[]{(byte) item.getSwitchNo2(), (byte) 0xff};
                }
                UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
            }
            // Saving 1 rather than a real position makes the next bind light the open icon, since
            // 1 falls in the 1 to 99 range.
            tbl_Curtain query = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
            query.setPercentage(1);
            tbl_CurtainSelectDao.updateOneData(query);
        });

        // Mirrors open: for type 0 the bytes 2 and 1 trade places, and for types 3 and 4 switchNo2
        // and switchNo trade places.
        ivDeviceCurtainItemClose.setOnClickListener(v -> {
            ivDeviceCurtainItemOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivDeviceCurtainItemClose.setImageResource(R.drawable.icon_curtain_status_close_on);
            ivDeviceCurtainItemStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
            byte[] bytes;
            if (item.getCurtainType() == 0) {
                if (item.getReverseControl() == 0) {
                    bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x02}
                            : new byte[]{(byte) item.getSwitchNo(), 0x02};
                } else {
                    bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x01}
                            : new byte[]{(byte) item.getSwitchNo(), 0x01};
                }
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
            } else if (item.getCurtainType() == 3) {
                if (item.getReverseControl() == 0) {
                    bytes = new byte[]{(byte) item.getSwitchNo2(), 0x64, 0x00, 0x00};
                } else {
                    bytes = new byte[]{(byte) item.getSwitchNo(), 0x64, 0x00, 0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), bytes);
            } else if (item.getCurtainType() == 4) {
                if (item.getReverseControl() == 0) {
                    bytes = new byte[]{(byte) item.getSwitchNo2(), (byte) 0xff};
                } else {
                    bytes = new byte[]{(byte) item.getSwitchNo(), (byte) 0xff};
                }
                UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
            }
            // Saving 0 makes the next bind light the close icon.
            tbl_Curtain query = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
            query.setPercentage(0);
            tbl_CurtainSelectDao.updateOneData(query);
        });

        // Stop does not depend on reverse control. Type 0 sends 0 as the second byte in both
        // branches. Type 3 sends 0 to switchNo and then to switchNo2 in two packets. Type 4 sends
        // 0xff on switchNo3.
        ivDeviceCurtainItemStop.setOnClickListener(v -> {
            ivDeviceCurtainItemOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
            ivDeviceCurtainItemClose.setImageResource(R.drawable.icon_curtain_status_close_off);
            ivDeviceCurtainItemStop.setImageResource(R.drawable.icon_curtain_status_stop_on);
            byte[] bytes;
            if (item.getCurtainType() == 0) {
                if (item.getReverseControl() == 0) {
                    bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x00}
                            : new byte[]{(byte) item.getSwitchNo(), 0x00};
                } else {
                    bytes = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x00}
                            : new byte[]{(byte) item.getSwitchNo(), 0x00};
                }
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
            } else if (item.getCurtainType() == 3) {
                bytes = new byte[]{(byte) item.getSwitchNo(), 0x00, 0x00, 0x00};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), bytes);
                bytes = new byte[]{(byte) item.getSwitchNo2(), 0x00, 0x00, 0x00};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), bytes);
            } else if (item.getCurtainType() == 4) {
                bytes = new byte[]{(byte) item.getSwitchNo3(), (byte) 0xff};
                UdpClient.getInstance().sendDataToE0Ec((byte) item.getSubnetID(), (byte) item.getDeviceID(), bytes);
            }
            // Saving 100 makes the next bind light the stop icon.
            tbl_Curtain query = tbl_CurtainSelectDao.queryByTheCurtainID(item.getCurtainID());
            query.setPercentage(100);
            tbl_CurtainSelectDao.updateOneData(query);
        });
    }
}
