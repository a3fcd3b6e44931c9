/*
 * Dialog-style screen for adding or editing a home mood in room 0, made of a name, an icon chosen
 * from drawables named moods_N, and a DIY checkbox. The boolean extra editHomeMoodsPosition
 * selects edit mode, which fills the fields from the tbl_Mood stored under that key in
 * TblMoodsSingInstance, and moodID comes from the intent. The icon picker and DIY steps report
 * back through EventBus events handled here. Saving needs a name, a checked box and some stored
 * command for the mood; it then posts SettingIsEditMoods or SettingIsAddMoods and finishes.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingAddMoodsData;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddMoods;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditMoods;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureMoods;
import com.caldebex.smartcontrolpro.model.singinstance.TblMoodsSingInstance;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogHomeAddMoodsActivity extends BaseActivity {
    @BindView(R.id.ivDialogAddHomeMoodsIcon)
    ImageView ivDialogAddHomeMoodsIcon;
    @BindView(R.id.ivDialogAddHomeMoodsClose)
    ImageView ivDialogAddHomeMoodsClose;
    @BindView(R.id.etDialogAddHomeMoodsComment)
    EditText etDialogAddHomeMoodsComment;
    @BindView(R.id.cbDialogAddHomeMoods)
    CheckBox cbDialogAddHomeMoods;
    @BindView(R.id.btnDialogAddHomeMoodsDiy)
    Button btnDialogAddHomeMoodsDiy;
    @BindView(R.id.btnDialogAddHomeMoods)
    Button btnDialogAddHomeMoods;
    private boolean editOrAddHomeMoods = false;
    /**
     * Drawable resource name of the chosen icon. It is resolved to an id with getIdentifier each
     * time it changes and is stored on the mood as its icon name.
     */
    private String moodsImageName = "";
    /**
     * 1 when the DIY box is checked, otherwise 0; copied onto the mood on save.
     */
    private int diyBool = 0;
    /**
     * Mood id from the intent extras. With room 0 it forms the Hawk key "commandID_0_" + moodID,
     * e.g. 5 gives "commandID_0_5".
     */
    private int moodID;
    /**
     * 记录需要隐藏键盘的View
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_home_moods;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Passed to AppUtils.hideSoftKeyboard on close, on save and before the DIY screen opens.
        viewList.add(ivDialogAddHomeMoodsClose);
        viewList.add(btnDialogAddHomeMoodsDiy);
        viewList.add(btnDialogAddHomeMoods);

        Bundle bundle = getIntent().getExtras();
        editOrAddHomeMoods = bundle.getBoolean("editHomeMoodsPosition");
        moodID = bundle.getInt("moodID");
        if (editOrAddHomeMoods) {
            btnDialogAddHomeMoods.setText(R.string.modify_this_moods);
            Logger.d("home_moods====对home_moods的编辑");
            tbl_Mood tbl_home_moods = TblMoodsSingInstance.getInstance(this).mMap.get("editHomeMoodsPosition");
            if (null != tbl_home_moods) {
                etDialogAddHomeMoodsComment.setText(tbl_home_moods.getMoodName());
                moodsImageName = tbl_home_moods.getMoodIconName();

                int saveRes = getResources().getIdentifier(moodsImageName, "drawable", getApplicationContext().getPackageName());
                ivDialogAddHomeMoodsIcon.setImageResource(saveRes);

                // Edit mode keeps diyBool from the record, yet it shows the box as checked
                // whatever that value is.
                diyBool = tbl_home_moods.getDiyBool();
                cbDialogAddHomeMoods.setChecked(true);
            }
        } else {
            btnDialogAddHomeMoods.setText(R.string.add_a_new_moods);
            moodsImageName = "moods_1";
            int saveRes = getResources().getIdentifier(moodsImageName, "drawable", getApplicationContext().getPackageName());
            ivDialogAddHomeMoodsIcon.setImageResource(saveRes);

            diyBool = 0;
            // In add mode the box stays disabled until a SettingAddMoodsData event enables it, so
            // a new mood cannot pass the save check before that event.
            cbDialogAddHomeMoods.setChecked(false);
            cbDialogAddHomeMoods.setEnabled(false);
            Logger.d("home_moods====对home_moods的添加");
        }

        // Registered after the initial setChecked calls, so those calls do not overwrite the
        // diyBool taken from the record.
        cbDialogAddHomeMoods.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                diyBool = 1;
            } else {
                diyBool = 0;
            }
        });
    }

    /**
     * 消息处理回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureMoodsMessage(SettingSelectPictureMoods event) {
        // Acts only when isEqual is set; it builds the name from
        // SelectPictureMoodsActivity.moods_picture, e.g. 3 gives "moods_3".
        if (event.isEqual) {
            moodsImageName = "moods_" + SelectPictureMoodsActivity.moods_picture;
            int saveRes = getResources().getIdentifier(moodsImageName, "drawable", getApplicationContext().getPackageName());
            ivDialogAddHomeMoodsIcon.setImageResource(saveRes);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddMoodsDataMessage(SettingAddMoodsData event) {
        if (event.isEqual) {
            cbDialogAddHomeMoods.setEnabled(true);
        }
    }

    @OnClick({R.id.ivDialogAddHomeMoodsIcon, R.id.ivDialogAddHomeMoodsClose, R.id.btnDialogAddHomeMoodsDiy, R.id.btnDialogAddHomeMoods})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDialogAddHomeMoodsIcon: // 选择图片界面
                startActivity(SelectPictureMoodsActivity.class);
                break;

            case R.id.ivDialogAddHomeMoodsClose:
                // Closing a new, unsaved mood deletes any command key already stored in Hawk for
                // it; in edit mode the key is kept.
                if (!editOrAddHomeMoods && Hawk.contains("commandID_0_" + moodID)) {
                    Hawk.delete("commandID_0_" + moodID);
                }

                AppUtils.hideSoftKeyboard(this, viewList);
                finish();
                break;

            case R.id.btnDialogAddHomeMoodsDiy: // diy界面
                AppUtils.hideSoftKeyboard(this, viewList);

                Bundle bundle = new Bundle();
                // Room 0 matches the room used in the Hawk key and in the table query checked at
                // save.
                bundle.putInt("homeMoodsMoodID", moodID);
                bundle.putInt("homeMoodsRoomID", 0);
                startActivity(DialogDIYCommandActivity.class, bundle);
                break;

            case R.id.btnDialogAddHomeMoods:
                String editContent = etDialogAddHomeMoodsComment.getText().toString().trim();
                // Rejects the entry when the name is blank, when there is neither a Hawk key nor
                // any tbl_MoodCommandSelectDao row for room 0 and this mood, or when the box is
                // unchecked. The Hawk check comes first, so the table is queried only when that
                // key is absent.
                if (StringUtils.isEmpty(editContent) || (!Hawk.contains("commandID_0_" + moodID) && (tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0, moodID).size() < 1)) // 没在HawkDB大厅数据库找到commandID，提示输入MainCommand命令
                        || !cbDialogAddHomeMoods.isChecked()) { // 没有选中DIY框
                    ToastUtils.show(R.string.add_a_new_moods_null);
                } else {
                    tbl_Mood tbl_home_moods = new tbl_Mood();
                    tbl_home_moods.setMoodName(editContent);
                    tbl_home_moods.setMoodIconName(moodsImageName);
                    // Converts the int id to Long through its text, e.g. 5 becomes "5" and then
                    // 5L.
                    tbl_home_moods.setMoodID(Long.valueOf(String.valueOf(moodID)));
                    tbl_home_moods.setRoomID(0);
                    tbl_home_moods.setDiyBool(diyBool);
                    if (editOrAddHomeMoods) {
                        EventBus.getDefault().post(SettingIsEditMoods.getInstance(tbl_home_moods));
                    } else {
                        EventBus.getDefault().post(SettingIsAddMoods.getInstance(tbl_home_moods));
                    }

                    AppUtils.hideSoftKeyboard(this, viewList);
                    finish();
                }
                break;
        }
    }
}
