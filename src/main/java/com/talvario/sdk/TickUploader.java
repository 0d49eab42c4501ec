/*
 * Moves compressed tick files from app-private storage to a backend and then tells the backend
 * about the uploaded datasets. Trip start, trip stop, rotation, interrupted trips and sync
 * requests are each posted as a Message to one lazily created TickHandler thread, so calls made
 * through these entry points run one at a time, in posting order. The main path is syncNow: it
 * checks the user is signed in, compresses raw filter-engine files into the upload directory,
 * checks the network, picks an S3 or proxy uploader, uploads files oldest-first and notifies the
 * backend. It then stores a pending-notification flag in shared preferences and may queue a
 * WorkManager retry. The handler's recording flag is shared by START_TRIP, END_TRIP and ROTATE, so
 * a rotation skips closing the filter file while a trip is being recorded.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.talvario.sdk.internal.types.EnqueuedWorkRequest;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.UploadResult;
import com.talvario.sdk.security.SessionCredentials;
import com.talvario.sdk.tuple.BatteryTuple;
import com.talvario.sdk.tuple.NetworkActivityTuple;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.AwsTokens;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Used as a process-wide singleton that get() creates and set() can replace. The public
 * constructor also allows separate instances, and each of those would start its own handler
 * thread.
 */
class TickUploader {
    static final String TAG = "TickUploader";

    /**
     * Values for Message.what that TickHandler.handleMessage switches on; they only need to differ
     * from each other, and any other value falls to the default branch.
     */
    static final int ROTATE = 1000;
    static final int END_TRIP = 1001;
    static final int SYNC = 1002;
    static final int START_TRIP = 1003;
    static final int INTERRUPTED_TRIP = 1004;

// files older than two weeks by both clocks are given up on

    static final long MAX_AGE_SEC = 60L * 60 * 24 * 14;

// files more than three days in the future are tossed,
// but only when both the file time and its own timestamp agree

    static final long REJECT_FUTURE_SEC = -60L * 60 * 24 * 3;

    /**
     * Path segment passed to the request builder for every proxy upload.
     */
    static final String TICKS_PROXY_UPLOAD_PATH = "upload";

    /**
     * Guarded by the class monitor, because every accessor that touches it is static synchronized.
     */
    private static @Nullable TickUploader instance;
    /**
     * Separate lock so that creating the handler never contends with the singleton's class
     * monitor.
     */
    private final Object handlerLock = new Object();
    /**
     * Stays null until the first getHandler call, which also starts the backing thread.
     */
    private @Nullable TickHandler handler;

    private final CoreEnv env;
    private final TickBackendNotifier notifier;
    private final AppServerAwsTokensTask awsTokensTask;
    /**
     * Filter-engine output that has not been compressed yet; TickCompressor reads it and writes
     * into uploadDir.
     */
    private final File rawDir;
    /**
     * Files waiting for upload; a successful upload or a file given up on is deleted from here.
     */
    private final File uploadDir;
    /**
     * Fixed in the constructor by whether the AWS SDK class can be loaded, and read by
     * useAwsUpload.
     */
    private final boolean awsAvailable;

    /**
     * Returns the filter engine's name for the file it just closed, which callers log and pass to
     * the notifier as a dataset. Any exception is logged and rethrown, so it reaches the handler's
     * message loop.
     */
    private String closeFilterFile() {
        try {
            return env.getFilterEngine().closeFile();
        }
        catch (Exception e) {
            String msg = "exception thrown when trying to close filterengine file: ";
            CLog.e(TAG, msg + e, e);
            throw e;
        }
    }

    /**
     * The first call wins: later calls return the existing instance and ignore ctx, even if a
     * different CoreEnv was used to create it.
     */
    public static synchronized TickUploader get(@NonNull Context ctx) {
        if (instance == null) instance = new TickUploader(new DefaultCoreEnv(ctx));
        return instance;
    }

