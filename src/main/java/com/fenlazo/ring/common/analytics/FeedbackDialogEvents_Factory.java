/*
 * Dagger factory whose get builds a new FeedbackDialogEvents on each call, so no instance is
 * shared.
 */
package com.fenlazo.ring.common.analytics;

import dagger.internal.Factory;

public final class FeedbackDialogEvents_Factory implements Factory<FeedbackDialogEvents> {
  @Override
  public FeedbackDialogEvents get() {
    return new FeedbackDialogEvents();
  }

  static {
    new FeedbackDialogEvents_Factory();
  }
}
