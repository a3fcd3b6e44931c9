/*
 * Shows favourite-channel buttons, each with an icon found by drawable name and a fixed label
 * chosen by position. Tapping an icon plays the entity's stored key steps to a TV device. It runs
 * on a new thread and sends one UDP packet per step through UdpClient to the entity's subnet and
 * device IDs, pausing 50 ms between packets. An entity with no steps only shows a toast.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;

import java.util.List;

/**
 * 房间 - 电视 fav 适配器
 */
public class RoomTvOfFavAdapter extends BaseQuickAdapter<SettingRoomVpFavEntity, BaseViewHolder> {

    private Context context;

    public RoomTvOfFavAdapter(List<SettingRoomVpFavEntity> data, Context context) {
        super(R.layout.item_room_tv_of_fav, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingRoomVpFavEntity entity) {
        ImageView ivRoomTvOfFavItem = holder.itemView.findViewById(R.id.ivRoomTvOfFavItem);
        TextView tvRoomTvOfFavItem = holder.itemView.findViewById(R.id.tvRoomTvOfFavItem);

        // The icon name is resolved to a drawable id in the application's package. getIdentifier
        // returns 0 if no drawable has that name.
        ivRoomTvOfFavItem.setImageResource(context.getResources().getIdentifier(entity.getFavIconName(),
                "drawable", context.getApplicationContext().getPackageName()));

        // Only positions 0 to 9 have labels. Position 10 or later keeps whatever text the view
        // already held.
        switch (holder.getAdapterPosition()) {
            case 0:
                tvRoomTvOfFavItem.setText("Antena 1");
                break;
            case 1:
                tvRoomTvOfFavItem.setText("Antena 3");
                break;
            case 2:
                tvRoomTvOfFavItem.setText("BBC World");
                break;
            case 3:
                tvRoomTvOfFavItem.setText("MTV");
                break;
            case 4:
                tvRoomTvOfFavItem.setText("CNN Lntl.");
                break;
            case 5:
                tvRoomTvOfFavItem.setText("HBO");
                break;
            case 6:
                tvRoomTvOfFavItem.setText("Digi Sport");
                break;
            case 7:
                tvRoomTvOfFavItem.setText("Discovery");
                break;
            case 8:
                tvRoomTvOfFavItem.setText("Euro Sport");
                break;
            case 9:
                tvRoomTvOfFavItem.setText("Pro Tv");
                break;
            default:
                break;
        }
        ivRoomTvOfFavItem.setOnClickListener(v -> {
            // An empty step list means the button was never configured, so a toast is shown
            // instead of sending.
            if (entity.getData().size() > 0) {
                // The sends run off the UI thread so the 50 ms sleeps between packets do not block
                // the screen.
                new Thread(() -> {
                    try {
                        for (int i = 0; i < entity.getData().size(); i++) {
                            // Steps with a negative status or channel are skipped and send
                            // nothing.
                            if (entity.getData().get(i).getStatus() >= 0 && entity.getData().get(i).getChannel() >= 0) {
                                int toOnlyKey = 0;
                                // Only status 255 sets the second byte to 0xFF; every other status
                                // sends 0x00. For channel 5, status 255 gives {5, 0xFF, 0, 0, 0}
                                // and status 1 gives {5, 0, 0, 0, 0}.
                                if (entity.getData().get(i).getStatus() == 255) {
                                    toOnlyKey = 0xff;
                                }
                                // The cast to byte keeps only the low 8 bits, so channel 300 is
                                // sent as 44.
                                int channel = Integer.valueOf(entity.getData().get(i).getChannel()); //channel
                                byte[] tvByte;
                                if (toOnlyKey != 0xff) {
                                    tvByte = new byte[]{(byte) channel, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                                } else {
                                    tvByte = new byte[]{(byte) channel, (byte) 0xFF, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                                }
                                // Subnet and device IDs are also narrowed to single bytes.
                                UdpClient.getInstance().sendDataToTv((byte) entity.getSubnetID(), (byte) entity.getDeviceID(), tvByte);
                                // Pause between packets so consecutive steps reach the device 50
                                // ms apart.
                                Thread.sleep(50);
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            } else {
                ToastUtils.show("Please set up button status");
            }
        });
    }
}