    /**
     * Shorthand for a sync that queues no WorkManager retry and uploads no device logs.
     */
    public void sync(@NonNull TickUploadCallback finalCallback) {
        CLog.d(TAG, finalCallback.id + " sync");

        boolean withReschedule = false;
        boolean withLogsUpload = false;
        sync(finalCallback, withReschedule, withLogsUpload);
    }

    /**
     * If an instance already exists, the env passed here is ignored.
     */
    public static synchronized TickUploader get(@NonNull CoreEnv env) {
        if (instance == null) instance = new TickUploader(env);
        return instance;
    }

    /**
     * Packs the two flags into arg1 and arg2 as 1 or 0; the SYNC case decodes them by comparing
     * with 1.
     */
    public void sync(@NonNull final TickUploadCallback finalCallback, boolean withReschedule, boolean withLogsUpload) {
        CLog.d(TAG, finalCallback.id + " sync");
        Message msg = Message.obtain();
        msg.what = SYNC;
        msg.arg1 = withReschedule ? 1 : 0;
        msg.arg2 = withLogsUpload ? 1 : 0;
        msg.obj = finalCallback;
        getHandler().sendMessage(msg);
    }

    /**
     * Runs on the handler thread. The filter file is closed even for a phantom stop, but a phantom
     * gets finished(false) and its dataset is never registered. A real stop records the battery
     * state, links the closed file to the drive id, then calls sync. That call posts a new SYNC
     * message, so the upload runs after this message has finished.
     */
    private void handleEndTrip(TripStopRequest req) {
        StartStopTuple stopTuple = req.tuple;
        TickUploadCallback finalCallback = req.callback;
        String closed = closeFilterFile();
        CLog.v(TAG, "closeFile " + closed);
        if (stopTuple.isPhantom()) {
            CLog.i(TAG, "Postponing upload of phantom " + stopTuple);
            finalCallback.finished(false);
            return;
        }

        BatteryTuple batteryTuple = BatteryMonitor.get(env.getContext()).readBatteryState();
        if (batteryTuple != null) {
            TupleWriter.writeBatteryTuple(batteryTuple);
        }

        notifier.addDataset(closed, stopTuple.driveId);

        boolean withReschedule = true;
        boolean withLogsUpload = true;
        sync(finalCallback, withReschedule, withLogsUpload);
    }

    /**
     * Registers the closed file for the drive but does not upload inline; upload is left to a
     * WorkManager job that honours the network constraints.
     */
    private void handleInterruptedTrip(String driveId) {
        String closed = closeFilterFile();
        CLog.v(TAG, "onInterruptedTrip: closeFile " + closed);
        notifier.addDataset(closed, driveId);
        scheduleTickUpload(TAG + "-onInterruptedTrip");
    }

    /**
     * Context.getDir creates the private directories "fil" and "uploads" if they are missing, so
     * both File fields point at existing directories.
     */
    public TickUploader(@NonNull CoreEnv env) {
        this.env = env;
        notifier = TickBackendNotifier.getInstance(env);
        awsTokensTask = new AppServerAwsTokensTask(env);
        rawDir = env.getContext().getDir("fil", Context.MODE_PRIVATE);
        uploadDir = env.getContext().getDir("uploads", Context.MODE_PRIVATE);
        FileUtils.dumpDirList(TAG, rawDir, "ctor_rawFiles");
        FileUtils.dumpDirList(TAG, uploadDir, "ctor_waitingFiles");

        boolean aws;
        try {
            // Only checks that the AWS SDK is on the classpath; nothing from it is used here.
            Class.forName("com.amazonaws.AmazonClientException");
            aws = true;
        }
        catch (ClassNotFoundException ex) {
            aws = false;
            CLog.i(TAG, "Not using Aws");
        }
        awsAvailable = aws;
    }

// note when this is used, the user is logged out

    private void clearStorage() {
        // Used by syncNow when no user is signed in. It deletes both raw and waiting files and
        // then closes the filter file, so later data starts in a new file.
        FileUtils.cleanDir(TAG, rawDir);
        FileUtils.cleanDir(TAG, uploadDir);
        String closed = closeFilterFile();
        CLog.v(TAG, "deregisterDevice FE file " + closed);
    }

