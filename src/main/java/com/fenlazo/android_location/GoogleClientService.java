/*
 * Base for foreground services that use Google location clients. onStartCommand moves the service
 * to the foreground, logs how long the start took, and then hands the intent to onHandleIntent on
 * a single-thread RxJava scheduler. Intents are therefore handled one at a time, off the calling
 * thread. Subclasses supply the notification, its id and the handler, and call stopServiceDelayed
 * when they are done. The fused and geofencing clients are created on first use and then reused.
 */
package com.fenlazo.android_location;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.fenlazo.android_location.logging.LocationAlfs;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public abstract class GoogleClientService extends Service {
    /**
     * Stays -1 until onCreate runs, then holds the wall-clock start used by the timing logs here
     * and in subclasses.
     */
    public long createTimeMillis;
    public GeofencingClient geofencingClient;
    public Handler handler;
    public FusedLocationProviderClient locationClient;
    public Scheduler scheduler;

    public GoogleClientService() {
        this.scheduler = Schedulers.single();
        // Created in the constructor, so it binds to the looper of the thread that builds the
        // service.
        this.handler = new Handler();
        this.createTimeMillis = -1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.createTimeMillis = System.currentTimeMillis();
        onServiceCreated();
        LocationAlfs.logger.e("onCreate took %dms", Long.valueOf(System.currentTimeMillis() - this.createTimeMillis));
    }

    public void onServiceCreated() {
    }

    public void stopServiceDelayed() {
        stopForeground(true);
        // Clears earlier pending stops first, so repeated calls push the stop to 3 s after the
        // latest call instead of stacking.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this::stopSelf, 3000);
    }

    @Override
    public int onStartCommand(Intent operationIntent, int flags, int startId) {
        super.onStartCommand(operationIntent, flags, startId);
        LocationAlfs.logger.e("onStartCommand took %dms", Long.valueOf(System.currentTimeMillis() - this.createTimeMillis));
        // Runs on every start, before any work, because a service started with
        // startForegroundService must enter the foreground promptly.
        startForeground(getNotificationId(), getNotification());
        if (operationIntent != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long longExtra = operationIntent.getLongExtra("com.fenlazo.location.extra.EXTRA_START_TIME", -1);
            ComponentName component = operationIntent.getComponent();
            String className = null;
            if (component != null) {
                className = component.getShortClassName();
            }
            // The delay is measured only when the sender set a positive EXTRA_START_TIME. An
            // intent stamped 1,000 and received at 7,500 gives 6,500 ms and takes the over-5s
            // branch.
            if (longExtra > 0) {
                long startDelay = currentTimeMillis - longExtra;
                String message = className + " took " + startDelay + "ms to start";
                if (startDelay > 10000) {
                    LocationAlfs.logger.f(message);
                    LocationAlfs.logger.a(">10s to onStartService " + className);
                    LocationAlfs.logger.d(">10s to onStartService");
                } else if (startDelay > 5000) {
                    LocationAlfs.logger.f(message);
                    LocationAlfs.logger.a(">5s to onStartService " + className);
                    LocationAlfs.logger.d(">5s to onStartService");
                } else {
                    LocationAlfs.logger.e(message);
                }
            }
        }
        // A null intent makes fromCallable complete empty, and the completion callback then calls
        // onHandleIntent(null), so subclasses still see null starts.
        Maybe.fromCallable(() -> operationIntent).subscribeOn(this.scheduler)
                .subscribe(handledIntent -> onHandleIntent(handledIntent), error -> LocationAlfs.logger.e(error, "error starting service"), () -> onHandleIntent(null));
        // START_REDELIVER_INTENT
        return 3;
    }

    public abstract Notification getNotification();

    public abstract int getNotificationId();

    public abstract void onHandleIntent(Intent intent);

    public FusedLocationProviderClient getLocationClient() {
        if (this.locationClient == null) {
            this.locationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        }
        return this.locationClient;
    }

    public GeofencingClient getGeofencingClient() {
        if (this.geofencingClient == null) {
            this.geofencingClient = LocationServices.getGeofencingClient(getApplicationContext());
        }
        return this.geofencingClient;
    }
}
