/*
 * Shows one history record or check-in with its member and group. On every onStart, loadRecord
 * builds a partial view model from either the stored record or the check-in location. That result
 * is zipped with the member looked up by userId and with the current group, and the view gets the
 * full view model. Any failure in the three sources is logged, and the view gets nothing.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import android.app.NotificationManager;
import android.location.Location;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.fenlazo.locator.R;
import com.fenlazo.locator.analytics.LocationCheckInEvents;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.history.HistoryService;
import com.fenlazo.locator.bizlogic.location.LocationCheckInService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.history.HistoryEventViewModel;
import com.fenlazo.locator.presentation.util.LengthUnitsHelper;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.history.HistoryItem;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import io.reactivex.Single;

import java.util.Date;

import javax.inject.Inject;

/**
 * One record of a member's history: a record of the history list (by its record id), or a
 * location check-in (by its event id, with the location the check-in sent). Each time the screen
 * shows, the record is read with the member and the current group and handed to the view.
 */
public class SingleRecordHistoryPresenter extends BasePresenter<SingleRecordHistoryContract.View> implements SingleRecordHistoryContract.Presenter {
    public final String userId;
    public final String userName;
    public final String recordId;
    public final String eventId;
    public final Location checkInLocation;
    public final HistoryService historyService;
    public final EnrollmentStateManager enrollmentStateManager;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final MapEvents mapEvents;
    public final UserFinderService userFinderService;
    public final GeocodeUtil geocodeUtil;
    public final FeedbackService feedbackService;
    public final NotificationManager notificationManager;
    public final AdminService adminService;
    public final LocationCheckInService locationCheckInService;
    public final LocationCheckInEvents locationCheckInEvents;
    public final PlaceMatcherService placeMatcherService;
    public final MeService meService;

    @Inject
    public SingleRecordHistoryPresenter(String userId, String userName, String recordId, String eventId, Location checkInLocation,
                                        HistoryService historyService, EnrollmentStateManager enrollmentStateManager,
                                        CurrentGroupAndUserService currentGroupAndUserService, MapEvents mapEvents,
                                        UserFinderService userFinderService, GeocodeUtil geocodeUtil, FeedbackService feedbackService,
                                        NotificationManager notificationManager, AdminService adminService,
                                        LocationCheckInService locationCheckInService, LocationCheckInEvents locationCheckInEvents,
                                        PlaceMatcherService placeMatcherService, MeService meService) {
        this.userId = userId;
        this.userName = userName;
        this.recordId = recordId;
        this.eventId = eventId;
        this.checkInLocation = checkInLocation;
        this.historyService = historyService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.mapEvents = mapEvents;
        this.userFinderService = userFinderService;
        this.geocodeUtil = geocodeUtil;
        this.feedbackService = feedbackService;
        this.notificationManager = notificationManager;
        this.adminService = adminService;
        this.locationCheckInService = locationCheckInService;
        this.locationCheckInEvents = locationCheckInEvents;
        this.placeMatcherService = placeMatcherService;
        this.meService = meService;
    }

    @Override
    public void onStart() {
        super.onStart();
        // toSingle turns a missing member into an error, which fails the whole zip; the empty
        // current group on the next line does the same.
        Single<User> user = userFinderService.findUserById(userId).toSingle();
        Single<Group> group = currentGroupAndUserService.getCurrentGroup().toSingle();
        // zip waits for all three sources. The record's event, location and accuracy are kept, and
        // its null member and group are replaced by the loaded ones. The error log names both ids
        // because only one of them may be set.
        addDisposable(Single.zip(loadRecord(), user, group,
                        (record, member, currentGroup) -> new SingleRecordHistoryViewModel(record.getHistoryEventViewModel(),
                                member, currentGroup, record.getLatlon(), record.getAccuracyNum()))
                .compose(bindUiWithProgressSingleDefault())
                .subscribe(viewModel -> getView().setViewModel(viewModel),
                        throwable -> Log.e(throwable, "history record %s/%s of %s", recordId, eventId, userId)));
    }

    /**
     * The record with its location (member and group not yet filled in): the history record when
     * there is a record id, else the check-in at the location it was given.
     */
    public final Single<SingleRecordHistoryViewModel> loadRecord() {
        // TextUtils.isEmpty treats null and "" alike, so either one leads to the check-in path.
        if (!TextUtils.isEmpty(recordId)) {
            return historyService.getHistoryItem(recordId)
                    .map(item -> {
                        // With no location the accuracy is null, and the view model carries no
                        // accuracy.
                        Float accuracy = item.getLocation() != null ? item.getLocation().getAccuracyMeters() : null;
                        return new SingleRecordHistoryViewModel(HistoryEventViewModel.from(item, getContext()), null, null, item.getLatLng(), accuracy);
                    });
        }
        // fromCallable reads the check-in location only on subscription. Anything thrown inside
        // it, such as a null location on this path, arrives as the Single's error.
        return Single.fromCallable(() -> {
            // Location.getTime is epoch milliseconds, used here as the check-in's time.
            Date time = new Date(checkInLocation.getTime());
            // hasAccuracy false gives a null accuracy and no accuracy text.
            Float accuracy = checkInLocation.hasAccuracy() ? checkInLocation.getAccuracy() : null;
            // The accuracy is rounded to whole meters before it is formatted, so 8.4 becomes 8,
            // the same rounding HistoryEventViewModel uses.
            String accuracyString = accuracy != null ? LengthUnitsHelper.formatAccuracy(Math.round(accuracy), getContext()) : null;
            // The check-in row uses the event id as its record id, the default location icon, the
            // checked-in title and no place.
            HistoryEventViewModel checkIn = new HistoryEventViewModel(eventId, time, R.drawable.ic_location,
                    getContext().getString(R.string.history_checked_in), DateFormat.getTimeFormat(getContext()).format(time),
                    accuracyString, null);
            // The check-in's coordinates become the LatLon the view uses for its map.
            return new SingleRecordHistoryViewModel(checkIn, null, null,
                    new LatLon(checkInLocation.getLatitude(), checkInLocation.getLongitude()), accuracy);
        });
    }
}
