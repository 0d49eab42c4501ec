package com.mapbox.common;

import com.mapbox.bindgen.CleanerService;

/**
 * Generic cancelable.
 */
public class Cancelable {
  /**
   * Address of the native object; zero means there is no native side to clean up or cancel.
   */
  protected long peer;

  /**
   * Returning cancelable should be initialized with some peer value.
   * @param peer Pointer.
   */
  public Cancelable(long peer) {
    setPeer(peer);
  }

  /**
   * Deletes valid native object.
   * @param peer Pointer.
   */
  public static native void cleanNativePeer(long peer);

  private void setPeer(long peer) {
    this.peer = peer;
    // A zero peer is never registered, so the cleaner only ever frees a nonzero address.
    if (this.peer == 0) return;
    CleanerService.register(this,
            new com.mapbox.common.Cancelable.CancelablePeerCleaner(peer));
  }

  /**
   * Cancels a job.
   */
  public native void cancel();

  /**
   * Holds only the peer value and not the Cancelable, so the cleaner does not keep its owner
   * reachable.
   */
  public static class CancelablePeerCleaner implements Runnable {
    private long peer;

    public CancelablePeerCleaner(long peer) {
      this.peer = peer;
    }

    @Override
    public void run() {
      cleanNativePeer(peer);
    }
  }
}
