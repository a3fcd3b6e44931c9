/*
 * Shows the audio devices found on the network, each with a nested list of its slave devices. Its
 * icon opens a popup for choosing which devices play in sync with that device. The popup builds a
 * list with three roles: the tapped device (0), its current slaves (1, checked) and the other
 * devices without slaves (2, unchecked). A snapshot of that list is saved in Hawk. On confirm, the
 * snapshot is compared with the adapter's edited items, and each device whose role changed is
 * posted through EventBus as a refresh entry.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.AudioListEntity;
import com.caldebex.smartcontrolpro.model.entity.AudioPlaySynEntity;
import com.caldebex.smartcontrolpro.model.entity.AudioSlaveListEntity;
import com.caldebex.smartcontrolpro.model.entity.AudioSynRefreshEntity;
import com.caldebex.smartcontrolpro.model.event.SettingAudioSynData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingUpnpAdapter extends BaseQuickAdapter<AudioListEntity, BaseViewHolder> {
    private final Context context;
    private final Activity activity;
    /**
     * The same list handed to the base adapter, kept so the popup can scan every device and not
     * only the tapped one.
     */
    private final List<AudioListEntity> audioListEntityList;
    /**
     * Kept in a field so the dismiss listener can restore the window alpha that was dimmed when
     * the popup opened.
     */
    private WindowManager.LayoutParams params;

    public SettingUpnpAdapter(List<AudioListEntity> audioListEntityList, Context context, Activity activity) {
        super(R.layout.item_setting_upnp, audioListEntityList);
        this.audioListEntityList = audioListEntityList;
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioListEntity item) {
        TextView tvUpnpItem = helper.itemView.findViewById(R.id.tvUpnpItem);
        TextView tvUpnpIpItem = helper.itemView.findViewById(R.id.tvUpnpIpItem);
        ImageView ivUpnpItem = helper.itemView.findViewById(R.id.ivUpnpItem);
        RecyclerView rvUpnpItem = helper.itemView.findViewById(R.id.rlvUpnpItem);

        tvUpnpItem.setText(item.getName());
        tvUpnpIpItem.setText(item.getIpAddress());

        // The nested slave list is shown only when the slave count is nonzero.
        if (item.getAudioSlaveListEntity().getSlaves() != 0) {
            rvUpnpItem.setVisibility(View.VISIBLE);
        } else {
            rvUpnpItem.setVisibility(View.GONE);
        }
        ivUpnpItem.setOnClickListener(view -> {
            pwPlaySynDevices(item.getIpAddress(), item);
        });
        // A new child adapter is built on each bind from this item's slave list.
        SettingUpnpItemAdapter upnpItemAdapter = new SettingUpnpItemAdapter(item.getAudioSlaveListEntity().getSlave_list());
        rvUpnpItem.setLayoutManager(new GridLayoutManager(context, 1));
        rvUpnpItem.setAdapter(upnpItemAdapter);
    }

    /**
     * 选择同步播放设备的PopupWindow
     */
    private void pwPlaySynDevices(String ipAddress, AudioListEntity item) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting_upnp_play_syn, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvPwUpnpPlaySyn = view.findViewById(R.id.rlvPwUpnpPlaySyn);
        TextView tvPwUpnpPlaySynConfirm = view.findViewById(R.id.tvPwUpnpPlaySynConfirm);
        List<AudioPlaySynEntity> audioPlaySynEntities = new ArrayList<>();
        // The tapped device always comes first with type 0. The confirm step later uses index 0 as
        // the target address for every change.
        AudioPlaySynEntity audioPlaySynEntity = new AudioPlaySynEntity(item.getName(), item.getIpAddress(), 0);
        audioPlaySynEntities.add(audioPlaySynEntity);
        if (audioListEntityList != null && audioListEntityList.size() > 0) {
            for (int i = 0; i < audioListEntityList.size(); i++) {
                // A device with slaves adds its slave list only when it is the tapped device.
                // Other devices that already have slaves are left out.
                if (audioListEntityList.get(i).getAudioSlaveListEntity().getSlaves() != 0) {
                    if (ipAddress.equals(audioListEntityList.get(i).getIpAddress()) && audioListEntityList.get(i).getAudioSlaveListEntity() != null) {
                        List<AudioSlaveListEntity.SlaveListDTO> slaveListDTOS = audioListEntityList.get(i).getAudioSlaveListEntity().getSlave_list();
                        if (slaveListDTOS != null && slaveListDTOS.size() > 0) {
                            for (int j = 0; j < slaveListDTOS.size(); j++) {
                                // Current slaves enter as type 1, which the popup's adapter draws
                                // as checked.
                                AudioPlaySynEntity audioPlaySynEntity1 = new AudioPlaySynEntity(slaveListDTOS.get(j).getName(), slaveListDTOS.get(j).getIp(), 1);
                                audioPlaySynEntities.add(audioPlaySynEntity1);
                            }
                        }
                    }
                } else {
                    // A device with no slaves, other than the tapped one, is offered as type 2,
                    // drawn unchecked.
                    if (!ipAddress.equals(audioListEntityList.get(i).getIpAddress())) {
                        AudioPlaySynEntity audioPlaySynEntity2 = new AudioPlaySynEntity(audioListEntityList.get(i).getName(), audioListEntityList.get(i).getIpAddress(), 2);
                        audioPlaySynEntities.add(audioPlaySynEntity2);
                    }
                }
            }
        }
        // Hawk keeps a serialized copy. The types read back on confirm are therefore those from
        // before any toggles, while the adapter's items are changed in place as the user taps.
        if (Hawk.contains("audioPlaySynEntities")) {
            Hawk.delete("audioPlaySynEntities");
        }
        Hawk.put("audioPlaySynEntities", audioPlaySynEntities);
        SettingUpnpPlaySynAdapter settingUpnpPlaySynAdapter = new SettingUpnpPlaySynAdapter(audioPlaySynEntities);
        rvPwUpnpPlaySyn.setLayoutManager(new GridLayoutManager(context, 1));
        rvPwUpnpPlaySyn.setAdapter(settingUpnpPlaySynAdapter);

        tvPwUpnpPlaySynConfirm.setOnClickListener(v -> {
            List<AudioPlaySynEntity> audioPlaySynEntities1 = (List<AudioPlaySynEntity>) Hawk.get("audioPlaySynEntities");
            // Compares only when both lists have the same length, matched index by index. If the
            // check fails, the popup stays open.
            if (audioPlaySynEntities1.size() > 0 && audioPlaySynEntities1.size() == settingUpnpPlaySynAdapter.getData().size()) {
                List<AudioSynRefreshEntity> audioSynRefreshEntityList = new ArrayList<>();
                for (int i = 0; i < audioPlaySynEntities1.size(); i++) {
                    String ipAddress1 = settingUpnpPlaySynAdapter.getData().get(i).getIpAddress();
                    // Always the tapped device's address, so each change is recorded against it.
                    String ipAddress2 = settingUpnpPlaySynAdapter.getData().get(0).getIpAddress();
                    int a1 = audioPlaySynEntities1.get(i).getDeviceType();
                    int a2 = settingUpnpPlaySynAdapter.getData().get(i).getDeviceType();
                    Logger.d("logger===tvPwUpnpPlaySynConfirm===ip1===" + ipAddress1);
                    Logger.d("logger===tvPwUpnpPlaySynConfirm===ip2===" + ipAddress2);
                    Logger.d("logger===tvPwUpnpPlaySynConfirm===a1===" + a1);
                    Logger.d("logger===tvPwUpnpPlaySynConfirm===a2===" + a2);
                    // Only entries whose type changed are kept. For example, with snapshot [A0,
                    // B1, C2], if the user unchecks B and checks C, the result is (B, A, 2) and
                    // (C, A, 1).
                    if (a1 != a2) {
                        audioSynRefreshEntityList.add(new AudioSynRefreshEntity(ipAddress1, ipAddress2, a2));
                    }
                }
                Logger.d("logger===tvPwUpnpPlaySynConfirm===size===" + audioSynRefreshEntityList.size());
                if (audioSynRefreshEntityList.size() > 0) {
                    // Nothing is posted when no type changed, though the popup still closes.
                    EventBus.getDefault().post(SettingAudioSynData.getInstance(audioSynRefreshEntityList));
                }
                popupWindow.dismiss();
            }
        });

        // Height is four fifths of the display height, for example 1536 px on a 1920 px display.
        // Both this and the fixed 880 px width replace the size given to the constructor.
        popupWindow.setHeight(4 * activity.getWindowManager().getDefaultDisplay().getHeight() / 5);
        popupWindow.setWidth(880);
        // A background drawable lets outside touches and back presses dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        // 设置屏幕的背景透明度
        params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        // 关闭时恢复屏幕的背景透明度
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        });
    }
}
