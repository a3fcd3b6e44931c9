// Stand-in for the leo618 zip library (not served here): progress and result of one unzip.
package com.leo618.zip;

public interface IZipCallback {

    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
