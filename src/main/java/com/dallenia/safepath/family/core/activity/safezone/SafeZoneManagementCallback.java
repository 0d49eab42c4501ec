/*
 * Routes Rx Consumer values and Play services task successes to static handlers of
 * SafeZoneManagementActivity, with kind choosing the handler and the type the value is cast to. In
 * accept, kinds 0 to 3 cover the start and error of save and delete, 4 and 5 cover an address or
 * its failure, 6 the maximum zone count and 7 the profile map. Any other kind gets the zone-limit
 * result. In onSuccess, kind 0 takes the last location and any other kind the settings response.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public final class SafeZoneManagementCallback implements Consumer, OnSuccessListener {

    public final int kind;

    public final SafeZoneManagementActivity activity;

    public SafeZoneManagementCallback(SafeZoneManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SafeZoneManagementActivity.onSaveSubscribe(this.activity, (io.reactivex.rxjava3.disposables.Disposable) obj);
                break;
            case 1:
                SafeZoneManagementActivity.onSaveError(this.activity, (Throwable) obj);
                break;
            case 2:
                SafeZoneManagementActivity.onDeleteSubscribe(this.activity, (io.reactivex.rxjava3.disposables.Disposable) obj);
                break;
            case 3:
                SafeZoneManagementActivity.onDeleteError(this.activity, (Throwable) obj);
                break;
            case 4:
                SafeZoneManagementActivity.onAddressResolved(this.activity, (Address) obj);
                break;
            case 5:
                SafeZoneManagementActivity.onAddressError(this.activity, (Throwable) obj);
                break;
            case 6:
                SafeZoneManagementActivity.onMaxSafeZonesLoaded(this.activity, (Integer) obj);
                break;
            case 7:
                SafeZoneManagementActivity.onProfilesLoaded(this.activity, (Map) obj);
                break;
            default:
                SafeZoneManagementActivity.onSafeZoneLimitChecked(this.activity, (Boolean) obj);
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                SafeZoneManagementActivity.onLastLocationReceived(this.activity, (Location) obj);
                break;
            default:
                SafeZoneManagementActivity.onLocationSettingsResponse(this.activity, (com.google.android.gms.location.p) obj);
                break;
        }
    }
}
