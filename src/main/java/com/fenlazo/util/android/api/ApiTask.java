package com.fenlazo.util.android.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Wrapper around AsyncTask that delivers its result to a Callback,
 * checks network availability before running and can limit how many
 * tasks of one class run at the same time.
 */
public abstract class ApiTask<Params,Progress,Result> {

	/**
	 * Set by passError from doInBackground; when non-null, onPostExecute reports it as a failure
	 * instead of passing the result.
	 */
	protected Exception errorToPass = null;

	public void setListener(ApiTaskListener listener) {
		this.listener = listener;
	}

	protected boolean assignedCallback = false;

	/**
	 * name is used to coalesce multiple requests for the same
	 * thing into one task. We gather callbacks and notify
	 * all of the requesters when the one request completes
	 */
	protected ApiTaskListener listener;
	public String name;

	protected DelegateAsyncTask delegateAsyncTask; // our delegate
	protected WeakReference<Activity> exec_activity;

	public String getName() {
		return name;
	}

    // one task manager per ApiTask subclass
    static Map<Class, ApiTaskManager> taskManagers = new HashMap<>();

    private static Method executeOnExecutorMethod; // for executeOnExecutor
    private static Executor threadPoolExecutor; // default from AsyncTask

    static {
        // executeOnExecutor and THREAD_POOL_EXECUTOR are looked up by reflection; if either is
        // absent the plain execute() path is used.
        for (Method m : AsyncTask.class.getMethods()) {
            if (m.getName().equals("executeOnExecutor")) {
                executeOnExecutorMethod = m;
            }
        }
        try { // get field value from THREAD_POOL_EXECUTOR
            threadPoolExecutor = (Executor) AsyncTask.class.getField("THREAD_POOL_EXECUTOR").get(null);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        // the executor itself is chosen for each call in reallyExecute()
        if (Conf.getBool("USE_THREAD_PER_TASK", false)) {
            if (executeOnExecutorMethod != null) {
            }
        } else if (Conf.getBool("USE_THREAD_POOL_EXECUTOR", false)) {
            if (threadPoolExecutor != null && executeOnExecutorMethod != null) {
            }
        }
    }

    public ApiTask(Activity activity) {
        this.exec_activity = new WeakReference(activity);
        this.delegateAsyncTask = new DelegateAsyncTask();
    }

	private WeakReference<Callback<Result>> weakCallback = null;
	private Callback<Result> callback = null;
	/**
	 * A null callback leaves any earlier callback fields in place but clears assignedCallback. A
	 * weak callback does not clear an earlier strong one, yet getCallback prefers the weak one.
	 */
	public void setCallback(Callback<Result> callback) {
		if (callback != null) {
			if (callback.referenceWeakly())
				this.weakCallback = new WeakReference<Callback<Result>>(callback);
			else {
				this.callback = callback;
				this.weakCallback = null;
			}
		}
		this.assignedCallback = (callback != null);
	}

	public ApiTask(Callback<Result> callback) {
		this((Activity) null);
		this.setCallback(callback);
	}

	/**
	 * Limit passed as maxThreads to the constructor below.
	 *
	 * If maxThreads > 0, then the limiter is enabled. At most
	 * maxThreads tasks of this class run simultaneously;
	 * further tasks wait in the ApiTaskManager of this class
	 * and are started as running tasks complete.
	 *
	 * If maxThreads <= 0, the limiter is not enabled.
	 */
	int managerLimit = -1;
	/**
	 * Only the first instance of a class with a positive limit creates its manager, so later
	 * limits for the same class are ignored.
	 */
	public ApiTask(Callback<Result> callback, int maxThreads) {
		this(callback);
		managerLimit = maxThreads;
		createTaskManager();
	}


	protected void createTaskManager() {
		if (managerLimit > 0)
			if (taskManagers.get(this.getClass()) == null)
				taskManagers.put(this.getClass(), new ApiTaskManager(managerLimit));
	}

	/**
	 * Runs on every termination path (success, error, cancel, no network) so the manager frees a
	 * slot and the listener drops the name.
	 */
	protected void notifyCompleted() {
		ApiTaskManager finisher;
		if ((finisher = taskManagers.get(this.getClass())) != null) {
			finisher.taskCompleted(this);
		}
		if (listener != null)
			listener.taskFinished(this);
	}

	public Exception getNoNetworkConnection() {
		return new NoNetworkConnection();
	}

	private boolean finishOnNoNetwork = false;
	public void setFinishIfNoNetwork(boolean finish) {
		finishOnNoNetwork = finish;
	}

	public ApiTask(Activity activity, boolean finishOnNoNetwork) {
		this(activity);
		this.finishOnNoNetwork = finishOnNoNetwork;
	}

	/**
	 * If a limit was set and execute is called with zero args, the task
	 * is handed to the ApiTaskManager of this class, which starts it when
	 * a spot becomes available.
	 *
	 * Otherwise the task is executed right away.
	 */
	public ApiTask<Params,Progress,Result> execute(Params... params) {
		// AsyncTask must be started from the main thread, and the manager and listener maps are
		// touched here without locking.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new RuntimeException("execute must be called from the UI thread");
		}

		// Only zero-argument calls are queued, because ApiTaskManager restarts tasks with no
		// params.
		if (managerLimit > 0 && params.length == 0) {
			ApiTaskManager manager = taskManagers.get(this.getClass());
			if (manager == null) {
				Log.e("we're missing an ApiTaskManager for type " + this.getClass());
			} else
				manager.startTask(this);

			return this;
		}

		return reallyExecute(params);
	}

