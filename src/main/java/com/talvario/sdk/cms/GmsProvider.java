/*
 * Implements the ServiceProvider operations on Google Play services: it registers and removes
 * geofences, fused location updates, and activity-recognition and activity-transition updates, and
 * reads the last location, the Play services availability status and its installed version code.
 * Each registration goes to a broadcast PendingIntent aimed at the GmsReceiver component in the
 * app's own package, and only the action string tells them apart, so each remove call rebuilds the
 * same intent to reach the matching registration. Every asynchronous Task is turned into a
 * blocking call through GmsOnCompleteListener, whose await waits for the callback, times the wait
 * and rethrows any failure.
 */
package com.talvario.sdk.cms;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.cms.types.CmtWaitException;
import com.talvario.sdk.cms.types.LatLngFence;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state but the context; every call builds a fresh Play services client and a fresh
 * one-shot listener.
 */
public class GmsProvider implements ServiceProvider {

    private final Context context;

    /**
     * Added by broadcastIntent only on API 31 and later, where the platform defines this
     * mutability flag; Play services needs a mutable PendingIntent to attach its results as extras
     * on the broadcast.
     */
    private static final int FLAG_MUTABLE = 0x02000000;

    /**
     * Request code 0 and the same component for every action, so PendingIntents are matched only
     * by the action; the same action always yields the same PendingIntent, and FLAG_UPDATE_CURRENT
     * reuses an existing one instead of making a second.
     */
    private @NonNull PendingIntent broadcastIntent(@NonNull String id, int flags) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // PendingIntent.FLAG_MUTABLE is API level 31
            flags |= FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, receiverIntent(id), flags);
    }

    /**
     * The explicit component keeps the broadcast inside this app; the action is the id that
     * GmsReceiver gets back and that keeps the registrations apart.
     */
    private @NonNull Intent receiverIntent(@NonNull String id) {
        String receiver = "com.talvario.sdk.cms.GmsReceiver";
        ComponentName receiverName = new ComponentName(context.getPackageName(), receiver);
        Intent intent = new Intent().setComponent(receiverName);
        intent.setAction(id);
        return intent;
    }

    public GmsProvider(Context context) {
        this.context = context;
    }

    /**
     * Named fences and the instant fence use different actions, so removeGeofences and
     * removeInstantGeofence each clear only their own set.
     */
    private PendingIntent geofencePendingIntent() {
        return broadcastIntent("com.talvario.cmsx.action.ACTION_GEOFENCE", PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent instantGeofencePendingIntent() {
        return broadcastIntent("com.talvario.cmsx.action.ACTION_INSTANT_GEOFENCE", PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void createGeofence(@NonNull LatLngFence fence, int transitionTypes) throws Exception {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        String id = fence.name;
        // Fixed fence values: a 125 m circle, -1 meaning the fence never expires, and
        // responsiveness 5 * 60 * 1000 = 300000 ms, which allows alerts to be delayed by up to
        // five minutes.
        float radius = 125;
        long expiry = -1;
        int notificationResponsiveness = 5 * 60 * 1000; // ms
        Geofence.Builder geofenceBuilder = new Geofence.Builder();
        // Checked after the values are set up but before anything is sent, so a nameless fence
        // fails here with an exception and nothing is registered.
        if (id == null) {
            throw new NullPointerException("Request ID can't be set to null");
        }
        geofenceBuilder.setRequestId(id);
        geofenceBuilder.setCircularRegion(fence.lat, fence.lon, radius);
        geofenceBuilder.setTransitionTypes(transitionTypes);
        geofenceBuilder.setExpirationDuration(expiry);
        geofenceBuilder.setNotificationResponsiveness(notificationResponsiveness);

        builder.addGeofence(geofenceBuilder.build());

        // exit fences trigger initially on exit, all others on enter
        int initialTrigger = (transitionTypes == 2)? 2 : 1;
        // For example, transitionTypes 2 (exit only) gives initial trigger 2, while 1 (enter) or 3
        // (enter and exit) gives 1; the mask keeps only the enter, exit and dwell bits.
        builder.setInitialTrigger(initialTrigger & 7);

        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("createGeofence");
        LocationServices.getGeofencingClient(context)
                .addGeofences(builder.build(), geofencePendingIntent())
                .addOnCompleteListener(gocl);
        // Blocks until Play services confirms or rejects the registration; a rejection is rethrown
        // to the caller as an exception.
        gocl.await();
    }

    @Override
    public boolean createInstantGeofence() throws Exception {
        // With no cached fix there is no centre for the fence, so the method reports false and
        // registers nothing.
        Location lastLocation = getLastLocation();
        if(lastLocation == null) {
            Log.i("GmsProvider", "createInstantGeofence: no location");
            return false;
        }
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        // A 10 km circle around the current fix that lives five minutes with no alert delay;
        // because the device starts inside it and the initial trigger is enter, it fires almost at
        // once after registration.
        float radius = 10000;
        long expiry = TimeUnit.MINUTES.toMillis(5);
        int transitionTypes = 1; // enter
        int notificationResponsiveness = 0; // ms
        Geofence.Builder geofenceBuilder = new Geofence.Builder();
        geofenceBuilder.setRequestId("instant");
        geofenceBuilder.setCircularRegion(lastLocation.getLatitude(), lastLocation.getLongitude(), radius);
        geofenceBuilder.setTransitionTypes(transitionTypes);
        geofenceBuilder.setExpirationDuration(expiry);
        geofenceBuilder.setNotificationResponsiveness(notificationResponsiveness);

        builder.addGeofence(geofenceBuilder.build());

        // Only enter is watched, so the initial trigger equals the transition type, 1.
        int initialTrigger = transitionTypes;
        builder.setInitialTrigger(initialTrigger & 7);

        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("createInstantGeofence");
        LocationServices.getGeofencingClient(context)
                .addGeofences(builder.build(), instantGeofencePendingIntent())
                .addOnCompleteListener(gocl);
        gocl.await();
        return true;
    }

    @Override
    public @Nullable Location getLastLocation() throws Exception {
        // The Task result is the cached fused fix, which can be null when none is known; await
        // passes that null through.
        GmsOnCompleteListener<Location> gocl = new GmsOnCompleteListener<>("getLastLocation");
        LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnCompleteListener(gocl);
        return gocl.await();
    }

    @Override
    public @NonNull String getStatus() {
        // Kept as the result when any call below throws, so the method always returns a non-null
        // string.
        String status = "GOOGLE_PLAY_SERVICES_UNAVAILABLE";
        try {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int n = availability.isGooglePlayServicesAvailable(context);
            // Converts the availability code into the library's readable name for it.
            status = availability.getErrorString(n);
        } catch(Exception ex) {}
        return status;
    }

    @Override
    public int getVersionCode() {
        try {
            String packageName = "com.google.android.gms";
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // The Play services package's version code, or -1 below when that package is not
            // installed.
            return packageInfo.versionCode;
        } catch(PackageManager.NameNotFoundException ex) {} // probably not installed
        return -1;
    }

    @Override
    public void removeGeofences() throws Exception {
        // Removes every fence registered with this PendingIntent, that is all named fences from
        // createGeofence, but not the instant fence.
        PendingIntent pendingIntent = geofencePendingIntent();
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeGeofences");
        LocationServices.getGeofencingClient(context)
                .removeGeofences(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeInstantGeofence() throws Exception {
        PendingIntent pendingIntent = instantGeofencePendingIntent();
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeInstantGeofences");
        LocationServices.getGeofencingClient(context)
                .removeGeofences(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeInstantUserActivityTransitions() throws Exception {
        // Must match the action used in requestInstantUserActivityTransitions exactly, or the
        // registration would not be found.
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeInstantUserActivityTransitions");
        // removes the activity transition updates
        ActivityRecognition.getClient(context).removeActivityTransitionUpdates(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeLocationUpdates() throws Exception {
        // Same action as requestLocationUpdates, so this removes those updates.
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_LOCATION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeLocationUpdates");
        LocationServices.getFusedLocationProviderClient(context)
                .removeLocationUpdates(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeUserActivity() throws Exception {
        // Same action as requestUserActivity, so this removes those updates.
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeUserActivityRequests");
        // removes the activity updates
        ActivityRecognition.getClient(context).removeActivityUpdates(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeUserActivityTransitions() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeUserActivityTransitions");
        // removes the activity transition updates
        ActivityRecognition.getClient(context).removeActivityTransitionUpdates(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestInstantUserActivityTransitions() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestInstantUserActivityTransitions");
        // Five activity types times enter and exit gives ten transitions in one request.
        List<ActivityTransition> acttrll = new ArrayList<>();
        int[] actarr = new int[]{
                0, // IN_VEHICLE
                1, // ON_BICYCLE
                3, // STILL
                7, // WALKING
                8, // RUNNING
        };
        for(int act : actarr) {
            int[] trarr =
            {
                0, // ENTER
                1, // EXIT
            };
            for(int tr : trarr) {
                ActivityTransition.Builder aedbu = new ActivityTransition.Builder();
                aedbu.setActivityType(act);
                // setActivityTransition checks the transition value before it stores it.
                aedbu.setActivityTransition(tr);
                acttrll.add(aedbu.build());
            }
        }
        ActivityTransitionRequest atrb = new ActivityTransitionRequest(acttrll);

        ActivityRecognition.getClient(context)
                .requestActivityTransitionUpdates(atrb, pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestLocationUpdates(long fastestInterval, long interval, float minDistanceMeters, long maxWaitTime) throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_LOCATION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestLocationUpdates");
        // The interval is how often updates are wanted, the fastest interval caps how often they
        // arrive, and the displacement drops updates closer than minDistanceMeters to the last
        // one.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY); // balanced power accuracy
        locationRequest.setInterval(interval);
        locationRequest.setSmallestDisplacement(minDistanceMeters);
        locationRequest.setFastestInterval(fastestInterval);
        // Zero or a negative value leaves the library's default max wait time.
        if (maxWaitTime > 0) {
            locationRequest.setMaxWaitTime(maxWaitTime);
        }
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, pendingIntent).addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestUserActivity(long interval) throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("updateUserActivityRequests");
        // requests the activity updates; the client checks that the interval is not negative
        ActivityRecognition.getClient(context).requestActivityUpdates(interval, pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestUserActivityTransitions(boolean isLongStationary) throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestUserActivityTransitions");
        // Shares its action with requestUserActivityTransitionsStillness and
        // removeUserActivityTransitions, so that single remove call clears whichever of the two
        // was requested.
        ActivityTransitionRequest atrb = new ActivityTransitionRequest(activityTransitions(isLongStationary));

        ActivityRecognition.getClient(context)
                .requestActivityTransitionUpdates(atrb, pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();

    }

    @Override
    public void requestUserActivityTransitionsStillness() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestUserActivityTransitionsStillness");
        // Only entering and leaving STILL are watched, two transitions in all.
        List<ActivityTransition> acttrll = new ArrayList<>();
        ActivityTransition.Builder aedbu = new ActivityTransition.Builder();
        aedbu.setActivityType(3); // STILL
        aedbu.setActivityTransition(0);   // ENTER
        acttrll.add(aedbu.build());

        aedbu = new ActivityTransition.Builder();
        aedbu.setActivityType(3); // STILL
        aedbu.setActivityTransition(1);   // EXIT
        acttrll.add(aedbu.build());

        ActivityTransitionRequest atrb = new ActivityTransitionRequest(acttrll);
        ActivityRecognition.getClient(context)
                .requestActivityTransitionUpdates(atrb, pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    /**
     * Always returns the two vehicle transitions; when the flag is true the two bicycle
     * transitions are added, giving four.
     */
    @NonNull
    private List<ActivityTransition> activityTransitions(boolean isStill) {
        List<ActivityTransition> acttrll = new ArrayList<>();
        ActivityTransition.Builder aedbu;

        aedbu = new ActivityTransition.Builder();
        aedbu.setActivityType(0); // IN_VEHICLE
        aedbu.setActivityTransition(0); // ENTER
        acttrll.add(aedbu.build());

        aedbu = new ActivityTransition.Builder();
        aedbu.setActivityType(0); // IN_VEHICLE
        aedbu.setActivityTransition(1); // EXIT
        acttrll.add(aedbu.build());

        if(isStill) {
            aedbu = new ActivityTransition.Builder();
            aedbu.setActivityType(1); // ON_BICYCLE
            aedbu.setActivityTransition(0); // ENTER
            acttrll.add(aedbu.build());

            aedbu = new ActivityTransition.Builder();
            aedbu.setActivityType(1); // ON_BICYCLE
            aedbu.setActivityTransition(1); // EXIT
            acttrll.add(aedbu.build());
        }
        return acttrll;
    }

    /**
     * Raw OnCompleteListener, so onComplete casts the Task result to T unchecked; a wrong T shows
     * up only when the caller uses the value.
     */
    public static class GmsOnCompleteListener<T> implements OnCompleteListener {

        /**
         * Released by onComplete after the outcome is stored, so by the time await gets past it,
         * the result or exception is already set.
         */
        @NonNull
        private final CountDownLatch latch;
        @NonNull
        final String name;
        /**
         * Guards ex and result, which onComplete writes on the callback thread and await reads on
         * the caller's thread.
         */
        @NonNull
        final Object lock = new Object();
        @Nullable
        private Exception ex = null;
        @Nullable // initially null
        private T result;

        public GmsOnCompleteListener(@NonNull String name) {
            // A latch of one suits a single Task; each listener is meant for one Task only.
            this(name, new CountDownLatch(1));
        }

        /**
         * Lets the caller supply the latch; await then returns once that latch reaches zero or the
         * wait times out.
         */
        public GmsOnCompleteListener(@NonNull String name, @NonNull CountDownLatch latch) {
            this.name = name;
            this.latch = latch;
        }

        @Nullable
        public T await() throws Exception {
            // caller will normally call this method synchronously after calling an async gms method.
            // we need to wait for the gms callback
            final long start = SystemClock.elapsedRealtime();
            // Waits at most 10 seconds; whether the latch reached zero is not read, and only the
            // measured time is compared below.
            latch.await(10, TimeUnit.SECONDS);
            long delay = SystemClock.elapsedRealtime() - start;
            // Past the long threshold the caller gets a CmtWaitException naming the operation and
            // the delay; past the short one it only logs a warning and carries on.
            if(delay > CmsProvider.LONG_LOCAL_DELAY) {
                throw new CmtWaitException(name, delay);
            }
            if(delay > CmsProvider.SHORT_LOCAL_DELAY) {
                Log.w("GmsProvider", name + " delay=" + delay);
            }
            // A failed Task wins over any result, so a failure is never returned as a null result.
            synchronized(lock) {
                if(ex != null) {
                    throw ex;
                }
            }
            synchronized(lock) {
                return result;
            }
        }

        @Nullable
        public Exception getEx() {
            synchronized(lock) {
                return ex;
            }
        }

        @Nullable
        public T getResult() {
            synchronized(lock) {
                return result;
            }
        }

        @Override
        public void onComplete(@NonNull Task task) {
            // Exactly one of result or ex is set per completion; a successful Task with no value
            // leaves result null.
            if(task.isSuccessful()) {
                synchronized(lock) {
                    this.result = (T) task.getResult();
                }
            } else {
                Exception e = task.getException();
                synchronized(lock){
                    this.ex = e;
                }
            }
            // Counted down last so the stored outcome is visible to the thread waiting in await.
            latch.countDown();
        }

        /**
         * Sets the failure directly without counting the latch down; await rethrows it once the
         * latch reaches zero or times out.
         */
        public void setEx(Exception ex) {
            synchronized(lock) {
                this.ex = ex;
            }
        }

        /**
         * Sets the value directly without counting the latch down; await returns it only when no
         * exception is stored.
         */
        public void setResult(T result) {
            synchronized(lock) {
                this.result = result;
            }
        }
    }
}
