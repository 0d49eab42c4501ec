/*
 * Dagger factory that creates a new ScreenTimeDayPickerPresenter per get() call, injecting
 * whatever interactor the provider currently returns.
 */
package com.fenlazo.screentime.common.presentation.base.day;

import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeDayPickerPresenter_Factory implements Factory<ScreenTimeDayPickerPresenter> {
    public final Provider<ScreenTimeReportInteractor> interactorProvider;

    public ScreenTimeDayPickerPresenter_Factory(Provider<ScreenTimeReportInteractor> provider) {
        this.interactorProvider = provider;
    }

    @Override // javax.inject.Provider
    public ScreenTimeDayPickerPresenter get() {
        // The interactor is fetched on every call, so presenters only share one if the provider
        // does.
        return new ScreenTimeDayPickerPresenter(this.interactorProvider.get());
    }
}
