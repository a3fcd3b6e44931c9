/*
 * Offers a three-column grid of ten appliance pictures, and reports the choice through a static
 * field and an EventBus event. initGridView builds the grid items from drawables named appliance_0
 * to appliance_9. A tap stores the tapped position in appliance_picture, posts
 * SettingSelectPictureAppliance with true and closes the screen. The logo button posts the same
 * event and closes without changing appliance_picture, so a receiver then sees whatever value the
 * field held before.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureAppliance;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SelectPictureApplianceActivity extends BaseActivity {

    @BindView(R.id.gvSelectPicture)
    GridView gvSelectPicture;
    /**
     * Static, so the last choice outlives this activity and is kept between openings of the
     * screen; it is 0 until a choice is made in this process.
     */
    public static int appliance_picture=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture_appliance;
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
        initGridView();
    }

    private void initGridView() {
        ArrayList<HashMap<String, Object>> meumList = new ArrayList<HashMap<String,Object>>();
        for(int i=0;i<10;i++){
            HashMap<String, Object> map = new HashMap<String,Object>();
            // getIdentifier returns 0 when this package has no drawable of that name. Grid
            // position i shows appliance_i, so the stored position equals the picture's number.
            int img_id=getResources().getIdentifier("appliance_"+i, "drawable", getApplicationContext().getPackageName());
            map.put("ItemImage",img_id);
            meumList.add(map);
        }
       SimpleAdapter saImageItems = new SimpleAdapter(this,
                meumList,//数据来源
                R.layout.item_select_appliance_picture,//子项布局

                new String[] {"ItemImage"},//动态数组与ImageItem对应的子项
                new int[] {R.id.ivApplianceItem});//ImageItem的XML文件里面的一个ImageView ID

        //添加并且显示
        gvSelectPicture.setNumColumns(3);
        // Ten items in three columns fill three full rows, with one item in a fourth row.
        gvSelectPicture.setAdapter(saImageItems);
        //添加消息处理
        gvSelectPicture.setOnItemClickListener((parent, view, position, id) -> {
            appliance_picture=position;
            EventBus.getDefault().post(SettingSelectPictureAppliance.getInstance(true));
            finish();
        });
    }
    @OnClick(R.id.ivSelectPictureLogo)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSelectPictureLogo:
                EventBus.getDefault().post(SettingSelectPictureAppliance.getInstance(true));
                finish();
                break;
        }
    }
}
