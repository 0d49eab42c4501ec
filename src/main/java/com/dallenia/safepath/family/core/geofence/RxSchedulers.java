package com.dallenia.safepath.family.core.geofence;

import com.dallenia.safepath.family.core.util.SchedulerProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Puts the app's streams on its schedulers (work on io, results on the main thread), and small
 * set helpers.
 */
public final class RxSchedulers {
    /**
     * The subscription of the last screen-time-reached command (AdminPermissionsHandler keeps it,
     * HomeBaseRxCallback disposes it when the command fails).
     */
    public static io.reactivex.rxjava3.disposables.Disposable disposable;

    /** Runs the tasks handed to execute, one after another, off the main thread. */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    /** The geofence event that the refine run checks against fresh locations (null when none). */
    private static volatile com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent pendingSafeZoneEvent;

    /** The locations the refine run has received so far. */
    private static int refineLocationsCount;

    private RxSchedulers() {
    }

    public static com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent getPendingSafeZoneEvent() {
        return pendingSafeZoneEvent;
    }

    public static void setPendingSafeZoneEvent(com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent event) {
        pendingSafeZoneEvent = event;
    }

    /** The event the last refine run was started for: the previous transition. */
    public static com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent getLastGeofenceEvent() {
        return pendingSafeZoneEvent;
    }

    public static synchronized int getRefineLocationsCount() {
        return refineLocationsCount;
    }

    public static synchronized void setRefineLocationsCount(int count) {
        refineLocationsCount = count;
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void executeInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Queues one of the login SDK's requests (its certificate read) to run off the main thread. */
    /** A fresh fix of this device's location from a check-in or safe-zone location request: logged (null when the result had none). */
    public static void onNewLocation(android.location.Location location) {
        timber.log.Timber.d("New location: %s", location);
    }

    /** Runs one of the sign-in SDK's request tasks (its analytics report) off the main thread. */
    public static void sendRequest(com.dalvarel.MyConveyor.core.TaskBody request) {
        BACKGROUND.execute(request::run);
    }

    public static void addRequestWV(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getIconDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static void checkArgument(boolean expression, String messageTemplate, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(messageTemplate, args));
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkCondition(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> Single<T> applySchedulers(Single<T> single, SchedulerProvider schedulerProvider) {
        return single.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
    }

    public static Completable applySchedulers(Completable completable, SchedulerProvider schedulerProvider) {
        return completable.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
    }

    public static <T> Maybe<T> applySchedulers(Maybe<T> maybe, SchedulerProvider schedulerProvider) {
        return maybe.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
    }

    public static <T> Flowable<T> applySchedulers(Flowable<T> flowable, SchedulerProvider schedulerProvider) {
        return flowable.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable, SchedulerProvider schedulerProvider) {
        return observable.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
    }

    public static <T> Single<T> applySingleSchedulers(Single<T> single, SchedulerProvider schedulerProvider) {
        return applySchedulers(single, schedulerProvider);
    }

    public static Completable applyCompletableSchedulers(Completable completable, SchedulerProvider schedulerProvider) {
        return applySchedulers(completable, schedulerProvider);
    }

    public static <T> Maybe<T> applyMaybeSchedulers(Maybe<T> maybe, SchedulerProvider schedulerProvider) {
        return applySchedulers(maybe, schedulerProvider);
    }

    public static <T> Flowable<T> applyFlowableSchedulers(Flowable<T> flowable, SchedulerProvider schedulerProvider) {
        return applySchedulers(flowable, schedulerProvider);
    }

    public static <T> Observable<T> applyObservableSchedulers(Observable<T> observable, SchedulerProvider schedulerProvider) {
        return applySchedulers(observable, schedulerProvider);
    }

    /** Work on io, results on the main thread (its callers hand them to a screen). */
    public static <T> Single<T> applySchedulersIo(Single<T> single, SchedulerProvider schedulerProvider) {
        return single.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
    }

    public static <T> Single<T> subscribeOnAndObserveOn(Single<T> single, SchedulerProvider schedulerProvider) {
        return applySchedulers(single, schedulerProvider);
    }

    public static <T> Single<T> scheduleSingle(Single<T> single, SchedulerProvider schedulerProvider) {
        return applySchedulers(single, schedulerProvider);
    }

    public static Completable scheduleCompletable(Completable completable, SchedulerProvider schedulerProvider) {
        return applySchedulers(completable, schedulerProvider);
    }

    public static Completable completableIoToUi(Completable completable, SchedulerProvider schedulerProvider) {
        return applySchedulers(completable, schedulerProvider);
    }

    public static CompletableTransformer getCompletableSchedulers(SchedulerProvider schedulerProvider) {
        return upstream -> applySchedulers(upstream, schedulerProvider);
    }

    // Sets.

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> Set<T> createSet(T... elements) {
        return setOf(elements);
    }

    public static Set<Class<?>> classesToSet(Class<?>[] classes) {
        return setOf(classes);
    }

    public static Set<Class<?>> toClassSet(Class<?>[] classes) {
        return setOf(classes);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return setOf(elements);
    }

    public static <T> Set<T> singletonSetOf(T element) {
        return Collections.singleton(element);
    }

    public static Set<Class<?>> classToSet(Class<?> type) {
        return Collections.singleton(type);
    }

    /**
     * A design system bar's content in compiled composable form: runs the content lambda with the
     * receiver as its scope, in a replaceable group (the receiver's and the lambda's change bits
     * passed on).
     */
    public static void composeContent(com.dallenia.safepath.family.designsystem.common.utils.models.Displayable receiver,
                                      kotlin.jvm.functions.Function3 content,
                                      androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1806353862);
        content.invoke(receiver, composer, Integer.valueOf((changed & 14) | (changed & 112)));
        composer.endReplaceableGroup();
    }
}
