// Stand-in for the image-compress library's utils.* classes (not served here): runs compressions one at a time.
package utils.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import utils.bean.ImageConfig;

public class CompressImageTask {

    private static final CompressImageTask INSTANCE = new CompressImageTask();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "image-compress");
        thread.setDaemon(true);
        return thread;
    });

    public static CompressImageTask get() {
        return INSTANCE;
    }

    /** Calls startCompress here, then resultFileSucceed or resultError on the main thread. */
    public void compressImage(ImageConfig config, AsyncImageTask.OnImageResult result) {
        result.startCompress();
        executor.execute(new AsyncImageTask(config, result));
    }
}
