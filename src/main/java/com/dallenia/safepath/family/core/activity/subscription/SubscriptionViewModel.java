package com.dallenia.safepath.family.core.activity.subscription;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.billing.BillingMarker;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

/**
 * Holds the subscription screen state in a flow; the popup flags change through their holders, not
 * by replacing the state.
 */
public final class SubscriptionViewModel extends ViewModel {
  public BillingMarker billingService;
  public AuthListener authenticationManager;
  public com.android.billingclient.api.ProductDetails productDetails;
  public final AnalyticsTracker analytics;
  public final SessionManager sessionManager;
  public final PricePlanService pricePlanService;
  public final SchedulerProvider schedulerProvider;
  public final LegalDocumentService legalDocumentService;
  public final MutableStateFlow uiState;

  public SubscriptionViewModel(
      final AnalyticsTracker analytics,
      final SessionManager sessionManager,
      final PricePlanService pricePlanService,
      final SchedulerProvider schedulerProvider,
      final LegalDocumentService legalDocumentService) {
    this.analytics = analytics;
    this.sessionManager = sessionManager;
    this.pricePlanService = pricePlanService;
    this.schedulerProvider = schedulerProvider;
    this.legalDocumentService = legalDocumentService;
    // Starts with empty strings, trialDuration -1, an empty feature list and every popup and
    // button flag false.
    uiState = StateFlowKt.MutableStateFlow(
      new SubscriptionUiState(
        "", false, "", false, -1, kotlin.collections.CollectionsKt.emptyList(),
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
        "", ""));
  }

  /**
   * Input is a JSON object keyed by uppercase language codes; falls back to the English key when
   * the current language is missing.
   */
  public static String getLocalizedString(final String input) {
    try {
      final JSONObject json = new JSONObject(input);
      // Example: a French default locale looks up the key FR.
      String lang = Locale.getDefault().getLanguage().toUpperCase(Locale.getDefault());
      if (!json.has(lang)) {
        lang = Locale.ENGLISH.getLanguage().toUpperCase(Locale.getDefault());
      }
      return json.getString(lang);
    } catch (Throwable thrown) {
      // JSON errors, including a missing English key, propagate to the caller unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Sets the flag in place on the current state; uiState itself is not replaced.
   */
  public final void showSubscriptionError() {
    analytics.trackEvent("SubscriptionError");
    ((SubscriptionUiState) uiState.getValue()).showingErrorPopup.setValue(true);
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The generic cast is unchecked, so any Throwable passes through unwrapped.
    throw (T) thrown;
  }

  /** Starts the store's purchase flow of the product (the in-app subscription manager's). */
  public final io.reactivex.rxjava3.core.Completable subscribeProduct(final com.android.billingclient.api.ProductDetails productDetails) {
    return ((com.dallenia.safepath.family.core.billing.BillingManagerImpl) billingService).launchSubscriptionFlow(productDetails);
  }
}
