/*
 * Implements several single-method callback interfaces in one class, holding one target object and
 * a kind code, and each interface method casts target to the type it needs. Only invoke() and
 * then() branch on kind. The cursor, activity-result, billing, provider and work-scheduling
 * callbacks each assume a single target type regardless of kind. Whoever creates an instance must
 * therefore match target to the interface through which the object will be called.
 */
package app.dispatch;

import android.database.Cursor;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

// Shared callback object; kind selects which body runs where several share one method.
public final class TaskDispatcher implements androidx.media3.common.util.ListenerSet.Event, source.LoadEvents.Callback, output.OutputEvents.Callback, androidx.activity.result.ActivityResultCallback, synchronization.SynchronizationGuard.CriticalSection, persistence.EventStore.Function, inject.ProviderRegistry.Handler, Continuation, com.android.billingclient.api.i_2 {

    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Groups cursor rows into the caller's map. Column 0 gives the key, and columns 1 and 2
        // build one Metadata that is added to that key's set.
        Map map = (Map) target;
        Cursor cursor = (Cursor) o;
        encoding.Encoding defaultEncoding = persistence.EventStore.DEFAULT_ENCODING;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The lookup uses the autoboxed long, so the map needs Long keys. A key with no set
            // yet gets a fresh HashSet, stored in the map before the add.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new persistence.EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        // The result is the mutation of target, not the return value. The cursor is left
        // positioned past its last row and is not closed here.
        return null;
    }

    @Override
    public final void onActivityResult(Object value) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
        int requestCode = login.LoginFragment.requestCode;
        callback.invoke(result);
    }

    @Override
    public final void invoke(Object o) {
        // Kinds 0 to 2 report a value held in target to a Player.Listener: tracks, items or media
        // metadata. Every other kind sends onReleased to an AnalyticsListener and ignores target.
        switch (kind) {
            case 0:
                e1_2 info = (e1_2) target;
                ((player.Player.Listener) o).onTracksChanged(info.selectorResult.tracks);
                break;
            case 1:
                List list = (List) target;
                ((player.Player.Listener) o).onItemsChanged(list);
                break;
            case 2:
                androidx.media3.common.MediaMetadata mediaInfo = (androidx.media3.common.MediaMetadata) target;
                ((player.Player.Listener) o).onMediaInfoChanged(mediaInfo);
                break;
            default:
                ((analytics.AnalyticsListener) o).onReleased();
                break;
        }
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        switch (kind) {
            // Kind 11 returns whether the report was enqueued. Any other kind copies the task's
            // result or exception into a TaskCompletionSource and returns null.
            case 11:
                crashlytics.ReportSender sender = (crashlytics.ReportSender) target;
                sender.getClass();
                if (task.isSuccessful()) {
                    crashlytics.ReportWithSessionId report = (crashlytics.ReportWithSessionId) task.getResult();
                    logging.Logger logger = logging.Logger.DEFAULT;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                    File reportFile = report.getReportFile();
                    // The report file is deleted only after a successful enqueue. A failed delete
                    // is logged as a warning, but the report still counts as enqueued.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                // Returned boxed as a Boolean, and true only when the task succeeded.
                return enqueued;
            default:
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                ExecutorService executor = crashlytics.TaskUtils.EXECUTOR;
                if (task.isSuccessful()) {
                    completionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    // A task that failed without an exception, such as a canceled Task, leaves the
                    // completion source unset.
                    completionSource.setException(task.getException());
                }
                return null;
        }
    }

    @Override
    public final void a(BillingResult billingResult, List list) {
        app.billing.InAppBilling helper = (app.billing.InAppBilling) target;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Purchase purchase = (Purchase) list.get(i);
            // A purchase counts as unacknowledged only when its JSON holds acknowledged as false,
            // because a missing key defaults to true.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                helper.acknowledge(purchase);
            } else {
                ArrayList productDetailsList = helper.productDetails;
                int productCount = productDetailsList.size();
                for (int j = 0; j < productCount; j++) {
                    h_2 productDetails = (h_2) productDetailsList.get(j);
                    if (purchase.a().contains(productDetails.c)) {
                        try {
                            List offers = productDetails.g;
                            h_2.d_2 offer = (h_2.d_2) offers.get(0);
                            h_2.b_2 pricingPhase = (h_2.b_2) offer.a.a.get(0);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The value required here is always null, so an acknowledged purchase always ends in this exception.
                throw new NullPointerException();
            }
        }
    }

    @Override
    public final void handle(inject.ProviderCallback provider) {
        ndk.NativeComponentProxy proxy = (ndk.NativeComponentProxy) target;
        proxy.getClass();
        // The debug line is written only when the tag is loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        ndk.NativeComponent component = (ndk.NativeComponent) provider.get();
        // provider.get() is called only once the provider is handed to this handler, and the
        // resulting component is then set into proxy.component.
        proxy.component.set(component);
    }

    @Override
    public final Object execute() {
        scheduling.WorkInitializer initializer = (scheduling.WorkInitializer) target;
        // Each active transport context loaded from the store is passed to the scheduler with 1 as
        // the second argument, after which null is returned.
        for (runtime.TransportContext context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }
}
