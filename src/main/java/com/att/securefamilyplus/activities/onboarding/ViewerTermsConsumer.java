/*
 * Routes RxJava callbacks for ViewerTermsAndConditionsActivity, with the mode fixed at
 * construction deciding how the value is cast and used. Subscription values in modes 0 and 5 show
 * the progress dialog. Device values set the device type in mode 1 and pass the device name to
 * q0.A in mode 2. Profile values in mode 4 go to ComposeUpdater, and throwables in mode 3 and
 * every unlisted mode go to handleError. A value whose type does not match the mode fails its cast
 * with ClassCastException.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewerTermsConsumer implements Consumer {
    public final int mode;
    public final ViewerTermsAndConditionsActivity activity;

    public ViewerTermsConsumer(ViewerTermsAndConditionsActivity viewerTermsAndConditionsActivity, int i) {
        this.mode = i;
        this.activity = viewerTermsAndConditionsActivity;
    }

    @Override
    public final void accept(Object obj) {
        ViewerTermsAndConditionsActivity viewerTermsAndConditionsActivity = this.activity;
        int i = this.mode;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                // The inner switch tests the same mode again; here it is 0, so the first case
                // runs.
                switch (i) {
                    case 0:
                        NullChecks.checkNotNullParameter(disposable, "it");
                        viewerTermsAndConditionsActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(disposable, "it");
                        viewerTermsAndConditionsActivity.showProgressDialog(true);
                        return;
                }
            case 1:
                Device device = (Device) obj;
                // In mode 1 the inner switch takes its first case, which sets the activity's
                // device type from the device.
                switch (i) {
                    case 1:
                        NullChecks.checkNotNullParameter(device, "it");
                        viewerTermsAndConditionsActivity.setDeviceType(device.getType());
                        return;
                    default:
                        NullChecks.checkNotNullParameter(device, "it");
                        androidx.compose.foundation.q0.A(viewerTermsAndConditionsActivity, device.getName());
                        return;
                }
            case 2:
                Device namedDevice = (Device) obj;
                // Mode 2 is not a case of this inner switch, so its default passes the activity
                // and the device name to q0.A.
                switch (i) {
                    case 1:
                        NullChecks.checkNotNullParameter(namedDevice, "it");
                        viewerTermsAndConditionsActivity.setDeviceType(namedDevice.getType());
                        return;
                    default:
                        NullChecks.checkNotNullParameter(namedDevice, "it");
                        androidx.compose.foundation.q0.A(viewerTermsAndConditionsActivity, namedDevice.getName());
                        return;
                }
            case 3:
                Throwable throwable = (Throwable) obj;
                switch (i) {
                    case 3:
                        // Both inner cases send the throwable to handleError unchanged.
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        viewerTermsAndConditionsActivity.handleError(throwable);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        viewerTermsAndConditionsActivity.handleError(throwable);
                        return;
                }
            case 4:
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "it");
                // Only the profile type is read; the activity is passed along with its analytics
                // tracker and rating engine.
                ComposeUpdater.handleProfileType(profile.getType(), viewerTermsAndConditionsActivity, viewerTermsAndConditionsActivity.getAnalytics(), viewerTermsAndConditionsActivity.getApptentiveRatingEngine());
                return;
            case 5:
                Disposable subscription = (Disposable) obj;
                // Mode 5 is not a case of the inner switch, so the default runs with the same
                // effect as mode 0: the progress dialog is shown.
                switch (i) {
                    case 0:
                        NullChecks.checkNotNullParameter(subscription, "it");
                        viewerTermsAndConditionsActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(subscription, "it");
                        viewerTermsAndConditionsActivity.showProgressDialog(true);
                        return;
                }
            default:
                // Any mode outside 0 to 5, negatives included, treats the value as a throwable and
                // hands it to handleError.
                Throwable failure = (Throwable) obj;
                switch (i) {
                    case 3:
                        NullChecks.checkNotNullParameter(failure, "p0");
                        viewerTermsAndConditionsActivity.handleError(failure);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(failure, "p0");
                        viewerTermsAndConditionsActivity.handleError(failure);
                        return;
                }
        }
    }
}
