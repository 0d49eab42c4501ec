/*
 * Acts as the check-in activity's RxJava consumer in four roles chosen by type: 0 shows the
 * progress dialog when a subscription starts, 1 reports a failed check-in, 2 acts on the result of
 * the location permission request, and any other type treats its input as an error and shows the
 * location-denied message.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.tbruyelle.rxpermissions3.Permission;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import kotlin.reflect.f0;

public final class CheckInCallback implements Consumer {
    public final int type;
    public final CheckInActivity activity;

    public CheckInCallback(CheckInActivity checkInActivity, int i) {
        this.type = i;
        this.activity = checkInActivity;
    }

    public final void handleError(Throwable throwable) {
        switch (this.type) {
            case 1:
                this.activity.getAnalytics().broadcastEvent("CheckInError");
                this.activity.showProgressDialog(false);
                this.activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
                return;
            default:
                NullChecks.checkNotNullParameter(throwable, "it");
                this.activity.showNoLocationError(StringResourceIds.location_permission_feature_denied);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.activity.showProgressDialog(true);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2: {
                Map map = (Map) obj;
                NullChecks.checkNotNullParameter(map, "permissionsMap");
                // Only fine location is looked at; a map without that key does nothing at all.
                Permission permission = (Permission) map.get("android.permission.ACCESS_FINE_LOCATION");
                if (permission != null) {
                    if (permission.granted) {
                        this.activity.checkLocationSettings();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        this.activity.dismissDialog();
                        this.activity.showNoLocationError(StringResourceIds.location_permission_feature_denied);
                    } else {
                        this.activity.showBackgroundLocationPermissionDialog();
                    }
                }
                return;
            }
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
