package o8;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for firebase-storage's StorageTaskScheduler (shrunk name): a is the download queue,
 * three daemon threads that end when idle.
 */
public final class b_2 {
    /** DOWNLOAD_QUEUE_EXECUTOR */
    public static final ThreadPoolExecutor a = new ThreadPoolExecutor(3, 3, 5, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "FirebaseStorage-download");
                thread.setDaemon(true);
                return thread;
            });

    static {
        a.allowCoreThreadTimeOut(true);
    }
}
