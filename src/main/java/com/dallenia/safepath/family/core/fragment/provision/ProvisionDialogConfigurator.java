/*
 * A reusable Material Dialogs configurator. Given a dialog, it sets the stored title and message
 * resources and a single OK negative button, then returns that same dialog, so it can serve as the
 * builder function for a simple notice.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import com.dallenia.safepath.family.core.R;

import kotlin.jvm.functions.Function1;

public final class ProvisionDialogConfigurator implements Function1 {


    public final int titleRes;
    public final int messageRes;


    public ProvisionDialogConfigurator(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object o2) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) o2;
        int id = SharedSecretPairingFragment.DEFAULT_ID;

        dialog.title(this.titleRes, null);
        dialog.message(this.messageRes, null, null);
        dialog.negativeButton(R.string.ok, null, null);
        return dialog;


    }


}
