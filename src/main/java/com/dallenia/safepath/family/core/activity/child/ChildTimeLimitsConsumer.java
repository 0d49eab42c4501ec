/*
 * Handles the two outcomes of loading a child's time limits for ChildTimeLimitsActivity. Variant 0
 * takes the loaded TimeLimitsData and hands its timeLimits list to the activity's adapter; any
 * other variant logs the Throwable as a warning and shows an error dialog.
 */
package com.dallenia.safepath.family.core.activity.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.TimeLimitsData;

import kotlin.reflect.f0;
import timber.log.Timber;

public final class ChildTimeLimitsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // 0 shows the loaded time limits, otherwise reports the error
    public final int variant;
    public final ChildTimeLimitsActivity activity;

    public ChildTimeLimitsConsumer(ChildTimeLimitsActivity childTimeLimitsActivity, int variant) {
        this.variant = variant;
        this.activity = childTimeLimitsActivity;
    }

    @Override
    public final void accept(Object obj) {
        int variant = this.variant;
        ChildTimeLimitsActivity childTimeLimitsActivity = this.activity;
        switch (variant) {
            case 0:
                TimeLimitsData timeLimitsData = (TimeLimitsData) obj;
                NullChecks.checkNotNull(timeLimitsData, "it");
                childTimeLimitsActivity.getChildTimeLimitAdapter().submitList(timeLimitsData.timeLimits);
                return;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNull(th, "it");
                Timber.Forest.w(th);
                // The dialog gets an error type derived from the throwable by errorTypeOf, not the
                // raw exception.
                childTimeLimitsActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
                return;
        }
    }
}
