/*
 * Bottom sheet for choosing one of the given items, either from a tappable list or, when usePicker
 * is set, from a NumberPicker wheel with a Confirm button. The constructor stores the items,
 * selection, title and listener. onCreateView inflates the shared layout and starts the enter
 * animation, onStart pins the window to the bottom at full width, and onViewCreated sets the title
 * and builds one of the two modes. Both modes report the choice through listener and then close
 * through dismissDialog, which plays the exit animation before dismissing.
 */
package com.tuya.smart.panel.i18n;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.androiddefaultpanel.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BottomPickerDialog extends DialogFragment {
    /**
     * Picker text size in sp, converted to pixels wherever a pixel size is needed.
     */
    public static final float TEXT_SIZE_SP = 30f;
    public View rootView = null;
    public List<Object> items = null;
    /**
     * Index marked as chosen when the view is built: the list row with the check mark, or the
     * picker's start value.
     */
    public int selectedIndex;
    public String title;
    public OnItemSelectedListener listener = null;
    public RecyclerView recyclerView = null;
    public boolean usePicker = false;
    /**
     * Used only in picker mode: the wheel runs from minValue to maxValue, and unit is shown next
     * to it.
     */
    public int minValue = 0;
    public int maxValue = 0;
    public String unit = null;

    /**
     * Used by the system when it recreates the dialog. The items, title and listener are not
     * restored, so the recreated dialog shows an empty list that only closes.
     */
    public BottomPickerDialog() {
    }

    public BottomPickerDialog(List<Object> items,
                              int selectedIndex,
                              String title,
                              OnItemSelectedListener listener) {
        this(items, selectedIndex, title, listener, false, 0, 0, null);
    }

    public BottomPickerDialog(List<Object> items,
                              int selectedIndex,
                              String title,
                              OnItemSelectedListener listener,
                              boolean usePicker,
                              int minValue,
                              int maxValue,
                              String unit) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.listener = listener;
        this.usePicker = usePicker;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.unit = unit;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootView = inflater.inflate(R.layout.tuya_default_panel_bottom_dialog_layout, container, false);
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
        // A touch on the decor view that no child consumes closes the dialog when the finger
        // lifts. Returning true consumes each such event.
        decorView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismissDialog();
            }
            return true;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        AppCompatTextView tvCancel = view.findViewById(R.id.tvCancel);
        tvCancel.setText(R.string.tuya_default_panel_cancel);
        tvCancel.setOnClickListener(v -> {
            dismissDialog();
        });
        if (!usePicker) {
            setupRecyclerView(view);
        } else {
            setupPicker(view);
        }
    }

    private void setupPicker(@NonNull View view) {
        NumberPicker numberPicker = view.findViewById(R.id.npContent);
        AppCompatTextView tvTip = view.findViewById(R.id.tvTip);
        LinearLayout llContainer = view.findViewById(R.id.npContainer);

        AppCompatTextView tvUnit = view.findViewById(R.id.tvUnit);
        View bottomLine = view.findViewById(R.id.bottomLine);
        AppCompatTextView tvConfirm = view.findViewById(R.id.tvConfirm);

        llContainer.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        tvUnit.setText(unit);

        List<String> values = new ArrayList<>();
        // Each item's toString becomes its picker label.
        for (Object object : items) {
            values.add(object.toString());
        }
        // NumberPicker shows values[value - minValue] for each value. For example, min 0, max 2
        // and items A, B, C show A at 0 and C at 2.
        numberPicker.setDisplayedValues(values.toArray(new String[values.size()]));

        // With wrapping off, the wheel stops at minValue and maxValue instead of cycling.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
        // selectedIndex is used directly as the picker value. Because wrapping is off,
        // NumberPicker clamps a value outside minValue to maxValue to the nearer bound.
        numberPicker.setValue(selectedIndex);
        // Android Q added public setters for text size and divider height. Older releases go
        // through the reflection helpers below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker.setTextSize(spToPx(TEXT_SIZE_SP));
            // The height is in pixels, so this draws a 1 px divider.
            numberPicker.setSelectionDividerHeight(1);
            configureInputs(numberPicker);
        } else {
            setPickerTextSize(numberPicker, getContext(), TEXT_SIZE_SP);
            styleDivider(numberPicker);
        }

        // Reports the picker value together with the parsed text of its input field. With a null
        // listener, Confirm does nothing and the dialog stays open.
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(numberPicker.getValue(), getPickerInput(numberPicker));
                dismissDialog();
            }
        });

    }

    private void setupRecyclerView(@NonNull View view) {
        recyclerView = view.findViewById(R.id.rvContent);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // 配置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.tuya_default_panel_dialog_recyclerview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // OptionAdapter reports (position, null), so list mode always passes a null value. A tap
        // both reports the choice and closes the dialog.
        OptionAdapter adapter = new OptionAdapter(items, (index, value) -> {
            if (listener != null) {
                listener.onItemSelected(index, value);
                dismissDialog();
            }
        }, selectedIndex);
        recyclerView.setAdapter(adapter);
    }

    /**
     * dismiss is passed as the end action of animateOut, so the exit animation starts before the
     * fragment is removed.
     */
    private void dismissDialog() {
        DialogAnimator.animateOut(rootView, () -> {
            BottomPickerDialog.this.dismiss();
        });
    }

    /**
     * Takes effect only if called before the view is built, because onViewCreated reads the index
     * once.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Uses the display's scaled density, which includes the user's font scale, so 30 sp at a scale
     * of 2 gives 60 px.
     */
    private float spToPx(float sp) {
        Resources r = getContext().getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
        return px;
    }

    /**
     * Pre-Q path. It enlarges the paint that draws the wheel's values through a private field,
     * then resizes the EditText children. A missing field only logs a stack trace, and the child
     * loop still runs.
     */
    private void setPickerTextSize(NumberPicker numberPicker, Context context, float textSizeSp) {
        try {
            // 使用反射访问 mSelectorWheelPaint 字段
            Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
            selectorWheelPaintField.setAccessible(true);
            Paint paint = (Paint) selectorWheelPaintField.get(numberPicker);
            paint.setTextSize(spToPx(textSizeSp));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

        // 遍历所有子视图，设置每个EditText的字体大小
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                // Sets numeric, single-line input for the editable center value.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setMaxLines(1);
            }
        }
        // 刷新NumberPicker以应用变化
        numberPicker.invalidate();
    }

    private void styleDivider(NumberPicker numberPicker) {
        try {
            // Scans the runtime class's declared fields, so a name that is absent is simply never
            // matched and nothing is thrown for it.
            for (Field pf : numberPicker.getClass().getDeclaredFields()) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    pf.set(numberPicker, new ColorDrawable(ContextCompat.getColor(getContext(), R.color.tuya_default_panel_divider)));
                } else if (pf.getName().equals("mSelectionDividerHeight")) {
                    pf.setAccessible(true);
                    // The field holds pixels, so this is a 1 px line, matching the Q path.
                    pf.set(numberPicker, 1); // 设置分割线高度
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the picker's internal text field. Empty text returns "", numeric text returns an
     * Integer (a label "25" gives 25), and any other outcome, such as a non-numeric label or a
     * missing field, returns null.
     */
    private Object getPickerInput(NumberPicker picker) {
        try {
            Field inputField = picker.getClass().getDeclaredField("mInputText");
            inputField.setAccessible(true);
            Object inputText = inputField.get(picker);
            if (inputText instanceof EditText) {
                EditText editText = (EditText) inputText;
                String input = editText.getText().toString();
                if (input.isEmpty()) {
                    return input;
                } else {
                    return Integer.parseInt(input);
                }

            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Q-and-later counterpart to the child loop in setPickerTextSize. It leaves out the size
     * change because setTextSize has already applied it.
     */
    private void configureInputs(NumberPicker numberPicker) {
        // 遍历所有子视图，将每个EditText设为单行数字输入
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setMaxLines(1);
            }
        }
        // 刷新NumberPicker以应用变化
        numberPicker.invalidate();
    }
}
