package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrolpro.model.entity.MoodsDIYCommandEntity;
import com.caldebex.smartcontrolpro.model.event.SettingAddMoodsData;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Multi-page editor for the command list of one mood. currentTab is the 0-based page on screen,
 * and maxTab is the highest page opened so far. The page label always shows currentTab + 1, so
 * page 0 reads "1".
 */
public class DialogDIYCommandActivity extends BaseActivity {
    private int homeMoodsMoodID;
    private int homeMoodsRoomID;
    @BindView(R.id.tvDialogDIYCommandID)
    TextView tvDialogDIYCommandID;
    private int currentTab = 0;
    private int maxTab = 0;
    /**
     * The pages' entries, stored as a whole under the mood's Hawk key when saving.
     */
    private List<MoodCommandEntity> moodCommandEntityList = new ArrayList<>();
    private int commandType = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandTypeEntityList = new ArrayList<>();
    /**
     * Picks which option list the parameter-1 button opens. Only 0 to 2 are handled, and any other
     * value starts the picker with an empty bundle.
     */
    private int parameter1Type = 0;
    private int commandType6ToParameter1 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType6ToParameter1EntityList = new ArrayList<>();
    private int commandType7ToParameter1 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7ToParameter1EntityList = new ArrayList<>();
    private int commandType111ToParameter1 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType111ToParameter1EntityList = new ArrayList<>();
    /**
     * Picks the list for the parameter-2 button. Only 0 to 13 are handled.
     */
    private int parameter2Type = 0;
    private int commandType3ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType3ToParameter2EntityList = new ArrayList<>();
    private int commandType5ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType5ToParameter2EntityList = new ArrayList<>();
    private int commandType75ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType75ToParameter2EntityList = new ArrayList<>();
    private int commandType76ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType76ToParameter2EntityList = new ArrayList<>();
    private int commandType77ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType77ToParameter2EntityList = new ArrayList<>();
    private int commandType720ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType720ToParameter2EntityList = new ArrayList<>();
    private int commandType7Ac1ToAcxOfParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList = new ArrayList<>();
    private int commandType10ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType10ToParameter2EntityList = new ArrayList<>();
    private int commandType1111ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1111ToParameter2EntityList = new ArrayList<>();
    private int commandType1121ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1121ToParameter2EntityList = new ArrayList<>();
    private int commandType1131ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1131ToParameter2EntityList = new ArrayList<>();
    private int commandType1141ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1141ToParameter2EntityList = new ArrayList<>();
    private int commandType1151ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1151ToParameter2EntityList = new ArrayList<>();
    private int commandType1311ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1311ToParameter2EntityList = new ArrayList<>();
    /**
     * Picks the list for the parameter-3 button. Only 0 to 6 are handled, and 3 to 6 reuse
     * parameter-2 selections and lists.
     */
    private int parameter3Type = 0;
    private int commandType11511ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType11511ToParameter3EntityList = new ArrayList<>();
    private int commandType13111ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType13111ToParameter3EntityList = new ArrayList<>();
    private int commandType7111ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7111ToParameter3EntityList = new ArrayList<>();
    /**
     * Picks the list for the parameter-4 button. Only 0 to 2 are handled, and all of them reuse
     * parameter-2 selections and lists.
     */
    private int parameter4Type = 0;

