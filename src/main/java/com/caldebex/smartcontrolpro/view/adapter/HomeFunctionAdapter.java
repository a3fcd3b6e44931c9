/*
 * Binds sensor entries to draggable home tiles, each showing the sensor remark, a state label with
 * its colour and an icon. State 0 reads "secure", 1 reads "not secure" and anything else reads
 * "unknow". The icon is either a fixed drawable picked by sensor type or a drawable looked up by
 * the entry's icon name. In both cases states -1 and 0 use the plain image and any other state
 * uses the alarm image. The context passed in supplies the colours, the resources and the package
 * name for the lookups.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.HomeFunctionEntity;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.List;

public class HomeFunctionAdapter extends BaseItemDraggableAdapter<HomeFunctionEntity, BaseViewHolder> {

    /**
     * Source of colour resources, drawable lookups and the package name, held for the adapter's
     * whole life.
     */
    private Context context;

    public HomeFunctionAdapter(List<HomeFunctionEntity> data, Context context) {
        super(R.layout.item_home_function, data);
        this.context = context;
    }

    /**
     * Called by the base adapter for each bound row. Every view is set on every path, so a
     * recycled tile carries nothing over from its previous entry.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeFunctionEntity item) {

        ImageView ivHomeFunctionItem = helper.itemView.findViewById(R.id.ivHomeFunctionItem);
        TextView tvHomeFunctionStateItem = helper.itemView.findViewById(R.id.tvHomeFunctionStateItem);
        TextView tvHomeFunctionNameItem = helper.itemView.findViewById(R.id.tvHomeFunctionNameItem);

        tvHomeFunctionNameItem.setText(item.getSensorRemark());

        //逻辑处理
        Logger.d("function===状态==HomeFunctionAdapter====" + item.getState());

        // State -1 falls through to the "unknow" label here, but below it still gets the plain
        // icon, the same as state 0.
        if (item.getState() == 0) {
            tvHomeFunctionStateItem.setText("secure");
            tvHomeFunctionStateItem.setTextColor(context.getResources().getColor(R.color.room_music_progress_color));
        } else if (item.getState() == 1) {
            tvHomeFunctionStateItem.setText("not secure");
            tvHomeFunctionStateItem.setTextColor(context.getResources().getColor(R.color.room_ramen_three));
        } else {
            tvHomeFunctionStateItem.setText("unknow");
            tvHomeFunctionStateItem.setTextColor(context.getResources().getColor(R.color.white));
        }

        // With no icon name, the drawable is chosen by sensor type 1 to 6. Any other type clears
        // the image view, so a recycled cell does not keep the icon of the row it showed before.
        if (StringUtils.isEmpty(item.getIconName())) {//直接写的图，
            switch (item.getSensorType()) {
                case 1:
                    // An unknown state such as 2 shows the alarm image even though its label reads
                    // "unknow".
                    if (item.getState() == -1 || item.getState() == 0) {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_01);
                    } else {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_01_alarm);
                    }
                    break;
                case 2:
                    if (item.getState() == -1 || item.getState() == 0) {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_02);
                    } else {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_02_alarm);
                    }
                    break;
                case 3:
                    if (item.getState() == -1 || item.getState() == 0) {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_03);
                    } else {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_03_alarm);
                    }
                    break;
                case 4:
                    if (item.getState() == -1 || item.getState() == 0) {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_04);
                    } else {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_04_alarm);
                    }
                    break;
                case 5:
                    if (item.getState() == -1 || item.getState() == 0) {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_05);
                    } else {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_05_alarm);
                    }
                    break;
                case 6:
                    if (item.getState() == -1 || item.getState() == 0) {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_06);
                    } else {
                        ivHomeFunctionItem.setImageResource(R.drawable.sensor_06_alarm);
                    }
                    break;
                default:
                    ivHomeFunctionItem.setImageDrawable(null);
                    break;
            }
        } else {
            // For the icon name "door", state 1 looks up "door_alarm", while state 0 or -1 looks
            // up "door".
            String iconName = "";
            if (item.getState() == -1 || item.getState() == 0) {//空状态
                iconName = item.getIconName();
            } else {
                iconName = item.getIconName() + "_alarm";
            }
            // getIdentifier returns 0 when no drawable with that name exists in this package, so
            // an icon name without a matching "_alarm" drawable yields id 0.
            int imgResource = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            ivHomeFunctionItem.setImageResource(imgResource);
        }

    }
}
