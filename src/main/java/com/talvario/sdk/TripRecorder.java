/*
 * Records location points for drives into per-drive files in the app's private "pending"
 * directory. enqueueEvent hands a TripPoint to a queue that one lazily started thread drains,
 * writing each location as a JSON line to a file named after its drive id. When the drive id
 * changes or a null location arrives, the file is closed, thinned to about max_view_locations
 * lines and gzipped to driveId.gz, and the raw file is deleted. The current-drive fields are
 * touched only on that thread.
 */
package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.SimpleLocation;
import com.talvario.sdk.util.FileUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPOutputStream;

/**
 * This class performs the operations on the current drive file, including
 * writing, compressing and deleting it.
 */
class TripRecorder {
    private static final String NAME = "CurrentTripRecorder";

    private final LinkedBlockingQueue<TripPoint> eventQueue = new LinkedBlockingQueue<>();

    private String currentDriveId; //  defines whether currentFile is initialized or not
    private File currentFile; // accessed only on eventQueueThread
    private OutputStreamWriter currentWriter; // accessed only on eventQueueThread

    private final Context appContext;
    private File pendingDir; // cached pending dir
    /**
     * Started on the first enqueueEvent and never replaced; its loop ends only if the thread is
     * interrupted.
     */
    private Thread processorThread;

    private static TripRecorder instance = null;

    public static synchronized TripRecorder getInstance(Context context) {
        if (instance == null)
            instance = new TripRecorder(context);
        return instance;
    }

