package com.tuya.smart.panel.i18n;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.androiddefaultpanel.R;
import com.tuya.smart.home.sdk.utils.SchemaMapper;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Bottom dialog for an integer data point. Range and step come from the schema property. The start
 * value comes from the device's dps under the schema id.
 */
public class ValueDialog extends DialogFragment {

    public View rootView = null;
    public String title = null;
    public AppCompatImageButton subButton = null, addButton = null;
    public AppCompatEditText inputEdit = null;
    public AppCompatTextView confirmView = null;

    public int minValue = 0, maxValue = 0, stepValue = 0;
    public String currentValue = null;

    /**
     * Used by the system when it recreates the dialog. The title, device, schema and listener are
     * not restored, so the recreated dialog opens empty and only closes.
     */
    public ValueDialog() {
    }

    /**
     * device and schema are read in bindViews during onViewCreated, so both must be non-null by
     * then.
     */
    public ValueDialog(String title,
                       DeviceBean device,
                       SchemaBean schema,
                       ValueConfirmListener listener) {
        this.title = title;
        this.device = device;
        this.schema = schema;
        this.callback = listener;
    }

    public DeviceBean device = null;
    public SchemaBean schema = null;

    public static final String TAG = "ValueBottomDialog";
    public ValueConfirmListener callback = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootView = inflater.inflate(R.layout.tuya_default_panel_value_bottom_dialog_layout, container, false);
        DialogAnimator.animateIn(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        decorView.setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        AppCompatTextView tvCancel = view.findViewById(R.id.tvCancel);
        tvCancel.setText(R.string.tuya_default_panel_cancel);
        tvCancel.setOnClickListener(v -> {
            dismissSelf();
        });
        // A dialog recreated by the system has no schema to read: it keeps only Cancel.
        if (schema == null) {
            return;
        }
        // bindViews fills the range and views that initValueInput needs. Listeners attach after
        // the first setText, so the initial value is not clamped.
        bindViews(view);
        initValueInput();
        bindListeners();
    }

    private void dismissSelf() {
        DialogAnimator.animateOut(rootView, () -> {
            ValueDialog.this.dismiss();
        });
    }

    private void initValueInput() {
        // The length limit is the longer text of maxValue and minValue, so max 100 allows 3
        // characters. A minus sign counts toward the limit.
        int maxLength = Math.max(String.valueOf(maxValue).length(), String.valueOf(minValue).length());
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        inputEdit.setText(currentValue);
        updateButtonVisibility();
    }

    private void updateButtonVisibility() {
        // The upper bound is tested first. If min equals max, only the minus button shows.
        if (getIntValue() >= maxValue) {
            addButton.setVisibility(View.INVISIBLE);
            subButton.setVisibility(View.VISIBLE);
        } else if (getIntValue() <= minValue) {
            subButton.setVisibility(View.INVISIBLE);
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.VISIBLE);
            subButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty or non-numeric text counts as 0.
     */
    public int getIntValue() {
        int retValue = 0;
        try {
            retValue = Integer.parseInt(inputEdit.getText().toString());
        } catch (Exception ex) {

        }
        return retValue;
    }

    private void bindListeners() {
        // 减少按钮点击监听
        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is held at minValue. The text watcher pulls text above the range back.
                String num = String.valueOf(Math.max(getIntValue() - stepValue, minValue));
                setInputText(num);
            }
        });
        // 增加按钮点击监听
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = String.valueOf(getIntValue() + stepValue);
                setInputText(num);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // A value below minValue is raised to minValue first.
                    if (getInputValue() != null && getIntValue() < minValue) {
                        setValue(minValue);
                    }
                    // A value that is not a multiple of stepValue shows a toast and closes without
                    // calling back. For example, min 0 and step 5 rejects 12. The test is on the
                    // offset from minValue. Empty input reaches the callback as null.
                    if (getInputValue() != null && (Integer.parseInt(getInputValue().toString()) - minValue) % stepValue != 0) {
                        Toast.makeText(getActivity(), getString(R.string.tuya_default_panel_invalid_dp), Toast.LENGTH_LONG).show();
                        dismissSelf();
                        return;
                    }
                    callback.onConfirm(getInputValue());
                    dismissSelf();
                }
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone "-" are skipped so a negative number can be typed.
                // Text above the range, or negative text below it, is replaced by the nearer bound,
                // which re-enters this watcher already in range. Smaller non-negative text may
                // still grow into range and is raised on confirm.
                if (!TextUtils.isEmpty(s) && !"-".equals(s.toString())) {
                    if (Integer.parseInt(s.toString()) > maxValue) {
                        setValue(maxValue);
                    } else if (Integer.parseInt(s.toString()) < Math.min(minValue, 0)) {
                        setValue(minValue);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged: s=" + s.toString());
                // Runs after every change, including clamps and step clicks, so button visibility
                // always matches the text.
                updateButtonVisibility();
            }
        });

    }


    private void bindViews(@NonNull View view) {
        addButton = view.findViewById(R.id.iv_add);
        subButton = view.findViewById(R.id.iv_sub);
        inputEdit = view.findViewById(R.id.et_num);
        confirmView = view.findViewById(R.id.tvConfirm);

        confirmView.setVisibility(View.VISIBLE);

        ValueSchemaBean mValueSchemaBean = SchemaMapper.toValueSchema(schema.getProperty());
        minValue = mValueSchemaBean.getMin();
        maxValue = mValueSchemaBean.getMax();
        stepValue = mValueSchemaBean.getStep();

        // A missing dp gives empty text, which getIntValue reads as 0.
        Object dpValue = device.getDps().get(schema.getId());
        currentValue = dpValue == null ? "" : dpValue + "";
        Log.d(TAG, "initView: mValueSchemaBeanMin=" + minValue);
        Log.d(TAG, "initView: mValueSchemaBeanMax=" + maxValue);
        Log.d(TAG, "initView: mValueSchemaBeanStep=" + stepValue);
    }

    private void setValue(int num) {
        setInputText(String.valueOf(num));
    }

    private void setInputText(String num) {
        inputEdit.setText(num);
        // Keeps the cursor at the end after programmatic edits.
        inputEdit.setSelection(inputEdit.getText().length());
    }


    /**
     * Returns null when the text is empty or not an integer.
     */
    public Object getInputValue() {
        try {
            return Integer.parseInt(inputEdit.getText().toString());
        } catch (Exception ex) {

        }
        return null;
    }

    public interface ValueConfirmListener {
        void onConfirm(Object value);
    }
}
