/*
 * Runs one background job per instance on a shared thread pool and reports its outcome through a
 * shared Handler. execute moves the task from PENDING to RUNNING, calls onPreExecute on the
 * caller's thread, stores the parameters on the worker and submits the FutureTask. The worker
 * lowers its thread priority and calls doInBackground. When the future completes, done posts a
 * result or cancel message, and the handler then calls finish, which calls onPostExecute, or
 * onCancelled on its own thread. publishProgress uses the same handler to reach onProgressUpdate,
 * and each instance can be executed only once.
 */
package com.fenlazo.finder.android.core.util;

import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.support.annotation.NonNull;
import android.util.Log;

import com.fenlazo.finder.android.core.manager.CrashManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Async Task running on its own thread pool with background thread priority.
 *
 */
public abstract class WMAsyncTask<Params, Progress, Result> {

    /**
     * Holds at most 10 waiting tasks; beyond 5 threads the pool only grows once this queue is
     * full.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public
        @NonNull
        Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "FMAsyncTask #" + threadNumber.getAndIncrement());
        }
    };

    private static final ThreadPoolExecutor executor;

    static {
        // Five core threads, up to 128 in all, extra threads ending after 10 idle seconds; with
        // 128 busy and 10 queued, a further execute throws RejectedExecutionException under the
        // default policy.
        executor = new ThreadPoolExecutor(5, 128, 10, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * first loads this class; every callback it dispatches runs on that thread.
     */
    private static final InternalHandler handler = new InternalHandler();

    /**
     * Volatile because execute, finish and getStatus can run on different threads.
     */
    private volatile Status status = Status.PENDING;

    private final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
        @Override
        public Result call() throws Exception {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // params is set by execute before submission, and handing the task to the executor
            // makes that write visible here.
            return doInBackground(params);
        }
    };

    private final FutureTask<Result> future = new FutureTask<Result>(worker) {
        @Override
        protected void done() {
            Result result = null;
            try {
                // get does not block here, since done runs only after the future has completed.
                result = get();
            } catch (InterruptedException e) {
                CrashManager.caught(e);
                Log.w("FMAsyncTask", e);
            } catch (ExecutionException e) {
                CrashManager.caught(e);
                // An exception from doInBackground is rethrown unchecked with its cause, and no
                // result message is posted on that path.
                throw new RuntimeException("An error occured while executing doInBackground()",
                                           e.getCause());
            } catch (CancellationException e) {
                CrashManager.caught(e);
                // Cancellation posts a message with a null data array and returns, so onCancelled
                // runs, finish is not called and status stays RUNNING.
                handler.obtainMessage(InternalHandler.MESSAGE_POST_CANCEL, new TaskMessage<>(WMAsyncTask.this, (Object[])null))
                       .sendToTarget();
                return;
            } catch (Throwable t) {
                CrashManager.caught(t);
                throw new RuntimeException("An error occured while executing doInBackground()",
                                           t);
            }

            handler.obtainMessage(InternalHandler.MESSAGE_POST_RESULT,
                                  new TaskMessage<>(WMAsyncTask.this, result)).sendToTarget();

        }
    };

    static class InternalHandler extends Handler {

        public static final int MESSAGE_POST_RESULT = 1;
        public static final int MESSAGE_POST_PROGRESS = 2;
        public static final int MESSAGE_POST_CANCEL = 3;

        @Override
        public void handleMessage(Message msg) {
            TaskMessage result = (TaskMessage) msg.obj;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    // The result was wrapped as a one-element varargs array, so data[0] holds it.
                    result.task.finish(result.data[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    if (result.task != null) {
                        // Passes the whole array given to publishProgress.
                        result.task.onProgressUpdate(result.data);
                    }
                    break;
                case MESSAGE_POST_CANCEL:
                    result.task.onCancelled();
                    break;
            }
        }
    }

    abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        /**
         * Written once by execute before the task is submitted.
         */
        Params[] params;
    }

    static class TaskMessage<Data> {
        final WMAsyncTask task;
        final Data[] data;

        TaskMessage(WMAsyncTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    public enum Status {
        PENDING, RUNNING, FINISHED,
    }

    public final Status getStatus() {
        return status;
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return future.isCancelled();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    public final Result get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    public final Result get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    public final WMAsyncTask<Params, Progress, Result> execute(Params... params) {
        // A second call throws whether the task is still running or already finished.
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new java.lang.IllegalStateException(
                            "Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new java.lang.IllegalStateException(
                            "Cannot execute task: the task has already been executed "
                                    + "(a task can be executed only once)");
            }
        }
        status = Status.RUNNING;

        // Runs on the calling thread before submission, so it completes before doInBackground
        // starts.
        onPreExecute();

        worker.params = params;
        executor.execute(future);

        return this;
    }

    protected final void publishProgress(Progress... values) {
        handler.obtainMessage(InternalHandler.MESSAGE_POST_PROGRESS,
                              new TaskMessage<>(this, values)).sendToTarget();
    }

    private void finish(Result result) {
        // onPostExecute gets null when isCancelled reports true; status turns FINISHED only after
        // the callback returns.
        onPostExecute(isCancelled() ? null : result);
        status = Status.FINISHED;
    }

}
