/*
 * Keeps a local results directory in step with the per-user objects in an S3 bucket. A refresh
 * lists the user's folder to get each object's ETag, nulls stored hashes in the trips table that
 * no longer match, then downloads each queried trip whose hash is null into a temp file and
 * renames it into the results directory. The hash column acts as the download marker: null means
 * fetch, while an ETag or "MISSING" means skip. Cleanup of pending uploads, expired results and
 * the temp directory runs on its own thread when the bus is unregistered.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.internal.types.NetworkResult;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.types.AwsTokens;
import com.talvario.sdk.types.TripListChange;
import com.talvario.sdk.util.FileUtils;
import com.talvario.sdk.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * download trip files from S3 bucket
 */
class S3ResultDownloader extends AbstractManager {
    private static final String TAG = "S3Downloader";

    /**
     * Both directories are created lazily by their synchronized getters, so other code reads them
     * only through those getters.
     */
    private File downloadsDir; // only used as temp space
    private File resultsDir;
    /**
     * Lock supplied by the constructor; every update to the trips table in this class runs inside
     * it, while queries do not.
     */
    private final Object dbLock;
    /**
     * Column order matters: cursors read index 0 as drive_id and index 1 as hash.
     */
    private static final String[] tripColumns = {"drive_id", "hash"};
    /**
     * Reset at the start of each downloadAllResults run and incremented once per getObject that
     * returns metadata; reported in the NetworkResult.
     */
    private int successCount;

    public class CleanTripFilesTask implements Runnable {
        @Override
        public void run() {
            // Pending files are checked against results before expired results are deleted, and
            // the downloads directory is cleaned last; any exception skips the remaining steps and
            // is only logged.
            try {
                runCleanPending(S3ResultDownloader.this);
                runCleanExpired(S3ResultDownloader.this);
                FileUtils.cleanDir(TAG, getDownloadsDirFor(S3ResultDownloader.this));
            } catch (Exception e) {
                CLog.e(TAG, "CleanTripFilesThread", e);
            }
        }

    }

    /**
     * Fetches the object "<userId>/<driveId>.gz" (for example "u1/d9.gz"), saves it as
     * results/d9.gz and records its ETag as the trip's hash.
     */
    private NetworkResultStatus downloadDrive(String userId, String driveId, AmazonS3Client s3client) {
        boolean success = false;
        NetworkResultStatus result = NetworkResultStatus.SUCCESS;
        String hash=null;
        // A random temp name keeps partial downloads out of the results directory; only a download
        // that returns metadata is renamed in.
        String fileName = UUID.randomUUID().toString() + ".gz";
        File tempDownloadFile = new File(getDownloadsDir(), fileName);
        try {
            String bucketName = getBucketName();
            GetObjectRequest getRequest = new GetObjectRequest(bucketName, userId + "/" + driveId + ".gz");
            ObjectMetadata metadata = s3client.getObject(getRequest, tempDownloadFile);
            if (metadata != null) {
                success = true;
                hash = metadata.getETag();
                CLog.d(TAG, "download OK " + driveId + " hash=" + StringUtils.getShortenedString(hash));
                successCount++;
            } else {
                CLog.d(TAG, "Failed to getObject=" + driveId);
            }
        } catch (AmazonS3Exception e) {
            int code = e.getStatusCode();
            CLog.v(TAG, "GetObjectRequest S3 driveId=" + driveId + " failed " +
                    " errorCode=" + e.getErrorCode() +
                    " code=" + code +
                    " error=" + e.getMessage() +
                    " id=" + e.getExtendedRequestId());
            if (code == HttpURLConnection.HTTP_FORBIDDEN || code == HttpURLConnection.HTTP_BAD_REQUEST) {
                return NetworkResultStatus.CREDENTIALS_EXPIRED;
            }
        } catch (AmazonServiceException e) {
            CLog.e(TAG, "getObject service failure", e);
        } catch (AmazonClientException e) {
            CLog.w(TAG, "getObject client failure " + e.getMessage());
        } catch (Exception e) {
            CLog.e(TAG, "getObject failure", e);
        }
        // Null metadata and every caught failure other than 403/400 end here without touching the
        // hash.
        if (!success) {
            return NetworkResultStatus.NETWORK_FAILURE;
        }
        // The hash is written before the rename; a failed rename clears it again so the drive
        // is fetched on a later pass.
        result = storeHash(driveId, hash);
        if (result == NetworkResultStatus.SUCCESS) {
            // move the downloaded file into the results dir
            synchronized (getResultsDir()) {
                if (!tempDownloadFile.renameTo(new File(getResultsDir(), driveId + ".gz"))) {
                    CLog.e(TAG, "Failed to move downloaded driveID=" + driveId);
                    setHash(driveId, null);
                    result = NetworkResultStatus.LOCAL_FAILURE;
                }
            }
        }
        return result;
    }

