/*
 * Adapts Huawei Mobile Services location, geofence and activity-identification APIs to the
 * ServiceProvider contract, turning each asynchronous HMS Task into a blocking call. Each
 * registration or removal builds a broadcast PendingIntent aimed at HmsReceiver with one of six
 * action strings. It hands that intent to the matching HMS service, then waits on an
 * HmsOnCompleteListener until the task completes or the wait runs out, rethrowing any failure the
 * task reported. Removals rebuild the PendingIntent with the same action, request code and
 * component, so they match the intent used when registering. Each request/remove pair must
 * therefore keep using the same action constant.
 */
package com.talvario.sdk.cms;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.cms.types.CmtWaitException;
import com.talvario.sdk.cms.types.LatLngFence;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.location.ActivityConversionInfo;
import com.huawei.hms.location.ActivityConversionRequest;
import com.huawei.hms.location.ActivityIdentification;
import com.huawei.hms.location.ActivityIdentificationService;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.location.GeofenceService;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HmsProvider implements ServiceProvider {

    private static final String TAG = "HmsProvider";

    /**
     * Fixed value reported by getVersionCode; nothing in this class derives it from the installed
     * services.
     */
    private static final int HMS_VERSION = 50300301;

    /**
     * The action strings double as the identity of each PendingIntent: createPendingIntent uses
     * request code 0 and the same component for all of them, so only the action tells the
     * geofence, activity and location registrations apart. HmsReceiver switches on identical
     * literals, so a change here must be mirrored there.
     */
    private static final String ACTION_GEOFENCE = "com.talvario.cmsx.action.ACTION_GEOFENCE";
    private static final String ACTION_INSTANT_GEOFENCE = "com.talvario.cmsx.action.ACTION_INSTANT_GEOFENCE";
    private static final String ACTION_USER_ACTIVITY = "com.talvario.cmsx.action.ACTION_USER_ACTIVITY";
    private static final String ACTION_USER_ACTIVITY_TRANSITION = "com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION";
    private static final String ACTION_INSTANT_USER_ACTIVITY_TRANSITION = "com.talvario.cmsx.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION";
    private static final String ACTION_LOCATION = "com.talvario.cmsx.action.ACTION_LOCATION";

    private final Context context;

    public HmsProvider(Context context) {
        this.context = context;
    }

    /**
     * Bridges an HMS Task to a blocking caller. onComplete stores either the result or the
     * exception under lock and then counts the latch down; await blocks on that latch, then
     * rethrows the stored exception or returns the stored result. The name appears only in the
     * delay warning and in CmtWaitException.
     */
    public static class HmsOnCompleteListener<T> implements OnCompleteListener<T> {

        private T result;

        @NonNull
        private final CountDownLatch latch;

        /**
         * Guards result and ex, which are written on the callback thread and read on the awaiting
         * thread.
         */
        @NonNull
        final Object lock = new Object();

        @Nullable
        private Exception ex = null;

        @NonNull
        final String name;

        public HmsOnCompleteListener(@NonNull String name) {
            this.name = name;
            // A count of one means a single onComplete releases await, so one instance serves one
            // task.
            this.latch = new CountDownLatch(1);
        }

        /**
         * Lets the caller supply the latch, for example one with a count above one shared by
         * several listeners, so await returns only after all of them have completed.
         */
        public HmsOnCompleteListener(@NonNull String name, @NonNull CountDownLatch latch) {
            this.name = name;
            this.latch = latch;
        }

        @Nullable
        public T await() throws Exception {
            // elapsedRealtime keeps counting through deep sleep, so the measured delay includes
            // time the device spent asleep.
            final long start = SystemClock.elapsedRealtime();
            // Waits at most ten seconds; what happens next is decided by the elapsed time measured
            // around this call.
            latch.await(10L, TimeUnit.SECONDS);
            long now = SystemClock.elapsedRealtime();
            long delay = now - start;
            // A wait longer than CmsProvider.LONG_LOCAL_DELAY becomes a CmtWaitException carrying
            // the name and delay, even if the task did complete; a wait only above
            // SHORT_LOCAL_DELAY is merely logged.
            if (delay > CmsProvider.LONG_LOCAL_DELAY) {
                throw new CmtWaitException(name, delay);
            } else if (delay > CmsProvider.SHORT_LOCAL_DELAY) {
                Log.w(TAG, name + " delay=" + delay);
            }
            // A failed task's exception takes precedence over any result and is rethrown as-is,
            // not wrapped.
            synchronized (this.lock) {
                if (ex != null) {
                    throw ex;
                }
            }
            synchronized (this.lock) {
                return this.result;
            }
        }

        @Nullable
        public Exception getEx() {
            synchronized (this.lock) {
                return ex;
            }
        }

        @Nullable
        public T getResult() {
            synchronized (this.lock) {
                return result;
            }
        }

        @Override
        public void onComplete(@NonNull Task<T> task) {
            // Exactly one of result or ex is set per task, and the latch is counted down only
            // after the value is stored, so await never wakes before it is recorded.
            if (task.isSuccessful()) {
                synchronized (this.lock) {
                    this.result = task.getResult();
                }
            } else {
                Exception ex = task.getException();
                synchronized (this.lock) {
                    this.ex = ex;
                }
            }
            latch.countDown();
        }

        /**
         * setEx and setResult set the outcome directly, bypassing onComplete; neither counts the
         * latch down, so await still waits on the latch.
         */
        public void setEx(Exception ex) {
            synchronized (this.lock) {
                this.ex = ex;
            }
        }

        public void setResult(T result) {
            synchronized (this.lock) {
                this.result = result;
            }
        }
    }

    private PendingIntent geofencePendingIntent() {
        return createPendingIntent(ACTION_GEOFENCE, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent instantGeofencePendingIntent() {
        return createPendingIntent(ACTION_INSTANT_GEOFENCE, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent userActivityPendingIntent() {
        return createPendingIntent(ACTION_USER_ACTIVITY, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void createGeofence(@NonNull LatLngFence latLngFence, int conversions) throws Exception {
        // Registers one circular geofence around latLngFence and blocks until HMS accepts it. The
        // fence name becomes its unique id, and every fence registered here shares
        // geofencePendingIntent, which removeGeofences later deletes as a group.
        GeofenceRequest.Builder geofenceRequestBuilder = new GeofenceRequest.Builder();

        // never expires, 125 m radius
        Geofence.Builder geofenceBuilder = new Geofence.Builder().setUniqueId(latLngFence.name)
                .setValidContinueTime(-1L)
                .setRoundArea(latLngFence.lat, latLngFence.lon, 125.0F);
        geofenceBuilder.setConversions(conversions);
        // Five minutes is 300,000 ms, well inside int range, so the narrowing cast loses nothing.
        geofenceBuilder.setNotificationInterval((int) TimeUnit.MINUTES.toMillis(5));
        Geofence geofence = geofenceBuilder.build();

        List<Geofence> geofences = new ArrayList<>();
        geofences.add(geofence);
        geofenceRequestBuilder.createGeofenceList(geofences);
        // exit conversion starts with an exit trigger, anything else with an enter trigger
        int initConversions = conversions != 2 ? 1 : 2;
        // Example: conversions 2 gives an initial conversion of 2, while 1, 4 or any other value
        // gives 1.
        geofenceRequestBuilder.setInitConversions(initConversions);
        GeofenceRequest request = geofenceRequestBuilder.build();

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("createGeofence");

        GeofenceService geofenceService = LocationServices.getGeofenceService(context);
        Task<Void> task = geofenceService.createGeofenceList(request, geofencePendingIntent());
        task.addOnCompleteListener(listener);

        // A rejected registration surfaces as the exception rethrown by await; the result itself
        // is Void.
        listener.await();
    }

    @Override
    public boolean createInstantGeofence() throws Exception {
        // The fence is centred on the last known location, so this first does a blocking
        // getLastLocation. With no location it returns false without registering anything.
        final Location lastLocation = getLastLocation();
        if (lastLocation == null) {
            Log.i(TAG, "createInstantGeofence: no location");
            return false;
        }

        GeofenceRequest.Builder geofenceRequestBuilder = new GeofenceRequest.Builder();

        // A 10,000 m radius around the current position puts the device inside the fence when it
        // is registered; the fence lasts five minutes and reports through its own instant
        // PendingIntent.
        Geofence.Builder geofenceBuilder = new Geofence.Builder()
                .setUniqueId("instant")
                .setValidContinueTime(TimeUnit.MINUTES.toMillis(5))
                .setRoundArea(lastLocation.getLatitude(), lastLocation.getLongitude(), 10000);
        // enter conversion
        geofenceBuilder.setConversions(1);
        // No notification interval here, unlike the five minutes used for regular fences.
        geofenceBuilder.setNotificationInterval(0);
        Geofence geofence = geofenceBuilder.build();

        List<Geofence> geofences = new ArrayList<>();
        geofences.add(geofence);
        geofenceRequestBuilder.createGeofenceList(geofences);
        // enter init conversion
        geofenceRequestBuilder.setInitConversions(1);
        GeofenceRequest request = geofenceRequestBuilder.build();

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("createInstantGeofence");

        GeofenceService geofenceService = LocationServices.getGeofenceService(context);
        // The instant action lets removeInstantGeofence delete this fence without touching the
        // fences from createGeofence.
        Task<Void> task = geofenceService.createGeofenceList(request, instantGeofencePendingIntent());
        task.addOnCompleteListener(listener);

        listener.await();

        // True only once HMS has accepted the fence; a failed registration throws instead of
        // returning false.
        return true;
    }

    @Override
    public Location getLastLocation() throws Exception {
        HmsOnCompleteListener<Location> listener = new HmsOnCompleteListener<>("getLastLocation");

        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        client.getLastLocation()
                .addOnCompleteListener(listener);

        // The result is nullable per the interface, and createInstantGeofence treats null as
        // having no location.
        return listener.await();
    }

    @Override
    public int getVersionCode() {
        return HMS_VERSION;
    }

    @Override
    public String getStatus() {
        // Converts the availability code into the HMS error string; any exception along the way
        // yields the fixed fallback text instead of propagating.
        try {
            HuaweiApiAvailability availability = HuaweiApiAvailability.getInstance();
            int result = availability.isHuaweiMobileServicesAvailable(context);
            return availability.getErrorString(result);
        } catch (Exception e) {
            return "HUAWEI_MOBILE_SERVICES_UNAVAILABLE";
        }
    }

    @Override
    public void removeGeofences() throws Exception {
        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("removeGeofences");

        GeofenceService geofenceService = LocationServices.getGeofenceService(context);
        // Deletes every fence registered with the geofence PendingIntent, that is all fences from
        // createGeofence, not a single id.
        geofenceService.deleteGeofenceList(geofencePendingIntent())
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void removeInstantGeofence() throws Exception {
        // Uses the instant PendingIntent, so only the fence from createInstantGeofence is removed.
        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("removeInstantGeofences");

        GeofenceService geofenceService = LocationServices.getGeofenceService(context);
        geofenceService.deleteGeofenceList(instantGeofencePendingIntent())
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void removeInstantUserActivityTransitions() throws Exception {
        // Must use the same action as requestInstantUserActivityTransitions so the rebuilt
        // PendingIntent matches the registered one.
        PendingIntent pendingIntent = createPendingIntent(ACTION_INSTANT_USER_ACTIVITY_TRANSITION, PendingIntent.FLAG_UPDATE_CURRENT);

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("removeInstantUserActivityTransitions");

        ActivityIdentificationService service = ActivityIdentification.getService(context);
        service.deleteActivityConversionUpdates(pendingIntent)
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void removeLocationUpdates() throws Exception {
        // Same action as requestLocationUpdates, so the rebuilt PendingIntent identifies that
        // registration.
        PendingIntent pendingIntent = createPendingIntent(ACTION_LOCATION, PendingIntent.FLAG_UPDATE_CURRENT);

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("removeLocationUpdates");

        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        client.removeLocationUpdates(pendingIntent)
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void removeUserActivity() throws Exception {
        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("removeUserActivity");

        ActivityIdentificationService service = ActivityIdentification.getService(context);
        // userActivityPendingIntent is shared with requestUserActivity, which is how this call
        // finds that registration.
        service.deleteActivityIdentificationUpdates(userActivityPendingIntent())
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void removeUserActivityTransitions() throws Exception {
        // This action is also used by requestUserActivityTransitions and
        // requestUserActivityTransitionsStillness, so this removal goes through the same
        // PendingIntent for both.
        PendingIntent pendingIntent = createPendingIntent(ACTION_USER_ACTIVITY_TRANSITION, PendingIntent.FLAG_UPDATE_CURRENT);

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("removeUserActivityTransitions");

        ActivityIdentificationService service = ActivityIdentification.getService(context);
        service.deleteActivityConversionUpdates(pendingIntent)
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void requestInstantUserActivityTransitions() throws Exception {
        PendingIntent pendingIntent = createPendingIntent(ACTION_INSTANT_USER_ACTIVITY_TRANSITION, PendingIntent.FLAG_UPDATE_CURRENT);

        // Builds every pairing of the five activity codes with the two transition codes, ten
        // entries in all, registered under the separate instant action.
        ActivityConversionRequest request = new ActivityConversionRequest();
        List<ActivityConversionInfo> list = new ArrayList<>();
        // in vehicle, on bicycle, still, walking, running
        for (int activityType : new int[]{100, 101, 103, 107, 108}) {
            // enter, exit
            for (int transitionType : new int[]{0, 1}) {
                list.add(new ActivityConversionInfo(activityType, transitionType));
            }
        }
        request.setActivityConversions(list);

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("requestInstantUserActivityTransitions");

        ActivityIdentificationService service = ActivityIdentification.getService(context);
        service.createActivityConversionUpdates(request, pendingIntent)
                .addOnCompleteListener(listener);

        listener.await();
    }

    @Override
    public void requestLocationUpdates(long interval,
                                       long fastestInterval,
                                       float smallestDisplacement,
                                       long expiration) throws Exception {

        PendingIntent pendingIntent = createPendingIntent(ACTION_LOCATION, PendingIntent.FLAG_UPDATE_CURRENT);

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("requestLocationUpdates");

        // Balanced power priority is fixed here; interval, fastest interval and minimum
        // displacement come straight from the caller.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(fastestInterval)
                .setSmallestDisplacement(smallestDisplacement)
                .setInterval(interval);
        // An expiration of zero or below leaves the request at the library's default expiration.
        if (expiration > 0) {
            locationRequest.setExpirationDuration(expiration);
        }
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        client.requestLocationUpdates(locationRequest, pendingIntent)
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void requestUserActivity(long detectionIntervalMillis) throws Exception {
        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("requestUserActivity");

        ActivityIdentificationService service = ActivityIdentification.getService(context);
        // detectionIntervalMillis is passed through unchanged, and results arrive at HmsReceiver
        // under the user-activity action.
        service.createActivityIdentificationUpdates(detectionIntervalMillis, userActivityPendingIntent())
                .addOnCompleteListener(listener);
        listener.await();
    }

    @NonNull
    private List<ActivityConversionInfo> buildActivityConversions(boolean includeBicycle) {
        // Example: includeBicycle false gives two entries, vehicle enter and exit; true gives
        // four.
        List<ActivityConversionInfo> activityConversions = new ArrayList<>();
        // in vehicle enter / exit
        activityConversions.add(new ActivityConversionInfo(100, 0));
        activityConversions.add(new ActivityConversionInfo(100, 1));
        if (includeBicycle) {
            // on bicycle enter / exit
            activityConversions.add(new ActivityConversionInfo(101, 0));
            activityConversions.add(new ActivityConversionInfo(101, 1));
        }
        return activityConversions;
    }

    @Override
    public void requestUserActivityTransitions(boolean includeBicycle) throws Exception {
        PendingIntent pendingIntent = createPendingIntent(ACTION_USER_ACTIVITY_TRANSITION, PendingIntent.FLAG_UPDATE_CURRENT);

        ActivityConversionRequest request = new ActivityConversionRequest();
        List<ActivityConversionInfo> activityConversions = buildActivityConversions(includeBicycle);
        request.setActivityConversions(activityConversions);

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("requestUserActivityTransitions");

        ActivityIdentificationService service = ActivityIdentification.getService(context);
        service.createActivityConversionUpdates(request, pendingIntent)
                .addOnCompleteListener(listener);
        listener.await();
    }

    @Override
    public void requestUserActivityTransitionsStillness() throws Exception {
        // Shares its action and PendingIntent with requestUserActivityTransitions, so both kinds
        // of transition reach HmsReceiver through the same branch.
        PendingIntent pendingIntent = createPendingIntent(ACTION_USER_ACTIVITY_TRANSITION, PendingIntent.FLAG_UPDATE_CURRENT);

        ActivityConversionRequest request = new ActivityConversionRequest();
        List<ActivityConversionInfo> activityConversions = new ArrayList<>();
        // still enter / exit
        activityConversions.add(new ActivityConversionInfo(103, 0));
        activityConversions.add(new ActivityConversionInfo(103, 1));
        request.setActivityConversions(activityConversions);

        HmsOnCompleteListener<Void> listener = new HmsOnCompleteListener<>("requestUserActivityTransitionsStillness");

        ActivityIdentificationService service = ActivityIdentification.getService(context);
        service.createActivityConversionUpdates(request, pendingIntent)
                .addOnCompleteListener(listener);
        listener.await();
    }

    //region Helpers

    @NonNull
    private PendingIntent createPendingIntent(@NonNull String receiverAction, int action) {
        int resultAction = action;
        // From Android 12 every PendingIntent must declare its mutability; FLAG_MUTABLE lets HMS
        // fill in the result extras that HmsReceiver reads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultAction |= PendingIntent.FLAG_MUTABLE;
        }
        // Request code 0 is used for all intents, so identity rests on the intent's action and
        // component; FLAG_UPDATE_CURRENT updates an existing matching PendingIntent instead of
        // making a second one.
        return PendingIntent.getBroadcast(context, 0,
                createReceiverIntent(receiverAction),
                resultAction);
    }

    @NonNull
    private Intent createReceiverIntent(@NonNull String action) {
        // The explicit component, named by class-name string, sends delivery to this app's
        // HmsReceiver, so the string must match that class's fully qualified name.
        ComponentName componentName = new ComponentName(context.getPackageName(),
                "com.talvario.sdk.cms.HmsReceiver");
        Intent intent = new Intent().setComponent(componentName);
        intent.setAction(action);
        return intent;
    }

    //endregion
}
