package com.fenlazo.android_location.util.android.time;

/**
 * The app's clock: the time in milliseconds that events, locations and requests are stamped and
 * compared with.
 */
public class AppTime {

    private static final AppTime INSTANCE = new AppTime();

    public static AppTime getInstance() {
        return INSTANCE;
    }

    /**
     * @return the app's current time in milliseconds
     */
    public static long currentTimeMillis() {
        return INSTANCE.getCurrentTimeMillis();
    }

    /**
     * @return the app's current time in milliseconds, as {@link #currentTimeMillis()}
     */
    public static long now() {
        return INSTANCE.getCurrentTimeMillis();
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
