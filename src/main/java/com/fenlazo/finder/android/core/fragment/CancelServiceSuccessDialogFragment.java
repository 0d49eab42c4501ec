/*
 * Tells the user that a service cancellation succeeded and picks the message from a free_trial
 * argument. Confirming clears stored data and restarts the app at the landing screen in a fresh
 * task.
 */
package com.fenlazo.finder.android.core.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.fenlazo.finder.android.core.LandingScreenActivity;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class CancelServiceSuccessDialogFragment extends DialogFragment {
    public static DialogFragment newInstance() {
        return new CancelServiceSuccessDialogFragment();
    }

    @Override
    public AppCompatDialog onCreateDialog(Bundle savedInstanceState) {
        // The caller must set an arguments bundle before showing the fragment, since newInstance
        // adds none. A missing key reads as false.
        boolean freeTrial = getArguments().getBoolean("free_trial");
        // For example, free_trial true picks the free-trial success text, while false or a missing
        // key picks the standard one.
        int messageId = freeTrial ? R.string.cancel_service_canceled_success_info_free_trial : R.string.cancel_service_canceled_success_info;

        AlertDialog.Builder popupDialogBuilder = FinderUtils.getCustomPopupBuilder(getActivity());
        popupDialogBuilder.setMessage(messageId)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        DataStore.setFirstApplicationLaunch(false);
                        DataStore.clear();
                        Intent i = FinderUtils.mappedIntent(LandingScreenActivity.class);
                        // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                        // task, so Back cannot return to screens from the cancelled account.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }
                });

        return popupDialogBuilder.create();
    }
}
