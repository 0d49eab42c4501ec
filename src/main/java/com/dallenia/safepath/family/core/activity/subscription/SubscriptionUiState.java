/*
 * Snapshot of the subscription screen with final fields: plan price, period, name, trial settings,
 * features, four Compose MutableState flags for the button and popups, and the privacy and terms
 * URLs. Updates build a new instance through copy, whose bit mask chooses, field by field, between
 * the old value and an argument. The view model swaps the new instance into a MutableStateFlow
 * with compareAndSet. equals, hashCode and toString cover every field, so a copy whose fields all
 * match counts as no change to the flow.
 */
package com.dallenia.safepath.family.core.activity.subscription;

import androidx.compose.runtime.MutableState;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class SubscriptionUiState {
  public final String price;
  public final boolean isMonthly;
  public final String name;
  public final boolean isTrialEnabled;
  /**
   * SubscriptionViewModel's initial state puts -1 here, with empty strings and an empty feature
   * list elsewhere.
   */
  public final int trialDuration;
  public final List features;
  /**
   * These holders are mutable: showSubscriptionError flips showingErrorPopup in place, without a
   * new snapshot or a flow update.
   */
  public final MutableState<Boolean> subscriptionButtonEnabled;
  public final MutableState<Boolean> showingCancelPopup;
  public final MutableState<Boolean> showingErrorPopup;
  public final MutableState<Boolean> showingSuccessPopup;
  public final String privacyPolicyUrl;
  public final String termsAndConditionsUrl;

  /**
   * Stores each argument as given, with no null checks; the features list is kept by reference.
   */
  public SubscriptionUiState(
      final String price,
      final boolean isMonthly,
      final String name,
      final boolean isTrialEnabled,
      final int trialDuration,
      final List features,
      final MutableState<Boolean> subscriptionButtonEnabled,
      final MutableState<Boolean> showingCancelPopup,
      final MutableState<Boolean> showingErrorPopup,
      final MutableState<Boolean> showingSuccessPopup,
      final String privacyPolicyUrl,
      final String termsAndConditionsUrl) {
    this.price = price;
    this.isMonthly = isMonthly;
    this.name = name;
    this.isTrialEnabled = isTrialEnabled;
    this.trialDuration = trialDuration;
    this.features = features;
    this.subscriptionButtonEnabled = subscriptionButtonEnabled;
    this.showingCancelPopup = showingCancelPopup;
    this.showingErrorPopup = showingErrorPopup;
    this.showingSuccessPopup = showingSuccessPopup;
    this.privacyPolicyUrl = privacyPolicyUrl;
    this.termsAndConditionsUrl = termsAndConditionsUrl;
  }

  // Each set bit in mask keeps the state's current value for the matching field;
  // the popup and button states are only ever taken from the state
  public static SubscriptionUiState copy(
      final SubscriptionUiState state,
      final String price,
      final boolean isMonthly,
      final String name,
      final boolean isTrialEnabled,
      final int trialDuration,
      final List features,
      final String privacyPolicyUrl,
      final String termsAndConditionsUrl,
      final int mask) {
    // Bit 0x1 is price, 0x2 isMonthly, 0x4 name, 0x8 isTrialEnabled, 0x10 trialDuration and 0x20
    // features. 0x40 to 0x200 are the four MutableStates, and 0x400 and 0x800 are the two URLs.
    // With mask 0x3FF (1023), the first ten fields come from state and both URLs from the
    // arguments.
    final String newPrice = (mask & 1) != 0 ? state.price : price;
    final boolean newIsMonthly = (mask & 2) != 0 ? state.isMonthly : isMonthly;
    final String newName = (mask & 4) != 0 ? state.name : name;
    final boolean newIsTrialEnabled = (mask & 8) != 0 ? state.isTrialEnabled : isTrialEnabled;
    final int newTrialDuration = (mask & 0x10) != 0 ? state.trialDuration : trialDuration;
    final List newFeatures = (mask & 0x20) != 0 ? state.features : features;
    // With bit 0x40 clear, the result gets null rather than a fresh MutableState.
    // setLegalDocuments and SubscriptionConsumer pass masks with bits 0x40 to 0x200 set, so the
    // holders carry over.
    final MutableState<Boolean> newSubscriptionButtonEnabled = (mask & 0x40) != 0 ? state.subscriptionButtonEnabled : null;
    final MutableState<Boolean> newShowingCancelPopup = (mask & 0x80) != 0 ? state.showingCancelPopup : null;
    final MutableState<Boolean> newShowingErrorPopup = (mask & 0x100) != 0 ? state.showingErrorPopup : null;
    final MutableState<Boolean> newShowingSuccessPopup = (mask & 0x200) != 0 ? state.showingSuccessPopup : null;
    final String newPrivacyPolicyUrl = (mask & 0x400) != 0 ? state.privacyPolicyUrl : privacyPolicyUrl;
    final String newTermsAndConditionsUrl = (mask & 0x800) != 0 ? state.termsAndConditionsUrl : termsAndConditionsUrl;
    return new SubscriptionUiState(
      newPrice,
      newIsMonthly,
      newName,
      newIsTrialEnabled,
      newTrialDuration,
      newFeatures,
      newSubscriptionButtonEnabled,
      newShowingCancelPopup,
      newShowingErrorPopup,
      newShowingSuccessPopup,
      newPrivacyPolicyUrl,
      newTermsAndConditionsUrl);
  }

  /**
   * Compares all twelve fields, object fields through NullChecks.areEqual and primitives with !=,
   * and returns false at the first mismatch. MutableStateFlow relies on equals in compareAndSet
   * and to skip equal updates.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SubscriptionUiState)) {
      return false;
    }
    final SubscriptionUiState target = (SubscriptionUiState) obj;
    if (!NullChecks.areEqual(price, target.price)) {
      return false;
    }
    if (isMonthly != target.isMonthly) {
      return false;
    }
    if (!NullChecks.areEqual(name, target.name)) {
      return false;
    }
    if (isTrialEnabled != target.isTrialEnabled) {
      return false;
    }
    if (trialDuration != target.trialDuration) {
      return false;
    }
    if (!NullChecks.areEqual(features, target.features)) {
      return false;
    }
    if (!NullChecks.areEqual(subscriptionButtonEnabled, target.subscriptionButtonEnabled)) {
      return false;
    }
    if (!NullChecks.areEqual(showingCancelPopup, target.showingCancelPopup)) {
      return false;
    }
    if (!NullChecks.areEqual(showingErrorPopup, target.showingErrorPopup)) {
      return false;
    }
    if (!NullChecks.areEqual(showingSuccessPopup, target.showingSuccessPopup)) {
      return false;
    }
    if (!NullChecks.areEqual(privacyPolicyUrl, target.privacyPolicyUrl)) {
      return false;
    }
    return NullChecks.areEqual(termsAndConditionsUrl, target.termsAndConditionsUrl);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31. price, features, the four holders
    // and termsAndConditionsUrl are dereferenced directly, so they must be non-null here.
    int hash = price.hashCode() * 31;
    hash = android.support.v4.media.SharedSnippets.hashStep(isMonthly, hash, 31);
    hash = androidx.core.provider.MoreSharedSnippets.hashStep(name, hash, 31);
    hash = android.support.v4.media.SharedSnippets.hashStep(isTrialEnabled, hash, 31);
    hash = android.support.v4.media.SharedSnippets.hashStep(trialDuration, hash, 31);
    hash = (features.hashCode() + hash) * 31;
    hash = (subscriptionButtonEnabled.hashCode() + hash) * 31;
    hash = (showingCancelPopup.hashCode() + hash) * 31;
    hash = (showingErrorPopup.hashCode() + hash) * 31;
    hash = (showingSuccessPopup.hashCode() + hash) * 31;
    hash = androidx.core.provider.MoreSharedSnippets.hashStep(privacyPolicyUrl, hash, 31);
    return termsAndConditionsUrl.hashCode() + hash;
  }

  @Override
  public final String toString() {
    // The view model's initial state prints as "SubscriptionUiState(price=, isMonthly=false,
    // name=, isTrialEnabled=false, trialDuration=-1, features=[]" followed by the holders and two
    // empty URLs.
    return "SubscriptionUiState(" +
      "price=" + price +
      ", isMonthly=" + isMonthly +
      ", name=" + name +
      ", isTrialEnabled=" + isTrialEnabled +
      ", trialDuration=" + trialDuration +
      ", features=" + features +
      ", subscriptionButtonEnabled=" + subscriptionButtonEnabled +
      ", showingCancelPopup=" + showingCancelPopup +
      ", showingErrorPopup=" + showingErrorPopup +
      ", showingSuccessPopup=" + showingSuccessPopup +
      ", privacyPolicyUrl=" + privacyPolicyUrl +
      ", termsAndConditionsUrl=" + termsAndConditionsUrl +
      ")";
  }
}
