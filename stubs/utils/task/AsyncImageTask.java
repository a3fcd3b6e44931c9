// Stand-in for the image-compress library's utils.* classes (not served here): one compression, run off the main
// thread with BitmapFactory/Bitmap.compress; its result is reported on the main thread.
package utils.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import utils.bean.ImageConfig;

public class AsyncImageTask implements Runnable {

    public interface OnImageResult {
        void startCompress();

        void resultFileSucceed(File file);

        void resultError();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ImageConfig config;
    private final OnImageResult result;

    AsyncImageTask(ImageConfig config, OnImageResult result) {
        this.config = config;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            // Decodes at the smallest power-of-two subsample that still leaves the longest side >= maxSide.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(config.srcPath, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= config.maxSide) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(config.srcPath, options);
            if (bitmap == null) {
                throw new IllegalArgumentException("Not an image: " + config.srcPath);
            }
            float scale = Math.min(1f, (float) config.maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                bitmap.recycle();
                bitmap = scaled;
            }
            File out = new File(config.outPath);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            Bitmap.CompressFormat format = config.outPath.toLowerCase(Locale.ROOT).endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            boolean written;
            try (OutputStream os = new FileOutputStream(out)) {
                written = bitmap.compress(format, config.quality, os);
            }
            bitmap.recycle();
            if (!written) {
                throw new IllegalStateException("Bitmap.compress failed: " + config.outPath);
            }
            MAIN.post(() -> result.resultFileSucceed(out));
        } catch (Exception e) {
            e.printStackTrace();
            MAIN.post(result::resultError);
        }
    }
}
