/*
 * Lists database entries, each with an editable name, a choice checkbox, and edit and delete
 * buttons. Tapping a row toggles its checkbox, writes the choice back into the entity and locks
 * the name field. The edit button unlocks the field, focuses it and opens the soft keyboard. The
 * delete button reports the row's position to the listener. The current database cannot be deleted
 * from here, and entries flagged as "add" cannot be toggled.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.DatabaseSettingEntity;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.util.List;

public class SettingDataBaseSettingAdapter extends BaseQuickAdapter<DatabaseSettingEntity, BaseViewHolder> {

    private Context context;
    /**
     * Name of the active database. A row with this exact name has its delete button hidden.
     */
    private String currentDbName;
    private OnDeleteClickListener onDeleteClickListener;

    public SettingDataBaseSettingAdapter(List<DatabaseSettingEntity> list, Context context, String currentDbName) {
        super(R.layout.item_database_setting, list);
        this.context = context;
        this.currentDbName = currentDbName;
    }

    @Override
    protected void convert(BaseViewHolder holder, DatabaseSettingEntity entity) {
        RelativeLayout rlDbSetting = holder.itemView.findViewById(R.id.rlDataBaseSetting);
        CheckBox checkBox = holder.itemView.findViewById(R.id.cbDataBaseSetting);
        EditText editText = holder.itemView.findViewById(R.id.etDataBaseSetting);
        ImageView ivDataBaseSettingEdit = holder.itemView.findViewById(R.id.ivDataBaseSettingEdit);
        ImageView ivDataBaseSettingDelete = holder.itemView.findViewById(R.id.ivDataBaseSettingDelete);

        editText.setText(entity.getName());
        checkBox.setChecked(entity.isChoice());
        // The entity name must be non-null because equals is called on it. INVISIBLE hides the
        // button but keeps its space, so rows stay aligned.
        if (entity.getName().equals(currentDbName)) {
            ivDataBaseSettingDelete.setVisibility(View.INVISIBLE);
        } else {
            ivDataBaseSettingDelete.setVisibility(View.VISIBLE);
        }

        // Rows flagged as "add" disable both the row click and the checkbox.
        if (entity.isAdd()) {
            rlDbSetting.setEnabled(false);
            checkBox.setEnabled(false);
        } else {
            rlDbSetting.setEnabled(true);
            checkBox.setEnabled(true);
        }

        // Binding sets the checkbox from entity.isChoice() each time. Writing the toggled value
        // into the data item keeps the choice after the view is recycled.
        rlDbSetting.setOnClickListener(v -> {
            if (holder.getAdapterPosition() == -1) return;
            editText.setEnabled(false);
            editText.setFocusable(false);
            checkBox.setChecked(!checkBox.isChecked());
            getData().get(holder.getAdapterPosition()).setChoice(checkBox.isChecked());
        });

        ivDataBaseSettingEdit.setOnClickListener(v -> {
            Logger.d("logger===db==" + entity.isAdd());
            editText.setEnabled(true);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.requestFocusFromTouch(); //键盘弹出显示内容页面
            // The cursor goes to the length of the trimmed text. For "main  " it lands at 4,
            // before the trailing spaces. An empty field skips the call.
            String inputExt = editText.getText().toString().trim();
            if (!StringUtils.isEmpty(inputExt))
                editText.setSelection(inputExt.length());
            // Focus is requested first so showSoftInput has a focused field to attach the keyboard
            // to.
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        });

        ivDataBaseSettingDelete.setOnClickListener(v -> {
            if (holder.getAdapterPosition() == -1) return;
            // The listener must be registered through OnDeleteClickListener(...) first, because it
            // is called without a null check.
            onDeleteClickListener.onDeleteItemClick(holder.getAdapterPosition());
        });
    }


    public interface OnDeleteClickListener {
        void onDeleteItemClick(int position);
    }

    /**
     * Registration method; its name is the same as the interface name.
     */
    public void OnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
