/*
 * Creates a ScreenTimeReportServiceImpl from a report data manager and a DNS activity data
 * provider, taking each from its provider only when get() is called.
 */
package com.fenlazo.screentime.common.bizlogic.impl;

import com.fenlazo.locator.bizlogic.dns.DnsActivityDataProvider;
import com.fenlazo.screentime.common.data.manager.ScreenTimeReportDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeReportServiceImpl_Factory implements Factory<ScreenTimeReportServiceImpl> {
  public final Provider<ScreenTimeReportDataManager> reportDataManagerProvider;

  public final Provider<DnsActivityDataProvider> dnsActivityDataProviderProvider;

  public ScreenTimeReportServiceImpl_Factory(
      Provider<ScreenTimeReportDataManager> reportDataManagerProvider,
      Provider<DnsActivityDataProvider> dnsActivityDataProviderProvider) {
    this.reportDataManagerProvider = reportDataManagerProvider;
    this.dnsActivityDataProviderProvider = dnsActivityDataProviderProvider;
  }

  @Override
  public ScreenTimeReportServiceImpl get() {
    // Builds a new service on each call. DaggerScreenTimeComponent wraps this factory in
    // DoubleCheck.provider, so the component hands out one shared instance.
    return new ScreenTimeReportServiceImpl(
        reportDataManagerProvider.get(),
        dnsActivityDataProviderProvider.get());
  }
}
