/*
 * Keeps one BufferedWriter open on a file under the external storage directory's wm folder, in
 * subPath or, when none is given, in a folder named after the application. The constructor
 * registers MediaStateReceiver and then calls initialize, which resolves and creates the folder
 * and either opens or only checks the file. writeln buffers lines and flushes every
 * flushAfterWrites_ writes. The receiver closes the writer on eject or unmount and calls
 * initialize again on mount, while shutdown also unregisters it.
 */
package com.fenlazo.util.android;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.fenlazo.util.debug.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * This is a basic class used for canning application debug logs to SD card.  It is basically a buffered writer to an SD card file.
 *
 * There is some logic here to deal with loss of the SD card, to ensure that we fail gracefully if there is some border condition
 * that causes the file to no longer be available for writing.
 *
 */
public class SdFile
{
    private String subPath = null;
    private String fileName = null;
    private File file = null;
    private BufferedWriter writer = null;
    /**
     * Read by writeln on every write. With 128, writes 1 to 127 stay buffered and the 128th
     * flushes; any value of 1 or less flushes on every write.
     */
    public int flushAfterWrites_ = 128;
    /**
     * Writes since the last flush; reset by flush and whenever initialize opens a new writer.
     */
    private int writeCount = 0;
    /**
     * When false, initialize only checks that the file exists and never opens a writer, so writeln
     * always throws.
     */
    private boolean writable;
    /**
     * initialize appends only when this is true and the file already exists.
     */
    private boolean append;
    private MediaStateReceiver mediaReceiver = null;

    
    /**
     * The receiver is registered before initialize, so a writable file that fails to open can
     * still be opened later by a mount broadcast.
     */
    public SdFile(String fileName, String subPath, boolean append, boolean writable)
    {
        this.subPath = subPath;
        this.fileName = fileName;
        this.append = append;
        this.writable = writable;

        // The receiver is registered only with an application context; shutdown() unregisters it
        // only if it was registered.
        if (FenlaZoApplication.getAppContext() != null)
        {
        	Log.i("Enabling receiving of SD card related intents");
	        mediaReceiver = new MediaStateReceiver();
	        IntentFilter filters = new IntentFilter();
	        filters.addAction(Intent.ACTION_MEDIA_EJECT);
	        filters.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
	        filters.addAction(Intent.ACTION_MEDIA_MOUNTED);
	        // Media broadcasts carry a file: URI for the mount point, so the filter needs this
	        // data scheme to match them.
	        filters.addDataScheme("file");	        
        	FenlaZoApplication.getAppContext().registerReceiver(mediaReceiver, filters);
        }
        else
        {
        	Log.w("Application context not properly initialized, will not enable receiving of SD card related intents");
        }

        initialize();
    }

    public SdFile(String fileName, int flushAfterWrites)
    {
        // Opens a non-append, writable SdFile that flushes after flushAfterWrites writes.
        this(fileName, false, true);
        flushAfterWrites_ = flushAfterWrites;
    }

    /**
     * Resolves to the (fileName, subPath, append) overload with no subPath, so the file is
     * appended to and is writable.
     */
    public SdFile(String fileName)
    {
        this(fileName, null, true);
    }


    /**
     * Appends, because the three-argument overload it calls passes append true.
     */
    public SdFile(String fileName, String subPath)
    {
        this(fileName, subPath, true);
    }
    
    
    public SdFile(String fileName, boolean append)
    {
        this(fileName, null, append, true);
    }
    
    public SdFile(String fileName, String subPath, boolean append)
    {
        this(fileName, subPath, append, true /*writable*/);
    }
    
    public SdFile(String fileName, boolean append, boolean writable)
    {
        this(fileName, null, append, writable);
    }
    
