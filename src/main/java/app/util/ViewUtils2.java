package app.util;

import android.content.Context;
import android.text.format.DateUtils;

/** Formats times for titles. */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /** The date and time of the moment, in the form and language of the device's locale. */
    public static String formatDate(long timeMillis, Context context) {
        return DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
    }
}
