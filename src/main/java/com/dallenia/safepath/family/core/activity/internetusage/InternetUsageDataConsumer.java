/*
 * Success callback for an internet usage request. It logs the received report at debug level,
 * together with the period that was requested, and then hands the list to the activity.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.time.temporal.ChronoUnit;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class InternetUsageDataConsumer implements Consumer<List> {

    public final ChronoUnit timeUnit;
    /**
     * How many periods of timeUnit back the report covers; this class uses it only in the log
     * line.
     */
    public final long timeValueRecentIndex;
    public final InternetUsageActivity activity;

    public InternetUsageDataConsumer(ChronoUnit timeUnit, long timeValueRecentIndex,
                                     InternetUsageActivity activity) {
        this.timeUnit = timeUnit;
        this.timeValueRecentIndex = timeValueRecentIndex;
        this.activity = activity;
    }

    @Override
    public final void accept(List internetUsageData) {
        // A null list fails here, before anything is logged or forwarded.
        NullChecks.checkNotNullParameter(internetUsageData, "internetUsageData");
        timber.log.Timber.d("Internet usage report for timeUnit=" + timeUnit + ", timeValueRecentIndex=" + timeValueRecentIndex + ": " + internetUsageData);
        activity.onInternetUsageDataReceived(internetUsageData);
    }
}
