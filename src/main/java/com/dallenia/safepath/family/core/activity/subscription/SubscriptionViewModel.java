package com.dallenia.safepath.family.core.activity.subscription;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.android.billingclient.api.ProductDetails;
import com.dallenia.safepath.family.core.authentication.AuthenticationManager;
import com.dallenia.safepath.family.core.billing.BillingManagerImpl;
import com.dallenia.safepath.family.core.billing.BillingMarker;
import com.dallenia.safepath.family.core.data.model.InAppSubscription;
import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.InAppSubscriptionRepository;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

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
    analytics.broadcastEvent("SubscriptionError");
    ((SubscriptionUiState) uiState.getValue()).showingErrorPopup.setValue(true);
  }

  /**
   * Ends the OTP sign-in flow once its subscription is in place: the flow's random UUID (sent as
   * a header on the flow's requests since the code was asked for) is dropped.
   */
  public final void markAuthenticationSuccess() {
    sessionManager.clearOtpUuid();
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The generic cast is unchecked, so any Throwable passes through unwrapped.
    throw (T) thrown;
  }


  /** The privacy policy's and the terms' addresses, in that order. */
  public final Single<Pair<String, String>> getLegalDocs() {
    return legalDocumentService.legalDocuments().flatMap(LegalUrlsMapper.urlMapper);
  }

  /** Shows the privacy policy's and the terms' addresses (the pair's first and second). */
  public final void setLegalDocuments(final Pair<String, String> urls) {
    Object value;
    // Mask 0x3FF keeps everything but the two addresses.
    do {
      value = uiState.getValue();
    } while (!uiState.compareAndSet(value, SubscriptionUiState.copy((SubscriptionUiState) value, null, false, null, false, 0,
        null, urls.getFirst(), urls.getSecond(), 0x3FF)));
  }

  /** The price plan with this id, as the server lists the plans; empty when it lists none such. */
  public final Maybe<PricePlan> loadPricePlanById(final long pricePlanId) {
    return ((DeviceService3) pricePlanService).remoteSource.get().flatMapMaybe(response -> {
      List<PricePlan> plans = response.isSuccessful() ? response.body() : null;
      if (plans != null) {
        for (PricePlan plan : plans) {
          if (plan != null && plan.getId() == pricePlanId) {
            return Maybe.just(plan);
          }
        }
      }
      return Maybe.<PricePlan>empty();
    });
  }

  /** Asks the store for the plan's product; its price comes back through onProductsRequested. */
  public final Completable requestProductForPricePlan(final PricePlan pricePlan) {
    return ((BillingManagerImpl) billingService).observeProducts(Collections.singletonList(pricePlan.getProductId()));
  }

  /** Starts the store's purchase flow of the product (the in-app subscription manager's). */
  public final Completable subscribeProduct(final ProductDetails productDetails) {
    return ((BillingManagerImpl) billingService).launchSubscriptionFlow(productDetails);
  }

  /** Sends the store's purchase to the server (kept until the server takes it). */
  public final Completable sendInAppSubscription(final InAppSubscription inAppSubscription) {
    InAppSubscriptionRepository subscriptions = (InAppSubscriptionRepository) ((BillingManagerImpl) billingService).subscriptionService;
    return subscriptions.repository.replaceAll(inAppSubscription).ignoreElement();
  }

  /** Reads the account, its profiles and devices again after the purchase. */
  public final Completable refreshAccount(final String accountId) {
    return ((AuthenticationManager) authenticationManager).refreshAccountInfo(accountId);
  }
}
