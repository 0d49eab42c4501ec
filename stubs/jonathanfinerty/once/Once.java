// Stand-in for the "once" library (jonathanfinerty once, not served by the registry): remembers
// when each tag was marked done, in its own SharedPreferences file, and answers whether a tag has
// been done within a scope (this install, this app version, this process) or a span of time.
package jonathanfinerty.once;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Once {

    public static final int THIS_APP_INSTALL = 0;
    public static final int THIS_APP_VERSION = 1;
    public static final int THIS_APP_SESSION = 2;

    private static final String PREFS_NAME = "once_tags";

    private static SharedPreferences preferences;
    private static long lastAppUpdatedTime = 0L;
    private static final Map<String, List<Long>> sessionDone = new HashMap<>();

    private Once() {
    }

    public static void initialise(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        try {
            lastAppUpdatedTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
            lastAppUpdatedTime = 0L;
        }
    }

    public static boolean beenDone(String tag) {
        return beenDone(THIS_APP_INSTALL, tag, Amount.moreThan(0));
    }

    public static boolean beenDone(String tag, Amount amount) {
        return beenDone(THIS_APP_INSTALL, tag, amount);
    }

    public static boolean beenDone(int scope, String tag) {
        return beenDone(scope, tag, Amount.moreThan(0));
    }

    public static boolean beenDone(int scope, String tag, Amount amount) {
        List<Long> times = scope == THIS_APP_SESSION ? sessionTimes(tag) : storedTimes(tag);
        int count = 0;
        for (long time : times) {
            if (scope != THIS_APP_VERSION || time > lastAppUpdatedTime) {
                count++;
            }
        }
        return amount.matches(count);
    }

    public static boolean beenDone(TimeUnit timeUnit, long amount, String tag) {
        return beenDone(timeUnit.toMillis(amount), tag);
    }

    public static boolean beenDone(long timeSpanInMillis, String tag) {
        long since = System.currentTimeMillis() - timeSpanInMillis;
        for (long time : storedTimes(tag)) {
            if (time > since) {
                return true;
            }
        }
        return false;
    }

    public static Date lastDone(String tag) {
        List<Long> times = storedTimes(tag);
        return times.isEmpty() ? null : new Date(times.get(times.size() - 1));
    }

    public static void markDone(String tag) {
        long now = System.currentTimeMillis();
        List<Long> times = storedTimes(tag);
        times.add(now);
        StringBuilder value = new StringBuilder();
        for (long time : times) {
            if (value.length() > 0) {
                value.append(',');
            }
            value.append(time);
        }
        prefs().edit().putString(tag, value.toString()).apply();
        sessionTimes(tag).add(now);
    }

    public static void clearDone(String tag) {
        prefs().edit().remove(tag).apply();
        sessionDone.remove(tag);
    }

    public static void clearAll() {
        prefs().edit().clear().apply();
        sessionDone.clear();
    }

    private static SharedPreferences prefs() {
        if (preferences == null) {
            throw new IllegalStateException("Once.initialise(context) has not been called");
        }
        return preferences;
    }

    private static List<Long> storedTimes(String tag) {
        List<Long> times = new ArrayList<>();
        String value = prefs().getString(tag, "");
        if (value != null && !value.isEmpty()) {
            for (String time : value.split(",")) {
                times.add(Long.parseLong(time));
            }
        }
        return times;
    }

    private static List<Long> sessionTimes(String tag) {
        List<Long> times = sessionDone.get(tag);
        if (times == null) {
            times = new ArrayList<>();
            sessionDone.put(tag, times);
        }
        return times;
    }
}
