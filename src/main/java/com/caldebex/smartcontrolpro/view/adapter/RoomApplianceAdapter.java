/*
 * Binds each tbl_Appliance row of a room list to a name label and an on/off icon, and reports taps
 * to a listener. convert fills a recycled row from the item's remark, image name and brightness,
 * then installs a click handler on the row container. On a tap, that handler first swaps the icon
 * to the opposite of the stored state through clickAppliance. It then passes the row's current
 * adapter position to the listener, which is the only way a tap leaves this adapter. The adapter
 * never changes brightness itself, so the next rebind draws the icon from whatever brightness the
 * data holds by then.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

import java.util.List;

public class RoomApplianceAdapter extends BaseQuickAdapter<tbl_Appliance, BaseViewHolder> {

    /**
     * Receiver of row taps. Every click handler reads it without a null check, so
     * setOnApplianceControlLister has to be called before the first row can be tapped.
     */
    private OnApplianceControlLister mOnApplianceControlLister;

    public void setOnApplianceControlLister(OnApplianceControlLister mOnApplianceControlLister) {
        this.mOnApplianceControlLister = mOnApplianceControlLister;
    }

    /**
     * Rows are inflated from item_room_appliance, and the given list becomes the adapter's backing
     * data.
     */
    public RoomApplianceAdapter(List<tbl_Appliance> data) {
        super(R.layout.item_room_appliance, data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_Appliance appliance) {
        // Views are looked up on every bind because rows are recycled, and each bind must
        // overwrite the previous item's text, icon and click listener.
        RelativeLayout relativeLayout = baseViewHolder.itemView.findViewById(R.id.rlRoomAppliance);
        TextView tvRoomApplianceName = baseViewHolder.itemView.findViewById(R.id.tvRoomApplianceName);
        ImageView ivRoomApplianceItem = baseViewHolder.itemView.findViewById(R.id.ivRoomApplianceItem);
        tvRoomApplianceName.setText(appliance.getApplianceRemark());
        // The first draw passes click as false, so the icon reflects the stored brightness: a
        // nonzero brightness shows the lit image and zero shows the _off image.
        clickAppliance(appliance.getApplianceImageName(), appliance.getBrightness(), ivRoomApplianceItem, false);

        relativeLayout.setOnClickListener(v -> {
            // getAdapterPosition returns -1 (RecyclerView's NO_POSITION) when the row was removed
            // or the data changed and layout has not run yet. The tap is dropped then, so no stale
            // index reaches the listener.
            if (baseViewHolder.getAdapterPosition() == -1) {
                return;
            }
            // The icon is flipped before the listener runs. The position is read again here rather
            // than captured at bind time, because rows can move after binding.
            clickAppliance(appliance.getApplianceImageName(), appliance.getBrightness(), ivRoomApplianceItem, true);
            mOnApplianceControlLister.onApplianceControl(baseViewHolder.getAdapterPosition());
        });
    }
    // Sets the appliance icon; when clicked, shows the state the appliance is switching to
    public void clickAppliance(String ru, int brightness, ImageView imageView, boolean click) {
        // ru must not be null, since a switch on a null String throws NullPointerException. Each
        // name shares one icon pair with its _s variant. The default label sits with appliance_0,
        // so any unknown name is drawn with the appliance_0 images. In every branch, click inverts
        // the test on brightness. For appliance_3 with brightness 0, click false shows
        // appliance_3_off and click true shows appliance_3. For brightness 50 the two results are
        // swapped.
        switch (ru) {
            case "appliance_0":
            case "appliance_0_s":
            default:
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_0);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_0_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_0_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_0);
                    }
                }
                break;
            case "appliance_1":
            case "appliance_1_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_1);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_1_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_1_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_1);
                    }
                }
                break;
            case "appliance_2":
            case "appliance_2_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_2);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_2_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_2_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_2);
                    }
                }
                break;
            case "appliance_3":
            case "appliance_3_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_3);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_3_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_3_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_3);
                    }
                }
                break;
            case "appliance_4":
            case "appliance_4_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_4);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_4_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_4_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_4);
                    }
                }
                break;
            case "appliance_5":
            case "appliance_5_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_5);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_5_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_5_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_5);
                    }
                }
                break;
            case "appliance_6":
            case "appliance_6_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_6);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_6_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_6_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_6);
                    }
                }
                break;
            case "appliance_7":
            case "appliance_7_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_7);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_7_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_7_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_7);
                    }
                }
                break;
            case "appliance_8":
            case "appliance_8_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_8);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_8_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_8_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_8);
                    }
                }
                break;
            case "appliance_9":
            case "appliance_9_s":
                if (click) {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_9);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_9_off);
                    }
                } else {
                    if (brightness == 0) {
                        imageView.setImageResource(R.drawable.appliance_9_off);
                    } else {
                        imageView.setImageResource(R.drawable.appliance_9);
                    }
                }
                break;
        }
    }

    /**
     * Callback for row taps. position is the adapter position at tap time and is never -1, because
     * such taps are dropped before the call.
     */
    public interface OnApplianceControlLister{
        void onApplianceControl(int position);
    }
}
