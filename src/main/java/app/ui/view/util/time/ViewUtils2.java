package app.ui.view.util.time;

import android.text.format.DateUtils;

import com.fenlazo.android_location.util.android.time.AppTime;

import java.util.Date;

/**
 * Formats how old a time stamp is, for log lines.
 */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /**
     * @return the time since the given time on the app's clock as "[H:]MM:SS", or "unknown" for no
     * time
     */
    public static String formatAge(Date time) {
        if (time == null) {
            return "unknown";
        }
        long ageSeconds = Math.max(0L, (AppTime.currentTimeMillis() - time.getTime()) / 1000L);
        return DateUtils.formatElapsedTime(ageSeconds);
    }
}
