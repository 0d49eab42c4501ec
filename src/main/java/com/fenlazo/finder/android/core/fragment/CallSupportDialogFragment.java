/*
 * Shows a popup that offers to call support. The positive button opens the phone dialer with a
 * support number filled in, and the negative button only closes the dialog.
 */
package com.fenlazo.finder.android.core.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class CallSupportDialogFragment extends DialogFragment  {
    /**
     * Takes no arguments, because the message and the number both come from string resources.
     */
    public static DialogFragment newInstance(){
        return  new CallSupportDialogFragment();
    }
    @Override
    public AppCompatDialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder popupDialogBuilder = FinderUtils.getCustomPopupBuilder(getActivity());
        popupDialogBuilder.setMessage(R.string.cancel_service_support_phone_info)
                .setPositiveButton(R.string.call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The URI is the uri_call string followed by the support number string.
                        // ACTION_DIAL only fills in the dialer and the user must still place the
                        // call, so no call permission is needed.
                        Uri number = Uri.parse(getResources().getString(R.string.uri_call) + getResources().getString(R.string.cancel_service_support_phone));
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        getActivity().startActivity(callIntent);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // don't do anything, just close dialog
                    }
                });

        // Returning the built dialog lets DialogFragment show it, dismiss it and restore it across
        // configuration changes.
        return popupDialogBuilder.create();
    }
}
