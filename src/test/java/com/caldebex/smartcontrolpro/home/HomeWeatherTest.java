package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The weather card shows today's weather for the home's place (Kabul by default) from the weather API. */
public class HomeWeatherTest extends PanelCase {

    @Test
    public void cardShowsTodaysWeather() throws Exception {
        MainActivity main = rig.startMain();
        TextView temperature = main.findViewById(R.id.tvTemperatureToday);
        assertTrue(rig.idleUntil(() -> temperature.getText().length() > 0));

        // What the weather API says for Kabul now, asked the plain way (its port answers plain GETs too).
        try (InputStream in = new URL("http://127.0.0.1:" + PanelRig.weather.getPort()
                + "/data/2.5/weather?q=Kabul&units=metric&appid=x").openStream()) {
            JsonObject now = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject values = now.getAsJsonObject("main");
            assertEquals("Kabul", ((TextView) main.findViewById(R.id.tvWeatherCity)).getText().toString());
            assertEquals(Math.round(values.get("temp").getAsDouble()) + "°C", temperature.getText().toString());
            assertEquals(values.get("humidity").getAsInt() + "%",
                    ((TextView) main.findViewById(R.id.tvPercentageToday)).getText().toString());
        }
    }
}
