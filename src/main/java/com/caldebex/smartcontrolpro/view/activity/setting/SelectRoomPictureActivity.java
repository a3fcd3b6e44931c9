/*
 * Shows a three-column grid of 21 room icons, room_1 to room_21. A tap records the zero-based grid
 * position in the static room_picture field, posts a SettingSelectRoomPicture event on the default
 * EventBus and closes the screen. Subscribers read room_picture after the event, so a value of 0
 * stands for room_1. The logo button here only closes the screen and posts nothing, so no
 * subscriber hears of a change.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectRoomPicture;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//选择房间图片

public class SelectRoomPictureActivity extends BaseActivity {

    @BindView(R.id.gvSelectRoomPicture)
    GridView gvSelectRoomPicture;

    /**
     * Static, so the pick stays readable after this activity finishes.
     */
    public static int room_picture = 0;//房间logo图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room_picture;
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

        // Runs for i = 1 to 21, giving 21 cells; a missing room_i drawable makes getIdentifier
        // return 0.
        for (int i = 1; i < 22; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            //定义数据
            int mImageId = this.getResources().getIdentifier("room_" + i, "drawable",this.getApplicationContext().getPackageName());
            map.put("ItemImage",mImageId);
            data_list.add(map);
        }

        //创建SimpleAdapter
        SimpleAdapter sim_adapter = new SimpleAdapter(this, data_list,
                R.layout.item_select_room_picture, new String[]{"ItemImage"}, new int[] {
                R.id.ivRoomItem});
        // Three columns over 21 cells gives seven full rows.
        gvSelectRoomPicture.setNumColumns(3);

        //绑定数据到gridview
        gvSelectRoomPicture.setAdapter(sim_adapter);

        gvSelectRoomPicture.setOnItemClickListener((parent, view, position, id) -> {
            // Zero-based, one below the drawable number: tapping room_5's cell (position 4) stores
            // 4.
            room_picture = position;
            EventBus.getDefault().post(SettingSelectRoomPicture.getInstance(true));
            finish();
        });
    }

    @OnClick(R.id.ivSelectRoomPictureLogo)
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes without posting, so room_picture and any subscribers are left as they were.
            case R.id.ivSelectRoomPictureLogo://选取图标
                finish();
                break;
        }
    }
}
