package com.dallenia.safepath.family.core.dialog;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the collaborators and the dialog and binding fields that the dialog helpers in this
 * package read and write; none of the fields is set anywhere else in this class.
 */
public final class DialogStyler {
    public final FragmentActivity activity;
    public final ApptentiveSettingsProvider dataService;
    public final ProfileService sharedDataService;
    public final AnalyticsTracker analytics;
    public final SharedPreferences preferences;

    public com.afollestad.materialdialogs.MaterialDialog dialog;
    public PhoneNumberBinding popupBinding;
    public TimeLimitsItemBinding alternateBinding;
    public com.afollestad.materialdialogs.MaterialDialog permissionDialog;

    public DialogStyler(final FragmentActivity activity, final ApptentiveSettingsProvider dataService, final ProfileService sharedDataService,
            final AnalyticsTracker analytics, final SharedPreferences preferences) {
        this.activity = activity;
        this.dataService = dataService;
        this.sharedDataService = sharedDataService;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    /**
     * Sets 80% of the screen width for the current dialog.
     *
     * @param dialog - The dialog to set the width for.
     */
    public final void setDialogWidth(final com.afollestad.materialdialogs.MaterialDialog dialog) {
        // Without a window (for example, before the dialog has one) nothing is changed.
        if (dialog.getWindow() != null) {
            final Window window = dialog.getWindow();
            final float screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // The margin is 10% of the width, rounded, then doubled, so both sides are equal. For
            // example, a 1080 px screen gives 108 * 2 = 216 px of margin and a 864 px dialog.
            final int sideMargin = Math.round(Math.round(screenWidth * 0.1f) * 2);
            // The height stays WRAP_CONTENT so the dialog fits its content; only the width is
            // fixed.
            window.setLayout(Math.round(screenWidth - sideMargin), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets the color of the rating stars.
     *
     * @param ratingBar - The RatingBar that contains the stars.
     */
    public final void tintRatingStars(final RatingBar ratingBar) {
        // The cast expects the progress drawable to be a LayerDrawable with at least three layers;
        // any other drawable throws ClassCastException.
        final LayerDrawable drawable = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer 0 is the background track, so it gets the disabled color. Layers 1 and 2 are the
        // filled and secondary progress, so they get the enabled color.
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.getDrawable(0), androidx.core.content.ContextCompat.getColor(activity, ColorResourceIds.dialog_rate_app_disabled_star));
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.getDrawable(1), androidx.core.content.ContextCompat.getColor(activity, ColorResourceIds.dialog_rate_app_enabled_star));
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.getDrawable(2), androidx.core.content.ContextCompat.getColor(activity, ColorResourceIds.dialog_rate_app_enabled_star));
    }

    /**
     * The rate-the-app dialog: five stars. Four or five stars thank the user with the app's store
     * page; fewer ask what could be better and send that with the rating (AppRatingClickListener
     * saves and logs the rating either way). Asked another time, the dialog may come back after
     * the next located device; not again, it stays away.
     */
    public final void showRateAppDialog() {
        View ratingView = LayoutInflater.from(activity).inflate(R.layout.dialog_rate_app_popup, null);
        RatingBar ratingBar = ratingView.findViewById(R.id.dialog_rate_app_feedback_rating_bar);
        tintRatingStars(ratingBar);
        com.afollestad.materialdialogs.MaterialDialog ratingDialog =
                new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(ratingDialog, null, ratingView, false, false, false, false);
        ratingDialog.cancelable(false);
        dialog = ratingDialog;
        ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            if (!fromUser) {
                return;
            }
            int rating = Math.round(value);
            if (rating >= 4) {
                new AppRatingClickListener(this, rating, false, null).onClick(bar);
            } else {
                ratingDialog.dismiss();
                showFeedbackDialog(rating);
            }
        });
        ratingView.findViewById(R.id.dialog_rate_app_another_time_button).setOnClickListener(view -> {
            jonathanfinerty.once.Once.clearDone("ONCE_SHOW_RATE_APP_DIALOG");
            ratingDialog.dismiss();
        });
        ratingView.findViewById(R.id.dialog_rate_app_never_show_again_button).setOnClickListener(view -> ratingDialog.dismiss());
        ratingDialog.show();
        setDialogWidth(ratingDialog);
    }

    /** The feedback step of the rate-the-app dialog, for a rating below four stars. */
    private void showFeedbackDialog(int rating) {
        View feedbackView = LayoutInflater.from(activity).inflate(R.layout.dialog_rate_app_feedback_popup, null);
        EditText commentInput = feedbackView.findViewById(R.id.dialog_rate_app_feedback_form_edit_text);
        com.afollestad.materialdialogs.MaterialDialog feedbackDialog =
                new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(feedbackDialog, null, feedbackView, false, false, false, false);
        dialog = feedbackDialog;
        feedbackView.findViewById(R.id.dialog_rate_app_feedback_submit_button)
                .setOnClickListener(new AppRatingClickListener(this, rating, true, commentInput));
        feedbackView.findViewById(R.id.dialog_rate_app_feedback_cancel_button).setOnClickListener(view -> feedbackDialog.dismiss());
        feedbackDialog.show();
        setDialogWidth(feedbackDialog);
    }
}
