/*
 * Routes RxJava stream values into ContactListActivity, with mode choosing the cast and the
 * reaction. Mode 0 takes a Boolean and opens one of two screens for the activity's udid. Mode 1
 * shows the progress dialog on subscribe, and mode 2 passes a loaded Device to onSuccess. Mode 3
 * passes an error to onError, and any other mode logs the device name and builds the views from
 * it.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import android.os.Bundle;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactListConsumer implements Consumer {
    public final int mode;
    public final ContactListActivity activity;

    public ContactListConsumer(ContactListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) {
        switch (mode) {
            case 0 -> {
                // Unboxing in the if below throws when the stream delivers null. True opens the
                // add-contact screen and false opens the contact details screen; either way the
                // bundle holds only the udid.
                final var isDuressDevice = ((Boolean) p1);
                final var bundle = new Bundle();
                bundle.putString("EXTRA_DEVICE_UDID", activity.udid);
                if (isDuressDevice) {
                    activity.startActivityFromResource(StringResourceIds.AddContactActivity, bundle);
                } else {
                    activity.startActivityFromResource(StringResourceIds.ContactDetailsActivity, bundle);
                }
            }
            case 1 -> {
                final var it = (Disposable) p1;
                NullChecks.checkParameterNotNull(it, "it");
                activity.showProgressDialog(true);
            }
            case 2 -> {
                final var p0 = (Device) p1;
                NullChecks.checkParameterNotNull(p0, "p0");
                activity.onSuccess(p0);
            }
            case 3 -> activity.onError((Throwable) p1);

            default -> {
                final var it = (Device) p1;
                NullChecks.checkParameterNotNull(it, "device");
                timber.log.Timber.d("Successfully got device: %s", it.getName());
                activity.initViews(it);
            }
        }
    }
}
