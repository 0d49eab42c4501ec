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
import androidx.compose.runtime.snapshots.m0;
import androidx.core.view.w;
import androidx.emoji.text.h;

import com.talvario.sdk.cms.types.CmtWaitException;
import com.talvario.sdk.cms.types.LatLngFence;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.d;
import com.google.android.gms.common.e;
import com.google.android.gms.common.g;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.a;
import com.google.android.gms.location.a0;
import com.google.android.gms.location.c;
import com.google.android.gms.location.j;
import com.google.android.gms.location.k0;
import com.google.android.gms.location.l0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class GmsProvider implements ServiceProvider {

    private final Context context;

    private static final int FLAG_MUTABLE = 0x02000000;

    private @NonNull PendingIntent broadcastIntent(@NonNull String id, int flags) {
        // The flag is set by raw value so the code builds against SDKs older than 31; on older
        // releases the flag is not added.
        if(Build.VERSION.SDK_INT >= 31) { // PendingIntent.FLAG_MUTABLE is API level 31
            flags |= FLAG_MUTABLE;
        }
        // Request code is always 0, so PendingIntents differ only by action string; equal actions
        // map to the same PendingIntent, which is what lets the remove methods cancel what the
        // request methods registered.
        return PendingIntent.getBroadcast(context, 0, receiverIntent(id), flags);
    }

    /**
     * The receiver is named by class string inside this app's package, so the intent is explicit
     * and only reaches that component.
     */
    private @NonNull Intent receiverIntent(@NonNull String id) {
        String receiver = "com.talvario.sdk.cmsx.GmsReceiver";
        ComponentName receiverName = new ComponentName(context.getPackageName(), receiver);
        Intent intent = new Intent().setComponent(receiverName);
        intent.setAction(id);
        return intent;
    }

    public GmsProvider(Context context) {
        this.context = context;
    }

    /**
     * All named geofences share this one PendingIntent, so removeGeofences drops every one of them
     * at once; the instant geofence uses a separate action so it can be removed on its own.
     */
    private PendingIntent geofencePendingIntent() {
        return broadcastIntent("com.talvario.cmsx.action.ACTION_GEOFENCE", PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent instantGeofencePendingIntent() {
        return broadcastIntent("com.talvario.cmsx.action.ACTION_INSTANT_GEOFENCE", PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void createGeofence(@NonNull LatLngFence fence, int transitionTypes) throws Exception {
        // Radius is fixed at 125 m, geofences never expire (-1) and alerts may be delayed up to 5
        // * 60 * 1000 = 300000 ms to save power.
        m0 builder = new m0(5);

        String id = fence.name;
        float radius = 125;
        long expiry = -1;
        int notificationResponsiveness = 5 * 60 * 1000; // ms
        j geofenceBuilder = new j();
        // A fence without a name cannot be registered; the null check comes before any request is
        // sent.
        if (id == null) {
            throw new NullPointerException("Request ID can't be set to null");
        }
        geofenceBuilder.a = id;
        geofenceBuilder.b(fence.lat, fence.lon, radius);
        geofenceBuilder.b_2 = transitionTypes;
        geofenceBuilder.c(expiry);
        geofenceBuilder.h = notificationResponsiveness;

        builder.b(geofenceBuilder.a());

        // exit fences trigger initially on exit, all others on enter
        int initialTrigger = (transitionTypes == 2)? 2 : 1;
        builder.b_2 = initialTrigger & 7;

        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("createGeofence");
        a.b(context)
                .c(builder.c(), geofencePendingIntent())
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    /**
     * Returns false without registering anything when no last location is known. Otherwise it
     * places a 10000 m fence around that point, expiring after 5 minutes, with no alert delay.
     */
    @Override
    public boolean createInstantGeofence() throws Exception {
        Location lastLocation = getLastLocation();
        if(lastLocation == null) {
            Log.i("GmsProvider", "createInstantGeofence: no location");
            return false;
        }
        m0 builder = new m0(5);

        float radius = 10000;
        long expiry = TimeUnit.MINUTES.toMillis(5);
        int transitionTypes = 1; // enter
        int notificationResponsiveness = 0; // ms
        j geofenceBuilder = new j();
        geofenceBuilder.a = "instant";
        geofenceBuilder.b(lastLocation.getLatitude(), lastLocation.getLongitude(), radius);
        geofenceBuilder.b_2 = transitionTypes;
        geofenceBuilder.c(expiry);
        geofenceBuilder.h = notificationResponsiveness;

        builder.b(geofenceBuilder.a());

        int initialTrigger = transitionTypes;
        builder.b_2 = initialTrigger & 7;

        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("createInstantGeofence");
        a.b(context)
                .c(builder.c(), instantGeofencePendingIntent())
                .addOnCompleteListener(gocl);
        gocl.await();
        return true;
    }

    @Override
    public @Nullable Location getLastLocation() throws Exception {
        GmsOnCompleteListener<Location> gocl = new GmsOnCompleteListener<>("getLastLocation");
        new FusedLocationProviderClient(context).getLastLocation().addOnCompleteListener(gocl);
        return gocl.await();
    }

    @Override
    public @NonNull String getStatus() {
        String status = "GOOGLE_PLAY_SERVICES_UNAVAILABLE";
        try {
            // Any failure in the availability query leaves the default status string in place
            // instead of propagating.
            int n = d.d.b(e.a_3, context);
            AtomicBoolean atomicBoolean = g.a;
            status = ConnectionResult.g0(n);
        } catch(Exception ex) {}
        return status;
    }

    /**
     * Returns -1 when the Play services package is not found.
     */
    @Override
    public int getVersionCode() {
        try {
            String packageName = "com.google.android.gms";
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch(PackageManager.NameNotFoundException ex) {} // probably not installed
        return -1;
    }

    @Override
    public void removeGeofences() throws Exception {
        PendingIntent pendingIntent = geofencePendingIntent();
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeGeofences");
        a.b(context)
                .d(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeInstantGeofence() throws Exception {
        PendingIntent pendingIntent = instantGeofencePendingIntent();
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeInstantGeofences");
        a.b(context)
                .d(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeInstantUserActivityTransitions() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeInstantUserActivityTransitions");
        GoogleApi client = a.a(context);
        // write call removing the activity transition updates
        com.google.android.gms.common.api.internal.w call = new com.google.android.gms.common.api.internal.w();
        call.d = new a0(1, pendingIntent);
        // Both transition removal methods send the same write call and differ only in the action
        // of the PendingIntent they cancel.
        call.b_2 = 2406;
        client.doWrite(call.a())
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeLocationUpdates() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_LOCATION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeLocationUpdates");
        new FusedLocationProviderClient(context)
                .removeLocationUpdates(pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeUserActivity() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeUserActivityRequests");
        GoogleApi client = a.a(context);
        // write call removing the activity updates
        com.google.android.gms.common.api.internal.w call = new com.google.android.gms.common.api.internal.w();
        call.d = new k0(0, pendingIntent);
        call.b_2 = 2402;
        client.doWrite(call.a())
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void removeUserActivityTransitions() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("removeUserActivityTransitions");
        GoogleApi client = a.a(context);
        // write call removing the activity transition updates
        com.google.android.gms.common.api.internal.w call = new com.google.android.gms.common.api.internal.w();
        call.d = new a0(1, pendingIntent);
        call.b_2 = 2406;
        client.doWrite(call.a())
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestInstantUserActivityTransitions() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestInstantUserActivityTransitions");
        List<c> acttrll = new ArrayList<>();
        // Builds 5 activities times 2 transitions = 10 entries, every enter and exit for each
        // listed activity.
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
                w aedbu = new w();
                aedbu.b_2 = act;
                // The result is discarded; the call is kept only for whatever check it performs on
                // the transition value before it is stored.
                c.g0(tr);
                aedbu.c_2 = tr;
                acttrll.add(aedbu.a());
            }
        }
        com.google.android.gms.location.e atrb = new com.google.android.gms.location.e(null, null, acttrll, null);

        a.a(context)
                .e(atrb, pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestLocationUpdates(long fastestInterval, long interval, float minDistanceMeters, long maxWaitTime) throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_LOCATION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestLocationUpdates");
        LocationRequest locationRequest = LocationRequest.g0();
        locationRequest.c1(102); // balanced power accuracy
        locationRequest.x0(interval);
        locationRequest.d1(minDistanceMeters);
        locationRequest.Q0(fastestInterval);
        // A non-positive maxWaitTime leaves batching at the request default.
        if (maxWaitTime > 0) {
            locationRequest.i0(maxWaitTime);
        }
        new FusedLocationProviderClient(context).requestLocationUpdates(locationRequest, pendingIntent).addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestUserActivity(long interval) throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("updateUserActivityRequests");
        GoogleApi client = a.a(context);
        h requestBuilder = new h();
        // The builder starts from Long.MIN_VALUE as an unset marker; the state check after
        // assignment fails only if the interval was never set, which the preceding non-negative
        // check already rules out.
        requestBuilder.a_3 = Long.MIN_VALUE;
        RxSchedulers.checkArgument("intervalMillis can't be negative.", interval >= 0L);
        requestBuilder.a_3 = interval;
        RxSchedulers.checkState("Must set intervalMillis.", interval != Long.MIN_VALUE);
        l0 request = new l0(requestBuilder.a_3, true, null, null, null, false, null, 0L, null);
        // Attaches the client's attribution tag to the request before it is sent.
        request.i = client.getContextAttributionTag();
        // write call requesting the activity updates
        com.google.android.gms.common.api.internal.w call = new com.google.android.gms.common.api.internal.w();
        call.d = new androidx.work.impl.model.e(22, request, pendingIntent);
        call.b_2 = 2401;
        client.doWrite(call.a())
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    @Override
    public void requestUserActivityTransitions(boolean isLongStationary) throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestUserActivityTransitions");
        com.google.android.gms.location.e atrb = new com.google.android.gms.location.e(null, null, activityTransitions(isLongStationary), null);

        a.a(context)
                .e(atrb, pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();

    }

    @Override
    public void requestUserActivityTransitionsStillness() throws Exception {
        PendingIntent pendingIntent = broadcastIntent("com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION", PendingIntent.FLAG_UPDATE_CURRENT);
        GmsOnCompleteListener<Void> gocl = new GmsOnCompleteListener<>("requestUserActivityTransitionsStillness");
        List<c> acttrll = new ArrayList<>();
        w aedbu = new w();
        aedbu.b_2 = 3; // STILL
        c.g0(0);   // ENTER
        aedbu.c_2 = 0;
        acttrll.add(aedbu.a());

        aedbu = new w();
        aedbu.b_2 = 3; // STILL
        c.g0(1);   // EXIT
        aedbu.c_2 = 1;
        acttrll.add(aedbu.a());

        com.google.android.gms.location.e atrb = new com.google.android.gms.location.e(null, null, acttrll, null);
        a.a(context)
                .e(atrb, pendingIntent)
                .addOnCompleteListener(gocl);
        gocl.await();
    }

    /**
     * Vehicle enter and exit are always included, giving 2 entries; when the flag is true bicycle
     * enter and exit are added, giving 4.
     */
    @NonNull
    private List<c> activityTransitions(boolean isStill) {
        List<c> acttrll = new ArrayList<>();
        w aedbu;

        aedbu = new w();
        aedbu.b_2 = 0; // IN_VEHICLE
        c.g0(0); // ENTER
        aedbu.c_2 = 0;
        acttrll.add(aedbu.a());

        aedbu = new w();
        aedbu.b_2 = 0; // IN_VEHICLE
        c.g0(1); // EXIT
        aedbu.c_2 = 1;
        acttrll.add(aedbu.a());

        if(isStill) {
            aedbu = new w();
            aedbu.b_2 = 1; // ON_BICYCLE
            c.g0(0); // ENTER
            aedbu.c_2 = 0;
            acttrll.add(aedbu.a());

            aedbu = new w();
            aedbu.b_2 = 1; // ON_BICYCLE
            c.g0(1); // EXIT
            aedbu.c_2 = 1;
            acttrll.add(aedbu.a());
        }
        return acttrll;
    }

    /**
     * Turns an asynchronous Play services Task into a blocking call: await blocks the calling
     * thread until onComplete fires or the wait limit passes. Result and exception are guarded by
     * lock because the callback runs on another thread.
     */
    public static class GmsOnCompleteListener<T> implements OnCompleteListener {

        @NonNull
        private final CountDownLatch latch;
        @NonNull
        final String name;
        @NonNull
        final Object lock = new Object();
        @Nullable
        private Exception ex = null;
        @Nullable // initially null
        private T result;

        public GmsOnCompleteListener(@NonNull String name) {
            this(name, new CountDownLatch(1));
        }

        /**
         * A shared latch lets several listeners be awaited together; each onComplete counts it
         * down once.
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
            // Waits at most 10 seconds and ignores whether the latch reached zero; a timeout is
            // detected only by the elapsed time exceeding CmsProvider.LONG_LOCAL_DELAY, so if that
            // limit is above 10 seconds a timed-out call returns a null result instead of
            // throwing.
            latch.await(10, TimeUnit.SECONDS);
            long delay = SystemClock.elapsedRealtime() - start;
            // Too long a wait throws CmtWaitException carrying the call name and the measured
            // delay in ms; a moderately long one is only logged below.
            if(delay > CmsProvider.LONG_LOCAL_DELAY) {
                throw new CmtWaitException(name, delay);
            }
            if(delay > CmsProvider.SHORT_LOCAL_DELAY) {
                Log.w("GmsProvider", name + " delay=" + delay);
            }
            // A failure recorded by onComplete or setEx takes precedence: the stored exception is
            // rethrown as is and the result is never returned.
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
            // Exactly one of result or ex is set per completion, and the latch is released only
            // after that write, so await sees the value once countDown has run.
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
            latch.countDown();
        }

        public void setEx(Exception ex) {
            synchronized(lock) {
                this.ex = ex;
            }
        }

        public void setResult(T result) {
            synchronized(lock) {
                this.result = result;
            }
        }
    }
}
