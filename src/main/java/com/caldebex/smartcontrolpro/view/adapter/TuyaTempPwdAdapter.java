/*
 * Binds one stored temporary lock password per row: its name, password text, and start and end
 * times. The whole row is then coloured white when the phase is 2 and red for any other phase. The
 * Context passed to the constructor is used both for TimeUtils formatting and for colour lookups.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrolpro.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class TuyaTempPwdAdapter extends BaseQuickAdapter<tbl_TuyaSmartLockTempPassword,BaseViewHolder> {
    private Context context;
    public TuyaTempPwdAdapter(List<tbl_TuyaSmartLockTempPassword> data,Context context) {
        super(R.layout.item_tuya_temp_pwd_data, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_TuyaSmartLockTempPassword item) {
        TextView tvTuyaTempPwdTime01 = (TextView) helper.itemView.findViewById(R.id.tvTuyaTempPwdTime01);
        View vTuyaTempPwdTime = helper.itemView.findViewById(R.id.vTuyaTempPwdTime);
        TextView tvTuyaTempPwdName = (TextView) helper.itemView.findViewById(R.id.tvTuyaTempPwdName);
        TextView tvTuyaTempPwdText = (TextView) helper.itemView.findViewById(R.id.tvTuyaTempPwdText);
        TextView tvTuyaTempPwdTime02 = (TextView) helper.itemView.findViewById(R.id.tvTuyaTempPwdTime02);
        // The stored time is in seconds. Appending "000" to its decimal text multiplies it by 1000
        // to give the milliseconds Date expects, e.g. 1234 becomes 1234000. Long.parseLong throws
        // NumberFormatException if the stored value's text is not a whole number.
        String time01 = TimeUtils.getInstance(context).getTime(new Date(Long.parseLong(item.getEffectiveTime() + "000")), 5);
        tvTuyaTempPwdTime01.setText(time01);
        tvTuyaTempPwdName.setText(String.valueOf(item.getName()));
        tvTuyaTempPwdText.setText(String.valueOf(item.getPassword()));
        // The end time goes through the same seconds-to-milliseconds step and the same TimeUtils
        // format code as the start time.
        String time02 = TimeUtils.getInstance(context).getTime(new Date(Long.parseLong(item.getInvalidTime() + "000")), 5);
        tvTuyaTempPwdTime02.setText(time02);

        // All five views are recoloured in both branches, so a recycled row never keeps the
        // previous item's colour. Phase 2 gives white; every other value, including 0 or
        // unrecognised ones, gives red.
        if (item.getPhase() == 2){
            tvTuyaTempPwdTime01.setTextColor(context.getResources().getColor(R.color.white));
            vTuyaTempPwdTime.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvTuyaTempPwdName.setTextColor(context.getResources().getColor(R.color.white));
            tvTuyaTempPwdText.setTextColor(context.getResources().getColor(R.color.white));
            tvTuyaTempPwdTime02.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            tvTuyaTempPwdTime01.setTextColor(context.getResources().getColor(R.color.red));
            vTuyaTempPwdTime.setBackgroundColor(context.getResources().getColor(R.color.red));
            tvTuyaTempPwdName.setTextColor(context.getResources().getColor(R.color.red));
            tvTuyaTempPwdText.setTextColor(context.getResources().getColor(R.color.red));
            tvTuyaTempPwdTime02.setTextColor(context.getResources().getColor(R.color.red));
        }
    }
}
