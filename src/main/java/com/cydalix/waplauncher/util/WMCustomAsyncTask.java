package com.cydalix.waplauncher.util;

import android.app.Activity;
import android.app.Application;

import com.cydalix.waplauncher.WMApplication;

/**
 * A background task that outlives its screen's re-creation: while it runs, the application keeps
 * it under its activity, detaches it when the activity saves its state (onActivityDetached, the
 * activity is null) and attaches it to the new instance when that restores its state
 * (onActivityAttached).
 */
public abstract class WMCustomAsyncTask<Params, Progress, Result> extends WMAsyncTask<Params, Progress, Result> {

    protected Activity mActivity;

    private final WMApplication mApplication;

    public WMCustomAsyncTask(Activity activity) {
        mActivity = activity;
        Application application = activity.getApplication();
        mApplication = application instanceof WMApplication ? (WMApplication) application : null;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
        if (activity == null) {
            onActivityDetached();
        } else {
            onActivityAttached();
        }
    }

    protected void onActivityAttached() {
    }

    protected void onActivityDetached() {
    }

    @Override
    protected void onPreExecute() {
        if (mApplication != null) {
            mApplication.addTask(mActivity, this);
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (mApplication != null) {
            mApplication.removeTask(this);
        }
    }

    @Override
    protected void onCancelled() {
        if (mApplication != null) {
            mApplication.removeTask(this);
        }
    }
}
