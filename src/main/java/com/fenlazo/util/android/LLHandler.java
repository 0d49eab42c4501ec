/*
 * Wraps an android Handler so that each postDelayedCancelPending call voids every task it posted
 * earlier. Each post is stamped with elapsedRealtime, and that stamp becomes lastCancelTime; when
 * a wrapped task runs, it proceeds only if its stamp is not older than the latest one.
 */
package com.fenlazo.util.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class LLHandler {
  
  
  public LLHandler() {
    handler = new Handler();
    lastCancelTime = Long.MIN_VALUE;
  }
  
  public LLHandler(Looper looper) {
    handler = new Handler(looper);
    lastCancelTime = Long.MIN_VALUE;
  }
  
  public void postDelayedCancelPending(Runnable runnable, long delayTime) {
    lastCancelTime = SystemClock.elapsedRealtime();
    DelayedRunnable delayedRunnable =  new DelayedRunnable(lastCancelTime, runnable);
    handler.postDelayed(delayedRunnable, delayTime);
  }
  
  public Handler getInternalHandler() {
    return handler;
  }
  
  class DelayedRunnable implements Runnable {

    private long postTime;
    private Runnable task;
    
    public DelayedRunnable(long postTime, Runnable task) {
      this.postTime = postTime;
      this.task = task;
    }
    
    @Override
    public void run() {

      // Uses >= so two posts within the same millisecond share a stamp and both run; work posted
      // straight through getInternalHandler bypasses this check.
      if (postTime >= lastCancelTime) {
        task.run();
      }
    }
  }
  
  private Handler handler;
  
  private long lastCancelTime;
}
