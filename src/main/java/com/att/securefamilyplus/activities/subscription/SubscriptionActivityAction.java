/*
 * Runs one of two progress-hiding steps on a subscription activity when an RxJava chain completes,
 * chosen by the type given at construction.
 */
package com.att.securefamilyplus.activities.subscription;

import io.reactivex.rxjava3.functions.Action;

public final class SubscriptionActivityAction implements Action {
  public final SubscriptionActivity activity;
  public final int type;

  public SubscriptionActivityAction(SubscriptionActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        SubscriptionActivity.hideProgressOnPurchaseSuccess(activity);
        return;
      // Any type other than 0 hides the progress shown during creation.
      default:
        SubscriptionActivity.hideProgressOnCreate(activity);
        return;
    }
  }
}