    private String getProxyBaseUrl() {
        String defaultUrl = "https://mobile-proxy.example";
        // A value stored under proxy_server_base_url in shared preferences takes precedence over
        // the built-in default.
        String proxyBaseUrl = env.getSp().getString("proxy_server_base_url", defaultUrl);

        return proxyBaseUrl;
    }


    /**
     * Replaces the singleton that both get overloads return, including with null, which makes the
     * next get create a fresh instance.
     */
    public static synchronized void set(TickUploader theInstance) {
        instance = theInstance;
    }

    @Keep
    public void cancelTickUpload(@NonNull String trigger) {
        // Cancels both unique names, because the wifi-only setting may have changed since the job
        // was scheduled and either name could be the live one.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(env.getContext());

        String title = "TickUploader";

        // this has to match the names in scheduleTickUpload()
        CLog.i(title, "cancelling any existing Worker, trigger=" + trigger);

        workManager.cancelUniqueWork(title + "-UNMETERED");
        workManager.cancelUniqueWork(title + "-CONNECTED");
    }

    public @Nullable AwsTokens getAwsTokens() {
        return AwsTokens.get();
    }

    /**
     * Creates the handler thread under handlerLock the first time, so concurrent first callers
     * still share one thread. Nothing here ever quits the thread.
     */
    public @NonNull TickHandler getHandler() {
        synchronized (handlerLock) {
            if (handler == null) {
                CLog.v(TAG, "creating handler");
                ConcurrentUtils.MonitoredHandlerThread handlerThread = new ConcurrentUtils.MonitoredHandlerThread("CmtTickUploader", true);
                handlerThread.start();
                handler = new TickHandler(handlerThread.getLooper());
            }

            return handler;
        }

    }

    public @Nullable File[] getPendingUploadFiles() {
        // File.listFiles returns null when the directory cannot be read, and callers treat that
        // the same as no files.
        return uploadDir.listFiles();
    }

    /**
     * Expects a non-null array. Files that UploadFile.fromFile rejects are deleted from disk right
     * away, and the rest are sorted by UploadFile's natural order, which is the order upload tries
     * them.
     */
    public @NonNull List<UploadFile> getTickFiles(File[] waitingFiles) {
        List<UploadFile> tickFiles = new ArrayList<>();
        for (File f : waitingFiles) {
            UploadFile item = UploadFile.fromFile(f, TAG);
            if (item == null) {
                // not a recognized tick file, drop it
                f.delete();
            } else {
                tickFiles.add(item);
            }
        }
        Collections.sort(tickFiles);
        return tickFiles;
    }

    public boolean hasFeFinishedWritingTickFiles() {
        // A new compressor is built on every call, capped at the configured maximum upload file
        // size. syncNow reads a false result as meaning the filter engine has not finished
        // writing.
        TickCompressor tc = new TickCompressor(notifier, rawDir, uploadDir, env.getInternalConfiguration().getMaxTickUploadFileSize());
        return tc.compressPending();
    }

    public boolean hasPendingUploads() {
        File[] waitingFiles = getPendingUploadFiles();
        // A directory that cannot be listed counts as having nothing pending.
        return (waitingFiles != null && waitingFiles.length > 0);
    }

