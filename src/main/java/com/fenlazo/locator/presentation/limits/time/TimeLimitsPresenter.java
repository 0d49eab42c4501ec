/*
 * Drives the time-limits screen. On start it loads whether any active enrollment state is paired
 * and working, together with the user's time restrictions, and hands both to the view. User
 * actions either open the restriction form, show the maximum-restrictions dialog, or send
 * analytics and feedback events. Each callback goes through getView(), so the view must be
 * attached while these callbacks run.
 */
package com.fenlazo.locator.presentation.limits.time;

import com.fenlazo.locator.presentation.limits.analytics.TimeLimitsAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.cni.models.limits.RestrictionType;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.ui.feedback.FeedbackEvent;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.ring.limits.LimitsService;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

/**
 * Usage Controls Presenter class
 */
public class TimeLimitsPresenter extends BasePresenter<TimeLimitsContract.View> implements TimeLimitsContract.Presenter {

    public String userId;
    public String groupId;
    public String displayName;
    public LimitsService limitsService;
    public EnrollmentStateManager enrollmentStateManager;
    public final FeedbackService feedbackService;
    public TimeLimitsAnalytics analytics;

    @Inject
    public TimeLimitsPresenter(String groupId,
                               String userId,
                               String displayName,
                               boolean isKidsPlan,
                               LimitsService limitsService,
                               EnrollmentStateManager enrollmentStateManager,
                               FeedbackService feedbackService,
                               TimeLimitsAnalytics analytics) {
        this.userId = userId;
        this.groupId = groupId;
        this.displayName = displayName;
        this.limitsService = limitsService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.feedbackService = feedbackService;
        this.analytics = analytics;
    }

    @Override
    public void refreshData() {
        analytics.trackMoreInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flattens the active enrollment states into a stream and asks whether any is paired and
        // working, which is false for an empty list. It zips that flag with the time restrictions
        // into one TimeLimitViewModel. Success goes to onModelLoaded, and a failure in either
        // source goes to showLoadError. The subscription is registered through addDisposable.
        addDisposable(enrollmentStateManager.fetchActiveStates(userId)
                .flattenAsObservable(states -> states)
                .any((Predicate<EnrollmentState>) EnrollmentState::isPairedAndWorking)
                .zipWith(limitsService.getTimeRestrictions(groupId, userId), TimeLimitViewModel::new)
                .compose(this.<TimeLimitViewModel>connectivitySingle())
                .compose(Rx2Schedulers.<TimeLimitViewModel>applySchedulers())
                .subscribe((Consumer<TimeLimitViewModel>) this::onModelLoaded, this::showLoadError));

    }

    @Override
    public void onCreateClicked() {
        analytics.trackCreateCta();
       // has upper limit for the restrictions
        if (limitsService.hasTimeRestriction(userId)) {
            // An empty id and the CUSTOM_HOURS ordinal open the form for a new restriction rather
            // than an existing one.
            getView().showRestrictionForm("", RestrictionType.CUSTOM_HOURS.ordinal(), groupId, userId, displayName);
        } else {
            // The view's showProgress shows the maximum-restrictions dialog, and the same message
            // text is passed to analytics.
            getView().showProgress();
            analytics.trackError(getView().getTimeLimitsError());
        }
    }

    public final void showLoadError(Throwable throwable) {
            getView().showError(throwable);
    }

    @Override
    public void onDeleteClicked() {
        feedbackService.trackEvent(getContext(), FeedbackEvent.TIME_RESTRICTIONS_BACK);
    }

    public final void onModelLoaded(TimeLimitViewModel model) {
        // setViews must come before setData, because the view creates its list adapter in
        // setHeader, which setViews calls.
        getView().setViews(model.isPaired);
        getView().setData(TimeRestrictionEntity.populateRestrictionList(model.entities));
        // Counts the raw entities, not the list built by populateRestrictionList.
        analytics.trackViewCount(model.entities.size());
    }

    @Override
    public void onRestrictionSelected(String id, Integer type) {
        getView().showRestrictionForm(id, type, groupId, userId, displayName);
    }
}
