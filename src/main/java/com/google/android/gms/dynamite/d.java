/*
 * Runs one of three thread behaviours chosen by the constructor through field a. The thread-group
 * constructor names the thread GmsDynamite, and run parks it at low priority until it is
 * interrupted. The two-argument constructor runs the supplied Runnable. The no-argument
 * constructor builds a daemon thread that loops under the okio.d.h lock and calls k() on each node
 * it picks.
 */
package com.google.android.gms.dynamite;

import android.os.Process;

public final class d extends Thread {
    public final int a;

    public d(Runnable runnable, String name) {
        super(runnable, name);
        this.a = 1;
    }

    public d(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.a = 0;
    }

    public d() {
        super("Okio Watchdog");
        this.a = 2;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // 19 is Android's lowest thread priority, so this idle thread yields to the
                // others.
                Process.setThreadPriority(19);
                // wait() needs this object's monitor, or it throws IllegalMonitorStateException.
                synchronized (this) {
                    try {
                        // Parks the thread until it is interrupted.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 2:
                // Watchdog loop: fires timed-out nodes and stops once the queue is empty.
                while (true) {
                    // An interrupt is swallowed and the loop tries again.
                    try {
                        okio.d.h.lock();
                        okio.d node;
                        try {
                            node = com.google.android.gms.iid.b.l();
                            // Matching okio.d.l clears that field before the thread exits.
                            if (node == okio.d.l) {
                                okio.d.l = null;
                                return;
                            }
                        } finally {
                            okio.d.h.unlock();
                        }
                        // k() runs after the lock is released, so the callback never holds it.
                        if (node != null) {
                            node.k();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            default:
                super.run();
                return;
        }
    }
}
