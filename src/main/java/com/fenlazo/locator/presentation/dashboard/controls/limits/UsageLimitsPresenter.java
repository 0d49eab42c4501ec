/*
 * Drives the usage limits card on the dashboard for one selected user. Both setNewUserId and
 * onStart call refreshUsageLimits, which depends on a client flag. With the flag on, it counts the
 * group's time restrictions for that user and shows a pluralized subtitle; with it off, it checks
 * group membership and shows either the kids plan text or the default text. A click gathers the
 * group, user, enrollment states and membership in parallel, then posts an event on the shared
 * EventBus that opens either the usage limits screen or the content filters screen. All results
 * reach the view through setSubtitleWithStatus.
 */
package com.fenlazo.locator.presentation.dashboard.controls.limits;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.RequestContentFiltersViewEvent;
import com.fenlazo.locator.events.RequestUsageLimitsViewEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.limits.LimitsService;

import e.p.a.e.y.x;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class UsageLimitsPresenter extends BasePresenter<BaseControlsContract.View> implements BaseControlsContract.Presenter {
    public UserFinderService userFinderService;
    public CurrentGroupAndUserService currentGroupAndUserService;
    public final LimitsService limitsService;
    public final ResourceProvider resourceProvider;
    public final EnrollmentStateManager enrollmentStateManager;
    /**
     * Null until setNewUserId is called; while it is null, refreshes show the default title and
     * clicks are ignored.
     */
    public String userId;

    @Inject
    public UsageLimitsPresenter(UserFinderService userFinderService, CurrentGroupAndUserService currentGroupAndUserService, LimitsService limitsService, ResourceProvider resourceProvider, EnrollmentStateManager enrollmentStateManager) {
        this.userFinderService = userFinderService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.limitsService = limitsService;
        this.resourceProvider = resourceProvider;
        this.enrollmentStateManager = enrollmentStateManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshUsageLimits();
    }

    /**
     * A count of zero falls back to the default card text, and any other count picks a plural
     * form. For example, 3 rules give the limits_subtitle quantity string for 3, with status 3.
     */
    public final void updateSubtitle(int ruleCount) {
        String subtitle = (ruleCount == 0)
                ? resourceProvider.getString(R.string.dashboard_usage_limits_default)
                : resourceProvider.getQuantityString2(R.plurals.limits_subtitle, ruleCount);
        getView().setSubtitleWithStatus(subtitle, ruleCount);
    }

    @Override
    public void onControlClicked() {
        // Without a user there is nothing to look up, so the click only logs.
        if (userId == null) {
            Log.d("UsageLimits card was clicked - but no userId was set (?)");
            return;
        }

        // getCurrentGroup returns a Maybe, and toSingle turns an empty result into a
        // NoSuchElementException. That error reaches the error handler below, so no event is
        // posted.
        Single<Group> groupSingle = currentGroupAndUserService.getCurrentGroup().toSingle();
        Single<User> userSingle = userFinderService.findUserById(userId).toSingle();
        Single<List<EnrollmentState>> enrollmentStateSingle = enrollmentStateManager.fetchEnrollmentStates(userId);
        Single<Boolean> isMemberSingle = currentGroupAndUserService.isMember(userId);

        // Single.zip waits for all four lookups and fails as soon as any one fails, so an event is
        // posted only when every piece of navigation data is present.
        addDisposable(Single.zip(groupSingle, userSingle, enrollmentStateSingle, isMemberSingle, (Group group, User user, List<EnrollmentState> enrollmentStates, Boolean isMember) -> {
            return new NavigationDataHolder(group, user, enrollmentStates, isMember);
        }).subscribe(holder -> {
            // Users that are not paired are sent to the content filters screen instead.
            if (ClientFlags.get().redirectUnpairedUsageLimits
                    && !x.b(holder.enrollmentStates, EnrollmentState.PairedAndWorking.class, EnrollmentState.Tampered.class)) {

                // Reached when redirectUnpairedUsageLimits is on and x.b returns false for the
                // enrollment states with the PairedAndWorking and Tampered classes.
                Log.d("UsageLimits card was clicked, but userId %s is not paired, redirecting", userId);
                EventBus.getDefault().post(new RequestContentFiltersViewEvent(holder.user, Source.DASHBOARD_USAGE_LIMITS));
            } else {
                // Taken whenever the redirect flag is off or the check above passes; the usage
                // limits screen also receives the membership flag.
                EventBus.getDefault().post(new RequestUsageLimitsViewEvent(holder.group, holder.user, holder.isMember));
            }
        }, error -> Log.e(error, "Could not get data for usage limits view")));
    }

    /**
     * Refreshes the usage limits card for the current user.
     */
    public final void refreshUsageLimits() {
        // With no user selected, updateTitle(false) shows the default text instead.
        if (this.userId != null) {
            if (ClientFlags.get().usageLimitsCountEnabled) {
                // flatMapSingle on the Maybe group fetches the time restrictions for the selected
                // user in that group. Only the list size is used, and observeOn moves the view
                // update to the main scheduler.
                addDisposable(currentGroupAndUserService.getCurrentGroup()
                        .flatMapSingle(group -> limitsService.getTimeRestrictions(group.getId(), userId))
                        .map(List::size)
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(this::updateSubtitle));
            } else {
                // The isMember result is passed to updateTitle, so a member gets the kids plan
                // text and anyone else gets the default text.
                addDisposable(currentGroupAndUserService.isMember(userId)
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(this::updateTitle));
            }
        } else {
            updateTitle(false);
        }
    }

    @Override
    public void setNewUserId(String userId) {
        // Stored before refreshing because refreshUsageLimits and onControlClicked read the field,
        // not a parameter.
        this.userId = userId;

        refreshUsageLimits();
    }

    public final void updateTitle(boolean isKidsPlan) {
        String title;
        if(isKidsPlan) {
            title = resourceProvider.getString(R.string.dashboard_usage_limits_kids_plan);
        } else {
            title = resourceProvider.getString(R.string.dashboard_usage_limits_default);
        }
        // The status here is always zero, unlike updateSubtitle, which passes the rule count.
        getView().setSubtitleWithStatus(title, 0);
    }

}