    @OnClick({R.id.ivDialogDIYCommandLogo, R.id.btnDialogDIYCommandType, R.id.btnDialogDIYCommand6ToParameter1, R.id.btnDialogDIYCommand3ToParameter2, R.id.btnDialogDIYCommandNext, R.id.btnDialogDIYCommandPrev, R.id.btnDialogDIYCommandSave, R.id.btnDialogDIYCommandParameter3, R.id.btnDialogDIYCommandParameter4})
    public void onClick(View view) {
        // A fresh bundle on every click keeps keys from one picker out of the next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivDialogDIYCommandLogo :
                finish();
                break;
            case R.id.btnDialogDIYCommandType :
                // Each branch in this method sends a different "num", even where it shares "type"
                // and "dataList" with another branch. This lets the picker tell which button
                // opened it.
                bundle.putInt("num", 0);
                bundle.putInt("type", commandType);
                // The cast holds because every list field starts as an ArrayList, which is
                // Serializable.
                bundle.putSerializable("dataList", (Serializable) moodsDIYCommandTypeEntityList);
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            case R.id.btnDialogDIYCommand6ToParameter1 :
                if (parameter1Type == 0) {
                    bundle.putInt("num", 3);
                    bundle.putInt("type", commandType6ToParameter1);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType6ToParameter1EntityList);
                } else if (parameter1Type == 1) {
                    bundle.putInt("num", 4);
                    bundle.putInt("type", commandType7ToParameter1);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7ToParameter1EntityList);
                } else if (parameter1Type == 2) {
                    bundle.putInt("num", 10);
                    bundle.putInt("type", commandType111ToParameter1);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType111ToParameter1EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            case R.id.btnDialogDIYCommand3ToParameter2 :
                if (parameter2Type == 0) {
                    bundle.putInt("num", 1);
                    bundle.putInt("type", commandType3ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType3ToParameter2EntityList);
                } else if (parameter2Type == 1) {
                    bundle.putInt("num", 2);
                    bundle.putInt("type", commandType5ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType5ToParameter2EntityList);
                } else if (parameter2Type == 2) {
                    bundle.putInt("num", 5);
                    bundle.putInt("type", commandType75ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType75ToParameter2EntityList);
                } else if (parameter2Type == 3) {
                    bundle.putInt("num", 6);
                    bundle.putInt("type", commandType76ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType76ToParameter2EntityList);
                } else if (parameter2Type == 4) {
                    bundle.putInt("num", 7);
                    bundle.putInt("type", commandType77ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType77ToParameter2EntityList);
                } else if (parameter2Type == 5) {
                    bundle.putInt("num", 8);
                    bundle.putInt("type", commandType720ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType720ToParameter2EntityList);
                } else if (parameter2Type == 6) {
                    bundle.putInt("num", 9);
                    bundle.putInt("type", commandType10ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType10ToParameter2EntityList);
                } else if (parameter2Type == 7) {
                    bundle.putInt("num", 11);
                    bundle.putInt("type", commandType1111ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1111ToParameter2EntityList);
                } else if (parameter2Type == 8) {
                    bundle.putInt("num", 12);
                    bundle.putInt("type", commandType1121ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1121ToParameter2EntityList);
                } else if (parameter2Type == 9) {
                    bundle.putInt("num", 13);
                    bundle.putInt("type", commandType1131ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1131ToParameter2EntityList);
                } else if (parameter2Type == 10) {
                    bundle.putInt("num", 14);
                    bundle.putInt("type", commandType1141ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1141ToParameter2EntityList);
                } else if (parameter2Type == 11) {
                    bundle.putInt("num", 15);
                    bundle.putInt("type", commandType1151ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1151ToParameter2EntityList);
                } else if (parameter2Type == 12) {
                    bundle.putInt("num", 17);
                    bundle.putInt("type", commandType1311ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1311ToParameter2EntityList);
                } else if (parameter2Type == 13) {
                    bundle.putInt("num", 20);
                    bundle.putInt("type", commandType7Ac1ToAcxOfParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            case R.id.btnDialogDIYCommandNext :
                nextPage();
                break;
            case R.id.btnDialogDIYCommandPrev :
                beforePage();
                break;
            case R.id.btnDialogDIYCommandSave :
                savePage();
                break;
            case R.id.btnDialogDIYCommandParameter3 :
                if (parameter3Type == 0) {
                    bundle.putInt("num", 16);
                    bundle.putInt("type", commandType11511ToParameter3);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType11511ToParameter3EntityList);
                } else if (parameter3Type == 1) {
                    bundle.putInt("num", 18);
                    bundle.putInt("type", commandType13111ToParameter3);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType13111ToParameter3EntityList);
                } else if (parameter3Type == 2) {
                    bundle.putInt("num", 19);
                    bundle.putInt("type", commandType7111ToParameter3);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7111ToParameter3EntityList);
                } else if (parameter3Type == 3) {
                    // Reuses the parameter-2 selection and list but sends its own num (21), so a
                    // choice made here is reported apart from the parameter-2 button's num 1.
                    bundle.putInt("num", 21);
                    bundle.putInt("type", commandType3ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType3ToParameter2EntityList);
                } else if (parameter3Type == 4) {
                    bundle.putInt("num", 22);
                    bundle.putInt("type", commandType76ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType76ToParameter2EntityList);
                } else if (parameter3Type == 5) {
                    bundle.putInt("num", 23);
                    bundle.putInt("type", commandType77ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType77ToParameter2EntityList);
                } else if (parameter3Type == 6) {
                    bundle.putInt("num", 24);
                    bundle.putInt("type", commandType7Ac1ToAcxOfParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            case R.id.btnDialogDIYCommandParameter4 :
                // Same lists as parameter3Type 3 to 5, under the distinct nums 25 to 27.
                if (parameter4Type == 0) {
                    bundle.putInt("num", 25);
                    bundle.putInt("type", commandType3ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType3ToParameter2EntityList);
                } else if (parameter4Type == 1) {
                    bundle.putInt("num", 26);
                    bundle.putInt("type", commandType76ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType76ToParameter2EntityList);
                } else if (parameter4Type == 2) {
                    bundle.putInt("num", 27);
                    bundle.putInt("type", commandType77ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType77ToParameter2EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            default :
                break;
        }
    }

    /**
     * Steps back one page. On page 0 it only shows "End".
     */
    private void beforePage() {
        if (currentTab > 0) {
            // Leaving the last opened page while it fails saveCurrentPage drops that page from the
            // range. The next forward step then reaches it through setInitInterface as a blank
            // page again.
            if (currentTab == maxTab) {
                if (!saveCurrentPage()) {
                    maxTab = maxTab - 1;
                }
            }
            // The label is updated before setData, so it shows the page being loaded.
            currentTab = currentTab - 1;
            tvDialogDIYCommandID.setText(String.valueOf(currentTab + 1));
            startBeforeAnimation();
            setData(currentTab);
        } else {
            ToastUtils.show("End");
        }
    }

    /**
     * If the save is successful, the data will be deleted first
     */
    private void savePage() {
        if (saveCurrentPage()) {
            if (Hawk.contains("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID)) {
                Hawk.delete("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID);
            }
            Hawk.put("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID, moodCommandEntityList);
            // Subscribers get a SettingAddMoodsData event before the screen closes.
            EventBus.getDefault().post(SettingAddMoodsData.getInstance(true));
            finish();
        } else {
            // The label text stands in for currentTab here. "1" means the first page failed
            // saveCurrentPage, so the save is refused. Changing the label format breaks this
            // check.
            if (tvDialogDIYCommandID.getText().toString().equals("1")) {  //if there is only subjective commond、none parameter could be saved
                ToastUtils.show("Please enter the complete content");
            } else {
                // On a later page, a page that fails saveCurrentPage does not block saving.
                // Whatever moodCommandEntityList already holds is stored and the screen closes.
                if (Hawk.contains("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID)) {
                    Hawk.delete("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID);
                }
                Hawk.put("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID, moodCommandEntityList);
                EventBus.getDefault().post(SettingAddMoodsData.getInstance(true));
                finish();
            }
        }
    }

    /**
     * Moves forward only when the current page passes saveCurrentPage. Otherwise it asks for
     * complete content and stays on the page.
     */
    private void nextPage() {
        if (saveCurrentPage()) {
            currentTab = currentTab + 1;
            tvDialogDIYCommandID.setText(String.valueOf(currentTab + 1));
            startAnimation();
            // Going past the furthest page opened so far grows maxTab by exactly one and starts a
            // blank page. A page already opened is reloaded with setData instead. The result is
            // that maxTab never gets ahead of the pages actually visited.
            if (currentTab > maxTab) {
                maxTab = maxTab + 1;
                setInitInterface();
            } else {
                setData(currentTab);
            }
        } else {
            ToastUtils.show("Please enter the complete content");
        }
    }
}
