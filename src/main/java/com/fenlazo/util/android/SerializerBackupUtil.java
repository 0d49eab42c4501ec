/*
 * Saves Serializable values under string keys through Serializer.writeObject off the calling
 * thread, and reads them back through Serializer.readObject on the caller's thread. backupData and
 * QueueWriterTask share pendingQueue and the writerRunning flag.
 */
package com.fenlazo.util.android;

import android.content.Context;
import android.support.annotation.RequiresPermission;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Serializer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SerializerBackupUtil
{
    private Context context;
    private final BlockingQueue<BackupEntry> pendingQueue = new LinkedBlockingQueue<BackupEntry>();
    /**
     * True while a QueueWriterTask is running; set in backupData and cleared by the task, each
     * time under the lock on this object.
     */
    private boolean writerRunning;

    public SerializerBackupUtil(Context context)
    {
        this.context = context;
        // A background thread drains the queue while it holds entries, so writes happen in put order.
        // At most one such thread runs at a time, and it exits once the queue is empty.
    }
    
    public void backupData(String key, Serializable value) 
    {         
        try
        {
            pendingQueue.put(new BackupEntry(key, value));
            // The entry is queued before this check. The writer clears the flag under the same
            // lock only after its poll finds the queue empty, so an entry added after that poll
            // always sees the flag false and starts a new thread.
            synchronized (this)
            {
                if (!writerRunning)
                {
                    writerRunning = true;
                    new Thread(new QueueWriterTask()).start();
                }
            }
        }
        catch (InterruptedException e)
        {
            // The queue is unbounded, so put throws only when the calling thread is interrupted,
            // and the entry is then not queued.
            Log.e("Backup persistence queue full.", e);
        }
    }        
    
    
    /**
     * Reads through Serializer directly, so a value still waiting in the queue is not visible here
     * yet.
     */
    public <T> T restoreData(String key, Class<T> instanceClass)
            throws FileNotFoundException, ClassNotFoundException, IOException
    {
        return Serializer.readObject(context, key, instanceClass);
    }
    
    @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
    private void writeEntry(BackupEntry entry)
    {
        Serializer.writeObject(context, entry.value, entry.key);
    }
    
    static class BackupEntry
    {        
        BackupEntry(String key, Serializable value)
        {
            this.key = key;
            this.value = value;
        }

        public String key;
        public Serializable value;
    }
    
    class QueueWriterTask implements Runnable
    {
        @RequiresPermission(value = "android.permission.GET_ACCOUNTS")
        @Override
        public void run()
        {
            while (true)
            {
                BackupEntry entry;
                synchronized (SerializerBackupUtil.this)
                {
                    entry = pendingQueue.poll();
                    if (entry == null)
                    {
                        writerRunning = false;
                        return;
                    }
                }
                // Written outside the lock, so backupData can keep queueing while a slow write
                // runs.
                writeEntry(entry);
            }
        }
    }
}
