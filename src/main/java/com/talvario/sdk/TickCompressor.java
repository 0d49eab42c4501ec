/*
 * Compresses finished tick data files from the fil directory into bzip2 files in the uploads
 * directory. compressPending first checks up to three times, a second apart, that the newest file
 * is not the newest recorded dataset, and then leaves that newest file out. With a positive size
 * limit it joins the other files, separated by newlines, into outputs that are closed once their
 * uncompressed input reaches the limit. It then deletes the sources and tells TickBackendNotifier
 * which output each source went into. If the limit is not positive, or the bulk path throws,
 * fallbackCompress compresses each file on its own.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.talvario.sdk.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TickCompressor {
    private final TickBackendNotifier tickBackendNotifier;
    private final File filDir;
    private final File uploadsDir;
    /**
     * Uncompressed byte count at which a bulk output is closed and a new one started; zero or a
     * negative value turns bulk mode off.
     */
    private final long maxUploadSizeBytes_;

    public TickCompressor(
            TickBackendNotifier tickBackendNotifier, File filDir,
            File uploadsDir, long maxUploadSizeBytes)
    {
        this.tickBackendNotifier = tickBackendNotifier;
        this.filDir = filDir;
        this.uploadsDir = uploadsDir;
        this.maxUploadSizeBytes_ = maxUploadSizeBytes;
    }

    /**
     * Each file gets up to three attempts, one second apart. The source is deleted once an attempt
     * succeeded; after three failed attempts it stays for the next run. An interrupt while waiting
     * between attempts stops the fallback, leaving this and the remaining sources in place.
     */
    private void fallbackCompress(List<UploadFile> uploadFiles) {
        CLog.i("TickCompressor", "fallback: start");
        for (UploadFile uploadFile : uploadFiles) {
            try {
                for (int ii = 0; ii < 3; ++ii) {
                    // up to three attempts per file
                    if (compressOneFile(uploadFile.file)) {
                        CLog.i("TickCompressor", "compressAndMoveOneFile OK file=" + uploadFile.file.getName());
                        // An empty source also reports success from compressOneFile, so it is
                        // deleted here with no output written.
                        uploadFile.file.delete();
                        break;
                    } else {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            CLog.e("TickCompressor", "fallback", e);
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                // Any other exception on one file is logged, and the loop moves on to the next
                // file.
                CLog.e("TickCompressor", "fallback", e);
            }
        }
        CLog.v("TickCompressor", "fallback: end");
    }

    /** @return true on success */
    private boolean compressOneFile(File file) {
        try {
            // An empty input produces no output file and counts as success.
            if (file.length() == 0) {
                CLog.d("TickCompressor", "skipping empty filter engine file " + file.getName());
                return true;
            }
            // The output keeps the source name plus .bz2, so UploadFile parses the same timestamp
            // from it. An existing output with that name is overwritten.
            File outputFile = new File(uploadsDir, file.getName() + ".bz2");
            FileOutputStream out = new FileOutputStream(outputFile);
            BufferedInputStream in = null;
            boolean ok = false;
            try {
                // this writes the "BZ" magic
                out.write("BZ".getBytes());

                in = new BufferedInputStream(new FileInputStream(file));
                // With a 3-byte buffer, each chunk larger than that goes straight through to the
                // bzip2 stream.
                BufferedOutputStream zipStream =
                        new BufferedOutputStream(new org.apache.tools.bzip2.CBZip2OutputStream(out), 3);
                byte[] bb = new byte[65536];
                while (true) {
                    int count = in.read(bb);
                    if (count <= 0) {
                        break;
                    }
                    zipStream.write(bb, 0, count);
                }
                // Closing finishes the compressor and closes the file stream under it. ok turns
                // true only after this, so any failure before it discards the partial .bz2.
                zipStream.close();
                ok = true;
            } finally {
                if (in != null) {
                    try { in.close(); } catch (IOException ignored) { }
                }
                if (!ok) {
                    discardOutput(out, outputFile);
                }
            }

            return true;
        } catch (FileNotFoundException e) {
            CLog.e("TickCompressor", "FileNotFoundException reading file " + file.getName(), e);
        } catch (IOException e) {
            CLog.e("TickCompressor", "IOException compressing file " + file.getName(), e);
        }
        return false;
    }

    private void trace(@NonNull String msg) {
        // intentionally does nothing
    }

    /** Compresses all pending files in the fil directory except the newest one.
     *  @return true if the compress task finished, false if it aborted early
     */
    public boolean compressPending() {
        ArrayList<UploadFile> uploadFiles = new ArrayList<>();


        // wait for TickFilterEngine to be ready
        for(int ii=0; ii<3; ++ii) {
            File[] files = filDir.listFiles();
            trace("run: before compression");
            // listFiles returns null when fil is missing or cannot be listed. With nothing to
            // compress, the task reports an early stop.
            if (files == null) {
                CLog.w("TickCompressor", "FIL dir is null");
                return false;
            }
            if (files.length == 0) {
                CLog.w("TickCompressor", "FIL dir is empty");
                return false;
            }
            uploadFiles.clear();
            for (File file : files) {
                UploadFile uploadFile = UploadFile.fromFile(file, "TickCompressor");
                if (uploadFile == null) {
                    CLog.e("TickCompressor", "Failed to include " + file.getName() + ", deleting");
                    // Files that fail the UploadFile checks, such as a name that is not a number,
                    // are deleted rather than retried.
                    file.delete();
                    continue;
                }

                uploadFiles.add(uploadFile);
            }

            if (uploadFiles.size() == 0) {
                CLog.w("TickCompressor", "FIL dir: no files left to compress");
                return false;
            }

            // last file is active (FilterEngine may still be writing to it)
            Collections.sort(uploadFiles);
            UploadFile lastFile = uploadFiles.get(uploadFiles.size() - 1);
            String dataset = tickBackendNotifier.getLastDriveDataset();
            // For example, with files 100, 200 and 300 and newest dataset "300", file 300 may
            // still be in use, so the pass waits. If the newest dataset is "200" or null, the loop
            // exits.
            if (dataset != null && lastFile.file.getName().equals(dataset)) {
                if (ii == 2) {
                    CLog.w("TickCompressor", "waitForFilterEngine, not ready " + FileUtils.getDirList(filDir));
                    return false;
                } else {
                    CLog.v("TickCompressor", "waitForFilterEngine, not ready i=" + ii);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    CLog.e("TickCompressor", "run", e);
                    Thread.currentThread().interrupt();
                    return false;
                }
            } else {
                CLog.v("TickCompressor", "waitForFilterEngine, ready i=" + ii);
                break;
            }
        }
        // done waiting for TickFilterEngine; skip the newest file

        uploadFiles.remove(uploadFiles.size() - 1);

        if (maxUploadSizeBytes_ > 0) {
            // combine and compress the files into bulk uploads
            File outputFile = null;
            BufferedOutputStream zipStream = null;
            try {
                Map<String, String> datasets = new HashMap<>();
                long totalLen = 0;
                String oldname = null;
                for (UploadFile uploadFile : uploadFiles) {
                    // A new output is opened for the first file and after each size split. It is
                    // named after the first source it holds, and oldname keeps that name for the
                    // mapping.
                    if ((zipStream == null) ) {
                        oldname = uploadFile.file.getName();
                        outputFile = new File(uploadsDir, uploadFile.file.getName() + ".bz2");

                        FileOutputStream out = new FileOutputStream(outputFile);

                        try {
                            // this writes the "BZ" magic
                            out.write("BZ".getBytes());

                            zipStream = new BufferedOutputStream(new org.apache.tools.bzip2.CBZip2OutputStream(out), 3);
                        } catch (IOException e) {
                            // If the header write or the compressor setup fails, the new output is
                            // closed and deleted before the exception reaches the bulk catch.
                            discardOutput(out, outputFile);
                            throw e;
                        }
                        totalLen = 0;
                        CLog.d("TickCompressor", "opened output file " + outputFile.getName());
                    }
                    else {
                        // write new line between entries
                        byte[] nl = "\n".getBytes();
                        // The separator counts toward totalLen like file data.
                        totalLen += nl.length;
                        zipStream.write(nl);
                    }

                    byte[] bb = new byte[65536];
                    BufferedInputStream in = new BufferedInputStream(new FileInputStream(uploadFile.file));
                    try {
                        while (true) {
                            int count = in.read(bb);
                            if (count <= 0) {
                                break;
                            }
                            // totalLen counts uncompressed bytes, so the limit bounds input size,
                            // not .bz2 size.
                            totalLen += count;
                            zipStream.write(bb, 0, count);
                        }
                    } finally {
                        in.close();
                    }
                    String msg = "Wrote " + uploadFile.file + " to " + oldname + " total=" + totalLen;
                    CLog.d("TickCompressor", msg);
                    // Maps each source name to its output's base name; for example, 200 maps to
                    // 100 when 200 was appended to 100.bz2, and the first file of an output maps
                    // to itself.
                    datasets.put(uploadFile.file.getName(), oldname);

                    // split the output once it reaches the threshold
                    if ( totalLen >= maxUploadSizeBytes_ ) {
                        CLog.d("TickCompressor", "closed output file " + oldname + " in loop");
                        zipStream.close();
                        zipStream = null;
                    }
                } // loop over all the files queued for upload

                if ( zipStream != null ) {
                    CLog.d("TickCompressor", "closed output file " + oldname + " outside loop");
                    zipStream.close();
                    zipStream = null;
                }

                // in any event, delete all the uploadFiles after we've merged the datasets
                for (UploadFile uploadFile : uploadFiles) {
                    uploadFile.file.delete();
                }

                // Renames dataset rows to the output they were merged into, so syncDatasetsTable
                // still finds a matching file in uploads.
                tickBackendNotifier.mergeDatasets(datasets);
                return true;
            } catch (Exception e) {
                // Only the output open at the time is discarded here. Outputs closed earlier stay
                // in uploads, and fallbackCompress then handles every source on its own.
                CLog.e("TickCompressor", "bulk", e);
                if (zipStream != null) {
                    discardOutput(zipStream, outputFile);
                }
            }
        } // maxUploadSizeBytes_ > 0


        // Reached when bulk mode is off or when the bulk path threw.
        fallbackCompress(uploadFiles);
        trace("run: after compression");
        return true;
    }

    /** Closes a partly written output quietly and deletes its file. */
    private static void discardOutput(java.io.Closeable stream, File file) {
        try { stream.close(); } catch (IOException ignored) { }
        file.delete();
    }

}
