package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactDetailsActivity;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

/**
 * The app's callbacks that take an owner and one value, picked by kind:
 * 0: the contact details screen got its device (fills the form from the device's contact);
 * 4: the child dashboard's location arrived (its slider cards go on the map with it);
 * 5: the map's devices after a polling refresh (answered locates stop their retry timers);
 * 6: a map's locate request for a device failed (the fragment's retry timer starts, not succeeded);
 * 26: the scheduled alert form's time picker changed (the form's alarm takes the picked time);
 * 27: the child dashboard's map has drawn its slider cards' entries (the map zooms to show them);
 * 28: the VPN permission screen answered (granted: the VPN starts and device admin is asked for).
 */
public final class OwnerValueCallback implements io.reactivex.rxjava3.functions.Consumer, ActivityResultCallback<ActivityResult>,
        com.dallenia.safepath.family.core.map.MapUpdateListener,
        com.dallenia.safepath.family.core.activity.parentalcontrol.TimeChangeCallback {
    public final int kind;
    public final Object owner;
    public final Object value;

    public OwnerValueCallback(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ContactDetailsActivity.handleDeviceLoaded((ContactDetailsActivity) owner, (UIContact) value, (Device) obj);
                return;
            case 4:
                // The child dashboard's current location arrived: the slider cards' entries are
                // shown on the map with it.
                ((com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment) owner)
                        .updateSliderCards((java.util.List) value, (android.location.Location) obj);
                return;
            case 5: {
                // The map's devices after a polling refresh asked at the instant in value: a device
                // whose location is not older than the request answered its locate, so its retry
                // timer stops; the others keep retrying.
                MapFragment mapFragment = (MapFragment) owner;
                long requestedAt = ((java.time.Instant) value).toEpochMilli();
                for (Object item : (java.util.List) obj) {
                    Device device = (Device) item;
                    if (device.getData() instanceof com.dallenia.safepath.family.shared.data.model.LocationData) {
                        android.location.Location location =
                                ((com.dallenia.safepath.family.shared.data.model.LocationData) device.getData()).getLocation();
                        if (location != null && location.getTime() >= requestedAt) {
                            mapFragment.stopRetryTimer(device);
                        }
                    }
                }
                return;
            }
            case 6: {
                Device device = (Device) value;
                timber.log.Timber.e((Throwable) obj, "Locate request failed|device:%s", device.getName());
                ((MapFragment) owner).startRetryTimer(device, false);
                return;
            }
            default:
                onActivityResult((ActivityResult) obj);
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // kind 28
        ParentalControlVpnManager manager = (ParentalControlVpnManager) owner;
        if (result.getResultCode() == Activity.RESULT_OK) {
            timber.log.Timber.i("VPN permission granted. Start the VPN and request admin");
            manager.startVpn();
            manager.requestDeviceAdmin((AppCompatActivity) value);
        } else {
            timber.log.Timber.i("VPN permission refused");
        }
    }

    @Override
    public final void onTimeChanged() {
        // kind 26
        com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.ScheduledAlertEditFragment fragment =
                (com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.ScheduledAlertEditFragment) owner;
        com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView picker =
                (com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView) value;
        fragment.getViewModel().getAlert().getAlarm().setTime(picker.getLocalTime());
    }

    @Override
    public final void onUpdate() {
        // kind 27: the dashboard map shows all the entries it has just drawn, 500 m around them.
        com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardMapController presenter =
                ((com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment) owner).mapPresenter;
        if (presenter.isMapReady() && presenter.mapCameraState.hasAnnotations()) {
            presenter.zoomToBounds(presenter.mapCameraState.boundsBuilder, 0, 0, 0, 0, 500);
        }
    }
}
