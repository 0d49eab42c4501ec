/*
 * Turns phone-only and tag crash impacts into a stream of impact alerts and posts them to the
 * server on a background thread. The processor handler subscribes to impact and auth events, keeps
 * at most one phone session and one tag session, and every 10 seconds while a session lives it
 * builds an alert with tick history and adds it to the shared pendingAlerts deque. The network
 * handler is started on demand when an alert is enqueued, drains that deque one alert at a time
 * with retries, and shuts its thread down once the deque stays empty. handlerLock guards both
 * handler references and subscriptionLock guards the three subscription handles.
 */
package com.talvario.sdk;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.CrashDetectorAppNotificationPolicy;
import com.talvario.sdk.internal.types.CrashDetectorSimultaneousCrashesPolicy;
import com.talvario.sdk.internal.types.ImpactAlert;
import com.talvario.sdk.internal.types.ImpactAlertPhone;
import com.talvario.sdk.internal.types.ImpactAlertTag;
import com.talvario.sdk.internal.types.ImpactData;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.PhoneImpactData;
import com.talvario.sdk.internal.types.TagImpactData;
import com.talvario.sdk.internal.types.TagTripAndImpactData;
import com.talvario.sdk.tuple.AuxiliaryPhoneImpactDataTuple;
import com.talvario.sdk.tuple.AuxiliaryTagImpactDataTuple;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.TripSummary;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Deque;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starting requires startProcessor first, since the processor thread performs the subscriptions.
 * unregister tears it down again. Network threads come and go on their own through
 * enqueueImpactAlert and the watchdog.
 */
class ImpactManager  {
    /**
     * Owns the live impact sessions and the alert-building loop. Its message handling runs on the
     * thread created in startProcessor. Sessions are created by onPhoneImpact and onTagImpact, and
     * cleared by the STOP_RECORDING messages or by losing auth.
     */
    public class ImpactProcessorHandler extends ConcurrentUtils.MonitoredHandler {
        /**
         * Private message codes handled only here, next to the outer class codes in the 1000
         * range.
         */
        private static final int ON_AUTH = 1006;
        private static final int ON_NO_AUTH = 1005;
        @Nullable
        PhoneImpactSession phoneSession;
        @Nullable
        TagImpactSession tagSession;
        /**
         * Last auth state seen. It is seeded in subscribeToImpacts so that only real transitions
         * send ON_AUTH or ON_NO_AUTH.
         */
        private boolean authenticated;


        public ImpactProcessorHandler(Looper looper) {
            super("CmtImpactProcessor", looper);
        }

        /**
         * Starts a phone session unless policy or an existing session mutes it. It then arms the
         * stop timer, marks recording, widens location tracking, publishes auxiliary data to the
         * filter engine and kicks the enqueue loop immediately. The stop timer is never extended
         * by later phone impacts, because those return early while a session exists.
         */
        public void onPhoneImpact(@NonNull PhoneImpactData impactData) {
            if (impactData == null) {
                CLog.e(logTag, "Attempting to start or extend impact with null impact data");
                return;
            }

            // The trigger is 2 when a tag drive detector is active and 0 otherwise. It is stored
            // in the session and later passed to the filter engine as the ring index in
            // fetchTicksHistory.
            int impactTrigger;
            if (env.getConfiguration().getActiveDriveDetector() == DriveDetectorType.EXTERNAL_WITH_TAG || env.getConfiguration().getActiveDriveDetector() == DriveDetectorType.TAG) {
                // phone impact while a tag is in use
                impactTrigger = 2;
                // The policy only matters in tag modes: suppress always drops, and preempt drops
                // only while a tag session is active. Allow, or preempt with no tag session, falls
                // through to normal session creation.
                CrashDetectorSimultaneousCrashesPolicy policy =
                        env.getInternalConfiguration().getCrashDetectorSimultaneousCrashesPolicy();
                switch (policy) {
                    case allow_phone_impacts: {
                        CLog.i(logTag, "Received phone-only impact with policy " +
                                policy);
                        break;
                    }
                    case suppress_phone_impacts: {
                        CLog.i(logTag, "Received phone-only impact event but muting because tag user with policy " +
                                policy);
                        return;
                    }
                    case tag_impacts_preempt_phone_impacts: {
                        // allowed if not currently impacting with a tag, otherwise drop
                        if (tagSession != null) {
                            CLog.i(logTag, "Received phone-only impact but preempted by existing tag impact with policy " +
                                    policy);
                            return;
                        }
                        CLog.i(logTag, "Received phone-only impact with policy " +
                                policy);
                    }
                }
            } else {
                impactTrigger = 0;
                CLog.d(logTag, "Received phone impact in app-only mode");
            }

            // Runs after the policy check, so a phone impact that policy already muted never
            // reaches this log.
            if (phoneSession != null) {
                CLog.i(logTag, "Received phone impact event but muting because existing phone-only impact id=" +
                        phoneSession.getImpactId());
                return;
            }

            // The session constructor snapshots time, location and filter-engine timestamp, so it
            // must run before anything that reads them, such as getImpactId below.
            phoneSession = new PhoneImpactSession(impactData, impactTrigger);

            long impactDurationMs = env.getInternalConfiguration().getImpactAlertLifespan();
            CLog.i(logTag, "onPhoneImpact: impactDurationMs=" + impactDurationMs);
            // Any stale stop message is removed first so the session ends exactly one alert
            // lifespan after this point.
            removeMessages(STOP_RECORDING_PHONE);

            sendEmptyMessageDelayed(STOP_RECORDING_PHONE, impactDurationMs);

            // Broadcasts the state change to listeners and forces a network check, so connectivity
            // problems show up before the first alert is posted.
            refreshNetworkState();

            impactEventSource.setPhoneRecordingState(true);

            locationManager.onStartOrExtendAlert(impactDurationMs);

            // provide detail for this impact to the filter engine, so it can be accessed through the json whenever
            // an impact event is triggered
            long now = phoneSession.getImpactId();
            // Drive elapsed seconds is null when no drive is recording. serializeNulls keeps the
            // field in the JSON as an explicit null instead of dropping it.
            AuxiliaryPhoneImpactDataTuple data = new AuxiliaryPhoneImpactDataTuple(
                    getDriveElapsedSeconds(),
                    now);
            String json = GsonHelper.getBuilder().serializeNulls().create().toJson(data,
                    new TypeToken<AuxiliaryPhoneImpactDataTuple>() {
                    }.getType());
            try {
                env.getFilterEngine().pushJSON("impact_auxiliary_data", json);
            } catch (Exception e) {
                String message = "exception thrown when trying to push impact_auxiliary_data json entry to filterengine: " +
                        e.getMessage();
                CLog.e(logTag, message);
                // A filter-engine failure is rethrown unchecked after logging, so it escapes this
                // handler rather than leaving a session without its auxiliary data.
                throw new RuntimeException(message, e);
            }
            CLog.v(logTag, "phone impact_auxiliary_data " + json);

            // removeMessages before sendEmptyMessage leaves exactly one pending enqueue. The first
            // alert (sequence 0) is therefore built right away.
            removeMessages(ENQUEUE_MSG_PHONE);
            sendEmptyMessage(ENQUEUE_MSG_PHONE);
        }

