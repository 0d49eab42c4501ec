/*
 * Each extension passes its receiver as the first argument to the matching static method in
 * RxSchedulers, so the Java and Kotlin callers get the same chain. The type-named variants, such
 * as applySingleSchedulers and applyFlowableSchedulers, forward there to the generic
 * applySchedulers overload, so a change to that overload reaches them all. The T : Any bound
 * matches RxJava 3, whose streams carry no null items.
 */
package com.dallenia.safepath.family.core.geofence

import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

// The Kotlin forms of RxSchedulers' scheduling helpers: the work subscribes on the provider's io
// scheduler and delivers on its ui scheduler.

fun <T : Any> Single<T>.applySchedulers(schedulerProvider: SchedulerProvider): Single<T> =
    RxSchedulers.applySchedulers(this, schedulerProvider)

/**
 * Completable carries no item type, so this overload has no type parameter and resolves to the
 * Completable form of RxSchedulers.applySchedulers.
 */
fun Completable.applySchedulers(schedulerProvider: SchedulerProvider): Completable =
    RxSchedulers.applySchedulers(this, schedulerProvider)

fun <T : Any> Maybe<T>.applySchedulers(schedulerProvider: SchedulerProvider): Maybe<T> =
    RxSchedulers.applySchedulers(this, schedulerProvider)

fun <T : Any> Flowable<T>.applySchedulers(schedulerProvider: SchedulerProvider): Flowable<T> =
    RxSchedulers.applySchedulers(this, schedulerProvider)

fun <T : Any> Observable<T>.applySchedulers(schedulerProvider: SchedulerProvider): Observable<T> =
    RxSchedulers.applySchedulers(this, schedulerProvider)

/**
 * This function and applySingleScheduler below both reach RxSchedulers.applySingleSchedulers,
 * which calls the generic Single overload.
 */
fun <T : Any> Single<T>.applySingleSchedulers(schedulerProvider: SchedulerProvider): Single<T> =
    RxSchedulers.applySingleSchedulers(this, schedulerProvider)

fun <T : Any> Single<T>.applySingleScheduler(schedulerProvider: SchedulerProvider): Single<T> =
    RxSchedulers.applySingleSchedulers(this, schedulerProvider)

/**
 * Both this function and applyCompletableScheduler below end in the same io-to-ui Completable
 * chain.
 */
fun Completable.applyCompletableSchedulers(schedulerProvider: SchedulerProvider): Completable =
    RxSchedulers.applyCompletableSchedulers(this, schedulerProvider)

fun Completable.applyCompletableScheduler(schedulerProvider: SchedulerProvider): Completable =
    RxSchedulers.applyCompletableSchedulers(this, schedulerProvider)

fun <T : Any> Maybe<T>.applyMaybeSchedulers(schedulerProvider: SchedulerProvider): Maybe<T> =
    RxSchedulers.applyMaybeSchedulers(this, schedulerProvider)

fun <T : Any> Flowable<T>.applyFlowableSchedulers(schedulerProvider: SchedulerProvider): Flowable<T> =
    RxSchedulers.applyFlowableSchedulers(this, schedulerProvider)

fun <T : Any> Observable<T>.applyObservableSchedulers(schedulerProvider: SchedulerProvider): Observable<T> =
    RxSchedulers.applyObservableSchedulers(this, schedulerProvider)

/**
 * RxSchedulers.applySchedulersIo builds subscribeOn(io).observeOn(ui) itself instead of calling
 * applySchedulers, so a change to applySchedulers does not reach this extension.
 */
fun <T : Any> Single<T>.applyIoSchedulers(schedulerProvider: SchedulerProvider): Single<T> =
    RxSchedulers.applySchedulersIo(this, schedulerProvider)
