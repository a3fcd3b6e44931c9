package com.caldebex.smartcontrolpro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;

/**
 * Grid dialog of numbered drawables to pick one from.
 */
public class SelectPictureDialogUtil {

    private static final SelectPictureDialogUtil INSTANCE = new SelectPictureDialogUtil();

    public interface OnSelectPictureListener {
        /**
         * index counts from 0 within the shown pictures.
         */
        void onSelect(int index);
    }

    public static SelectPictureDialogUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the drawables named prefix + number + suffix for the numbers first to first + count - 1
     * in spanCount columns, each in an itemLayout whose ImageView is R.id.ivSelectIconPicture. A tap
     * closes the dialog and reports the picture's index.
     */
    public void showSelectPictureDialog(Activity activity, int first, int count, String prefix, String suffix,
                                        int spanCount, @LayoutRes int itemLayout, OnSelectPictureListener listener) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(recyclerView).create();
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(itemLayout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String name = prefix + (first + position) + suffix;
                int resId = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
                ImageView imageView = holder.itemView.findViewById(R.id.ivSelectIconPicture);
                imageView.setImageResource(resId);
                holder.itemView.setOnClickListener(v -> {
                    dialog.dismiss();
                    listener.onSelect(position);
                });
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        dialog.show();
    }
}
