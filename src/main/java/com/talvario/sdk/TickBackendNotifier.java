/*
 * Keeps a datasets table in the drive database that links dataset file names to drive ids, with a
 * timestamp, and asks the app server to process uploaded data. addDataset inserts rows and
 * mergeDatasets renames datasets after files are combined. getLastDriveDataset reads the newest
 * row, and syncDatasetsTable deletes rows whose file no longer exists in the fil or uploads
 * directory. Database work runs in blocks synchronized on the instance, while directory listing
 * and the network request run outside them.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.util.StringUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class TickBackendNotifier {

    private static final String TAG = "TickBackendNotifier";

    /**
     * Builds the shared instance from the environment's context on the first call; later calls
     * return it regardless of env.
     */
    public static synchronized TickBackendNotifier getInstance(CoreEnv env) {
        if (sInstance == null) {
            sInstance = new TickBackendNotifier(env.getContext());
        }
        return sInstance;
    }

    private static TickBackendNotifier sInstance;
    private final File filDir;
    private final File uploadsDir;
    private final Context appContext;  // application context
    /**
     * Query projection. Code reads column 0 as dataset and column 1 as drive_id, so this order
     * must be kept.
     */
    private static final String[] columns = {"dataset", "drive_id", "is_sent", "ts"};

    /**
     * Null arguments are logged and then skipped without inserting. Exceptions are logged and not
     * rethrown.
     */
    public void addDataset(String filename, String driveId) {
        CLog.i(TAG, "addDataset: inserting " + filename + " " + driveId);
        if (filename == null || driveId == null) {
            return;
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put("dataset", filename);
            cv.put("drive_id", driveId);
            // ts orders the rows for getLastDriveDataset.
            cv.put("ts", Clock.now());
            synchronized (this) {
                getDatabase().insert("datasets", null, cv);
            }
        } catch (Exception e) {
            CLog.e(TAG, "addDataset", e);
        }
    }


    /**
     * Reduces each name to the part before its first dot, so "123.bz2" in uploads and "123" in fil
     * both give "123", matching the stored dataset names. A name made only of dots splits into
     * nothing and is kept whole.
     */
    private void addFilenames(Set<String> all, File[] files, String tag) {
        for(File file : files) {
            String name = file.getName();
            if (name.contains(".")) {
                String[] parts = name.split("[.]");
                if (parts.length > 0) {
                    name = parts[0];
                }
            }
            CLog.v(TAG, "addFilenames " + tag + " " + name + " name=" + file.getName());
            all.add(name);
        }
    }

    public boolean notifyBackend(boolean cleanCandidate) {
        return notifyAppServer();
    }

    private SQLiteDatabase getDatabase() {
        return DriveDb.get(appContext).getDb();
    }

    /**
     * Update old dataset ID's based on a map of old -> new.
     */

    public void mergeDatasets(Map<String, String> map) {
        synchronized (this) {
            for (Map.Entry<String, String> me : map.entrySet()) {
                CLog.d(TAG, "merge " + me.getKey() + "->" + me.getValue());
                ContentValues cv = new ContentValues();
                cv.put("dataset", me.getValue());
                getDatabase().update("datasets", cv, "dataset = ?", new String[] {me.getKey()});
            }
        }
    }

    /**
     * Makes one app-server request. It returns false when the status is SUCCESS and true for any
     * other status, and logs only the success case.
     */
    private boolean notifyAppServer() {
        AppServerNotifyDataUploadTask request = new AppServerNotifyDataUploadTask(appContext);
        NetworkResultStatus status = request.makeRequest();
        if (status == NetworkResultStatus.SUCCESS) {
            CLog.i(TAG, "notifyBackendViaAppServer success");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Resolves the private fil and uploads directories and calls DriveDb so the database exists
     * before first use. The field keeps only the application context.
     */
    public TickBackendNotifier(Context context) {
        filDir = context.getDir("fil", Context.MODE_PRIVATE);
        uploadsDir = context.getDir("uploads", Context.MODE_PRIVATE);
        DriveDb.get(context);  // initialize the drive database
        appContext = context.getApplicationContext();
    }

    // returns the newest dataset by timestamp, or null if there is none
    public String getLastDriveDataset() {
        synchronized (this) {
            Cursor c = null;
            try {
                // Sorts by ts descending with a limit of 1, so the newest inserted dataset is
                // returned. When several rows share the top ts, SQLite may return any one of them.
                c = getDatabase().query("datasets", columns, null, null, null, null, "ts desc", "1");
                if (c.getCount() == 0) {
                    CLog.di(TAG, "getLastDriveDataset", "no trips");
                    return null;
                }
                // Moves from before-first onto the single row; column 0 holds the dataset name.
                c.moveToNext();
                String output = c.getString(0);
                CLog.di(TAG, "getLastDriveDataset", "driveId=" + StringUtils.getShortenedString(output));
                return output;
            } catch (Exception e) {
                CLog.e(TAG, "getLastDriveDataset", e);
                return null;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
    }

    /**
     * Deletes dataset rows that no longer have a file in the fil or uploads directory,
     * and optionally the corresponding drive.
     */
    public void syncDatasetsTable() {
        // Names present in either directory, reduced to base names by addFilenames.
        Set<String> all = new HashSet<>();

        addFilenames(all, filDir.listFiles(), "raw");
        addFilenames(all, uploadsDir.listFiles(), "upload");

        // remove rows without files
        final boolean deleteTripAfterUpload = InternalConfiguration.get(appContext).isDeleteTripAfterUpload();

        synchronized (this) {
            Cursor c = null;
            try {
                c = getDatabase().query("datasets", columns, null, null, null, null, null);
                while (c.moveToNext()) {
                    String dataset = c.getString(0);
                    String driveId = c.getString(1);
                    if (!all.contains(dataset)) {

                        // Deletes every row with this dataset name, so duplicate rows are all
                        // removed at their first match.
                        int rows = getDatabase().delete("datasets", "dataset = ?", new String[]{dataset});

                        CLog.i(TAG, "Deleted row, dataset=" + dataset + " driveId=" + driveId + " rows=" + rows);

                        // When the configuration asks for trips to be deleted after upload, the
                        // drive with this row's id is also removed from DriveDb.
                        if (deleteTripAfterUpload) {
                            DriveDb.get(appContext).delete(driveId);
                        }

                    } else {
                        CLog.v(TAG, "Keeping row, dataset=" + dataset + " driveId=" + driveId);
                    }
                }
            } catch (Exception e) {
                // Any exception ends the scan; rows not yet visited are left for the next call.
                CLog.e(TAG, "syncDatasetsTable", e);
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
    }


}
