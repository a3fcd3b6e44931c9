// Stand-in for Android-PickerView (a picker-dialog library that no registry serves here):
// a dialog with the caller's layout on top (its buttons call returnData/dismiss) and Android's
// DatePicker and TimePicker below it, for the fields the builder's type asks for. Seconds are not picked.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder mBuilder;
    private final Dialog mDialog;
    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        Calendar date = builder.date;
        mDatePicker = new DatePicker(builder.context);
        mDatePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        mTimePicker = new TimePicker(builder.context);
        mTimePicker.setIs24HourView(true);
        mTimePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setMinute(date.get(Calendar.MINUTE));
        boolean[] type = builder.type;
        if (type[0] || type[1] || type[2]) {
            root.addView(mDatePicker);
        }
        if (type[3] || type[4]) {
            root.addView(mTimePicker);
        }
        mDialog = new Dialog(builder.context);
        mDialog.setContentView(root);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Hands the picked date and time to the builder's OnTimeSelectListener.
     */
    public void returnData() {
        boolean[] type = mBuilder.type;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                type[3] ? mTimePicker.getHour() : 0, type[4] ? mTimePicker.getMinute() : 0, 0);
        mBuilder.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
