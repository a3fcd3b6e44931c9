/*
 * Shows a list of names, one single-line row per entry, built in code without a layout file.
 * Callers fill the list from getDataSource and receive clicks through OnItemClickListener with the
 * row's current position.
 */
package com.caldebex.smartcontrolpro.util.letterIndicatorView.wechat;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.util.letterIndicatorView.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母分组列表的适配器：每行一个名字
 */
public class WeChatAdapter extends RecyclerView.Adapter<WeChatAdapter.ViewHolder> {

    private final Activity activity;
    private final List<String> dataSource = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public WeChatAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<String> getDataSource() {
        // Returns the live list, not a copy; changes appear once the adapter is notified of them.
        return dataSource;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(activity);
        // The row is 48 dp tall, converted to pixels for this display, with its text centred
        // vertically 20 dp from the left.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) Tools.dp2px(activity, 48)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding((int) Tools.dp2px(activity, 20), 0, 0, 0);
        textView.setTextColor(0xFFFFFFFF);
        // Without a unit, TextView.setTextSize reads 16 as scaled pixels.
        textView.setTextSize(16);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(dataSource.get(position));
        holder.textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, so it follows moves made after binding, and
                // it is -1 if the row was removed. The listener is also read at click time, so one
                // set after binding still gets clicks.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }
}
