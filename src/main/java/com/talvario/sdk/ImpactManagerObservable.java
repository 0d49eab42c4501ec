/*
 * Central hub that holds recording flags and impact events as RxJava BehaviorSubjects, so each
 * subscriber first receives the latest value and then every later one. The phone and tag recording
 * setters must run on the looper thread of the registered ImpactManager's processor handler. Each
 * setter pushes its own flag and then recomputes two derived flags: phone-or-tag recording, and
 * phone-or-tag-or-sending recording. Incoming phone and tag impacts go to their own subjects and
 * then wake the manager's processor. Subscribers are called on the scheduler from ConcurrentUtils,
 * not on the thread that emitted.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.PhoneImpactData;
import com.talvario.sdk.internal.types.TagTripAndImpactData;
import com.talvario.sdk.util.ConcurrentUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observer;

class ImpactManagerObservable {
    private static final String TAG = "ImpactManagerObservable";

    /**
     * Created lazily by getInstance under the class lock.
     */
    @Nullable
    private static ImpactManagerObservable instance;

    /**
     * Raw flags set by callers; the constructor seeds each with false so the Boolean casts in the
     * update methods never unbox a null from an empty subject.
     */
    private final BehaviorSubject phoneRecordingSubject = BehaviorSubject.create();
    private final BehaviorSubject tagRecordingSubject = BehaviorSubject.create();
    private final BehaviorSubject sendingSubject = BehaviorSubject.create();
    /**
     * Derived flags: phoneRecording is phone OR tag, anyRecording adds sending; only the update
     * methods write them.
     */
    private final BehaviorSubject phoneRecording = BehaviorSubject.create();
    private final BehaviorSubject anyRecording = BehaviorSubject.create();
    /**
     * Not seeded, so a subscriber hears nothing until the first impact arrives, and after that
     * gets the latest impact as soon as it subscribes.
     */
    private final BehaviorSubject phoneOnlyImpactSubject = BehaviorSubject.create();
    private final BehaviorSubject tagImpactSubject = BehaviorSubject.create();

    /**
     * Set by setManager and cleared by clearManager; read by checkThread and notifyManager.
     */
    @Nullable
    private ImpactManager manager;

    /**
     * The raw flag is pushed first so both derived flags are recomputed from the new current
     * value.
     */
    public void setPhoneRecordingState(boolean recording) {
        CLog.v(TAG, "setPhoneRecordingState " + recording);
        checkThread();
        phoneRecordingSubject.onNext(recording);
        updatePhoneRecording();
        updateAnyRecording();
    }

    /**
     * Unlike the two recording setters, this one does not check the calling thread, and it only
     * affects anyRecording.
     */
    public void setSendingState(boolean sending) {
        CLog.v(TAG, "setSendingState " + sending);
        sendingSubject.onNext(sending);
        updateAnyRecording();
    }

    public void setTagRecordingState(boolean recording) {
        CLog.v(TAG, "setTagRecordingState " + recording);
        checkThread();
        tagRecordingSubject.onNext(recording);
        updatePhoneRecording();
        updateAnyRecording();
    }

    /**
     * Unregisters the manager before dropping it; a second call finds null and does nothing.
     */
    synchronized public void clearManager() {
        if (manager != null) {
            CLog.v(TAG, "clearing manager");
            manager.unregister();
            manager = null;
        }
    }

    synchronized public static ImpactManagerObservable getInstance() {
        // singleton
        if (instance == null) {
            instance = new ImpactManagerObservable();
        }
        return instance;
    }

    public void subscribeToTagRecording(@NonNull Observer observer) {
        tagRecordingSubject.observeOn(ConcurrentUtils.getScheduler()).subscribe(observer);
    }

    /**
     * Throws IllegalStateException when the caller is not the processor looper's thread. If no
     * manager is set, the resulting NullPointerException is caught and only logged, so the state
     * change still goes ahead.
     */
    private void checkThread() {
        try {
            long currTid = Thread.currentThread().getId();
            long pTid = manager.getProcessorHandler().getLooper().getThread().getId();
            if (pTid != currTid) {
                throw new IllegalStateException("setState called from tid=" + currTid + " instead of tid=" + pTid);
            }
        } catch (NullPointerException e) {
            CLog.e(TAG, "setState called without known ImpactManager", e);
        }
    }

    public void subscribeToPhoneOnlyImpacts(@NonNull Observer observer) {
        CLog.v(TAG, "subscribeToPhoneOnlyImpacts " + observer);
        phoneOnlyImpactSubject.observeOn(ConcurrentUtils.getScheduler()).subscribe(observer);
    }

    public void subscribeToTagImpacts(@NonNull Observer observer) {
        CLog.v(TAG, "subscribeToPhoneOnlyImpact " + observer);
        tagImpactSubject.observeOn(ConcurrentUtils.getScheduler()).subscribe(observer);
    }

    synchronized public void setManager(@NonNull ImpactManager manager) {
        CLog.v(TAG, "setting manager");
        this.manager = manager;
    }

    /**
     * Seeds the raw and derived flags with false; the two impact subjects start empty.
     */
    public ImpactManagerObservable() {
        phoneRecordingSubject.onNext(false);
        tagRecordingSubject.onNext(false);
        sendingSubject.onNext(false);
        phoneRecording.onNext(false);
        anyRecording.onNext(false);
    }

    public void onReceivePhoneOnlyImpact(@NonNull PhoneImpactData phoneImpactData) {
        CLog.v(TAG, "onReceivePhoneOnlyImpact " + phoneImpactData);
        phoneOnlyImpactSubject.onNext(phoneImpactData);
        // Subscribers receive the impact before the processor is started.
        notifyManager();
    }

    /**
     * A tag connected, on its trip tripCount and connection connectionCount; tag impacts that
     * follow belong to that trip.
     */
    public void onTagConnected(@NonNull String tagMacAddress, int tripCount, int connectionCount) {
        // Only logs; no subject or flag changes here.
        CLog.v(TAG, "onTagConnected " + tagMacAddress + " trip=" + tripCount + " connection=" + connectionCount);
    }

    public void onReceiveTagImpact(@NonNull TagTripAndImpactData tagTripAndImpactData) {
        CLog.v(TAG, "onReceiveTagImpact " + tagTripAndImpactData);
        tagImpactSubject.onNext(tagTripAndImpactData);
        notifyManager();
    }

    private void notifyManager() {
        // Reads the field once so a concurrent clearManager cannot make it null between the check
        // and the call.
        ImpactManager manager = this.manager;
        if (manager != null) {
            manager.startProcessor();
        }
    }

    /**
     * Example: phone false, tag false, sending true gives true; all three false gives false.
     */
    private void updateAnyRecording() {
        boolean anyRecordingValue = (Boolean) phoneRecordingSubject.getValue() ||
                (Boolean) tagRecordingSubject.getValue() ||
                (Boolean) sendingSubject.getValue();
        anyRecording.onNext(anyRecordingValue);
    }

    private void updatePhoneRecording() {
        boolean recording = (Boolean) phoneRecordingSubject.getValue() ||
                (Boolean) tagRecordingSubject.getValue();
        phoneRecording.onNext(recording);
    }

    /**
     * Returns the last value computed by updateAnyRecording, which is false before any setter
     * runs.
     */
    public boolean isRecording() {
        return (Boolean) anyRecording.getValue();
    }
}