    class ThreadPerTaskExecutor implements Executor {
        public void execute(Runnable r) {
            new Thread(r).start();
        }
    }

	/**
	 * With no network the task never runs: the error is reported and completion is signalled at
	 * once, and null is returned.
	 */
	public ApiTask<Params,Progress,Result> reallyExecute(Params... params) {
		if (!Conf.getBool("API_TASK_IGNORE_NO_NETWORK", false) && !isNetworkAvailable(FenlaZoApplication.getAppContext())) {
			reportError(getNoNetworkConnection());
			notifyCompleted();
			return null;
		}

        Executor threadPool = null;
        if (Conf.getBool("USE_THREAD_PER_TASK", false)) {
            // do it using a new thread each time (see Executor interface above)
            if (executeOnExecutorMethod != null) {
                threadPool = new ThreadPerTaskExecutor();
            }
        } else if (Conf.getBool("USE_THREAD_POOL_EXECUTOR", false)) {
            // use official threadPoolExecutor object
            if (threadPoolExecutor != null && executeOnExecutorMethod != null) {
                threadPool = threadPoolExecutor;
            }
        } // else leave threadPool null to use default behavior of execute()

		// A task cancelled before it started is not executed and null is returned.
		if (!isCancelled()) {
            if (threadPool == null) {
                delegateAsyncTask.execute(params);
            } else {
                try {
                    // Reflection failures are reported as errors and completion is signalled.
                    executeOnExecutorMethod.invoke(delegateAsyncTask, (threadPool), params);
                } catch (IllegalAccessException e) {
                    reportError(e);
                    notifyCompleted();
                } catch (InvocationTargetException e) {
                    reportError(e);
                    notifyCompleted();
                }
            }
			return this;
		}
		return null;
	}


	/**
	 * AsyncTask that forwards its work and callbacks to the enclosing ApiTask.
	 */
	public class DelegateAsyncTask extends AsyncTask<Params,Progress,Result> {

		// All of this stuff is simply passing its arguments up to the outer
		// class

		protected DelegateAsyncTask() {
		}

		@Override
		protected void onPreExecute() {
			ApiTask.this.onPreExecute();
		}

		@Override
		protected Result doInBackground(Params... params) {
			return ApiTask.this.doInBackground(params);
		}

		@Override
		protected void onProgressUpdate(Progress... progress) {
			ApiTask.this.onProgressUpdate(progress);
		}

		protected void myPublishProgress(Progress... progress) {
			publishProgress(progress);
		}

		@Override
		protected void onPostExecute(Result result) {
			ApiTask.this.onPostExecute(result);
		}