    private TripRecorder(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Synchronized because the processor thread and public callers such as deleteDrive can both
     * resolve the directory first.
     */
    private synchronized File getPendingDir() {
        if (pendingDir == null) {
            pendingDir = appContext.getDir("pending", Context.MODE_PRIVATE);
        }
        return pendingDir;
    }

    /**
     * FileOutputStream truncates any existing file for this drive id. If opening fails, both
     * fields are null, so writeLine drops points and closeCurrentDriveFile skips compression.
     */
    private void openCurrentDriveFile() {
        CLog.v(NAME, "openCurrentDriveFile");
        currentFile = new File(getPendingDir(), currentDriveId);
        try {
            currentWriter = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(currentFile)));
        } catch (FileNotFoundException e) {
            CLog.e(NAME, "Could not open current drive file", e);
            currentWriter = null;
            currentFile = null;
        }
    }

    private class TripEventProcessor implements Runnable {
        @Override
        public void run() {
            try {
                // Blocks on take and handles one point at a time, in arrival order.
                for (;;) {
                    TripPoint ev = eventQueue.take();
                    dispatchEvent(ev);
                }
            } catch (InterruptedException e) {
                CLog.w(NAME, "StateChangeProcessor interrupted");
            }
        }
    }


    /**
     * Points not yet taken by the processor are discarded before this one is added, so a backlog
     * does not build up.
     */
    public void enqueueEvent(TripPoint ev) {
        int size = eventQueue.size();
        if (size > 0) {
            CLog.w(NAME, "clearing queue, size=" + size);
            eventQueue.clear();
        }
        eventQueue.add(ev);
        synchronized (TripRecorder.this) {
            if (processorThread == null) {
                CLog.i(NAME, "Starting StateChangeProcessor");
                processorThread = new Thread(new TripEventProcessor(), "CurrentTripProcessor");
                processorThread.start();
            }
        }
    }


    private void dispatchEvent(TripPoint msg) {
        // Example: with drive "A" open, a point for "B" closes and compresses A, opens B and
        // writes the point. A null location for "B" instead closes A and leaves no drive open.
        if (currentDriveId == null || !currentDriveId.equals(msg.driveId)){
            closeCurrentDriveFile();
            if (msg.location == null) {
                // an end event for a drive that is not open opens no file
                currentDriveId = null;
                return;
            }
            currentDriveId = msg.driveId;
            openCurrentDriveFile();
        } else if (msg.location == null) {
            // a null location for the current drive closes it
            closeCurrentDriveFile();
            CLog.v(NAME, "Closed " + currentDriveId);
            currentDriveId = null;
            return;
        }
        SimpleLocation curLoc = msg.location;
        String json = GsonHelper.getGson().toJson(curLoc, SimpleLocation.class);
        writeLine(json);
    }

    /**
     * Flushes after each line so the file on disk holds every point written so far. Write errors
     * are logged and that point is lost.
     */
    private void writeLine(String line) {
        if (currentWriter != null) {
            try {
                currentWriter.write(line + "\n");
                currentWriter.flush();
            } catch (IOException e) {
                CLog.e(NAME, "writeToCurrentDriveFile", e);
            }
        }
    }

    /**
     * Reads the file twice: first to count lines, then to copy a subset into the gzip file.
     */
    private void compressCurrentDriveFile() throws IOException {
        CLog.v(NAME, "compressCurrentDriveFileWithFiltering");
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(currentFile)));
        String line = reader.readLine();
        int numLines = 0;
        while (line != null) {
            numLines++;
            line = reader.readLine();
        }
        reader.close();

        // Defaults to 250. skipTarget is the ratio only when the file holds more lines; otherwise
        // 1 keeps every line.
        int expectedLines = Sp.getPreferenceAsPositiveInteger(Sp.get(), 250, "max_view_locations", "250");
        // we always keep first and last point
        float skipTarget = 1.0f;
        if (numLines > expectedLines) {
            skipTarget = numLines * 1.0f / expectedLines;
        }

        reader = new BufferedReader(new InputStreamReader(new FileInputStream(currentFile)));
        File gzipFile = new File(getPendingDir(), currentDriveId + ".gz");
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(gzipFile))));
        line = reader.readLine();
        int lineIdx = 0;
        float target = 0f;
        while (line != null) {
            // Example: 600 lines with a limit of 250 give skipTarget 2.4. target advances only
            // when a line is written, so indices 0, 2, 4, 7, 9 … are kept, plus 599 as the last
            // line.
            if (lineIdx == 0 || lineIdx == numLines - 1 || lineIdx == Math.floor(target)) {
                writer.write(line + "\n");
                target += skipTarget;
            }
            lineIdx++;
            line = reader.readLine();
        }
        reader.close();
        writer.close();

        // now ditch uncompressed
        CLog.v(NAME, "compressCurrentDriveFileWithFiltering before=" + numLines + " after=" + lineIdx + " skip=" + skipTarget);
        // Reached only after the gzip stream is closed, so an exception earlier leaves the raw
        // file in place.
        currentFile.delete();
    }


    /**
     * Closing the writer first puts all buffered points on disk before compression reads the file.
     * currentDriveId is left for the caller to reset, because compression names the gzip after it.
     */
    private void closeCurrentDriveFile() {
        CLog.v(NAME, "closeCurrentDriveFile");
        try {
            if (currentWriter != null) {
                currentWriter.flush();
                currentWriter.close();
                compressCurrentDriveFile();
            }
        } catch (FileNotFoundException e) {
            CLog.w(NAME, "closeCurrentDriveFile " + e.getMessage());
        } catch (IOException e) {
            CLog.e(NAME, "closeCurrentDriveFile writer close", e);
        } finally {
            currentWriter = null;
            currentFile = null;
        }
    }

    public void clearPendingDir() {
        FileUtils.cleanDir(NAME, getPendingDir());
    }

    /**
     * Removes both the compressed and the raw file for the drive. A missing file just returns
     * false, and nothing is logged when neither existed.
     */
    public void deleteDrive(String driveId){
        File p = getPendingDir();
        final File comp = new File(p, driveId + ".gz");
        final boolean compDeleted = comp.delete();
        final File gzip = new File(p, driveId);
        final boolean gzipDeleted = gzip.delete();
        if (compDeleted || gzipDeleted){
            CLog.i(NAME, "delete driveId=" + driveId + " raw=" + gzipDeleted + " gzip=" + compDeleted);
        }
    }
}