        /**
         * A repeat notification carrying the same impact count only pushes the stop deadline out.
         * A different count replaces the session and restarts the alert sequence at 0. The stop
         * timer is re-armed on every call, with the remaining time from getImpactExtensionMs.
         */
        public void onTagImpact(@NonNull TagTripAndImpactData impactData) {
            if (impactData == null) {
                CLog.e(logTag, "Attempting to start or extend impact with null impact data");
                return;
            }

            // All three null checks return before any session state changes, so malformed events
            // leave the current tag session untouched.
            if (impactData.getTagTrip() == null) {
                CLog.e(logTag, "Attempting to start or extend tag-impact with null TagTrip data");
                return;
            }

            if (impactData.getImpactData() == null) {
                CLog.e(logTag, "Attempting to start or extend tag-impact with null impact data");
                return;
            }

            boolean newImpact;
            // Duplicates are detected only by comparing counts with the current session. After the
            // session stops, the same count creates a fresh session.
            if (tagSession != null && tagSession.getImpactCount() == impactData.getImpactData().getCount()) {
                // repeat notification of an existing impact
                CLog.d(logTag, "onTagImpact: received duplicate impact id=" + tagSession.getImpactCount());
                newImpact = false;
                tagSession.extend();
            } else {
                // A new session simply overwrites any earlier tag session. Its timers and enqueue
                // loop continue and will now act on the new session.
                tagSession = new TagImpactSession(impactData.getTagTrip(), impactData.getImpactData());
                newImpact = true;
            }

            // Must run after tagSession is set, since getImpactExtensionMs reads its start and
            // last-extension times.
            long impactDurationMs = getImpactExtensionMs();
            CLog.i(logTag, "onTagImpact: extensionMs=" + impactDurationMs);

            locationManager.onStartOrExtendAlert(impactDurationMs);

            removeMessages(STOP_RECORDING_TAG);
            // cancels already and restarts
            sendEmptyMessageDelayed(STOP_RECORDING_TAG, impactDurationMs);

            // Network refresh, recording state, auxiliary data and the immediate enqueue happen
            // only for a new impact. A duplicate gets only the deadline extension.
            if (newImpact) {
                refreshNetworkState();

                impactEventSource.setTagRecordingState(true);

                // provide detail for this impact to the filter engine, so it can be accessed through the json whenever
                // an impact event is triggered
                String tagMacAddress = tagSession.tagTrip.tagMacAddress;
                AuxiliaryTagImpactDataTuple data = new AuxiliaryTagImpactDataTuple(
                        tagMacAddress,
                        getDriveElapsedSeconds(),
                        impactData.getImpactData().getLogOffset(),
                        impactData.getImpactData().getCount());
                String json = GsonHelper.getBuilder().serializeNulls().create().toJson(data,
                        new TypeToken<AuxiliaryTagImpactDataTuple>() {
                        }.getType());
                try {
                    env.getFilterEngine().pushJSON("impact_auxiliary_data", json);
                } catch (Exception e) {
                    String message = "exception thrown when trying to push impact_auxiliary_data json entry to filterengine: " +
                            e.getMessage();
                    CLog.e(logTag, message);
                    throw new RuntimeException(message, e);
                }
                CLog.v(logTag, "tag impact_auxiliary_data " + json);

                // Restarting the enqueue loop for a new impact makes its sequence-0 alert, which
                // carries the full tick history, go out immediately.
                removeMessages(ENQUEUE_MSG_TAG);
                sendEmptyMessage(ENQUEUE_MSG_TAG);
            }

            CrashDetectorSimultaneousCrashesPolicy policy =
                    env.getInternalConfiguration().getCrashDetectorSimultaneousCrashesPolicy();
            // Checked on every tag impact, duplicates included, so a phone session started after a
            // tag session is still cut off by the next tag notification.
            if (policy == CrashDetectorSimultaneousCrashesPolicy.tag_impacts_preempt_phone_impacts && phoneSession != null) {
                CLog.i(logTag, "Tag impact preempting active phone impact");
                stopPhoneImpact();
            }
        }

