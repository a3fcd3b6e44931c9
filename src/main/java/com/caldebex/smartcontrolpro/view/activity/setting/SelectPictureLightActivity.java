/*
 * Shows a five-column grid of 52 light icons and reports which one the user picked. Each cell's
 * drawable id is looked up by name. A tap stores the cell's zero-based position in the static
 * light_picture field, posts a SettingSelectPictureLight event on the default EventBus and closes
 * the screen. The field is written before the post, so subscribers can read the new value. The
 * logo button posts the same event without changing the field, so the last stored value stays in
 * place.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureLight;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//选择灯光的图片

public class SelectPictureLightActivity extends BaseActivity {


    @BindView(R.id.gvSelectPicture)
    GridView gvSelectPicture;

    /**
     * Static, so the value outlives this screen and is read elsewhere; 0 is also the position of
     * the first icon, light_01_on.
     */
    public static int light_picture = 0;//灯光logo图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture_light;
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

        // Runs for i = 1 to 52, giving 52 cells whose list order matches their grid positions.
        for (int i = 1; i < 53; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            //定义数据
            int mImageId;
            // Pads one-digit numbers with a zero: i = 7 looks up light_07_on, and i = 12 looks up
            // light_12_on. If a name has no matching drawable, getIdentifier returns 0.
            if (i<10){
                mImageId = getResources().getIdentifier("light_0" + i + "_on", "drawable",getApplicationContext().getPackageName());
            }else{
                mImageId = getResources().getIdentifier("light_" + i + "_on", "drawable", getApplicationContext().getPackageName());
            }

            // SimpleAdapter takes this Integer from the ItemImage key and shows it as the image
            // resource of ivLightItem in each cell.
            map.put("ItemImage",mImageId);
            data_list.add(map);
        }

        //创建SimpleAdapter
        SimpleAdapter sim_adapter = new SimpleAdapter(this, data_list,
                R.layout.item_select_light_picture, new String[]{"ItemImage"}, new int[] {
                R.id.ivLightItem});
        gvSelectPicture.setNumColumns(5);

        //绑定数据到gridview
        gvSelectPicture.setAdapter(sim_adapter);

        gvSelectPicture.setOnItemClickListener((parent, view, position, id) -> {
            // Zero-based: tapping the third cell, which shows light_03_on, stores 2.
            light_picture = position;
            EventBus.getDefault().post(SettingSelectPictureLight.getInstance(true));
            finish();
        });
    }

    @OnClick(R.id.ivSelectPictureLogo)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivSelectPictureLogo://选取图标
                EventBus.getDefault().post(SettingSelectPictureLight.getInstance(true));
                finish();
                break;
        }
    }
}
