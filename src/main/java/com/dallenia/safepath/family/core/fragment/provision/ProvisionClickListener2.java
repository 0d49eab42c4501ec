/*
 * A single click listener for the pairing fragment's controls, whose branch is chosen by the
 * action code given at construction. It reaches directly into the fragment's launcher,
 * disposables, binding and fields, so the fragment must be attached and its view bound before a
 * click arrives. The avatar chooser and the scanner are both started through the fragment's one
 * activityResultLauncher, so results from either come back to the same handler.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity;
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionScannerActivity;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

public final class ProvisionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, or any other value for the submit path.
     */
    public final int action;

    public ProvisionClickListener2(SharedSecretPairingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final SharedSecretPairingFragment fragment;

    @Override
    public final void onClick(View v) {
        // Action 0 opens avatar selection, 1 logs device type then opens the scanner, others validate input.
        int index = this.action;
        SharedSecretPairingFragment fragment_ = this.fragment;
        switch(index) {

            case 0:
                int id = SharedSecretPairingFragment.DEFAULT_ID;
                fragment_.getClass();

                Intent intent = new Intent(fragment_.getActivity(), ChooseAvatarActivity.class);
                // The current avatar goes along so the chooser starts from it.
                intent.putExtra("EXTRA_AVATAR", fragment_.avatar);
                fragment_.activityResultLauncher.launch(intent);

                return;

            case 1:
                int id1 = SharedSecretPairingFragment.DEFAULT_ID;
                fragment_.getClass();

                new AnalyticsEvent2()
                        .put("DeviceType", fragment_.deviceType.toString());
                // The QR image opens the scanner once the camera may be used; its code comes back
                // through logActivityResult (RESULT_FIRST_USER).
                fragment_.disposables.add(PermissionManager.requestCameraPermission(fragment_.requireActivity())
                        .subscribe(granted -> {
                            if ((Boolean) granted) {
                                fragment_.activityResultLauncher.launch(
                                        new Intent(fragment_.getActivity(), SharedSecretProvisionScannerActivity.class));
                            }
                        }, error -> timber.log.Timber.e((Throwable) error)));
                return;
            default:

                int id2 = SharedSecretPairingFragment.DEFAULT_ID;

                // Without an attached activity the click is ignored, since both the phone check
                // and the toast need one.
                if (fragment_.getActivity() != null) {
                    String phoneNumber = ((EditText) ((com.att.securefamilyplus.databinding.PhoneNumberBinding) fragment_.binding.extraBinding).phoneNumberEditText).getText().toString().trim();
                    // The phone number is trimmed before checking, so surrounding spaces alone
                    // don't make it fail. An invalid number stops here, before the secret is
                    // checked.
                    if (BillingDebugUtils.isValidPhone(fragment_.getActivity(), phoneNumber)) {
                        // The shared secret is read from the dividerView field and trimmed too. A
                        // secret made only of spaces therefore counts as missing and shows a toast
                        // instead of continuing.
                        if (TextUtils.isEmpty(((EditText) fragment_.binding.dividerView).getText().toString().trim())) {
                            FragmentActivity activity = fragment_.getActivity();
                            BillingDebugUtils.showToast(R.string.shared_secret_provision_pairing_no_secret_provided, activity);
                        } else {

                            com.google.firebase.b.hideKeyboard(fragment_.getActivity());
                            // The fragment's own phone validation runs only after both inputs
                            // pass.
                            fragment_.validatePhoneNumber();
                        }
                    }

                }

                return;
        }
    }
}
