/*
 * Drives a three-step rate-the-app flow built from custom popups. showDialog marks the user as
 * asked and asks whether they love the app. Yes leads to showRateMyAppYesDialog, which offers
 * rating in the store, declining or a later reminder. No leads to showRateMyAppNoDialog, which
 * offers to send a feedback email. Every prompt shown and every button tapped is logged through
 * the activity's analytics, and the button handlers also send Amplitude events.
 */
package com.fenlazo.finder.android.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.gavfour.android.analytics.TrackedAppCompatActivity;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

/**
 * Handles the logic from having the user rate the app
 *
 */
public class Ratings {

    public static void showDialog(final TrackedAppCompatActivity activity) {
        // The flag is stored before the dialog appears, so the user counts as asked whichever
        // answer they give, including backing out.
        DataStore.setHasRatedMyApp(true);
        // Each trackEvent call passes an action, a category and a label read from configuration by
        // key, plus a value of 0.
        activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_PROMPT"),
                Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                Conf.needStr("GA_LABEL_RATE_MY_APP_INTRO"),
                0);
        // All three dialogs follow the same sequence: get a popup builder for the activity,
        // inflate a layout with no parent, set it as the view, then show.
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_rate_my_app_intro, null);
        // setCancelable(false) stops the back key from closing the dialog by default, which is why
        // the key listener below cancels it explicitly.
        builder.setView(layout)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    // Dialog button listeners receive the dialog, so each handler dismisses it
                    // itself after logging and starting the next step.
                    public void onClick(DialogInterface dialog, int which) {
                        // Log Google Analytics
                        activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_BUTTON_TAP"),
                                Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                                Conf.needStr("GA_LABEL_LOVE"),
                                0);
                        // Log Optimizely
                        AndroidLocatorApplication.get()
                                .getApplicationComponent()
                                .getOptimizelyWrapper()
                                .trackEvent("lovedTheApp");
                        // Log Amplitude
                        AmplitudeTrackerFactory.getInstance().getRatingPromptTrackerBuilder().action("positive").send();
                        // A positive answer chains to the review-options dialog; the negative
                        // button below chains to the feedback dialog instead.
                        Ratings.showRateMyAppYesDialog(activity);
                        dialog.dismiss();
                    }
                        }
                )
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Log Google Analytics
                        activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_BUTTON_TAP"),
                                Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                                Conf.needStr("GA_LABEL_NO_LOVE"),
                                0);
                        // Log Amplitude
                        AmplitudeTrackerFactory.getInstance().getRatingPromptTrackerBuilder().action("negative").send();
                        Ratings.showRateMyAppNoDialog(activity);
                        dialog.dismiss();
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back cancels the dialog without logging any analytics; returning false
                        // leaves the key event unconsumed, so other handling still runs.
                        if (KeyEvent.KEYCODE_BACK == keyCode) {
                            dialog.cancel();
                        }
                        return false;
                    }
                });
        // Outside touches are turned off on the shown dialog, so only the buttons and the back key
        // close it.
        AlertDialog alertDialog = builder.show();
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Rate app through google play store
     */
    private static void rateApp(final TrackedAppCompatActivity activity) {
        // The market scheme opens the store app's listing for this package name. If no installed
        // activity resolves that URI, the same listing is opened through the store's web address
        // built from the package name.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
        if (rateIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(rateIntent);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    private static void sendFeedbackEmail(final TrackedAppCompatActivity activity) {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the recipient,
        // subject and body come from string resources.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
        // The body is the feedback_email_meta string filled with a fixed string, the Android
        // release and the device model, followed by two newlines so the user's text starts below
        // it.
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                String.format("%s\n\n", activity.getString(R.string.feedback_email_meta,
                        "10.0.4.1",
                        Build.VERSION.RELEASE,
                        Build.MODEL)));
        try {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.feedback_email_chooser)));
        } catch (ActivityNotFoundException e) {
            Log.i("Email client not found: " + e);
        }
    }

    /**
     * Feedback step reached after a negative answer: logs that the prompt was shown, then offers
     * to write feedback now or to decline.
     */
    public static void showRateMyAppNoDialog(final TrackedAppCompatActivity activity) {
        activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_PROMPT"),
                Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                Conf.needStr("GA_LABEL_RATE_MY_APP_FEEDBACK"),
                0);
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_rate_my_app_no, null);
        builder.setView(layout)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Log Google Analytics
                        activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_BUTTON_TAP"),
                                Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                                Conf.needStr("GA_LABEL_GIVE_FEEDBACK_NOW"),
                                0);
                        // Log Amplitude
                        AmplitudeTrackerFactory.getInstance().getRatingPromptTrackerBuilder().action("email").send();
                        // The ok button records both a prompt action and a feedback action before
                        // the email composer opens.
                        AmplitudeTrackerFactory.getInstance().getRatingFeedbackTrackerBuilder().action("feedback").send();
                        Ratings.sendFeedbackEmail(activity);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Log Google Analytics
                        activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_BUTTON_TAP"),
                                Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                                Conf.needStr("GA_LABEL_DECLINE_FEEDBACK"),
                                0);
                        // Log Amplitude
                        AmplitudeTrackerFactory.getInstance().getRatingPromptTrackerBuilder().action("decline").send();
                        // Declining here sends decline to both the prompt and the feedback
                        // trackers, matching the two events the ok button sends.
                        AmplitudeTrackerFactory.getInstance().getRatingFeedbackTrackerBuilder().action("decline").send();
                        dialog.dismiss();
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (KeyEvent.KEYCODE_BACK == keyCode) {
                            dialog.cancel();
                        }
                        return false;
                    }
                });
        AlertDialog alertDialog = builder.show();
        alertDialog.setCanceledOnTouchOutside(false);

    }

    // Show 'yes' dialog for rating  app
    public static void showRateMyAppYesDialog(final TrackedAppCompatActivity activity) {
        // Review step reached after a positive answer. Unlike the other dialogs it has no builder
        // buttons; its three buttons live in the inflated layout and get their listeners only
        // after show.
        activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_PROMPT"),
                Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                Conf.needStr("GA_LABEL_RATE_MY_APP_REVIEW"),
                0);
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_rate_my_app_yes, null);
        builder.setView(layout).setCancelable(false).setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    dialog.cancel();
                }
                return false;
            }
        });
        // The buttons are looked up on the shown dialog, where the inflated layout is attached.
        final AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        TrackedButton rateNow = (TrackedButton) dialog.findViewById(R.id.yes);
        TrackedButton dontTomorrow = (TrackedButton) dialog.findViewById(R.id.no);
        TrackedButton remindLater = (TrackedButton) dialog.findViewById(R.id.remind);
        rateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log google analytics and rate my app
                activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_BUTTON_TAP"),
                        Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                        Conf.needStr("GA_LABEL_RATE_NOW"),
                        0);
                AmplitudeTrackerFactory.getInstance().getRatingPromptTrackerBuilder().action("rate").send();
                Ratings.rateApp(activity);
                dialog.dismiss();
            }
        });
        // Declining to rate only logs and closes the dialog.
        dontTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log google analytics
                activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_BUTTON_TAP"),
                        Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                        Conf.needStr("GA_LABEL_DECLINE_TO_RATE"),
                        0);
                // Amplitude gets decline here, the same action the feedback dialog's no-thanks
                // button sends to the prompt tracker.
                AmplitudeTrackerFactory.getInstance().getRatingPromptTrackerBuilder().action("decline").send();
                dialog.dismiss();
            }
        });
        remindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log google analytics
                activity.getAnalytics().trackEvent(Conf.needStr("GA_ACTION_BUTTON_TAP"),
                        Conf.needStr("GA_CATEGORY_RATE_MY_APP"),
                        Conf.needStr("GA_LABEL_REMIND_ME_LATER"),
                        0);
                // Remind later likewise only logs remind and closes; nothing here stores a
                // reminder or reschedules the prompt.
                AmplitudeTrackerFactory.getInstance().getRatingPromptTrackerBuilder().action("remind").send();
                dialog.dismiss();
            }
        });
    }
}
