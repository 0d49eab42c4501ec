/*
 * Runs a thread that drains a shared Vector of Task2 objects. Under the vector's lock it removes
 * the head element or waits for a submitter's notify, then runs the job outside the lock so other
 * workers can take tasks meanwhile. Several workers may share one vector, and removing under the
 * lock gives each element to a single worker.
 */
package com.dalvarel.MyConveyor.core;

import java.util.Vector;

public final class QueueWorker extends Thread {

    public final Vector queue;

    public QueueWorker(final Vector queue) {

        this.running = true;

        this.queue = queue;
        setPriority(Thread.NORM_PRIORITY);
    }

    @Override
    public final void run() {
        Task2 task = null;
        while (running) {
            synchronized (this.queue) {
                if (queue.size() > 0) {
                    task = (Task2) queue.firstElement();
                    queue.removeElementAt(0);
                } else {
                    try {
                        queue.wait();
                        // Re-checks the size after waking, since another worker may already have
                        // taken the element.
                        continue;
                    } catch (InterruptedException e) {
                    }
                }
            }
            if (task != null) {
                try {
                    task.getJob().run();
                } catch (RuntimeException e) {
                    // A failing job must not stop this worker from serving the rest of the queue.
                }
            }
        }
    }

    public final boolean running;

}
