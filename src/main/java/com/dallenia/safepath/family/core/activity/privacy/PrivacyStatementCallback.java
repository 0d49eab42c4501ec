/*
 * Routes RxJava Consumer values from the privacy statement flow to PrivacyStatementActivity, with
 * classId deciding how accept() treats its argument. Id 0 expects a Device, ids 2 and 4 a Profile,
 * and id 8 a Disposable. Every other id expects a Throwable, which accept() hands to
 * handleError(). handleError() either runs the refresh-account error handler, maps the error to an
 * ErrorType for onError() or an error dialog, or hides the progress dialog; an object of the wrong
 * type for the id fails at its cast with ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.privacy;

import androidx.compose.foundation.q0;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.reflect.f0;

// classId selects which activity callback this consumer runs
public final class PrivacyStatementCallback implements Consumer {
    public final int classId;
    public final PrivacyStatementActivity activity;

    public PrivacyStatementCallback(PrivacyStatementActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * Only accept() calls this, for ids 1, 3, 5, 6, 7, 9 and any id outside 0 to 9; ids 1, 9 and
     * those outside the range all end in handlerRefreshAccountError().
     */
    public final void handleError(Throwable th) {
        switch (this.classId) {
            case 1:
                NullChecks.checkNotNullParameter(th, "p0");
                this.activity.handlerRefreshAccountError(th);
                return;
            case 3: {
                NullChecks.checkNotNullParameter(th, "it");
                // Ids 3 and 5 behave alike: the throwable is mapped to an ErrorType, null-checked,
                // and passed to onError().
                ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th);
                NullChecks.checkNotNullExpressionValue(errorType, "getErrorType(...)");
                this.activity.onError(errorType);
                return;
            }
            case 5: {
                NullChecks.checkNotNullParameter(th, "it");
                ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th);
                NullChecks.checkNotNullExpressionValue(errorType, "getErrorType(...)");
                this.activity.onError(errorType);
                return;
            }
            // Id 6 calls showProgressDialog(false), the reverse of id 8's
            // showProgressDialog(true), and reports nothing else about the error.
            case 6:
                NullChecks.checkNotNullParameter(th, "it");
                this.activity.showProgressDialog(false);
                return;
            case 7:
                NullChecks.checkNotNullParameter(th, "it");
                // The dismiss listener gets id 1, which falls to its default branch and finishes
                // the activity once this error dialog closes.
                this.activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th), new PrivacyStatementDismissListener(this.activity, 1));
                return;
            case 9:
                NullChecks.checkNotNullParameter(th, "p0");
                this.activity.handlerRefreshAccountError(th);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "p0");
                this.activity.handlerRefreshAccountError(th);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0: {
                // Id 0 sets the device type to SmartPhone first, then passes the activity and the
                // device name on together.
                Device device = (Device) obj;
                NullChecks.checkNotNullParameter(device, "it");
                PrivacyStatementActivity privacyStatementActivity = this.activity;
                privacyStatementActivity.setDeviceType(DeviceType.SmartPhone);
                q0.A(privacyStatementActivity, device.getName());
                return;
            }
            case 1:
                handleError((Throwable) obj);
                return;
            case 2: {
                Profile profile = (Profile) obj;
                // The inner switch tests classId again; with id 2 it takes case 2 and calls
                // goToNextView() with the profile.
                switch (this.classId) {
                    case 2:
                        NullChecks.checkNotNullParameter(profile, "p0");
                        this.activity.goToNextView(profile);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(profile, "profile");
                        this.activity.startParentalConsentActivity(profile.getType());
                        break;
                }
                return;
            }
            case 3:
                handleError((Throwable) obj);
                return;
            case 4: {
                Profile profile = (Profile) obj;
                // Here classId is 4, so the inner switch falls to its default and starts the
                // parental consent activity for the profile's type.
                switch (this.classId) {
                    case 2:
                        NullChecks.checkNotNullParameter(profile, "p0");
                        this.activity.goToNextView(profile);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(profile, "profile");
                        this.activity.startParentalConsentActivity(profile.getType());
                        break;
                }
                return;
            }
            case 5:
                handleError((Throwable) obj);
                return;
            case 6:
                handleError((Throwable) obj);
                return;
            case 7:
                handleError((Throwable) obj);
                return;
            case 8:
                // Id 8 receives the subscription's Disposable and uses it only for the null check
                // before showing the progress dialog.
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.activity.showProgressDialog(true);
                return;
            case 9:
                handleError((Throwable) obj);
                return;
            // Ids outside 0 to 9 are treated as errors, so a value that is not a Throwable fails
            // this cast.
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
