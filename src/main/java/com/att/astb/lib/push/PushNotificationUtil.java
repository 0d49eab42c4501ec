package com.att.astb.lib.push;

/**
 * This class provides utility methods for push-notification like QR, SMS and FCM.
 */
public class PushNotificationUtil {

    private static volatile PushNotificationUtil pushUtil;
    private PushNotification pushHandler;

    /**
     * Private constructor for implementing singleton
     */
    private PushNotificationUtil(){}

    /**
     * This is used to get the object of PushNotificationUtil.
     * @return PushNotificationUtil object
     */
    public static PushNotificationUtil getInstance() {
        // Double-checked locking: the volatile field makes the second null check inside the lock
        // see a write made by another thread.
        if (pushUtil == null) {
            synchronized (PushNotificationUtil.class) {
                if (pushUtil == null) {
                    PushNotificationUtil instance = new PushNotificationUtil();
                    // The handler is assigned before the reference is published, so callers
                    // never see a null handler.
                    instance.pushHandler = new PushNotificationHandler();
                    pushUtil = instance;
                }
            }
        }
        return pushUtil;
    }

    /**
     * This is used to get the PushNotification object.
     * @return PushNotification object.
     */
    public PushNotification getPushHandler() {
        return pushHandler;
    }

}
