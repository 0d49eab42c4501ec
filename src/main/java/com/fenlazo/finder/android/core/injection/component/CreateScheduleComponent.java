/*
 * Activity-scoped Dagger subcomponent that injects the create-schedule screen. It combines the
 * screen's own module with the common API module, and both must be passed to the parent's plus
 * factory when the subcomponent is built.
 */
package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.CreateScheduleScreen;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.CreateScheduleModule;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                CreateScheduleModule.class,
                FinderCommonApiModule.class
        }
)
public interface CreateScheduleComponent {

    CreateScheduleScreen inject(CreateScheduleScreen createScheduleScreen);
}
