/*
 * Handles the RxJava callbacks of HomeBaseDeviceListActivity with one Consumer class, where the
 * kind fixed at construction decides how each value is read. Kinds 0 and 5 take a subscription and
 * show the progress dialog. Kind 2 stores the emitted device list, and kind 3 turns a profile's
 * devices into the activity's selectedIds. Kind 1, kind 4 and any other value treat the input as
 * an error and pass it to handleError. Results are written straight into the activity's fields, so
 * the activity reads whatever the latest callback stored.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CallbackHandler implements Consumer {

    public final int kind;
    public final HomeBaseDeviceListActivity activity;

    public CallbackHandler(HomeBaseDeviceListActivity homeBaseDeviceListActivity, int kind) {
        this.kind = kind;
        this.activity = homeBaseDeviceListActivity;
    }

    /**
     * For kind 1 the error is logged, mapped to an error type with errorTypeOf and shown in a
     * dialog. For every other kind it is logged and the list is shown empty instead.
     */
    public final void handleError(Throwable error) {
        // The empty list is only passed to showList on the non-dialog branches, so a failed load
        // leaves an empty screen rather than stale rows.
        List list = kotlin.collections.EmptyList.INSTANCE;
        switch (kind) {
            case 1:
                NullChecks.checkNotNullParameter(error, "error");
                timber.log.Timber.e(error, "Failed to assign devices to home profile.");
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(error));
                break;
            case 4:
                NullChecks.checkNotNullParameter(error, "it");
                timber.log.Timber.e(error);
                activity.showList(list);
                break;
            default:
                NullChecks.checkNotNullParameter(error, "it");
                timber.log.Timber.e(error);
                activity.showList(list);
                break;
        }
    }

    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        NullChecks.checkNotNullParameter((Disposable) p0, "it");
                        activity.showProgressDialog(true);
                        break;
                    default:
                        NullChecks.checkNotNullParameter((Disposable) p0, "it");
                        activity.showProgressDialog(true);
                        break;
                }
                break;
            case 1:
                handleError((Throwable) p0);
                break;
            case 2:
                List list = (List) p0;
                NullChecks.checkNotNullParameter(list, "devices");
                timber.log.Timber.d("Home Base device list: " + list);
                // Replaces the activity's device list with the emitted list as received, after
                // logging it at debug level.
                activity.devices = list;
                break;
            case 3:
                Profile profile = (Profile) p0;
                NullChecks.checkNotNullParameter(profile, "profile");
                Collection devices = (Collection) profile.getData().getDevices();
                ArrayList list2 = null;
                // A null or empty device list yields a new empty ArrayList, so in that branch
                // selectedIds is never null.
                if (devices == null || devices.isEmpty()) {
                    list2 = new ArrayList();
                } else {
                    // The devices are read a second time. If that read returns null, list2 stays
                    // null and selectedIds is set to null.
                    List liveDevices = profile.getData().getDevices();
                    if (liveDevices != null) {
                        Iterable<ProfileDevice> liveDevices2 = (Iterable) liveDevices;
                        // The ids are collected in iteration order, so a profile with devices A
                        // and B gives A's id then B's, and the result then passes through y.j2
                        // before being stored.
                        ArrayList arrayList = new ArrayList<>(kotlin.math.b.j1(liveDevices2));
                        for (ProfileDevice profileDevice : liveDevices2) {
                            arrayList.add(profileDevice.getId());
                        }
                        list2 = kotlin.collections.y.j2(arrayList);
                    }
                }
                activity.selectedIds = list2;
                break;
            case 4:
                handleError((Throwable) p0);
                break;
            case 5:
                switch (kind) {
                    case 0:
                        NullChecks.checkNotNullParameter((Disposable) p0, "it");
                        activity.showProgressDialog(true);
                        break;
                    default:
                        NullChecks.checkNotNullParameter((Disposable) p0, "it");
                        activity.showProgressDialog(true);
                        break;
                }
                break;
            default:
                handleError((Throwable) p0);
                break;
        }
    }
}
