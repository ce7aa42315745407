/*
 * Reads and writes purchase data kept per user, using a reference built from the strings "users"
 * and userId. Both methods are asynchronous: they schedule work on the reference's repo and report
 * back through a Task. restorePurchase passes the read result only to a success listener.
 * sendToDatabase first checks the path, then converts the record and schedules the write. It runs
 * the caller's callable once the write succeeds.
 */
package com.mivatia.faceyogaexercises.quiz;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import kd.m_2;
import kd.u0_2;
import kd.x_2;

import nd.j_2;
import nd.k_2;

import sd.b_2;
import sd.n_2;
import sd.o_2;

public final class UserPurchaseDatabase {
    /**
     * Only a success listener is attached, so on failure the caller is never called back.
     */
    public static void restorePurchase(String userId, OnSuccessListener<fd.a_2> onSuccessListener) {
        fd.e_2 userReference = fd.g_2.a(gc.f.d()).b().b("users").b(userId);
        m_2 repo = userReference.a;
        TaskCompletionSource<fd.a_2> taskCompletionSource = new TaskCompletionSource<>();
        repo.l(new x_2(repo, userReference, taskCompletionSource, repo));
        taskCompletionSource.getTask().addOnSuccessListener(onSuccessListener);
    }

    public static void sendToDatabase(String userId, PurchaseRecord purchaseRecord, Callable<Void> callable) {
        fd.e_2 userReference = fd.g_2.a(gc.f.d()).b().b("users").b(userId);
        kd.i_2 path = userReference.b;
        n_2 priority = ug.x_2.S(path, null);
        Pattern pattern = k_2.a;
        b_2 frontKey = path.y();
        // Writing is refused when the first key of the path starts with a dot
        if (!(frontKey != null && frontKey.a.startsWith("."))) {
            new u0_2(path).g(purchaseRecord);
            Object value = od.a_2.f(purchaseRecord);
            k_2.b(value);
            n_2 node = o_2.b(value, priority);
            char[] chars = j_2.a;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            nd.i_2 completionListener = new nd.i_2(taskCompletionSource);
            Task task = taskCompletionSource.getTask();
            nd.d_2 wrappedTask = new nd.d_2<>(task, completionListener);
            userReference.a.l(new fd.d_2(userReference, node, wrappedTask));
            // Runs after a successful write. An exception from callable is printed and swallowed,
            // and its return value is ignored.
            task.addOnSuccessListener((OnSuccessListener<Void>) result -> {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            return;
        }
        // Thrown synchronously, before any write is scheduled.
        throw new fd.c_2("Invalid write location: " + path.toString());
    }
}
