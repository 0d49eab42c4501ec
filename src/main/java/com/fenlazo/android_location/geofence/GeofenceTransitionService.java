/*
 * Registers and removes Play Services geofences from a background service, and turns Play Services
 * geofence callbacks into app-local broadcasts. The static send helpers build action intents aimed
 * at a concrete subclass. onHandleIntent dispatches on the action to addGeofence or
 * removeAllGeofences. An intent with no action is treated as a geofence callback, because the
 * cached PendingIntent handed to Play Services targets this same class without an action.
 * Successful adds and every removal broadcast ON_GEOFENCE_CHANGED_ACTION, and valid transitions
 * are rebroadcast as ON_GEOFENCE_EVENT_ACTION, both limited to this package for
 * GeofenceNotification's receiver.
 */
package com.fenlazo.android_location.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;
import com.fenlazo.android_location.GoogleClientService;
import com.fenlazo.android_location.PendingIntentUtil;
import com.fenlazo.android_location.PlayServicesUtil;
import com.fenlazo.android_location.Result;
import com.fenlazo.android_location.geofence.filter.GeofenceEventFilterImpl;
import com.fenlazo.android_location.logging.LocationAlfs;

import androidx.core.content.ContextCompat;

import e.p.a.e.y.x;

import java.util.concurrent.ExecutionException;

/**
 * Concrete subclasses are what the send helpers target. getClass() in getGeofencePendingIntent
 * makes Play Services call back into that same subclass.
 */
public abstract class GeofenceTransitionService extends GoogleClientService {

    /**
     * Created lazily by getGeofencePendingIntent and reused for this instance's add and remove
     * calls; it stays null until the first of them.
     */
    public PendingIntent pendingIntent;
    /**
     * Placeholder fence used only by ACTION_RESET_GEOFENCE: id "test", centre 0,0, radius 10.
     */
    public final CircularGeofence resetGeofence = new CircularGeofence("test", new LatLng(0, 0), 10);

    public static void sendClearGeofence(Context context, Class<? extends GeofenceTransitionService> serviceClass2) {
        Intent intent = new Intent(context, serviceClass2);
        intent.setAction("com.fenlazo.location.action.ACTION_CLEAR_GEOFENCE");
        x.a(context, intent);
    }

    public static void sendResetGeofence(Context context, Class<? extends GeofenceTransitionService> serviceClass2) {
        Intent intent = new Intent(context, serviceClass2);
        intent.setAction("com.fenlazo.location.action.ACTION_RESET_GEOFENCE");
        x.a(context, intent);
    }

    /**
     * Flattens the geofence into three extras, which onHandleIntent reads back with the same keys.
     * Renaming a key on only one side breaks the add.
     */
    public static void sendAddGeofence(Context context, Class<? extends GeofenceTransitionService> serviceClass, CircularGeofence geofence) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction("com.fenlazo.location.action.ACTION_ADD_GEOFENCE");
        intent.putExtra("com.fenlazo.location.extra.PARAM_GEOFENCE_ID", geofence.getFenceId());
        intent.putExtra("com.fenlazo.location.extra.PARAM_GEOFENCE_LATLNG", geofence.getPosition());
        intent.putExtra("com.fenlazo.location.extra.PARAM_GEOFENCE_RADIUS", geofence.getRadius());
        x.a(context, intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        if (intent != null) {

            String action = intent.getAction();
            if (action != null) {

                LocationAlfs.logger.a("onHandleIntent %s", action);
                // Checked before every action, including clear and reset. When Play Services are
                // not ready, the intent is dropped and the method returns here.
                if (!new PlayServicesUtil(getApplicationContext()).isReady()) {
                    LocationAlfs.logger.f("Play Services not ready. Ignoring Geofence requests");
                    return;
                } else if ("com.fenlazo.location.action.ACTION_CLEAR_GEOFENCE".equals(action)) {
                    removeAllGeofences();
                } else if ("com.fenlazo.location.action.ACTION_ADD_GEOFENCE".equals(action)) {
                    String fenceId = intent.getStringExtra("com.fenlazo.location.extra.PARAM_GEOFENCE_ID");
                    LatLng position = intent.getParcelableExtra("com.fenlazo.location.extra.PARAM_GEOFENCE_LATLNG");
                    // A missing radius reads as 0.0f and fails the radius > 0 test below. So an
                    // add without all three extras is dropped with no broadcast. Example: radius
                    // 150 passes, while radius 0 or -5 is ignored.
                    Float radius = intent.getFloatExtra("com.fenlazo.location.extra.PARAM_GEOFENCE_RADIUS", 0.0f);
                    if (fenceId != null && position != null && radius > 0.0f) {
                        LocationAlfs.logger.d("fenceId %s position %s radius %s", fenceId, position, radius);
                        Result<Boolean> result = addGeofence(fenceId, position.latitude, position.longitude, radius);
                        if (result.isSuccess()) {
                            // Only a successful add announces the change. A failed add, from
                            // denied permission or a failed task, is only logged inside
                            // addGeofence.
                            Intent changedIntent = new Intent("com.fenlazo.location.action.ON_GEOFENCE_CHANGED_ACTION");
                            changedIntent.setPackage(getApplicationContext().getPackageName());
                            getApplicationContext().sendBroadcast(changedIntent);
                        }
                    }

                } else if ("com.fenlazo.location.action.ACTION_RESET_GEOFENCE".equals(action)) {
                    LocationAlfs.logger.a("Resetting geofences");
                    // Reset registers the placeholder fence first and clears everything only if
                    // that registration succeeds. removeAllGeofences then removes the placeholder
                    // together with the other fences registered through the same pending intent.
                    Result<Boolean> result = addGeofence(
                            resetGeofence.getFenceId(),
                            resetGeofence.getPosition().latitude,
                            resetGeofence.getPosition().longitude,
                            resetGeofence.getRadius());
                    if (result.isSuccess()) {
                        removeAllGeofences();
                    } else {
                        LocationAlfs.logger.f("Failed to remove geofence");
                    }
                }


            } else {
                // Play Services delivers transitions through the PendingIntent from
                // getGeofencePendingIntent, whose intent has no action, so this branch handles
                // those callbacks.
                LocationAlfs.logger.a("onHandleIntent has no action, so it should be a geofence event");
                GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

                if (geofencingEvent != null) {
                    // Errors are only logged and produce no broadcast.
                    if (geofencingEvent.hasError()) {
                        LocationAlfs.logger.f("GeofencingEvent error. Code:%s", geofencingEvent.getErrorCode());
                    } else {
                        LocationAlfs.logger.d("GeofencingEvent received %s", geofencingEvent);
                        int transition = geofencingEvent.getGeofenceTransition();
                        // Any other transition value is dropped without a broadcast.
                        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                            transition == Geofence.GEOFENCE_TRANSITION_DWELL ||
                            transition == Geofence.GEOFENCE_TRANSITION_EXIT) {

                            Context context = getApplicationContext();

                            Intent geofenceTrigger = new Intent("com.fenlazo.location.action.ON_GEOFENCE_EVENT_ACTION");
                            // The whole original callback intent travels as the geofence_event
                            // extra. GeofenceEventService later rebuilds the GeofencingEvent from
                            // it with GeofencingEvent.fromIntent.
                            geofenceTrigger.putExtra("geofence_event", intent);
                            // setPackage limits delivery to receivers in this app.
                            geofenceTrigger.setPackage(context.getPackageName());
                            context.sendBroadcast(geofenceTrigger);
                        }
                    }

                }

            }
        }


