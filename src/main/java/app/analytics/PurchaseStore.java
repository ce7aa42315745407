/*
 * Holds a Context and a lazily provided PurchaseStorage together, and declares no methods.
 */
package app.analytics;

import android.content.Context;

import app.inject.LazyValue;

public final class PurchaseStore {

    public PurchaseStore(Context context, LazyValue<PurchaseStorage> storage) {
        this.context = context;
        this.storage = storage;
    }

    public final Context context;

    public final LazyValue<PurchaseStorage> storage;
}
