package com.fenlazo.finder.android.core.schedule;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.fenlazo.finder.android.core.CreateScheduleScreen;
import com.fenlazo.finder.android.core.ScheduleScreen;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.analytics.GoogleAnalyticsUtil;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.services.ScheduleCheckRecommendationService;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;

/*
Handles the 'Yes' and 'No thanks' buttons of the dialog that proposes creating a new schedule from a
schedule check recommendation.

If the 'Yes' button is tapped, the Add Schedule screen is launched with the recommendation passed to it.

If the 'No thanks' button is tapped, the service is asked to delete the recommended landmark.

Once any of the two buttons above is tapped, the action is recorded in the DataStore.
 */
public class ScheduleCheckPromptButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final ScheduleCheck scheduleCheck;

    public ScheduleCheckPromptButtonListener(Context context, ScheduleCheck scheduleCheck) {
        this.context = context;
        this.scheduleCheck = scheduleCheck;
    }

    /**
     * Handles the clicking of the 2 buttons in the dialog box.
     * Sends the appropriate data to service to either create a new Schedule when the user requests
     * or send a request to the endpoint to delete the recommendation.
     * @param dialog this variable is not used
     * @param which this indicates which button is clicked in the dialog
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Boxed Boolean so that null can mean neither button, such as a neutral button or another
        // index, and then no analytics event is sent.
        Boolean scheduleCreated = null;
        if (which == DialogInterface.BUTTON_POSITIVE) {
            scheduleCreated = true;

            AmplitudeTrackerFactory.getInstance().getSchedulesViewedTrackerBuilder().source("recommendation").send();

            // The intent is built without the listener's context, so the new-task flag below is
            // what lets a non-activity context start it.
            Intent activityIntent = FinderUtils.mappedIntent(CreateScheduleScreen.class);
            // if the user clicks Yes we need to pass the recommendation to the schedule creation screen
            activityIntent.putExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK", scheduleCheck);
            // The screen is opened in add mode so the recommendation becomes a new schedule rather
            // than an edit.
            activityIntent.putExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK_OPEN_MODE", ScheduleScreen.MODE.ADD_MODE);
            activityIntent.putExtra("com.fenlazo.finder.android.core.action.SCHEDULE_CHECK_RECOMMENDATION", true);
            // The activity may be started from a non-activity context
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);

            //When a user takes action on the schedule recommendation, let the system know
            DataStore.setActionTakenOnScheduleCheckRecommendation(true);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Declining deletes the recommended landmark through the service; both buttons mark
            // the recommendation as acted on, so the prompt is treated as handled either way.
            scheduleCreated = false;
            ScheduleCheckRecommendationService.startActionDeleteLandmark(context, scheduleCheck.getLandmarkId());
            DataStore.setActionTakenOnScheduleCheckRecommendation(true);
        }

        // Only the two known buttons reach this point with a value, so the event reports true for
        // Yes and false for No thanks.
        if (scheduleCreated != null) {
            GoogleAnalyticsUtil.trackSchedulePromptScheduleCreated(scheduleCreated);
        }
    }
}
