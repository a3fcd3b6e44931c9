// Stand-in for the azhon appupdate 3.x library (not served here): the options of one download.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {

    private boolean showBgdToast = true;
    private OnDownloadListener onDownloadListener;

    /** Whether download() shows a toast saying the download goes on in the background. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
