/*
 * Turns the typed age into a child profile and then moves on to the loading screen. The view
 * passes raw text to setAge, which parses it into the age field. submitAge sends that age to the
 * onboarding helper's createProfile, and skipAge sends a fixed 17 instead. Both calls run on the
 * IO scheduler and call navigateToLoading on the main scheduler when they finish. onStart logs the
 * view event, shows the child's name and marks onboarding as started. Profile errors are only
 * logged, so the screen stays where it is.
 */
package com.fenlazo.cni.contentfiltering.screens.enterage;

import android.text.TextUtils;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import kotlin.ranges.IntRange;

import javax.inject.Inject;

/**
 * Presenter for the App Controls enter-age page.
 */
public class AppControlsEnterAgePresenter extends BasePresenter<AppControlsEnterAgeContract.View> implements AppControlsEnterAgeContract.Presenter {

    public final String userId;
    public final String displayName;
    public String source;
    /**
     * Stays null until setAge parses a number. It is boxed so that submitAge can tell "nothing
     * parsed" apart from an age of zero.
     */
    public Integer age;
    /**
     * Kotlin IntRange is closed, so getFirst is 0, getLast is 11, and both ends count as inside.
     */
    public IntRange ageRange = new IntRange(0, 11);
    public final OnboardingHelper onboardingHelper;
    public final OnboardingService onboardingService;
    public final FeedbackService feedbackService;
    public final CFOnboardingEvents cfOnboardingEvents;

    @Inject
    public AppControlsEnterAgePresenter(final String userId,
                                        final String displayName,
                                        final String source,
                                        final OnboardingHelper onboardingHelper,
                                        final OnboardingService onboardingService,
                                        final CFOnboardingEvents cfOnboardingEvents,
                                        final FeedbackService feedbackService) {
        super();
        this.userId = userId;
        this.displayName = displayName;
        this.source = source;
        this.onboardingHelper = onboardingHelper;
        this.onboardingService = onboardingService;
        this.cfOnboardingEvents = cfOnboardingEvents;
        this.feedbackService = feedbackService;
    }

    @Override
    public void skipAge() {
        age = 17;

        cfOnboardingEvents.trackOnboardingAgeSkip(userId);

        // Profile creation runs on the IO scheduler, while navigateToLoading runs on the main
        // scheduler because it calls into the view.
        addDisposable(onboardingHelper.createProfile(userId, displayName, age)
            .subscribeOn(Rx2Schedulers.getIoScheduler())
            .observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(this::navigateToLoading,
                throwable -> Log.e(throwable, "Could not create profile for %s", userId)));
    }

    @Override
    public void onStart() {
        super.onStart();

        cfOnboardingEvents.trackOnboardingAgeView(userId, source);

        getView().setChildName(displayName);
        onboardingService.markOnboardingStarted();
    }

    @Override
    public void submitAge() {
        // No number has been parsed yet, so nothing is tracked or submitted.
        if (age == null) {
            return;
        }
        // Example: age 9 gives 0 <= 9 <= 11 and shows feedback, while age 14 fails the upper bound
        // and goes straight to tracking and profile creation.
        boolean inRangeBoolean = ageRange.getFirst() <= age && age <= ageRange.getLast();
        if (inRangeBoolean) {
            feedbackService.showFeedback(getContext());
        }

        cfOnboardingEvents.trackOnboardingAgeCTA(userId, source, age);

        addDisposable(onboardingHelper.createProfile(userId, displayName, age)
                .subscribeOn(Rx2Schedulers.getIoScheduler())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::navigateToLoading,
                        throwable -> Log.e(throwable, "Could not create profile for %s", userId)));
    }

    /**
     * Success callback shared by both createProfile calls. It hides the keyboard before handing
     * source, userId and displayName to the view for navigation.
     */
    public final void navigateToLoading() {
        getView().hideKeyboard();
        getView().loadOnboarding(source, userId, displayName);
    }

    @Override
    public void setAge(String inputAge) {
        // Empty text returns early and leaves any earlier parsed age unchanged.
        if (TextUtils.isEmpty(inputAge)) {
            return;
        }

        // Integer.valueOf accepts an optional sign, so "-3" parses to -3. Text such as "1a", or a
        // value beyond int range, throws and is logged, and age keeps its previous value.
        try {
            age = Integer.valueOf(inputAge);
        }
        catch(NumberFormatException nfe) {
            Log.e(nfe,"Could not format entered text - %s", inputAge);
        }
    }
}
