/*
 * Builds detail presenters for one user, one app and one day, all read from
 * ScreenTimeDetailContract.Module, plus a report interactor made from ScreenTimeComponent's report
 * service. A caller sets module and component on the Builder, then calls build, which checks both
 * and supplies a default interactor module. Each createPresenter call rereads the three values and
 * makes a fresh presenter and interactor.
 */
package com.fenlazo.screentime.common.presentation.detail;

import com.fenlazo.screentime.common.bizlogic.ScreenTimeReportService;
import com.fenlazo.screentime.common.dagger.ScreenTimeComponent;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractor;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule;
import com.fenlazo.screentime.common.presentation.ScreenTimeReportInteractorModule_ProvideFactory;

import dagger.internal.Preconditions;

import org.joda.time.LocalDate;

public final class DaggerScreenTimeDetailContract_Injector implements ScreenTimeDetailContract.Injector {
  public final ScreenTimeDetailContract.Module module;

  public final ScreenTimeComponent component;

  public final ScreenTimeReportInteractorModule screenTimeReportInteractorModule;

  private DaggerScreenTimeDetailContract_Injector(ScreenTimeDetailContract.Module moduleParam, ScreenTimeReportInteractorModule screenTimeReportInteractorModuleParam, ScreenTimeComponent componentParam) {
    this.module = moduleParam;
    this.component = componentParam;
    this.screenTimeReportInteractorModule = screenTimeReportInteractorModuleParam;

  }

  @Override
  public ScreenTimeDetailPresenter createPresenter() {
    // Values are fetched and checked in constructor order: user id, app id, then day. The first
    // null throws NullPointerException, and no later getter or the component is called.
    String userId = module.getUserId();
    Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
    String appId = module.getAppId();
    Preconditions.checkNotNull((Object) appId, "Cannot return null from a non-@Nullable @Provides method");
    // The day is a Joda-Time LocalDate, a date with no time of day or zone.
    LocalDate day = module.getDay();
    Preconditions.checkNotNull((Object) day, "Cannot return null from a non-@Nullable @Provides method");
    return new ScreenTimeDetailPresenter(userId, appId, day, getScreenTimeReportInteractor());
  }

  /**
   * Builds a new interactor per presenter; a null report service from the component throws
   * NullPointerException before the proxy is reached.
   */
  private ScreenTimeReportInteractor getScreenTimeReportInteractor() {
    ScreenTimeReportService reportService = component.getReportService();
    Preconditions.checkNotNull(reportService, "Cannot return null from a non-@Nullable component method");
    return ScreenTimeReportInteractorModule_ProvideFactory.proxyProvideInteractor(screenTimeReportInteractorModule, reportService);
  }

  public static final class Builder {
    public ScreenTimeDetailContract.Module module;

    public ScreenTimeReportInteractorModule screenTimeReportInteractorModule;

    public ScreenTimeComponent component;

    public Builder() {
    }

    public Builder setModule(ScreenTimeDetailContract.Module module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    /**
     * Null is rejected here, while never calling this setter is only caught by build.
     */
    public Builder setComponent(ScreenTimeComponent component) {
      if (component == null) {
        throw new NullPointerException();
      }
      this.component = component;
      return this;
    }

    public ScreenTimeDetailContract.Injector build() {
      Preconditions.checkBuilderRequirement(this.module, ScreenTimeDetailContract.Module.class);
      // The interactor module has no setter, so unless its public field was assigned directly,
      // build creates a default instance here and every presenter from this injector shares it.
      if(this.screenTimeReportInteractorModule == null) {
        this.screenTimeReportInteractorModule = new ScreenTimeReportInteractorModule();
      }
      Preconditions.checkBuilderRequirement(this.component, ScreenTimeComponent.class);
      return new DaggerScreenTimeDetailContract_Injector(module, screenTimeReportInteractorModule, component);
    }
  }
}
