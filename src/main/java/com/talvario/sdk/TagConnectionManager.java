/*
 * Drives one Bluetooth LE connection at a time to a tag. Public methods post messages to a
 * dedicated handler thread, where TagConnectionHandler runs each step in order: connect, service
 * discovery after a delay, characteristic lookup with optional authorization, a post-auth sequence
 * that reads the tag status, then chained log pulls and a periodic keep-alive. TagGattCallback
 * receives GATT events, turns connection and discovery events into handler messages, and passes
 * read, write and notification results straight to the synchronous tag access object. Connection
 * state, the tag MAC address and the abort flag are read through methods synchronized on the
 * manager. closeConnection tears the session down and marks it DISCONNECTED only after a delay
 * that grows with consecutive failures, and requestConnect accepts a new connect only in that
 * state.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.talvario.FilterEngine.FilterEngineIF;
import com.talvario.sdk.TagSynchronousAccess.WriteMode;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;
import com.talvario.sdk.bluetooth.CmtBluetoothGatt;
import com.talvario.sdk.bluetooth.CmtBluetoothGattCallback;
import com.talvario.sdk.internal.types.FilterEngineException;
import com.talvario.sdk.internal.types.LogChunk;
import com.talvario.sdk.internal.types.LogChunkDesc;
import com.talvario.sdk.internal.types.RegisterTagConnection;
import com.talvario.sdk.internal.types.TagConnectionAttemptResult;
import com.talvario.sdk.internal.types.TagConnectionRequest;
import com.talvario.sdk.internal.types.TagImpactData;
import com.talvario.sdk.internal.types.TagInstruction;
import com.talvario.sdk.internal.types.TagPanicNotification;
import com.talvario.sdk.internal.types.TagSessionKey;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.OtaResult;
import com.talvario.sdk.tuple.OtaStatus;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.types.TagEncryptionMode;
import com.talvario.sdk.types.TagException;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.ImpactUtil;
import com.talvario.sdk.util.MathUtil;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.talvario.sdk.util.TagUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

// Handles tag connections
class TagConnectionManager {

	private static final String TAG = "TagConnectionManager";

	// handler events
	private static final int MSG_CONNECT = 1000;
	/**
	 * Each value is a distinct handler what code that handleMessage switches on, and unknown codes
	 * are only logged. Several cases call removeMessages on their own code first, so a burst of
	 * duplicates collapses into one run.
	 */
	private static final int MSG_DISCONNECT = 1001;
	private static final int MSG_ON_DISCONNECTED = 1002;
	private static final int MSG_ON_SERVICES_DISCOVERED = 1003;
	private static final int MSG_ON_TAG_NOTIFY_IMPACT = 1004;
	private static final int MSG_ON_TAG_NOTIFY_PANIC = 1005;
	private static final int MSG_KEEP_ALIVE_PERIODIC = 1006;
	private static final int MSG_FINISH_CLOSE_CONNECTION = 1007;
	private static final int MSG_ON_CONNECTED = 1008;
	private static final int MSG_ON_REGISTER_TAG_CONNECTION_RESPONSE = 1009;
	private static final int MSG_ON_CONNECTED__PULL_TRIP_LOG = 1012;
	private static final int MSG_ON_CONNECTED__PULL_MISSING_LOG = 1013;
	private static final int MSG_ON_CONNECTED__SETUP_COMPLETED = 1016;
	private static final int MSG_ON_CONNECTED__PULL_TRIP_LOG_PERIODIC = 1017;
	private static final int MSG_ON_LOCATION_RECEIVED = 1018;
	private static final int MSG_UPDATE_TAG_CLOCK = 1019;
	private static final int MSG_PULL_IMPACT_LOG = 1020;
	private static final int MSG_SUBSCRIBE = 1021;
	private static final int MSG_UNSUBSCRIBE = 1022;

	/**
	 * Returned by pullLog. After a successful pull, nextByteIndex is the byte just past the last
	 * chunk received, counted from any start-of-log jump. When no chunk arrives, pullLog sets it
	 * to 0, so callers must check hasChunks before they adopt it.
	 */
	public static class LogPullResult {
		// nextByteIndex, available to start the next pull
		final long nextByteIndex;
		// 0 means nothing has been pulled
		final int chunkCount;

		public LogPullResult(long nextByteIndex, int chunkCount) {
			this.nextByteIndex = nextByteIndex;
			this.chunkCount = chunkCount;
		}

		public boolean hasChunks() {
			return chunkCount > 0;
		}

		@Override
		public String toString() {
			return "[nextByteIndex=" + nextByteIndex + ", chunkCount="
					+ chunkCount + ']';
		}

	}

	/**
	 * Looked up on the tag service in initialize to build the TagAuthorizer. attemptInstructions
	 * also compares instruction characteristics against this string to send key installation
	 * entries to the authorizer instead of writing them; that comparison is case-sensitive.
	 */
	private static final String AUTH_CHARACTERISTIC_UUID = "9736cbd5-3f0c-476b-8a39-ed0c72885bce";

	// delay before starting service discovery
	private static final int shortDelayMs = (TagUtils.useBt5Apis()) ? 100 : 1000;
	/**
	 * Used only through computeScaledDelay: MSG_ON_CONNECTED is delayed by the scaled value, and
	 * the discovery watchdog pet is scheduled after the scaled value of this delay plus 6000 ms.
	 */
	public static int getShortDelayMs() { return shortDelayMs; }
	// delay before initializing once services are discovered
	private static final int longDelayMs = (!TagUtils.useBt5Apis()) ? 1000 : 100;
	/**
	 * Delay between a successful onServicesDiscovered callback and the MSG_ON_SERVICES_DISCOVERED
	 * step, also scaled: for example, 1000 ms becomes 2000 ms after one consecutive failure.
	 */
	public static int getLongDelayMs()  { return longDelayMs; }

	/**
	 * Incremented at the start of every connect2. It is reset to 0 when the target MAC differs
	 * from the previous one, or when a session that was CONNECTED for more than 5000 ms closes. It
	 * scales setup delays up to threefold and sets the close delay at 1000 ms per failure, capped.
	 */
	private int consecutiveFailures = 0;


	/**
	 * Wraps a location so it can travel as a Message object to the MSG_ON_LOCATION_RECEIVED step
	 * on the handler thread.
	 */
	public static class LocationEvent {
        final Location location;

        public LocationEvent(Location location) {
            // reads the uptime clock; the value is not stored
            Clock.uptimeMillis();
            this.location = location;
	    }
	}

    /**
     * Read position in the tag log for one impact. offset starts at the trip start offset plus the
     * impact's log offset and grows by each pull's byte count. impactId and tagMacAddress let
     * onImpactAlert spot a repeat alert; closeConnection does not clear this state, so a repeat is
     * recognized across a reconnect.
     */
    public static class ImpactLogState {
		long offset;
		final int impactId;
		final String tagMacAddress;

		public ImpactLogState(long offset, int impactId,
				@NonNull String tagMacAddress) {
			this.offset = offset;
			this.impactId = impactId;
			this.tagMacAddress = tagMacAddress;
		}

		public void addOffset(long delta) {
			offset += delta;
		}

		@Override
		public String toString() {
			return "[impactId=" + impactId + ", offset=" + offset + ", " + tagMacAddress + ']';
		}

    }

	/**
	 * Handler on the looper thread made in the manager's constructor. Its pulls and writes block,
	 * so every other queued message, including disconnects, waits until the current step returns.
	 */
	public class TagConnectionHandler extends ConcurrentUtils.MonitoredHandler {

		/**
		 * Set by onStatusRead from the tag's status block and cleared in connect2 and
		 * closeConnection. It carries the trip log cursor nextByteIndex and the server response
		 * used for instructions and firmware updates.
		 */
		private TagStatus latestStatus;

		private ImpactLogState impactState;
		/**
		 * Stored so that MSG_UNSUBSCRIBE can dispose of the two subscriptions made by
		 * MSG_SUBSCRIBE.
		 */
		private Disposable impactSubscription;
		private Disposable connectionSubscription;
		/**
		 * Previous answer from isOkToPullLog; a change from one call to the next forces an
		 * info-level log line.
		 */
		private boolean lastPullAllowed;
		/**
		 * Created in initialize only when the encryption mode is not NEVER and the auth
		 * characteristic exists. When null, setup skips authorization and attemptInstructions
		 * ignores key installation entries.
		 */
		private TagAuthorizer authorizer = null;
		/**
		 * Start of the last trip in the tag log, taken from the status block; -1 means not known
		 * yet. onImpactAlert drops alerts while it is negative, because impact log offsets are
		 * relative to it.
		 */
		private long tripStartOffset = -1;
		/**
		 * Set when the post-auth sequence attempts a firmware update. While it is true, a later
		 * register_tag_connection response does not call tryFirmwareUpdate again.
		 */
		private boolean otaPending = false;
		/**
		 * Reloaded from configuration on every MSG_CONNECT. A value of 0 or less stops
		 * MSG_KEEP_ALIVE_PERIODIC from being rescheduled.
		 */
		private long keepAlivePeriodMs = 60000;
		/**
		 * Cap on closeConnection's delay, reloaded on every connect. For example, with a cap of
		 * 10000 and 14 consecutive failures the delay is 10000 ms, not 14000.
		 */
		private long closeDelayCapMs = 10000;
		/**
		 * Uptime of the last location write attempt. setTagLocation skips writes made within 10000
		 * ms of it, and MSG_CONNECT resets it to 0 so the first location after a connect is
		 * written.
		 */
		private long lastLocationPostMs = 0;
		/**
		 * Set at the end of the post-auth sequence when the status reports an LPWAN device type
		 * above 0; otherwise location events are dropped.
		 */
		private boolean tagLocationEnabled = false;
		/**
		 * Counts isOkToPullLog calls so that every sixth call logs at info level.
		 */
		private int pullCounter = 0;

		public TagConnectionHandler(Looper looper) {
			super("CmtTagConnectionManager", looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// The state is read once per message, and the cases below test this snapshot. A change
			// during a long step is seen only by checkAborted or by the next message.
			TagConnectionState state = getConnectionState();
			switch (msg.what) {
			case MSG_CONNECT:
				setEvent("CONNECT");
				// Clearing abort here lets a new session start after abortConnection. The
				// per-connection flags and the location throttle are reset before connect2 runs.
				abort = false;
				otaPending = false;
				tagLocationEnabled = false;
				lastLocationPostMs = 0;
				keepAlivePeriodMs = env.getInternalConfiguration().getTagKeepAlivePeriod();
				closeDelayCapMs = env.getInternalConfiguration().getMaxDelayBetweenFailedTagConnectionsMs();
				// Drops any other queued connect, so a burst of requests leads to a single
				// attempt.
				removeMessages(MSG_CONNECT);
				// requestConnect sets CONNECTING before it posts this message. Any other state is
				// only logged, and the connect still proceeds.
				if (state != TagConnectionState.CONNECTING) {
					CLog.w(TAG, "CONNECT: not expecting state " + state);
				}
				// A false result means no GATT connection is under way, so the session is closed.
				// That close also counts as a failure for the close delay.
				if (!connect2((String) msg.obj)) {
					closeConnection();
				}
				break;
			case MSG_DISCONNECT:
				setEvent("DISCONNECT");
				closeConnection();
				break;
			case MSG_ON_DISCONNECTED:
				setEvent("ON_DISCONNECTED");
				// Collapses repeated disconnect events into one close.
				removeMessages(MSG_ON_DISCONNECTED);
				onDisconnected((String) msg.obj);
				break;
			case MSG_ON_SERVICES_DISCOVERED:
				setEvent("ON_SERVICES_DISCOVERED");
				// Collapses repeated discovery events into one initialize.
				removeMessages(MSG_ON_SERVICES_DISCOVERED);
				onServicesDiscovered2((String) msg.obj);
				break;
			case MSG_ON_TAG_NOTIFY_PANIC:
				setEvent("ON_TAG_NOTIFY_PANIC");
				onPanicAlert((TagPanicNotification) msg.obj);
				break;
			case MSG_ON_TAG_NOTIFY_IMPACT:
				setEvent("ON_TAG_NOTIFY_IMPACT");
				onImpactAlert((TagImpactData) msg.obj);
				break;
			case MSG_KEEP_ALIVE_PERIODIC: {
				CLog.i(TAG, "msg: KEEP_ALIVE_PERIODIC state=" + state);
				setEvent("KEEP_ALIVE_PERIODIC state=" + state);
				removeMessages(MSG_KEEP_ALIVE_PERIODIC);

				// Checked on every keep-alive tick. If anything now prevents the service from
				// running, the tick asks for a disconnect and does not reschedule itself.
				List<NonStartReasons> nonStartReasons = ServiceUtils.getNonStartReasons(env.getContext());
				if (!nonStartReasons.isEmpty()) {
					CLog.i(TAG, "Aborting connection " + StringUtils.getString(nonStartReasons));
					sendEmptyMessage(MSG_DISCONNECT);
					break;
				}

				// The tick reschedules itself only while CONNECTED, so in any other state the
				// chain stops. runPostAuthStartSequence starts a fresh chain on the next
				// connection.
				if (state == TagConnectionState.CONNECTED) {
					sendKeepAlive();
					if (keepAlivePeriodMs > 0) {
						sendEmptyMessageDelayed(MSG_KEEP_ALIVE_PERIODIC, keepAlivePeriodMs);
					}
				}
				break;
			}
			case MSG_FINISH_CLOSE_CONNECTION:
				setEvent("FINISH_CLOSE_CONNECTION");
				onDisconnectedFinish();
				break;
			case MSG_ON_CONNECTED:
				setEvent("ON_CONNECTED__START_SETUP");
				removeMessages(MSG_ON_CONNECTED);
				onConnected3((String) msg.obj);
				break;
			case MSG_ON_REGISTER_TAG_CONNECTION_RESPONSE:
				setEvent("ON_REGISTER_TAG_CONNECTION_RESPONSE");
				RegisterTagConnection res = (RegisterTagConnection) msg.obj;
				// The response comes asynchronously from the status manager. It is applied only if
				// this session is still live and the MAC in the request matches the current
				// target, compared without regard to case.
				if (state == TagConnectionState.CONNECTED && !isAbortingOrDisconnected()
						&& res.request.tagMacAddress.equalsIgnoreCase(getTagMacAddress())) {
					CLog.i(TAG, "Received register_tag_connection for connected tag " + res.request.tagMacAddress);
					latestStatus.setServerResponse(res.response, "remote");
					// Instructions are cleared from the tag database only when attemptInstructions
					// reports success. That requires a non-null instruction list, every write
					// succeeding, and any session key install succeeding.
					if (attemptInstructions(latestStatus, authorizer)) {
						CLog.i(TAG, "Applied tag instructions to " + latestStatus.getTagMacAddress());
						tagDb.clearServerInstructions(latestStatus.getTagMacAddress());
					}

					// Skipped when the post-auth sequence already attempted an update. Otherwise
					// the watchdog is fed first, because performOta blocks this thread while it
					// runs.
					if (!otaPending) {
						activityWatchdog.pet("OTA");
						tryFirmwareUpdate(latestStatus);
					}
				} else {
					CLog.i(TAG, "Received register_tag_connection when not connected to " + res.request.tagMacAddress);
				}
				break;
			case MSG_UNSUBSCRIBE: {
				// Disposes of whichever subscriptions MSG_SUBSCRIBE stored; null or already
				// disposed ones are skipped.
				if (impactSubscription != null && !impactSubscription.isDisposed())
				{
					impactSubscription.dispose();
				}
				if (connectionSubscription != null && !connectionSubscription.isDisposed())
				{
					connectionSubscription.dispose();
				}
				break;
			}
			// Posted by the constructor as the handler's first message, so both subscriptions
			// exist before any connect is handled.
			case MSG_SUBSCRIBE:
				// Subscribe to impact recording updates
				impactRecorder.subscribeToTagRecording(new OnNextObserver<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {
						impactSubscription = d;
					}

					@Override
					public void onNext(Boolean ok) {
						// A false value ends the current impact. Any queued impact log pull is
						// removed, and because each pull posts the next one, the removal stops
						// that chain.
						if (!ok && hasMessages(MSG_PULL_IMPACT_LOG)) {
							CLog.i(TAG,	"Impact recording complete: stopping impact log read");
							removeMessages(MSG_PULL_IMPACT_LOG);
						}
					}
				});
				// Subscribe to register_tag_connection responses
				statusManager.subscribeToRegisterTagConnections(new OnNextObserver<RegisterTagConnection>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {
						connectionSubscription = d;
					}
					// Each response is posted again as MSG_ON_REGISTER_TAG_CONNECTION_RESPONSE, so
					// it is handled on the handler thread against the connection state at that
					// time.
					@Override
					public void onNext(@NonNull RegisterTagConnection register) {
						// re-dispatch
						sendMessage(obtainMessage(MSG_ON_REGISTER_TAG_CONNECTION_RESPONSE, register));
					}
				},
				ConcurrentUtils.getScheduler());
				break;
			case MSG_ON_CONNECTED__PULL_TRIP_LOG:
			case MSG_ON_CONNECTED__PULL_TRIP_LOG_PERIODIC:
				setEvent((msg.what == MSG_ON_CONNECTED__PULL_TRIP_LOG) ?
						"ON_CONNECTED__PULL_TRIP_LOG" :
							"ON_CONNECTED__PULL_TRIP_LOG_PERIODIC"
						);
				// Both codes share one loop. Each message pulls up to four chunks from
				// latestStatus.nextByteIndex and, if the cursor moved forward, posts itself again
				// at once to read further.
				if (state == TagConnectionState.CONNECTED && !isAbortingOrDisconnected()) {
					try {
						CLog.d(TAG, "pullTripLogs start index=" + latestStatus.nextByteIndex);
						// While an impact log pull is queued, the trip log waits, and the same
						// message is posted again after 10000 ms. The return leaves handleMessage
						// just as the break would.
						if (!isOkToPullLog()) {
							CLog.i(TAG, "pullLog skipped due to on-going alert");
							sendEmptyMessageDelayed(msg.what, 10000);
							return;
						}
						// The one-gibibyte length only bounds the loop. pullLog asks for at most
						// 1024 bytes per chunk and stops after four chunks, so one message reads
						// only a few kilobytes.
						LogPullResult result = pullLog(latestStatus.nextByteIndex, 1024 * 1024 * 1024);
						CLog.d(TAG, "pullTripLogs " + result);
						boolean addedChunks;
						if (result.hasChunks()) {
							// Progress is judged by the cursor, not by the chunk count. For
							// example, a start of 4096 that comes back as 4096, or lower after a
							// start-of-log jump, counts as no new data and ends the loop.
							addedChunks = (result.nextByteIndex > latestStatus.nextByteIndex);
							// remember how far the log has been pulled
							latestStatus.nextByteIndex = result.nextByteIndex;
							CLog.d(TAG, "pullTripLogs start OK index=" + latestStatus.nextByteIndex);
						} else {
							// With no chunks the cursor keeps its old value, because pullLog
							// reports 0 in that case.
							CLog.w(TAG, "pullTripLogs start failed index=" + latestStatus.nextByteIndex);
							addedChunks = false;
						}
						activityWatchdog.pet("pullTripLogs");
						// Once the log is caught up, the first pass hands over to the
						// missing-chunk pass, and the periodic pass waits 60000 ms before it
						// checks again.
						if (!addedChunks) {
							CLog.v(TAG, "ON_CONNECTED__PULL_TRIP_LOG/PERIODIC completed");
							if (msg.what == MSG_ON_CONNECTED__PULL_TRIP_LOG) {
								// get tag up to date
								sendEmptyMessage(MSG_ON_CONNECTED__PULL_MISSING_LOG);
							} else {
								// reschedule periodic poll
								sendEmptyMessageDelayed(MSG_ON_CONNECTED__PULL_TRIP_LOG_PERIODIC,
										60000);
							} 
						} else {
							// continue to the next chunk
							sendEmptyMessage(msg.what);
						}
					} catch (InterruptedException | TagConnectionAbortedException e) {
						// An abort or an interrupt ends the chain without rescheduling; the next
						// session's post-auth sequence starts a new one.
						CLog.w(TAG, "pullTripLogs: failed " + e);
					}
				}
				break;
			case MSG_ON_CONNECTED__PULL_MISSING_LOG:
				setEvent("ON_CONNECTED__PULL_MISSING_LOG");
				if (state == TagConnectionState.CONNECTED && !isAbortingOrDisconnected()) {
					try {
						activityWatchdog.pet("pullMissingTripLogs");
						// msg.obj is null on the first message of the pass and after each gap is
						// finished. Otherwise it is the partly read gap carried over from the
						// previous message.
						LogChunkDesc missing = (LogChunkDesc) msg.obj; 
						if (!isOkToPullLog()) {
							CLog.i(TAG, "pullMissingLog skipped due to on-going alert");
							Message msgx = Message.obtain();
							msgx.what = MSG_ON_CONNECTED__PULL_MISSING_LOG;
							msgx.obj = missing;
							sendMessageDelayed(msgx, 10000);
							return;
						}
						// A null gap means the status manager supplies the next one. When none
						// remain, setup is complete.
						if (missing == null) {
							missing = statusManager.getNextMissingChunk(
									latestStatus.getTagMacAddress());
						} else {
							CLog.v(TAG, "pullMissingTripLogs: continuing " + missing);
						}
						if (missing == null) {
							CLog.i(TAG, "pullMissingTripLogs: finished");
							sendEmptyMessage(MSG_ON_CONNECTED__SETUP_COMPLETED);
							break;
						}
						long offset = missing.currentOffset;
						// Bytes still needed for this gap. For example, startOffset 1000, length
						// 500 and currentOffset 1200 give 500 - 200 = 300.
						int length = missing.length - (int) (offset - missing.startOffset);
						LogPullResult result = pullLog(offset, length);
						if (result.hasChunks()) {
							CLog.v(TAG, "pullMissingTripLogs: pulled "
									+ missing + " " + result);
							// The gap's cursor moves to where the pull stopped. The same object is
							// posted again until the cursor reaches startOffset + length, so the
							// next message resumes reading where this one stopped.
							missing.currentOffset = result.nextByteIndex;
							if (missing.currentOffset - missing.startOffset < missing.length) {
								Message msgx = Message.obtain();
								msgx.what = MSG_ON_CONNECTED__PULL_MISSING_LOG;
								msgx.obj = missing;
								sendMessage(msgx);
							} else {
								// A completed gap is handed to the status manager, and the empty
								// follow-up message asks for the next gap.
								statusManager.saveLogChunk(
										latestStatus.tagMacAddress, missing);
								sendEmptyMessage(MSG_ON_CONNECTED__PULL_MISSING_LOG);
							}
						} else {
							// A pull that returns no chunks ends the missing-log pass but still
							// completes setup, so the periodic trip log poll is started.
							CLog.w(TAG, "pullMissingTripLogs: no chunks pulled for " + missing);
							sendEmptyMessage(MSG_ON_CONNECTED__SETUP_COMPLETED);
						}

					} catch (InterruptedException | TagConnectionAbortedException e) {
						CLog.w(TAG, "pullMissingTripLogs: failed " + e);
					}
				}
				break;
			case MSG_ON_CONNECTED__SETUP_COMPLETED:
				setEvent("ON_CONNECTED__SETUP_COMPLETED");
				// Setup ends by starting the periodic trip log poll one minute later.
				handler.sendEmptyMessageDelayed(MSG_ON_CONNECTED__PULL_TRIP_LOG_PERIODIC,
						60000);
				activityWatchdog.pet("setup_end");
				break;
			case MSG_ON_LOCATION_RECEIVED:
				setEvent("ON_LOCATION_RECEIVED state=" + state);
				if (state == TagConnectionState.CONNECTED && !isAbortingOrDisconnected()) {
					final LocationEvent event = (LocationEvent) msg.obj;
					// Locations go only to tags that reported an LPWAN device type, and
					// setTagLocation throttles them further.
					if (tagLocationEnabled) {
						setTagLocation(event.location);
					}
				}
				break;
			case MSG_UPDATE_TAG_CLOCK:
				setEvent("UPDATE_TAG_CLOCK");
				updateTagClock();
				break;
			case MSG_PULL_IMPACT_LOG:
				// arg1 carries the impact id and arg2 a counter of pulls for it. The counter only
				// affects logging: every tenth pull logs at info level.
				int impactId = msg.arg1;
				int counter = msg.arg2;
				String message = "impactId=" + impactId + " counter="
						+ counter;
				if (counter%10 == 0) {
					CLog.i(TAG, "msg: " + "PULL_IMPACT_LOG " + message);
				} else {
					CLog.v(TAG, "msg: " + "PULL_IMPACT_LOG " + message);
				}
				// Any other queued pull is dropped, so only one chain runs.
				removeMessages(MSG_PULL_IMPACT_LOG);
				if (impactState == null) {
					CLog.e(TAG, "Received PULL_IMPACT_LOG without any impact log offset " + message);
				} else if (state == TagConnectionState.CONNECTED && !isAbortingOrDisconnected()) {
					// Each pull reads from impactState.offset. New data advances the offset and
					// posts the next pull at once; an empty read waits 3000 ms for the tag to
					// record more. The chain runs until its message is removed or the session
					// leaves CONNECTED.
					int bytesRead = pullImpactLog();
					Message msgx = Message.obtain();
					msgx.what = MSG_PULL_IMPACT_LOG;
					msgx.arg1 = impactId;
					msgx.arg2 = counter + 1;
					if (bytesRead > 0) {
						impactState.addOffset(bytesRead);
						sendMessage(msgx);
					} else {
						// if ended early, wait 3000 to get more data
						sendMessageDelayed(msgx, 3000);
					}
				} else {
					CLog.i(TAG, "PULL_IMPACT_LOG: not connected - break " + message);
				}
				break;
			default:
				CLog.w(TAG, "Received unknown message " + msg.what);
				break;
			}
		}

		/**
		 * Throttled to one write attempt per 10000 ms of uptime. The timestamp is updated after
		 * the write whatever its result, so a failed write also holds off the next one.
		 */
		public void setTagLocation(@NonNull Location location) {
			long now = Clock.uptimeMillis();
			if (now - lastLocationPostMs < 10000) {
				CLog.v(TAG, "setTagLocation: skipping because recently set");
				return;
			}
			CLog.v(TAG, "setTagLocation: setting to " + location );
			// Coordinates become fixed-point millionths in a 32-bit int: for example, lat
			// 37.774929 becomes 37774929. Bearing and speed are narrowed to one byte each and
			// accuracy to two bytes, so larger values wrap.
			int lat = (int) (location.lat*1e6);
			int lon = (int) (location.lon*1e6);
			byte heading = (byte) location.b;
			byte speed = (byte) location.sp;
			short horizAccuracy = (short) location.acc;
			// 13 bytes, little-endian: one command byte, two 4-byte ints, two single bytes and one
			// 2-byte short.
			ByteBuffer byteBuffer = ByteBuffer.allocate(13);
			byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
			byteBuffer.put((byte)22);
			byteBuffer.putInt(lat);
			byteBuffer.putInt(lon);
			byteBuffer.put(heading);
			byteBuffer.put(speed);
			byteBuffer.putShort(horizAccuracy);
			byte[] command = byteBuffer.array();
			tagAccess.write(commandCharacteristic, command, WriteMode.Authenticated);
			CLog.i(TAG, "setTagLocation: set to " + location );
			lastLocationPostMs = now;
		}

		/**
		 * Log pulls give way to impact pulls: any queued MSG_PULL_IMPACT_LOG makes this false. It
		 * logs at info level on every sixth call or when the answer changes, and at verbose level
		 * otherwise.
		 */
		private boolean isOkToPullLog() {
			boolean ret;
			String reason;
			if (hasMessages(MSG_PULL_IMPACT_LOG)) {
				ret = false;
				reason = "Cannot pull tag log due to on-going impact alert";
			} else {
				ret = true;
				reason = "Can pull tag log";
			}
			boolean logit = (pullCounter%6 == 0);
			if (logit || lastPullAllowed != ret) {
				CLog.i(TAG, "isOkToPullLog: " + reason);
			} else {
				CLog.v(TAG, "isOkToPullLog: " + reason);
			}
			pullCounter++;
			lastPullAllowed = ret;
			return ret;
		}

		/**
		 * Turns an abort or disconnect into an exception, so long blocking sequences can stop
		 * between steps. Callers catch it and do not reschedule.
		 */
		private void checkAborted(String callLocation) throws TagConnectionAbortedException {
			if (isAbortingOrDisconnected()) {
				throw new TagConnectionAbortedException("Tag Connection Thread aborting from "
						+ callLocation);
			}
		}

		/**
		 * Issue the pullLog command to the tag, and receive one or more chunks. Each chunk
		 * is pushed to the filter engine.
		 *
		 * @param startIndex byte index where we should start pulling data
		 * @param requestLength number of bytes we should pull
		 * @return the next byte index and the number of chunks pulled
		 * @throws InterruptedException the pull operation was interrupted
		 * @throws TagConnectionAbortedException the connection is being aborted
		 */
		public LogPullResult pullLog(long startIndex, int requestLength)
				throws InterruptedException, TagConnectionAbortedException {
			CLog.i(TAG, "pullLog attempt offset=" + startIndex + " length=" + requestLength);
			int chunkCount = 0;
			long offset = startIndex;
			int len;
			do {
				LogChunk c = null;
				// Each chunk gets up to three tries, with a random 500 to 2499 ms pause between
				// tries and none after the last. If the last try still fails its CRC, that chunk
				// is used anyway.
				for (int i=0; i<3; i++) {
					checkAborted("pullLog");
					// Each request asks for at most 1024 bytes of the length still wanted.
					c = tagAccess.transferLog((byte) 1, offset, Math.min(requestLength, 1024), false);
					if (c != null && c.crcOk) {
						break;
					}
					checkAborted("pullLog");
					if (i < 2) {
						Thread.sleep(MathUtil.getRandom().nextInt(2000) + 500);
					}
				}
				len = 0;
				// A null chunk after all tries leaves len at 0, which ends the loop.
				if (c != null) {
					chunkCount++;
					if (c.xferOffset < offset) {
						CLog.w(TAG, "Log Chunk returned offset predating request.. data from future? "
								+ c.xferOffset + " < " + offset);
					}
					len = c.getData().length;
					CLog.d(TAG, "get log chunk: start_of_log flag = " + c.startOfLog
							+ " XFerOffset = " + c.xferOffset + " offset = " + offset
							+ " read amount = "	+ len);
					// When the tag flags start of log, its transfer offset replaces the requested
					// one, so the cursor can jump forward or back to where the tag's log actually
					// begins.
					if (c.startOfLog) {
						CLog.i(TAG, "pullLog: changing offset: " + offset + "->" + c.xferOffset);
						offset = c.xferOffset;
					}
					// For example, offset 2048 and a 1024-byte chunk give offset 3072, and the
					// length still wanted drops by 1024.
					offset += len;
					requestLength -= len;
					// Each received chunk is serialized and pushed to the filter engine. A push
					// failure is rethrown as IllegalStateException, which is not one of the
					// exceptions the log-pull handlers catch.
					String json = GsonHelper.getGson().toJson(c);
					try {
						env.getFilterEngine().pushJSONListEntry("tag_log_chunks:2", json);
					} catch (Exception e) {
						throw new IllegalStateException("exception thrown when trying to push tag_log_chunks json entry to filterengine: " + e.getMessage(), e);
					}
					
					CLog.d(TAG, "Tag log chunk JSON: " + json);
				}
			} while (len > 0 && requestLength > 0 && chunkCount < 4);
			if (chunkCount > 0) {
				CLog.i(TAG, "pullLog success offset=" + offset + " length=" + requestLength +
						" chunkCount=" + chunkCount);
			} else {
				CLog.e(TAG, "Could not read any trip log at offset " + offset);
				// With zero chunks, offset 0 is returned. Callers detect this through hasChunks
				// and do not adopt it.
				offset = 0;
			}
			return new LogPullResult(offset, chunkCount);
		}

		public void onStatusRead(@NonNull TagStatus status)
				throws Exception {
			// latestStatus is stored before the state becomes CONNECTED, so handlers that check
			// for CONNECTED find it set. The abort check comes before any listener is told about
			// the connection.
			latestStatus = status;
			checkAborted("status read");
			activityWatchdog.pet("connected");
			connectionAttempt.onConnected();
			setConnectionState(TagConnectionState.CONNECTED);
			// Impact alerts need this value, so they are ignored until it is set here.
			tripStartOffset = status.getStartOfLastTrip();
			CLog.i(TAG, "startOfLastTrip=" + tripStartOffset + 
					" lastAbort=" + status.getLastAbortReasonMessage());
			statusManager.setTagStatus(status);
			tagEvents.onConnected(tagMacAddress, status);
		}

		/**
		 * Repeatedly set the tag clock from the server clock if it is available
		 */
		public void updateTagClock() {
			// Removing queued retries first keeps a single retry chain. On failure it retries
			// every 10000 ms while the session stays CONNECTED and not aborted.
			removeMessages(MSG_UPDATE_TAG_CLOCK);
			TagConnectionState state = getConnectionState();
			boolean abort2 = isAbortingOrDisconnected();
			if (state != TagConnectionState.CONNECTED || abort2) {
				CLog.i(TAG, "updateTagClock skipped: state=" + state + " isAborting=" + abort2);
				return;
			}
			if (setTagClock(latestStatus, env.getFilterEngine())) {
				CLog.i(TAG, "Successfully set tag clock from server");
			} else {
				CLog.i(TAG, "Unable to set tag clock from server; trying again in 10 seconds");
				sendEmptyMessageDelayed(MSG_UPDATE_TAG_CLOCK, 10000);
			}
		}

		public boolean setTagClock(TagStatus status, FilterEngineIF feif) {
			boolean clockReady;
			try {
				// Any exception from the filter engine counts as the clock not being ready.
				clockReady = feif.servtimeReady() && status != null;
			} catch (Exception e) {
				clockReady = false;
			}
			if (!clockReady) {
				CLog.w(TAG,
						"FAILED: could not prepare command for setting tag time because clock is not yet updated from server");
				return false;
			}
			// If reading the time fails, the value stays 0, which the next check treats as no
			// usable time.
			long servTimeMicros = 0;
			try {
				servTimeMicros = feif.servtimeMicros();
			} catch (Exception e) {
				// ignore
			}
			try {
				if (servTimeMicros == 0) {
					CLog.w(TAG, "setTagClock: could not set tag timestamp because epoch = 0");
					return false;
				}
				CLog.v(TAG, "Prepare commands for setting tag time to " + servTimeMicros);

				// 9 bytes, little-endian: a command byte, the connection nonce from the status
				// block, and the server time cut from microseconds to whole seconds in a 32-bit
				// int. For example, 12,345,678 µs becomes 12.
				ByteBuffer byteBuffer = ByteBuffer.allocate(9);
				byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
				byteBuffer.put((byte) 2);
				byteBuffer.putInt(status.connectionNonce);
				byteBuffer.putInt((int) (servTimeMicros / 1000000));
				return tagAccess.write(commandCharacteristic, byteBuffer.array(), WriteMode.Authenticated);
			} catch (Exception e) {
				CLog.w(TAG, "setTagClock: failed to set clock " + e.getMessage());
				return false;
			}
		}

		/**
		 * Request the tag's lifecycle status, and pull the result
		 *
		 * @return the lifecycle data, or null if it could not be read
		 * @throws InterruptedException the pull operation was interrupted
		 */
		private LogChunk pullTagStatus() throws InterruptedException, TagConnectionAbortedException {
			// Two tries with one random 500 to 2499 ms pause between them. Only a block of at
			// least 72 bytes with a good CRC is accepted; anything else is retried, and null is
			// returned after the second try.
			for (int i=0; i<2; i++) {
				CLog.d(TAG, "pullTagStatus attempt=" + i);
				checkAborted("pullStatus");
				LogChunk lifecycleChunk = tagAccess.transferLog((byte) 2, 0L, 0, false);
				if (lifecycleChunk != null) {
					if (lifecycleChunk.getData().length >= 72 && lifecycleChunk.crcOk) {
						return lifecycleChunk;
					}
					CLog.w(TAG, "pullTagStatus: short read, length=" + lifecycleChunk.getData().length);
				}
				checkAborted("pullStatus");
				if (i < 1) {
					Thread.sleep(MathUtil.getRandom().nextInt(2000) + 500);
				}
			}
			return null;
		}

		private void runPostAuthStartSequence() {
			try {
				// The steps run in order, and each later step relies on the earlier ones:
				// activation, binding log transfer and OTA to this GATT, writing the device id,
				// then reading status, which makes the session CONNECTED. Only a failed status
				// read closes the session here; the other early exits just stop the sequence.
				if (!tagAccess.isTagActivated()) {
					CLog.e(TAG, "Connected tag is not activated. Probably hijacked from activation thread");
					return;
				}
				// In ALWAYS mode, a tag that does not require authorization is blacklisted for the
				// general-failure time, and the sequence stops.
				if (!tagAccess.isTagAuthorizationRequired() && (env.getConfiguration().getTagEncryptionMode() == TagEncryptionMode.ALWAYS)) {
					CLog.i(TAG, "Authorization not required for TagEncrytionMode.ALWAYS - blacklisting and disconnecting");
					tagDb.blacklistTag(tagMacAddress, env.getInternalConfiguration().getTagBlacklistTimeGeneralFailureSeconds());
					return;
				}
				// Throws unchecked if the filter engine rejects it, and the final catch below logs
				// that.
				flagSeriesBreak();
				if (!logTransfer.bindGatt(gatt)) {
					CLog.e(TAG, "Unable to initialise log xfer");
					return;
				}
				if (!otaUpdater.lookupCharacteristics(gatt)) {
					CLog.e(TAG, "Unable to initialise OTA");
					return;
				}
				connectionAttempt.onInitialized();
				CLog.i(TAG, "Running tag startsequence, KEEP_ALIVE_PERIOD=" + keepAlivePeriodMs);
				try {
					env.getFilterEngine().pushJSON("tag_connect", "true");
				} catch (Exception e) {
					CLog.e(TAG, "exception thrown when trying to push tag_connect json entry to filterengine: " + e.getMessage());
					throw new FilterEngineException(e);
				}
				// A failed write throws, and the general catch only logs it, so nothing after this
				// runs.
				if (!writeDeviceId()) {
					throw new Exception("Failed to set device ID");
				}

				checkAborted("set device");
				// version note command
				byte[] command = new byte[2];
				command[0] = 0x12;
				command[1] = 0x01;
				tagAccess.write(commandCharacteristic, command, WriteMode.Authenticated);

				checkAborted("note version");
				CLog.v(TAG, "KeepAlive: running");
				sendKeepAlive();
				checkAborted("keepalive");
				// Any earlier keep-alive chain is replaced by one that fires a full period after
				// this first keep-alive.
				removeMessages(MSG_KEEP_ALIVE_PERIODIC);
				if (keepAlivePeriodMs > 0) {
					sendEmptyMessageDelayed(MSG_KEEP_ALIVE_PERIODIC, keepAlivePeriodMs);
				}
				LogChunk lifecycleChunk = pullTagStatus();
				// Without the status block nothing later can run, so the session is closed before
				// the exception is thrown.
				if (lifecycleChunk == null) {
					closeConnection();
					throw new Exception("Log xfer failed");
				}
				// A nonzero return is only logged, and the block is still parsed locally.
				if (0 != env.getFilterEngine().pushRawTagStatus(lifecycleChunk.getData())) {
					CLog.e(TAG, "Nonzero status pushing status block to FIL to parse!");
				}
				// The status is keyed by the MAC parsed from the block itself. It is seeded with
				// the last server response saved for that MAC, labeled local, before the block's
				// statistics are applied.
				TagStatus status = new TagStatus(TagStatus.parseMac(lifecycleChunk.getData()));
				status.setServerResponse(
						statusManager.loadServerResponse(status.tagMacAddress),
						"local");
				status.updateStats(lifecycleChunk);
				onStatusRead(status);

				// Runs after onStatusRead because it needs the CONNECTED state and latestStatus.
				// If server time is not known yet, it retries on its own.
				updateTagClock();

				checkAborted("pre instructions");
				boolean instrSuccess = attemptInstructions(status, authorizer);
				if (instrSuccess) {
					tagDb.clearServerInstructions(status.getTagMacAddress());
				}

				checkAborted("pre fastOTA");
				// The result records whether an update was attempted, not whether it succeeded,
				// and it blocks a second attempt from the server response.
				otaPending = tryFirmwareUpdate(status);

				// Also starts the trip log chain, so log pulls begin without waiting for the
				// server's reply.
				scheduleRegisterTagConnection();
				tagLocationEnabled = latestStatus.getLpwanDeviceType() > 0;
				CLog.i(TAG, "shouldPostLocationToTag=" + tagLocationEnabled);
			} catch (TagConnectionAbortedException e) {
				CLog.i(TAG, "CheckAborted post-auth: " + e.getMessage());
			} catch (InterruptedException e) {
				CLog.w(TAG, "Interrupted during post-auth start sequence");
			} catch (Exception e) {
				CLog.e(TAG, e.getMessage(), e);
			}
		}

		public void scheduleRegisterTagConnection() throws Exception {
			// The request includes the authorizer's challenge unless the mode is OPTIONAL and the
			// tag does not currently require authorization. Any reply reaches the handler through
			// the MSG_SUBSCRIBE subscription.
			checkAborted("scheduleRegisterTagConnection");
			byte[] challenge = null;
			if (authorizer != null) {
				activityWatchdog.pet("readTagChallenge");
				challenge = authorizer.readChallenge();
				if (challenge != null) {
					// If tag encryption mode is optional and auth is not required now
					// then no challenge is expected.
					if (env.getConfiguration().getTagEncryptionMode() == TagEncryptionMode.OPTIONAL &&
							!tagAccess.isTagAuthorizationRequired()) {
						CLog.i(TAG, "Clearing challenge because tag is OPEN");
						challenge = null;
					} else {
						CLog.i(TAG, "Including challenge because tag is SECURE");
					}
				}
			}

			// A watchdog pet is scheduled 60000 ms ahead and labeled for this call.
			activityWatchdog.schedulePet(60000L, "callRegisterTagConnection");
			statusManager.scheduleRegisterTagConnection(
					new TagConnectionRequest(latestStatus, challenge));
			sendEmptyMessage(MSG_ON_CONNECTED__PULL_TRIP_LOG);
		}

		private void onPanicAlert(@NonNull TagPanicNotification notification) {
			tagEvents.onPanicNotification(notification);
		}

		private void initialize() {
			// Runs once services are discovered. It checks that the tag may be connected to, finds
			// the tag service and its characteristics, and enables notifications. It then either
			// starts authorization, which continues through an observer, or goes straight to the
			// post-auth sequence. Exceptions are only logged.
			try {
				activityWatchdog.pet("setup_start");

				CLog.d(TAG, "initialize");

				// The state must still be INITIALIZING, as set just before this call by
				// onServicesDiscovered2, and a GATT must exist.
				if (isAbortingOrDisconnected() || getConnectionState() != TagConnectionState.INITIALIZING || gatt == null) {
					CLog.w(TAG, "initialize: aborting " + getConnectionState());
					return;
				}

				// show a toast
				DebugUtils.toast(env.getContext(), TAG, "Connected to tag: " + tagMacAddress, false);

				// With a stored company id of 0, the status manager decides whether the tag is
				// connectable. Any other id skips that query, and only non-negative ids are passed
				// to the status manager.
				short tagCompanyId = tagDb.getCompanyId(tagMacAddress);
				if (tagCompanyId == 0) {
					if (!statusManager.queryIfConnectable(tagMacAddress)) {
						// not connectable - we're done
						CLog.i(TAG, "Not connectable " + tagMacAddress);
						return;
					}
				} else {
					if (tagCompanyId >= 0) {
						statusManager.setCompanyId(tagMacAddress, tagCompanyId);
					}
					CLog.v(TAG, "queryIfConnectable tagCompanyId=" + tagCompanyId);
				}

				// Cleared until the new status block supplies the trip start, so impact alerts
				// wait for it.
				tripStartOffset = -1;

				BluetoothGattService serv = gatt.getService(UUID.fromString("333e15dd-3535-4076-9f89-25d62271ad95"));
				if (serv == null) {
					CLog.e(TAG, "Cannot find tag service");
					return;
				}

				// The public command methods, keep-alive, clock, location and most instructions
				// write here, so setup stops if it is missing.
				commandCharacteristic = serv.getCharacteristic(UUID.fromString("EE7D7E1D-BDFC-4C66-8585-08CDD327BD1C"));
				if (commandCharacteristic == null) {
					CLog.e(TAG, "Cannot find tag command characteristic");
					return;
				}

				TagEncryptionMode tagEncryptionMode = env.getConfiguration().getTagEncryptionMode();
				// NEVER skips the auth lookup entirely, so authorizer stays null. ALWAYS without
				// the characteristic blacklists the tag, and other modes continue unauthenticated.
				if (tagEncryptionMode == TagEncryptionMode.NEVER) {
					CLog.i(TAG, "TagEncryptionMode NEVER - not discovering auth characteristic");
				} else {
					// Older tag firmware may not have the auth characteristic
					BluetoothGattCharacteristic authCharacteristic = serv.getCharacteristic(UUID.fromString(AUTH_CHARACTERISTIC_UUID));
					if (authCharacteristic == null) {
						if (tagEncryptionMode == TagEncryptionMode.ALWAYS) {
							CLog.w(TAG, "No authcharacteristic with TagEncryptionMode.ALWAYS - adding to blacklist and disconnecting");
							tagDb.blacklistTag(tagMacAddress, env.getInternalConfiguration().getTagBlacklistTimeGeneralFailureSeconds());
							return;
						} else {
							CLog.i(TAG, "No tag authcharacteristic - must be older firmware with encyption mode " + tagEncryptionMode);
						}
					} else {
						authorizer = new TagAuthorizer(env.getContext(), tagMacAddress, authCharacteristic, tagAccess);
						CLog.i(TAG, "Created TagAuthorizer, encryptionMode=" + tagEncryptionMode);
					}
				}

				// Required: every packet type the callback handles arrives on this characteristic,
				// so setup stops if it is missing or its notifications cannot be enabled.
				accelCharacteristic = serv.getCharacteristic(UUID.fromString("A5BC4B30-0D1E-4AB7-9C66-7C6E76398972"));
				if (accelCharacteristic == null) {
					CLog.e(TAG, "Cannot find accel stream characteristic");
					return;
				}

				if (!gatt.setCharacteristicNotification(accelCharacteristic, true)) {
					CLog.e(TAG, "Cannot register for updates on accel stream characteristic");
					return;
				}

				// Optional: a missing audio characteristic is only logged, but if it exists and
				// notifications cannot be enabled, setup stops.
				audioCharacteristic = serv.getCharacteristic(UUID.fromString("B7374B79-12EF-4B6D-A717-EF1194B10729"));
				if (audioCharacteristic == null) {
					CLog.i(TAG, "Cannot find audio stream characteristic");
				} else if (!gatt.setCharacteristicNotification(audioCharacteristic, true)) {
					CLog.e(TAG, "Cannot register for updates on audio stream characteristic");
					return;
				}

				// Optional negotiation command from preferences
				String negotcommand = Sp.get().getString("negotiation_command", null);
				// The packet is one command byte followed by the string's encoded bytes, with as
				// many bytes copied as the string has characters. It is written in server-signed
				// mode.
				if (negotcommand != null) {
					int negotlen = negotcommand.length();
					CLog.i(TAG, "Writing negotiation command len=" + negotlen);
					byte[] command = new byte[negotlen+1];
					command[0] = 46;
					byte[] bytes = negotcommand.getBytes();
					for (int i=0; i<negotlen; i++) {
						command[i+1] = bytes[i];
					}
					tagAccess.write(commandCharacteristic, command, WriteMode.ServerSigned);
				}

				if (authorizer != null) {
					// If we can authorize this connection, then we will.
					CLog.i(TAG, "Starting to authorize...");
					// onComplete continues with the post-auth sequence. onError blacklists the tag
					// on authorization failures, for the server-rejection time or the
					// general-failure time, and only logs other errors.
					authorizer.authorize(new OnNextObserver<Void>() {
						@Override
						public void onNext(@NonNull Void unused) {
						}

						@Override
						public void onComplete() {
							// authorization succeeded
							CLog.d(TAG, "Authorization succeeded. Proceeding to next step");
							runPostAuthStartSequence();
						}
						@Override
						public void onError(@NonNull Throwable e) {
							// authorization failed, so we don't proceed
							if (e instanceof TagAuthorizer.AuthorizeException) {
								TagAuthorizer.AuthorizeException authE = (TagAuthorizer.AuthorizeException) e;
								if (authE.getResult() == TagAuthorizer.AuthorizeResult.FAIL_SERVER_REJECTION) {
									// Blacklist the tag if it's rejected by the server
									CLog.i(TAG, String.format(Locale.US, "Auth failed due to server rejection: Blacklisting %s for %d seconds", tagMacAddress, env.getInternalConfiguration().getTagBlacklistTimeServerRejectionSeconds()));
									tagDb.blacklistTag(tagMacAddress, env.getInternalConfiguration().getTagBlacklistTimeServerRejectionSeconds());
								} else {
									CLog.i(TAG, "Unable to authorize... connection unlikely to work - blacklisting");
									tagDb.blacklistTag(tagMacAddress, env.getInternalConfiguration().getTagBlacklistTimeGeneralFailureSeconds());
								}
							} else {
								// Errors that are not authorization failures do not blacklist the
								// tag, so the same tag may be tried again.
								CLog.w(TAG, "Unable to authorize: " + e);
							}
						}
					});
				} else {
					CLog.d(TAG, "No authorization required. Proceeding to next step");
					runPostAuthStartSequence();
				}
			} catch (Exception e2) {
				CLog.e(TAG, e2.getMessage(), e2);
			}
		}

		/**
		 * Pull log fragment for the current impact
		 *
		 * @return number of bytes pulled from the tag
		 */
		private int pullImpactLog() {
			// Reads up to 2048 bytes from impactState.offset with the final flag set, so
			// impactState must be non-null. Non-empty data is pushed as an impact chunk, and the
			// byte count it returns, 0 for a null chunk, lets the caller advance the offset.
			CLog.i(TAG, "pullImpactLog: " + impactState);

			LogChunk impactLogChunkSumm = tagAccess.transferLog((byte) 1,
					impactState.offset, 2048,
					true);
			if (impactLogChunkSumm != null && impactLogChunkSumm.getData().length > 0) {
				String json = GsonHelper.getGson().toJson(impactLogChunkSumm);
				try {
					env.getFilterEngine().pushJSONListEntry("impact_tag_log_chunks:1", json);
				} catch (Exception e) {
					throw new IllegalStateException("exception thrown when trying to push impact_tag_log_chunks json entry to filterengine: " + e.getMessage(), e);
				}
				CLog.d(TAG, "Tag log chunk JSON: " + json);
			}
			int bytesFetched = (impactLogChunkSumm != null
					? impactLogChunkSumm.getData().length
					: 0);
			CLog.i(TAG, "pullImpactLog: impactId=" + impactState.impactId
					+ " bytes read=" + bytesFetched);
			return bytesFetched;
		}

		/**
		 * On each new impact alert we check if it's either the first alert for a new impact,
		 * or a repeat alert for the current impact. If it's a repeat for the current impact
		 * then we do not create a new impact log offset. If it's genuinely a new impact,
		 * create a new offset and start pulling the impact log.
		 *
		 * @param data raw tag impact event data
		 */
		private void onImpactAlert(@NonNull TagImpactData data) {
			// Impact offsets are relative to the trip start, so alerts that arrive before the
			// status block has been read are dropped.
			if (tripStartOffset < 0) {
				CLog.w(TAG, "Tag sent IMPACT ALERT, but no start of last trip. impactCount="
						+ data.getCount() + ". Ignoring.");
				return;
			}
			if (tagMacAddress == null) {
				CLog.e(TAG, "Tag sent IMPACT ALERT, but no known tag mac address. Ignoring.");
				return;
			}
			if (!env.getInternalConfiguration().isImpactAlertEnabled()) {
				CLog.di(TAG, "start", "Received impact alert but impact alerts disabled");
				return;
			}

			// Listeners are told about every alert that gets past the checks above, repeat or not.
			tagEvents.onImpact(data);

			// A repeat is the same impact count from the same tag. If a pull is already queued,
			// nothing more is done; otherwise the chain restarts from the saved offset, for
			// example after a reconnect.
			boolean isContinuingImpact = (impactState != null
					&& impactState.impactId == data.getCount()
					&& impactState.tagMacAddress.equals(tagMacAddress));
			if (hasMessages(MSG_PULL_IMPACT_LOG) && isContinuingImpact) {
				CLog.i(TAG, "Tag sent IMPACT ALERT: continuing with impactId=" + data.getCount());
			} else {
				if (isContinuingImpact) {
					CLog.i(TAG, "Tag sent IMPACT ALERT: continuing impact after disconnect "
							+ impactState);
				} else {
					CLog.i(TAG, "Tag sent new IMPACT ALERT: starting impactId=" + data.getCount());
					// For example, a trip start of 10000 and a log offset of 256 give a read
					// offset of 10256.
					long offset = tripStartOffset + data.getLogOffset();
					impactState = new ImpactLogState(offset, data.getCount(), tagMacAddress);
				}
				// Restarting clears any queued pull and sends a new one with the counter at 0.
				removeMessages(MSG_PULL_IMPACT_LOG);
				Message msg = Message.obtain();
				msg.what = MSG_PULL_IMPACT_LOG;
				msg.arg1 = data.getCount();
				msg.arg2 = 0;
				sendMessage(msg);
			}
		}

		private void onConnected3(String macAddress) {
			// Ignores stray connect events: aborted, no target, no GATT, or a MAC different from
			// the target. The check is an exact match against the lower-cased address sent by the
			// callback.
			if (isAbortingOrDisconnected()) {
				return;
			}
			if (tagMacAddress == null) {
				CLog.e(TAG, "onConnected: no active connection");
				return;
			}
			if (gatt == null) {
				CLog.w(TAG, "onConnected: Gatt is null");
				return;
			}
			if (!tagMacAddress.equals(macAddress)) {
				CLog.w(TAG, "onConnected: received STATE_CONNECTED for unexpected device " + macAddress + " != " + tagMacAddress);
				return;
			}
			// Only a CONNECTING session moves to DISCOVERING and starts discovery, so a repeated
			// connect event does not start it twice.
			if (getConnectionState() == TagConnectionState.CONNECTING) {
				setConnectionState(TagConnectionState.DISCOVERING);
				boolean discMore = gatt.discoverServices();
				CLog.i(TAG, "Attempting to start service discovery:" + discMore);
				// For example, with a 100 ms short delay this is 6100 ms on a first try and 12200
				// ms after one consecutive failure.
				activityWatchdog.schedulePet(
						computeScaledDelay(getShortDelayMs() + 6000), "discovering");
			} else {
				CLog.w(TAG, "Service discovery: " + getConnectionState());
			}
		}

		private void onDisconnected(String macAddress) {
			CLog.i(TAG, "onDisconnected: in state " + getConnectionState());
			// Any disconnect event closes the session, whichever address it names.
			closeConnection();
		}

		private void onDisconnectedFinish() {
			// Final step of a close, run after closeConnection's delay. requestConnect waits for
			// DISCONNECTED, so no new session can start before this runs.
			setConnectionState(TagConnectionState.DISCONNECTED);
			statusManager.clearConnectedTag();
			tagEvents.onDisconnected(tagMacAddress);
		}

		private void onServicesDiscovered2(String macAddress) {
			// Same guards as onConnected3 but with no state check. The state becomes INITIALIZING,
			// and initialize runs directly on this thread.
			if (isAbortingOrDisconnected()) {
				return;
			}
			if (tagMacAddress == null) {
				CLog.e(TAG, "onConnected: no active connection");
				return;
			}
			if (!tagMacAddress.equals(macAddress)) {
				CLog.w(TAG, "onConnected: received SERVICES_DISCOVERED for unexpected device " + macAddress + " != " + tagMacAddress);
				return;
			}
			CLog.v(TAG, "onServicesDiscovered: starting connection");
			connectionAttempt.onServicesDiscovered();
			setConnectionState(TagConnectionState.INITIALIZING);
			initialize();
		}

		private boolean connect2(String macAddress) {
			// The counter goes up before any path is chosen and is reset below only for a new MAC,
			// so repeated tries on one tag stretch the delays.
			consecutiveFailures++;
			connectionAttempt.startConnection(macAddress);

			// Cleared so that state left over from a previous session is not reused.
			latestStatus = null;
			authorizer = null;

			tagAccess.open();

			// The same tag with a live GATT reuses it: the call returns at once if already
			// CONNECTED, otherwise it asks the GATT to reconnect. Any other case opens a new GATT
			// below.
			if (macAddress.equals(tagMacAddress) && gatt != null) {
				tagAccess.init(tagMacAddress, gatt);
				// Re-use existing connection
				if (getConnectionState() == TagConnectionState.CONNECTED) {
					CLog.v(TAG, "already connected");
					return true;
				}

				// Try to reconnect now.
				CLog.i(TAG, "Trying to use an existing Gatt for connection");
				if (gatt.connect()) {
					return true;
				}
				CLog.w(TAG, "connect: could not reuse connection");
				return false;
			}

			// A new tag starts with no failures and so with unscaled delays, although this attempt
			// still counts once it is closed.
			if (!macAddress.equals(tagMacAddress)) {
				consecutiveFailures = 0;
			}

			// previous connection is dead. start a new one
			final CmtBluetoothDevice device = bluetoothAdapter.getCmtBluetoothAdapter().getRemoteDevice(macAddress.toUpperCase(Locale.US));
			if (device == null) {
				CLog.w(TAG, "Device not found.  Unable to connect.");
				return false;
			}
			
			// GATT events for this connection go to gattCallback.
			gatt = device.connectGatt(env.getContext(), false, gattCallback);
			CLog.v(TAG, "connectGatt");
			if (gatt == null) {
				CLog.w(TAG, "Gatt was null");
				return false;
			}

			CLog.v(TAG, "Gatt->connect");
			// The target is recorded only once a GATT exists, so a failed attempt keeps the
			// previous MAC, and that affects the failure reset on the next try.
			tagMacAddress = macAddress;
			tagAccess.init(tagMacAddress, gatt);
			// Gives the connect stage 8000 ms scaled by the failure count, for example 16000 ms
			// after one failure.
			activityWatchdog.schedulePet(
					computeScaledDelay(8000), "init");
			CLog.i(TAG, "Initiate connection to " + macAddress + " state=" + getConnectionState());
			tagEvents.onConnecting(tagMacAddress);
			return true;
		}

		private void closeConnection() {
			TagConnectionState state = getConnectionState();
			// Both the disconnect request and the GATT disconnect event lead here, so a second
			// call while closing or closed does nothing.
			if (state == TagConnectionState.DISCONNECTING || state == TagConnectionState.DISCONNECTED) {
				CLog.d(TAG, "closeConnection: not closing connection to tag " + tagMacAddress +
						" - already closed");
				return;
			}

			CLog.i(TAG, "closeConnection: closing connection to tag " + tagMacAddress + " was " + state);
			// Drops every queued message, including keep-alive, log pulls, impact pulls and clock
			// retries, so no step already queued runs after the close.
			removeCallbacksAndMessages(null);
			setConnectionState(TagConnectionState.DISCONNECTING);
			tagEvents.onDisconnecting(tagMacAddress);
			tripStartOffset = -1;
			latestStatus = null;
			commandCharacteristic = null;
			accelCharacteristic = null;
			audioCharacteristic = null;

			// abort any pending tag access
			tagAccess.close();

			// shutdown the watchdog
			activityWatchdog.cancel();

			// Push a tag_connection record to the filter engine
			try {
				// The attempt record is pushed on every close, failed or not; a push failure is
				// rethrown as IllegalStateException.
				env.getFilterEngine().pushJSONListEntry("tag_connection", GsonHelper.getGson().toJson(connectionAttempt));
			} catch (Exception e) {
				throw new IllegalStateException("exception thrown when trying to push tag_connection json entry to filterengine: " + e.getMessage(), e);
			}

			// Tell the filter engine that the tag has disconnected
			try {
				env.getFilterEngine().tagDisconnected();
			} catch (Exception e) {
				throw new IllegalStateException("exception thrown when trying to inform filterengine of tag disconnection: " + e.getMessage(), e);
			}

			// Only penalise if the connection lasted an unexpectedly small
			// amount of time.
			if (state == TagConnectionState.CONNECTED && connectionAttempt.getConnectionDuration() > 5000)  {
				consecutiveFailures = 0;
			} else {
				connectionAttempt.onFailure();
			}
			CLog.i(TAG, 
					"Connection attempt report: consecutiveFailures=" +consecutiveFailures + " "
						+ connectionAttempt);

			HashMap<String,Object> attrs = new HashMap<>();
			attrs.put("tag_mac_address", tagMacAddress);
			attrs.put("duration", connectionAttempt.getConnectionDuration());
			// Recorded as success or failure according to the attempt result, with the tag MAC and
			// connection duration.
			env.getEventsManager().record(new DeviceEventTuple(
					connectionAttempt.isSuccess() ? DeviceEvent.BTLE_CONNECT_SUCCESS
							: DeviceEvent.BTLE_CONNECT_FAILURE,
					attrs));
			try {
				// The GATT is disconnected, closed and nulled, so the next connect2 opens a new
				// one instead of reusing it.
				if (gatt != null) {
					CLog.d(TAG, "Disconnecting GATT");
					gatt.disconnect();
					gatt.close();
					gatt = null;
				}
			} catch (Exception e) {
				CLog.e(TAG, "closeConnection", e);
			}

			// delay the final closing of the connection by consecutiveFailures seconds, capped.
			long delay = consecutiveFailures*1000L;
			if (delay > closeDelayCapMs) {
				delay = closeDelayCapMs;
			}
			CLog.v(TAG, "Delaying finish close connection by " + delay);
			handler.sendEmptyMessageDelayed(MSG_FINISH_CLOSE_CONNECTION, delay);
		}
	}

	private final CoreEnv env;
	private final TagEnvironment bluetoothAdapter;
	private final TagStatusManager statusManager;
	private final TagCallbacks tagEvents;
	private final TagDb tagDb;
	private final ImpactManagerObservable impactRecorder;

	/**
	 * Fed by GATT activity and by each setup step, and cancelled on close; it is built with this
	 * manager.
	 */
	private final TagConnectionWatchdog activityWatchdog;
	/**
	 * One record reused for every attempt. connect2 starts it, and closeConnection pushes it to
	 * the filter engine and reads its success and duration.
	 */
	private final TagConnectionAttemptResult connectionAttempt;
	/**
	 * Blocking request and response channel to the tag. The read, write and notification callbacks
	 * below complete its pending operations.
	 */
	private final TagSynchronousAccess tagAccess;
	private final TagLogTransfer logTransfer;
	private final OtaFuManager otaUpdater;
	private final TagConnectionHandler handler;

	/**
	 * Replaced by connect2 and nulled by closeConnection. The callbacks receive their own GATT
	 * reference and do not read this field.
	 */
	private CmtBluetoothGatt gatt;
	private BluetoothGattCharacteristic commandCharacteristic;

	/**
	 * Compared by identity in onCharacteristicChanged to route packets, and cleared on close, so
	 * late notifications match neither branch.
	 */
	private BluetoothGattCharacteristic accelCharacteristic = null;
	private BluetoothGattCharacteristic audioCharacteristic = null;

	/**
	 * Guarded by the manager's monitor, and read and written only through the two methods below.
	 */
	private TagConnectionState connectionState =
			TagConnectionState.DISCONNECTED;
	public synchronized TagConnectionState getConnectionState() {
		return connectionState;
	}

	/**
	 * Logs only real transitions. The lock covers just the swap, so logging happens outside it.
	 */
	public void setConnectionState(TagConnectionState newState) {
		boolean logit = false;
		TagConnectionState oldState;
		synchronized (this) {
			oldState = connectionState;
			if (oldState != newState) {
				connectionState = newState;
				logit = true;
			}
		}
		if (logit) {
			CLog.i(TAG, oldState + "->" + newState);
		}
	}

	public synchronized String getTagMacAddress() {
		return tagMacAddress;
	}

	/**
	 * The current or last target. It survives closeConnection, which is how connect2 recognizes a
	 * retry to the same tag.
	 */
	private String tagMacAddress;
	/**
	 * Set by abortConnection and cleared by the next MSG_CONNECT. While it is set,
	 * isAbortingOrDisconnected is true whatever the state.
	 */
	private boolean abort = false;

	private final TagGattCallback gattCallback = new TagGattCallback();

	public class TagGattCallback extends CmtBluetoothGattCallback {
		/**
		 * Refreshed from preferences on each connect event. It decides whether every accel packet
		 * is pushed raw to the filter engine.
		 */
		private boolean rawPacketPushEnabled = true;

		private TagGattCallback() {}

		@Override
		public void onConnectionStateChange(CmtBluetoothGatt gatt, int status, int newState) {
			CmtBluetoothDevice device = (gatt != null) ? gatt.getDevice() : null;
			// Lower-cased so it can be compared with the target MAC on the handler.
			String macAddress = (device != null) ? device.getAddress().toLowerCase(Locale.US) : null;
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				CLog.i(TAG, "Connected to GATT server.");
				rawPacketPushEnabled = env.getSp().getBoolean("enable_tag_telematics_logging",
						AppConfiguration.PREF_ENABLE_TAG_TELEMATICS_LOGGING_DEFAULT);

				Message msg = Message.obtain();
				msg.what = MSG_ON_CONNECTED;
				msg.obj = macAddress;
				// The connect event is handled after the scaled short delay, not at once.
				handler.sendMessageDelayed(msg, computeScaledDelay(getShortDelayMs()));
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				CLog.v(TAG, "onConnectionStateChange: STATE_DISCONNECTED");
				TagConnectionState state = getConnectionState();
				// Before CONNECTED, a disconnect event is acted on only if configuration does not
				// ignore late GATT disconnects; once CONNECTED, it is always acted on.
				if (state == TagConnectionState.CONNECTED || !env.getInternalConfiguration().isIgnoringLateGattDisconnect()) {
					CLog.i(TAG, "onConnectionStateChange: disconnected in state " + state);
					Message msg = Message.obtain();
					msg.what = MSG_ON_DISCONNECTED;
					msg.obj = macAddress;
					handler.sendMessage(msg);
				} else {
					CLog.i(TAG,
							"onConnectionStateChange: ignoring disconnected because in state "
									+ state);
				}
			} else {
				CLog.i(TAG, "onConnectionStateChange: ignoring profile state " + newState + " status= " + status
						+ " currstate= " + getConnectionState());
			}
		}

		@Override
		public void onServicesDiscovered(CmtBluetoothGatt gatt, int status) {
			if (isAbortingOrDisconnected()) {
				return;
			}
			// A failed discovery is only logged; nothing here retries it or closes the session.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				CmtBluetoothDevice device = (gatt != null) ? gatt.getDevice() : null;
				String macAddress = (device != null) ? device.getAddress().toLowerCase(Locale.US) : null;
				Message msg = Message.obtain();
				msg.what = MSG_ON_SERVICES_DISCOVERED;
				msg.obj = macAddress;
				handler.sendMessageDelayed(msg, computeScaledDelay(getLongDelayMs()));
			} else {
				CLog.w(TAG, "onServicesDiscovered received: " + status);
			}
		}

		@Override
		public void onDescriptorWrite(CmtBluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
			CLog.i(TAG, "ONwrite");
			if (isAbortingOrDisconnected()) {
				return;
			}
		}

		@Override
		public void onCharacteristicRead(CmtBluetoothGatt gatt, final BluetoothGattCharacteristic characteristic,
										 int status) {
			if (isAbortingOrDisconnected()) {
				return;
			}
			// Every status is passed to tagAccess, but the watchdog is fed only on success.
			tagAccess.readNotify(characteristic, status);
			if (status == BluetoothGatt.GATT_SUCCESS) {
				activityWatchdog.pet("read");
			}
		}

		@Override
		public void onCharacteristicWrite(CmtBluetoothGatt gatt,
				final BluetoothGattCharacteristic characteristic, int status) {
			if (isAbortingOrDisconnected()) {
				return;
			}
			tagAccess.writeNotify(characteristic, status);
			activityWatchdog.pet("write");
		}

		@Override
		public void onCharacteristicChanged(CmtBluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
			if (isAbortingOrDisconnected()) {
				return;
			}
			// Notifications feed the watchdog and listeners only while CONNECTED. They are always
			// decrypted and passed to tagAccess before the packet type is examined.
			if (getConnectionState() == TagConnectionState.CONNECTED) {
				activityWatchdog.pet("charChanged");
				tagEvents.onDataReceived();
			}
			tagAccess.decryptNotification(characteristic);
			tagAccess.onCharacteristicNotify(characteristic);


			if (characteristic == accelCharacteristic) {
				byte[] rawPacket = characteristic.getValue();
				if (rawPacketPushEnabled) {
					// push the raw packet to the filter engine
					try {
						env.getFilterEngine().pushRawTagPacket(rawPacket, tagMacAddress);
					} catch (Exception e) {
						CLog.e(TAG, "exception thrown when trying to push raw tag packet to filterengine: " + e.getMessage());
						requestDisconnect();
					}
				}
				// The first byte selects the packet type. Types not listed here are pushed raw
				// when enabled but are otherwise ignored.
				int packetType = rawPacket[0];
				if (packetType == 2) {
					// impact alert
					TagImpactData data = ImpactUtil.parseImpact(rawPacket);
					if (data == null) {
						return;
					}
					Message msg = Message.obtain();
					msg.what = MSG_ON_TAG_NOTIFY_IMPACT;
					msg.obj = data;
					handler.sendMessage(msg);
				} else if (packetType == 5) {
					CLog.i(TAG, "Tag requested we close connection now");
					requestDisconnect();
				} else if (packetType == 9) {
					CLog.i(TAG, "Tag sent PANIC ALERT");
					try {
						Message msg = Message.obtain();
						msg.what = MSG_ON_TAG_NOTIFY_PANIC;
						msg.obj = new TagPanicNotification(rawPacket);
						handler.sendMessage(msg);
					} catch (Exception e) {
						CLog.e(TAG,"Tag sent PANIC ALERT: failure", e);
					}
				} else if (packetType == 7) {
					CLog.i(TAG, "Tag sent STATUS");
					tagEvents.onNotifyStatus(rawPacket);
				}
			} else if (characteristic == audioCharacteristic) {
				CLog.v(TAG, "Got audio stream data");
				tagEvents.onDataReceived();
				try {
					// Each audio notification is Base64-encoded into a one-element JSON data
					// array, and a failed push requests a disconnect.
					env.getFilterEngine().pushJSONListEntry("tag_audio",
							String.format("{ \"content_type\": \"%s\"," +
											"\"source\": \"%s\"," +
											"\"data\": [" + "\"%s\"" + "] }",
									"audio/speex",
									"stalk_mic",
									Base64.encodeToString(characteristic.getValue(), Base64.NO_WRAP)));
				} catch (Exception e) {
					CLog.e(TAG, "exception thrown when trying to push tag_audio json entry to filterengine: " + e.getMessage());
					requestDisconnect();
				}
			}
		}

		@Override
		public void onReadRemoteRssi(CmtBluetoothGatt gatt, int rssi, int status) {
			if (isAbortingOrDisconnected()) {
				return;
			}
			CLog.i(TAG, "Got RSSI " + rssi + "," + status);
		}
	}

	// --------------------------------------------------------------------------
	// External API for connection management
	// --------------------------------------------------------------------------

	public synchronized void requestConnect(String tagMacAddress) {
		// A connect is accepted only when fully DISCONNECTED. Setting CONNECTING here, under the
		// lock, makes any further request fail fast until the close finishes.
		TagConnectionState state = getConnectionState();
		if (state != TagConnectionState.DISCONNECTED) {
			CLog.w(TAG, "Ignoring connect request while " + state);
			return;
		}
		setConnectionState(TagConnectionState.CONNECTING);
		Message msg = Message.obtain();
		msg.what = MSG_CONNECT;
		msg.obj = tagMacAddress;
		// the connect request is handled after a one second delay
		handler.sendMessageDelayed(msg, 1000);
	}

	public void requestDisconnect() {
		CLog.v(TAG, "disconnect requested");
		// Callable from any thread; the close itself runs on the handler thread.
		handler.sendEmptyMessage(MSG_DISCONNECT);
	}

	public void requestDisconnectDelayed(long delayMs) {
		CLog.v(TAG, "disconnect requested with delayMs=" + delayMs);
		handler.sendEmptyMessageDelayed(MSG_DISCONNECT, delayMs);
	}

	public void onLocationReceived(@NonNull Location location) {
		CLog.v(TAG, "onLocationReceived " + location );
		final TagConnectionManager.LocationEvent event =
				new TagConnectionManager.LocationEvent(location);
		Message msg = Message.obtain();
		msg.what = MSG_ON_LOCATION_RECEIVED;
		msg.obj = event;
		// The location is used only if the session is CONNECTED when the message is handled.
		handler.sendMessage(msg);
	}

	public synchronized void abortConnection() {
		// Only the first call acts until MSG_CONNECT clears the flag. Once it is set, every
		// checkAborted and callback guard stops work before the queued disconnect runs.
		if (abort) {
			return;
		}
		CLog.i(TAG, "aborting connection");
		abort = true;
		requestDisconnect();
	}

	public void changeWiFiAccessPointState(boolean enable) throws Exception {
		CLog.v(TAG, "changeWiFiAccessPointState enable=" + enable);
		// A two-byte command whose second byte is 1 or 0. The write blocks, and a failure becomes
		// a TagException.
		byte[] command = {31, enable ? (byte) 1 : (byte) 0};
		if (!tagAccess.write(commandCharacteristic, command, WriteMode.Authenticated)) {
			throw new TagException("Write failed");
		}
		CLog.i(TAG, "changeWiFiAccessPointState enable=" + enable);
	}

	public boolean sendPanicCommand(boolean enable, String panicUuid, TagConstants.TriggerSource source,
			short panicValue) {
		CLog.v(TAG, "sendPanicCommand enable=" + enable);
		if (enable) {
			CLog.d(TAG, "<><><><> Starting panic");
		} else {
			CLog.d(TAG, "<><><><> Ending panic");
		}
		// Start is 9 bytes: command, enable flag, source byte, the first four UUID bytes and a
		// little-endian 2-byte value. Stop is just the command and the flag.
		int size = enable ? 9 : 2;
		try {
			ByteBuffer byteBuffer = ByteBuffer.allocate(size);
			byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
			byteBuffer.put((byte) 30);
			byteBuffer.put(enable ? (byte) 1 : (byte) 0);
			if (enable) {
				// SIRI maps to 2, and every other source to 1.
				byteBuffer.put(source != TagConstants.TriggerSource.SIRI ? (byte) 1 : (byte) 2);
				// first four bytes of the panic uuid
				byteBuffer.put(StringUtils.getBytes(UUID.fromString(panicUuid)), 0, 4);
				byteBuffer.putShort(panicValue);
			}
			if (tagAccess.write(commandCharacteristic, byteBuffer.array(), WriteMode.Authenticated)) {
				return true;
			}
		} catch (Exception e) {
			// Any exception, including a malformed UUID, is logged and reported as false.
			CLog.w(TAG, "sendPanicCommand " + e.toString());
		}
		return false;
	}

	// Can block - should not be called on UI thread
	public void sendActivateCommand(boolean activate, @NonNull CompletableObserver observer) {
		try {
			byte[] command;
			// Activation sends two bytes and deactivation one. The observer is called on the
			// caller's thread once the write returns.
			if (activate) {
				command = new byte[2];
				command[0] = 5;
				command[1] = 0;
			} else {
				command = new byte[1];
				command[0] = 6;
			}
			CLog.i(TAG, "sendActivateCommand activate=" + activate);
			boolean result = tagAccess.write(commandCharacteristic, command,
					WriteMode.Authenticated);
			if (result) {
				observer.onComplete();
			} else {
				observer.onError(new TagException("Write failed"));
			}
		} catch (Exception e) {
			CLog.w(TAG, "sendActivateCommand " + e.toString());
			observer.onError(e);
		}
	}

	public void sendBleCommand(byte[] command) throws Exception {
		CLog.v(TAG, "sendBleCommand command=" + Arrays.toString(command));
		try {
			// Raw bytes go to the command characteristic in authenticated mode. Failures are
			// logged and rethrown, and a failed write becomes a TagException.
			boolean success = tagAccess.write(commandCharacteristic, command, WriteMode.Authenticated);
			if (!success) {
				throw new TagException("Write failed");
			}
		} catch (Exception e) {
			CLog.w(TAG, "sendBleCommand " + e.toString());
			throw e;
		}
	}

	public void requestImage(@NonNull final TagConstants.Camera camera,
			@NonNull Observer<byte[]> observer) {

		CLog.i(TAG, "tag_image_request camera=" + camera + " transport=bt");
		synchronized (this) {
			// The transfer runs on an io scheduler and delivers its result on the main thread.
			ObservableOnSubscribe<byte[]> source = new ObservableOnSubscribe<byte[]>() {
				@Override
				public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
					// Integer.MAX_VALUE marks the size as not yet known; the first chunk's
					// remaining total becomes the image size.
					int imageDataTotalSize = Integer.MAX_VALUE;
					LogChunk logChunk;
					byte[] imageData = null;
					int outBound = 0;
					int offset = 0;
					int len;
					int numOfRetries = 3;

					try {
						// The loop stops once the whole image has been read or the session leaves
						// CONNECTED.
						while (offset < imageDataTotalSize
								&& getConnectionState() == TagConnectionState.CONNECTED) {
							logChunk = tagAccess.transferLog((byte) 8, offset, 0, false);
							byte[] chunkData = logChunk.getData();
							if (imageDataTotalSize == Integer.MAX_VALUE) {
								imageDataTotalSize = logChunk.xferRemainTotal;
								if (imageDataTotalSize < 0) {
									throw new TagException("getImage: invalid image size "
											+ imageDataTotalSize);
								}
							}
							// give up after repeated zero length chunks
							if (chunkData.length == 0) {
								if (numOfRetries == 0) {
									throw new RuntimeException(
											"getImage: Unable to complete image fetching, keep getting zero length chunks"
													+ ", total size=" + imageDataTotalSize
													+ " offset=" + offset);
								} else {
									numOfRetries--;
									CLog.w(TAG, "getImage: Got zero length chunk"
											+ ", total size=" + imageDataTotalSize
											+ " offset=" + offset
											+ " num of retries left=" + numOfRetries);
								}
							} else {
								// Any non-empty chunk restores the full budget of three
								// zero-length retries.
								numOfRetries = 3;
							}
							// len caps the copy at the end of the image. For example, size 5000,
							// offset 4500 and a 600-byte chunk copy 500 bytes, while offset still
							// advances by 600.
							len = Math.min(chunkData.length, imageDataTotalSize - offset);
							offset += chunkData.length;
							if (imageData == null) {
								try {
									// The buffer is allocated once, on the first chunk, and
									// running out of memory becomes a TagException.
									imageData = new byte[imageDataTotalSize];
								} catch (OutOfMemoryError oom) {
									throw new TagException("getImage: cannot allocate image of size "
											+ imageDataTotalSize);
								}
							}
							System.arraycopy(chunkData, 0, imageData, outBound, len);
							outBound += len;
							CLog.i(TAG, "getImage: log read: size=" + imageDataTotalSize +
									" offset=" + offset + " picOffset=" + outBound);
						}
						// Leaving the loop before reaching the full size means the session left
						// CONNECTED.
						if (offset < imageDataTotalSize) {
							throw new TagException("getImage: connection lost, total size="
									+ imageDataTotalSize + " offset=" + offset);
						}
						CLog.i(TAG, "tag_image_response camera=" + camera
								+ " transport=bt size=" + imageDataTotalSize);
						// Results go out only while the subscriber is still attached.
						if (!e.isDisposed()) {
							e.onNext(imageData);
							e.onComplete();
						}
					} catch (Exception ex) {
						CLog.w(TAG, "tag_image_response camera=" + camera + " transport=bt "
								+ ex.toString());
						if (!e.isDisposed()) {
							e.onError(ex);
						}
					}
				}
			};

			Observable.create(source)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(observer);
		}
	}

	private void flagSeriesBreak() {
		try {
			// Any failure is logged and rethrown as IllegalStateException.
			env.getFilterEngine().flagTagSeriesBreak();
		} catch (Exception e) {
			CLog.e(TAG, "exception thrown when trying to flag tag series break to filterengine: " + e.getMessage());
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}

	private synchronized boolean isAbortingOrDisconnected() {
		// Synchronized together with getConnectionState, so the flag and the state are read under
		// the same lock.
		boolean isAborting = abort;
		TagConnectionState state = getConnectionState();
		return (isAborting
				|| state == TagConnectionState.DISCONNECTED
				|| state == TagConnectionState.DISCONNECTING);
	}

	private void sendKeepAlive() {
		try {
			// Disabled unless the preference allows it, and sent only while CONNECTED. The result
			// is only logged and exceptions are swallowed, so a failing keep-alive never stops the
			// caller.
			if (!Sp.get().getBoolean("tag_send_keepalive", AppConfiguration.PREF_TAG_SEND_KEEPALIVE_DEFAULT)) {
				CLog.v(TAG, "keepalive not active");
				return;
			}
			if (getConnectionState() != TagConnectionState.CONNECTED) {
				return;
			}
			byte[] command = new byte[2];
			command[0] = 16;
			command[1] = 0;
			boolean result = tagAccess.write(commandCharacteristic, command, WriteMode.Authenticated);
			CLog.i(TAG, "sendKeepAliveInstruction success=" + result);
		} catch (Exception e) {
			CLog.e(TAG, "sendKeepAliveInstruction", e);
		}
	}

	// Writes the device id as 16 binary bytes after the command byte
	private boolean writeDeviceId() {
		// Dashes are stripped so that a 32-hex-digit id packs into 16 bytes after the command
		// byte, two digits per byte: for example, "a1" gives 0xA1. Bytes for missing digits stay
		// 0.
		String uuidStr = env.getConfiguration().getDeviceID().replace("-", "");
		byte[] packet = new byte[1+16];
		CLog.i(TAG, "converting deviceid " + StringUtils.getShortenedString(uuidStr) + " to binary");
		packet[0] = 4;
		for (int i = 0, index = 1; i < 32; i += 2, index++) {
			if (i < uuidStr.length()) {
				packet[index] = (byte) ((Character.digit(uuidStr.charAt(i), 16) << 4)
						+ Character.digit(uuidStr.charAt(i+1), 16));
			}
		}

		return tagAccess.write(commandCharacteristic, packet, WriteMode.Authenticated);
	}

	private boolean attemptInstructions(TagStatus status, TagAuthorizer authorizer) {
		// Writes each server instruction, in server-signed mode, to the characteristic it names on
		// the tag service, or to the command characteristic when none is named. Entries naming the
		// auth characteristic are collected and given to the authorizer as one group.
		List<TagInstruction> instrList = status.getInstructions();
		// A null list returns false, so callers leave the stored instructions in place.
		if (instrList == null) {
			CLog.v(TAG, "attemptInstructions: none found");
			return false;
		}

		BluetoothGattService serv = gatt.getService(UUID.fromString("333e15dd-3535-4076-9f89-25d62271ad95"));

		List<TagInstruction> authInstructions = new ArrayList<>();
		boolean allWriteSuccess = true;
		for (TagInstruction instructions : instrList) {
			// Default to the command characteristic
			BluetoothGattCharacteristic other = commandCharacteristic;
			if (instructions.characteristic != null) {

				// Key installation entries reference the auth characteristic
				if (instructions.characteristic.equals(AUTH_CHARACTERISTIC_UUID)) {
					authInstructions.add(instructions);
					continue;
				}
				UUID uuid = UUID.fromString(instructions.characteristic);
				other = serv.getCharacteristic(uuid);
			}
			CLog.v(TAG, "writing server instruction " + instructions);
			// Flag 0 is Base64.DEFAULT decoding.
			byte[] data = Base64.decode(instructions.data, 0);
			boolean result = tagAccess.write(other, data, WriteMode.ServerSigned);
			// A failed write does not stop the remaining writes; it only makes the overall result
			// false.
			if (!result) {
				CLog.w(TAG, "Failed server instruction " + instructions);
				allWriteSuccess = false;
			}
		}

		if (authInstructions.size() > 0) {
			CLog.i(TAG, "Instructions included " + authInstructions.size()
					+ " key installation entries");
			if (authorizer != null) {
				if (status.getSessionKey() != null) {
					TagSessionKey sessionKeyHash = status.getSessionKey();
					CLog.i(TAG, "Installing new session key for tag " + tagMacAddress
							+ " hash " + sessionKeyHash);
					boolean authed = authorizer.installSessionKey(sessionKeyHash, authInstructions);
					if (!authed) {
						CLog.w(TAG, "Failed to install session key for tag " + tagMacAddress
								+ " hash " + sessionKeyHash);
						// A failed key install returns false even when every write succeeded.
						return false;
					}
				} else {
					// A null session key is only logged, and the result then depends on the writes
					// alone.
					CLog.w(TAG, "Null session key provided with auth instructions");
				}
			} else {
				CLog.w(TAG, "Auth not supported - ignoring key installation instructions");
			}
		}

		return allWriteSuccess;
	}

	private boolean tryFirmwareUpdate(TagStatus status) {
		// Pushes an OTA status before and after the attempt, the second carrying the result, which
		// stays UNKNOWN if performOta throws. The return value says whether an update was
		// attempted.
		boolean opAttempted = false;
		if (status.firmwareUpdateReady()) {
			opAttempted = true;
			byte[] image = status.getFirmwareImage();
			// A null image is reported as length 0 but is still passed to performOta.
			int length = (image != null) ? image.length : 0;
			OtaStatus s = new OtaStatus(length, status.getDesiredFirmwareVersion(),
					status.getCurrentFirmwareVersion(), status.getTagMacAddress());
			pushOtaStatus(s);
			OtaResult result = OtaResult.UNKNOWN;
			try {
				result = otaUpdater.performOta(image, status.getCRC(),
						status.getCmac(), status.getDesiredFirmwareDeliberateAbortCount(),
						gatt);
				if (result != OtaResult.SUCCESS) {
					CLog.e(TAG, "OTAFU failed: result=" + result);
				}
			} catch (Exception e) {
				CLog.e(TAG, "OTAFU failed", e);
			}
			s = new OtaStatus(s, result);
			pushOtaStatus(s);
		}
		return opAttempted;
	}

	private void pushOtaStatus(OtaStatus s) {
		try {
			// A push failure is rethrown as IllegalStateException.
			env.getFilterEngine().pushJSONListEntry("tag_ota", GsonHelper.getGson().toJson(s));
		} catch (Exception e) {
			throw new IllegalStateException("exception thrown when trying to push tag_ota json entry to filterengine: " + e.getMessage(), e);
		}
	}

	public TagConnectionManager(@NonNull CoreEnv env,
								@NonNull TagEnvironment env2,
			TagCallbacks events,
			TagStatusManager registry,
            TagDb tagDb,
            TagSynchronousAccess tagAccess,
            ImpactManagerObservable impactRecorder,
            PassThruRequester passThruRequester) {
		// Builds the default log transfer and OTA manager on the same tagAccess and delegates to
		// the full constructor.
		this(env, env2, events, registry, tagDb, tagAccess, impactRecorder,
				passThruRequester, new TagLogTransfer(tagAccess), new OtaFuManager(tagAccess));
	}

    public TagConnectionManager(@NonNull CoreEnv env,
								@NonNull TagEnvironment env2,
                                TagCallbacks tagEvents,
                                TagStatusManager registry,
                                TagDb tagDb,
                                TagSynchronousAccess tagAccess,
                                ImpactManagerObservable impactRecorder,
                                PassThruRequester passThruRequester,
			TagLogTransfer logTransfer,
			OtaFuManager otaManager) {
    	this.env = env;
		this.bluetoothAdapter = env2;
    	this.statusManager = registry;
        this.tagEvents = tagEvents;
        this.tagDb = tagDb;
        this.impactRecorder = impactRecorder;
        this.activityWatchdog = new TagConnectionWatchdog(this);
        this.connectionAttempt = new TagConnectionAttemptResult();
        this.tagAccess = tagAccess;
        this.logTransfer = logTransfer;
        this.otaUpdater = otaManager;

        // From here on, tagAccess hands log transfers to logTransfer.
        tagAccess.setTransferHandler(logTransfer);

		// Starts a dedicated looper thread. The handler is created on its looper, so every step
		// runs on that one thread in posting order.
		ConcurrentUtils.MonitoredHandlerThread thread = new ConcurrentUtils.MonitoredHandlerThread("CmtTagConnectionManager", false);
		thread.start();
		Looper looper = thread.getLooper();

		handler = new TagConnectionHandler(looper);
		// The first message posted to the handler; it sets up the impact and server response
		// subscriptions before any connect can be handled.
		handler.sendEmptyMessage(MSG_SUBSCRIBE);
	}

	private int computeScaledDelay(int initialDelay) {
		// Multiplies the delay by failures plus one, clamped to between 1 and 3. For example, 8000
		// ms becomes 8000, then 16000, then 24000 for two or more consecutive failures.
		int retryNum = consecutiveFailures+1;
		if (retryNum > 3) {
			retryNum = 3;
		}
		if (retryNum < 1) {
			retryNum = 1;
		}
		return initialDelay * retryNum;
	}
}
