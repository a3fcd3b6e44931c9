/*
 * Binds local messages to rows showing a number, push time, content, an icon looked up by name and
 * an optional checkbox, and keeps each message's check flag in step with its checkbox. The shown
 * number is the message ID less 200, so ID 203 reads "NO.3". Push type 0 draws the text white, and
 * any other type draws it in the alternate colour. The checkbox shows only in edit mode, which is
 * set through setCheckBoxVis, but a row tap toggles the flag in either mode.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;

import java.util.List;

public class HomeLocalMessagesAdapter extends BaseQuickAdapter<LocalMessageEntity, BaseViewHolder> {
    private final Context context;
    /**
     * Edit mode flag, read on each bind; false hides every checkbox.
     */
    private boolean isVis = false;

    public HomeLocalMessagesAdapter(List<LocalMessageEntity> data, Context context) {
        super(R.layout.item_home_local_messages, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMessageEntity item) {
        final LinearLayout llHomeMessageChoiceItem = helper.itemView.findViewById(R.id.llHomeMessageChoiceItem);
        final CheckBox cbHomeMessageChoiceItem = helper.itemView.findViewById(R.id.cbHomeMessageChoiceItem);
        final TextView tvHomeMessageIndexItem = helper.itemView.findViewById(R.id.tvHomeMessageIndexItem);
        final ImageView ivHomeMessageIconItem = helper.itemView.findViewById(R.id.ivHomeMessageIconItem);
        final TextView tvHomeMessageTimeItem = helper.itemView.findViewById(R.id.tvHomeMessageTimeItem);
        final TextView tvHomeMessageContentItem = helper.itemView.findViewById(R.id.tvHomeMessageContentItem);

        //先调用LocalMessageSettingEntity，messageID 减去200

        tvHomeMessageIndexItem.setText("NO." + (item.getLocalMessageSettingEntity().getMessageID() - 200));
        tvHomeMessageTimeItem.setText(item.getPushTime());
        tvHomeMessageContentItem.setText(item.getLocalMessageSettingEntity().getMessageContent());
        // getIdentifier returns 0 when the icon name has no drawable in this package.
        int imgResource = context.getResources().getIdentifier(item.getLocalMessageSettingEntity().getIconName(), "drawable", context.getPackageName());
        ivHomeMessageIconItem.setImageResource(imgResource);
        if (item.getPushType() == 0) {
            tvHomeMessageTimeItem.setTextColor(context.getResources().getColor(R.color.white));
            tvHomeMessageContentItem.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvHomeMessageTimeItem.setTextColor(context.getResources().getColor(R.color.room_ramen_three));
            tvHomeMessageContentItem.setTextColor(context.getResources().getColor(R.color.room_ramen_three));
        }

        //编辑状态
        if (isVis) {
            cbHomeMessageChoiceItem.setVisibility(View.VISIBLE);
        } else {
            cbHomeMessageChoiceItem.setVisibility(View.GONE);
        }

        // The box is checked from the item before the new listener is attached. The listener left
        // from the holder's previous bind writes through this holder's current position, so it
        // stores the same value back.
        cbHomeMessageChoiceItem.setChecked(item.isCheck());


        cbHomeMessageChoiceItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getData().get(helper.getAdapterPosition()).setCheck(isChecked);
        });

        llHomeMessageChoiceItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }

            // setChecked also fires the checkbox listener, which stores the same value, so the
            // flag is set twice to one result.
            if (item.isCheck()) {
                cbHomeMessageChoiceItem.setChecked(false);
                getData().get(helper.getAdapterPosition()).setCheck(false);
            } else {
                cbHomeMessageChoiceItem.setChecked(true);
                getData().get(helper.getAdapterPosition()).setCheck(true);
            }
        });

    }


    /**
     * Takes effect only on rows bound afterward; call notifyDataSetChanged to show or hide the
     * boxes on rows already on screen.
     */
    public void setCheckBoxVis(boolean isVis) {
        this.isVis = isVis;
    }

}
