/*
 * Shows a three-column grid of 13 mood icons, moods_1 to moods_13, and reports the pick through
 * the static moods_picture field and a SettingSelectPictureMoods event on the default EventBus. A
 * tap stores the choice, posts the event and closes the screen. Unlike the light and room pickers,
 * the stored value is one-based, so it equals the drawable's number. The logo button posts the
 * same event without changing the field.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureMoods;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//选择情景的图片

public class SelectPictureMoodsActivity extends BaseActivity {


    @BindView(R.id.gvSelectPicture)
    GridView gvSelectPicture;

    /**
     * Static, so the value persists across visits; 0 is never stored by a tap, because taps store
     * 1 to 13.
     */
    public static int moods_picture = 0;//情景logo图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture_moods;
    }

    @Override
    protected void initPresenter() {
    }


    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        initGridView();
    }


    private void initGridView() {

        List<Map<String, Object>> data_list;

        data_list = new ArrayList<Map<String, Object>>();

        // Inclusive bound with no zero padding: 13 cells, moods_1 through moods_13; a missing name
        // gives id 0.
        for (int i = 1; i <= 13; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            //定义数据
            int mImageId = getResources().getIdentifier("moods_" + i, "drawable",getApplicationContext().getPackageName());
            map.put("ItemImage",mImageId);
            data_list.add(map);
        }

        //创建SimpleAdapter
        SimpleAdapter sim_adapter = new SimpleAdapter(this, data_list,
                R.layout.item_select_moods_picture, new String[]{"ItemImage"}, new int[] {
                R.id.ivMoodsItem});
        gvSelectPicture.setNumColumns(3);

        //绑定数据到gridview
        gvSelectPicture.setAdapter(sim_adapter);

        gvSelectPicture.setOnItemClickListener((parent, view, position, id) -> {
            // Adds one so the stored value matches the drawable suffix: tapping the first cell
            // (position 0) stores 1, meaning moods_1.
            moods_picture = position+1;
            EventBus.getDefault().post(SettingSelectPictureMoods.getInstance(true));
            finish();
        });
    }

    @OnClick(R.id.ivSelectPictureLogo)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivSelectPictureLogo://选取图标
                // Posts with moods_picture unchanged, so subscribers see the last stored value, or
                // 0 if nothing was ever picked.
                EventBus.getDefault().post(SettingSelectPictureMoods.getInstance(true));
                finish();
                break;
        }
    }
}
