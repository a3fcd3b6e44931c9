// Stand-in for the azhon appupdate 3.x library (not served here): downloads the APK with OkHttp into the app's
// external cache dir (or its cache dir), reports progress, done and errors on the main thread, checks the MD5 if given,
// and hands the APK to Android's installer, as the library does by default.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK for the update library's singleton manager, reporting progress, the finished
 * file, a cancel or an error to the configured listener on the main thread, then opening the
 * system installer. Unlike the library, which downloads inside its own service and shows a
 * progress notification, this stub uses a plain background thread and shows no notification.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private String apkName;
    private String apkUrl;
    private String apkMD5;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private Call call;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** The notification icon: ignored, this stand-in shows no notification. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    /** Starts the download on OkHttp's thread; the listener hears of it on the main thread. */
    public synchronized void download() {
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (configuration.isShowBgdToast()) {
            Toast.makeText(context, "Downloading in the background", Toast.LENGTH_SHORT).show();
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        Call current = client.newCall(new Request.Builder().url(apkUrl).build());
        call = current;
        new Thread(() -> {
            try (Response response = current.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + apkUrl);
                }
                int max = (int) body.contentLength();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int progress = 0;
                    int lastPercent = -1;
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        md5.update(buf, 0, len);
                        progress += len;
                        int percent = max > 0 ? (int) (progress * 100L / max) : progress;
                        if (percent != lastPercent && listener != null) {
                            lastPercent = percent;
                            int p = progress;
                            main.post(() -> listener.downloading(max, p));
                        }
                    }
                }
                String sum = String.format("%032x", new BigInteger(1, md5.digest()));
                if (apkMD5 != null && !apkMD5.isEmpty() && !apkMD5.equalsIgnoreCase(sum)) {
                    apk.delete();
                    throw new IOException("MD5 mismatch: " + sum);
                }
                main.post(() -> {
                    if (listener != null) listener.done(apk);
                    install(apk);
                });
            } catch (Exception e) {
                if (listener != null) {
                    main.post(() -> {
                        if (current.isCanceled()) {
                            listener.cancel();
                        } else {
                            listener.error(e);
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    /** Opens Android's installer on the APK (by its file URI: the manifest has no FileProvider). */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** Stops a running download; its listener hears cancel(). */
    public synchronized void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
