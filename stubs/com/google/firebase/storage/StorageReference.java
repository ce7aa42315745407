package com.google.firebase.storage;

import android.net.Uri;

/**
 * Stand-in for StorageReference (firebase-storage is not served): an object's gs:// uri in a
 * bucket.
 */
public final class StorageReference {
    public final Uri uri;
    public final FirebaseStorage storage;

    public StorageReference(Uri storageUri, FirebaseStorage storage) {
        this.uri = storageUri;
        this.storage = storage;
    }

    /** The object's path under the bucket root, without a leading slash. */
    public String getPath() {
        String path = uri.getPath();
        return path == null ? "" : path.replaceFirst("^/+", "");
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
