/*
 * On each start this presenter fetches every schedule check of the injected user id, copies them
 * into a new list, sorts it by the checks' own ordering (their compareTo) and hands the sorted
 * list to the view. The subscription is registered through addDisposable and wrapped by the base
 * presenter's progress transformer. A failure is only logged with the user id, so the view then
 * gets no call at all.
 */
package com.fenlazo.locator.presentation.schedulecheck;

import com.fenlazo.locator.analytics.ScheduleAlertsEvents;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.ScheduleCheck;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Loads the member's scheduled checks each time the list shows, sorted by their time of day.
 */
public class ScheduleCheckListPresenter extends BasePresenter<ScheduleCheckListContract.View> implements ScheduleCheckListContract.Presenter {
    /**
     * Key for both the service query and the error log; it comes from the component, not from the
     * view.
     */
    public final String userId;
    public final ScheduleCheckService scheduleCheckService;
    public final ScheduleAlertsEvents scheduleAlertsEvents;

    @Inject
    public ScheduleCheckListPresenter(String userId, ScheduleCheckService scheduleCheckService, ScheduleAlertsEvents scheduleAlertsEvents) {
        this.userId = userId;
        this.scheduleCheckService = scheduleCheckService;
        this.scheduleAlertsEvents = scheduleAlertsEvents;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request starts again on every onStart, so a list that is shown anew reflects the
        // latest checks rather than a cached copy.
        addDisposable(scheduleCheckService.getAllScheduleChecks(userId)
                .map(checks -> {
                    // Sorting a copy leaves the service's list untouched and still works when that
                    // list cannot be modified, which Collections.sort would otherwise reject.
                    ArrayList<ScheduleCheck> sorted = new ArrayList<>(checks);
                    Collections.sort(sorted);
                    return sorted;
                })
                .compose(bindUiWithProgressSingleDefault())
                .subscribe(checks -> getView().showScheduleChecks(checks),
                        throwable -> Log.e(throwable, "schedule checks of %s", userId)));
    }
}