        // Reached for handled, ignored and null intents alike; a null intent skips straight here.
        stopServiceDelayed();
    }

    private PendingIntent getGeofencePendingIntent() {

        if (pendingIntent != null) {
            return pendingIntent;
        }

        // getClass() resolves to the running subclass, so callbacks come back to the same concrete
        // service.
        pendingIntent = PendingIntentUtil.createPendingIntent(this, new Intent(this, getClass()));
        return pendingIntent;
    }


    /**
     * Builds a never-expiring circular fence that watches enter, dwell and exit, registers it with
     * the cached pending intent, and blocks until Play Services answers. It returns a Result
     * wrapping true on success, or the exception on failure.
     */
    public Result<Boolean> addGeofence(String id, double lat, double lon, float radius) {

        // The loitering delay sets how long the device must stay inside before a DWELL transition
        // fires. A responsiveness of 30000 ms lets Play Services deliver alerts up to 30 seconds
        // late.
        int loiteringDelay = getLoiteringDelayMillis();
        int responsiveness = getResponsivenessMillis();

        Geofence geofence = new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(lat, lon, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setLoiteringDelay(loiteringDelay)
                .setNotificationResponsiveness(responsiveness)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                        Geofence.GEOFENCE_TRANSITION_DWELL |
                        Geofence.GEOFENCE_TRANSITION_EXIT).build();

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With INITIAL_TRIGGER_DWELL, a device that is already inside when the fence is added gets
        // a DWELL once the loitering delay passes, not an ENTER.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);
        builder.addGeofence(geofence);
        GeofencingRequest request = builder.build();
        // The permission check comes after the request is built but before any Play Services call.
        // A denied permission therefore returns a failed Result without touching the client.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            LocationAlfs.logger.f("Location permission denied! Cannot setup geofence");
            return new Result<>( new Exception("Location permission denied! Cannot setup geofence"));
        }
        try {
            LocationAlfs.logger.e("adding geofence %s", geofence);
            // Tasks.await blocks the current thread until the task completes and throws if called
            // on the main thread. A task failure arrives as ExecutionException.
            Tasks.await(getGeofencingClient().addGeofences(request, getGeofencePendingIntent()));
            LocationAlfs.logger.e("added geofence %s", geofence);
            return new Result<>( true);
        } catch (ExecutionException | InterruptedException e) {
            LocationAlfs.logger.f("Failed to add geofence %s", e.getMessage());
            return new Result<>( e);
        }
    }


    /**
     * Narrowed to int because the Geofence builder takes an int delay.
     */
    private int getLoiteringDelayMillis() {
        return (int) GeofenceEventFilterImpl.LOITERING_DELAY_MILLIS;
    }

    private int getMinPlaceRadius() {
        return 150;
    }

    private int getResponsivenessMillis() {
        return 30000;
    }


    /**
     * Removes every fence registered through this pending intent, waiting for the task to finish.
     */
    public void removeAllGeofences() {
        try {
            LocationAlfs.logger.e("removing genfences");
            Tasks.await(getGeofencingClient().removeGeofences(getGeofencePendingIntent()));
            LocationAlfs.logger.e("removed geofences");
        } catch (ExecutionException | InterruptedException e) {
            LocationAlfs.logger.f("Failed to remove geofence %s", e.getMessage());
        }
        // The changed broadcast is sent even when removal failed, so listeners are told to refresh
        // in both cases.
        Intent changedIntent = new Intent("com.fenlazo.location.action.ON_GEOFENCE_CHANGED_ACTION");
        changedIntent.setPackage(getApplicationContext().getPackageName());
        getApplicationContext().sendBroadcast(changedIntent);
    }
}
