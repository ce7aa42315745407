package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for FileDownloadTask (firebase-storage is not served): copies the object from the
 * bucket's local folder to the destination file.
 */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public final StorageReference storageRef;
    public final Uri destinationFile;
    private volatile Exception error;

    public FileDownloadTask(StorageReference ref, Uri destinationFile) {
        this.storageRef = ref;
        this.destinationFile = destinationFile;
    }

    @Override
    public void run() {
        if (!k(INTERNAL_STATE_IN_PROGRESS)) {
            return;
        }
        File destination = new File(destinationFile.getPath());
        try {
            File folder = storageRef.storage.getFolder();
            if (folder == null) {
                throw new IOException("No storage folder is set (system property storage.dir).");
            }
            File object = new File(folder, storageRef.getPath());
            if (!object.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + storageRef);
            }
            Files.copy(object.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            k(INTERNAL_STATE_SUCCESS);
        } catch (IOException | RuntimeException e) {
            // A partial file would later pass for a cached video
            destination.delete();
            error = e;
            k(INTERNAL_STATE_FAILURE);
        }
    }

    @Override
    TaskSnapshot snapState() {
        return new TaskSnapshot(error);
    }

    /** The task's state for its listeners, with the error of a failed download. */
    public static class TaskSnapshot implements StorageTask.ProvideError {
        private final Exception error;

        public TaskSnapshot(Exception error) {
            this.error = error;
        }

        @Override
        public Exception getError() {
            return error;
        }
    }
}