        /**
         * Each call consumes the next sequence number. Only sequence 0 asks the filter engine for
         * buffered history, and later alerts get incremental tick updates. Requires a live phone
         * session.
         */
        @NonNull
        public ImpactAlertPhone buildPhoneAlert() {
            assert phoneSession != null;
            int sequence = phoneSession.nextSequence();
            ImpactAlertPhone impactAlert = new ImpactAlertPhone(
                    sequence, (PhoneImpactData) phoneSession.impactData, phoneSession.impactElapsedSeconds,
                    phoneSession.impactPhoneTs, phoneSession.filterEngineTs, phoneSession.impactLocation,
                    getRecordingDriveId(), env.getNonStartReasons());
            // For example, the first build after a new session gets sequence 0 and fetches
            // history, and the build 10 seconds later gets sequence 1 and only updates.
            boolean includeBufferedData = (sequence == 0);
            impactAlert.ticks = fetchTicksHistory(includeBufferedData, true, phoneSession.secondsAgo, phoneSession.impactTrigger);
            return impactAlert;
        }

        /**
         * Same scheme as buildPhoneAlert for the tag session, except that fetchTicksHistory uses
         * the tag history window.
         */
        @NonNull
        public ImpactAlertTag buildTagAlert() {
            assert tagSession != null;
            int sequence = tagSession.nextSequence();
            ImpactAlertTag impactAlert = new ImpactAlertTag(
                    sequence, tagSession.tagTrip, (TagImpactData) tagSession.impactData,
                    tagSession.impactElapsedSeconds, tagSession.impactPhoneTs, tagSession.filterEngineTs,
                    tagSession.impactLocation, getRecordingDriveId(),
                    env.getNonStartReasons());
            boolean includeBufferedData = (sequence == 0);
            impactAlert.ticks = fetchTicksHistory(includeBufferedData, false, tagSession.secondsAgo, tagSession.impactTrigger);
            return impactAlert;
        }

        /**
         * Null when the drive database reports no drive being recorded, so alerts can carry a null
         * drive id.
         */
        @Nullable
        public String getRecordingDriveId() {
            TripSummary summary = driveDb.getRecordingDriveSummary();
            if (summary != null) {
                return summary.driveId;
            }
            return null;
        }

        /**
         * Integer division truncates. For example, a start at 10000 ms with now at 75500 ms gives
         * 65 seconds.
         */
        @Nullable
        public Long getDriveElapsedSeconds() {
            Long result = null;
            TripSummary summary = driveDb.getRecordingDriveSummary();
            if (summary != null) {
                result = (Clock.now() - summary.start.ts.getTime()) / 1000;
            }
            return result;
        }

        /**
         * Called whenever a new session starts so that listeners and the network check see the
         * change at once.
         */
        public void refreshNetworkState() {
            triggerNotifyListener();
            anomalyChecker.checkNetworkEnvironmentNow(true);
        }

        /**
         * Removing both pending message types stops the 10-second enqueue loop and any later stop
         * timer. Alerts already in pendingAlerts are still posted by the network handler.
         */
        public void stopPhoneImpact() {
            removeMessages(STOP_RECORDING_PHONE);
            removeMessages(ENQUEUE_MSG_PHONE);
            impactEventSource.setPhoneRecordingState(false);
            phoneSession = null;
            triggerNotifyListener();
        }

        /**
         * The tag counterpart of stopPhoneImpact. After this, the next tag impact always counts as
         * new, whatever its count.
         */
        public void stopTagImpact() {
            removeMessages(STOP_RECORDING_TAG);
            removeMessages(ENQUEUE_MSG_TAG);
            impactEventSource.setTagRecordingState(false);
            tagSession = null;
            triggerNotifyListener();
        }

        /**
         * Returns the milliseconds until the later of two deadlines: session start plus the alert
         * lifespan, or the last extension plus the extension window. For example, with a lifespan
         * of 60000 ms, an extension of 30 s, a start at 1000 and a last extension at now = 50000,
         * max(61000, 80000) − 50000 = 30000.
         */
        public long getImpactExtensionMs() {
            assert tagSession != null;
            long defaultAlertLifespan = env.getInternalConfiguration().getImpactAlertLifespan();
            long shortestTimer =
                    Math.max(tagSession.startElapsedMs + defaultAlertLifespan,
                            tagSession.lastExtendedElapsedMs + env.getInternalConfiguration().getImpactTimerExtensionSeconds() * 1000);
            return shortestTimer - elapsedRealtimeMillis();
        }

        /**
         * Fetch ticks to send to backend.
         *
         * @param firstAlert  first alert? fetch historical ticks.
         * @param isPhoneOnly is phone only session?
         * @param impactTimeDelta
         * @param impactId
         */
        @NonNull
        public String fetchTicksHistory(boolean firstAlert, boolean isPhoneOnly, int impactTimeDelta, int impactId) {
            String ticks;
            if (firstAlert) {
                // beginning of the impact sequence: retrieve ticks history
                int impactBufferHistorySeconds = isPhoneOnly ?
                        env.getInternalConfiguration().getPhoneImpactBufferHistorySeconds() :
                        env.getInternalConfiguration().getTagImpactBufferHistorySeconds();
                // The history window is widened by how long ago the impact happened, so the impact
                // moment stays inside it. For example, a 30-second phone window with an impact 4
                // seconds ago fetches 34 seconds.
                int ticksLength = impactBufferHistorySeconds + impactTimeDelta;
                CLog.i(logTag, String.format(Locale.US,
                        "Fetching %d seconds of historical tick data for for first impact posting " +
                                "(impactBufferHistorySeconds = %d, impactTimeDelta = %d).",
                        impactBufferHistorySeconds + impactTimeDelta,
                        impactBufferHistorySeconds,
                        impactTimeDelta));
                try {
                    ticks = env.getFilterEngine().retrieveTicksHistory(impactId, ticksLength);
                } catch (Exception e) {
                    String message = "exception thrown when trying to retrieve ticks history from filterengine: " + e.getMessage();
                    CLog.e(logTag, message);
                    throw new RuntimeException(message, e);
                }
                CLog.i(logTag, "Retrieve ticks... " + ticks.length() + " bytes: " +
                        ticks.substring(0, Math.min(20, ticks.length())) + " ring=" + impactId);
            } else {
                // Follow-up alerts pass only the ring index and let the filter engine return
                // whatever it has accumulated since the last fetch.
                try {
                    ticks = env.getFilterEngine().updateTicksHistory(impactId);
                } catch (Exception e) {
                    String message = "exception thrown when trying to update ticks history in filterengine: " + e.getMessage();
                    CLog.e(logTag, message);
                    throw new RuntimeException(message, e);
                }
                CLog.i(logTag, "Update ticks... " + ticks.length() + " bytes: " +
                        ticks.substring(0, Math.min(20, ticks.length())) + " ring=" + impactId);
            }
            return ticks;
        }

