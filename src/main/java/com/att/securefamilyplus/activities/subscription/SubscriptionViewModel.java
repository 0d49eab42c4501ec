package com.att.securefamilyplus.activities.subscription;

import androidx.lifecycle.ViewModel;

import com.att.securefamilyplus.service.FeatureService;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

/**
 * Holds the services the subscription screen needs.
 */
public final class SubscriptionViewModel extends ViewModel {
  public final AccountService accountService;
  
  public final FeatureService featureService;
  
  public final LegalDocumentService legalDocumentService;
  
  public final SchedulerProvider schedulerProvider;
  
  public SubscriptionViewModel(AccountService accountService, SchedulerProvider schedulerProvider, LegalDocumentService legalDocumentService, FeatureService featureService) {
    // Only the scheduler provider and legal document service are null-checked; the account and
    // feature services are stored as given.
    NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
    this.accountService = accountService;
    this.schedulerProvider = schedulerProvider;
    this.legalDocumentService = legalDocumentService;
    this.featureService = featureService;
  }
}
