/*
 * Acts as a reusable RxJava Function whose body is chosen by kind. Kind 0 geocodes a GeocodeState
 * through the target LocationSearcher. Kind 1 turns a permission-result map into calls on the
 * target PermissionManager's LocationPermissionHandler. Any other kind turns a device-patching
 * error on a RegisterWorker into a failed work result. The target must be the type its kind casts
 * to, or apply throws ClassCastException.
 */
package com.dallenia.safepath.family.core.location;

import android.Manifest;
import android.os.Build;

import androidx.work.ListenableWorker;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.workers.RegisterWorker;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.tbruyelle.rxpermissions3.Permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

import jonathanfinerty.once.Once;



public final class LocationPermissionCallback implements Function {

    public final int kind;
    public final Object target;

    public LocationPermissionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // kind selects which of the shared function bodies this instance runs
        switch (kind) {
            case 0:
                // The state object is filled in place and then re-emitted, so downstream stages
                // receive the same instance with its addresses set.
                GeocodeState state = (GeocodeState) o;
                LatLng2 latLng = state.latLng;
                if (latLng != null) {
                    state.addresses = ((LocationSearcher) target).geocodingService
                            .getAddresses(state.query, latLng.getLatitude(), state.latLng.getLongitude());
                } else {
                    // Without coordinates the query is sent with null latitude and longitude.
                    state.addresses = ((LocationSearcher) target).geocodingService.getAddresses(state.query, null, null);
                }
                return Observable.just(state);
            case 1:
                PermissionManager permissionManager = (PermissionManager) target;
                Map<String, Permission> permissions = (Map<String, Permission>) o;
                timber.log.Timber.d("ensureLocationPermissionsGranted: %s", new Object[]{permissions});
                // Marks the request tag as done on every result, whatever the outcome.
                Once.markDone("ONCE_LOCATION_PERMISSION_REQUEST");
                Permission fineLocationGranted = permissions.get(Manifest.permission.ACCESS_FINE_LOCATION);
                Permission backgroundLocationGranted = null;
                // Background location is only looked up on Android 10
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    backgroundLocationGranted = permissions.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                LocationPermissionHandler handler = permissionManager.locationProvider;
                boolean fineLocationPermissionGranted = fineLocationGranted != null;
                if (fineLocationPermissionGranted) {
                    timber.log.Timber.d("fineLocationGranted:%s|shouldShowRationale:%s",
                            new Object[]{fineLocationGranted.granted, fineLocationGranted.shouldShowRequestPermissionRationale});
                    if (fineLocationGranted.granted) {
                        // A grant clears the never-ask-again mark, so a later denial without
                        // rationale is again treated as the first one.
                        Once.clearDone("ONCE_LOCATION_PERMISSION_DENIED_NEVER_ASK_AGAIN");
                        handler.onLocationPermissionGranted();
                        // When no separate background entry was looked up, background permission
                        // follows the fine-location outcome.
                        if (backgroundLocationGranted == null) {
                            handler.onBackgroundLocationPermissionGranted();
                        }
                    } else {
                        handler.onLocationPermissionDenied();
                        if (backgroundLocationGranted == null) {
                            handler.onBackgroundLocationPermissionDenied(fineLocationGranted.shouldShowRequestPermissionRationale);
                        }
                        // The first denial without rationale is rewritten in the returned map with
                        // rationale true, so callers see it once as an ordinary denial; later ones
                        // pass through unchanged. The map must be mutable for this put.
                        if (!fineLocationGranted.shouldShowRequestPermissionRationale && !Once.beenDone("ONCE_LOCATION_PERMISSION_DENIED_NEVER_ASK_AGAIN")) {
                            Once.markDone("ONCE_LOCATION_PERMISSION_DENIED_NEVER_ASK_AGAIN");
                            permissions.put(Manifest.permission.ACCESS_FINE_LOCATION, new Permission(fineLocationGranted.name, false, true));
                        }
                    }
                }
                // A background entry, when present, is reported on its own, after the
                // fine-location callbacks.
                if (backgroundLocationGranted != null) {
                    timber.log.Timber.d("backgroundLocationGranted:%s|shouldAskRationale:%s",
                            new Object[]{backgroundLocationGranted.granted, backgroundLocationGranted.shouldShowRequestPermissionRationale});
                    if (backgroundLocationGranted.granted) {
                        handler.onBackgroundLocationPermissionGranted();
                    } else {
                        handler.onBackgroundLocationPermissionDenied(backgroundLocationGranted.shouldShowRequestPermissionRationale);
                    }
                }
                // Returns the same map, possibly with its fine-location entry replaced.
                return permissions;
            default:
                RegisterWorker worker = (RegisterWorker) target;
                Throwable error = (Throwable) o;
                timber.log.Timber.e("Error patching device: " + error);
                // The error is mapped to an ErrorType and posted before the work reports failure.
                ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(error);
                worker.postRegistrationEvent(errorType);
                return new ListenableWorker.Result.Failure();
        }
    }
}
