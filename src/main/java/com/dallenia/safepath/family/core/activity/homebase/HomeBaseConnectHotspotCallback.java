/*
 * Serves HomeBaseConnectHotspotActivity both as a Consumer and as a BiPredicate, with id picking
 * the behaviour. As a Consumer it shows progress, passes a result to onSuccess, routes errors to
 * onFindHomeBaseError or an error dialog, fills the hotspot name and password from the account, or
 * acts on the fine-location permission result. As a BiPredicate it allows another attempt only
 * while the count is under ten and the activity is started.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.circle.CircleAccount;
import com.dallenia.safepath.family.core.data.model.circle.Hotspot;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.tbruyelle.rxpermissions3.Permission;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public final class HomeBaseConnectHotspotCallback implements BiPredicate, Consumer {
    /**
     * Set at construction and never changed; values 0 to 6 select Consumer modes, and any other
     * value selects the permission handler.
     */
    public final int id;
    public final HomeBaseConnectHotspotActivity obj;

    public HomeBaseConnectHotspotCallback(HomeBaseConnectHotspotActivity activity, int i) {
        this.id = i;
        this.obj = activity;
    }

    public void handleError(Throwable e1) {
        switch (this.id) {
            case 1:
                NullChecks.checkNotNull(e1, "p0");
                this.obj.onFindHomeBaseError(e1);
                return;
            case 3:
                NullChecks.checkNotNull(e1, "p0");
                this.obj.onFindHomeBaseError(e1);
                return;
            default:
                NullChecks.checkNotNull(e1, "error");
                // Any id other than 1 and 3 turns the throwable into an ErrorType and shows it as
                // a dialog.
                this.obj.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(e1));
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                this.obj.onSuccess((boolean)((Boolean) obj));
                break;
            case 1:
                handleError((Throwable) obj);
                break;
            case 2:
                NullChecks.checkNotNull((String) obj, "it");
                // A String result counts as an unsuccessful outcome: onSuccess is told false, and
                // the string itself is not used.
                this.obj.onSuccess(false);
                break;
            case 3:
                handleError((Throwable) obj);
                break;
            case 4:
                NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.c) obj, "it");
                this.obj.showProgressDialog((boolean)true);
                break;
            case 5:
                NullChecks.checkNotNull((CircleAccount) obj, "circleAccount");
                CircleAccount circleAccount = (CircleAccount) obj;
                // Only the first hardware entry is read; a null network or hotspot would throw.
                if (circleAccount.getHardware() != null && !circleAccount.getHardware().isEmpty()) {
                    int format = StringResourceIds.home_base_connect_hotspot_title;
                    Hotspot hotspot = circleAccount.getHardware().get(0).getNetwork().getHotspot();
                    String password = hotspot.getPassword();
                    // The title resource is formatted with the hotspot SSID as its single
                    // argument; the password goes into its view unformatted.
                    this.obj.getBinding().titleTextView.setText(this.obj.getString(format, new Object[]{hotspot.getSsid()}));
                    this.obj.getBinding().passwordTextView.setText(password);
                    break;
                }
                // A null or empty hardware list is treated as a server error rather than a missing hotspot.
                this.obj.showErrorDialog(ErrorType.SERVER_ERROR);
                break;
            case 6:
                NullChecks.checkNotNull((Throwable) obj, "error");
                this.obj.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf((Throwable) obj));
                break;
            default:
                // Any id other than 0 to 6 lands here and reads only the fine-location entry of
                // the permissions map.
                NullChecks.checkNotNull((Map) obj, "permissionsMap");
                Permission permission = (Permission) ((Map) obj).get("android.permission.ACCESS_FINE_LOCATION");
                // No entry for the permission means no action at all.
                if (permission != null) {
                    if (!permission.granted) {
                        // Denied while a rationale may still be shown leads to the choose-Wi-Fi
                        // screen; denied without it leads to the background-location dialog.
                        if (permission.shouldShowRequestPermissionRationale) {
                            this.obj.goToHomeBaseChooseWifiActivity(true);
                        } else {
                            this.obj.showBackgroundLocationPermissionDialog();
                        }
                    } else {
                        // Only a granted permission goes on to the location-settings check.
                        this.obj.checkLocationSettings();
                    }
                }
        }
    }

    // Retries fewer than ten times, and only while the activity is started.
    public boolean shouldRetry(int i, Throwable e1) {
        switch (this.id) {
            case 0:
                NullChecks.checkNotNull(e1, "<anonymous parameter 1>");
                // E.g. i = 9 on a started activity returns true; i = 10 returns false whatever the
                // activity's state.
                return i < 10L && this.obj.isStarted();
            default:
                NullChecks.checkNotNull(e1, "<anonymous parameter 1>");
                return i < 10L && this.obj.isStarted();
        }
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        boolean z;
        switch (this.id) {
            case 0:
                z = shouldRetry(((Number) obj).intValue(), (Throwable) obj2);
                break;
            default:
                z = shouldRetry(((Number) obj).intValue(), (Throwable) obj2);
                break;
        }
        return z;
    }
}