    /**
     * Returns SUCCESS even when no row matches driveId; only an exception from the update yields
     * LOCAL_FAILURE.
     */
    private NetworkResultStatus storeHash(String driveId, String hash) {
        NetworkResultStatus result;
        try {
            ContentValues values = new ContentValues();
            values.put("hash", hash);
            synchronized (dbLock) {
                getDatabase().update("trips", values, "drive_id = ?", new String[]{driveId});
            }
            result = NetworkResultStatus.SUCCESS;
        } catch (Exception e) {
            CLog.e(TAG, "Failed to insert/update file hash", e);
            result = NetworkResultStatus.LOCAL_FAILURE;
        }
        return result;
    }

    /**
     * adjust file hashes so that the latest results are downloaded
     */
    private void clearHashesOnMismatch(Map<String, String> latestHashes) {
        // Example: a row stored as "MISSING" whose drive now appears in the listing mismatches and
        // is nulled, so it is fetched again; null hashes are already pending and drives absent
        // from the listing are left alone.
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            cursor =  db.query("trips", tripColumns, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String driveId = cursor.getString(0);
                String hash = cursor.getString(1);
                if (hash != null && latestHashes.containsKey(driveId)) {
                    if (!hash.equals(latestHashes.get(driveId))) {
                        CLog.i(TAG, "mobile results changed for " + driveId);
                        setHash(driveId, null);
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the scan, so rows after the failing one keep their hashes for
            // this run.
            CLog.e(TAG, "nullOnHashMismatch " + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Failures are only logged; callers get no status back.
     */
    private void setHash(String driveId, String hash) {
        try {
            ContentValues values = new ContentValues();
            if (hash == null) {
                // putNull writes an explicit SQL NULL, which the "hash is null" query relies on.
                values.putNull("hash");
            } else {
                values.put("hash", hash);
            }
            synchronized (dbLock) {
                getDatabase().update("trips", values, "drive_id = ?", new String[]{driveId});
            }
        } catch (Exception e) {
            CLog.e(TAG, "Failed to update file hash: " + driveId + " hash=" + hash, e);
        }
    }

    /**
     * Returns null on any failure and an empty map for an empty folder, so the caller can tell the
     * two apart.
     */
    private Map<String, String> listResultHashes(String userId, AmazonS3Client s3client) {
        Map<String, String> data = null;
        try {
            String bucketName = getBucketName();
            data = new HashMap<String, String>();
            String directory = userId + "/";
            ObjectListing objectListing = s3client.listObjects(bucketName, directory);
            addHashes(directory, data, objectListing.getObjectSummaries());
            // Listings are paged; each truncated page is followed by the next batch until all keys
            // are read.
            while (objectListing.isTruncated()) {
                objectListing = s3client.listNextBatchOfObjects(objectListing);
                addHashes(directory, data, objectListing.getObjectSummaries());
            }
            return data;
        } catch (AmazonServiceException e) {
            CLog.e(TAG, "getDirectoryListing service failure", e);
        } catch (AmazonClientException e) {
            CLog.w(TAG, "getDirectoryListing client failure " + e.getMessage());

            // Cached tokens are invalidated on a client failure.
            AwsTokens.invalidate(); // tokens might be invalid
        } catch (Exception e) {
            CLog.e(TAG, "getDirectoryListing", e);
        }
        return null;
    }

    /**
     * Example: directory "u1/" and key "u1/d9.gz" give the map entry "d9" mapped to that object's
     * ETag.
     */
    private void addHashes(String directory, Map<String, String> data, List<S3ObjectSummary> summaries) throws Exception {
        for (S3ObjectSummary summary : summaries) {
            String key = summary.getKey();
            String hash = summary.getETag();
            String filename = key.replace(directory, "");
            // Keys without ".gz" are logged and left out of the map.
            if (filename.contains(".gz")) {
                data.put(filename.replace(".gz", ""), hash);
            } else {
                CLog.w(TAG, "addHashes: unexpected file " + filename);
            }
        }
    }

    public S3ResultDownloader(Model model, Object dbLock) {
        super(model);
        this.dbLock = dbLock;
    }

    /**
     * These static helpers let the inner cleanup task call the private methods of the given
     * instance.
     */
    public static File getDownloadsDirFor(S3ResultDownloader s3) {
        return s3.getDownloadsDir();
    }

    public static void runCleanPending(S3ResultDownloader s3) throws Exception {
        s3.cleanPendingDrives();
    }

    public static void runCleanExpired(S3ResultDownloader s3) throws Exception {
        s3.cleanExpiredDrives();
    }

    /**
     * remove downloaded files that no longer exist in the database
     */
    private void cleanExpiredDrives() throws Exception {
        CLog.v(TAG, "cleanExpiredDrives");
        for (File file : getResultsDir().listFiles()) {
            // Names of eight characters or fewer are skipped; for "abcdef12.gz" the text before
            // the first dot, "abcdef12", is looked up as the drive id.
            if (file.getName().length() > 8) {
                String[] elements = file.getName().split("[.]");
                // split yields an empty array only for a name made entirely of dots.
                if (elements.length == 0) {
                    CLog.w(TAG, "cleanExpiredDrives: unexpected file " + file.getName());
                    continue;
                }
                // A result whose drive has no trip state is deleted.
                if (model.getTripManager().getTripState(elements[0]) == null) {
                    if (file.delete()) {
                        CLog.i(TAG, "Deleted expired trip result " + file.getName());
                    } else {
                        CLog.e(TAG, "Error deleting expired trip result " + file.getName());
                    }
                }
            }
        }
    }

    /**
     * remove upload files in 'pending' dir for which a result has been downloaded
     */
    private void cleanPendingDrives() throws Exception {
        CLog.v(TAG, "cleanPendingDrives");
        Context ctx = model.getContext();
        for (File file : ctx.getDir("pending", Context.MODE_PRIVATE).listFiles()) {
            // A pending file is removed only when a result file with exactly the same name exists.
            if (new File(getResultsDir(), file.getName()).exists()) {
                file.delete();
            }
        }
    }

    private SQLiteDatabase getDatabase() {
        return TripDatabaseHelper.getInstance(getModel().getContext());
    }

    /**
     * Synchronized so the directory is looked up once and the same File object is handed out
     * afterwards.
     */
    private synchronized File getDownloadsDir() {
        if (downloadsDir == null) {
            downloadsDir = getModel().getContext().getDir("downloads", Context.MODE_PRIVATE);
        }
        return downloadsDir;
    }

    private synchronized File getResultsDir() {
        if (resultsDir == null) {
            resultsDir = getModel().getContext().getDir("results", Context.MODE_PRIVATE);
        }
        return resultsDir;
    }

    /**
     * @return list of driveIDs for which we still need to download results
     */
    private List<String> getDrivesNeedingDownload() {
        Cursor cursor = null;
        List<String> list = null;
        // Returns null, not an empty list, when no row matches or the query fails; callers test
        // for null to mean nothing to do.
        try {
            SQLiteDatabase db = getDatabase();
            // Rows holding an ETag or "MISSING" are excluded by "hash is null".
            String where = "hide=0 and state=0 and tag_only=0 and hash is null";
            cursor =  db.query("trips", tripColumns, where, null, null, null, null, null);
            while (cursor.moveToNext()) {
                if (list == null) list = new ArrayList<String>();
                list.add(cursor.getString(0));
            }
        } catch (Exception e) {
            CLog.e(TAG, "getProcessedDrivesNeedingDownload " + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    private String getBucketName() {
        // Recomputed from the current configuration on every call.
        return "cmt-" + InternalConfiguration.get(model.getContext()).getAwsToken() + "-mobile-results";
    }

    /**
     * Order matters: the listing must succeed first, mismatches are cleared before the pending
     * query so changed results are included, then each pending drive is downloaded or marked
     * missing.
     */
    private NetworkResult downloadAllResults() {
        AwsTokens tokens = AwsTokens.get();
        if (tokens == null) {
            CLog.e(TAG, "No tokens");
            return new NetworkResult(NetworkResultStatus.CLIENT_ERROR);
        }

        AWSCredentials credentials = new BasicSessionCredentials(tokens.accessKey, tokens.secretKey, tokens.sessionToken);
        AmazonS3Client s3client = new AmazonS3Client(credentials);

        // The user secret serves as the object-key prefix; without it nothing is listed.
        String userId = ((SdkSecretsProvider)UserManager.get(model.getContext()).getSecretsProvider()).getUserSecret();
        if (userId == null) {
            CLog.w(TAG, "Cannot uploadAndDeleteOneFile without valid userID");
            return new NetworkResult(NetworkResultStatus.CLIENT_ERROR);
        }

        NetworkResultStatus result;
        int credentialFailures = 0;
        int netFailures = 0;
        successCount = 0;
        result = NetworkResultStatus.NO_ACTION;
        // A null map means the listing failed, so the run reports NETWORK_FAILURE with no
        // downloads.
        Map<String, String> latestHashes = listResultHashes(userId, s3client);
        if (latestHashes == null) { // exception
            CLog.v(TAG, "No result from listing dir");
            return new NetworkResult(NetworkResultStatus.NETWORK_FAILURE, successCount, 0L);
        }

        CLog.v(TAG, "results dir contains " + latestHashes.size() + " files");
        clearHashesOnMismatch(latestHashes);
        List<String> driveIds = getDrivesNeedingDownload();
        if (driveIds == null) {
            CLog.v(TAG, "No missing drives");
            return new NetworkResult(result, successCount, 0L);
        }

        // The order of download attempts varies from run to run.
        Collections.shuffle(driveIds);
        // One reader is created per run and passed to the trip manager for every listed drive.
        MapDataReader mapDataReader = new MapDataReader(model.getContext());

        for (String driveId : driveIds) {
            if (latestHashes.containsKey(driveId)) {
                result = downloadDrive(userId, driveId, s3client);
                if (result == NetworkResultStatus.CREDENTIALS_EXPIRED) {
                    credentialFailures++;
                }
                if (result == NetworkResultStatus.NETWORK_FAILURE) {
                    netFailures++;
                }
                // Called after every attempt on a listed drive, whatever its status.
                model.getTripManager().a(driveId, mapDataReader, true);
            } else {
                // mark it as missing, so that we don't get stuck in a retry loop
                setHash(driveId, "MISSING");
            }
        }
        CLog.i(TAG, "trips=" + driveIds.size() + " success=" + successCount + " credFail=" + credentialFailures + " netFail=" + netFailures);
        // Example: three listed drives all returning CREDENTIALS_EXPIRED become NETWORK_FAILURE;
        // if a drive was absent from the listing, the sizes differ and no promotion happens.
        if (credentialFailures > 0 && credentialFailures == driveIds.size()) {
            // promote credential failure to network failure
            result = NetworkResultStatus.NETWORK_FAILURE;
        }
        // Otherwise the status is that of the last listed drive attempted, or NO_ACTION if no
        // pending drive was in the listing.
        return new NetworkResult(result, successCount, 0L);
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        // Cleanup runs on a new thread, so unregistering returns without waiting for it.
        new Thread(new CleanTripFilesTask()).start();
    }

    public boolean hasDrivesToDownload() {
        InternalConfiguration config = InternalConfiguration.get(model.getContext());
        // Depends on getDrivesNeedingDownload returning null rather than an empty list when
        // nothing is pending.
        return config.isS3DownloadEnabled() && (getDrivesNeedingDownload() != null);
    }

    public NetworkResultStatus refresh() {
        InternalConfiguration config = InternalConfiguration.get(model.getContext());

        if (!config.isS3DownloadEnabled()) {
            CLog.di(TAG, "refresh", "S3 Downloads disabled");
            // Listeners still get REMOTE when downloads are disabled.
            BusProvider.getInstance().post(TripListChange.REMOTE);
            return NetworkResultStatus.NO_ACTION;
        }

        NetworkResult result = downloadAllResults();
        CLog.v(TAG, "download result=" + result);
        // The change event is skipped if the user logged out during the download.
        if (model.isAuthenticated()) {
            BusProvider.getInstance().post(TripListChange.REMOTE);
        } else {
            CLog.w(TAG, "User logged out while we were downloading");
        }
        return result.status;
    }

    @Subscribe
    public void onAuthStateChange(AuthStateChange event) {
        CLog.v(TAG, "onAuthStateChange " + event);
        if (event == AuthStateChange.DEREGISTERED) {
            // Only the files are removed; the hashes stored in the trips table are not changed
            // here.
            FileUtils.cleanDir(TAG, getResultsDir());
        }
    }

}
