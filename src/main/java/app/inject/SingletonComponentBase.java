/*
 * Bundles the application-level injector interfaces that SingletonCImpl implements.
 */
package app.inject;

import app.notification.NotificationReceiverInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements AppInjector, NotificationReceiverInjector,
		dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
