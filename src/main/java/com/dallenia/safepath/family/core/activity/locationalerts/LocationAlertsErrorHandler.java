/*
 * Error consumers for the location alerts screen that only log. accept casts the value to
 * Throwable and passes it to handleError. Kind 0 writes a debug line about the failed screen state
 * load before the error log; kinds 1 and 2 log only the throwable, at error level.
 */
package com.dallenia.safepath.family.core.activity.locationalerts;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocationAlertsErrorHandler implements Consumer {

    /**
     * Three shared instances, one per kind; ERROR_LOGGER and OTHER_ERROR_LOGGER behave the same.
     */
    public static final LocationAlertsErrorHandler SCREEN_STATE_ERROR_LOGGER = new LocationAlertsErrorHandler(0);
    public static final LocationAlertsErrorHandler ERROR_LOGGER = new LocationAlertsErrorHandler(1);
    public static final LocationAlertsErrorHandler OTHER_ERROR_LOGGER = new LocationAlertsErrorHandler(2);
    public final int kind;

    public LocationAlertsErrorHandler(int kind) {
        this.kind = kind;
    }

    public final void handleError(Throwable throwable) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                tree.d("Failed to get screenState for Location Alerts");
                tree.e(throwable);
                return;
            }
            case 1:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
            default:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        // Every branch does the same cast and call; the kind matters only inside handleError.
        switch (this.kind) {
            case 0:
                handleError((Throwable) o);
                return;
            case 1:
                handleError((Throwable) o);
                return;
            default:
                handleError((Throwable) o);
                return;
        }
    }
}
