/*
 * Adapts one object to several callback interfaces, where an integer kind and a single delegate
 * decide the behaviour. Constructors set the kind and either store a given delegate or create one;
 * then() and toString() branch on kind, while the bitmap, pair and barcode methods just cast the
 * delegate and so depend on being built with a matching one. The synchronized session methods
 * treat the delegate as a HashMap, which the kind 4 constructor provides, and all share this
 * instance's lock.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.zxing.BarcodeFormat;

import j7.r_2;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import k7.s_2;

import l6.h_2;

import n6.v_2;

import pc.g0_2;
import pc.w;
import pc.w0_2;

import tf.b8_2;
import tf.s7_2;

public class TaskWrapper implements z6.c_2, Continuation, ye.f, b8_2 {
    /**
     * Chooses the branch in then() and toString(); the other methods ignore it.
     */
    public int kind;
    public Object delegate;

    /**
     * Returns null for a null bitmap; otherwise wraps it with the Resources delegate that the
     * Resources constructor stores. The decode hints are not used.
     */
    @Override // z6.c_2
    public final v_2 e(v_2 closeableStaticBitmap, h_2 decodeHints) {
        Resources resources = (Resources) this.delegate;
        if (closeableStaticBitmap == null) {
            return null;
        }
        return new u6.d_2(resources, closeableStaticBitmap);
    }

    @Override // tf.b8_2
    public final Object a(Object array) {
        Object[] values = (Object[]) array;
        // Only a two-element array is accepted; three elements, for example, throw with a message
        // ending in 3.
        if (values.length == 2) {
            s7_2 pair = (s7_2) this.delegate;
            Object first = values[0];
            Object second = values[1];
            ((ea.a_2) pair).getClass();
            // getClass() only forces a null check on the delegate; the result is built from the
            // two array elements.
            return new ig.g_2<>(first, second);
        }
        throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
    }

    @Override // ye.f
    public final af.b_2 d(String contents, BarcodeFormat barcodeFormat, EnumMap enumMap) {
        // UPC-A is encoded as EAN-13 with a leading zero, so 036000291452 becomes 0036000291452
        // and is handed to the df.i_2 delegate that the kind 12 constructor creates.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return ((df.i_2) this.delegate).d("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, enumMap);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            // Kind 8: returns the delegate Uri, adding a fac= fragment only when the task
            // succeeded.
            case 8:
                g0_2 instance = GenericIdpActivity.c;
                Uri.Builder builder = ((Uri) this.delegate).buildUpon();
                if (task.isSuccessful()) {
                    mc.a_2 result = (mc.a_2) task.getResult();
                    // A non-null a() is only logged; the fragment still uses b().
                    if (result.a() != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(result.a())));
                    }
                    builder.fragment("fac=".concat(String.valueOf(result.b())));
                } else {
                    // On failure the Uri is rebuilt without adding a fragment.
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: ".concat(String.valueOf(task.getException().getMessage())));
                }
                return builder.build();
            // Any other kind: a failed task still calls the delegate, with the literal
            // NO_RECAPTCHA in place of a token; checkNotNull throws if the failed task carries no
            // exception.
            default:
                w recaptchaClient = (w) this.delegate;
                String token = null;
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
                    token = "NO_RECAPTCHA";
                } else {
                    token = (String) task.getResult();
                }
                return recaptchaClient.a(token);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 11:
                // Kind 11 uses the wrapped Field's own description.
                return ((Field) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    // Picks the backing object for the given kind.
    public TaskWrapper(int kind) {
        this.kind = kind;
        // Kind 1 gets an f0.a_2, 10 the shared sd.g_2.e, 12 a df.i_2, 14 an lh.j_2 in minutes, 4 a
        // HashMap, 5 a ConcurrentHashMap, and any other kind an ArrayDeque.
        if (kind != 1) {
            if (kind != 10) {
                if (kind != 12) {
                    if (kind != 14) {
                        if (kind != 4) {
                            if (kind != 5) {
                                this.delegate = new ArrayDeque();
                                return;
                            } else {
                                this.delegate = new ConcurrentHashMap();
                                return;
                            }
                        } else {
                            this.delegate = new HashMap();
                            return;
                        }
                    } else {
                        TimeUnit timeUnit = TimeUnit.MINUTES;
                        this.delegate = new lh.j_2(timeUnit);
                        return;
                    }
                }
                this.delegate = new df.i_2();
                return;
            }
            this.delegate = sd.g_2.e;
            return;
        }
        this.delegate = new f0.a_2();
    }

    /**
     * Stores the given delegate as is; matching it to kind is left to the caller.
     */
    public TaskWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Same delegate type as kind 14 in the int constructor, but with a caller-chosen time unit.
     */
    public TaskWrapper(TimeUnit timeUnit) {
        this.kind = 14;
        this.delegate = new lh.j_2(timeUnit);
    }

    public TaskWrapper(w0_2 authResult) {
        this.kind = 7;
        // checkNotNull throws NullPointerException for a null auth result, so this constructor
        // never stores null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(authResult);
        this.delegate = authResult;
    }

    public TaskWrapper(Resources resources) {
        this.kind = 3;
        this.delegate = resources;
    }

    /**
     * Returns null when no entry exists for the pair; it never creates one.
     */
    public final synchronized s_2 getSession(k7.a_2 accessTokenAppIdPair) {
        return (s_2) ((HashMap) this.delegate).get(accessTokenAppIdPair);
    }

    /**
     * Sums b() over every stored entry while holding the lock; an empty map gives 0.
     */
    public final synchronized int getTotalCount() {
        int total = 0;
        for (s_2 appEventStats : (Collection<s_2>) ((HashMap) this.delegate).values()) {
            total += appEventStats.b();
        }
        return total;
    }

    /**
     * Creates an entry only when app settings can be fetched for the application context; if they
     * cannot, null is returned and nothing is stored.
     */
    public final synchronized s_2 getOrCreateSession(k7.a_2 accessTokenAppIdPair) {
        s_2 appEventStats;
        appEventStats = (s_2) ((HashMap) this.delegate).get(accessTokenAppIdPair);
        if (appEventStats == null) {
            Context applicationContext = r_2.a();
            f8.a_2 current = f8.a_2.f;
            f8.a_2 fetchedAppSettings = f8.a_2.a_3.a(applicationContext);
            if (fetchedAppSettings != null) {
                appEventStats = new s_2(fetchedAppSettings, k7.k_2.a_2.a(applicationContext));
            }
        }
        if (appEventStats == null) {
            return null;
        }
        ((HashMap) this.delegate).put(accessTokenAppIdPair, appEventStats);
        return appEventStats;
    }

    /**
     * Returns HashMap's live key view, not a copy, so later changes show through and iterating it
     * outside this lock is not covered by the synchronization.
     */
    public final synchronized Set getKeys() {
        Set keySet;
        keySet = ((HashMap) this.delegate).keySet();
        return keySet;
    }
}
