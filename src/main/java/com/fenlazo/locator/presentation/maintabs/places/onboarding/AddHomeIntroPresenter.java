/*
 * Drives the add-home intro with the member id, display name and source it was built with. onStart
 * puts the name in the header. The add button navigates with an AddHomeAction made from the three
 * strings, and skip asks the view to finish the onboarding.
 */
package com.fenlazo.locator.presentation.maintabs.places.onboarding;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.util.HomeNetworkNavigationHelper;
import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.presentation.maintabs.places.navigation.AddHomeAction;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

/**
 * The add-home intro: adding the home goes on to the adding of the family's home place for the
 * member; skipping finishes the onboarding.
 */
public class AddHomeIntroPresenter extends BasePresenter<AddHomeIntroContract.View>
        implements AddHomeIntroContract.Presenter {

    /**
     * The three strings reach this presenter as they were put into the view's arguments, through
     * the view's injector modules.
     */
    public final String userId;
    public final String displayName;
    public final String source;
    public final PlaceService placeService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final HomeNetworkNavigationHelper homeNetworkNavigationHelper;
    public final GeofenceAlertEvents geofenceAlertEvents;
    public final FolderService folderService;
    public final OnboardingHelper onboardingHelper;

    @Inject
    public AddHomeIntroPresenter(String userId, String displayName, String source, PlaceService placeService,
                                 CurrentGroupAndUserService currentGroupAndUserService,
                                 HomeNetworkNavigationHelper homeNetworkNavigationHelper,
                                 GeofenceAlertEvents geofenceAlertEvents, FolderService folderService,
                                 OnboardingHelper onboardingHelper) {
        this.userId = userId;
        this.displayName = displayName;
        this.source = source;
        this.placeService = placeService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.homeNetworkNavigationHelper = homeNetworkNavigationHelper;
        this.geofenceAlertEvents = geofenceAlertEvents;
        this.folderService = folderService;
        this.onboardingHelper = onboardingHelper;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The header is set on each start, so it is filled again when the screen comes back.
        getView().showHeader(displayName);
    }

    @Override
    public void onAddHomeClicked() {
        // The action takes its arguments in the order source, user id, display name, and that
        // order must match what the add-home flow reads.
        getView().navigateTo(new AddHomeAction(source, userId, displayName));
    }

    @Override
    public void onSkipClicked() {
        // Skipping goes straight to the view, and no place is added.
        getView().finishOnboarding();
    }
}
