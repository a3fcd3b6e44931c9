package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

/**
 * Settings screen for an air device's configuration. The device type decides the title, the number
 * of tabs, the relay column labels and which channel, sensor and IR learning panels are shown.
 */
public class ModifyAirConfigurationFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields when the layout is bound, and it needs them non-private and
     * non-static. They are null until binding, so switchRelaySettingType must run only after it.
     */
    @BindView(R.id.llModifyAirLearnIRAutoAC1)
    LinearLayout llModifyAirLearnIRAutoAC1;
    @BindView(R.id.llModifyAirLearnIRAutoTv)
    LinearLayout llModifyAirLearnIRAutoTv;
    @BindView(R.id.llModifyAirLearnIRAutoTVBOXOrIPTV)
    LinearLayout llModifyAirLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.llModifyAirLearnIRAutoDVD)
    LinearLayout llModifyAirLearnIRAutoDVD;
    @BindView(R.id.llModifyAirLearnIRAutoProjector)
    LinearLayout llModifyAirLearnIRAutoProjector;
    /**
     * This is the heading above the sensor rows. Every branch that shows sensor rows also makes it
     * visible.
     */
    @BindView(R.id.tvModifyAirChannelSensor)
    TextView tvModifyAirChannelSensor;

    /**
     * The motion sensor row is used only by types 18 and 19, which check the move option by
     * default.
     */
    @BindView(R.id.llModifyAirChannelSensorMove)
    LinearLayout llModifyAirChannelSensorMove;
    @BindView(R.id.rgModifyAirSensorMove)
    RadioGroup rgModifyAirSensorMove;
    @BindView(R.id.rbModifyAirSensorMoveForMove)
    RadioButton rbModifyAirSensorMoveForMove;
    @BindView(R.id.tvModifyAirConfigurationTitle)
    TextView tvModifyAirConfigurationTitle;
    @BindView(R.id.tvModifyAirRelayOne)
    TextView tvModifyAirRelayOne;
    @BindView(R.id.tvModifyAirRelayThree)
    TextView tvModifyAirRelayThree;
    @BindView(R.id.tvModifyAirRelayFour)
    TextView tvModifyAirRelayFour;
    @BindView(R.id.tvModifyAirRelayFive)
    TextView tvModifyAirRelayFive;
    /**
     * The setting radio buttons keep their None, Curtain, Light and LightAndCurtain names for
     * every device. Types 8, 16 and 20 relabel them through the matching text views, so for those
     * types the name says nothing about the wiring.
     */
    @BindView(R.id.rbModifyAirRelaySettingNone)
    RadioButton rbModifyAirRelaySettingNone;
    @BindView(R.id.tvModifyAirRelaySettingNone)
    TextView tvModifyAirRelaySettingNone;
    @BindView(R.id.rbModifyAirRelaySettingCurtain)
    RadioButton rbModifyAirRelaySettingCurtain;
    @BindView(R.id.tvModifyAirRelaySettingCurtain)
    TextView tvModifyAirRelaySettingCurtain;
    @BindView(R.id.rbModifyAirRelaySettingLight)
    RadioButton rbModifyAirRelaySettingLight;
    @BindView(R.id.tvModifyAirRelaySettingLight)
    TextView tvModifyAirRelaySettingLight;
    @BindView(R.id.rbModifyAirRelaySettingLightAndCurtain)
    RadioButton rbModifyAirRelaySettingLightAndCurtain;
    @BindView(R.id.tvModifyAirRelaySettingLightAndCurtain)
    TextView tvModifyAirRelaySettingLightAndCurtain;
    @BindView(R.id.llModifyAirChannelCh1)
    LinearLayout llModifyAirChannelCh1;
    @BindView(R.id.llModifyAirChannelCh2)
    LinearLayout llModifyAirChannelCh2;
    @BindView(R.id.llModifyAirChannelCh3)
    LinearLayout llModifyAirChannelCh3;
    @BindView(R.id.llModifyAirChannelCh4)
    LinearLayout llModifyAirChannelCh4;

    @BindView(R.id.tvModifyAirRelayTopFive)
    TextView tvModifyAirRelayTopFive;
    @BindView(R.id.llModifyAirChannelCurtain)
    LinearLayout llModifyAirChannelCurtain;
    @BindView(R.id.llModifyAirChannel2Curtain)
    LinearLayout llModifyAirChannel2Curtain;

    @BindView(R.id.rgModifyAirSensorCh1)
    RadioGroup rgModifyAirSensorCh1;
    @BindView(R.id.rbModifyAirSensorCh1ForNO)
    RadioButton rbModifyAirSensorCh1ForNO;
    @BindView(R.id.llModifyAirChannelSensorCh1)
    LinearLayout llModifyAirChannelSensorCh1;
    @BindView(R.id.rgModifyAirSensorCh2)
    RadioGroup rgModifyAirSensorCh2;
    @BindView(R.id.rbModifyAirSensorCh2ForNO)
    RadioButton rbModifyAirSensorCh2ForNO;
    @BindView(R.id.llModifyAirChannelSensorCh2)
    LinearLayout llModifyAirChannelSensorCh2;
    @BindView(R.id.rgModifyAirSensorCh3)
    RadioGroup rgModifyAirSensorCh3;
    @BindView(R.id.rbModifyAirSensorCh3ForNO)
    RadioButton rbModifyAirSensorCh3ForNO;
    @BindView(R.id.llModifyAirChannelSensorCh3)
    LinearLayout llModifyAirChannelSensorCh3;
    /**
     * This option is checked only for type 6, together with making its group visible.
     */
    @BindView(R.id.rbModifyAirChannelForChannel)
    RadioButton rbModifyAirChannelForChannel;
    @BindView(R.id.rgModifyAirChannel)
    RadioGroup rgModifyAirChannel;


    // Shows the relay setting panel that fits the given air device type.
    private void switchRelaySettingType(int index) {
        switch (index) {
            // No title is set for this type, so the title keeps its earlier text. The same holds
            // for types 5, 12 and 15.
            case 3: {
                // Every branch that builds a layout calls this first, so the visibility, text and
                // checked state set after it take effect over whatever it sets.
                changeRelaySetting();
                // Only relaySettingNum 1, 4 and 0 are handled here, and there is no default
                // branch. Any other value leaves tabSize, the tab icons, the radio buttons and the
                // relay labels as changeRelaySetting and earlier calls left them. The other nested
                // switches in this method behave the same way.
                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        // Wherever this three-way choice is offered, light mode uses five tabs,
                        // curtain four and none three. Keep tabSize and the switchVisibleIv
                        // argument equal when changing any branch.
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");
                        tvModifyAirRelayThree.setText("CH3");
                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        // Relays one and two drive the curtain and relay three drives a light. For
                        // that reason only the curtain panel and CH3 are shown, and the labels
                        // read Open, Close, Light.
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("Light");
                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            case 4: {
                // The title is fixed text per device type. Some types, such as 3 and 5, set none.
                tvModifyAirConfigurationTitle.setText("VEN-3D-UV");
                changeRelaySetting();
                // A fixed-wiring device forces the relay setting to 1. This overwrites any value
                // stored for it, so code that reads relaySettingNum later sees 1.
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 5: {
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 6: {
                tvModifyAirConfigurationTitle.setText("ADS-RGBW-0-10V");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);

                // Only type 6 shows the channel group, and the Channel option is checked each time
                // it appears.
                rgModifyAirChannel.setVisibility(View.VISIBLE);
                rbModifyAirChannelForChannel.setChecked(true);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                llModifyAirChannelCh3.setVisibility(View.VISIBLE);

                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                // setChecked on a RadioButton in a RadioGroup unchecks the others in that group.
                // This line therefore resets the sensor input to NO each time the method runs,
                // replacing any choice made before on this screen.
                rbModifyAirSensorCh1ForNO.setChecked(true);

                llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh2ForNO.setChecked(true);
            }
            break;
            case 7: {
                tvModifyAirConfigurationTitle.setText("ADS-3R-3Z");
                changeRelaySetting();
                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");
                        tvModifyAirRelayThree.setText("CH3");
                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);

                        llModifyAirChannelSensorCh3.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh3.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh3ForNO.setChecked(true);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("Light");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the CH4 row's space in the layout, unlike GONE, so rows
                        // below it do not move. Only this branch hides CH4 this way.
                        llModifyAirChannelCh4.setVisibility(View.INVISIBLE);

                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);

                        llModifyAirChannelSensorCh3.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh3.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh3ForNO.setChecked(true);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            case 8: {
                tvModifyAirConfigurationTitle.setText("VEN-AC-3R-HC");
                changeRelaySetting();
                // For this device the six tabs stay the same whatever relay setting is chosen,
                // unlike the light/curtain devices.
                tabSize = 6;
                switchVisibleIv(6);
                switchVisibleIvSelector(currentTab);

                // The fourth setting option is made visible only for types 8, 15 and 16. Type 20
                // relabels None, Light and Curtain but never shows it.
                rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);

                tvModifyAirRelaySettingNone.setText("None");
                tvModifyAirRelaySettingLight.setText("Room Fan Thermostat");
                tvModifyAirRelaySettingCurtain.setText("Single Stage Room Thermostat");
                tvModifyAirRelaySettingLightAndCurtain.setText("Water Based Cooling System");
                // The radio buttons keep their Light/Curtain names but were relabelled above, so
                // for this device their codes differ from other devices. Light is 2, Curtain is
                // 15, LightAndCurtain is 5 and None is 0. The tab count of six is set once before
                // this switch and does not depend on the choice.
                switch (relaySettingNum) {
                    case 5: {
                        rbModifyAirRelaySettingLightAndCurtain.setChecked(true);
                        tvModifyAirRelayOne.setText("Y");
                        tvModifyAirRelayTwo.setText("G1");
                        tvModifyAirRelayThree.setText("G3");
                    }
                    break;
                    case 2: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tvModifyAirRelayOne.setText("G1");
                        tvModifyAirRelayTwo.setText("G2");
                        tvModifyAirRelayThree.setText("G3");
                    }
                    break;
                    case 15: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tvModifyAirRelayOne.setText("G");
                        tvModifyAirRelayTwo.setText("Y");
                        tvModifyAirRelayThree.setText("W");
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            // Only the title changes here. changeRelaySetting, tabSize, relaySettingNum and the
            // tab icons are left alone, so this type keeps the tabs and panels of whatever was
            // shown before. The same holds for 22.
            case 9: {
                tvModifyAirConfigurationTitle.setText("Air Device");
            }
            break;
            case 10: {
                tvModifyAirConfigurationTitle.setText("ACM-2R-2Z");
                changeRelaySetting();
                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        // This module has two relays, so the third column and its header are
                        // removed with GONE and the remaining columns close up. Types 12 and 14 do
                        // the same.
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");

                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);

                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            case 11: {
                tvModifyAirConfigurationTitle.setText("AIR-2IRE");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
            }
            break;
            case 12: {
                changeRelaySetting();
                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");

                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            case 13: {
                tvModifyAirConfigurationTitle.setText("AIR-IRE-T");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
            }
            break;
            case 14: {
                tvModifyAirConfigurationTitle.setText("ADS-2R2Z");
                changeRelaySetting();

                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");

                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);

                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            case 15: {
                changeRelaySetting();
                rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                // This device has four relays. With 14, relays one and two drive a curtain and
                // relays three and four are plain channels. With 4 there are two curtains, relays
                // 1–2 and 3–4, which is why Open/Close repeats and the second curtain panel
                // appears. With 1 there are four light channels. Both curtain modes use four tabs,
                // light uses five and none uses three.
                switch (relaySettingNum) {
                    case 14: {
                        rbModifyAirRelaySettingLightAndCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("CH3");
                        tvModifyAirRelayFour.setText("CH4");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh4.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("Open");
                        tvModifyAirRelayFour.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannel2Curtain.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");
                        tvModifyAirRelayThree.setText("CH3");
                        tvModifyAirRelayFour.setText("CH4");
                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        // In four-channel light mode all four channel rows are shown, and the
                        // labels match: CH1 to CH4.
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh4.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                        tvModifyAirRelayFour.setText("");
                    }
                    break;
                }
            }
            break;
            case 16: {
                tvModifyAirConfigurationTitle.setText("VEN-AC-4R-HC");
                changeRelaySetting();
                tabSize = 6;
                switchVisibleIv(6);
                switchVisibleIvSelector(currentTab);

                rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);

                tvModifyAirRelaySettingNone.setText("None");
                tvModifyAirRelaySettingLight.setText("Cooling,Heating Packaged System");
                tvModifyAirRelaySettingCurtain.setText("Room Cooling Thermostat with 3 fan Speeds");
                tvModifyAirRelaySettingLightAndCurtain.setText("Room Heating Thermostat with 3 fan Speeds");
                // Here Light stands for 16, Curtain for 7, LightAndCurtain for 8 and None for 0.
                // All four cases show the fourth relay column, so the panel always has four
                // columns. None only blanks the labels.
                switch (relaySettingNum) {
                    case 8: {
                        rbModifyAirRelaySettingLightAndCurtain.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("W");
                        tvModifyAirRelayTwo.setText("G1");
                        tvModifyAirRelayThree.setText("G2");
                        tvModifyAirRelayFour.setText("G3");
                    }
                    break;
                    case 16: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("G");
                        tvModifyAirRelayTwo.setText("Y");
                        tvModifyAirRelayThree.setText("W");
                        tvModifyAirRelayFour.setText("O/B");
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                        tvModifyAirRelayFour.setText("");
                    }
                    break;
                    case 7: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Y");
                        tvModifyAirRelayTwo.setText("G1");
                        tvModifyAirRelayThree.setText("G2");
                        tvModifyAirRelayFour.setText("G3");
                    }
                    break;
                }
            }
            break;
            case 17: {
                tvModifyAirConfigurationTitle.setText("AIR ADS 1D1Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 18: {
                tvModifyAirConfigurationTitle.setText("AIR-PIR-CM");
                changeRelaySetting();
                relaySettingNum = 1;
                // This is a sensor with no relay outputs, so it gets two tabs and only the motion
                // sensor row. The motion option is checked as the default.
                tabSize = 2;
                switchVisibleIv(2);
                switchVisibleIvSelector(currentTab);

                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                llModifyAirChannelSensorMove.setVisibility(View.VISIBLE);
                rgModifyAirSensorMove.setVisibility(View.VISIBLE);
                rbModifyAirSensorMoveForMove.setChecked(true);

            }
            break;
            case 19: {
                tvModifyAirConfigurationTitle.setText("AIR-ES-IR");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                // This type shows the IR learning rows together with the motion sensor and uses
                // four tabs. Types 21 and 24 show the same learning rows without a sensor and use
                // three tabs.
                llModifyAirLearnIRAutoAC1.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTv.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoDVD.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoProjector.setVisibility(View.VISIBLE);

                //sensor status
                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                llModifyAirChannelSensorMove.setVisibility(View.VISIBLE);
                rgModifyAirSensorMove.setVisibility(View.VISIBLE);
                rbModifyAirSensorMoveForMove.setChecked(true);
            }
            break;
            case 20: {
                tvModifyAirConfigurationTitle.setText("VEN-AC-5R-LC");
                changeRelaySetting();
                tabSize = 6;
                switchVisibleIv(6);
                switchVisibleIvSelector(currentTab);

                tvModifyAirRelaySettingNone.setText("None");
                tvModifyAirRelaySettingLight.setText("Single/Double Stage ... Packaged System");
                tvModifyAirRelaySettingCurtain.setText("Room Thermostat with 3 Fan Speeds");
                // Light stands for 17 and Curtain for 18. LightAndCurtain is not made visible for
                // this device. Every case shows the fourth and fifth relay columns, so five
                // columns appear even for None, where the labels are only blanked.
                switch (relaySettingNum) {
                    case 18: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        vModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("G1");
                        tvModifyAirRelayTwo.setText("G2");
                        tvModifyAirRelayThree.setText("G3");
                        tvModifyAirRelayFour.setText("Y1");
                        tvModifyAirRelayFive.setText("W1");
                    }
                    break;
                    case 17: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        vModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Y1");
                        tvModifyAirRelayTwo.setText("W1");
                        tvModifyAirRelayThree.setText("O/B");
                        tvModifyAirRelayFour.setText("G");
                        tvModifyAirRelayFive.setText("*");
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        vModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                        tvModifyAirRelayFour.setText("");
                        tvModifyAirRelayFive.setText("");
                    }
                    break;
                }
            }
            break;
            case 21: {
                tvModifyAirConfigurationTitle.setText("Mini-IR-Emitter");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
                llModifyAirLearnIRAutoAC1.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTv.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoDVD.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoProjector.setVisibility(View.VISIBLE);
            }
            break;
            case 22: {
                tvModifyAirConfigurationTitle.setText("VEN Floor Heater");
            }
            break;
            case 23: {
                tvModifyAirConfigurationTitle.setText("VEN-1S-1G-HC");
                changeRelaySetting();
                relaySettingNum = 1;
                rbModifyAirRelaySettingLight.setChecked(true);
                tabSize = 5;
                switchVisibleIv(5);
                switchVisibleIvSelector(currentTab);
                // None and Curtain are hidden with INVISIBLE, so Light stays the only choice while
                // the row keeps its width. Columns two and three use GONE, so only CH1 remains.
                rbModifyAirRelaySettingNone.setVisibility(View.INVISIBLE);
                rbModifyAirRelaySettingCurtain.setVisibility(View.INVISIBLE);
                tvModifyAirRelaySettingNone.setVisibility(View.INVISIBLE);
                tvModifyAirRelaySettingCurtain.setVisibility(View.INVISIBLE);
                tvModifyAirRelayTopTwo.setVisibility(View.GONE);
                vModifyAirRelayTopThree.setVisibility(View.GONE);
                tvModifyAirRelayTopThree.setVisibility(View.GONE);
                tvModifyAirRelayTwo.setVisibility(View.GONE);
                vModifyAirRelayThree.setVisibility(View.GONE);
                tvModifyAirRelayThree.setVisibility(View.GONE);
                tvModifyAirRelayOne.setText("CH1");
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 24: {
                tvModifyAirConfigurationTitle.setText("AIR-IR-Emitter");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
                llModifyAirLearnIRAutoAC1.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTv.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoDVD.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoProjector.setVisibility(View.VISIBLE);
            }
            break;
            case 25: {
                tvModifyAirConfigurationTitle.setText("ACM-3Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 2;
                switchVisibleIv(2);
                switchVisibleIvSelector(currentTab);

                //sensor status
                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                // This type has three sensor inputs and no relay panel, so it uses two tabs. Each
                // input starts at NO.
                llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh1ForNO.setChecked(true);

                llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh2ForNO.setChecked(true);

                llModifyAirChannelSensorCh3.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh3.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh3ForNO.setChecked(true);
            }
            break;
            case 26: {
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D1Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 27: {
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D2Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            // Any type not listed, including negative values and 0 to 2, gets a bare single-tab
            // layout with relaySettingNum 1.
            default: {
                tvModifyAirConfigurationTitle.setText("AIR Device");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 1;
                switchVisibleIv(1);
                switchVisibleIvSelector(currentTab);
            }
            break;
        }


    }

}
