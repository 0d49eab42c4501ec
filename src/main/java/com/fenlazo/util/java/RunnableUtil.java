/*
 * Runs a BlockingOperation on a worker thread while a supervising thread waits up to timeoutMS for
 * it and then calls onSuccess or onTimeout; the caller returns at once. A one-permit semaphore
 * signals completion: the supervisor holds the permit while the worker runs, and the worker's
 * release lets tryAcquire succeed.
 */
package com.fenlazo.util.java;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class RunnableUtil {
    
    public static void runBlockingOperation(final BlockingOperation operation, final long timeoutMS) {
        Thread workThread = new Thread() {
            public void run() {
                final Semaphore semaphore = new Semaphore(1);

                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        operation.runBlocking();
                        semaphore.release();
                    }
                };
                
                // take the only permit so that tryAcquire below waits for the operation to release it
                try {
					semaphore.acquire();
				} catch (InterruptedException e) {
				}
                thread.start();
                
                boolean acquired = false;
                try {
					acquired = semaphore.tryAcquire(timeoutMS, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
				}
                if (acquired) {
                	semaphore.release();
                	operation.onSuccess();
                } else {
                	// onTimeout receives the semaphore before the interrupt, so it can still wait
                	// for the worker's later release.
                	operation.onTimeout(semaphore);
                	if (thread.isAlive()) {
                		thread.interrupt();
                	}
                }
            }
        };
        workThread.start();
    }
}
