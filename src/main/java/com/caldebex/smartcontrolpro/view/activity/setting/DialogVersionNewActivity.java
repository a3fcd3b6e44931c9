/*
 * Shows a new-app-version dialog and downloads the update APK on request. The version data comes
 * from an AppVersionEntity stored earlier in Hawk. initViews copies the version text, description,
 * MD5 and URL out of that entity. startDownload later passes the URL and MD5 to the update
 * library's DownloadManager and writes progress into the bar and percent label. The click handler
 * shares manager and isDownload. The stop button toggles between cancelling and restarting. The
 * background button starts a download if none is running and closes the dialog. The close icon
 * cancels any download and closes.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.AppVersionEntity;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

public class DialogVersionNewActivity extends BaseActivity {

    @BindView(R.id.tvDialogVersionNewVersionName)
    TextView tvDialogVersionNewVersionName;
    @BindView(R.id.tvDialogVersionNewContent)
    TextView tvDialogVersionNewContent;
    @BindView(R.id.rlDialogVersionNewProgress)
    RelativeLayout rlDialogVersionNewProgress;
    @BindView(R.id.pbDialogVersionNew)
    ProgressBar pbDialogVersionNew;
    @BindView(R.id.tvDialogVersionNewDownloading)
    TextView tvDialogVersionNewDownloading;
    @BindView(R.id.tvDialogVersionNewSize)
    TextView tvDialogVersionNewSize;
    @BindView(R.id.btnDialogVersionNewBackground)
    Button btnDialogVersionNewBackground;
    @BindView(R.id.btnDialogVersionNewStop)
    Button btnDialogVersionNewStop;
    /**
     * Null until the first startDownload, so every cancel call checks it first.
     */
    private DownloadManager manager;
    /**
     * Set true by startDownload; only the stop button's cancel branch sets it back to false.
     */
    private boolean isDownload=false;


    /**
     * Stays empty until initViews fills it from the stored entity, so downloads must not start
     * before initViews.
     */
    private String appMD5 = "";
    private String appURL = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_new_version;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Hawk returns whatever was saved under this key, so the entity must have been stored
        // before this activity opens.
        AppVersionEntity entity= Hawk.get("version_update_content");
        // Takes the part after the first underscore, so a stored value such as "v_2.1" shows
        // "2.1"; a value with no underscore throws ArrayIndexOutOfBoundsException.
        String versionNumber =entity.getData().getVersionNumber().split("_")[1];
        String versionDesc = entity.getData().getVersionDesc();
        appMD5 = entity.getData().getVersionMD5();
        appURL = entity.getData().getVersionURL();
        tvDialogVersionNewVersionName.setText("New version："+versionNumber);
        tvDialogVersionNewContent.setText(versionDesc);
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @OnClick({R.id.ivDialogVersionNewClose, R.id.btnDialogVersionNewBackground, R.id.btnDialogVersionNewStop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogVersionNewClose:
                // manager is still null if no download was ever started.
                if(manager!=null){
                    manager.cancel();
                }
                finish();
                break;
            case R.id.btnDialogVersionNewBackground:
                ToastUtils.show("Downloading new version in the background…");
                // Unlike the close icon, this path never cancels, so a running download is left as
                // is when the dialog closes.
                if(!isDownload){
                    startDownload();
                }
                finish();
                break;
            case R.id.btnDialogVersionNewStop:

                // Cancel runs before either branch, so a restart always follows a cancel of any
                // previous manager.
                if(manager!=null){
                    manager.cancel();
                }
                if(isDownload){
                    isDownload=false;
                    rlDialogVersionNewProgress.setVisibility(View.GONE);
                    // Both setText calls run in the same pass, so the second label is the one that
                    // stays.
                    btnDialogVersionNewStop.setText("Stopped");
                    btnDialogVersionNewStop.setText("Start downloading");
                }else {
                    startDownload();
                    rlDialogVersionNewProgress.setVisibility(View.VISIBLE);
                    btnDialogVersionNewStop.setText("Downloading...");
                    btnDialogVersionNewStop.setText("Stop downloading");
                }
                break;
        }
    }
    private void startDownload(){
        // The flag is set before the library is configured, so it already reads true while the
        // download is being set up.
        isDownload=true;
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setShowBgdToast(false)
                .setOnDownloadListener(new OnDownloadListenerAdapter() {
                    @Override
                    public void downloading(int max, int progress) {
                        // Dividing as double avoids integer division, which would give 0 for any
                        // progress below max; for example, 512 of 2048 gives 0.25 × 100 = 25.
                        int percent = (int) ((double) progress / max * 100);
                        // The bar's maximum is fixed at 100 to match the percent scale computed
                        // above.
                        pbDialogVersionNew.setMax(100);
                        pbDialogVersionNew.setProgress(percent);
                        tvDialogVersionNewSize.setText(percent + "%");
                    }
                });

        manager = DownloadManager.getInstance(this);
        manager.setApkName("TIS_Smart_Control_devices.apk")
                .setApkUrl(appURL)
                .setSmallIcon(R.mipmap.logo)
                .setConfiguration(configuration)
                .setApkMD5(appMD5)
                .download();
    }
}
