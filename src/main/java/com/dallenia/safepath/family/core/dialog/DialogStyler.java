/*
 * Holds an activity together with settings, profile, analytics and preference services, plus
 * mutable slots for dialogs and view bindings. It offers two styling helpers for dialogs.
 * setDialogWidth sizes a dialog's window relative to the activity's screen width. tintRatingStars
 * recolours a rating bar's star layers from colour resources.
 */
package com.dallenia.safepath.family.core.dialog;

import android.content.SharedPreferences;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class DialogStyler {
    public final FragmentActivity activity;
    public final ApptentiveSettingsProvider dataService;
    public final ProfileService sharedDataService;
    public final AnalyticsTracker analytics;
    public final SharedPreferences preferences;

    /**
     * These fields are public and mutable, and they are null until a caller assigns them, since
     * the constructor leaves them unset.
     */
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
        // A dialog without a window is left untouched.
        if (dialog.getWindow() != null) {
            final Window window = dialog.getWindow();
            final float screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // The 10% side margin is rounded before it is doubled, so the width is 80% only to
            // within a pixel. For 1080 px the margin is 108, doubled to 216, giving 864. For 1085
            // px, 108.5 rounds to 109, doubled to 218, giving 867 rather than 868.
            final int sideMargin = Math.round(Math.round(screenWidth * 0.1f) * 2);
            // Only the width is fixed; the height still follows the content.
            window.setLayout(Math.round(screenWidth - sideMargin), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets the color of the rating stars.
     *
     * @param ratingBar - The RatingBar that contains the stars.
     */
    public final void tintRatingStars(final RatingBar ratingBar) {
        // The cast assumes a LayerDrawable with at least three layers: another drawable type
        // throws ClassCastException, and fewer layers fail in getDrawable. The first layer gets
        // the disabled-star colour and the next two get the enabled-star colour, so filled and
        // partly filled stars look the same.
        final LayerDrawable drawable = (LayerDrawable) ratingBar.getProgressDrawable();
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.getDrawable(0), androidx.core.content.ContextCompat.getColor(activity, ColorResourceIds.dialog_rate_app_disabled_star));
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.getDrawable(1), androidx.core.content.ContextCompat.getColor(activity, ColorResourceIds.dialog_rate_app_enabled_star));
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.getDrawable(2), androidx.core.content.ContextCompat.getColor(activity, ColorResourceIds.dialog_rate_app_enabled_star));
    }
}
