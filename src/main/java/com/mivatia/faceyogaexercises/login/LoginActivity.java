package com.mivatia.faceyogaexercises.login;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.analytics.PurchaseStorage;
import app.core.TaskRunner;
import app.holders.SharedPreferenceManagerHolder;

import com.google.firebase.auth.FirebaseAuth;

import face.yoga.premium.R;

import dagger.Lazy;

/**
 * Signs the user in. When the sign-in completes, TaskRunner case 15 marks the login, attaches the
 * account's e-mail to the stored purchase, writes it to the user's node and finishes with
 * RESULT_OK; without a signed-in user it shows "Login error" and stays.
 */
public final class LoginActivity extends HiltLoginBaseActivity {
    /**
     * Request code QuizActivity starts this activity with.
     */
    public static final int DEFAULT_CODE = 100;

    public Lazy<AnalyticsLogger> eventLoggerProvider;

    /**
     * Not injected: the same preferences file the rest of the app uses.
     */
    public PurchaseStorage userPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userPreferences = new PurchaseStorage(getSharedPreferences(SharedPreferenceManagerHolder.PREFS_NAME, Context.MODE_PRIVATE));

        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A failed sign-in completes too; case 15 then finds no user.
        auth.signIn().addOnCompleteListener(task -> new TaskRunner(15, this, auth).run());
    }
}
