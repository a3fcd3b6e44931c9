/*
 * Shows one row per data-point schema of a device: boolean object schemas get a switch row and all
 * other schemas get a button row. setData supplies the schemas, the device whose dps map holds
 * current values keyed by schema id, and a translation dictionary for titles and enum values.
 * onBindViewHolder fills each row and forwards user actions to the ActionListener unless the
 * schema is read-only.
 */
package com.tuya.smart.panel.i18n;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.device.enums.DataTypeEnum;
import com.tuya.smart.android.device.enums.ModeEnum;
import com.tuya.smart.androiddefaultpanel.R;
import com.tuya.smart.androiddefaultpanel.base.view.item.TuyaDefaultPanelItemButton;
import com.tuya.smart.androiddefaultpanel.base.view.item.TuyaDefaultPanelItemSwitch;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public class PanelItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes link getItemViewType to onCreateViewHolder, which tests only
     * VIEW_TYPE_SWITCH, so any other value yields a button row.
     */
    public static final int VIEW_TYPE_BUTTON = 100;
    public static final int VIEW_TYPE_SWITCH = 101;

    public List<SchemaBean> schemaList = null;

    public DeviceBean deviceBean = null;

    public ActionListener listener = null;

    public Map<String, Map<String, Object>> i18nDictionary = null;

    /**
     * Replaces the schemas, device and dictionary together and redraws every row, since any of the
     * three can change what a row shows.
     */
    public void setData(List<SchemaBean> schemaBeanList, @Nullable DeviceBean deviceBean, Map<String, Map<String, Object>> i18nDictionary) {
        this.schemaList = schemaBeanList;
        this.deviceBean = deviceBean;
        this.i18nDictionary = i18nDictionary;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return schemaList != null ? schemaList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an object schema of schema type bool gives VIEW_TYPE_SWITCH, while an object
        // schema of type enum, or a raw schema, gives VIEW_TYPE_BUTTON.
        final SchemaBean schemaBean = this.schemaList.get(position);
        if (schemaBean.getType().equals(DataTypeEnum.OBJ.getType())) {
            if (schemaBean.getSchemaType().equals("bool")) {
                return VIEW_TYPE_SWITCH;
            } else {
                return VIEW_TYPE_BUTTON;
            }
        } else if (schemaBean.getType().equals(DataTypeEnum.RAW.getType())) {
            // raw types fall back to the button item
        }
        return VIEW_TYPE_BUTTON;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SchemaBean schemaBean = this.schemaList.get(position);
        if (holder instanceof SwitchViewHolder) {
            final TuyaDefaultPanelItemSwitch view = (TuyaDefaultPanelItemSwitch) holder.itemView;
            // The listener is cleared before setChecked because a recycled view still holds the
            // listener of the schema it showed before. Otherwise that listener would report this
            // programmatic change as a user toggle for the wrong schema.
            view.setOnCheckedChangeListener(null);
            view.setChecked((Boolean) this.deviceBean.getDps().get(schemaBean.getId()));
            // Setup the text of switch item
            view.setTitleText(I18nHelper.translate(holder.itemView.getContext(), this.i18nDictionary, schemaBean.getCode(), null, schemaBean.name));

            // The listener field is read when the toggle happens, so a listener set after binding
            // still receives it.
            if (!schemaBean.getMode().equals(ModeEnum.RO.getType())) {
                view.setEnable(true);
                view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (PanelItemAdapter.this.listener != null) {
                        PanelItemAdapter.this.listener.onSwitchChanged(schemaBean, isChecked);
                    }
                });
            } else {
                view.setEnable(false);
                view.setOnCheckedChangeListener(null);
            }
        } else if (holder instanceof ButtonViewHolder) {
            final TuyaDefaultPanelItemButton view = (TuyaDefaultPanelItemButton) holder.itemView;

            view.setTitleText(I18nHelper.translate(holder.itemView.getContext(), this.i18nDictionary, schemaBean.getCode(), null, schemaBean.name));

            final Object dpValue = this.deviceBean.getDps().get(schemaBean.getId());

            if (schemaBean.getSchemaType().equals("enum")) {
                String key = dpValue == null ? null : dpValue.toString().toLowerCase();
                // An enum value is looked up by its lowercased form, with the raw value as
                // fallback. For example, value Auto looks up key auto for this schema code and
                // shows Auto if no entry exists. A missing value gives a null key and an empty
                // fallback.
                view.setContentText(I18nHelper.translate(holder.itemView.getContext(), this.i18nDictionary, schemaBean.getCode(), key, dpValue != null ? dpValue.toString() : ""));
            } else {
                view.setContentText(dpValue != null ? dpValue.toString() : "");
            }
            if (!schemaBean.getMode().equals(ModeEnum.RO.getType())) {
                view.setIsArrowVisible(View.VISIBLE);
                // The click passes the title as displayed, which is the translated text set above,
                // not the schema code.
                view.setOnClickListener(btn -> {
                    if (PanelItemAdapter.this.listener != null)
                        PanelItemAdapter.this.listener.onButtonClicked(view.getTitleText(), schemaBean);
                });
            } else {
                // Read-only rows hide the arrow and drop any click listener left on the recycled
                // view.
                view.setIsArrowVisible(View.GONE);
                view.setOnClickListener(null);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SWITCH) {
            // The root element of each layout must be the matching item view class, or this cast
            // throws ClassCastException.
            return new SwitchViewHolder((TuyaDefaultPanelItemSwitch) LayoutInflater.from(parent.getContext()).inflate(R.layout.tuya_default_panel_activity_item_switch_layout, parent, false));
        }
        return new ButtonViewHolder((TuyaDefaultPanelItemButton) LayoutInflater.from(parent.getContext()).inflate(R.layout.tuya_default_panel_activity_item_button_layout, parent, false));
    }

    public void setActionListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    public interface ActionListener {
        public void onSwitchChanged(SchemaBean schemaBean, boolean isChecked);

        public void onButtonClicked(String buttonTitle, SchemaBean schemaBean);
    }
}
