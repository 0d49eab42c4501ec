/*
 * Keeps the analytics tracker and settings provider given to its constructor in public final
 * fields. It adds no behaviour of its own and checks neither argument for null.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;

public final class SubscriptionCancellationViewModel extends ViewModel {
  public final AnalyticsTracker analytics;
  public final ApptentiveSettingsProvider clientConfigurationService;

  public SubscriptionCancellationViewModel(AnalyticsTracker analytics, ApptentiveSettingsProvider clientConfigurationService) {
    this.analytics = analytics;
    this.clientConfigurationService = clientConfigurationService;
  }
}
