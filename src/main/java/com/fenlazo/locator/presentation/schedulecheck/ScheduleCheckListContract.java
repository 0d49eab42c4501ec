package com.fenlazo.locator.presentation.schedulecheck;

import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.ScheduleCheck;

import java.util.List;

/**
 * The member's scheduled location checks.
 */
public interface ScheduleCheckListContract {

    @ActivityScope
    interface Injector {
        ScheduleCheckListPresenter getPresenter();

        void inject(ScheduleCheckListView view);
    }

    interface View extends ConductorContract.View {

        /**
         * Shows the checks in the order given; an empty list shows the empty text.
         */
        void showScheduleChecks(List<ScheduleCheck> scheduleChecks);
    }

    interface Presenter extends ConductorContract.Presenter<View> {
    }
}