    public static String getSdAppPath()
    {
        return getSdAppPath(null);
    }

    
    /**
     * Returns only the folder path, or null when resolveSdFile fails; no directory is created.
     */
    public static String getSdAppPath(String subPath)
    {
        File file = resolveSdFile(subPath);
        return file != null ? file.getPath() : null;
    }

    
    /**
     * Builds the folder, not the file, as the external storage directory + "/wm/" + subPath, or
     * the application name when subPath is null or empty. Returns null after logging when there is
     * no application context, no WRITE_EXTERNAL_STORAGE grant, storage not in MEDIA_MOUNTED state,
     * or a missing storage directory.
     */
    private static File resolveSdFile(String subPath)
    {
        File file = null;
        if (FenlaZoApplication.getAppContext() != null)
        {
            if (FenlaZoApplication.getAppContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state))
                {
                    File dir = Environment.getExternalStorageDirectory();
                    if (dir.exists())
                    {
                        if (subPath == null || "".equals(subPath))
                        {
                            file = new File(dir.getPath() + "/wm/" + FenlaZoApplication.getName());
                        }
                        else
                        {
                            file = new File(dir.getPath() + "/wm/" + subPath);
                        }
                    }
                    else
                    {
                        Log.w("Directory for SD card does not exist, can not get file path for application on SD card: " +
                            dir.getPath());
                    }
                }
                else
                {
                    Log.w("SD card must be present and mounted with read/write access, can not get file path for application on SD card: " + state);
                }
            }
            else
            {
                Log.w("Do not have permission to write to the SD card, can not get file path for application on SD card");
            }
        }
        else
        {
        	Log.w("Application context not properly initialized, can not get file path for application on SD card");
        }
        return file;
    }

    public String getAbsolutePath()
    {
        return file != null ? file.getAbsolutePath() : null;
    }

    /**
     * Called by the constructor and again by MediaStateReceiver on mount. It logs failures instead
     * of throwing, leaving file null or the writer unset. With append false, a later mount reopens
     * the existing file and truncates it.
     */
    private void initialize()
    {
        try
        {
            // Local flag passed to FileWriter; true only when the file exists and the caller asked
            // to append, since a new file has nothing to keep.
            boolean append = false;
            File dir = resolveSdFile(subPath);
            if (dir != null)
            {
                // The mkdirs result is not checked; if the folder is missing, createNewFile throws
                // an IOException that is caught below.
                dir.mkdirs();

                file = new File(dir, fileName);
                if(writable)
                {
	                if (file.exists())
	                {
	                    if (this.append)
	                    {
	                        Log.i("File already exists, will append: " + file.getPath());
	                        append = true;
	                    }
	                    else
	                    {
	                        Log.i("File already exists, will overwrite: " + file.getPath());
	                    }
	                }
	                else if (!file.createNewFile())
	                {
	                    Log.w("Unable to create file: " + file.getPath());
	                    file = null;
	                }
    
	                if (file != null)
	                {
	                    writer = new BufferedWriter(new FileWriter(file, append));
	                    if (writer == null)
	                    {
	                        Log.w("Unable to open writer to file: " + file.getPath());
	                        file = null;
	                    }
	                    else
	                    {
	                        // keep the write count in sync with the number of writes done 
	                        // across file close/open boundaries
	                        // this isn't necessarily a bug not to reset the count, but is better
	                        // to ensure a full number of writes in the buffer after close/open
	                        writeCount = 0;
	                    }
	                }
                }
                else
                {
                    // Read-only mode opens nothing; file stays set only when it already exists,
                    // for use through open().
                    if (!file.exists())
                    {
                        Log.w("cannot open file " + file.getPath() + " for reading: it does not exist.");
                        file = null;
                    }
                }
            }
            else
            {
            	Log.w("Unable to initialize file " + fileName);
            }
        }
        catch (IOException e)
        {
            Log.w("Unable to initialize file " + fileName, e);
        }
    }

    /**
     * Returns the File without opening any stream; null when initialization failed.
     */
    public File open() {
        return file;
    }
    
    public String getFullPath()
    {
        return file != null ? file.getPath() : null;
    }

    /**
     * Reports only whether a writer is open, so a read-only SdFile, or one that was closed or lost
     * its card, returns false.
     */
    public boolean initialized()
    {
        return (null != writer);
    }

    /**
     * Throws once the writer is gone, for example after close or an eject broadcast, so callers
     * must handle a card that disappears.
     */
    public void writeln(String msg) throws IOException
    {
        if (writer == null)
        {
            // ' nice try.  You have to create and open the file before calling writeln()
            throw new IOException("Attempt to write to uninitialized SdFile");
        }

        writer.write(msg);

        // Passed to Writer.write(int), so a single newline character is written.
        byte separator = '\n';
        if(! msg.endsWith("\n") )
        {
            writer.write(separator);
        }

        if(++writeCount >= flushAfterWrites_)
        {
            flush();
        }
    }


    /**
     * IOExceptions are logged, not thrown; writeCount is reset only after a successful flush.
     */
    public void flush()
    {
        try
        {
            if( null != writer )
            {
                writer.flush();
                writeCount = 0;
            }
        }
        catch (IOException e)
        {
            Log.w("Exception caught flushing file writer", e);
        }
    }

    /**
     * Flushes first so buffered lines are not lost, then clears writer so later writeln calls
     * throw. file is kept, so the path getters still return it.
     */
    public void close()
    {
        if (writer != null)
        {
            flush();
            try
            {
                writer.close();
            }
            catch (IOException e)
            {
                Log.w("Exception caught closing file writer", e);
            }
            writer = null;
        }
    }


    /**
     * Use this to shutdown the SdFile.  Shutdown overall is distinct from close in that it unregisters
     * for notifications about the SD card.  The close() function on its own serves to release a file
     * handle when not in use.
     * 
     */
    public void shutdown()
    {
    	close();
    	
		// Once the receiver is unregistered, a later mount no longer reopens the file.
		if (FenlaZoApplication.getAppContext() != null && mediaReceiver != null)
		{
			Log.i("Disabling receiving of SD card related intents");
			FenlaZoApplication.getAppContext().unregisterReceiver(mediaReceiver);
			mediaReceiver = null;
		}
    }
    
    
    /**
     * Runs on the main thread and calls the enclosing SdFile's close and initialize. A mount
     * reopens only when no writer is open, so repeated mount broadcasts never open a second
     * writer. Any Throwable is caught and logged here.
     */
    class MediaStateReceiver extends BroadcastReceiver
    {
    	@Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {
                if (Intent.ACTION_MEDIA_EJECT.equals(intent.getAction()) ||
                	Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction()))
                {
                    Log.i("SD card ejected or unmounted, will stop logging");
                	close();
                }
                else if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction()))
                {
                    Log.i("SD card mounted, will start logging");
                    if (writer == null)
                    {
                        initialize();
                    }
                }
                else
                {
                    Log.w("Received unexpected (allegedy) SD card related broadcast intent: " + intent.getAction());
                }
            }
            catch (Throwable t)
            {
                Log.e("Caught exception in SD card receiver", t);
            }
        }	
    }
    
}
