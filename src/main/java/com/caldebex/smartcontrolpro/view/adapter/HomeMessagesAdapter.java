/*
 * Binds firmware messages to rows of time and content text with an optional checkbox, and lets a
 * row tap either open a detail dialog or toggle selection. With the bottom flag off, a tap starts
 * DialogMessageActivity with the tapped position and the whole message list. With the flag on, the
 * tap flips the message's check flag and its checkbox. Type 0 draws white text and other types use
 * the alternate colour. The flag setters change state only, so the caller refreshes the adapter to
 * redraw rows.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrolpro.view.activity.home.DialogMessageActivity;

import java.io.Serializable;
import java.util.List;

public class HomeMessagesAdapter extends BaseQuickAdapter<MessageXmlEntity, BaseViewHolder> {

    private boolean isMessageChoice = false;
    /**
     * Edit mode flag: true shows each row's checkbox on its next bind.
     */
    private boolean isVis = false;
    /**
     * Decides what a row tap does: false opens the detail dialog and true toggles selection.
     */
    private boolean isBottomVis = false;
    private Context context;

    public HomeMessagesAdapter(List<MessageXmlEntity> data, Context context) {
        super(R.layout.item_home_messages, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageXmlEntity item) {
        final LinearLayout llHomeMessageChoiceItem = helper.itemView.findViewById(R.id.llHomeMessageChoiceItem);
        final CheckBox cbHomeMessageChoiceItem = helper.itemView.findViewById(R.id.cbHomeMessageChoiceItem);
        final TextView tvHomeMessageTimeItem = helper.itemView.findViewById(R.id.tvHomeMessageTimeItem);
        final TextView tvHomeMessageContentItem = helper.itemView.findViewById(R.id.tvHomeMessageContentItem);

        tvHomeMessageTimeItem.setText(item.getFirewareTime());
        tvHomeMessageContentItem.setText(item.getContent());

        if (item.getType() == 0) {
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

        //数据全部选中
        cbHomeMessageChoiceItem.setChecked(item.isCheck());


        // Writes the box state into the message at the holder's current position, so a row that
        // has moved still updates its own message.
        cbHomeMessageChoiceItem.setOnCheckedChangeListener((buttonView, isChecked) -> getData().get(helper.getAdapterPosition()).setCheck(isChecked));

        llHomeMessageChoiceItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }

            if (!isBottomVis) {
                //跳Dialog详情页
                Bundle bundle = new Bundle();
                // The activity receives the tap position and the full list. The cast needs the
                // backing list to be Serializable, such as an ArrayList, or it throws
                // ClassCastException.
                bundle.putInt("getAdapterPosition", helper.getAdapterPosition());
                bundle.putSerializable("messageXmlEntityList", (Serializable) getData());
                Intent intent = new Intent();
                intent.setClass(context, DialogMessageActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

            } else {

                // As in the checkbox path, setChecked fires the listener, which stores the same
                // flag again.
                if (item.isCheck()) {
                    cbHomeMessageChoiceItem.setChecked(false);
                    getData().get(helper.getAdapterPosition()).setCheck(false);
                } else {
                    cbHomeMessageChoiceItem.setChecked(true);
                    getData().get(helper.getAdapterPosition()).setCheck(true);
                }

            }

        });

    }

    public void setCheckBoxVis(boolean isVis) {
        this.isVis = isVis;
    }

    /**
     * true selects and false clears every row. Refresh the adapter so the change
     * reaches all visible rows.
     */
    public void setChoice(boolean check) {
        this.isMessageChoice = check;
        for (MessageXmlEntity entity : getData()) {
            entity.setCheck(check);
        }
    }

    //是否显示拓展
    public void setBottomVis(boolean bottomVis) {
        // The click listeners read this flag when a tap happens, so it takes effect on every row
        // at once without a refresh.
        this.isBottomVis = bottomVis;
    }

}
