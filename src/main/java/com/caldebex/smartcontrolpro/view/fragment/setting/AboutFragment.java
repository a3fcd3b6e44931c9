/*
 * Shows the About screen of the settings, with the title, database and app version text, and a row
 * that offers a newer release. That row is visible only when the update record cached in Hawk
 * under "version_update_content" has a higher version code than the installed app. initViews sets
 * the texts and decides the row's visibility. Each click then reaches onClick, which closes the
 * screen, opens this app's system details page, or starts the download path in goToDownload, which
 * depends on the build channel.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.AppVersionEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogVersionNewActivity;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.Objects;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlAboutVersionNew)
    RelativeLayout rlAboutVersionNew;
    @BindView(R.id.tvAboutDbVersion)
    TextView tvAboutDbVersion;
    @BindView(R.id.tvAboutVersion)
    TextView tvAboutVersion;

    /**
     * Dispatches by view id; an id that matches no case returns with no action.
     */
    @OnClick({R.id.ivBack, R.id.ivRight, R.id.rlAboutVersionNew, R.id.llAbout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getFragmentManager().popBackStack();
                break;
            case R.id.ivRight:
                GetAppDetailSettingIntent();
                break;
            case R.id.rlAboutVersionNew:
                goToDownload();
                break;
            case R.id.llAbout:
                break;
        }
    }

    /**
     * Picks the update route from the channel name. "google" hands off to AppUtils.goToGoogle,
     * "devices" goes to DialogVersionNewActivity, and an empty or any other channel name leaves
     * the tap with no effect.
     */
    private void goToDownload() {
        String channel = AppUtils.getChannelName(getActivity());
        if (!StringUtils.isEmpty(channel)) {
            if (channel.equals("google")) {
                AppUtils.goToGoogle(Objects.requireNonNull(getContext()));
            } else if (channel.equals("devices")) {
                // 8.0手机以上
                if (Build.VERSION.SDK_INT >= 26) {
                    // From API 26 the app needs the user's permission to install packages. Without
                    // it, the user goes to the system unknown-sources screen for this package
                    // instead of the download dialog, and has to tap the row again after granting
                    // it.
                    boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
                    if (b) {
                        startActivity(DialogVersionNewActivity.class);
                    } else {//请求安装未知应用来源的权限
                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                        startActivity(intent);
                    }
                } else {//8.0手机以下
                    startActivity(DialogVersionNewActivity.class);
                }
            }
        }
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.about);
        ivRight.setImageResource(R.drawable.icon_setting_energy_meter);
        tvAboutDbVersion.setText("Database version: V4.8");
        tvAboutVersion.setText("Version: V"+AppUtils.getVersionName(Objects.requireNonNull(getActivity()))+
                " Copyright 2017 Example Vendor All Rights Reserved");
        if (Hawk.contains("version_update_content")) {
            AppVersionEntity appVersionEntity = Hawk.get("version_update_content");
            int version = AppUtils.getVersionCode(getContext());
            // The stored versionNumber is split on underscores and its first part is parsed and
            // compared with the installed versionCode. For example, "12_x" gives 12, which beats
            // an installed 11 and shows the row, while an installed 12 hides it.
            if (Integer.parseInt(appVersionEntity.getData().getVersionNumber().split("_")[0]) > version) {
                rlAboutVersionNew.setVisibility(View.VISIBLE);
            } else {
                rlAboutVersionNew.setVisibility(View.GONE);
            }
        } else {
            // With no cached update record the row stays hidden.
            rlAboutVersionNew.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initPresenter() {

    }
    /**
     * Opens the system application details settings screen for this app.
     */
    private void GetAppDetailSettingIntent() {

        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task, and the package URI
        // built below selects this app's entry.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", Objects.requireNonNull(getActivity()).getPackageName(), null));
        startActivity(localIntent);
    }
}
