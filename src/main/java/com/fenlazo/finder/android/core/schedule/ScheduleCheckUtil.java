package com.fenlazo.finder.android.core.schedule;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

import com.fenlazo.finder.android.core.AssetController;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

/**
 * Class that we'll use to show all popups related to a schedule check
 */
public class ScheduleCheckUtil {

    /**Creates and launches the appropriate alert popup for a schedule check that was received at runtime
     * @param context -- Context in which the popup is called
     * @param scheduleCheck -- the model for which this popup data belongs to
     */
    public static void promptUserForScheduleCheckRecommendation(final Context context, final ScheduleCheck scheduleCheck) {
        // A null check returns before anything is stored or shown, so no dialog appears and the
        // DataStore keeps its previous value.
        if (scheduleCheck == null) {
            Log.e("Couldn't find scheduleCheck in extra data");
            return;
        }

        // The recommendation is saved before the dialog is shown, so it is stored even if the user
        // dismisses the popup without choosing.
        DataStore.setScheduleCheckRecommendationData(scheduleCheck);

        // asset is dereferenced for the title and message without a null check, so the asset id
        // must resolve to a known asset.
        final Asset asset = AssetController.getAsset(scheduleCheck.getAssetId());

        String daysToFireInfo = FinderUtils.getDaysString(scheduleCheck.getWeekdaysToFireInDisplayTimezone(), context.getResources());

        //if the possible scheduling time is during the weekend, we want the message to say something like "sunday" instead of "weekend"
        if (!FinderUtils.isWeekday(scheduleCheck.getTimeToFireInDisplayTimezone())) {
            // For a weekend time the day name replaces the day range; if no weekend day is found,
            // the original days string is kept.
            Weekday day = FinderUtils.getWeekendDay(scheduleCheck.getTimeToFireInDisplayTimezone());
            if (day != null) {
                daysToFireInfo = FinderUtils.titleize(day.toString());
            }
        }//if the proposed days are the weekdays, the word is put in lower case inside the message
        else if (context.getString(R.string.weekdays).equalsIgnoreCase(daysToFireInfo)) {
            // Lower case 'weekdays' in phrase "weekdays from 2:00pm to 4:00pm"
            daysToFireInfo = daysToFireInfo.toLowerCase();
        }

        // The time is formatted with the configured TIME_ZONE_FORMAT, which must be present in
        // Conf.
        String timeToFireInfo = FinderUtils.getCurrentTimeInString(scheduleCheck.getTimeToFireInDisplayTimezone(), Conf.needStr("TIME_ZONE_FORMAT"));

        String title = context.getResources().getString(R.string.schedule_check_alert_message_title, asset.getName());
        String message = context.getResources().getString(R.string.schedule_check_alert_message, asset.getName(), timeToFireInfo, daysToFireInfo);

        AlertDialog.Builder alertDialog = FinderUtils.getCustomPopupBuilder(context);
        // One listener instance handles both buttons and tells them apart by the button index.
        ScheduleCheckPromptButtonListener scheduleCheckPromptButtonListener = new ScheduleCheckPromptButtonListener(context, scheduleCheck);
        alertDialog.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, scheduleCheckPromptButtonListener)
                .setNegativeButton(R.string.no_thanks, scheduleCheckPromptButtonListener)
                .show();
    }
}
