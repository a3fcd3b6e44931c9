// Stand-in for the image-compress library's utils.* classes (not served here): what to compress, where to, and how far.
package utils.bean;

public class ImageConfig {

    /** Longest side of the written image, in pixels. */
    public int maxSide = 1280;
    /** Quality passed to Bitmap.compress (PNG ignores it). */
    public int quality = 80;
    public String srcPath;
    public String outPath;

    public static ImageConfig getDefaultConfig(String srcPath, String outPath) {
        ImageConfig config = new ImageConfig();
        config.srcPath = srcPath;
        config.outPath = outPath;
        return config;
    }
}
