package com.fenlazo.locator.bizlogic.internetstate;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.controls.PauseInternetService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Tells whether a family member's internet is on: it is on unless the member's internet is paused.
 */
public class InternetStateHelper {

    public final EnrollmentStateManager enrollmentStateManager;
    public final FeaturesService featuresService;
    public final FolderService folderService;
    public final PauseInternetService pauseInternetService;

    @Inject
    public InternetStateHelper(EnrollmentStateManager enrollmentStateManager, FeaturesService featuresService,
                               FolderService folderService, PauseInternetService pauseInternetService) {
        this.enrollmentStateManager = enrollmentStateManager;
        this.featuresService = featuresService;
        this.folderService = folderService;
        this.pauseInternetService = pauseInternetService;
    }

    /** Whether the member's internet is on, again each time it changes. */
    public Flowable<Boolean> observeInternetEnabledForUser(String userId) {
        return pauseInternetService.observeInternetPaused(userId).map(paused -> !paused);
    }
}