		@Override
		protected void onCancelled(Result result) {
			ApiTask.this.onCancelled(result);
		}

		@Override
		protected void onCancelled() {
			ApiTask.this.onCancelled();
		}
	}


	protected void onPreExecute() {
	}

	protected abstract Result doInBackground(Params... params);

	protected void onProgressUpdate(Progress... progress) {
	}

	/**
	 * Callback code that touches a dismissed window can throw; only those two known messages are
	 * dropped, anything else is rethrown. notifyCompleted is reached only if no exception escapes.
	 */
	protected void onPostExecute(Result result) {

		try {
			if (errorToPass == null)
				passSuccess(result);
			else
				reportError(errorToPass);
		} catch (IllegalArgumentException e) {
            if ("View not attached to window manager".equals(e.getMessage())) {
                // the view is no longer attached, so this callback is dropped.
                Log.w("dropping callback to detached view: " + e);
            } else throw e;
		} catch (WindowManager.BadTokenException e) {
            if (e.getMessage().contains("Unable to add window -- token")) {
                // the window went away while a dialog was being added.
                Log.w("dropping callback to bad window: " + e);
            } else throw e;
        }

		notifyCompleted();
	}

	protected void onCancelled(Result result) {
		Callback<Result> cb = getCallback();
		if (cb != null)
			cb.cancelled();

		notifyCompleted();
	}

	protected void onCancelled() {
		onCancelled(null);
	}

	/**
	 * Cancellation goes through the delegate, so onCancelled rather than onPostExecute is called
	 * afterwards.
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return delegateAsyncTask.cancel(mayInterruptIfRunning);
	}

	public final boolean isCancelled () {
		return delegateAsyncTask.isCancelled();
	}

	public final boolean isFinished() {
		return getStatus() == AsyncTask.Status.FINISHED;
	}

	public final Result get() throws InterruptedException, ExecutionException {
		return delegateAsyncTask.get();
	}

	public final AsyncTask.Status getStatus() {
		return delegateAsyncTask.getStatus();
	}


	public final void publishProgress(Progress... progress) {
		delegateAsyncTask.myPublishProgress(progress);
	}

	/**
	 * Returns whether an active network is connected or connecting.
	 */
	public static boolean isNetworkAvailable(Context act) {
		ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return (ni != null && ni.isConnectedOrConnecting());
	}


	/**
	 * A weak callback returns null once it has been collected, and the result is then dropped.
	 */
	protected Callback<Result> getCallback() {
		if (weakCallback != null)
			return weakCallback.get();
		else if (callback != null)
			return callback;
		else
			return null;
	}


	public void passSuccess(Result result) {
		Callback<Result> cb = getCallback();
		if (cb != null)
			cb.success(result);
		else if (assignedCallback) {
		}
	}

	/**
	 * Records the error for onPostExecute instead of throwing from the background thread.
	 */
	public void passError(Exception e) {
		this.errorToPass = e;
	}

	private void reportError(Exception e) {
		showActivityError(e);
		Callback<Result> cb = getCallback();
		if (cb != null)
			cb.failure(e);
		else if (assignedCallback) {
		}
	}

	// Finishes the executing Activity; passed to showModalError
	// when finishOnNoNetwork is set.
	private final View.OnClickListener finishClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (exec_activity.get() != null)
				exec_activity.get().finish();
		}
	};
	/**
	 * Looks up showModalError(Exception, OnClickListener) on the Activity by reflection;
	 * Activities without it show nothing.
	 */
	private void showActivityError(Exception e) {
		if (exec_activity.get() == null)
			return;

		View.OnClickListener listener = (finishOnNoNetwork) ? finishClickListener : null;

		// pass the exception to the Activity's showModalError method, if it has one
		try {
			Method m = exec_activity.get().getClass().
					getMethod("showModalError", Exception.class, View.OnClickListener.class);
			m.invoke(exec_activity.get(), new Object[] { e, listener });
		} catch (NoSuchMethodException e1) {
		} catch (IllegalAccessException e1) {
		} catch (InvocationTargetException e1) {
		}
	}

}
