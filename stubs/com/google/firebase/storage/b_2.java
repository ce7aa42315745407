package com.google.firebase.storage;

/**
 * Stand-in for FileDownloadTask under its shrunk name; only its nested TaskSnapshot is used (see
 * FileDownloadTask).
 */
public final class b_2 {
    private b_2() {
    }

    /** FileDownloadTask.TaskSnapshot. */
    public static class a_2 implements p_2.a_2 {
        private final Exception error;

        public a_2(Exception error) {
            this.error = error;
        }

        @Override
        public Exception getError() {
            return error;
        }
    }
}
