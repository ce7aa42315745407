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
        private final long totalByteCount;

        public a_2(Exception error, long totalByteCount) {
            this.error = error;
            this.totalByteCount = totalByteCount;
        }

        @Override
        public Exception getError() {
            return error;
        }

        /** Bytes written to the destination file. */
        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
