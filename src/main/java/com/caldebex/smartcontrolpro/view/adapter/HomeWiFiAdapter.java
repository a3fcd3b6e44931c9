/*
 * Binds a list of WifiBean scan results into rows of the item_wifi_connect_list layout;
 * BaseQuickAdapter calls convert for each row it shows. Each bind sets the network name, text
 * colour and underline, lock icon and signal drawable from the bean. A tap on a row goes to the
 * listener given to setOnWifiItemClickListener. That listener is called directly, so it has to be
 * set before any row can be tapped. setData swaps the contents of the backing list in place and
 * does not notify, so the caller has to trigger the refresh.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.wifi.WifiBean;
import com.caldebex.smartcontrolpro.util.wifi.WifiUtils;

import java.util.List;

public class HomeWiFiAdapter extends BaseQuickAdapter<WifiBean, BaseViewHolder> {

    private final Context mContext;
    private OnWifiItemClickListener onWifiItemClickListener;

    public void setOnWifiItemClickListener(OnWifiItemClickListener onWifiItemClickListener) {
        this.onWifiItemClickListener = onWifiItemClickListener;
    }

    public HomeWiFiAdapter(List<WifiBean> wifiList, Context context) {
        super(R.layout.item_wifi_connect_list, wifiList);
        mContext = context;
    }

    /**
     * Clears and refills the library's own list rather than replacing it, so any other holder of
     * that list sees the new items.
     */
    public void setData(List<WifiBean> dataSource) {
        getData().clear();
        getData().addAll(dataSource);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final WifiBean bean) {
        RelativeLayout rl = viewHolder.itemView.findViewById(R.id.rlWifiConnect);
        ImageView ivStrength = viewHolder.itemView.findViewById(R.id.ivWifiSignal);
        TextView tv = viewHolder.itemView.findViewById(R.id.tvWifiSsid);
        ImageView ivLock = viewHolder.itemView.findViewById(R.id.ivWifiLock);
        View vLine = viewHolder.itemView.findViewById(R.id.vWifiLine);

        // Only the "connected" state is shown as a suffix, e.g. a bean named Home gives
        // "Home(connected)"; "connecting" shows the bare name.
        if ("connected".equals(bean.getState())) {
            tv.setText(bean.getWifiName() + "(" + bean.getState() + ")");
        } else {
            tv.setText(bean.getWifiName());
        }
        // Rows are recycled, so every branch sets both the colour and the line visibility; only
        // the top row can get the highlight colour and the visible line.
        if (viewHolder.getAdapterPosition() == 0) {
            if ("connecting".equals(bean.getState()) || "connected".equals(bean.getState())) {
                tv.setTextColor(mContext.getResources().getColor(R.color.main_new_top));
                vLine.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                vLine.setVisibility(View.INVISIBLE);
            }
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            vLine.setVisibility(View.INVISIBLE);
        }
        // The lock is hidden only when WifiUtils.getWifiCipher reports "WIFICIPHER_NOPASS"; every
        // other cipher result shows it.
        if (WifiUtils.getWifiCipher(bean.getCapabilities()).equals("WIFICIPHER_NOPASS")) {
            ivLock.setVisibility(View.GONE);
        } else {
            ivLock.setVisibility(View.VISIBLE);
        }
        // The level maps in reverse to the drawables: 1 gives lv5 and 4 gives lv2. Level 0 or any
        // value outside 1 to 4 leaves the image unchanged.
        switch (bean.getLevel()) {
            case 0:
                break;
            case 1:
                ivStrength.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wifi_item_lv5));
                break;
            case 2:
                ivStrength.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wifi_item_lv4));
                break;
            case 3:
                ivStrength.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wifi_item_lv3));
                break;
            case 4:
                ivStrength.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wifi_item_lv2));
                break;
        }
        rl.setOnClickListener(v -> {
            // The position is read again at tap time because the row may have moved since binding;
            // -1 means the holder is no longer bound to a position.
            if (viewHolder.getAdapterPosition() == -1) return;
            onWifiItemClickListener.onItemClick(v, viewHolder.getAdapterPosition(), bean);
        });
    }

    /**
     * The bean arrives typed as Object, so receivers cast it back to WifiBean.
     */
    public interface OnWifiItemClickListener {
        void onItemClick(View view, int position, Object bean);
    }
}
