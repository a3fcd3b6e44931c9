// Stand-in for the azhon appupdate 3.x library (not served here): download events, reported on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
