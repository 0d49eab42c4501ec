package com.fenlazo.finder.android.core.common.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.Utils;

/**
 * Builds and shows the common error and info dialogs for one activity.
 */
public class DialogActivityDelegate {
    // we need to keep active activity's reference for later use
    protected Activity activity;

    public DialogActivityDelegate(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the dialog for one of the ids in {@link DialogErrorType}.
     * @param id The dialog id
     * @return Either the appropriate dialog or NULL.
     */
    protected AppCompatDialog onCreateDialog(int id) {
        // Stays null for unknown ids, which tells the activity there is no dialog to show.
        AppCompatDialog dialog = null;

        switch (id) {
            case DialogErrorType.DIALOG_NETWORK_ERROR:
                dialog =  getErrorDialog(R.string.network_error_details);
                break;
            case DialogErrorType.DIALOG_GENERIC_ERROR:
                dialog = getErrorDialog(R.string.generic_error_title, R.string.generic_error);
                break;
            case DialogErrorType.DIALOG_SERVICE_ERROR:
                dialog = getErrorDialog(R.string.exception_service_not_available);
                break;
            case DialogErrorType.AUTH_TOKEN_EXPIRED_DIALOG:
                dialog = getErrorDialog(R.string.exception_authorization_invalid_token);
                break;
            case DialogErrorType.DIALOG_NETWORK_ERROR_FINISH_ACTIVITY:
                // This network error closes the activity as well when the user dismisses it.
                dialog =  getErrorDialogWithActivityFinish(R.string.network_error_details);
                break;
            case DialogErrorType.DIALOG_FINDER_API_INACTIVE:
                dialog = getErrorDialog(R.string.exception_finder_url_expired);
                break;
            default:
                break;
        }

        return dialog;
    }

    public AppCompatDialog getErrorDialog(int translationId) {
        // A null listener means OK only closes the dialog.
        return getErrorDialog(translationId, null);
    }

    public AppCompatDialog getErrorDialog(int translationId, DialogInterface.OnClickListener listener) {
        CustomPopupBuilder alertDialogBuilder = FinderUtils.getCustomPopupBuilder(activity);

        alertDialogBuilder.setMessage(translationId);

        alertDialogBuilder.setNeutralButton(R.string.ok, listener);

        return FinderUtils.getDialog(alertDialogBuilder);
    }

    public AppCompatDialog getErrorDialogWithActivityFinish(int translationId) {
        CustomPopupBuilder alertDialogBuilder = FinderUtils.getCustomPopupBuilder(activity);
        alertDialogBuilder.setMessage(translationId);
        // OK both dismisses the dialog and finishes the activity.
        alertDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                activity.finish();
            }
        });
        // Backing out or tapping outside also finishes the activity, so no exit leaves the user on
        // the screen behind it.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                activity.finish();
            }
        });

        return FinderUtils.getDialog(alertDialogBuilder);
    }

    /**
     * Unlike the one-argument variant, this sets a title and never takes a click listener.
     */
    public AppCompatDialog getErrorDialog(int titleTranslationId, int messageTranslationId) {
        CustomPopupBuilder alertDialogBuilder = FinderUtils.getCustomPopupBuilder(activity);
        alertDialogBuilder.setTitle(titleTranslationId);
        alertDialogBuilder.setNeutralButton(R.string.ok, null);
        alertDialogBuilder.setMessage(messageTranslationId);

        return FinderUtils.getDialog(alertDialogBuilder);
    }

    /**
     * @return true if the network connection is available
     * This will also show a Dialog box for a failed network connection that
     * the activity can respond to.
     */
    public boolean showDialogForNoNetwork() {
        // Shows the dialog only when offline; the result tells the caller whether to go on with a
        // network request.
        if (!Utils.isInternetConnected()) {
            activity.showDialog(DialogErrorType.DIALOG_NETWORK_ERROR);
            return false;
        } else {
            return true;
        }
    }

    /**
     * show dialog for no network if the activity is still running
     */
    public void showNoNetwork() {
        // Showing a dialog while the activity is finishing could fail, so the request is skipped.
        if (!activity.isFinishing()) {
            activity.showDialog(DialogErrorType.DIALOG_NETWORK_ERROR);
        }
    }

    /**
     * show dialog for no network if the activity is still running
     * and finish activity if user selects OK
     */
    public void showNoNetworkFinishActivity() {
        if (!activity.isFinishing()) {
            activity.showDialog(DialogErrorType.DIALOG_NETWORK_ERROR_FINISH_ACTIVITY);
        }
    }

    /**
     * Shows a generic information dialog
     * @param message The body of the information dialog
     */
    public void showInfoDialog(String message) {
        // Info dialogs are shown right away, unlike the error dialogs, which go through showDialog
        // and onCreateDialog.
        AlertDialog.Builder infoDialogBuilder = createAlertDialogBuilder();
        infoDialogBuilder.setMessage(message);
        FinderUtils.getDialog(infoDialogBuilder).show();
    }

    /**
     * Shows a generic information dialog
     * @param title The title bar of the info dialog
     * @param message The body of the information dialog
     */
    public void showInfoDialog(String title, String message) {
        AlertDialog.Builder infoDialogBuilder = createAlertDialogBuilder();

        infoDialogBuilder.setTitle(title);
        infoDialogBuilder.setMessage(message);

        FinderUtils.getDialog(infoDialogBuilder).show();
    }

    /**
     * Show info dialog with icon
     * @param title the title of the message
     * @param message the body of the message
     * @param icon Icon id to set on the dialog
     */
    public void showInfoDialog(String title, String message, int icon) {
        AlertDialog.Builder infoDialogBuilder = createAlertDialogBuilder();
        infoDialogBuilder.setTitle(title);
        infoDialogBuilder.setMessage(message);
        infoDialogBuilder.setIcon(icon);
        FinderUtils.getDialog(infoDialogBuilder).show();
    }

    /**
     * @return a basic info dialog builder with button
     */
    private AlertDialog.Builder createAlertDialogBuilder() {
        // Every info dialog gets an OK button that only closes it.
        final CustomPopupBuilder infoDialogBuilder = FinderUtils.getCustomPopupBuilder(activity);
        infoDialogBuilder.setNeutralButton(R.string.ok, null);

        return infoDialogBuilder;
    }

    /**
     * Clean up and unset delegating Activity to prevent
     * memory leak
     */
    public void onDestroy() {
        // Any call after this that uses the activity throws a NullPointerException.
        activity = null;
    }
}
