package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingModifyAirSaveReturn;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Air configuration screen: page switching, indicator display, dialogs and the server list popup.
 */
public class ModifyAirConfigurationFragment extends BaseFragment {
    //For equipment types
    private int airDeviceType;

    @BindView(R.id.nsvModifyAirChannel)
    NestedScrollView nsvModifyAirChannel;
    @BindView(R.id.nsvModifyAirLearnIRAuto)
    NestedScrollView nsvModifyAirLearnIRAuto;
    @BindView(R.id.llModifyAirInformation)
    LinearLayout llModifyAirInformation;
    @BindView(R.id.llModifyAirSelectRoom)
    LinearLayout llModifyAirSelectRoom;
    @BindView(R.id.llModifyAirBlackoutSetting)
    LinearLayout llModifyAirBlackoutSetting;
    @BindView(R.id.rlModifyAirACSetting)
    RelativeLayout rlModifyAirACSetting;
    @BindView(R.id.rlModifyAirTemperatureType)
    RelativeLayout rlModifyAirTemperatureType;
    @BindView(R.id.llModifyAirRelaySetting)
    LinearLayout llModifyAirRelaySetting;

    @BindView(R.id.rlModifyAirBlackoutSettingForAC)
    RelativeLayout rlModifyAirBlackoutSettingForAC;

    // Page indicators
    @BindView(R.id.ivModifyAirIndicator01)
    ImageView ivModifyAirIndicator01;
    @BindView(R.id.ivModifyAirIndicator02)
    ImageView ivModifyAirIndicator02;
    @BindView(R.id.ivModifyAirIndicator03)
    ImageView ivModifyAirIndicator03;
    @BindView(R.id.ivModifyAirIndicator04)
    ImageView ivModifyAirIndicator04;
    @BindView(R.id.ivModifyAirIndicator05)
    ImageView ivModifyAirIndicator05;
    @BindView(R.id.ivModifyAirIndicator06)
    ImageView ivModifyAirIndicator06;

    @BindView(R.id.lvModifyAirLoading)
    LoadingView lvModifyAirLoading;
    @BindView(R.id.rgModifyAirACSettingSave)
    RadioGroup rgModifyAirACSettingSave;
    @BindView(R.id.llModifyAirACSettingIRSave)
    LinearLayout llModifyAirACSettingIRSave;

    // Server info
    @BindView(R.id.llModifyAirServerInfo)
    LinearLayout llModifyAirServerInfo;
    @BindView(R.id.btnModifyAirServerInfoEdit)
    Button btnModifyAirServerInfoEdit;
    @BindView(R.id.etModifyAirServerInfoServerIp)
    EditText etModifyAirServerInfoServerIp;
    @BindView(R.id.ivModifyAirServerInfoServerIp)
    ImageView ivModifyAirServerInfoServerIp;

