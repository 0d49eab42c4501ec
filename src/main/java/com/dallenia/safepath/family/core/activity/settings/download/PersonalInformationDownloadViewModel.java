/*
 * Holds the dependencies and output file name for the personal-information download.
 * PersonalInformationDownloadMapper reads accountService to start the export and fileName to write
 * the result.
 */
package com.dallenia.safepath.family.core.activity.settings.download;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.BuildVersionProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class PersonalInformationDownloadViewModel extends ViewModel {
  public final PermissionManager fileManager;
  public final AccountService accountService;
  public final SchedulerProvider schedulerProvider;
  public final BuildVersionProvider buildVersionProvider;
  public final AnalyticsTracker analytics;
  public final String fileName;

  public PersonalInformationDownloadViewModel(
      PermissionManager fileManager,
      AccountService accountService,
      SchedulerProvider schedulerProvider,
      BuildVersionProvider buildVersionProvider,
      AnalyticsTracker analytics) {
    // Only these three parameters are checked, so a null fileManager or accountService is stored
    // as given.
    NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    NullChecks.checkNotNullParameter(buildVersionProvider, "buildVersionProvider");
    NullChecks.checkNotNullParameter(analytics, "analytics");
    this.fileManager = fileManager;
    this.accountService = accountService;
    this.schedulerProvider = schedulerProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.analytics = analytics;
    // The same for every instance, so each download uses the name "userData.html".
    this.fileName = "userData.html";
  }
}
