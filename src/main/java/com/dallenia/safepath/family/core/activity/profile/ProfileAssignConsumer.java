/*
 * RxJava Consumer for the profile assign screen whose kind, fixed at construction, selects the
 * reaction to each value. Kinds 0 and 4 show the progress dialog on subscription, and kind 1 fills
 * the view from a loaded Device. Kinds 2, 3 and 5 or more route a Throwable to handleError, where
 * each kind handles the failure differently.
 */
package com.dallenia.safepath.family.core.activity.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.activities.DialogDismissListener;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileAssignConsumer implements Consumer {
    public final int kind;
    public final ProfileAssignActivity activity;

    public ProfileAssignConsumer(ProfileAssignActivity profileAssignActivity, int kind) {
        this.kind = kind;
        this.activity = profileAssignActivity;
    }

    @Override
    public final void accept(Object obj) {
        ProfileAssignActivity profileAssignActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            // The nested switch sees kind 0 here and 4 in the later case, and its two branches do
            // the same thing, so both kinds just null-check and show the dialog.
            case 0:
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (kind) {
                    case 0:
                        NullChecks.checkParameterNotNull(disposable, "it");
                        profileAssignActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkParameterNotNull(disposable, "it");
                        profileAssignActivity.showProgressDialog(true);
                        return;
                }
            case 1:
                Device device = (Device) obj;
                NullChecks.checkParameterNotNull(device, "device");
                profileAssignActivity.initView(device);
                return;
            case 2:
                handleError((Throwable) obj);
                return;
            case 3:
                handleError((Throwable) obj);
                return;
            case 4:
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (kind) {
                    case 0:
                        NullChecks.checkParameterNotNull(disposable2, "it");
                        profileAssignActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkParameterNotNull(disposable2, "it");
                        profileAssignActivity.showProgressDialog(true);
                        return;
                }
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    /**
     * Kind 2 maps the error to an ErrorType and shows an error dialog whose dismissal goes to a
     * DialogDismissListener built with the activity and 16.
     */
    public final void handleError(Throwable error) {
        int kind = this.kind;
        ProfileAssignActivity profileAssignActivity = this.activity;
        switch (kind) {
            case 2:
                NullChecks.checkParameterNotNull(error, "it");
                profileAssignActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(error), new DialogDismissListener(profileAssignActivity, 16));
                return;
            case 3:
                NullChecks.checkParameterNotNull(error, "it");
                // Only UNKNOWN_ERROR leads to the device-deleted dialog; any other error type is
                // dropped, with nothing logged or shown.
                if (com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(error) == ErrorType.UNKNOWN_ERROR) {
                    profileAssignActivity.showDeviceDeletedDialog();
                    return;
                }
                return;
            default:
                NullChecks.checkParameterNotNull(error, "error");
                // The default kind redraws the whole list through notifyDataSetChanged, then
                // passes the error to onError.
                RecyclerView.Adapter adapter = profileAssignActivity.profileAssignAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    profileAssignActivity.onError(error);
                    return;
                }
                // A null adapter reports the uninitialized profileAssignAdapter property; the
                // following throw null keeps the method from returning normally even if that call
                // returns.
                NullChecks.throwUninitializedPropertyAccessException("profileAssignAdapter");
                throw null;
        }
    }
}
