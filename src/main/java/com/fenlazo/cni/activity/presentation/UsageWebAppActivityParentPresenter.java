package com.fenlazo.cni.activity.presentation;

import com.fenlazo.cni.activity.presentation.base.BaseWebAppActivityParentPresenter;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The member's web and app usage, a page a day for the last week. When the parent leaves the
 * screen the app may ask for feedback.
 */
public class UsageWebAppActivityParentPresenter
        extends BaseWebAppActivityParentPresenter<UsageWebAppActivityParentContract.View>
        implements UsageWebAppActivityParentContract.Presenter {

    public final FeedbackService feedbackService;

    @Inject
    public UsageWebAppActivityParentPresenter(@Named("USER_ID") String userId,
                                              UserFinderService userFinderService,
                                              FeedbackService feedbackService) {
        super(userId, userFinderService);
        this.feedbackService = feedbackService;
    }

    @Override
    public void onStop() {
        super.onStop();
        feedbackService.showFeedback(getContext());
    }
}
