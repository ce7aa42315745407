// Stand-in for Firebase Storage's NetworkRequest endpoint constant (firebase-storage is not served).
package app.network;

import android.net.Uri;

public final class Endpoints {
    // The production base of the storage REST API.
    public static final Uri baseUri = Uri.parse("https://firebasestorage.googleapis.com/v0");
}