    private int isServerOrAir;// 0: SERVER, otherwise: Air
    private AlertDialog dialog;
    private PopupWindow popupWindow;
    private List<View> viewList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_air_configuration;
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }


    @Override
    protected void initPresenter() {
    }


    /**
     * Both page methods treat 0..tabSize-1 as the valid tabs. With tabSize 4, Next on tab 3 opens
     * the save dialog instead of moving on.
     */
    private int currentTab = 0;
    private int tabSize = 4;

    /**
     * Does not wrap: on tab 0 it only shows a toast and leaves the page and indicators as they
     * are.
     */
    private void beforePage() {
        if (currentTab > 0){
            currentTab --;
            switchVisible(currentTab);
            switchVisibleIvSelector(currentTab);
        } else {
            showToast("End");
        }
    }

    /**
     * The last page does not advance. Pressing Next there is what opens the save dialog.
     */
    private void nextPage() {
        if (currentTab+1 < tabSize){
            currentTab ++;
            switchVisible(currentTab);
            switchVisibleIvSelector(currentTab);
        } else {
            showModifyAirConfigurationSaveDialog();
        }
    }

    private boolean isSaveOk = false;
    private boolean isFinish = false;

    /**
     * Runs at most once per fragment instance: a second call after isFinish is set does not pop
     * the back stack again or post a second event.
     */
    private void saveOk() {
        if (isFinish) return;
        isFinish = true;
        // The null check keeps a missing loading view from stopping the remaining finish steps.
        if (lvModifyAirLoading!=null) {
            lvModifyAirLoading.setVisibility(View.GONE);
            lvModifyAirLoading.overTextLoading();
        }
        showToast(getResources().getString(R.string.save_succeed));
        AppUtils.hideSoftKeyboard(getContext(), viewList);
        // Throws NullPointerException if the fragment is no longer attached to an activity. The
        // event is posted after this, so a detached fragment posts nothing.
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
        // The event carries isServerOrAir so the receiver can tell a server save from a device
        // save.
        EventBus.getDefault().post(SettingModifyAirSaveReturn.getInstance(true, isServerOrAir));
    }

    // Shows the page for the given tab, depending on the device type
    private void switchVisible(int tab) {

        // The server flow has two pages: information, then server info.
        if (isServerOrAir == 0) {//Server
            switchVisiblePageFive();
            switch (tab) {
                case 0:
                    llModifyAirInformation.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    llModifyAirServerInfo.setVisibility(View.VISIBLE);
                    break;

            }
        } else {
            // Device types are grouped by page layout. This group has five pages: information,
            // room, relay, channel, blackout.
            switch (airDeviceType) {
                case 3:
                case 12:
                case 23:
                case 15:
                case 7:
                case 14:
                case 10:
                    switchVisiblePageFive();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            llModifyAirRelaySetting.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            llModifyAirBlackoutSetting.setVisibility(View.VISIBLE);
                            break;

                    }

                    break;
                // Four pages: the same as the five-page group but without the relay page.
                case 5:
                case 17:
                case 27:
                case 26:
                case 4:
                    switchVisiblePageFour();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            llModifyAirBlackoutSetting.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // Type 6 hides the same views as the four-page group but has only three pages.
                // There is no blackout page.
                case 6:
                    switchVisiblePageFour();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // Two pages: information, then channel.
                case 25:
                case 18:
                    switchVisiblePageTwo();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // A single information page. Tabs other than 0 leave it hidden.
                case 2:
                case 22:
                case 1:
                    switchVisiblePageOne();
                    if (tab == 0) {
                        llModifyAirInformation.setVisibility(View.VISIBLE);
                    }
                    break;
                // Six pages. The AC setting page here uses the radio-group save control, and
                // blackout uses the AC variant of the layout.
                case 16:
                case 8:
                case 20:
                    switchVisiblePageAcSix();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            rlModifyAirACSetting.setVisibility(View.VISIBLE);
                            rgModifyAirACSettingSave.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            llModifyAirRelaySetting.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            rlModifyAirBlackoutSettingForAC.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            rlModifyAirTemperatureType.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // Three pages. The AC setting page uses the IR save row instead of the radio
                // group.
                case 13:
                case 11:
                    switchVisiblePageAcSix();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            rlModifyAirACSetting.setVisibility(View.VISIBLE);
                            llModifyAirACSettingIRSave.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // Four pages, with the IR auto-learn page before channel.
                case 19:
                    switchVisiblePageFourAIR();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirLearnIRAuto.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // Three pages, ending with the IR auto-learn page.
                case 21:
                case 24:
                    switchVisiblePageThreeAIR();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirLearnIRAuto.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        }

    }

    private void switchVisiblePageOne() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageTwo() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageThreeAIR() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        nsvModifyAirLearnIRAuto.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageFourAIR() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        nsvModifyAirLearnIRAuto.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
    }

    /**
     * Also hides the server info page, so a previously shown server page does not stay visible.
     */
    private void switchVisiblePageFour() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
        llModifyAirBlackoutSetting.setVisibility(View.INVISIBLE);
        llModifyAirServerInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * The server flow uses this hide set as well, because it includes llModifyAirServerInfo.
     */
    private void switchVisiblePageFive() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        llModifyAirRelaySetting.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
        llModifyAirBlackoutSetting.setVisibility(View.INVISIBLE);
        llModifyAirServerInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides both AC save controls, so only the one chosen on page 2 becomes visible.
     */
    private void switchVisiblePageAcSix() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        rlModifyAirACSetting.setVisibility(View.INVISIBLE);
        llModifyAirACSettingIRSave.setVisibility(View.INVISIBLE);
        rgModifyAirACSettingSave.setVisibility(View.INVISIBLE);
        llModifyAirRelaySetting.setVisibility(View.INVISIBLE);
        rlModifyAirBlackoutSettingForAC.setVisibility(View.INVISIBLE);
        rlModifyAirTemperatureType.setVisibility(View.INVISIBLE);
    }


    // Shows as many indicators as there are pages
    private void switchVisibleIv(int tab) {
        ivModifyAirIndicator01.setVisibility(View.GONE);
        ivModifyAirIndicator02.setVisibility(View.GONE);
        ivModifyAirIndicator03.setVisibility(View.GONE);
        ivModifyAirIndicator04.setVisibility(View.GONE);
        ivModifyAirIndicator05.setVisibility(View.GONE);
        ivModifyAirIndicator06.setVisibility(View.GONE);
        switch (tab) {
            case 1:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                break;
            case 4:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                ivModifyAirIndicator04.setVisibility(View.VISIBLE);
                break;
            case 5:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                ivModifyAirIndicator04.setVisibility(View.VISIBLE);
                ivModifyAirIndicator05.setVisibility(View.VISIBLE);
                break;
            case 6:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                ivModifyAirIndicator04.setVisibility(View.VISIBLE);
                ivModifyAirIndicator05.setVisibility(View.VISIBLE);
                ivModifyAirIndicator06.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Change Icon - Selector
    private void switchVisibleIvSelector(int tab) {
        ivModifyAirIndicator01.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator02.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator03.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator04.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator05.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator06.setImageResource(R.drawable.icon_air_guide_off);
        switch (tab) {
            case 0:
                ivModifyAirIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 1:
                ivModifyAirIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 2:
                ivModifyAirIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 3:
                ivModifyAirIndicator04.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 4:
                ivModifyAirIndicator05.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 5:
                ivModifyAirIndicator06.setImageResource(R.drawable.icon_air_guide_on);
                break;
        }
    }

    /**
     * Only one dialog is tracked at a time. The field is reassigned here, and the button handlers
     * dismiss whatever the field holds when clicked.
     */
    private void showModifyAirConfigurationSaveDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = android.view.View.inflate(getActivity(), R.layout.dialog_modify_air_configuration_save, null);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSave = view.findViewById(R.id.btnSave);

        btnSave.setOnClickListener(v -> {

            // Dismissed before validation, so a failed check leaves the user on the current page
            // with no dialog open.
            dialog.dismiss();

            //Hide Keyboard
            AppUtils.hideSoftKeyboard(getContext(), viewList);


            //Validate data

            if (checkSaveData()) {
                // The loading view is shown only when validation passes, and isSaveOk is reset
                // before the device request starts.
                lvModifyAirLoading.setVisibility(View.VISIBLE);
                lvModifyAirLoading.showTextLoading("Saving...");
                isSaveOk = false;
                modifyDevice();
            }


        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        // With outside touch enabled, the dialog closes through the cancel path as well as through
        // the buttons.
        dialog.setCanceledOnTouchOutside(true);//When touching the outside of the window, the window is allowed to close.
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        // Zero spacing lets the inflated layout fill the dialog's frame.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    private void showModifyAirServerDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = android.view.View.inflate(getActivity(), R.layout.dialog_modify_air_server, null);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        // Confirm unlocks the server IP field. The edit button is hidden so this dialog cannot be
        // triggered again.
        btnConfirm.setOnClickListener(v -> {
            // Enable editing of the server IP
            btnModifyAirServerInfoEdit.setVisibility(View.GONE);
            etModifyAirServerInfoServerIp.setEnabled(true);
            ivModifyAirServerInfoServerIp.setEnabled(true);

            // Both focus flags are needed for requestFocus to succeed while the device is in touch
            // mode.
            etModifyAirServerInfoServerIp.setFocusable(true);
            etModifyAirServerInfoServerIp.setFocusableInTouchMode(true);
            etModifyAirServerInfoServerIp.requestFocus();

            // Throws NullPointerException if the fragment is detached when Confirm is pressed.
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            // toggleSoftInput flips the keyboard state: it shows the keyboard if hidden, but hides
            // it if it is already visible.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//When touching the outside of the window, the window is allowed to close.
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Builds a popup listing listValue, sized from the anchor layout. Picking an entry copies it
     * into the server IP field.
     */
    private void showServerList(LinearLayout linearLayout, List<String> listValue) {

        ListView lvPopup = new ListView(getActivity());
        lvPopup.setAdapter(new ArrayAdapter(Objects.requireNonNull(getActivity()), R.layout.item_popup_modify_air_server, listValue));

        lvPopup.setOnItemClickListener((parent, view, position, id) -> {

            // position indexes listValue directly, because the adapter is built over the same
            // list.
            etModifyAirServerInfoServerIp.setText(listValue.get(position));
            ivModifyAirServerInfoServerIp.setImageResource(R.drawable.icon_project_setting_spinner_down);
            popupWindow.dismiss();
        });

        // Width matches the anchor. Height is one anchor-row height per entry plus 30 px, e.g. 3
        // entries at 48 px gives 48*3+30 = 174. getWidth and getHeight return 0 before the anchor
        // is laid out.
        int width = linearLayout.getWidth();
        int height = linearLayout.getHeight() * listValue.size() + 30;
        // Created focusable, so the popup takes key and touch input while open.
        popupWindow = new PopupWindow(lvPopup, width, height, true);
        // Resets the spinner arrow however the popup closes, including outside taps.
        popupWindow.setOnDismissListener(() -> {
            ivModifyAirServerInfoServerIp.setImageResource(R.drawable.icon_project_setting_spinner_down);
            popupWindow.dismiss();
        });
        // A background drawable is set together with outside-touchable, which lets taps outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        // Dismiss the popup when touching outside
        popupWindow.setOutsideTouchable(true);
    }


}
