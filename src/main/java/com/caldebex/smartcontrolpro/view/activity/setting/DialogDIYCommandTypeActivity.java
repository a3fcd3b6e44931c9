/*
 * Shows a one-column list of DIY command types passed in through the intent. A tap on an entry
 * posts the chosen type together with the received number on the default EventBus and closes the
 * activity. The number, the current type and the list are read in initViews, and the adapter is
 * built once and reused. The close icon finishes without posting anything.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MoodsDIYCommandEntity;
import com.caldebex.smartcontrolpro.model.event.SettingSelectTypeMoods;
import com.caldebex.smartcontrolpro.view.adapter.SettingMoodsDIYCommandTypeAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogDIYCommandTypeActivity extends BaseActivity {

    @BindView(R.id.rlvDialogDIYCommandType)
    RecyclerView rlvDialogDIYCommandType;

    /**
     * num is only passed back in the event; currentType marks the selection in the adapter and is
     * replaced by the tapped entry's type.
     */
    private int num = 0;
    private int currentType = 0;
    private SettingMoodsDIYCommandTypeAdapter settingMoodsDIYCommandTypeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_diy_command_type;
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
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, and the next line would then
        // throw; callers must supply "num", "type" and "dataList".
        num = bundle.getInt("num");
        currentType = bundle.getInt("type");
        // Unchecked cast: the serializable must really be a List of MoodsDIYCommandEntity, or
        // get(position) later fails with a ClassCastException.
        List<MoodsDIYCommandEntity> moodsDIYCommandEntities = (List<MoodsDIYCommandEntity>) bundle.getSerializable("dataList");

        // The adapter is created only on the first call, so a later initViews keeps the first list
        // and type.
        if (settingMoodsDIYCommandTypeAdapter == null) {
            settingMoodsDIYCommandTypeAdapter = new SettingMoodsDIYCommandTypeAdapter(moodsDIYCommandEntities, currentType);
            settingMoodsDIYCommandTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            });

            // A grid with span count 1 lays entries out in a single column, and vertical scrolling
            // is explicitly allowed.
            rlvDialogDIYCommandType.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });

            // For a tap at position 2, the type of entity 2 becomes currentType and is posted with
            // num; finish follows the post.
            settingMoodsDIYCommandTypeAdapter.setOnClickListener(position -> {
                currentType = moodsDIYCommandEntities.get(position).getType();
                EventBus.getDefault().post(SettingSelectTypeMoods.getInstance(currentType, num));
                finish();
            });

        }
        rlvDialogDIYCommandType.setAdapter(settingMoodsDIYCommandTypeAdapter);
    }

    @OnClick(R.id.ivDialogDIYCommandTypeClose)
    public void onClick() {
        finish();
    }
}
