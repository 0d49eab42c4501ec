/*
 * Runs one of three static SubscriptionActivity callbacks for the activity it was built with.
 */
package com.dallenia.safepath.family.core.activity.subscription;

import io.reactivex.rxjava3.functions.Action;

// One action class serves several completions; type selects which activity callback runs
public final class SubscriptionCompletionAction implements Action {
  public final int type;
  public final SubscriptionActivity activity;

  public SubscriptionCompletionAction(final SubscriptionActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // 0 runs onAccountRefreshed and 1 runs onSubscriptionInfoSent. Every other value, negatives
    // included, runs onSubscriptionCompleted.
    switch (type) {
      case 0:
        SubscriptionActivity.onAccountRefreshed(activity);
        return;
      case 1:
        SubscriptionActivity.onSubscriptionInfoSent(activity);
        return;
      default:
        SubscriptionActivity.onSubscriptionCompleted(activity);
        return;
    }
  }
}
