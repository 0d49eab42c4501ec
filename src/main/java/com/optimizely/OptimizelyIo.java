/*
 * Builds a single process-wide Optimizely subclass that the IO service uses to store and flush
 * events, time-series events and logs. The constructor wires one data store into the events,
 * time-series and log managers. It also reads the project id and the logging flags from storage.
 * Its logging, goal-tracking and error methods do no work themselves. They forward to the active
 * Optimizely instance only while that instance exists and the start state is STARTED, and
 * otherwise drop the call.
 */
package com.optimizely;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.optimizely.Core.OptimizelyBucketing;
import com.optimizely.Core.OptimizelyData;
import com.optimizely.Core.OptimizelyStorageFactory;
import com.optimizely.LogAndEvent.OptimizelyDataStore;
import com.optimizely.LogAndEvent.OptimizelyEventsManager;
import com.optimizely.LogAndEvent.OptimizelyLogManager;
import com.optimizely.LogAndEvent.OptimizelyTimeSeriesEventsManager;
import com.optimizely.Network.LoggingInterceptor;
import com.optimizely.integration.IntegrationEventsDispatcher;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * OptimizelyIo
 * <p>
 * Optimizely instance used for storing and flushing events and logs. Logging and tracking
 * calls are forwarded to the active Optimizely instance once it has started.
 */
public class OptimizelyIo extends Optimizely {

    /**
     * Created lazily; getInstance is synchronized so only one instance is ever built.
     */
    @Nullable private static OptimizelyIo instance;

    /**
     * The data store is created first because the three managers are built with it.
     */
    private OptimizelyIo(@NonNull Context context) {
        this.context = context;
        runningMode = OptimizelyRunningMode.NORMAL;
        startState = OptimizelyStartState.NOT_STARTED;
        dataStore = new OptimizelyDataStore(this);
        timeSeriesEventsManager = new OptimizelyTimeSeriesEventsManager(this, dataStore);
        eventsManager = new OptimizelyEventsManager(this, dataStore);
        integrationEventsDispatcher = new IntegrationEventsDispatcher(this);
        optimizelyData = new OptimizelyData(this, new OptimizelyBucketing(this));
        logManager = new OptimizelyLogManager(this, dataStore);

        // A client already held in the field is kept; otherwise a new one is built that offers
        // HTTP/2 and HTTP/1.1.
        httpClient = (httpClient == null) ? new OkHttpClient.Builder()
                .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1)) // prefer HTTP 2
                .build() : httpClient;
        boolean dumpHttp = OptimizelyStorageFactory.getStorageInstance(context).getBoolean("com.optimizely.DUMP_NETWORK");
        // When the stored dump flag is true, the client is rebuilt with a logging interceptor
        // added. A client set later through setIoHttpClient does not get that interceptor.
        if (dumpHttp) {
            httpClient = httpClient.newBuilder().addInterceptor(new LoggingInterceptor()).build();
        }
        // The project id falls back to an empty string when none is stored.
        projectId = OptimizelyStorageFactory.getStorageInstance(context).getString("com.optimizely.PROJECT_ID", "");
        verboseLogging = OptimizelyStorageFactory.getStorageInstance(context).getBoolean("com.optimizely.VERBOSE_LOGGING");
    }

    public static void setIoHttpClient(@NonNull Context context, @Nullable OkHttpClient client) {
        OptimizelyIo optIo = getInstance(context);
        // Goes through getInstance, so calling this first also creates the instance with this
        // context. A null client is stored as it is.
        optIo.httpClient = client;
    }

    @Override
    public void verboseLog(@NonNull String category, @NonNull String format, @NonNull Object... args) {
        if (activeInstance != null && Optimizely.getStartState() == OptimizelyStartState.STARTED) {
            activeInstance.verboseLog(category, format, args);
        }
    }

    @Override
    public void verboseLog(boolean alwaysLog, @NonNull String category, @NonNull String format, @NonNull Object... args) {
        if (activeInstance != null && Optimizely.getStartState() == OptimizelyStartState.STARTED) {
            activeInstance.verboseLog(alwaysLog, category, format, args);
        }
    }

    @Override
    public void trackGoal(@NonNull String goalName, @NonNull String eventType, @NonNull Object... args) {
        if (activeInstance != null && Optimizely.getStartState() == OptimizelyStartState.STARTED) {
            activeInstance.trackGoal(goalName, eventType, args);
        }
    }

    @Override
    public void errorInComponent(boolean forFailure, @NonNull String fileName, @NonNull String methodName, @NonNull String detailsFormat, @NonNull Object... args) {
        if (activeInstance != null && Optimizely.getStartState() == OptimizelyStartState.STARTED) {
            activeInstance.errorInComponent(forFailure, fileName, methodName, detailsFormat, args);
        }
    }

    /**
     * Only the context from the first call is kept; later calls return the same instance and
     * ignore their context.
     */
    public static synchronized OptimizelyIo getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new OptimizelyIo(context);
        }
        return instance;
    }

}
