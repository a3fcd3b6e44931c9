/*
 * Dialog that shows incoming home messages one at a time with an "n/total" counter. Server
 * messages (plain strings) and local messages (entities built from stored settings) are kept in
 * separate lists, each with its own read position. The first message comes from the intent in
 * initViews, and later ones arrive as HomeMessagesAddData events, each switching the display to
 * its own type and appending to that type's list. Next advances only within the list of the type
 * being shown. While open, the dialog marks CurrentUdpState as running and mirrors the shown type
 * in isServerOrLocal; on destroy it releases the app's media player and posts a HomeMessages
 * event.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.entity.HomeMessages;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.model.event.HomeMessagesAddData;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogHomeMessageActivity extends BaseActivity {
    @BindView(R.id.ivDialogMessageIcon)
    ImageView ivDialogMessageIcon;
    @BindView(R.id.tvDialogMessagesTitle)
    TextView tvDialogMessagesTitle;
    @BindView(R.id.tvDialogMessagesNum)
    TextView tvDialogMessagesNum;
    @BindView(R.id.tvDialogMessagesContent)
    TextView tvDialogMessagesContent;
    /**
     * Read positions into contentServerStr and contentLocalStr; each stays where it is when its
     * list grows and moves only on Next.
     */
    private int serverIndex = 0;
    private int localIndex = 0;
    private int messageType = 0;//0=服务器消息，1=本地消息
    private final List<String> contentServerStr = new ArrayList<>();
    private final List<LocalMessageEntity> contentLocalStr = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_home_message;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Set on open; this activity clears it when it is closed or destroyed.
        CurrentUdpState.isDialogHomeMessageActivityRun = true;
        Bundle extras = getIntent().getExtras();
        int pushType = extras.getInt("pushType");
        messageType = extras.getInt("messageType");
        int index = extras.getInt("index");
        String content = extras.getString("content");
        String iconName = extras.getString("iconName");
        // Mirrors the type being shown, so code reading CurrentUdpState can tell which list is on
        // screen.
        CurrentUdpState.isServerOrLocal = messageType;
        if (messageType == 0) {
            tvDialogMessagesTitle.setText("Server message");
            ivDialogMessageIcon.setVisibility(View.GONE);

            contentServerStr.add(content);
            setData(serverIndex);
        } else {
            tvDialogMessagesTitle.setText("Local message");
            ivDialogMessageIcon.setVisibility(View.VISIBLE);
            // The icon is looked up by drawable name; for local messages it is set here and again
            // in setData from the entity's setting.
            int resId = this.getResources().getIdentifier(iconName, "drawable", this.getPackageName());
            ivDialogMessageIcon.setImageResource(resId);

            List<LocalMessageSettingEntity> messageSettingEntityList = MessageUtils.getInstance().getLocalMessageSettingData();
            // index selects an entry from the stored local message settings. The new entity
            // records the current time and pushType, and it is saved to MessageUtils as well as to
            // this screen's list.
            LocalMessageSettingEntity messageSettingEntity = messageSettingEntityList.get(index);
            String time = TimeUtils.getInstance(this).getNowString(6);
            LocalMessageEntity localMessageEntity = new LocalMessageEntity(false, pushType, false, time, messageSettingEntity);

            MessageUtils.getInstance().AddLocalMessageData(localMessageEntity);
            contentLocalStr.add(localMessageEntity);
            setData(localIndex);
        }

    }

    /**
     * 设置数据
     *
     * @param i 索引
     */
    private void setData(int i) {
        if (messageType == 0) {//服务器消息
            if (contentServerStr.size() > 0) {
                Log.d("server", "size -> " + contentServerStr.size());
                // The counter is one-based: with serverIndex 0 and two queued messages it reads
                // "1/2". The "0/0" branch below applies only to an empty list.
                tvDialogMessagesNum.setText((i + 1) + "" + "/" + contentServerStr.size());
                tvDialogMessagesContent.setText(contentServerStr.get(i));
            } else {
                tvDialogMessagesNum.setText("0/0");
            }
        } else {//本地消息
            if (contentLocalStr.size() > 0) {
                Log.d("Local", "size -> " + contentLocalStr.size());
                tvDialogMessagesNum.setText((i + 1) + "" + "/" + contentLocalStr.size());
                int resId = this.getResources().getIdentifier(contentLocalStr.get(i).getLocalMessageSettingEntity().getIconName(), "drawable", this.getPackageName());
                ivDialogMessageIcon.setImageResource(resId);
                tvDialogMessagesContent.setText(contentLocalStr.get(i).getLocalMessageSettingEntity().getMessageContent());
            } else {
                tvDialogMessagesNum.setText("0/0");
            }
        }
    }

    /**
     * Runs on the main thread because it updates views. A message of the other type switches
     * messageType and the title, and the counter then shows that type's own position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeMessagesData(HomeMessagesAddData dialogMessagesData) {
        Logger.d("logger===message===run -> " + CurrentUdpState.isDialogHomeMessageActivityRun);
        Logger.d("logger===message===content -> " + dialogMessagesData.pushType);
        Logger.d("logger===message===content -> " + dialogMessagesData.type);
        Logger.d("logger===message===content -> " + dialogMessagesData.index);
        Logger.d("logger===message===content -> " + dialogMessagesData.str);
        Logger.d("logger===message===content -> " + dialogMessagesData.icon);
        CurrentUdpState.isServerOrLocal = messageType = dialogMessagesData.type;
        if (messageType == 0) {//服务器消息
            tvDialogMessagesTitle.setText("Server messages");
            ivDialogMessageIcon.setVisibility(View.GONE);

            contentServerStr.add(dialogMessagesData.str);
            // Redisplays at the current position rather than jumping to the new message, so only
            // the total in the counter changes: showing 1/1, a second server message makes it 1/2.
            setData(serverIndex);
        } else {//本地消息
            tvDialogMessagesTitle.setText("Local messages");
            ivDialogMessageIcon.setVisibility(View.VISIBLE);
            int resId = this.getResources().getIdentifier(dialogMessagesData.icon, "drawable", this.getPackageName());
            ivDialogMessageIcon.setImageResource(resId);

            List<LocalMessageSettingEntity> messageSettingEntityList = MessageUtils.getInstance().getLocalMessageSettingData();
            LocalMessageSettingEntity messageSettingEntity = messageSettingEntityList.get(dialogMessagesData.index);
            String time = TimeUtils.getInstance(this).getNowString(6);
            LocalMessageEntity localMessageEntity = new LocalMessageEntity(false, dialogMessagesData.pushType, false, time, messageSettingEntity);

            MessageUtils.getInstance().AddLocalMessageData(localMessageEntity);
            contentLocalStr.add(localMessageEntity);
            setData(localIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CurrentUdpState.isDialogHomeMessageActivityRun = false;
        // Releases the media player held by App, if there is one, and the HomeMessages event then
        // tells subscribers the dialog has closed.
        MediaPlayer mMediaPlayer = App.getInstance().getMediaPlayer();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        EventBus.getDefault().post(HomeMessages.getInstance(true));
    }

    @OnClick({R.id.tvDialogMessagesClose, R.id.tvDialogMessagesNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDialogMessagesClose:
                // The flag is cleared here as well, before finish, so it is false even before
                // onDestroy runs.
                CurrentUdpState.isDialogHomeMessageActivityRun = false;
                finish();
                break;
            case R.id.tvDialogMessagesNext:
                if (messageType == 0) {//服务器消息
                    // Next stops at the last entry: with two messages and serverIndex 1, 1+1 is
                    // not less than 2, so "End" is shown and the index stays at 1.
                    if ((serverIndex + 1) < contentServerStr.size()) {
                        serverIndex += 1;
                        setData(serverIndex);
                    } else {
                        showToast("End");
                    }
                } else {//本地消息
                    if ((localIndex + 1) < contentLocalStr.size()) {
                        localIndex += 1;
                        setData(localIndex);
                    } else {
                        showToast("End");
                    }
                }
                break;
        }
    }
}
