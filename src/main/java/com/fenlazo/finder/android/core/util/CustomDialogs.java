package com.fenlazo.finder.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;

/**
 * Utility class for dialogs used with alerts.
 */
public class CustomDialogs {

    /**
     * Builds a dialog with an OK button but does not show it; the caller must call show(). When
     * finishActivity is true, both OK and cancel (back press or outside touch) dismiss the dialog
     * and then finish the activity.
     */
    public static AppCompatDialog getDialog(
            @NonNull final Activity activity, @NonNull final String message, final boolean finishActivity) {
        final CustomPopupBuilder dlgBuilder = FinderUtils.getCustomPopupBuilder(activity);
        dlgBuilder.setMessage(message);
        dlgBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(final DialogInterface dialog) {
                // Dismiss comes before finish so the dialog is closed before its activity ends.
                dialog.dismiss();
                if (finishActivity && null != activity) {
                    activity.finish();
                }
            }
        });

        dlgBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                if (finishActivity && null != activity) {
                    activity.finish();
                }
            }
        });

        // The dialog comes straight from the builder's create(), unlike the showGenericErrorDialog
        // methods, which go through FinderUtils.getDialog.
        return dlgBuilder.create();
    }
    
    /**
     * Show Error Dialog
     * @param activity for which the dialog is shown
     */
    public static void showNetworkErrorDialog(@NonNull final Activity activity) {
        // Shows the network message without finishing the activity, so the user stays on the
        // current screen.
        getDialog(activity, activity.getString(R.string.network_error_details), false).show();
    }

    /**
     * Show Error Dialog when Service is inactive
     * @param context for which the dialog is shown
     */
    public static void showFinderApiInactiveErrorDialog(@NonNull final Context context) {
        showGenericErrorDialog(context, R.string.exception_finder_url_expired);
    }

    /**
     * Show error dialog when the invite code has expired.
     */
    public static void showInvalidTempCodeErrorDialog(@NonNull final Context context) {
        showGenericErrorDialog(context, R.string.invite_code_expired_text);
    }

    /**
     * Show Error dialog when Account is suspended
     * @param context for which the dialog is to be shown
     */
    public static void showAccountSuspendedErrorDialog(@NonNull final Context context) {
        showGenericErrorDialog(context, R.string.exception_authentication_account_suspended);
    }

    /**
     * Show Error dialog when provided password does't match
     * @param context for which the dialog is to be shown
     */
    public static void showInvalidPasswordErrorDialog(@NonNull final Context context) {
        showGenericErrorDialog(context, R.string.exception_authorization_invalid_token);
    }

    /**
     * Show Error Dialog for a network error
     * @param context for which the dialog is shown
     */
    public static void showNetworkErrorDialog(@NonNull final Context context) {
        showGenericErrorDialog(context, R.string.network_error_details);
    }

    /**
     * Show generic error dialog
     *
     * @param context   the context in which to show the dialog
     * @param messageId the String resource id of the message to show
     */
    public static void showGenericErrorDialog(@NonNull final Context context, @StringRes final int messageId) {
        // Resolves the string resource first, then delegates with no button listener.
        showGenericErrorDialog(context, context.getString(messageId), null);
    }

    /**
     * Show generic error dialog
     *
     * @param context the context in which to show the dialog
     * @param message the message to show
     */
    public static void showGenericErrorDialog(@NonNull final Context context, @NonNull String message) {
        // With a null listener the OK button runs no extra code.
        showGenericErrorDialog(context, message, null);
    }

    /**
     * Show generic error dialog
     *
     *
     * @param context  the context in which to show the dialog
     * @param message  the message to show
     * @param listener dialog OnClickListener to be set on positive button in the generic dialog
     */
    public static void showGenericErrorDialog(@NonNull final Context context, @NonNull final String message,
                                              @Nullable final DialogInterface.OnClickListener listener) {
        // No cancel listener is set here, so cancelling the dialog runs no callback.
        CustomPopupBuilder dlgBuilder = FinderUtils.getCustomPopupBuilder(context);
        dlgBuilder.setMessage(message);
        // A null listener is allowed; the button then has no callback of its own.
        dlgBuilder.setPositiveButton(R.string.ok, listener);

        FinderUtils.getDialog(dlgBuilder).show();
    }

    /**
     * Show error dialog and finish the activity with message on display
     *
     * @param activity  the activity in context
     * @param messageId the String resource id of the message to show
     */
    public static void showGenericErrorDialogAndFinishActivity(
            @NonNull final Activity activity, @StringRes final int messageId) {
        showGenericErrorDialogAndFinishActivity(activity, activity.getString(messageId));
    }

    /**
     * Show error dialog and finish the activity with message on display
     *
     * @param activity the activity in context
     * @param message  the message to show
     */
    public static void showGenericErrorDialogAndFinishActivity(
            @NonNull final Activity activity, @NonNull final String message) {
        // Both the OK button and cancel finish the activity, so the user cannot stay on the screen
        // behind this dialog.
        DialogInterface.OnClickListener onPositiveListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        };
        DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                activity.finish();
            }
        };
        CustomPopupBuilder dlgBuilder = FinderUtils.getCustomPopupBuilder(activity);
        dlgBuilder.setMessage(message);
        dlgBuilder.setPositiveButton(R.string.ok, onPositiveListener);
        dlgBuilder.setOnCancelListener(onCancelListener);

        // The dialog is shown at once; the activity finishes only after the user dismisses it.
        FinderUtils.getDialog(dlgBuilder).show();
    }

    /**
     * Check for internet connection and Show Error Dialog when device is not connected to the internet.
     *
     * @param context for which the dialog is shown
     * @return {@code true} if internet is connected, otherwise false
     */
    public static boolean checkAndShowDialogForNoNetwork(@NonNull final Context context) {
        boolean isConnected = true;
        // The connection check does not use the context; the context is needed only to show the
        // dialog.
        if (!Utils.isInternetConnected()) {
            CustomDialogs.showNetworkErrorDialog(context);
            isConnected = false;
        }
        // Returns false only when the connection check fails and the dialog has been shown.
        return isConnected;
    }
}
