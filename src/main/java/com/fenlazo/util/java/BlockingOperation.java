package com.fenlazo.util.java;

import java.util.concurrent.Semaphore;

public interface BlockingOperation {
  /**
   * The blocking operation that should be handled.
   */
  void runBlocking();
  
  /**
   * Called if the operation completes before the timeout.
   */
  void onSuccess();
  
  /**
   * Called when the timeout expires. Use the provided semaphore if after timeout you need to wait for the operation to complete.
   * @param semaphore 
   */
  void onTimeout(Semaphore semaphore);
}
