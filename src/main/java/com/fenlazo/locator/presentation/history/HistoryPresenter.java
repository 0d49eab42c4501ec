/*
 * Keeps every record loaded so far in records, newest first. Each page returned is added to it,
 * skipping items already held, and the day sections are then rebuilt from the whole list. loaded
 * keeps onStart from loading again once a page has arrived. allLoaded stops paging once a page
 * comes back shorter than PAGE_SIZE. The progress row is hidden by its key "LOADING_SECTION"
 * whenever a request ends with nothing new to show.
 */
package com.fenlazo.locator.presentation.history;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.history.HistoryService;
import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.history.HistoryItem;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * A member's location history, a page of records at a time (newest first), shown as one section
 * for each day. The first page loads when the list first shows; each request for more loads the
 * page before the oldest record shown, until the server has no older ones.
 */
public class HistoryPresenter extends BasePresenter<HistoryContract.View> implements HistoryContract.Presenter {
    /**
     * A full page of 50 means there may be older records; 49 or fewer marks the end.
     */
    public static final int PAGE_SIZE = 50;

    public final String userId;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final FeedbackService feedbackService;
    public final UserService userService;
    public final HistoryService historyService;
    public final GeocodeUtil geocodeUtil;
    public final AdminService adminService;
    public final EnrollmentStateManager enrollmentStateManager;

    /**
     * The records loaded so far, newest first.
     */
    public final List<HistoryItem> records = new ArrayList<>();
    /**
     * Set after the first page arrives, so returning to the screen keeps the list instead of
     * loading it again.
     */
    public boolean loaded;
    public boolean allLoaded;

    @Inject
    public HistoryPresenter(String userId, CurrentGroupAndUserService currentGroupAndUserService, FeedbackService feedbackService,
                            UserService userService, HistoryService historyService, GeocodeUtil geocodeUtil,
                            AdminService adminService, EnrollmentStateManager enrollmentStateManager) {
        this.userId = userId;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.feedbackService = feedbackService;
        this.userService = userService;
        this.historyService = historyService;
        this.geocodeUtil = geocodeUtil;
        this.adminService = adminService;
        this.enrollmentStateManager = enrollmentStateManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!loaded) {
            loadPage(new Date());
        }
    }

    @Override
    public void reloadHistory() {
        // Clearing first keeps the new first page from being merged with old records, and
        // resetting allLoaded lets paging work again.
        records.clear();
        allLoaded = false;
        loadPage(new Date());
    }

    @Override
    public void requestMoreHistory() {
        // With nothing more to fetch, or no record to page back from, only the progress row is
        // hidden.
        if (allLoaded || records.isEmpty()) {
            getView().hideProgress("LOADING_SECTION");
            return;
        }
        // The list is newest first, so its last item is the oldest shown, and its timestamp
        // becomes the bound for the next page.
        loadPage(records.get(records.size() - 1).getTimestamp());
    }

    /**
     * Loads the page of records before the given time and shows the whole history again.
     */
    public final void loadPage(Date before) {
        // If there is no current group, toSingle turns the empty result into an error, which ends
        // in the error handler.
        addDisposable(currentGroupAndUserService.getCurrentGroup()
                .toSingle()
                .flatMap(group -> historyService.getHistory(group.getId(), userId, before, PAGE_SIZE))
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(page -> {
                    loaded = true;
                    // For example, a last page of 12 records sets allLoaded, and the next
                    // requestMoreHistory only hides the progress row.
                    allLoaded = page.size() < PAGE_SIZE;
                    for (HistoryItem item : page) {
                        // Uses HistoryItem's equals, so a record the server returns again, such as
                        // one at the page boundary, is not added twice.
                        if (!records.contains(item)) {
                            records.add(item);
                        }
                    }
                    // Records are stored even with no view showing; only the view updates are
                    // skipped.
                    if (!isViewShowing()) {
                        return;
                    }
                    // With no records at all the empty day is shown. A later page with no items
                    // only hides the progress row. Otherwise all sections are rebuilt.
                    if (records.isEmpty()) {
                        getView().showEmptyDay();
                    } else if (page.isEmpty()) {
                        getView().hideProgress("LOADING_SECTION");
                    } else {
                        getView().showSections(buildSections());
                    }
                }, throwable -> {
                    // Records already loaded are kept after an error, so a later request can still
                    // page from them.
                    Log.e(throwable, "history of %s", userId);
                    if (isViewShowing()) {
                        getView().hideProgress("LOADING_SECTION");
                        getView().showError();
                    }
                }));
    }

    /**
     * One section for each day that has records, newest day first.
     */
    public final List<Section> buildSections() {
        // Walks the records once, newest first, and starts a new section whenever the calendar day
        // changes.
        List<Section> sections = new ArrayList<>();
        Calendar current = null;
        List<HistoryEventViewModel> events = null;
        for (HistoryItem item : records) {
            Calendar day = Calendar.getInstance();
            day.setTime(item.getTimestamp());
            // Year and day of year are compared in the default time zone. For example, records at
            // 00:10 and at 23:50 of the day before go into two sections.
            if (current == null || day.get(Calendar.YEAR) != current.get(Calendar.YEAR)
                    || day.get(Calendar.DAY_OF_YEAR) != current.get(Calendar.DAY_OF_YEAR)) {
                current = day;
                events = new ArrayList<>();
                // The section holds the events list by reference, and the following iterations
                // fill it.
                sections.add(new HistoryDaySection(item.getTimestamp(), events, this::onRecordSelected));
            }
            // Each record is turned into its row model here, using the presenter's context.
            events.add(HistoryEventViewModel.from(item, getContext()));
        }
        return sections;
    }

    public final void onRecordSelected(String recordId, Date timestamp) {
        if (isViewShowing()) {
            // A tap is passed on only while the view is showing.
            getView().onDaySelected(recordId, timestamp);
        }
    }
}
