/*
 * Lists mood command types as rows with a name, a checkbox and a divider line, and checks the row
 * whose type equals the currentType given to the constructor. Tapping a row checks its box and
 * passes the row's adapter position to the listener set through setOnClickListener.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MoodsDIYCommandEntity;

import java.util.List;

public class SettingMoodsDIYCommandTypeAdapter extends BaseQuickAdapter<MoodsDIYCommandEntity, BaseViewHolder> {

    private OnLLClickListener onClickListener;
    private int currentType;
    public SettingMoodsDIYCommandTypeAdapter(List<MoodsDIYCommandEntity> data, int currentType) {
        super(R.layout.item_moods_diy_command_type, data);
        this.currentType = currentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoodsDIYCommandEntity item) {

        LinearLayout llParent = helper.itemView.findViewById(R.id.llMoodsDIYCommandType);
        TextView tvName = helper.itemView.findViewById(R.id.tvMoodsDIYCommandTypeName);
        CheckBox cbCheck = helper.itemView.findViewById(R.id.cbMoodsDIYCommandType);
        View vLine = helper.itemView.findViewById(R.id.vMoodsDIYCommandType);

        tvName.setText(item.getName());

        // The last row hides its divider. INVISIBLE keeps the line's space, so row heights stay
        // equal.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            vLine.setVisibility(View.INVISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

        // currentType is only set in the constructor, so each rebind decides the checkbox by
        // comparing with that value.
        if (item.getType() == currentType) {
            cbCheck.setChecked(true);
        } else {
            cbCheck.setChecked(false);
        }

        llParent.setOnClickListener(view -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Checks only this row's box at once. The adapter position is read again at click
            // time, and -1 has already been skipped above.
            cbCheck.setChecked(true);
            onClickListener.onItemClick(helper.getAdapterPosition());

        });

    }

    public void setOnClickListener(OnLLClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnLLClickListener {
        void onItemClick(int position);
    }
}
