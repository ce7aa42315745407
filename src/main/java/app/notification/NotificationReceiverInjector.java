package app.notification;

import com.mivatia.faceyogaexercises.notification.NotificationReceiver;

/**
 * Injects NotificationReceiver's fields from the application component.
 */
public interface NotificationReceiverInjector {
    void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
