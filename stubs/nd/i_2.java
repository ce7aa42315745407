package nd;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the completion listener of firebase-database's Utilities.wrapOnComplete: completes
 * the source when the write is done.
 */
public final class i_2 {
    private final TaskCompletionSource source;

    public i_2(TaskCompletionSource source) {
        this.source = source;
    }

    /** onComplete(error, reference) */
    public final void a(fd.c_2 error, fd.e_2 reference) {
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}
