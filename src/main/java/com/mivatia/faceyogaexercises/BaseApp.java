/*
 * Runs at application start: stores the AppIdList ids under SP_KEY_AAK_SNAPKIT_APP_IDS, sends
 * APP_INSTALL only while SP_KEY_AAK_FIRST_LAUNCH reads true or cannot be read, then sends APP_OPEN
 * on every start. Each step reads measureKit.a again; a missing holder throws, while missing
 * SharedPreferences inside it is only logged and that write skipped.
 */
package com.mivatia.faceyogaexercises;

import android.content.SharedPreferences;
import android.util.Log;

import gc.f;

import inject.ApplicationBase;

import holders.MeasureKitHolder;

import rf.e_2;

import sf.a_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import wf.b_2;

public class BaseApp extends ApplicationBase {
    @Override
    public final void onCreate() {
        super.onCreate();
        f.h(this);
        AppIdList appIds = new AppIdList();
        // The a_2 instance is stored in MeasureKitHolder.instance before c() is called on it.
        e_2 measureKit = (MeasureKitHolder.instance = new a_2(this)).c();
        b_2 preference = measureKit.a;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sAAKPreference");
            throw null;
        }
        SharedPreferences sharedPreferences = preference.a;
        if (sharedPreferences == null) {
            Log.d("MeasureKitPreference", "MeasureKitPreference is not initialized");
        }
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // The ids are turned into a set, so duplicates collapse into one entry.
                SharedPreferences.Editor updatedEditor = editor.putStringSet("SP_KEY_AAK_SNAPKIT_APP_IDS", CollectionsKt.toSet(appIds));
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }
        b_2 launchPreference = measureKit.a;
        if (launchPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sAAKPreference");
            throw null;
        }
        SharedPreferences launchPrefs = launchPreference.a;
        if (launchPrefs == null) {
            Log.d("MeasureKitPreference", "MeasureKitPreference is not initialized");
        }
        // Reports the install event only on the first launch
        if (launchPrefs != null ? launchPrefs.getBoolean("SP_KEY_AAK_FIRST_LAUNCH", true) : true) {
            measureKit.a(new rf.b_2(rf.a_2.APP_INSTALL));
            b_2 firstLaunchPreference = measureKit.a;
            if (firstLaunchPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sAAKPreference");
                throw null;
            }
            SharedPreferences firstLaunchPrefs = firstLaunchPreference.a;
            if (firstLaunchPrefs == null) {
                Log.d("MeasureKitPreference", "MeasureKitPreference is not initialized");
            }
            if (firstLaunchPrefs != null) {
                SharedPreferences.Editor editor = firstLaunchPrefs.edit();
                if (editor != null) {
                    // Storing false keeps later starts from reporting the install.
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("SP_KEY_AAK_FIRST_LAUNCH", false);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        }
        // Sent on every start, after any install event.
        measureKit.a(new rf.b_2(rf.a_2.APP_OPEN));

    }
}