        /**
         * All session state is read and written in this handler's message processing, apart from
         * onPhoneImpact and onTagImpact, which the observers call directly.
         */
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case REGISTER: {
                    CLog.v(logTag, "handleMessage: REGISTER");
                    subscribeToImpacts();
                    break;
                }
                case STOP_RECORDING_PHONE: {
                    CLog.v(logTag, "handleMessage: STOP_RECORDING_PHONE");
                    stopPhoneImpact();
                    break;
                }
                case STOP_RECORDING_TAG: {
                    CLog.v(logTag, "handleMessage: STOP_RECORDING_TAG");
                    stopTagImpact();
                    break;
                }
                // The loop reschedules itself every 10 seconds while the session exists. Once the
                // session is cleared, the next run ends the loop without rescheduling.
                case ENQUEUE_MSG_PHONE: {
                    CLog.v(logTag, "handleMessage: ENQUEUE_MSG_PHONE");
                    removeMessages(ENQUEUE_MSG_PHONE);
                    if (phoneSession != null) {
                        ImpactAlertPhone pendingAlert = buildPhoneAlert();
                        enqueueImpactAlert(pendingAlert);

                        // The period is fixed at 10 seconds, independent of the alert lifespan. A
                        // 60-second lifespan therefore yields about seven alerts (sequences 0 to
                        // 6), depending on timer ordering.
                        sendEmptyMessageDelayed(ENQUEUE_MSG_PHONE, 10000);
                    } else {
                        CLog.v(logTag, "ENQUEUE_MSG_PHONE: impact finished");
                    }
                    break;
                }
                case ENQUEUE_MSG_TAG: {
                    CLog.v(logTag, "handleMessage: ENQUEUE_MSG_TAG");
                    removeMessages(ENQUEUE_MSG_TAG);
                    if (tagSession != null) {
                        ImpactAlertTag pendingAlert = buildTagAlert();
                        enqueueImpactAlert(pendingAlert);

                        sendEmptyMessageDelayed(ENQUEUE_MSG_TAG, 10000);
                    } else {
                        CLog.v(logTag, "ENQUEUE_MSG_TAG: impact finished");
                    }
                    break;
                }
                // Becoming authenticated again drops pending enqueues and subscribes again. Any
                // earlier subscriptions are disposed first, so only one set of observers remains.
                case ON_AUTH: {
                    CLog.w(logTag, "Weird state: handleMessage: ON_AUTH");
                    removeMessages(ENQUEUE_MSG_PHONE);
                    removeMessages(ENQUEUE_MSG_TAG);
                    disposeSubscriptions();
                    subscribeToImpacts();
                    break;
                }
                // On logout the network thread, both sessions and both impact subscriptions are
                // torn down. The secrets subscription is kept, so a later login can still arrive
                // as ON_AUTH and resubscribe.
                case ON_NO_AUTH: {
                    CLog.v(logTag, "handleMessage: ON_NO_AUTH");
                    CLog.v(logTag, "The Network Handler was stopped: " + stopNetworkHandler());
                    stopPhoneImpact();
                    stopTagImpact();
                    // The handles are copied under the lock and disposed outside it, so dispose
                    // never runs while subscriptionLock is held.
                    Disposable phoneSubs = null;
                    Disposable tagSubs = null;
                    synchronized (subscriptionLock) {
                        phoneSubs = phoneSubscription;
                        tagSubs = tagSubscription;
                    }
                    if (phoneSubs != null && !phoneSubs.isDisposed()) {
                        phoneSubs.dispose();
                    }
                    if (tagSubs != null && !tagSubs.isDisposed()) {
                        tagSubs.dispose();
                    }
                    CLog.i(logTag, "User has logged out. Dropping any pending Impact messages");
                    break;
                }

