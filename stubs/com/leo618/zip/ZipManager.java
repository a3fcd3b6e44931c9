// Stand-in for the leo618 zip library (not served here): unzips with java.util.zip on the calling thread.
package com.leo618.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipManager {

    private ZipManager() {
    }

    /** Extracts every entry of zipPath below outDir; progress is the percent of entries done. */
    public static void unzip(String zipPath, String outDir, IZipCallback callback) {
        callback.onStart();
        boolean success = false;
        try (ZipFile zip = new ZipFile(zipPath)) {
            File root = new File(outDir);
            int total = Math.max(zip.size(), 1);
            int done = 0;
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                File target = new File(root, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                }
                // Progress here counts finished entries, so one large entry moves it in a single
                // step; the library takes its percent from zip4j's progress monitor, which counts
                // bytes.
                callback.onProgress(++done * 100 / total);
            }
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        callback.onFinish(success);
    }
}
