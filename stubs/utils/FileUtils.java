// Stand-in for the image-compress library's utils.* classes (not served here): a byte count as readable text.
package utils;

import java.util.Locale;

public class FileUtils {

    /** For example 512 -> "512B", 2048 -> "2.00KB", 3145728 -> "3.00MB". */
    public static String imageSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.2fKB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.2fMB", bytes / (1024.0 * 1024));
    }
}
