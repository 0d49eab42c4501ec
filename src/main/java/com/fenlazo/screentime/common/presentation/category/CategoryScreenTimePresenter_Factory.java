/*
 * Dagger factory that creates a new CategoryScreenTimePresenter on each get() call. It takes a
 * user id, a category id, a day and a report interactor from four providers.
 */
package com.fenlazo.screentime.common.presentation.category;

import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.LocalDate;

public final class CategoryScreenTimePresenter_Factory implements Factory<CategoryScreenTimePresenter> {
    public final Provider<String> userIdProvider;
    public final Provider<String> categoryIdProvider;
    public final Provider<LocalDate> dateProvider;
    public final Provider<ScreenTimeReportInteractor> interactorProvider;

    /**
     * The first two providers are both Provider<String>, so the compiler cannot catch a mix-up.
     * Swapping user id and category id would compile and silently pass the wrong values to the
     * presenter.
     */
    public CategoryScreenTimePresenter_Factory(Provider<String> provider, Provider<String> provider2, Provider<LocalDate> provider3, Provider<ScreenTimeReportInteractor> provider4) {
        this.userIdProvider = provider;
        this.categoryIdProvider = provider2;
        this.dateProvider = provider3;
        this.interactorProvider = provider4;
    }

    @Override // javax.inject.Provider
    public CategoryScreenTimePresenter get() {
        // All four providers are queried on each call, in the presenter constructor's order: user
        // id, category id, day, interactor.
        return new CategoryScreenTimePresenter(this.userIdProvider.get(), this.categoryIdProvider.get(), this.dateProvider.get(), this.interactorProvider.get());
    }
}
