/*
 * Serves the member details of the child's map for one user id. Each action rebuilds the member's
 * view model from the current group, the member found in that group and the last best location
 * from the family location loader, then acts on it on the main scheduler. onStart and a finished
 * location request both load the member, which shows either the avatar details or the not-sharing
 * panel. The floating action button clicks arrive through the event bus and hand the member's
 * number to the view. Every subscription here goes through addDisposable.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenlazo.locator.R;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.ChildEvents;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.location.LocationRequestService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.OnFabClickEvent;
import com.fenlazo.locator.presentation.maintabs.home.FamilyLocationLoader;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import io.reactivex.Maybe;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The member details of the child's map on the location request API: the member's best known
 * location comes from the FamilyLocationLoader, and a refresh asks the servers for a new one (the
 * legacy presenter publishes the request to the group itself).
 */
public class ChildFamilyMemberPresenter extends BasePresenter<ChildFamilyMemberContract.View> implements ChildFamilyMemberContract.Presenter {

    /** The progress that the view shows on its refresh icon. */
    public static final String REQUESTING = "REQUESTING_USER_LOCATION";

    /**
     * The member whose details are shown; every lookup, analytics call and location request in
     * this class uses this id.
     */
    public final String userId;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final UserFinderService userFinderService;
    public final ProfileImageGetter profileImageGetter;
    public final ChildEvents childEvents;
    public final AnalyticsPropertiesService analyticsPropertiesService;
    public final PlaceService placeService;
    public final LocationRequestService locationRequestService;
    public final FamilyLocationLoader familyLocationLoader;
    public final MapEvents mapEvents;
    public final PickMeUpService pickMeUpService;
    public final SharedPreferences sharedPreferences;

    @Inject
    public ChildFamilyMemberPresenter(String userId, CurrentGroupAndUserService currentGroupAndUserService,
            UserFinderService userFinderService, ProfileImageGetter profileImageGetter, ChildEvents childEvents,
            AnalyticsPropertiesService analyticsPropertiesService, PlaceService placeService,
            LocationRequestService locationRequestService, FamilyLocationLoader familyLocationLoader, MapEvents mapEvents,
            PickMeUpService pickMeUpService, SharedPreferences sharedPreferences) {
        this.userId = userId;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.userFinderService = userFinderService;
        this.profileImageGetter = profileImageGetter;
        this.childEvents = childEvents;
        this.analyticsPropertiesService = analyticsPropertiesService;
        this.placeService = placeService;
        this.locationRequestService = locationRequestService;
        this.familyLocationLoader = familyLocationLoader;
        this.mapEvents = mapEvents;
        this.pickMeUpService = pickMeUpService;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reports that this presenter uses events; onEvent is its subscriber for the button clicks.
     */
    @Override
    public boolean isUsingEvents() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The member is loaded on each start, so the panel reflects the location known at that
        // moment.
        loadMember();
    }

    @Override
    public void start() {
        childEvents.trackNavigate();
        // A member without a position emits nothing after the filter, so the view is not asked for
        // directions; a missing group or member also leaves the Maybe empty.
        addDisposable(getViewModel()
                .filter(viewModel -> viewModel.getPosition() != null)
                .map(FamilyMemberViewModel::getPosition)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(p -> getView().showLocation(p.getLat(), p.getLon())));
    }

    @Override
    public void refresh() {
        childEvents.trackShowUser();
        // The whole user object goes to the view; no location request is made here.
        addDisposable(getViewModel()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(viewModel -> getView().showUser(viewModel.getUser())));
    }

    @Override
    public void stop() {
        // When getViewModel is empty, flatMapCompletable completes at once, so loadMember still
        // runs without any request; errors are only logged. The REQUESTING progress is shown on
        // subscribe and hidden in doFinally, whether the request succeeds, fails or is disposed.
        addDisposable(getViewModel()
                .flatMapCompletable(viewModel -> {
                    // The refresh is tracked inside the flatMap so that it can use the view
                    // model's group id; that tracking is its own subscription and does not hold up
                    // the request.
                    addDisposable(analyticsPropertiesService.withProperties(userId, properties ->
                            childEvents.trackLocateRefresh(userId, viewModel.getGroup().getId(), properties, false)).subscribe());
                    // A demand trigger; once it completes, loadMember reloads the view model so
                    // that the newer best location is shown.
                    return locationRequestService.requestLocation(userId, LocationRequestService.TriggerType.DEMAND);
                })
                .observeOn(Rx2Schedulers.getMainScheduler())
                .doOnSubscribe(d -> getView().showProgressWithMessage(REQUESTING, null))
                .doFinally(() -> getView().hideProgress(REQUESTING))
                .subscribe(this::loadMember, error -> Log.e(error, "Failed to request the location of %s", userId)));
    }

    /** The member with the group and the best known location. */
    public final Maybe<FamilyMemberViewModel> getViewModel() {
        // Empty when there is no current group or the member is not in it. Otherwise the last
        // element of the best location stream fills in the location, and defaultIfEmpty passes the
        // view model on without a location when that stream has none.
        return currentGroupAndUserService.getCurrentGroup()
                .flatMap(group -> userFinderService.findUserInGroup(group, userId)
                        .map(user -> new FamilyMemberViewModel(group, user)))
                .flatMap(viewModel -> familyLocationLoader.bestLocation(userId)
                        .lastElement()
                        .map(bestLocation -> {
                            // setFromBestLocation changes the view model built above in place, and
                            // that same object is passed on.
                            viewModel.setFromBestLocation(bestLocation);
                            return viewModel;
                        })
                        .defaultIfEmpty(viewModel));
    }

    /**
     * Each call adds a new subscription, and an earlier load that is still running is not
     * cancelled.
     */
    public final void loadMember() {
        addDisposable(getViewModel()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::updateUserInfo));
    }

    /** A member who shares the location gets the details with the avatar, else the not-sharing panel. */
    public final void updateUserInfo(FamilyMemberViewModel viewModel) {
        // Sharing with all decides the branch: a sharing member only starts the image request
        // here, and showMemberAvatar runs once the bitmap arrives.
        if (viewModel.isUserSharingLocationWithAll()) {
            loadProfileImage(viewModel);
        } else {
            getView().showMember(viewModel);
        }
    }

    public final void loadProfileImage(FamilyMemberViewModel viewModel) {
        // The image is requested at the pixel size of the details panel's profile photo.
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.person_details_profile_photo_size);
        addDisposable(profileImageGetter.createRequestBuilder(viewModel.getUser())
                .withSize(size)
                .getProfileImage()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(bitmap -> getView().showMemberAvatar(viewModel, bitmap)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnFabClickEvent event) {
        // The number is looked up again on each click, from a freshly built view model.
        addDisposable(getViewModel().observeOn(Rx2Schedulers.getMainScheduler()).subscribe(viewModel -> {
            String mdn = viewModel.getUser().getMdn();
            // With no number, neither a call nor a text goes ahead, and nothing is tracked.
            if (TextUtils.isEmpty(mdn)) {
                return;
            }
            // Any other FAB type is ignored.
            if (event.getFabType() == OnFabClickEvent.FabType.CALL) {
                childEvents.trackCall();
                getView().showTitle(mdn);
            } else if (event.getFabType() == OnFabClickEvent.FabType.TEXT) {
                childEvents.trackText();
                getView().showSubtitle(mdn);
            }
        }));
    }
}
