package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.ScheduleScreen;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the ScheduleScreen.
 */
@ActivityScope
@Subcomponent(modules = {FinderCommonApiModule.class})
public interface ScheduleScreenComponent {

  /**
   * Injects the objects provided by the FinderCommonApiModule.
   */
  ScheduleScreen inject(ScheduleScreen scheduleScreen);
}
