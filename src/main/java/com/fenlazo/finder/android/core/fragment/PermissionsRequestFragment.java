package com.fenlazo.finder.android.core.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.FenlaZoApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that handles displaying the permission request dialog
 */
public class PermissionsRequestFragment extends DialogFragment {

    /** Id that should be used when requesting permissions */
    public static final int PERMISSION_REQUEST_ID = 1002;

    /** List of permissions that are required for the app to function correctly */
    private static final String[] requiredPermissions = {
        android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static DialogFragment newInstance() {
        return new PermissionsRequestFragment();
    }

    /**
     * Returns true if the permissions dialog should be displayed to the user
     */
    public static boolean shouldShowPermissionsDialog(Activity activity) {
        // The dialog is shown only when at least one required permission is missing and either no
        // request has been made yet or the platform says a rationale should be shown.
        return !DeviceUtils.hasPermissions(FenlaZoApplication.getAppContext(), getUngrantedRequiredPermissions())
                && shouldRequestPermissions(activity);
    }

    /**
     * Returns true if we should request permissions, based on:
     * 1) First time request
     * 2) Whether a rationale should be shown for the first ungranted permission
     */
    private static boolean shouldRequestPermissions(final Activity activity) {
        // Recomputed here rather than passed in, so the check reflects grants made since the
        // caller last looked.
        final String[] ungrantedPermissions = getUngrantedRequiredPermissions();

        // get the rationale setting for the first ungranted permission
        final boolean ungrantedPermissionsRationale = (0 < ungrantedPermissions.length)
            && ActivityCompat.shouldShowRequestPermissionRationale(activity, ungrantedPermissions[0]);

        // whether permissions have never been requested before
        final boolean isFirstTime = DataStore.getFirstTimePermissionRequest();
        // After the first request, a false rationale for the first missing permission stops the
        // dialog from reappearing, so only that permission decides.
        return isFirstTime || ungrantedPermissionsRationale;
    }

    @Override
    public AppCompatDialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = FinderUtils.getCustomPopupBuilder(this.getActivity());
        // Not cancelable and with only a positive button, the dialog can be left only by going on
        // to the system permission request.
        builder.setMessage(R.string.dialog_m_permission_generic_body)
                .setTitle(R.string.dialog_m_permission_title)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_m_permission_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The missing list is computed again at click time, so permissions granted
                        // while the dialog was open are not requested a second time.
                        ActivityCompat.requestPermissions(PermissionsRequestFragment.this.getActivity(),
                                getUngrantedRequiredPermissions(), PERMISSION_REQUEST_ID);
                        // Cleared only after the request is issued; from then on the rationale
                        // flag alone decides whether the dialog is shown.
                        DataStore.setFirstTimePermissionRequest(false);
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Loops through the required permissions and finds permissions that are not currently granted
     * (e.g. READ_PHONE_STATE on a tablet).
     * @return An array of permissions that the currently running device would like to have granted
     *         but currently does not have
     */
    public static String[] getUngrantedRequiredPermissions() {
        // Keeps the order of requiredPermissions, so index 0 of the result is the earliest missing
        // entry in that array.
        final List<String> arrayList = new ArrayList<>();
        for (final String permission : requiredPermissions) {
            if (!DeviceUtils.hasPermission(FenlaZoApplication.getAppContext(), permission)) {
                arrayList.add(permission);
            }
        }
        // Returns an empty array, never null, when every permission is granted.
        return arrayList.toArray(new String[arrayList.size()]);
    }

}
