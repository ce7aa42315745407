package com.google.firebase.storage;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for FirebaseStorage (firebase-storage is not served): a bucket whose objects are the
 * files of a local folder, named by the system property "storage.dir" or else by the string
 * resource "storage_dir".
 */
public final class FirebaseStorage {
    public final gc.f c;
    /** bucketName */
    public final String d;

    private FirebaseStorage(gc.f app, String bucketName) {
        this.c = app;
        this.d = bucketName;
    }

    /** getInstanceImpl: the bucket name is the uri's host. */
    public static FirebaseStorage a(gc.f app, Uri bucketUri) {
        return new FirebaseStorage(app, bucketUri == null ? null : bucketUri.getHost());
    }

    /** The folder that holds the bucket's objects, or null when none is set. */
    public File getFolder() {
        String folder = System.getProperty("storage.dir");
        if (folder == null || folder.isEmpty()) {
            Context context = c.a;
            Resources resources = context.getResources();
            int id = resources.getIdentifier("storage_dir", "string", context.getPackageName());
            folder = id == 0 ? null : resources.getString(id);
        }
        return folder == null || folder.isEmpty() ? null : new File(folder);
    }
}
