/*
 * Drives the contacts card on the dashboard controls: it keeps the selected user id, picks the
 * card subtitle from a membership check on that id, and on a click looks up the current group and
 * that user and posts a RequestContactsViewEvent on the EventBus. Both onStart and setNewUserId
 * rerun refreshDescription, so the subtitle follows the latest id. Until an id is set, the default
 * description is shown and clicks are only logged.
 */
package com.fenlazo.locator.presentation.dashboard.controls.contacts;

import android.util.Pair;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.RequestContactsViewEvent;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.rx2.Rx2Functions;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import javax.inject.Inject;

public class ContactsWidgetPresenter extends BasePresenter<BaseControlsContract.View>
        implements BaseControlsContract.Presenter {

    public final UserFinderService userFinderService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final ResourceProvider resourceProvider;
    /**
     * Null until setNewUserId runs; both the click handler and refreshDescription branch on it.
     */
    public String userId;

    @Inject
    public ContactsWidgetPresenter(UserFinderService userFinderService,
                                   CurrentGroupAndUserService currentGroupAndUserService,
                                   ResourceProvider resourceProvider) {

        this.userFinderService = userFinderService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshDescription();
    }

    @Override
    public void onControlClicked() {
        // Without an id there is no user to look up, so the click is dropped after a warning.
        if (userId == null) {
            Log.w("ContactsWidget card was clicked - but no userId was set (?)");
            return;
        }

        // flatMap with Pair::create keeps the group next to the user found for it, so one event
        // can carry both. If either lookup fails, only the error log runs and no event is posted.
        addDisposable(currentGroupAndUserService.getCurrentGroup()
                        .flatMap(group -> userFinderService.findUserById(userId), Pair::create)
                        .subscribe(pair -> {
                            Group group = pair.first;
                            User user = pair.second;
                            EventBus.getDefault().post(new RequestContactsViewEvent(group, user));
                        }, error -> Log.e(error, "Could not get group or user for contacts view")));
    }

    public final void refreshDescription() {
        // A null id skips the membership lookup and shows the default text at once.
        if (userId != null) {
            // Users on the kids plan get their own description, everyone else the default one
            addDisposable(currentGroupAndUserService.isMember(userId)
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .subscribe(isKidsPlan -> {
                        if (isKidsPlan) {
                            showDescription(
                                    resourceProvider.getString(R.string.controls_list_kids_plan_contacts_description),
                                    0);
                        } else {
                            showDefaultDescription();
                        }
                    }, error -> {
                        // A failed lookup still leaves the card with the default subtitle instead
                        // of none.
                        Log.e(error, "Could not get Kids plan info");
                        showDefaultDescription();
                    }));
        }
        else {
            showDefaultDescription();
        }
    }

    public final void showDefaultDescription() {
        final String description = resourceProvider.getString(R.string.controls_list_contacts_description);
        // The string is read from resources before scheduling, so only the view call goes through
        // Rx2Functions.scheduleRunnable, always with status 0.
        Rx2Functions.scheduleRunnable(() -> getView().setSubtitleWithStatus(description, 0));
    }

    @Override
    public void setNewUserId(String userId) {
        // Stored before refreshing, because refreshDescription reads this field to decide whether
        // to query.
        this.userId = userId;
        refreshDescription();
    }

    public final void showDescription(String description, int status) {
        Rx2Functions.scheduleRunnable(() -> getView().setSubtitleWithStatus(description, status));
    }
}
