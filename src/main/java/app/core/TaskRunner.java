/*
 * Dispatches one of several unrelated short jobs, chosen by an integer code, so a single Runnable
 * class can be posted wherever a Runnable is accepted. The constructor stores the code with two
 * untyped objects, and run() casts them to the types its case expects, so each code must be paired
 * with matching objects or the cast fails with ClassCastException. Two cases hand off to private
 * helpers. Any code without its own case, including 1, falls through to the default arrow
 * animation.
 */
package app.core;

import a3.u_2;

import analytics.Event;
import analytics.EventType;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.h_2;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;

import callbacks.DatabaseCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.mivatia.faceyogaexercises.login.LoginActivity;
import com.mivatia.faceyogaexercises.quiz.PurchaseRecord;
import com.mivatia.faceyogaexercises.quiz.UserPurchaseDatabase;
import com.mivatia.faceyogaexercises.quiz.views.QuizPage13View;

import holders.MeasureKitHolder;

import j7.g0_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import l2.k0_2;
import l2.y_2;

import measurekit.MeasureKit;

import pc.w0_2;

import qc.v_2;

import app.dispatch.d1_2;
import app.dispatch.e0_2;
import app.dispatch.e1_2;
import app.dispatch.g1_2;
import app.dispatch.j0_2;

