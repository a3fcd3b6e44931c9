/*
 * RecyclerView adapter that shows each item's toString in a text row and puts a check icon on the
 * row at selectedPosition. A tap on a row reports that row's position with a null value to
 * listener.
 */
package com.tuya.smart.panel.i18n;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.androiddefaultpanel.R;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    public List<Object> items = null;
    public OnItemSelectedListener listener = null;
    public int selectedPosition = 0;

    public OptionAdapter(List<Object> items, OnItemSelectedListener listener, int selectedPosition) {
        this.items = items;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder的代码
        AppCompatTextView appCompatTextView = (AppCompatTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tuya_default_panel_dialog_item_layout, parent, false);
        return new OptionViewHolder(appCompatTextView);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        // 绑定数据到ViewHolder的代码
        AppCompatTextView optionTextView = OptionViewHolder.getTextView(holder);
        optionTextView.setText(items.get(position).toString());
        int checkedIcon = R.mipmap.tuya_default_panel_dialog_item_checked;
        int placeholderIcon = R.mipmap.tuya_default_panel_dialog_item_placeholder;
        // Both branches set drawables because holders are reused; without the reset, a recycled
        // row would keep an old check mark. The selected row also gets the placeholder icon on its
        // left.
        if (position == selectedPosition) {
            OptionViewHolder.getTextView(holder).setCompoundDrawablesWithIntrinsicBounds(placeholderIcon, 0, checkedIcon, 0);
        } else {
            OptionViewHolder.getTextView(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // position is captured at bind time. A tap updates selectedPosition but rebinds no rows,
        // so the mark moves only when rows are bound again.
        OptionViewHolder.getTextView(holder).setOnClickListener((View view) -> {
            this.selectedPosition = position;
            if (listener != null) {
                listener.onItemSelected(position, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回数据项数量的代码
        return items != null ? items.size() : 0;
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView textView = null;

        public OptionViewHolder(@NonNull AppCompatTextView itemView) {
            super(itemView);
            textView = itemView;
        }

        public static AppCompatTextView getTextView(OptionViewHolder holder) {
            return holder.textView;
        }
    }
}
