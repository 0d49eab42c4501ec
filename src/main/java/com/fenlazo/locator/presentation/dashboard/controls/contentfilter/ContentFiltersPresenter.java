/*
 * Drives the content filters card. setNewUserId caches the user lookup in userSubject and, when
 * the homeNetworkEnabled client flag is on, follows whether that user counts as network enrolled;
 * while enrolled, it counts active restrictions from PoliciesInteractor to choose the subtitle.
 * Clicks read the same cached user, post a RequestContentFiltersViewEvent and report the device
 * status to DashboardAnalytics. When the flag is off, enrollment is false or the count is zero,
 * the subtitle is the default text formatted with the user's display name. Clicks and subtitles do
 * nothing until setNewUserId has run, because userSubject starts empty.
 */
package com.fenlazo.locator.presentation.dashboard.controls.contentfilter;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollment;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.RequestContentFiltersViewEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Restriction;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.User;

import e.p.a.e.y.x;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import javax.inject.Inject;

public class ContentFiltersPresenter extends BasePresenter<BaseControlsContract.View>
        implements BaseControlsContract.Presenter {
    public final UserFinderService userFinderService;
    public final DashboardAnalytics dashboardAnalytics;
    public final PoliciesInteractor policiesInteractor;
    public final EnrollmentStateManager enrollmentStateManager;
    public final ResourceProvider resourceProvider;
    public final HomeNetworkEnrollmentService homeNetworkEnrollmentService;
    public final SingleDeviceService singleDeviceService;

    /**
     * Starts as Maybe.empty(), so anything subscribing before setNewUserId completes with no user
     * and does nothing.
     */
    public Maybe<User> userSubject = Maybe.empty();

    @Inject
    public ContentFiltersPresenter(final UserFinderService userFinderService,
                                   final DashboardAnalytics dashboardAnalytics,
                                   final PoliciesInteractor policiesInteractor,
                                   final EnrollmentStateManager enrollmentStateManager,
                                   final ResourceProvider resourceProvider,
                                   final HomeNetworkEnrollmentService homeNetworkEnrollmentService,
                                   final SingleDeviceService singleDeviceService) {

        this.userFinderService = userFinderService;
        this.dashboardAnalytics = dashboardAnalytics;
        this.policiesInteractor = policiesInteractor;
        this.enrollmentStateManager = enrollmentStateManager;
        this.resourceProvider = resourceProvider;
        this.homeNetworkEnrollmentService = homeNetworkEnrollmentService;
        this.singleDeviceService = singleDeviceService;

    }

    @Override
    public void onControlClicked() {
        // Each click subscribes anew; since userSubject is cached, the user lookup itself is not
        // repeated.
        addDisposable(userSubject.subscribe(user -> {
            EventBus.getDefault().post(new RequestContentFiltersViewEvent(user, Source.DASHBOARD_CONTENT_FILTERS));
            //For analytics
            final String userId = user.getId();
            // A separate subscription made after the event is posted; trackContentFilters runs
            // once for each device the stream emits.
            addDisposable(singleDeviceService.streamDeviceInfo(userId)
                    .subscribe(device -> dashboardAnalytics.trackContentFilters(device.getStatus())));
        }, error -> Log.e(error, "Could not get user for content filters view")));
    }

    public final void showUserFiltersDescription() {
        // An empty userSubject emits nothing, so in that case the subtitle is left unchanged.
        addDisposable(userSubject
            .observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(user -> {
                final String description = resourceProvider.getFormattedString(
                    R.string.dashboard_active_filters_default, user.getDisplayName());
                getView().setSubtitleWithStatus(description, 0);
            }));
    }

    @Override
    public void setNewUserId(String userId) {
        // cache() makes the click path and the subtitle path share the single findUserById lookup
        // for this id.
        userSubject = userFinderService.findUserById(userId).cache();
        if (ClientFlags.get().homeNetworkEnabled) {
            Flowable<HomeNetworkEnrollment> homeNetworkEnrollmentObservable =
                    homeNetworkEnrollmentService.getHomeNetworkEnrollment(userId).toFlowable();
            // Used as both the max concurrency and the prefetch of flatMap, with delayErrors
            // false, so an error from any inner stream ends the chain and reaches the warning log.
            int bufferSize = Flowable.bufferSize();
            Flowable<Boolean> networkEnrollmentFlowable =  homeNetworkEnrollmentObservable.flatMap(s -> {
                // Known states map straight to a single Boolean. Only the remaining case needs the
                // live enrollment state stream, where LATEST keeps just the newest state when
                // downstream lags.
                if(s == HomeNetworkEnrollment.ENROLLED) {
                    return Flowable.just(true);
                }
                else if (s == HomeNetworkEnrollment.NOT_ENROLLED) {
                    return Flowable.just(false);
                }
                else {
                    // Unknown enrollment: derive it from the device enrollment states
                    return enrollmentStateManager.observeActiveStates(userId)
                            .toFlowable(BackpressureStrategy.LATEST)
                            .map(enrollmentState -> x.b(enrollmentState, EnrollmentState.PairedAndWorking.class,
                                    EnrollmentState.Tampered.class));
                }
            }, false, bufferSize, bufferSize);

            // distinctUntilChanged drops repeated Booleans, so a state stream that keeps reporting
            // enrolled does not restart the restriction count each time.
            addDisposable(networkEnrollmentFlowable
                    .observeOn(Rx2Schedulers.getMainScheduler())
                        .distinctUntilChanged()
                        .subscribe(isNetworkEnrolled -> {
                            if (isNetworkEnrolled) {
                                // The counting rule depends on countIndividualRestrictions. When
                                // it is set, isNonCategoryEnabled is applied to each display
                                // restriction; otherwise hasActiveRestrictions is applied to each
                                // restriction set.
                                addDisposable((ClientFlags.get().countIndividualRestrictions
                                        ? policiesInteractor.getAllCategoryRestrictions(userId)
                                                .flattenAsObservable(input -> input)
                                                .flatMapIterable(CategoryRestrictions::getDisplayRestrictions)
                                                .filter(this::isNonCategoryEnabled)
                                                .count()
                                        : policiesInteractor.getAllCategoryRestrictions(userId)
                                                .flattenAsObservable(input -> input)
                                                .filter(this::hasActiveRestrictions)
                                                .count())
                                        .onErrorReturnItem(Long.valueOf(0L))
                                        .observeOn(Rx2Schedulers.getMainScheduler())
                                        .subscribe(count -> {
                                            // Example: with countIndividualRestrictions off and
                                            // three restriction sets of which two pass
                                            // hasActiveRestrictions, the count is 2, so the
                                            // filters_active plural for 2 is shown with status 2.
                                            // A failed restriction load becomes 0 through
                                            // onErrorReturnItem and so falls back to the default
                                            // text.
                                            int intValue = count.intValue();
                                            if (intValue == 0) {
                                                showUserFiltersDescription();
                                            }
                                            else {
                                                String description = resourceProvider.getQuantityString(R.plurals.filters_active, intValue);
                                                showDescription(description, intValue);
                                            }
                                        }));
                                //Else Show Default
                            } else {
                                // Not enrolled shows the same default text as the flag being off.
                                showUserFiltersDescription();
                            }

                        },
                        error -> Log.w(error, "error getting data")));
        }
        //Else Show Default
        else {
            showUserFiltersDescription();
        }
    }


    /**
     * Example: a set holding an enabled category restriction, an enabled non-category one and a
     * disabled non-category one contributes 1 to the individual count.
     */
    public final boolean isNonCategoryEnabled(final Restriction restriction) {
        return !restriction.isCategory() && restriction.getEnabled();
    }

    /**
     * A set is active if its display category restriction exists and is enabled, or if it has at
     * least one enabled display restriction. A null category restriction counts as off rather than
     * being dereferenced.
     */
    public final boolean hasActiveRestrictions(final CategoryRestrictions categoryRestrictions) {
        final Restriction displayCategoryRestriction = categoryRestrictions.getDisplayCategoryRestriction();
        final boolean isRestrictionsCategoryEnabled = displayCategoryRestriction != null && displayCategoryRestriction.getEnabled();
        final boolean hasActiveRestrictions = categoryRestrictions.getEnabledDisplayRestrictionsCount() > 0;
        return isRestrictionsCategoryEnabled || hasActiveRestrictions;
    }

    public final void showDescription(String description, int status) {
        // Calls the view on the caller's thread; the count subscriber reaches it only after
        // observeOn to the main scheduler.
        getView().setSubtitleWithStatus(description, status);
    }

}
