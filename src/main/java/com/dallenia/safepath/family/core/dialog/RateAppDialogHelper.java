package com.dallenia.safepath.family.core.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Amount;
import jonathanfinerty.once.Once;

/**
 * The main screen's ask for a rating (MainActivity, after the service dialogs), on the styler's
 * collaborators. The first check records the install (ONCE_IS_APP_INSTALL); once the client
 * configuration's delay (rateAppDelayIntervalMinutes, 7200 minutes when not set) has passed since,
 * the stars are shown (ONCE_SHOW_RATE_APP_DIALOG). Asked another time, they come back once more
 * after a device was located past the delay (MapFragment marks ONCE_LOCATE_SUCCESS while the ask
 * was shown exactly once); a rating given, or "don't ask again", ends the asks. Four or five stars
 * open the app's store page; fewer ask what could be better, and AppRatingClickListener sends that
 * with the rating.
 */
public final class RateAppDialogHelper {
    private static final String ONCE_IS_APP_INSTALL = "ONCE_IS_APP_INSTALL";
    private static final String ONCE_SHOW_RATE_APP_DIALOG = "ONCE_SHOW_RATE_APP_DIALOG";

    public final DialogStyler styler;
    public MaterialDialog rateAppDialog;
    public MaterialDialog feedbackDialog;

    public RateAppDialogHelper(DialogStyler styler) {
        this.styler = styler;
    }

    /** Whether the ask or its feedback step shows. */
    public final boolean isShowing() {
        return rateAppDialog != null && rateAppDialog.isShowing() || feedbackDialog != null && feedbackDialog.isShowing();
    }

    /** Shows the ask when its rule says so; answers whether it did. */
    public final boolean showRateAppDialogIfNeeded() {
        if (!Once.beenDone(ONCE_IS_APP_INSTALL)) {
            Once.markDone(ONCE_IS_APP_INSTALL);
        }
        int delayInterval = ((ClientConfigAccessor) styler.dataService).getClientConfiguration().getGeneral()
                .getRateAppDelayIntervalMinutes();
        delayInterval = (delayInterval <= 0) ? 7200 : delayInterval;
        boolean due = !Once.beenDone(TimeUnit.MINUTES, delayInterval, ONCE_IS_APP_INSTALL)
                && !styler.preferences.contains("PREFS_RATE_APP_VALUE")
                && (!Once.beenDone(ONCE_SHOW_RATE_APP_DIALOG) || Once.beenDone("ONCE_LOCATE_SUCCESS")
                        && Once.beenDone(ONCE_SHOW_RATE_APP_DIALOG, Amount.exactly(1)));
        if (due) {
            Once.markDone(ONCE_SHOW_RATE_APP_DIALOG);
            showRateAppDialog();
        }
        return due;
    }

    private void showRateAppDialog() {
        View ratingView = LayoutInflater.from(styler.activity).inflate(R.layout.dialog_rate_app_popup, null);
        RatingBar ratingBar = ratingView.findViewById(R.id.dialog_rate_app_feedback_rating_bar);
        styler.tintRatingStars(ratingBar);
        MaterialDialog ratingDialog = new MaterialDialog(styler.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(ratingDialog, null, ratingView, false, false, false, false);
        ratingDialog.cancelable(false);
        styler.dialog = rateAppDialog = ratingDialog;
        ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            int rating = Math.round(value);
            if (rating >= 4) {
                new AppRatingClickListener(styler, rating, false, null).onClick(bar);
            } else {
                ratingDialog.dismiss();
                showFeedbackDialog(rating);
            }
        });
        ratingView.findViewById(R.id.dialog_rate_app_another_time_button).setOnClickListener(view -> ratingDialog.dismiss());
        ratingView.findViewById(R.id.dialog_rate_app_never_show_again_button).setOnClickListener(view -> {
            Once.markDone(ONCE_SHOW_RATE_APP_DIALOG);
            ratingDialog.dismiss();
        });
        ratingDialog.show();
        styler.setDialogWidth(ratingDialog);
    }

    /** The feedback step, for a rating below four stars. */
    private void showFeedbackDialog(int rating) {
        View feedbackView = LayoutInflater.from(styler.activity).inflate(R.layout.dialog_rate_app_feedback_popup, null);
        EditText commentInput = feedbackView.findViewById(R.id.dialog_rate_app_feedback_form_edit_text);
        MaterialDialog feedback = new MaterialDialog(styler.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(feedback, null, feedbackView, false, false, false, false);
        styler.dialog = feedbackDialog = feedback;
        feedbackView.findViewById(R.id.dialog_rate_app_feedback_submit_button)
                .setOnClickListener(new AppRatingClickListener(styler, rating, true, commentInput));
        feedbackView.findViewById(R.id.dialog_rate_app_feedback_cancel_button).setOnClickListener(view -> feedback.dismiss());
        feedback.show();
        styler.setDialogWidth(feedback);
    }
}
