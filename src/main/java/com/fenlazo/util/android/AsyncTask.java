/*
 * Runs doInBackground on a new thread for each execute call. When an Activity was supplied, the
 * result then goes to onPostExecute or onCancelled on that activity's UI thread. Status moves from
 * PENDING to RUNNING in execute and to FINISHED in the UI-thread callback. cancel only sets a
 * flag, which the callback checks after the background work ends. Static counters log how many
 * background threads have started and finished across all instances.
 */
package com.fenlazo.util.android;

import android.app.Activity;

import com.fenlazo.util.debug.Log;

public abstract class AsyncTask<Params, Progress, Result> {
    private Activity activity;

    public AsyncTask() {
        Log.i("creating AsyncTask");
        Log.i("thread count/creates/destroys=" + threadCount+"/"+threadCreates+"/"+threadDestroys);
    }
    
    public AsyncTask(Activity activity) {
    	this();
        this.activity = activity;

    }
    // XXX async task should have a thread pool
    private static int threadCount = 0;
    private static int threadCreates = 0;
    private static int threadDestroys = 0;

    public static enum Status {
        PENDING,
        RUNNING,
        FINISHED
    };
    
    @SuppressWarnings("unchecked")
    public final Result get() {
        // Always returns null, so the result is only available through onPostExecute.
        return null;
    }
    
    private volatile Status status = Status.PENDING;
    public final Status getStatus() {
        return status;
    }
    
    protected void onPreExecute() {
        Log.i("onPreExecute");
    }
    
    protected void onPostExecute(Result result) {
        Log.i("onPostExecute");
    }
    
    private boolean cancelled = false;
    private volatile boolean backgroundDone = false;
    
    /**
     * Sets the flag only while doInBackground has not finished, and returns the flag's current
     * value. A call after the work finishes therefore returns false unless an earlier cancel
     * already succeeded.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
    	Log.i("cancel");
    	if (!backgroundDone){
    		cancelled = true;
    	} 
    	return cancelled;
    }
    
    protected void onCancelled(Result result) {
    	Log.i("onCancelled(result)");
        onCancelled();
    }

    protected void onCancelled() {
    	Log.i("onCancelled");
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    protected abstract Result doInBackground(Params... params);

    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        status = Status.RUNNING;
        onPreExecute();
        Runnable bg = new Runnable() {
                public void run() {
                    Log.i("bgthread: running");
                    threadStarted();
                    
                    // doInBackground runs to completion even after cancel; the flag is only
                    // consulted in the UI-thread callback that follows.
                    final Result result = doInBackground(params);
                    backgroundDone = true;
                    //XXX lost cancelled value, since cancel can be triggered anytime if !backgroundDone 
                    Log.i("bgthread: doInBackground done");

                    Runnable postExecute = new Runnable() {
                        public void run() {
                            Log.i("done=" + backgroundDone);
                            if (isCancelled()) 
                                onCancelled(null);
                            else
                                onPostExecute(result);
                            status = Status.FINISHED;
                        }
                    };
                    // Without an activity the result is dropped: neither callback runs and status
                    // stays RUNNING.
                    if (activity != null) {
                        activity.runOnUiThread(postExecute);
                        Log.i("bgthread: scheduled onPostExecute");

                    } else {
                        Log.e("XXX no-arg constructor is unsupported");
                    }
                    threadFinished();
                }
            };
        Thread thr = new Thread(bg);
        thr.start();
        // Returns null rather than this task, so calls cannot be chained on the result.
        return null;
    }

    /**
     * Synchronized on the class because threads from every instance update the same static
     * counters.
     */
    private static synchronized void threadStarted() {
        threadCreates++;
        threadCount++;
        Log.i("thread count/creates/destroys=" + threadCount+"/"+threadCreates+"/"+threadDestroys);
    }

    private static synchronized void threadFinished() {
        threadDestroys++;
        threadCount--;
        Log.i("thread count/creates/destroys=" + threadCount+"/"+threadCreates+"/"+threadDestroys);
    }
    
}
