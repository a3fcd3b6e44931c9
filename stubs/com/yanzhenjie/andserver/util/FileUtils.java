// Stand-in for AndServer 1.x (not served here): the MIME type of a file, from Android's MimeTypeMap.
package com.yanzhenjie.andserver.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class FileUtils {

    /** The type for the path's extension, or application/octet-stream when it is unknown. */
    public static String getMimeType(String path) {
        int dot = path.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "application/octet-stream" : type;
    }
}
