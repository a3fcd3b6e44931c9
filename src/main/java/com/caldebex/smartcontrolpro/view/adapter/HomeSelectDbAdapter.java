/*
 * Lists database entries with a name, a chosen or unchosen mark and a divider, and passes row taps
 * to a listener by position. The mark follows the name given to the constructor, which no method
 * here changes, and the last row hides its divider. After each tap every row is redrawn.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;

import java.util.List;

public class HomeSelectDbAdapter extends BaseQuickAdapter<DatabaseEntity, BaseViewHolder> {

    private Context context;
    private String currentDbName;

    public HomeSelectDbAdapter(List<DatabaseEntity> data, Context context, String currentDbName) {
        super(R.layout.item_home_select_db, data);
        this.context = context;
        this.currentDbName = currentDbName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseEntity item) {

        final LinearLayout llSelectDbName = helper.itemView.findViewById(R.id.llSelectDbName);
        final TextView tvSelectDbName = helper.itemView.findViewById(R.id.tvSelectDbName);
        final ImageView ivSelectDbName = helper.itemView.findViewById(R.id.ivSelectDbName);
        View view = helper.itemView.findViewById(R.id.vSelectDbName);

        tvSelectDbName.setText(item.getName());

        // With 4 entries, only the row at position 3 hides its divider, and INVISIBLE keeps its
        // space so every row stays the same height.
        if (helper.getAdapterPosition() == this.getData().size() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // Names are compared exactly with equals, case included.
        if (item.getName().equals(currentDbName)) {
            ivSelectDbName.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_db_choose));
        } else {
            ivSelectDbName.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_db_not_choose));
        }


        llSelectDbName.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }

            // The listener must be set before any tap, as it is called without a null check, and
            // the redraw follows its return.
            onClickListener.onItemClick(helper.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }


}