    /**
     * A true result tells upload to delete the file. That happens for a file too small to send,
     * for one older than MAX_AGE_SEC by both clocks, or for one more than three days in the future
     * by both clocks. For example, fifteen days is 1,296,000 s, which exceeds 1,209,600 s and
     * gives true only if createTime is also that old.
     */
    public boolean isFailed(int callbackId, @NonNull UploadFile uf) {
        File currFile = uf.file;

        if (uf.isTooSmall()) {
            CLog.w(TAG, callbackId + " Failed to upload tick file "
                    + currFile.getName() +
                    " due to size (" + currFile.length() +
                    " bytes) below minimum threshold (2 bytes)");
            return true;
        }

        // two clocks decide: the file's modification time and the timestamp it was created with.
        // a file is only given up on when both agree.
        // note uf.createTime is in seconds.

        long age1sec = (System.currentTimeMillis() - currFile.lastModified()) / 1000;
        // Clock.now() is in milliseconds, so it is divided down to match createTime's seconds. A
        // negative age means the timestamp lies in the future.
        long age2sec = Clock.now() / 1000 - uf.createTime;

        // With an mtime fifteen days old but a createTime one day old, age2sec is 86,400 and the
        // file is kept for a later retry.
        if (age1sec > MAX_AGE_SEC && age2sec > MAX_AGE_SEC) {
            CLog.e(TAG, callbackId + " Failed to upload " + currFile.getName());
            return true;
        }
        else if (age1sec < REJECT_FUTURE_SEC && age2sec < REJECT_FUTURE_SEC) {
            CLog.e(TAG, callbackId + " Tossing file with ts too far in future " + currFile.getName());
            return true;
        }
        CLog.d(TAG, callbackId + " Will try dataset later " + currFile.getName());
        return false;
    }

    public void onTripStart() {
        // Handled as START_TRIP: the handler sets recording and rotates the filter file.
        getHandler().sendEmptyMessage(START_TRIP);
    }

    public void onTripStop(@NonNull StartStopTuple tuple, @NonNull TickUploadCallback finalCallback) {
        Message msg = Message.obtain();
        msg.what = END_TRIP;
        // The tuple and the callback travel together in msg.obj for handleEndTrip.
        msg.obj = new TripStopRequest(tuple, finalCallback);
        getHandler().sendMessage(msg);
    }

   /**
    * Throws IllegalArgumentException right away on a null callback, before anything is queued.
    * arg1 carries withReschedule, and a rotate never uploads logs.
    */
   public void rotate(@NonNull TickUploadCallback finalCallback, boolean withReschedule) {
        if (finalCallback == null)
            throw new IllegalArgumentException("rotate called with null callback");

        CLog.d(TAG, finalCallback.id + " rotate");
        Message msg = Message.obtain();
        msg.what = ROTATE;
        msg.arg1 = withReschedule ? 1 : 0;
        msg.obj = finalCallback;
        getHandler().sendMessage(msg);
    }

    @Keep
    public EnqueuedWorkRequest scheduleTickUpload(@NonNull String trigger) {
        WorkManager workManager = WorkManagerImpl.getInstance(env.getContext());

        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(TickUploadWorker.class);

        Constraints.Builder constraints = new Constraints.Builder();

        boolean uploadOnWifiOnly = env.getConfiguration().isUploadOnWifiOnly();
        String baseName = TAG;

        // These two names are the same strings cancelTickUpload cancels, and the name is also
        // added as the work tag.
        String uniqueName = uploadOnWifiOnly ? baseName + "-UNMETERED" : baseName + "-CONNECTED";
        if (uploadOnWifiOnly) {
            constraints.setRequiredNetworkType(NetworkType.UNMETERED);
        } else {
            constraints.setRequiredNetworkType(NetworkType.CONNECTED);
        }
        ((OneTimeWorkRequest.Builder) builder.addTag(uniqueName)).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);

        CLog.i(TAG, "schedule, trigger=" + trigger + " tag=" + uniqueName);

