package com.fenlazo.util.proxy;

import java.lang.reflect.Method;

/**
 * retry an inserted method if it throws a supplied exception.  back-off starting after AUTO_RETRY_BACKOFF_MILLIS, 
 * exponentially until MAX_AUTO_RETRY.
 */
public abstract class RetryingProxy<E> extends TransparentProxy<E>
{
  /**
   * Total attempts, counting the last one outside the loop: 3 gives 2 retried tries plus a final
   * one.
   */
  public static int MAX_AUTO_RETRY = 3;
  /**
   * amount of time to pause between retry attempts
   */
  public static int AUTO_RETRY_BACKOFF_MILLIS = 250;
  
  public abstract boolean shouldRetryThrowable(Throwable t);

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    // Only the final attempt after the loop, or one that fails once the thread is interrupted,
    // may throw a retryable exception to the caller.
    for (int i = 1; i < MAX_AUTO_RETRY; ++i) {
      try {
        return method.invoke(delegate, args);
      } catch (Exception e) {
        Throwable t = e.getCause();
        if (Thread.currentThread().isInterrupted() || !shouldRetryThrowable(t)) {
          throw t;
        } else {
          if (t.getCause() != null) {
            t.getCause();
          }
        }
      }
      sleep(i - 1);
    }
    try {
      return method.invoke(delegate, args);
    } catch ( Exception e) {
      throw e.getCause();
    }
  }

  /**
   * get the amount of time to sleep for this trial.  default implementation is 2^backoff_ct
   * @param backoff_ct trial number while retrying, starting at 0
   */
  protected void sleep(int backoff_ct) {
    // Delay doubles per trial: 250, 500, 1000 ms for counts 0, 1, 2.
    backoff_ct = 1 << backoff_ct;
    try { Thread.sleep(backoff_ct * AUTO_RETRY_BACKOFF_MILLIS);
    } catch(InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
