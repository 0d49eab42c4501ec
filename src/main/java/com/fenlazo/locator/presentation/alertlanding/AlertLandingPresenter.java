/*
 * Shows two counts on one member's alert landing page, the places with notifications on and the
 * scheduled checks, and passes both to the view in one call. Both loads run as one zipped Single
 * that onStart starts and registers through addDisposable. The two row taps only forward to the
 * view's navigation.
 */
package com.fenlazo.locator.presentation.alertlanding;

import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * The alert landing page of a member: its two rows count the member's location alerts (the places
 * that alert about the member) and scheduled checks, and open their screens.
 */
public class AlertLandingPresenter extends BasePresenter<AlertLandingContract.View> implements AlertLandingContract.Presenter {
    /**
     * The member whose counts are shown; both services get it, and so does the error log.
     */
    public final String userId;
    public final EnrollmentStateManager enrollmentStateManager;
    public final PlaceService placeService;
    public final ScheduleCheckService scheduleCheckService;
    public final UserFinderService userFinderService;
    public final GeofenceAlertEvents geofenceAlertEvents;
    public final AdminService adminService;
    public final SingleDeviceService singleDeviceService;

    @Inject
    public AlertLandingPresenter(String userId, EnrollmentStateManager enrollmentStateManager, PlaceService placeService,
                                 ScheduleCheckService scheduleCheckService, UserFinderService userFinderService,
                                 GeofenceAlertEvents geofenceAlertEvents, AdminService adminService,
                                 SingleDeviceService singleDeviceService) {
        this.userId = userId;
        this.enrollmentStateManager = enrollmentStateManager;
        this.placeService = placeService;
        this.scheduleCheckService = scheduleCheckService;
        this.userFinderService = userFinderService;
        this.geofenceAlertEvents = geofenceAlertEvents;
        this.adminService = adminService;
        this.singleDeviceService = singleDeviceService;
    }

    /**
     * Each time the page shows, both counts are read again; a count that fails to load counts as
     * none.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Each source has its own onErrorReturnItem(0) before the zip, so one failed load still
        // lets the other count show; without it the zip would fail as a whole and no count would
        // reach the view.
        Single<Integer> locationAlerts = placeService.getNotificationEnabledPlaces(userId).map(List::size).onErrorReturnItem(0);
        Single<Integer> scheduleChecks = scheduleCheckService.getAllScheduleChecks(userId).map(List::size).onErrorReturnItem(0);
        // The zip waits for both counts and packs them into an array, the location count at index
        // 0 and the schedule count at 1; for example, three places and no checks give {3, 0}.
        addDisposable(Single.zip(locationAlerts, scheduleChecks, (locationCount, scheduleCount) -> new int[]{locationCount, scheduleCount})
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(counts -> {
                    // The result can arrive after the view has gone, and then it is dropped
                    // instead of being passed to getView().
                    if (isViewShowing()) {
                        getView().updateSubtitleCounts(counts[0], counts[1]);
                    }
                }, throwable -> Log.e(throwable, "alert counts of %s", userId)));
    }

    /**
     * Only forwards the tap; the view opens the places screen itself.
     */
    @Override
    public void onLocationAlertClicked() {
        getView().showPlacesScreen();
    }

    @Override
    public void onScheduleCheckClicked() {
        getView().showScheduleCheckList();
    }
}