                default: {
                    CLog.e(logTag, "Received unexpected message " + message.what);
                    break;
                }
            }
        }

        /**
         * Also disposes the secrets subscription, unlike the ON_NO_AUTH path. After this call,
         * auth changes are no longer observed until subscribeToImpacts runs again.
         */
        public void disposeSubscriptions() {
            Disposable phoneSubs = null;
            Disposable tagSubs = null;
            Disposable secretsSubs = null;
            synchronized (subscriptionLock) {
                phoneSubs = phoneSubscription;
                tagSubs = tagSubscription;
                secretsSubs = secretsSubscriptionField;
            }
            if (phoneSubs != null && !phoneSubs.isDisposed()) {
                phoneSubs.dispose();
            }
            if (tagSubs != null && !tagSubs.isDisposed()) {
                tagSubs.dispose();
            }
            if (secretsSubs != null && !secretsSubs.isDisposed()) {
                secretsSubs.dispose();
            }
            CLog.i(logTag, "unregistered impact receivers");
        }

        /**
         * Each observer stores its Disposable in onSubscribe under subscriptionLock, so
         * disposeSubscriptions and ON_NO_AUTH can later cancel it from another thread. Errors and
         * completion are ignored, so a terminated stream just stops delivering impacts.
         */
        private void subscribeToImpacts() {
            impactEventSource.subscribeToPhoneOnlyImpacts(new Observer<PhoneImpactData>() {
                @Override
                public void onSubscribe(Disposable d) {
                    synchronized (subscriptionLock) {
                        phoneSubscription = d;
                    }
                }

                @Override
                public void onNext(PhoneImpactData data) {
                    CLog.i(logTag, "Received phone-only impact data: " + data.toString());
                    onPhoneImpact(data);
                }

                @Override
                public void onError(Throwable e) {
                    /* no-op */
                }

                @Override
                public void onComplete() {
                    /* no-op */
                }
            });
            impactEventSource.subscribeToTagImpacts(new Observer<TagTripAndImpactData>() {
                @Override
                public void onSubscribe(Disposable d) {
                    synchronized (subscriptionLock) {
                        tagSubscription = d;
                    }
                }

                @Override
                public void onNext(TagTripAndImpactData data) {
                    onTagImpact(data);
                }

                @Override
                public void onError(Throwable e) {
                    /* no-op */
                }

                @Override
                public void onComplete() {
                    /* no-op */
                }
            });

            // Seeded before subscribing, so a first secrets emission that matches the current auth
            // state sends no message.
            authenticated = env.getUserManager().isAuthenticated();
            env.getSecretsProvider().subscribe(new OnNextObserver<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    synchronized (subscriptionLock) {
                        secretsSubscriptionField = d;
                    }
                }

                @Override
                public void onNext(Long authToken) {
                    onAuthStateChanged(authToken);
                }
            });
        }

        /**
         * A positive value counts as authenticated, and zero or negative as not. For example, 42
         * after a stored false sends ON_AUTH, and a repeated 42 does nothing.
         */
        private void onAuthStateChanged(Long sub) {
            boolean isAuthenticated = sub > 0;
            if (isAuthenticated != authenticated) {
                CLog.v(logTag, "TimingHandler auth " + authenticated + "->" + isAuthenticated);
                authenticated = isAuthenticated;
                updateAuthStateInAlertScheduler(isAuthenticated);
            }
        }

        /**
         * Posts through the processorHandler field under handlerLock. After unregister has cleared
         * that field, auth changes are silently dropped.
         */
        private void updateAuthStateInAlertScheduler(boolean isAuthenticated) {
            synchronized (handlerLock) {
                if (processorHandler != null) {
                    processorHandler.sendEmptyMessage(isAuthenticated ? ON_AUTH : ON_NO_AUTH);
                }
            }
        }
    }
    /**
     * Built from the static counter so that the logs of several instances can be told apart.
     */
    private final String logTag;
    /**
     * Shared by all instances. The first instance logs as ImpactManager-0 and gets instanceId 0,
     * because the tag is built before the increment.
     */
    private static int instanceCounter = 0;
    private final int instanceId;

    /**
     * Captures when and where an impact happened at construction time. Subclasses supply the
     * filter-engine timestamp and the location lookup, and both are called from this constructor.
     */
    public abstract class ImpactSession {

        public ImpactSession(@NonNull ImpactData impactData, int impactTrigger) {
            this.impactData = impactData;
            this.impactTrigger = impactTrigger;

            // Must be assigned before computeFilterEngineTs runs, because the tag subclass
            // subtracts secondsAgo in that method.
            this.secondsAgo = impactData.getSecondsAgo();

            // Both timestamps are moved back to the impact moment. For example, with Clock.now()
            // at 100000 ms and secondsAgo at 3, impactPhoneTs becomes 97 seconds. Elapsed realtime
            // at 50000 ms gives an impactElapsedSeconds of 47.
            long nowPhoneTs = Clock.now() / 1000 - secondsAgo;
            this.startElapsedMs = elapsedRealtimeMillis();
            this.impactElapsedSeconds = startElapsedMs / 1000 - secondsAgo;
            this.impactPhoneTs = nowPhoneTs;
            this.filterEngineTs = computeFilterEngineTs();
            CLog.i(logTag, "start", "new impact phTs=" + impactPhoneTs + " sec=" + secondsAgo + " fe=" + filterEngineTs
                    + " ela=" + impactElapsedSeconds + " count=" + impactData.getCount());
            // it would be nice to always have a location attached to an impact, but that doesn't seem practically
            // possible.
            impactLocation = findLocation();
        }

        /**
         * Incremented only by nextSequence. Value 0 marks the first alert, which carries the
         * buffered tick history.
         */
        int sequenceCounter = 0;
        final ImpactData impactData;

        /**
         * Who triggered this impact.
         */
        final int impactTrigger;

        /**
         * seconds
         */
        int secondsAgo;

        /**
         * ms
         */
        final long startElapsedMs;

        /**
         * seconds
         */
        final long impactElapsedSeconds;

        /**
         * seconds
         */
        final long impactPhoneTs;

        /**
         * Taken from the phone impact data for phone sessions, and derived from the filter-engine
         * clock for tag sessions.
         */
        final long filterEngineTs;

        /**
         * Can be null when no source yields a location.
         */
        final Location impactLocation;

        public abstract long computeFilterEngineTs();

        public abstract Location findLocation();

        /**
         * Post-increment: returns 0 on the first call, then 1, 2 and so on.
         */
        public int nextSequence() {
            return sequenceCounter++;
        }
    }

    /**
     * Phone-only session. Its filter-engine timestamp and id come straight from the
     * PhoneImpactData.
     */
    public class PhoneImpactSession extends ImpactSession {
        public PhoneImpactSession(@NonNull PhoneImpactData impactData, int impactTrigger) {
            super(impactData, impactTrigger);
        }

        @Override
        public long computeFilterEngineTs() {
            return ((PhoneImpactData) impactData).getPhoneTs();
        }

        /**
         * Prefers the last GPS fix and falls back to the last network location. Null only when
         * both are missing.
         */
        @Override
        public Location findLocation() {
            Location loc = locationManager.getLastGps();
            if (loc == null && locationManager.getLastNetloc() != null) {
                loc = locationManager.getLastNetloc();
            }
            CLog.d(logTag, "Most recent location at time of impact set to " + (loc != null ? loc.toString() : "null"));
            return loc;
        }

        public long getImpactId() {
            return ((PhoneImpactData) impactData).getId();
        }
    }

    /**
     * Tag session. It additionally tracks the last extension time, which getImpactExtensionMs uses
     * to push the stop deadline.
     */
    public class TagImpactSession extends ImpactSession {
        @NonNull
        final TagTrip tagTrip;
        /**
         * ms
         */
        long lastExtendedElapsedMs;

        /**
         * The trigger is always 0 for tag sessions, so the tag ring index is always 0 in
         * fetchTicksHistory.
         */
        public TagImpactSession(@NonNull TagTrip tagTrip, @NonNull TagImpactData impactData) {
            super(impactData, 0);
            this.tagTrip = tagTrip;
            // Starting equal to the start time means the first deadline is the later of the
            // lifespan and one extension window counted from the start.
            this.lastExtendedElapsedMs = startElapsedMs;
        }

        @Override
        public long computeFilterEngineTs() {
            return Clock.getFilterEngineClock() / 1000 - secondsAgo;
        }

        /**
         * After the GPS and network fallback, the tag trip location is used when nothing else
         * exists. It also replaces a phone location whose epoch is older. For example, a GPS epoch
         * of 100 and a tag epoch of 120 picks the tag location.
         */
        @Override
        public Location findLocation() {
            Location location = locationManager.getLastGps();
            if (location == null && locationManager.getLastNetloc() != null) {
                location = locationManager.getLastNetloc();
            }
            if (location == null && tagTrip != null) {
                location = tagTrip.getLocation();
            } else if (location != null) {
                if (tagTrip != null && tagTrip.getLocation() != null) {
                    if (location.epoch < tagTrip.getLocation().epoch) {
                        location = tagTrip.getLocation();
                    }
                }
            }
            CLog.d(logTag, "Most recent location at time of impact set to " + (location != null ? location.toString() : "null"));
            return location;
        }

        /**
         * This is the same as impact sequence (count starts with 0 for each impact).
         */
        public long getImpactCount() {
            return impactData.getCount();
        }

        /**
         * Only records the time. The caller must still re-arm STOP_RECORDING_TAG with the new
         * extension for it to take effect.
         */
        public void extend() {
            lastExtendedElapsedMs = elapsedRealtimeMillis();
        }
    }

    private static final String TAG = "ImpactManager";


    /**
     * Message codes shared by both handlers: the 1000 range is processor work and the 2000 range
     * is network work.
     */
    private static final int REGISTER = 1000;

    private static final int ENQUEUE_MSG_TAG = 1001;
    private static final int STOP_RECORDING_TAG = 1003;

    private static final int ENQUEUE_MSG_PHONE = 1002;
    private static final int STOP_RECORDING_PHONE = 1004;

    /**
     * NETWORK_MSG posts one alert. NETWORK_WATCHDOG shuts the network thread down after an idle
     * period.
     */
    private static final int NETWORK_MSG = 2000;
    private static final int NETWORK_WATCHDOG = 2001;

    /**
     * Written by the processor thread and drained by the network thread, so a concurrent deque is
     * used. Failed posts go back to the front to keep their order.
     */
    private final Deque<ImpactAlert> pendingAlerts = new ConcurrentLinkedDeque<>();

    /**
     * Created once by startProcessor and cleared by unregister, always under handlerLock.
     */
    @Nullable
    private ImpactProcessorHandler processorHandler;
    /**
     * Guards processorHandler and networkHandler, so the network thread is never started twice or
     * stopped while another caller starts it.
     */
    private final Object handlerLock = new Object();
    /**
     * Guards the three Disposable fields, which observer callbacks write and the teardown paths
     * read.
     */
    private final Object subscriptionLock = new Object();

    @Nullable
    private Disposable phoneSubscription;

    @Nullable
    private Disposable tagSubscription;

    @Nullable
    private Disposable secretsSubscriptionField;

    private final CoreEnv env;
    private final DriveDb driveDb;
    private final CmtLocationManager locationManager;
    private final AnomalyChecker anomalyChecker;

    private final ImpactManagerObservable impactEventSource;

    @Nullable
    private NetworkHandler networkHandler;

    /**
     * The notification policy we last saw. If this changes,
     * we log it.
     */
    @Nullable
    private CrashDetectorAppNotificationPolicy lastNotificationPolicy = null;

    /**
     * Posts alerts one at a time. It retries failures every 5 seconds and arms a 20-second
     * watchdog once the queue is empty.
     */
    public class NetworkHandler extends ConcurrentUtils.MonitoredHandler {
        public NetworkHandler(Looper looper) {
            super("CmtImpactNetwork", looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NETWORK_MSG: {
                    CLog.v(logTag, "handleMessage: POST_MSG");
                    removeMessages(NETWORK_MSG);
                    removeMessages(NETWORK_WATCHDOG);
                    // For example, an alert that is not expired and whose post fails is pushed
                    // back to the front and retried 5 seconds later, ahead of newer alerts.
                    ImpactAlert alert = pendingAlerts.poll();
                    if (alert == null) {
                        CLog.v(logTag, "network queue is empty, scheduling shutdown");
                        // An enqueue during this 20-second window sends NETWORK_MSG, which removes
                        // the watchdog again, so the thread stays alive.
                        sendEmptyMessageDelayed(NETWORK_WATCHDOG, 20 * 1000);
                    } else if (isAlertExpired(alert)) {
                        // drop
                        CLog.i(logTag, "msg " + alert.getSequence() + " expired");
                        sendEmptyMessage(NETWORK_MSG);
                    } else {
                        if (postImpactAlert(alert)) {
                            CLog.i(logTag, "msg " + alert.getSequence() + " complete");
                            sendEmptyMessage(NETWORK_MSG);
                        } else {
                            // postImpactAlert returning false means a transient failure, such as a
                            // 5xx response or no network, as opposed to a rejection or a local
                            // error.
                            CLog.i(logTag, "sent msg " + alert.getSequence() + " failed, will try again soon");
                            pendingAlerts.addFirst(alert);
                            sendEmptyMessageDelayed(NETWORK_MSG, 5 * 1000);
                        }
                    }
                    break;
                }
                // Stops only when no post is pending and the deque is empty. An alert that slipped
                // in without a NETWORK_MSG restarts posting instead.
                case NETWORK_WATCHDOG: {
                    CLog.v(logTag, "handleMessage: NETWORK_WATCHDOG");
                    // stop if we weren't given more work before this watchdog
                    removeMessages(NETWORK_WATCHDOG);
                    // stopNetworkHandler runs on this network thread, and its thread-name check
                    // avoids joining the thread it is running on.
                    if (!hasMessages(NETWORK_MSG)) {
                        if (pendingAlerts.size() > 0) {
                            CLog.w(logTag, "watchdog restarting posts");
                            sendEmptyMessage(NETWORK_MSG);
                        } else {
                            // shutdown network
                            stopNetworkHandler();
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Only stores the collaborators. No thread is started until startProcessor or the first
     * enqueue.
     */
    public ImpactManager(@NonNull CoreEnv env, @NonNull DriveDb driveDb, @NonNull CmtLocationManager locationManager,
                  @NonNull AnomalyChecker anomalyChecker, @NonNull ImpactManagerObservable impactEventSource) {
        this.logTag = TAG + "-" + instanceCounter;
        this.instanceId = instanceCounter++;

        this.env = env;
        this.driveDb = driveDb;
        this.locationManager = locationManager;
        this.anomalyChecker = anomalyChecker;
        this.impactEventSource = impactEventSource;
    }

    /**
     * Idempotent under handlerLock. A second call while running does nothing. REGISTER makes the
     * subscriptions happen on the new processor thread.
     */
    public void startProcessor() {
        synchronized (handlerLock) {
            if (processorHandler == null) {
                HandlerThread thread = new HandlerThread("CmtImpactProcessor");
                thread.start();
                processorHandler = new ImpactProcessorHandler(thread.getLooper());
                // subscriptions are set up on the processor thread
                processorHandler.sendEmptyMessage(REGISTER);
            }
        }

    }

    /**
     * Lazily creates the network thread and tells the event source that sending is active.
     * Repeated calls return the same handler until the thread is stopped.
     */
    @NonNull
    public NetworkHandler startNetworkHandler() {
        synchronized (handlerLock) {
            if (networkHandler == null) {
                CLog.v(logTag, "startNetworkHandler: starting thread");
                ConcurrentUtils.MonitoredHandlerThread thread = new ConcurrentUtils.MonitoredHandlerThread("CmtImpactNetwork", true);
                thread.start();
                networkHandler = new NetworkHandler(thread.getLooper());
                impactEventSource.setSendingState(true);
            } else {
                CLog.v(logTag, "startNetworkHandler: already running");
            }
            return networkHandler;
        }
    }

    /**
     * Returns false if no network thread was running. Otherwise it clears pending network
     * messages, quits the looper after queued work and notifies listeners. Queued alerts remain in
     * pendingAlerts for the next start.
     */
    public boolean stopNetworkHandler() {
        NetworkHandler stoppedHandler;
        synchronized (handlerLock) {
            if (networkHandler == null) {
                CLog.v(logTag, "stopNetworkHandler: not running");
                return false;
            }

            CLog.v(logTag, "stopNetworkHandler: stopping thread");
            // Pending messages are removed before quitSafely, so the looper does not run further
            // posts or watchdogs on its way out.
            networkHandler.removeCallbacksAndMessages(null);
            networkHandler.getLooper().quitSafely();
            stoppedHandler = networkHandler;
            networkHandler = null;
            impactEventSource.setSendingState(false);
            triggerNotifyListener();
        }
        // The join is skipped when called from the network thread itself, for example from the
        // watchdog, because a thread joining itself would block forever.
        if (!"CmtImpactNetwork".equals(Thread.currentThread().getName())) {
            try {
                stoppedHandler.getLooper().getThread().join();
            } catch (InterruptedException e) {
                CLog.e(logTag, "stopNetworkHandler", e);
            }
        }
        return true;
    }

    /**
     * Disposes the subscriptions, drops pending processor messages, quits the looper and waits for
     * the processor thread to end. An interrupted wait is only logged.
     */
    public void unregister() {
        Thread processorThread = null;
        try {
            synchronized (handlerLock) {
                if (processorHandler != null) {
                    processorHandler.disposeSubscriptions();
                    if (secretsSubscriptionField != null) {
                        secretsSubscriptionField.dispose();
                    }
                    processorHandler.removeCallbacksAndMessages(null);
                    processorHandler.getLooper().quitSafely();
                    processorThread = processorHandler.getLooper().getThread();
                    processorHandler = null;
                }
            }
            if (processorThread != null) {
                processorThread.join();
            }
        } catch (InterruptedException e) {
            CLog.e(logTag, "Failed to unregister", e);
        }
    }

    /**
     * A local broadcast with no extras. Listeners must re-query state after receiving it.
     */
    private void triggerNotifyListener() {
        Intent i = new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER");
        env.getLocalBroadcastManager().sendBroadcast(i);
    }

    /**
     * Elapsed realtime rather than wall-clock time, so session deadlines are not affected by clock
     * changes.
     */
    private long elapsedRealtimeMillis() {
        return Clock.elapsedRealtime();
    }

    @Nullable
    public ImpactProcessorHandler getProcessorHandler() {
        synchronized (handlerLock) {
            return processorHandler;
        }
    }

    /**
     * Attempts to post an impact alert.
     *
     * @param impactAlert
     * @return true: done with this alert (posted or dropped). False: try again later.
     */
    public boolean postImpactAlert(@NonNull ImpactAlert impactAlert) {
        // Both branches build the same task type. The cast picks the constructor overload for the
        // tag or phone alert.
        AppServerTask request;
        if (impactAlert.isTagImpact()) {
            request = new AppServerImpactAlertTask(env.getContext(), (ImpactAlertTag) impactAlert);
        } else {
            request = new AppServerImpactAlertTask(env.getContext(), (ImpactAlertPhone) impactAlert);
        }

        // Updated right before the request, so the time delta sent reflects the moment of posting
        // rather than of enqueuing.
        impactAlert.updateImpactTimeDelta();
        CLog.d(logTag, "phoneTs tagTimeDelta=" + impactAlert.getImpactTimeDelta());
        NetworkResultStatus status = request.makeRequest();

        CrashDetectorAppNotificationPolicy notificationPolicy =
                env.getInternalConfiguration().getCrashDetectorClientNotificationPolicy();

        // Read on every post, so a configuration change takes effect on the next alert. Only the
        // transition is logged.
        if (notificationPolicy != lastNotificationPolicy) {
            CLog.i(logTag, "crash_detector_app_notification_policy: " +
                    lastNotificationPolicy + " -> " +
                    notificationPolicy);
            lastNotificationPolicy = notificationPolicy;
        }

        // Non-success splits three ways: a 4xx code drops the alert, a local failure drops it, and
        // anything else returns false for a retry. For example, 404 is dropped and 503 is retried
        // 5 seconds later.
        if (status != NetworkResultStatus.SUCCESS) {
            if (request.getCode() >= 400 && request.getCode() < 500) {
                CLog.w(logTag, "server rejected impact, code=" + request.getCode() + " " + impactAlert);
                return true;
            } else if (status == NetworkResultStatus.LOCAL_FAILURE) {
                if (notificationPolicy != CrashDetectorAppNotificationPolicy.never) {
                    CLog.w(logTag, "error in deserializing the response, not going to send raw data to app");
                }
                return true;
            }
            CLog.v(logTag, "post impact failed, sleeping");
            return false;
        }

        // A success with no body, or an empty JSON object, ends the alert without any broadcast to
        // the app.
        JSONObject impactResponse = (JSONObject) request.getResponse();
        if (impactResponse == null || impactResponse.length() == 0) {
            CLog.i(logTag, "impact body response empty");
            return true;
        }
        CLog.i(logTag, "impact body response received");
        boolean verboseLog = Sp.getBooleanPreference(env.getSp(),
                "log_impact_response_body", AppConfiguration.PREF_CRASH_DETECTOR_LOG_RESPONSE_BODY_DEFAULT);
        if (verboseLog) {
            CLog.i(logTag, "impact response body: " + request.getRawResponse());
        } else {
            CLog.d(logTag, "impact response body: " + request.getRawResponse());
        }

        Boolean verifiedByServer;

        // Decides whether the app receives the raw response. With backend_verified_only, a missing
        // verification flag, a malformed one or a false one all suppress the broadcast.
        switch (notificationPolicy) {
            case never:
                CLog.i(logTag, "NOT sending notification for local id " +
                        impactAlert.getImpactId() + " to app");
                break;
            case always:
                sendImpactBroadcast(impactAlert, request.getRawResponse());
                break;
            case backend_verified_only:
                try {
                    verifiedByServer = impactResponse.has("cmt_verified") ?
                            impactResponse.getBoolean("cmt_verified") : null;
                } catch (JSONException e) {
                    verifiedByServer = null;
                }
                if (verifiedByServer != null && verifiedByServer == true) {
                    sendImpactBroadcast(impactAlert, request.getRawResponse());
                } else {
                    CLog.i(logTag, "NOT sending notification for local id " +
                            impactAlert.getImpactId() + " to app: cmt_verified=" + verifiedByServer);
                }
                break;
        }

        return true;
    }

    /**
     * @param impactAlert
     * @return true: expired, false otherwise.
     */
    public boolean isAlertExpired(@NonNull ImpactAlert impactAlert) {
        // The expiry is 15 minutes, or 900000 ms, measured from the alert's creation. An alert
        // created 16 minutes ago is dropped unposted.
        final long EXPIRE_AFTER = TimeUnit.MINUTES.toMillis(15);
        long age = Clock.now() - impactAlert.getCreateTs();
        return age > EXPIRE_AFTER;
    }

    /**
     * Adds the alert before starting the network handler, so the NETWORK_MSG sent here always
     * finds at least this alert.
     */
    public void enqueueImpactAlert(@NonNull ImpactAlert alert) {
        CLog.v(logTag, "enqueue " + alert);
        pendingAlerts.add(alert);
        NetworkHandler handler = startNetworkHandler();
        handler.sendEmptyMessage(NETWORK_MSG);
    }

    /**
     * Sends the server's raw response body unchanged as a string extra, as a local broadcast
     * within the app.
     */
    private void sendImpactBroadcast(@NonNull ImpactAlert alert, @NonNull String response) {
        CLog.i(logTag, "sending notification for local id " +
                alert.getImpactId() + " to app");
        Intent i = new Intent("com.talvario.action.ACTION_IMPACT_DETECTED");
        i.putExtra("com.talvario.extra.EXTRA_IMPACT_JSON", response);
        env.getLocalBroadcastManager().sendBroadcast(i);
    }
}
