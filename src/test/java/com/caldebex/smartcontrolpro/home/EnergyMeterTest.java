/*
 * Puts a power meter on the bus at 1-8 with a voltage, a power reading and a first-month total,
 * and registers it in the power meter table with four price levels. The test then taps the energy
 * tile. The meter page must show voltage, power, price per hour and the month's use, and the home
 * tile must then show the same voltage and price. The hourly price follows from 1.5 kW at 0.2 per
 * kWh, giving 0.300 USD.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.home.EnergyMeterActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;

import org.junit.Test;

import standin.BusStandin;

/** The energy tile opens the meter page, which reads the power meter on the bus (clock, live values, months)
 * and prices them; the tile then shows the same values. */
public class EnergyMeterTest extends PanelCase {

    @Test
    public void meterPageReadsThePowerMeter() {
        // addDevice returns the new device; its meter field and the local meter hold the same
        // object, so the settings below reach the bus.
        BusStandin.Meter meter = rig.bus.addDevice(1, 8, 0x0160).meter = new BusStandin.Meter();
        meter.volts = 229.6f;
        meter.kw = 1.5f;
        meter.months[0] = 100; // under the first level (520 kWh): price 0.2 per kWh
        rig.openHome();
        // Inserted after openHome and before startMain, so the main screen finds the meter; the
        // price levels are separated by underscores.
        tbl_PowerMeterSelectDao.insertOneData(new tbl_PowerMeter(0, "1", "8", "", 1, "0.2_0.3_0.4_0.5", "", "USD"));
        MainActivity main = rig.startMain();

        rig.tap(R.id.rlHomeEnergyMeter);
        Intent page = rig.awaitStarted(EnergyMeterActivity.class);
        assertNotNull(page);
        EnergyMeterActivity energy = rig.open(EnergyMeterActivity.class, page).get();
        TextView volts = energy.findViewById(R.id.tvHomeEnergyMeterLive01);
        assertTrue(rig.idleUntil(() -> volts.getText().toString().equals("229.6V")));
        assertEquals("1.50kW", text(energy.findViewById(R.id.tvHomeEnergyMeterLive03)));
        // 1.5 kW × 0.2 per kWh = 0.3, shown with three decimals and the currency.
        assertEquals("0.300USD/H", text(energy.findViewById(R.id.tvHomeEnergyMeterLive04)));
        // The month total of 100 is shown with one decimal.
        assertEquals("100.0kWh", text(energy.findViewById(R.id.tvHomeEnergyMeterCurrentMonth01)));
        assertEquals("229.6V", text(main.findViewById(R.id.tvHomePowerMeterV)));
        assertEquals("0.300USD/H", text(main.findViewById(R.id.tvHomePowerMeterUSD)));
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
