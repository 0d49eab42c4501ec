/*
 * Takes values from several Rx subscriptions of SubscriptionActivity and applies them to the
 * activity or its view model. Type 0 stores the legal URLs in the UI state, and type 2 shows the
 * progress dialog. Types 1, 3 and any other value treat the item as an error and pass it to
 * onError.
 */
package com.dallenia.safepath.family.core.activity.subscription;

import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.coroutines.flow.MutableStateFlow;

// One consumer class serves several subscriptions; type selects the handling
public final class SubscriptionConsumer implements Consumer<Object> {
  public final int type;
  public final SubscriptionActivity activity;

  public SubscriptionConsumer(final SubscriptionActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }

  /**
   * Every branch hides the progress dialog first. Types 1 and 3 only log at debug level; the rest
   * log at error level and open the error popup through showSubscriptionError.
   */
  public final void onError(final Throwable it) {
    switch (type) {
      case 1:
        activity.showProgressDialog(false);
        timber.log.Timber.d("Account refresh error " + it);
        return;
      case 3:
        activity.showProgressDialog(false);
        timber.log.Timber.d("Subscription info failed to be sent to server " + it);
        return;
      default:
        activity.showProgressDialog(false);
        timber.log.Timber.e(it);
        activity.getViewModel().showSubscriptionError();
        return;
    }
  }

  @Override
  public final void accept(final Object value) {
    switch (type) {
      case 0: {
        // Mask 1023 is 0x3FF, which sets the bits for price through showingSuccessPopup. Only the
        // two URLs change, as in setLegalDocuments.
        kotlin.Pair urls = (kotlin.Pair) value;
        SubscriptionViewModel viewModel = activity.getViewModel();
        MutableStateFlow uiState = viewModel.uiState;
        Object current;
        // Retry until the legal URLs are stored without a concurrent state change
        do {
          current = uiState.getValue();
        } while (!uiState.compareAndSet(current, SubscriptionUiState.copy((SubscriptionUiState) current, null, false, null, false, 0,
            null, (String) urls.getFirst(), (String) urls.getSecond(), 1023)));
        return;
      }
      case 1:
        onError((Throwable) value);
        return;
      case 2:
        // The dialog is shown only while activity.isResumed reads true; otherwise the item is
        // ignored.
        if (activity.isResumed.get()) {
          activity.showProgressDialog(true);
        }
        return;
      case 3:
        onError((Throwable) value);
        return;
      // The value must be a Throwable here, or the cast throws ClassCastException.
      default:
        onError((Throwable) value);
        return;
    }
  }
}
