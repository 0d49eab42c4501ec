/*
 * Dagger injector for the category screen-time view. The Builder requires a
 * CategoryScreenTimeContract.Module and a ScreenTimeComponent, and defaults the interactor module.
 * presenter() reads the user id, category id and day from the contract module each time. It builds
 * a report interactor from the component's service and passes all four to a new
 * CategoryScreenTimePresenter.
 */
package com.fenlazo.screentime.common.presentation.category;

import com.fenlazo.screentime.common.bizlogic.ScreenTimeReportService;
import com.fenlazo.screentime.common.dagger.ScreenTimeComponent;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule_ProvideFactory;

import dagger.internal.Preconditions;

import org.joda.time.LocalDate;

public final class DaggerCategoryScreenTimeContract_Injector implements CategoryScreenTimeContract.Injector {
    public final CategoryScreenTimeContract.Module module;
    public final ScreenTimeComponent component;
    public final ScreenTimeReportInteractorModule interactorModule;

    private DaggerCategoryScreenTimeContract_Injector(CategoryScreenTimeContract.Module module, ScreenTimeReportInteractorModule screenTimeReportInteractorModule, ScreenTimeComponent screenTimeComponent) {
        this.module = module;
        this.component = screenTimeComponent;
        this.interactorModule = screenTimeReportInteractorModule;
    }

    public static final class Builder {
        public CategoryScreenTimeContract.Module module;
        public ScreenTimeReportInteractorModule interactorModule;
        public ScreenTimeComponent component;

        /**
         * The contract module is checked first and the component second. When both are missing,
         * the reported IllegalStateException names the contract module.
         */
        public CategoryScreenTimeContract.Injector build() {
            Preconditions.checkBuilderRequirement(this.module, CategoryScreenTimeContract.Module.class);
            // A default interactor module is supplied when none was set, so only the contract
            // module and component must come from the caller.
            if (this.interactorModule == null) {
                this.interactorModule = new ScreenTimeReportInteractorModule();
            }
            Preconditions.checkBuilderRequirement(this.component, ScreenTimeComponent.class);
            return new DaggerCategoryScreenTimeContract_Injector(this.module, this.interactorModule, this.component);
        }

        /**
         * Rejects null immediately with NullPointerException. The build-time check therefore only
         * fires when setComponent was never called.
         */
        public Builder setComponent(ScreenTimeComponent screenTimeComponent) {
            if (screenTimeComponent != null) {
                this.component = screenTimeComponent;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Like setComponent, this refuses null, so build() sees a null module only when this
         * setter was skipped.
         */
        public Builder setModule(CategoryScreenTimeContract.Module module) {
            if (module != null) {
                this.module = module;
                return this;
            }
            throw new NullPointerException();
        }

        public Builder() {
        }
    }

    /**
     * Creates a new interactor per call from the component's report service. A null service throws
     * NullPointerException with the component-method message.
     */
    private ScreenTimeReportInteractor getScreenTimeReportInteractor() {
        ScreenTimeReportInteractorModule screenTimeReportInteractorModule = this.interactorModule;
        ScreenTimeReportService reportService = this.component.getReportService();
        Preconditions.checkNotNull(reportService, "Cannot return null from a non-@Nullable component method");
        return ScreenTimeReportInteractorModule_ProvideFactory.provide(screenTimeReportInteractorModule, reportService);
    }

    @Override // com.fenlazo.screentime.common.presentation.category.CategoryScreenTimeContract.Injector
    public CategoryScreenTimePresenter presenter() {
        String userId = this.module.getUserId();
        // Each module value is null-checked before the interactor is built. For example, a null
        // category id throws here, and no report service is requested from the component.
        Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
        String categoryId = this.module.getCategoryId();
        Preconditions.checkNotNull((Object) categoryId, "Cannot return null from a non-@Nullable @Provides method");
        LocalDate day = this.module.getDay();
        Preconditions.checkNotNull((Object) day, "Cannot return null from a non-@Nullable @Provides method");
        ScreenTimeReportInteractor screenTimeReportInteractor = getScreenTimeReportInteractor();
        return new CategoryScreenTimePresenter(userId, categoryId, day, screenTimeReportInteractor);
    }

    @Override // com.fenlazo.screentime.common.presentation.category.CategoryScreenTimeContract.Injector
    public void inject(CategoryScreenTimeView categoryScreenTimeView) {
    }
}
