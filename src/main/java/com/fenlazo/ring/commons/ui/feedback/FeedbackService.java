package com.fenlazo.ring.commons.ui.feedback;

import android.content.Context;

/**
 * Asks the parent for feedback at the moments the screens report; the host app hands in the
 * implementation (its components' FeedbackServiceModule is built with it).
 */
public interface FeedbackService {
    void trackEvent(Context context, FeedbackEvent event);

    void showFeedback(Context context);

    void openFeedback(Context context);

    void showGeofenceEnterFeedback(Context context);

    void showGeofenceExitFeedback(Context context);

    void onPlaceCreated(Context context);

    void onLocationRefreshRequested(Context context);

    void onCreateFeedback(Context context);

    void onEditFeedback(Context context);

    void onArrivalAlertAdded(Context context);

    void onDepartureAlertAdded(Context context);

    void onAlertEnabled(Context context);

    void onAccurateLocationShown(Context context);
}
