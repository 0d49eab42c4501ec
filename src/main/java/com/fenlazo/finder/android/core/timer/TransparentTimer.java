package com.fenlazo.finder.android.core.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.fenlazo.util.debug.Log;

/**
 * Class that can create our own "Timer" that can start our service.
 */
public class TransparentTimer extends WakefulBroadcastReceiver {
    /**
     * Extra keys carry the target class name and optional action through the alarm broadcast.
     */
    private static final String KEY_CLASS_NAME = "com.fenlazo.finder.android.core.timer" +
            ".TransparentTimer.KEY_CLASS_NAME";
    private static final String KEY_ACTION = "com.fenlazo.finder.android.core.timer" +
            ".TransparentTimer.KEY_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            // get name of the class to launch
            String className = intent.getStringExtra(KEY_CLASS_NAME);
            // launch the class
            try {
                // The class comes from an extra; a missing extra gives a null name, and
                // Class.forName then throws a NullPointerException, which is not caught.
                Class activity = Class.forName(className);
                Intent newIntent = new Intent(context, activity);
                // All extras are forwarded, including these timer keys.
                newIntent.putExtras(intent);

                // set the action if any
                Bundle bundle = intent.getExtras();
                // getExtras cannot be null here, because the class-name extra was read above.
                String action = bundle.getString(KEY_ACTION);
                if (action != null && !action.trim().isEmpty()) {
                    newIntent.setAction(action);
                }

                // start the service, holding a wake lock
                startWakefulService(context, newIntent);
            } catch (ClassNotFoundException e) {
                Log.e("Couldn't find the class", e);
            }
        }
    }

    /**
     * @param context     the context
     * @param targetClass the class to start
     * @param time        the time from now in seconds
     * @param callback    whether to use this for callback or not
     * @param action Defines the generic action to perform, can be null
     * @param bundle Extras for the intent, can be null
     */
    public static void start(Context context, Class targetClass, int time,
                             boolean callback, @Nullable String action, @Nullable Bundle bundle) {
        // create intent and put it in PendingIntent

        Intent intent;
        // With callback set, the alarm fires this receiver, which then starts targetClass as a
        // service. Without it, the broadcast goes straight to targetClass.
        if (callback) {
            intent = callbackIntent(context, targetClass);
        } else
            intent = new Intent(context, targetClass);

        // set the extra values, including the name of the class to start
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(KEY_CLASS_NAME, targetClass.getName());
        // set the action if any
        if (action != null && !action.trim().isEmpty()) {
            intent.putExtra(KEY_ACTION, action);
        }

        // Request code 0 and FLAG_UPDATE_CURRENT mean an intent that matches an earlier one reuses that
        // PendingIntent with the new extras, so rescheduling replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // schedule the alarm
        scheduleAlarm(context, pendingIntent, time);
    }

    private static void scheduleAlarm(Context c, PendingIntent p, int time) {
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, set() may be batched, so setExact keeps the timing. The time is in
            // seconds; for example, 30 gives 30000 ms.
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time * 1000, p);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time * 1000, p);
        }

    }

    /**
     * This cancels alarms for targetClass, whether started with callback false or routed
     * through TransparentTimer.
     */
    public static void cancelAlarm(Context c, Class targetClass) {
        Intent intent = new Intent(c, targetClass);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(c, 0, intent, 0);
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        am.cancel(PendingIntent.getBroadcast(c, 0, callbackIntent(c, targetClass), 0));
    }

    /**
     * The intent that routes an alarm for targetClass through TransparentTimer. start and
     * cancelAlarm both build it here, so cancelAlarm matches the PendingIntent that start made.
     */
    private static Intent callbackIntent(Context c, Class targetClass) {
        Intent intent = new Intent(c, TransparentTimer.class);
        intent.setAction(targetClass.getName());
        return intent;
    }
}
