// Stand-in for the Firebase messaging SDK's runnable of its named threads (the SDK is not served
// by the registry): kind 0 runs the task at background thread priority.
package com.google.android.datatransport.runtime;

import android.os.Process;

public final class q implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public q(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        runnable.run();
    }
}
