/*
 * Shows a password prompt and checks the entry against the password stored in Hawk under
 * lock_password_new. The type argument picks what a correct password unlocks. Type 0 stores a
 * TimeUtils value under setting_login_new and posts HomeGoToSetting on the EventBus. Types 1 and 2
 * focus the given EditText, open the keyboard on it and set a Hawk flag. The shared singleton
 * keeps only the last dialog it built, which the button handlers dismiss.
 */
package com.caldebex.smartcontrolpro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.HomeGoToSetting;

import org.greenrobot.eventbus.EventBus;

public class LoginDialogUtil {
    private static volatile LoginDialogUtil loginDialogUtil = null;
    /**
     * Last dialog built by showEnterDialog; the button handlers dismiss whatever this holds at the
     * moment they run.
     */
    private AlertDialog dialog;

    private LoginDialogUtil() {
    }

    public static LoginDialogUtil getInstance() {
        if (loginDialogUtil == null) {
            synchronized (LoginDialogUtil.class) {
                if (loginDialogUtil == null) {
                    loginDialogUtil = new LoginDialogUtil();
                }
            }
        }
        return loginDialogUtil;
    }


    public void showEnterDialog(int type, EditText ed, Activity activity) {

        // Type 0 never touches ed, while types 1 and 2 use it and need it non-null. Any other type
        // still closes the dialog on a correct password, with no other effect.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_authenticate_user, null);
        EditText etPassword = view.findViewById(R.id.etPassword);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();
        // Focus goes to the password field and the keyboard is toggled before the dialog is shown;
        // toggleSoftInput shows the keyboard if it is hidden.
        InputMethodManager inputManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        btnConfirm.setOnClickListener(v -> {
            String trim = etPassword.getText().toString().trim();
            // An empty entry after trimming shows a toast and leaves the dialog open.
            if (StringUtils.isEmpty(trim)) {
                ToastUtils.show("Password cannot be empty");
                return;
            } else {

                // If nothing is stored under this key, get returns null and no entry can match.
                String password = Hawk.get("lock_password_new");
                if (trim.equals(password)) {
                    if (type == 0) {
                        // Stores a value built by TimeUtils from 3600 and "true", then posts
                        // HomeGoToSetting with true.
                        Hawk.put("setting_login_new", TimeUtils.getInstance(activity).newStringWithDateInfo(3600, "true"));
                        EventBus.getDefault().post(HomeGoToSetting.getInstance(true));
                    } else if (type == 1) {
                        // Makes the caller's field focusable, focuses it and opens the keyboard on
                        // it, then records the unlock under network_login_new; type 2 does the
                        // same with address_login_new.
                        ed.setFocusable(true);
                        ed.setFocusableInTouchMode(true);
                        ed.requestFocus();
                        ed.requestFocusFromTouch();
                        InputMethodManager manager = (InputMethodManager) ed.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.showSoftInput(ed, 0);
                        Hawk.put("network_login_new", true);
                    } else if (type == 2) {
                        ed.setFocusable(true);
                        ed.setFocusableInTouchMode(true);
                        ed.requestFocus();
                        ed.requestFocusFromTouch();
                        InputMethodManager manager = (InputMethodManager) ed.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.showSoftInput(ed, 0);
                        Hawk.put("address_login_new", true);
                    }
                    dialog.dismiss();
                } else {
                    // A wrong entry clears the field and keeps the dialog open for another try.
                    ToastUtils.show("Wrong password");
                    etPassword.setText("");
                }
            }


        });


        // The handlers read the field when clicked; it is assigned just below, before show, so it
        // is already set by then.
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Here dialog is the callback parameter, which shadows the field, so this
                // dismisses the cancelled dialog itself.
                dialog.dismiss();
            }
        });
        // Zero spacing places the custom layout flush with the dialog's edges.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }
}
