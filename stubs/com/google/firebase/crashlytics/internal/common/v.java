// Stand-in for Firebase Crashlytics' background runnable (Crashlytics is not served by the
// registry): runs the task at background thread priority.
package com.google.firebase.crashlytics.internal.common;

import android.os.Process;

public final class v implements Runnable {
    public final Runnable runnable;

    public v(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