import rc.h_2$a;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); all three fields are final, so one instance always runs the
     * same job on the same objects.
     */
    public final int taskId;
    public final Object target;
    public final Object payload;

    /**
     * Case 6: casts target and payload, then passes the payload to callback.b.b on the thread that
     * runs this task.
     */
    private final void notifyListener() {
        h3.l_2.a_2 callback = (h3.l_2.a_2) target;
        r2.f audioAttributes = (r2.f) payload;
        int defaultValue = Util.SDK_INT;
        synchronized ((Object) audioAttributes) {
        }
        callback.b.b(audioAttributes);
    }

    /**
     * Case 12: delivers a value to a waiting listener. The listener swap and the value store
     * happen together under the pending object's lock, and listener.j is called after that lock is
     * released.
     */
    private final void provideValue() {
        v_2 pending = (v_2) target;
        ce.b_2 value = (ce.b_2) payload;
        // Proceeds only while pending.b still holds the sentinel v_2.d; otherwise the
        // IllegalStateException below is thrown.
        if (pending.b == v_2.d) {
            ce.a_2.a_3 listener;
            synchronized (pending) {
                listener = pending.a;
                // Clearing pending.a drops the pending object's own reference to the listener once
                // it has been taken out.
                pending.a = null;
                pending.b = value;
            }
            listener.j(value);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    // Runs the task selected by taskId on its target and payload.
    @Override // java.lang.Runnable
    public final void run() {
        boolean isNewTimeline;
        switch (this.taskId) {
            // The finally block calls executor.a() whether the runnable returns normally or
            // throws.
            case 0:
                h_2.a_2 executor = (h_2.a_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            // Reduces player.H by info.c and records the optional overrides from info; the
            // accumulated update is applied only when H reaches zero. For example, with H at 2 and
            // info.c at 1 nothing is applied yet, and a second such task brings H to 0 and
            // triggers the update.
            case 2:
                e0_2 player = (e0_2) this.target;
                j0_2.d_2 info = (j0_2.d_2) this.payload;
                player.H -= info.c;
                // Flag J remembers that an override arrived while H was still above zero, so it is
                // kept until the update is finally applied.
                if (info.d) {
                    player.I = info.e;
                    player.J = true;
                }
                if (info.f) {
                    player.K = info.g;
                }
                if (player.H == 0) {
                    k0_2 newTimeline = info.b.a;
                    // When the player's current timeline reports q() false but the new one reports
                    // true, i0 and j0 are reset to -1 and 0.
                    if (!player.h0.a.q() && newTimeline.q()) {
                        player.i0 = -1;
                        player.j0 = 0L;
                    }
                    if (!newTimeline.q()) {
                        List timelines = Arrays.asList(((g1_2) newTimeline).z);
                        // Each entry of the new timeline's z array is matched to a holder in
                        // player.o by index, so a size mismatch fails the assertion before any
                        // holder is changed.
                        Assertions.checkState(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            e0_2.d_2 holder = (e0_2.d_2) player.o.get(i);
                            k0_2 timeline = (k0_2) timelines.get(i);
                            holder.b = timeline;
                        }
                    }
                    // Stays C.TIME_UNSET unless J is set and the period id or position differs
                    // from the player's current h0 values.
                    long positionMs = C.TIME_UNSET;
                    if (player.J) {
                        if (info.b.b.equals(player.h0.b) && info.b.d == player.h0.r) {
                            isNewTimeline = false;
                        } else {
                            isNewTimeline = true;
                        }
                        if (isNewTimeline) {
                            if (!newTimeline.q() && !info.b.b.a()) {
                                e1_2 mediaPeriodInfo = info.b;
                                y_2 periodId = mediaPeriodInfo.b;
                                long positionUs = mediaPeriodInfo.d;
                                Object periodUid = periodId.a;
                                k0_2.b_2 period = player.n;
                                newTimeline.h(periodUid, period);
                                // Adds the period's e offset to the reported position; for
                                // instance a position of 2,000 with period.e at 500 yields 2,500.
                                positionMs = positionUs + period.e;
                            } else {
                                // If the new timeline reports q() true or periodId.a() is true,
                                // the raw position info.b.d is used without any offset.
                                positionMs = info.b.d;
                            }
                        }
                    } else {
                        isNewTimeline = false;
                    }
                    // J is cleared before z0 so the next batch starts without a pending override.
                    player.J = false;
                    player.z0(info.b, 1, player.K, false, isNewTimeline, player.I, positionMs, -1, false);
                    return;
                }
                // H is still above zero, so this task only accumulated its changes for a later
                // one.
                return;
            case 3:
                d1_2.a_2 forwarder = (d1_2.a_2) this.target;
                Pair pair = (Pair) this.payload;
                // Unpacks the Pair: first goes to h0 as an Integer and second as u_2.b_2, on the
                // forwarder's enclosing object.
                forwarder.this$0.h.h0((Integer) pair.first, (u_2.b_2) pair.second);
                return;
            case 4:
                AudioTrack track = (AudioTrack) this.target;
                ConditionVariable handler = (ConditionVariable) this.payload;
                Object lock = t2.m_2.d0;
                // The finally block runs even if flush or release throws, so the condition
                // variable is always opened and the shared counter always decremented.
                try {
                    track.flush();
                    track.release();
                    return;
                } finally {
                    handler.open();
                    synchronized (t2.m_2.d0) {
                        // f0 is a shared count guarded by d0; when this decrement reaches zero,
                        // for example going from 1 to 0, the executor e0 is shut down and set to
                        // null.
                        int remaining = t2.m_2.f0 - 1;
                        t2.m_2.f0 = remaining;
                        if (remaining == 0) {
                            t2.m_2.e0.shutdown();
                            t2.m_2.e0 = null;
                        }
                    }
                }
            case 5:
                ((b3.a_2.a_3) this.target).getClass();
                int count = b3.a_2.k;
                throw null;
            case 6:
                notifyListener();
                return;
            case 7:
                j7.f owner = (j7.f) this.target;
                a4.g_2.s(this.payload);
                owner.a();
                return;
            case 8:
                j7.y_2.a_2 callback = (j7.y_2.a_2) this.target;
                g0_2 dialog = (g0_2) this.payload;
                int code = g0_2.u;
                ((j7.y_2.b_2) callback).a();
                return;
            case 9:
                String applicationId = (String) this.target;
                // Wraps the single event in a one-element list and sends it with the
                // CUSTOM_APP_EVENTS type under the given application id.
                k7.d_2 event = (k7.d_2) this.payload;
                Set<String> set = u7.a_2.a;
                u7.b_2 instance = u7.b_2.a;
                List singletonList = CollectionsKt.listOf(event);
                u7.b_2.a_2 type = u7.b_2.a_2.CUSTOM_APP_EVENTS;
                u7.b_2.b(type, applicationId, singletonList);
                return;
            case 10:
                String queriedEvent = (String) this.target;
                String buttonText = (String) this.payload;
                HashSet eventSet = w7.e_2.e;
                // Passes the two strings with an empty float array.
                w7.e_2.a_2.b(queriedEvent, buttonText, new float[0]);
                return;
            case 11:
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                // Passing false to jobFinished tells JobScheduler the job does not need to be
                // rescheduled.
                service.jobFinished(params, false);
                return;
            case 12:
                provideValue();
                return;
            case 13:
                Map.Entry entry = (Map.Entry) this.target;
                ae.a_2 busEvent = (ae.a_2) this.payload;
                ((ae.b_2) entry.getKey()).a(busEvent);
                return;
            case 14:
                // Case 14: runs the callable on this thread and publishes its outcome to the
                // future owned by the listener.
                Callable call = (Callable) this.target;
                rc.h_2.b_2 listener = (rc.h_2.b_2) this.payload;
                try {
                    Object callResult = call.call();
                    rc.h_2 future = ((h_2$a) listener).this$0;
                    Object value;
                    // A null result is represented by the marker r0.a_2.t rather than by null.
                    if (callResult == null) {
                        value = r0.a_2.t;
                    } else {
                        value = callResult;
                    }
                    // r0.a_2.j(future) runs only when r0.a_2.s.b accepts the future, null and the
                    // value; otherwise the task ends without further action.
                    if (r0.a_2.s.b(future, null, value)) {
                        r0.a_2.j(future);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ((h_2$a) listener).a(e);
                    return;
                }
            case 15:
                LoginActivity activity = (LoginActivity) this.target;
                oc.d_2 signIn = (oc.d_2) this.payload;
                int defaultCode = LoginActivity.DEFAULT_CODE;
                w0_2 authResult = signIn.J();
                // A null auth result shows a long Toast and leaves the activity open.
                if (authResult == null) {
                    Toast.makeText(activity, "Login error", 1).show();
                    return;
                }
                MeasureKit measureKit = MeasureKitHolder.instance;
                // With a MeasureKit instance present, sign-up is logged, the login flag saved, and
                // any stored purchase tagged and sent before the activity returns RESULT_OK (-1)
                // and finishes; without one, an IllegalStateException is thrown.
                if (measureKit != null) {
                    measureKit.getLogger().logEvent(new Event(EventType.SIGN_UP));
                    SharedPreferences.Editor edit = activity.userPreferences.preferences.edit();
                    edit.putBoolean("key.is_login", true);
                    // apply() writes asynchronously, so finishing the activity right after does
                    // not wait for the disk write.
                    edit.apply();
                    PurchaseRecord purchase = activity.userPreferences.getPurchase();
                    if (purchase != null) {
                        // The purchase takes its email from authResult.b.e and is sent under
                        // authResult.b.a.
                        purchase.setEmail(authResult.b.e);
                        UserPurchaseDatabase.sendToDatabase(authResult.b.a, purchase, new DatabaseCallback(activity));
                    }
                    activity.setResult(-1, new Intent());
                    activity.finish();
                    return;
                }
                throw new IllegalStateException("Unable to get MeasureKit");
            default:
                // Also reached for taskId 1 and for any code below 0 or above 15.
                QuizPage13View.pulseArrows((ImageView) this.target, (ImageView) this.payload);
                return;
        }
    }

    /**
     * Stores the arguments unchanged; nothing here checks that the objects fit taskId, which only
     * the casts in run() enforce.
     */
    public TaskRunner(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }
}
