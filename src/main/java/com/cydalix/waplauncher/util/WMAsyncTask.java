package com.cydalix.waplauncher.util;

import android.os.AsyncTask;

/**
 * The base of the Finder screens' background tasks: an {@link AsyncTask} (work in the background,
 * results and progress on the main thread).
 */
public abstract class WMAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
