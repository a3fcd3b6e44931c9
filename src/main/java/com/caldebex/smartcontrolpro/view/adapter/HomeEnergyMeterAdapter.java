/*
 * Binds energy meter entries to monthly rows, showing each entry's index, its price with one
 * decimal followed by the price unit, and its percent both as text and as a rounded bar value.
 * Rows read the backing list in reverse order rather than the item passed in.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.EnergyMeterEntity;
import com.caldebex.smartcontrolpro.view.view.HorProgressBar;

import java.text.DecimalFormat;
import java.util.List;

public class HomeEnergyMeterAdapter extends BaseQuickAdapter<EnergyMeterEntity, BaseViewHolder> {


    private String priceUnit;

    public HomeEnergyMeterAdapter(List<EnergyMeterEntity> data, String priceUnit) {
        super(R.layout.item_home_energy_meter_month, data);
        this.priceUnit = priceUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyMeterEntity item) {
        TextView tvHomeEnergyMeterItemNo = helper.itemView.findViewById(R.id.tvHomeEnergyMeterItemNo);
        TextView tvHomeEnergyMeterItemMoney = helper.itemView.findViewById(R.id.tvHomeEnergyMeterItemMoney);
        TextView tvHomeEnergyMeterItemPercent = helper.itemView.findViewById(R.id.tvHomeEnergyMeterItemPercent);
        HorProgressBar mProgressBar = helper.itemView.findViewById(R.id.hpbHomeEnergyMeterItem);

        // Row position p reads entry 11 - p, so row 0 shows entry 11 and row 11 shows entry 0.
        // This needs twelve entries, since a shorter list fails at row 0 and a row past 11 gives a
        // negative index.
        int pos = 11 - helper.getAdapterPosition();//11-7=4     11-8=3     11-9=2    11-10=1   11-11=0
        tvHomeEnergyMeterItemNo.setText(String.valueOf(getData().get(pos).getIndex()));
        tvHomeEnergyMeterItemMoney.setText(String.valueOf(new DecimalFormat("0.0").format(getData().get(pos).getPrice()) + priceUnit));
        tvHomeEnergyMeterItemPercent.setText(String.valueOf(new DecimalFormat("0.0").format(getData().get(pos).getPercent()) + "%"));
        // A percent of 42.6 shows "42.6%" and sets the bar to 43.
        mProgressBar.setProgress(Math.round(getData().get(pos).getPercent()));
    }

    /**
     * Only rows bound after this call use the new unit, because no refresh is requested here.
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }
}