        Constraints builtConstraints = constraints.build();
        builder.setConstraints(builtConstraints);

        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) builder.build();

        Operation enqueued = workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, workRequest);
        return new EnqueuedWorkRequest(workRequest.getId(), enqueued);
    }

    /**
     * Must run on the handler thread via SYNC or ROTATE to stay serialized with the file work. The
     * callback always receives exactly one finished call, and true means work remains.
     */
    public void syncNow(boolean withReschedule, boolean withLogsUpload, @NonNull TickUploadCallback finalCallback) {

        // A signed-out user's data is wiped, and finished(false) keeps the caller from
        // rescheduling.
        if (!env.getUserManager().isAuthenticated()) {
            clearStorage();
            finalCallback.finished(false);
            return;
        }

        CLog.d(TAG, finalCallback.id + " syncNow start");

        // Reports true so that callers treat the skipped run as work still pending.
        if (!hasFeFinishedWritingTickFiles()) {
            CLog.i(TAG, finalCallback.id + " sync giving up for now because FE file is not ready");
            finalCallback.finished(true);
            return;
        }

        // Read before the network check so the offline branch can report pending files to the
        // callback.
        boolean hasPendingUpload = hasPendingUploads();

        // without a network, optionally reschedule the work and return
        if (!env.getConnectionManager().isNetworkAvailable()) {
            // Used only to choose the log message; both offline cases take the same path below.
            boolean shouldDeferUploadBecauseWifiIsNotAvailable = env.getConfiguration().isUploadOnWifiOnly() && !env.getConnectionManager().isWiFiConnected();
            if (shouldDeferUploadBecauseWifiIsNotAvailable)
                CLog.i(TAG, finalCallback.id + " deferring ticks upload because upload via wifi only is set to true and there is no wifi available");
            else
                CLog.i(TAG, finalCallback.id + " deferring ticks upload because no network is available");
            if (withReschedule) {
                CLog.v(TAG, "scheduling trip upload");
                scheduleTickUpload(TAG + "-syncNow");
            }

            finalCallback.finished(hasPendingUpload);
            return;
        }

        // Defaults to true, so on the very first sync the backend is notified even if nothing gets
        // uploaded.
        boolean hasPendingNotifications = env.getSp().getBoolean("HAS_PENDING_NOTIFICATIONS", true);

        AwsTokens tokens = getAwsTokens();

        String s3bucketRegion = env.getInternalConfiguration().getAwsRegion();

        CLog.v(TAG, finalCallback.id + " AwsTokens=" + tokens);

        // S3 upload needs a region. Without one the run ends early with no reschedule, no network
        // tuple and no stored flag.
        if (s3bucketRegion == null && useAwsUpload() ) {
            CLog.w(TAG, "Attempting to upload ticks with unset aws region");
            finalCallback.finished(hasPendingUpload);
            return;
        }
        else if (tokens == null && useAwsUpload() && awsTokensTask.makeRequest() != NetworkResultStatus.SUCCESS) {
            CLog.w(TAG, finalCallback.id + " Failed to refresh AWS tokens");
        } else {
            boolean shouldNotifyUIOfFileUploads = false;

            if (hasPendingUpload) {
                // Stays null on the proxy path, which tells uploadWaitingFiles to build a
                // ProxyUploader.
                S3Uploader s3Uploader = null;

                if (useAwsUpload()) {
                    SessionCredentials sessionCredentials = env.getUserManager().getSecretsProvider();
                    s3Uploader = new S3Uploader(
                            sessionCredentials.getUserSecret(),
                            env.getConfiguration().getDeviceID(),
                            env.getInternalConfiguration().getUploadsBucketName(),
                            env.getInternalConfiguration().getS3endpoint(),
                            s3bucketRegion);
                }

                UploadResult result = uploadWaitingFiles(finalCallback.id, s3Uploader);

                // Any successful upload makes a backend notification due in this same run.
                if (result.uploadedDatasets.size() > 0) {
                    shouldNotifyUIOfFileUploads = true;
                    hasPendingNotifications = true;
                }

                // Checked again after uploading, because upload deletes files that were sent or
                // given up on.
                hasPendingUpload = hasPendingUploads();
                CLog.v(TAG, finalCallback.id + " Finished uploading waiting files");
            } else {
                CLog.v(TAG, finalCallback.id + " No pending uploads");
            }

            if (hasPendingNotifications) {
                CLog.v(TAG, finalCallback.id + " Notifying backend");

                boolean vd = useAwsUpload();
                // Its result becomes the pending flag directly: true leaves notifications pending
                // for a later sync and does not trigger the UI broadcast.
                boolean yesFailed = notifier.notifyBackend(vd);
                hasPendingNotifications = yesFailed;
                CLog.v(TAG, finalCallback.id + " Finished notifying backend, succeeded=" + !hasPendingNotifications);
                if (!yesFailed) {
                    shouldNotifyUIOfFileUploads = true;
                }

            } else {
                CLog.v(TAG, finalCallback.id + " Skipping notifying backend");
            }

            if (!hasPendingNotifications) {
                // Runs only when nothing is still pending for the backend.
                notifier.syncDatasetsTable();
            }

            if (shouldNotifyUIOfFileUploads) {
                // Local broadcast sent when files were uploaded or the backend was notified, so
                // the UI can reload the trip list.
                Intent intent = new Intent("com.talvario.action.LOCAL_TRIP_LIST_CHANGED");
                env.getLocalBroadcastManager().sendBroadcast(intent);
            }
        }

        // Records network activity on every sync that gets past the network check, even when
        // uploading was skipped.
        NetworkActivityTuple net = NetworkActivityTuple.getTuple();
        if (net != null) {
            TupleWriter.writeNetworkActivityTuple(net);
        } else {
            CLog.d(TAG, finalCallback.id + " NetworkActivityTuple was null");
        }

        boolean hasLastDrive = notifier.getLastDriveDataset() != null;
        // Stored so that the next sync still notifies the backend after a failure here, even with
        // no new uploads.
        env.getSp().edit().putBoolean("HAS_PENDING_NOTIFICATIONS", hasPendingNotifications).apply();

        // For example, if every file was uploaded and the notification succeeded but the notifier
        // still holds a last-drive dataset, the run still asks for a reschedule.
        boolean needsReschedule =
                hasPendingUpload || // files left to upload
                hasPendingNotifications || // backend notification failed
                hasLastDrive; // a last drive dataset is still held

        CLog.i(TAG, finalCallback.id + " sync ended" +
                " needsReschedule=" + needsReschedule +
                " pendingUploads=" + hasPendingUpload +
                " pendingNotifications=" + hasPendingNotifications +
                " lastDriveExists=" + hasLastDrive);
        // The retry is queued only if the caller asked for one; the callback still learns about
        // needsReschedule either way.
        if (needsReschedule && withReschedule) {
            CLog.v(TAG, "scheduling trip upload");
            scheduleTickUpload(TAG + "-syncNow");
        }

        if (withLogsUpload) {
            CLog.v(TAG, "uploading device logs");
            CLog.scheduleUpload();
        }

        finalCallback.finished(needsReschedule);
    }

    /**
     * Walks the files in list order. A success records the file's createTime as a dataset id,
     * deletes the file and removes it from the list. An UploaderException counts as a failure.
     * After a failure, isFailed decides between dropping the file and stopping. With files A, B
     * and C, if A uploads and B fails while still recent, the loop stops and C is never tried.
     */
    public void upload(int callbackId, List<UploadFile> tickFiles, List<String> uploadedDatasetList, FileUploader uploader)
    {
        Iterator<UploadFile> iter = tickFiles.iterator();
        while (iter.hasNext()) {
            UploadFile uf = iter.next();
            boolean ok = false;
            try {
                ok = uploader.upload(callbackId, uf.file);
                if (ok) {
                    uploadedDatasetList.add("" + uf.createTime);
                    uf.file.delete();
                    CLog.d(TAG, callbackId + " uploaded " + uf.createTime);
                    iter.remove();
                }
            } catch (UploaderException ex) {
                CLog.e(TAG, callbackId + " UploaderException", ex);
            }

            if (ok) continue;

            if (isFailed(callbackId, uf)) {
                uf.file.delete();
                iter.remove();
            } else {
                CLog.i(TAG, callbackId + " Stopping uploads");
                // Stopping at the first retryable failure keeps the remaining files in the
                // directory and in the list for the next sync.
                break;
            }
        }
    }

    public void uploadInterruptedTrip(@NonNull String driveId) {
        Message msg = Message.obtain();
        msg.what = INTERRUPTED_TRIP;
        msg.obj = driveId;
        getHandler().sendMessage(msg);
    }

    /**
     * A directory that cannot be listed returns an empty result that reports nothing pending.
     */
    public @NonNull UploadResult uploadWaitingFiles(int callbackId, @Nullable S3Uploader s3Uploader) {
        FileUtils.dumpDirList(TAG, uploadDir, callbackId + " uploadWaitingFiles");

        File[] waitingFiles = getPendingUploadFiles();
        if (waitingFiles == null) {
            return new UploadResult(new ArrayList<String>(), false, 0L);
        }

        // Counted before getTickFiles deletes unrecognized files, so the logged total can include
        // files that were never attempted.
        int originalCount = waitingFiles.length;

        List<String> uploadedDatasetList = new ArrayList<>();
        List<UploadFile> tickFiles = getTickFiles(waitingFiles);

        if (!tickFiles.isEmpty()) {
            if (s3Uploader != null) {
                upload(callbackId, tickFiles, uploadedDatasetList, s3Uploader);
            } else {
                String baseUrl = getProxyBaseUrl();
                CLog.i(TAG, callbackId + " Switching to proxy " + baseUrl);
                // The proxy authenticates with the token from internal configuration and uses the
                // CoreEnv's configuration and secrets provider.
                ProxyUploader proxy = new ProxyUploader(
                        env.getInternalConfiguration().getAwsToken(),
                        new PassThruRequester.CmtRequestBuilder(baseUrl, env.getConfiguration(), env.getSecretsProvider()));
                upload(callbackId, tickFiles, uploadedDatasetList, proxy);
            }
        }

        if (originalCount > 0) {
            // Shows the first entry in uploadedDatasetList, which is the first file uploaded in
            // sorted order.
            String last = uploadedDatasetList.isEmpty() ? "null" : uploadedDatasetList.get(0);
            CLog.d(TAG, callbackId + " uploaded " +
                    uploadedDatasetList.size() + "/" + originalCount + " files, oldest=" + last);
        }

        // Listed again from disk, so files deleted as uploaded, failed or unrecognized are no
        // longer counted.
        File[] remainingFiles = getPendingUploadFiles();
        boolean hasPendingUpload = (remainingFiles != null && remainingFiles.length > 0);
        return new UploadResult(uploadedDatasetList, hasPendingUpload, 0L);
    }

    public boolean useAwsUpload() {
        // Uses S3 only when the AWS SDK is present and configuration does not force the proxy.
        return (awsAvailable && !env.getInternalConfiguration().onlyUploadViaProxy());
    }

    /**
     * Carries the trip stop tuple and its callback through Message.obj to the END_TRIP handler.
     */
    public static class TripStopRequest {
        final StartStopTuple tuple;
        final TickUploadCallback callback;

        public TripStopRequest(StartStopTuple tuple, TickUploadCallback callback) {
            this.tuple = tuple;
            this.callback = callback;
        }
    }

    /**
     * Runs on the looper passed in. The recording flag is read and written only inside
     * handleMessage, so it is touched from that one thread.
     */
    public class TickHandler extends ConcurrentUtils.MonitoredHandler {
        private boolean recording = false;

        public TickHandler(Looper looper) {
            super("CmtTickUploader", looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ROTATE: {
                    setEvent("ROTATE");
                    // Closing the filter file here would split an active trip across files, so
                    // only the sync part of the rotate runs.
                    if (recording) {
                        CLog.w(TAG, "Skipping rotate while recording trip");
                    } else {
                        String closed = closeFilterFile();
                        CLog.v(TAG, "Rotated ticks now, file=" + closed);
                    }

                    boolean withReschedule = (msg.arg1 == 1);
                    boolean withLogsUpload = false;
                    syncNow(withReschedule, withLogsUpload, (TickUploadCallback)msg.obj);
                    break;
                }
                case END_TRIP:
                    setEvent("END_TRIP");
                    // Cleared before handleEndTrip, so later ROTATE messages close the filter file
                    // again.
                    recording = false;
                    TripStopRequest stopReq = (TripStopRequest) msg.obj;
                    handleEndTrip(stopReq);
                    break;
                case SYNC: {
                    setEvent("SYNC");
                    boolean withReschedule = (msg.arg1 == 1);
                    boolean withLogsUpload = (msg.arg2 == 1);
                    syncNow(withReschedule, withLogsUpload, (TickUploadCallback)msg.obj);
                    break;
                }
                case START_TRIP:
                    setEvent("START_TRIP");
                    // Closing the filter file at trip start means the trip's ticks begin in a new
                    // file.
                    recording = true;

                    String closed = closeFilterFile();
                    CLog.v(TAG, "Rotated ticks at trip start, file=" + closed);
                    break;

                case INTERRUPTED_TRIP:
                    setEvent("INTERRUPTED_TRIP");
                    handleInterruptedTrip((String)msg.obj);
                    break;

                default:
                    CLog.w(TAG, "Message type " + msg);
            }
        }
    }

    /**
     * Builds its OkHttpClient with whatever pinning TrustKitManager applies. TrustKitManager.get()
     * throws if get(Context, boolean) has not run first.
     */
    public static class ProxyUploader implements FileUploader
    {
        final OkHttpClient client;
        final String token;
        final PassThruRequester.CmtRequestBuilder requestBuilder;

        public ProxyUploader(String token, PassThruRequester.CmtRequestBuilder builder) {
            TrustKitManager tk = TrustKitManager.get();

            OkHttpClient.Builder b = new OkHttpClient().newBuilder();
            client = new OkHttpClient(tk.addSslSocketFactory(b));

            requestBuilder = builder;
            this.token = token;
        }

        @Override
        public boolean upload(int callbackId, File file) throws UploaderException {
            Map<String,String> params = new HashMap();
            params.put("filename", file.getName());
            params.put("token", token);

            Request.Builder reqBuilder = requestBuilder.getRequestBuilder(TICKS_PROXY_UPLOAD_PATH, params, null);
            // Sends the user secret in a header next to the token query parameter.
            reqBuilder.addHeader("X-Cmt-Userid", requestBuilder.sessionProvider.getUserSecret());
            // The file is sent as-is and declared bzip2 encoded, while its media type is the JSON
            // one.
            reqBuilder.addHeader("Content-Encoding", "bzip2");

            RequestBody fileBody = RequestBody.create(file, PassThruRequester.JSON_MEDIA_TYPE);
            reqBuilder.post(fileBody);
            Request request = reqBuilder.build();

            String desc = request.toString();
            CLog.v(TAG, "Posting file " + file + " to " + desc);

            boolean success = false;
            Response response = null;

            try {
                response = client.newCall(request).execute();
                int code = response.code();

                if (response.isSuccessful()) {
                    success = true;
                    CLog.d(TAG, callbackId + " proxy upload OK " + file.getName() + " code=" + code);
                    return success;
                }

                // Reporting success here makes upload delete the file and record it as uploaded.
                if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // a 400 is treated as a duplicate of an already uploaded file
                    success = true;
                    CLog.i(TAG, callbackId + " proxy upload, duplicate, " + file.getName() + " backup code=" + code);
                    return success;
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CLog.e(TAG, callbackId + " Bad api_key");
                    return success;
                } else if (code > 400 && code < 500) {
                    CLog.w(TAG, callbackId + " proxy upload rejected, code=" + code + " for " + file.getName());
                } else {
                    CLog.e(TAG, callbackId + " proxy upload failed, code=" + code + " for " + file.getName());
                }

            } catch (IOException ex) {
                String err = callbackId + " proxy upload IOException, " + desc + " " + ex;
                // A network failure returns false rather than throwing, so the caller keeps the
                // file unless isFailed gives up on it.
                CLog.i(TAG, err);
                return success;
            } catch (Exception ex) {
                String err = callbackId + " proxy upload failed, " + desc + " " + ex;
                throw new UploaderException(err);
            } finally {
                if (response != null) {
                    response.close();
                }
            }
            return success;
        }
    }
}
