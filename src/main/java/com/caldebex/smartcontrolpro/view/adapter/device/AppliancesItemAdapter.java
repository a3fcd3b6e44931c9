/*
 * Draws one room's appliances as tiles in a three-column grid, each with an icon, a name and right
 * and bottom dividers. The dividers are hidden on the last column and on the last row, working
 * from the tile's adapter position and the size of the list. clickAppliance picks the on or off
 * drawable from the icon name and the stored brightness. It runs once during binding, showing the
 * current state, and again on each tap with the choice inverted, just before the position goes to
 * the listener that sends the command.
 */
package com.caldebex.smartcontrolpro.view.adapter.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

import java.util.List;

/**
 * Every divider calculation assumes the host RecyclerView lays tiles out three per row, as
 * AppliancesAdapter does.
 */
public class AppliancesItemAdapter extends BaseQuickAdapter<tbl_Appliance, BaseViewHolder> {

    /**
     * Receives the index of the tapped tile in this adapter's list.
     */
    public interface OnApplianceControlLister{
        void onApplianceControl(int Position);
    }

    /**
     * Must be set before the first tap, because the click handler calls it without a check.
     */
    private AppliancesItemAdapter.OnApplianceControlLister mOnApplianceControlLister;


    public AppliancesItemAdapter(List<tbl_Appliance> list) {
        super( R.layout.item_fragment_device_appliances_item,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, tbl_Appliance item) {
        RelativeLayout rlApplianceItem =holder.itemView.findViewById(R.id.rlDeviceAppliancesItem) ;
        ImageView ivApplianceItem =holder.itemView.findViewById(R.id.ivDeviceAppliancesItemIcon) ;
        TextView tvApplianceItem =holder.itemView.findViewById(R.id.tvDeviceAppliancesItemName) ;
        View vDeviceAppliancesItemRight =holder.itemView.findViewById(R.id.vDeviceAppliancesItemRight) ;
        View vDeviceAppliancesItemBottom =holder.itemView.findViewById(R.id.vDeviceAppliancesItemBottom) ;
        // Both values drive the divider rules below; the position is read from the holder because
        // convert is not passed one.
        int dataSize = getData().size();
        int position = holder.getAdapterPosition();
        // Positions 2, 5, 8 and so on are the third column, so their right divider is hidden; with
        // 7 tiles, positions 2 and 5 lose it while position 6 keeps it.
        if((position+1)%3 == 0){
            vDeviceAppliancesItemRight.setVisibility(View.GONE);
        }else {
            vDeviceAppliancesItemRight.setVisibility(View.VISIBLE);
        }

        // With more than three tiles there are several rows, so only the tiles of the final row
        // lose their bottom divider.
        if(dataSize>3){
            if(dataSize%3 == 0){
                // A full last row is the final three positions; with 9 tiles, positions 6, 7 and
                // 8.
                if(position == dataSize -1 || position == dataSize -2 || position == dataSize -3){
                    vDeviceAppliancesItemBottom.setVisibility(View.GONE);
                }else {
                    vDeviceAppliancesItemBottom.setVisibility(View.VISIBLE);
                }
            }else {
                // Otherwise every tile of the partial last row hides it; with 8 tiles, positions
                // 6 and 7.
                if(position >= dataSize - dataSize%3){
                    vDeviceAppliancesItemBottom.setVisibility(View.GONE);
                }else {
                    vDeviceAppliancesItemBottom.setVisibility(View.VISIBLE);
                }
            }
        }else {
            // Three tiles or fewer fit in a single row, so no tile shows a bottom divider.
            vDeviceAppliancesItemBottom.setVisibility(View.GONE);
        }

        tvApplianceItem.setText(item.getApplianceRemark());

        // Binding passes false, so the icon shows the stored state: brightness 0 gives the off
        // drawable, any other value gives the on drawable.
        clickAppliance(item.getApplianceImageName(),item.getBrightness(),ivApplianceItem,false);
        rlApplianceItem.setOnClickListener((v)->{
            // -1 means the tile has no adapter position at the moment, for example during a
            // pending removal, so the tap is ignored.
            if (holder.getAdapterPosition() == -1) {
                return;
            }
            // The icon is flipped at once from the stored brightness, showing the expected new
            // state before any reply from the device. Because the stored item stays unchanged,
            // repeated taps show the same flipped image until the data is bound again.
            clickAppliance(item.getApplianceImageName(),item.getBrightness(),ivApplianceItem,true);
            // The position is read at tap time so it matches the list even if tiles have moved
            // since binding.
            mOnApplianceControlLister.onApplianceControl(holder.getAdapterPosition());
        });

    }
    /**
     * AppliancesAdapter sets this right after creating the adapter so that taps reach the UDP
     * control call.
     */
    public void setOnApplianceControlLister(OnApplianceControlLister listener){
        mOnApplianceControlLister =listener;
    }

    /**
     * Each icon name and its "_s" variant map to the same pair of drawables, the plain one for on
     * and "_off" for off. With isClick false, brightness 0 selects off and any other value selects
     * on; with isClick true the choice is inverted. For example "appliance_3" with brightness 40
     * shows appliance_3 when bound and appliance_3_off when tapped. Icon must not be null, since
     * switching on a null string throws.
     */
    public void clickAppliance(String Icon,int brightness,ImageView imageView,boolean isClick){
        // Because default is placed with the appliance_0 cases, any unknown name falls through to
        // that block instead of leaving the previous image on a recycled view.
        switch (Icon){
            // unknown icon names fall back to appliance_0
            default:
            case  "appliance_0_s":
            case  "appliance_0":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_0);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_0_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_0_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_0);
                    }
                }
                // Each case group ends with break, so only one drawable is set per call.
                break;
            // The same inverted rule applies here with the appliance_1 pair.
            case  "appliance_1_s":
            case  "appliance_1":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_1);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_1_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_1_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_1);
                    }
                }
                break;
            // The appliance_2 pair follows the same rule: on for nonzero brightness when bound,
            // off when tapped.
            case  "appliance_2_s":
            case  "appliance_2":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_2);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_2_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_2_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_2);
                    }
                }
                break;
            // The appliance_3 pair follows the same rule as the groups above.
            case  "appliance_3_s":
            case  "appliance_3":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_3);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_3_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_3_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_3);
                    }
                }
                break;
            // The appliance_4 pair follows the same rule, with only the drawable names changed.
            case  "appliance_4_s":
            case  "appliance_4":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_4);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_4_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_4_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_4);
                    }
                }
                break;
            // The appliance_5 pair follows the same rule as the groups above.
            case  "appliance_5_s":
            case  "appliance_5":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_5);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_5_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_5_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_5);
                    }
                }
                break;
            // The appliance_6 pair follows the same rule as the groups above.
            case  "appliance_6_s":
            case  "appliance_6":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_6);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_6_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_6_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_6);
                    }
                }
                break;
            // The appliance_7 pair follows the same rule as the groups above.
            case  "appliance_7_s":
            case  "appliance_7":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_7);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_7_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_7_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_7);
                    }
                }
                break;
            // The appliance_8 pair follows the same rule as the groups above.
            case  "appliance_8_s":
            case  "appliance_8":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_8);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_8_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_8_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_8);
                    }
                }
                break;
            // The appliance_9 group is the last case, so a new icon pair needs its own case here;
            // otherwise it falls into the default appliance_0 block.
            case  "appliance_9_s":
            case  "appliance_9":
                if(isClick){
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_9);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_9_off);
                    }
                }else {
                    if(brightness == 0){
                        imageView.setImageResource(R.drawable.appliance_9_off);
                    }else {
                        imageView.setImageResource(R.drawable.appliance_9);
                    }
                }
                break;
        }
    }
}
