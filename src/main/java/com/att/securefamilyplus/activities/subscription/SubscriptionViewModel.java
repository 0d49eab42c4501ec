package com.att.securefamilyplus.activities.subscription;

import androidx.lifecycle.ViewModel;

import com.att.securefamilyplus.data.model.AttPricePlanData;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.core.data.model.PricePlan;

import java.util.List;

import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

/**
 * Holds the services the subscription screen needs.
 */
public final class SubscriptionViewModel extends ViewModel {
  public final AccountService accountService;
  
  /** The plan's features: the price plan service. */
  public final PricePlanService featureService;
  
  public final LegalDocumentService legalDocumentService;
  
  public final SchedulerProvider schedulerProvider;
  
  public SubscriptionViewModel(AccountService accountService, SchedulerProvider schedulerProvider, LegalDocumentService legalDocumentService, PricePlanService featureService) {
    // Only the scheduler provider and legal document service are null-checked; the account and
    // feature services are stored as given.
    NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
    this.accountService = accountService;
    this.schedulerProvider = schedulerProvider;
    this.legalDocumentService = legalDocumentService;
    this.featureService = featureService;
  }

  /**
   * The screen's state from the plan the account is on (or moves to) and the legal documents to
   * accept: the plan's cost is held in cents and shown in the currency's units; the carrier's plan
   * data tells the trial.
   */
  public final SubscriptionViewState toViewState(PricePlan plan, List<LegalDocument> legalDocuments) {
    AttPricePlanData data = plan.getData(AttPricePlanData.class);
    return new SubscriptionViewState(plan.getProductId(), plan.getCost() / 100f, data.getTrialDuration(),
        data.getTrialEnabled(), plan.getBillingPeriod(), plan.getBillingPeriodUnit(),
        plan.isInAppSubscriptionEnabled(), legalDocuments);
  }
}
