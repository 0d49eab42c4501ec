/*
 * Adapts ScreenTimeReportInteractorModule.provide to Dagger's Factory interface, turning a
 * ScreenTimeReportService into a ScreenTimeReportInteractor.
 */
package com.fenlazo.screentime.common.presentation;

import com.fenlazo.screentime.common.bizlogic.ScreenTimeReportService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeReportInteractorModule_ProvideFactory implements Factory<ScreenTimeReportInteractor> {
    public final ScreenTimeReportInteractorModule module;
    public final Provider<ScreenTimeReportService> serviceProvider;

    public ScreenTimeReportInteractorModule_ProvideFactory(ScreenTimeReportInteractorModule screenTimeReportInteractorModule, Provider<ScreenTimeReportService> provider) {
        this.module = screenTimeReportInteractorModule;
        this.serviceProvider = provider;
    }

    /**
     * Static entry point that the generated injectors call directly with an already-obtained
     * service. This bypasses the provider field. The module decides how the interactor is built.
     */
    public static ScreenTimeReportInteractor provide(ScreenTimeReportInteractorModule screenTimeReportInteractorModule, ScreenTimeReportService screenTimeReportService) {
        ScreenTimeReportInteractor provide = screenTimeReportInteractorModule.provide(screenTimeReportService);
        // Because the provider method is non-nullable, a null from the module throws a
        // NullPointerException with this message here, instead of passing null on to the
        // presenter.
        Preconditions.checkNotNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }

    @Override // javax.inject.Provider
    public ScreenTimeReportInteractor get() {
        // Each call fetches a service from the provider and asks the module for a new interactor.
        return provide(this.module, this.serviceProvider.get());
    }
}
