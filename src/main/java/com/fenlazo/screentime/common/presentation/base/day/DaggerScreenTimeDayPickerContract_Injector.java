/*
 * Dagger injector for the day picker screen. It builds ScreenTimeDayPickerPresenter instances. The
 * Builder collects a required ScreenTimeComponent and an interactor module, and build() then
 * freezes both into the injector. Each presenter() call pulls a ScreenTimeReportService from the
 * component, turns it into an interactor through the module's provide method, and wraps it in a
 * new presenter.
 */
package com.fenlazo.screentime.common.presentation.base.day;

import com.fenlazo.screentime.common.bizlogic.ScreenTimeReportService;
import com.fenlazo.screentime.common.dagger.ScreenTimeComponent;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule_ProvideFactory;

import dagger.internal.Preconditions;

public final class DaggerScreenTimeDayPickerContract_Injector implements ScreenTimeDayPickerContract.Injector {
    public final ScreenTimeComponent component;
    public final ScreenTimeReportInteractorModule interactorModule;

    private DaggerScreenTimeDayPickerContract_Injector(ScreenTimeReportInteractorModule screenTimeReportInteractorModule, ScreenTimeComponent screenTimeComponent) {
        this.component = screenTimeComponent;
        this.interactorModule = screenTimeReportInteractorModule;
    }

    public static final class Builder {
        public ScreenTimeReportInteractorModule interactorModule;
        public ScreenTimeComponent component;

        /**
         * Validates and assembles the injector. The interactor module is optional, but the
         * component is mandatory.
         */
        public ScreenTimeDayPickerContract.Injector build() {
            // If no interactor module was set, a default instance is created, so build() never
            // passes a null module.
            if (this.interactorModule == null) {
                this.interactorModule = new ScreenTimeReportInteractorModule();
            }
            // With no component set, this throws IllegalStateException, so a missing setComponent
            // call fails at build time rather than on the first presenter() call.
            Preconditions.checkBuilderRequirement(this.component, ScreenTimeComponent.class);
            return new DaggerScreenTimeDayPickerContract_Injector(this.interactorModule, this.component);
        }

        /**
         * A null component is rejected right away with NullPointerException, so the component
         * field is only ever null when the setter was never called.
         */
        public Builder setComponent(ScreenTimeComponent screenTimeComponent) {
            if (screenTimeComponent != null) {
                this.component = screenTimeComponent;
                return this;
            }
            throw new NullPointerException();
        }

        public Builder() {
        }
    }

    /**
     * Builds a new interactor on each call; nothing is cached. A null service from the component
     * throws here, before the module is asked to build anything.
     */
    private ScreenTimeReportInteractor getScreenTimeReportInteractor() {
        ScreenTimeReportInteractorModule screenTimeReportInteractorModule = this.interactorModule;
        ScreenTimeReportService reportService = this.component.getReportService();
        Preconditions.checkNotNull(reportService, "Cannot return null from a non-@Nullable component method");
        return ScreenTimeReportInteractorModule_ProvideFactory.provide(screenTimeReportInteractorModule, reportService);
    }

    @Override // com.fenlazo.screentime.common.presentation.base.day.ScreenTimeDayPickerContract.Injector
    public ScreenTimeDayPickerPresenter presenter() {
        return new ScreenTimeDayPickerPresenter(getScreenTimeReportInteractor());
    }
}
