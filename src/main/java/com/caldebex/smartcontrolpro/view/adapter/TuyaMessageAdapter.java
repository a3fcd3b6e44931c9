/*
 * Shows a list of plain strings, one per row in the item_tuya_message_data layout, setting each
 * string as that row's text with no formatting or click handling.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;

import java.util.List;

public class TuyaMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, and each string in it becomes one row.
     */
    public TuyaMessageAdapter(List<String> data) {
        super(R.layout.item_tuya_message_data, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvTuyaMessage = helper.itemView.findViewById(R.id.tvTuyaMessage);
        tvTuyaMessage.setText(item);
    }
}
