/*
 * Builds dashboard presenters from a user id supplied by ScreenTimeDashboardContract.Module and a
 * report service supplied by ScreenTimeComponent. A caller sets the module and component on a
 * Builder, then calls build, which checks both and supplies a default
 * ScreenTimeReportInteractorModule. Each providePresenter call reads the user id again and wraps a
 * new presenter around a new interactor; nothing is cached between calls.
 */
package com.fenlazo.screentime.common.presentation.dashboard;

import com.fenlazo.screentime.common.bizlogic.ScreenTimeReportService;
import com.fenlazo.screentime.common.dagger.ScreenTimeComponent;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule_ProvideFactory;

import dagger.internal.Preconditions;

public final class DaggerScreenTimeDashboardContract_Injector implements ScreenTimeDashboardContract.Injector {
  public final ScreenTimeDashboardContract.Module module;

  public final ScreenTimeComponent component;

  public final ScreenTimeReportInteractorModule screenTimeReportInteractorModule;

  private DaggerScreenTimeDashboardContract_Injector(ScreenTimeDashboardContract.Module moduleParam, ScreenTimeReportInteractorModule screenTimeReportInteractorModuleParam, ScreenTimeComponent componentParam) {
    this.module = moduleParam;
    this.component = componentParam;
    this.screenTimeReportInteractorModule = screenTimeReportInteractorModuleParam;

  }

  /**
   * Sets no members on the target view and leaves it unchanged.
   */
  @Override
  public void inject(ScreenTimeDashboardView target) {
  }

  @Override
  public ScreenTimeDashboardPresenter providePresenter() {
    // The user id is read and null-checked first, so a null id throws NullPointerException before
    // the component is asked for its report service.
    String userId = module.getUserId();
    Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
    return new ScreenTimeDashboardPresenter(userId, getScreenTimeReportInteractor());
  }

  /**
   * Runs once per presenter; a null report service from the component throws NullPointerException,
   * otherwise the service and the injector's single interactor module go to the factory's static
   * proxy.
   */
  private ScreenTimeReportInteractor getScreenTimeReportInteractor() {
    ScreenTimeReportService reportService = component.getReportService();
    Preconditions.checkNotNull(reportService, "Cannot return null from a non-@Nullable component method");
    return ScreenTimeReportInteractorModule_ProvideFactory.proxyProvideInteractor(screenTimeReportInteractorModule, reportService);
  }

  public static final class Builder {
    public ScreenTimeDashboardContract.Module module;

    public ScreenTimeReportInteractorModule screenTimeReportInteractorModule;

    public ScreenTimeComponent component;

    public Builder() {
    }

    /**
     * Null is rejected at once, while never calling this setter is only caught by build.
     */
    public Builder setModule(ScreenTimeDashboardContract.Module module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    public Builder setComponent(ScreenTimeComponent component) {
      if (component == null) {
        throw new NullPointerException();
      }
      this.component = component;
      return this;
    }

    /**
     * Checks the module first, then defaults the interactor module, then checks the component; a
     * missing module or component throws IllegalStateException naming that class.
     */
    public ScreenTimeDashboardContract.Injector build() {
      Preconditions.checkBuilderRequirement(this.module, ScreenTimeDashboardContract.Module.class);
      if(this.screenTimeReportInteractorModule == null) {
        this.screenTimeReportInteractorModule = new ScreenTimeReportInteractorModule();
      }
      Preconditions.checkBuilderRequirement(this.component, ScreenTimeComponent.class);
      return new DaggerScreenTimeDashboardContract_Injector(module, screenTimeReportInteractorModule, component);
    }
  }
}
