/*
 * Shows lights as tiles with an on or off icon pair looked up by name, an on/off badge and the
 * light's remark, and reports taps to a listener by row position. A tap on a plain switch light
 * (type 0) flips its icons at once, before the listener hears of it. Other light types only notify
 * the listener. The item's brightness is not changed here, so the next bind draws the tile from
 * whatever brightness the list then holds. clearData and addData change the backing list and
 * notify the view.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;

import java.util.List;

public class HomeLightControlAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {

    private Context context;

    public HomeLightControlAdapter(List<tbl_Light> data, Context context) {
        super(R.layout.item_home_light_control_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        final LinearLayout llHomeLightControl = helper.itemView.findViewById(R.id.llHomeLightControl);
        final ImageView ivHomeLightControlIcon = helper.itemView.findViewById(R.id.ivHomeLightControlIcon);
        final TextView tvHomeLightControlName = helper.itemView.findViewById(R.id.tvHomeLightControlName);
        final ImageView ivHomeLightControlType = helper.itemView.findViewById(R.id.ivHomeLightControlType);


        // Both ids come from the light's icon names, and getIdentifier gives 0 when a name has no
        // drawable in the app package.
        int imgOnResource = context.getResources().getIdentifier(item.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName());
        final int imgOffResource = context.getResources().getIdentifier(item.getIconNameOfLightOff(), "drawable", context.getApplicationContext().getPackageName());


        Logger.d("logger===========getLightType==" + item.getLightType() + "======getBrightness==" + item.getBrightness());
        tvHomeLightControlName.setText(item.getLightRemark());

        // Every light shows off at brightness 0 and on at any other brightness, as a tap reads it.
        if (item.getBrightness() == 0) {//0  关
            ivHomeLightControlIcon.setImageResource(imgOffResource);
            ivHomeLightControlType.setImageResource(R.drawable.icon_home_control_light_off);
        } else {//开
            ivHomeLightControlIcon.setImageResource(imgOnResource);
            ivHomeLightControlType.setImageResource(R.drawable.icon_home_control_light_on);
        }


        llHomeLightControl.setOnClickListener(v -> {
            // -1 is the holder's position once it is no longer bound, such as while its row is
            // being removed, and a tap then does nothing.
            if (helper.getAdapterPosition() == -1) {
                return;
            }

            //开关灯
            if (item.getLightType() == 0) {//0  开关
                // The flip reads the brightness as it was bound: brightness 0 turns the icons on,
                // and any other value turns them off.
                if (item.getBrightness() == 0) {//0  关
                    ivHomeLightControlIcon.setImageResource(imgOnResource);
                    ivHomeLightControlType.setImageResource(R.drawable.icon_home_control_light_on);
                } else {
                    ivHomeLightControlIcon.setImageResource(imgOffResource);
                    ivHomeLightControlType.setImageResource(R.drawable.icon_home_control_light_off);
                }
            }
            // The listener must be set before any tap, since it is called without a null check.
            mOnHomeLightControlLister.onHomeLightControl(helper.getAdapterPosition());

        });

    }


    private OnHomeLightControlLister mOnHomeLightControlLister;

    public void setOnHomeLightControlLister(OnHomeLightControlLister mOnHomeLightControlLister) {
        this.mOnHomeLightControlLister = mOnHomeLightControlLister;
    }

    public interface OnHomeLightControlLister {
        void onHomeLightControl(int position);
    }

    /**
     * Empties the list the adapter holds and redraws every row.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. Appended lights are announced as one insertion at the end of the
     * list.
     */
    public void addData(List<tbl_Light> datas) {
        if (datas != null) {
            this.getData().addAll(datas);
            // With 3 lights held and 2 appended, the list grows to 5 and rows 3 and 4 are reported
            // as inserted.
            this.notifyItemRangeInserted(this.getData().size() - datas.size(), datas.size());
        }
    }
}
