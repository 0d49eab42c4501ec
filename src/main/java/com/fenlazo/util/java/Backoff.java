package com.fenlazo.util.java;

import android.support.annotation.RequiresPermission;

import com.fenlazo.util.debug.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * This class lets you dispense retry-times taken from an exponential
 * distribution.
 * 
 */

public class Backoff {

  // keys are strings (url), retry state is separate for each key
  static private Map<String, RetryState> info = new HashMap<String, RetryState>();

  static public void init(String key) {
    synchronized (info) {
      if (info.containsKey(key)) {
        info.get(key).reset();
      } else {
        RetryState retryState = new RetryState();
        info.put(key, retryState);
      }
    }
  }

  static public void init(String key, int baseRetryTimeMS, int maxRetries, boolean firstRetryMinTime, boolean absoluteMaxRetries) {
    synchronized (info) {
      if (info.containsKey(key)) {
        info.remove(key);
      }
      RetryState retryState = new RetryState(baseRetryTimeMS, maxRetries, firstRetryMinTime, absoluteMaxRetries);
      info.put(key, retryState);
    }
  }
  
  /** return the suggested delay in milliseconds until the next retry for key. */  
  @RequiresPermission("android.permission.GET_ACCOUNTS")
  static public int getNextRetry(String key) {
    synchronized (info) {
      if (!info.containsKey(key)) {
        init(key);
      }
      
      RetryState retryState = info.get(key);
      Test.avouch(retryState != null, 
          "key " + key + " missing from backoff info map, but we should have just created it");
      
      return retryState.nextDelay();
    }
  }

  // this class holds state needed to dispense retry times
  static class RetryState {

    int retry;
    final int RETRY_TIME_BASE_MS;
    final int MAX_EFFECTIVE_RETRIES;
    final boolean FIRST_RETRY_MIN_TIME;
    final boolean ABSOLUTE_MAX_RETRIES;

    public RetryState() {
      this(Conf.getInt("RETRY_TIME_BASE_MS", 30000),
          Conf.getInt("MAX_EFFECTIVE_RETRIES", 8), 
          Conf.getBool("FIRST_RETRY_MIN_TIME", true), 
          Conf.getBool("ABSOLUTE_MAX_RETRIES", true)
      );
    }
    
    public RetryState(int retryTimeBaseMS, int maxEffectiveRetries, boolean firstRetryMinTime, boolean absoluteMaxRetries) {
      RETRY_TIME_BASE_MS = retryTimeBaseMS;
      MAX_EFFECTIVE_RETRIES = maxEffectiveRetries;
      FIRST_RETRY_MIN_TIME = firstRetryMinTime;
      ABSOLUTE_MAX_RETRIES = absoluteMaxRetries;
      retry = 0;
    }
    
    void reset() {
      retry = 0;
    }

    /**
     * return an integer, the number of milliseconds to wait until the next
     * retry.
     * the first interval is drawn uniformly between zero and RETRY_TIME_BASE_MS,
     * retry n (n >= 2) is drawn uniformly between RETRY_TIME_BASE_MS*2^(n-2)
     * and RETRY_TIME_BASE_MS*2^(n-1).
     * once the retry number exceeds MAX_EFFECTIVE_RETRIES (if non-zero):
     * if (ABSOLUTE_MAX_RETRIES == false):
     *    the retry number is capped at MAX_EFFECTIVE_RETRIES, so the
     *    interval does not grow any more.
     * else (if (ABSOLUTE_MAX_RETRIES == true)):
     *    -1 is returned.
     *
     * if FIRST_RETRY_MIN_TIME is true, the first retry already uses the
     * interval of the *second* retry.
     *
     */
    
    int nextDelay() {
      retry++;
      // this increment accounts for this being the first retry,
      // which idea FIRST_RETRY_MIN_TIME is supposed to get rid of,
      // which is achieved implicitly by bumping up the retry (add one),
      // so by the time we get to the exponential below,
      // we use the exponential for retry #2 instead of for retry #1.

      int nominalRetry = FIRST_RETRY_MIN_TIME? retry+1 : retry;

      if (MAX_EFFECTIVE_RETRIES != 0 && nominalRetry > MAX_EFFECTIVE_RETRIES) {
        if (ABSOLUTE_MAX_RETRIES) {
          return -1;
        } else {
          nominalRetry = MAX_EFFECTIVE_RETRIES;
        }
      }

      int lowerbound, upperbound;

      if (nominalRetry <= 1 ) {
        lowerbound = 0;
        upperbound = RETRY_TIME_BASE_MS;
      } else {
        lowerbound = RETRY_TIME_BASE_MS*(1<<(nominalRetry-2));
        upperbound = 2*lowerbound;
      }
      
      // Generate a random value within the bounds
      double randomDouble = Math.random();
      return (int)(randomDouble*(double)(upperbound - lowerbound)) + lowerbound;
    }
  }

}
