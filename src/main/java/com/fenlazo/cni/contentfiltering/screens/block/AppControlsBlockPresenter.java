/*
 * Drives one step of content-filtering onboarding, in which a user's categories are offered one at
 * a time to block, customize or skip. onStart loads the profile age for tracking, shows a legal
 * disclaimer once per user, and loads this category plus the following one. onCategoriesLoaded
 * stores them and showCategory fills the view. A block or skip tap changes the profile through
 * OnboardingHelper, saves it via savePolicy, and feeds UiEvents to onBlockResult, which routes to
 * the next category or to an end screen chosen by client flags. The inProgress flag and the
 * disposables container are state shared across these calls.
 */
package com.fenlazo.cni.contentfiltering.screens.block;

import android.content.SharedPreferences;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsCustomizeAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsDashBoardAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsFinishAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardContinuePairAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardNextBlockAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardStartBlockAction;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.rx.UiEvent;
import com.fenlazo.cni.util.HomeNetworkNavigationHelper;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.locator.presentation.device.navigation.AddDevicesAction;
import com.fenlazo.locator.presentation.maintabs.places.navigation.AddHomeAction;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.cni.models.Profile;
import com.fenlazo.ring.commons.entities.User;


import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AppControlsBlockPresenter extends BasePresenter<AppControlsBlockContract.View> implements AppControlsBlockContract.Presenter {
    /**
     * Makes onBlockClicked and onSkipClicked ignore further taps while a save runs. It is set back
     * to false in onBlockResult on a successful or failed result.
     */
    public boolean inProgress;
    public final String categoryId; // the id of the category the view will show
    public final String userId;
    // the display name of the user this view configures
    public final String displayName;
    /**
     * Passed into the tracked events and into the navigation actions that take a source.
     */
    public final String source;
    public final OnboardingHelper onboardingHelper;
    public final CFOnboardingEvents onboardingEvents;
    public final OnboardingService onboardingService;
    public final PoliciesInteractor policiesInteractor;
    public final HomeNetworkNavigationHelper homeNetworkHelper;
    /**
     * currentCategory is null until onCategoriesLoaded runs, and showCategory returns early while
     * it is null. nextCategory stays null when this is the last category, which sends
     * onBlockResult into its end-of-flow branches.
     */
    public Category currentCategory;
    public Category nextCategory;
    /**
     * Stays zero until the profile load in onStart succeeds with a non-null profile, so events
     * tracked before then carry zero.
     */
    public int age;
    /**
     * Holds the category load, the block and skip saves, and the child-name lookup. onStop clears
     * it, which disposes its members and leaves it reusable. onStart reads its size to tell
     * whether a load was already started.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AppControlsBlockPresenter(String categoryId, String userId, String displayName, String source,
                                     OnboardingHelper onboardingHelper, CFOnboardingEvents onboardingEvents,
                                     OnboardingService onboardingService, PoliciesInteractor policiesInteractor,
                                     HomeNetworkNavigationHelper homeNetworkHelper) {
        inProgress = false;
        this.displayName = displayName;
        this.categoryId = categoryId;
        this.onboardingHelper = onboardingHelper;
        this.userId = userId;
        this.source = source;
        this.onboardingEvents = onboardingEvents;
        this.onboardingService = onboardingService;
        this.policiesInteractor = policiesInteractor;
        this.homeNetworkHelper = homeNetworkHelper;
    }

    // ==============================================================================================
    // Presenter contract methods

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        // Load the profile to get the age of the child, which is sent with the tracked events.
        addDisposable(onboardingHelper.getProfile(userId).subscribe(profile -> {
            if (profile != null) {
                age = profile.getAge();
            }
        }, error -> Log.e(error, "Error while loading the profile for %s", userId)));

        if (ClientFlags.get().legalDisclaimerEnabled) {
            // Display legal disclaimer - only on first visit
            final SharedPreferences datastore = SharedPreferencesFactory.getInstance()
                    .getPreferences(SharedPreferencesFactory.PreferenceFile.ContentFilteringStore);
            // The key is per user; for example, user id 42 gives CF_LEGAL_DISCLAIMER_SHOWN_42, so
            // each user sees the disclaimer at most once while the preferences file keeps the
            // flag.
            String key = String.format("CF_LEGAL_DISCLAIMER_SHOWN_%s", userId);
            if (!datastore.getBoolean(key, false)) {
                getView().showLegalDisclaimer();
                Log.a("Setting Legal Disclaimer shown flag for %s", key);
                // apply() writes the flag asynchronously, but the in-memory preferences already
                // return true, so a quick restart of the screen does not show the dialog again.
                datastore.edit().putBoolean(key, true).apply();
                onboardingEvents.trackOnboardingDisclaimer(userId, source);
            }

        }

        // The category data has been changed (starting request, error, or has response)
        if(currentCategory != null || disposables.size() > 0) {
            // The category for the row is there, use it.
            showCategory();
        } else {
            // If the category data does not exist, then we must start the request for it.
            if (currentCategory == null) {
                Log.d("Loading category id %s.", categoryId);

                // Subscribes on the main scheduler because onCategoriesLoaded and
                // onCategoriesError touch the view. The subscription is added to disposables so
                // that onStop cancels it.
                Disposable disposable = getCurrentAndNextCategories()
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(this::onCategoriesLoaded, this::onCategoriesError);
                disposables.add(disposable);
            } else {
                // Otherwise, show what we currently have
                showCategory();
            }
            // Disable the buttons until we process the responses from onCategoriesLoaded or onCategoriesError
            getView().setButtonsEnabled(false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
        // Clearing cancels any running load or save. A later onStart with currentCategory still
        // null finds the container empty and starts the load again.
        disposables.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCustomizeClicked() {
        // Precondition: currentCategory is set. The buttons stay disabled until showCategory has
        // run with a loaded category.
        onboardingEvents.trackOnboardingFilterCustomize(userId, currentCategory.getOnboardingDisplayName(), age, source);
        getView().navigateTo(new AppControlsCustomizeAction(source, userId, displayName, categoryId));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBlockClicked() {
        // Guards against double taps: while a block or skip save runs, further taps on either
        // action return here.
        if (inProgress) {
            return;
        }
        onboardingEvents.trackOnboardingFilterCTA(userId, currentCategory.getOnboardingDisplayName(), age, source);

        inProgress = true;
        // Revert the restrictions for the category being onboarded, then save the policy for the profile
        Disposable disposable = onboardingHelper.revertRestrictions(userId, categoryId)
                .flatMap(this::savePolicy)
                .onErrorReturn(UiEvent::errorEvent)
                .toObservable()
                .startWith(UiEvent.inProgressEvent())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::onBlockResult, this::onSaveError);
        disposables.add(disposable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSkipClicked() {
        if (inProgress) {
            return;
        }
        onboardingEvents.trackOnboardingFilterSkip(userId, currentCategory.getOnboardingDisplayName(), age, source);
        inProgress = true;

        // Skip (exclude) the category from being onboarded, then save the policy for the profile
        Disposable disposable = onboardingHelper.excludeCategory(userId, categoryId)
                .flatMap(this::savePolicy)
                .onErrorReturn(UiEvent::errorEvent)
                .toObservable()
                .startWith(UiEvent.inProgressEvent())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::onBlockResult, this::onSaveError);
        disposables.add(disposable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDashboardRequested() {
        // Deletes the onboarding profile for this user before navigating to the dashboard.
        onboardingHelper.deleteProfile(userId);
        getView().navigateTo(new AppControlsDashBoardAction(source, userId, displayName));
    }

    // ==============================================================================================
    // Local helper methods

    private Single<List<Category>> getCurrentAndNextCategories() {
        // onCategoriesLoaded expects one or two categories: this one first, then the next one if
        // any: the categories before this one are skipped.
        return onboardingService.getCategories(userId)
                .flattenAsObservable(categories -> categories)
                .skipWhile((Predicate<Category>) category -> !categoryId.equals(category.getId()))
                .take(2L)
                .toList();
    }

    /**
     * Accepts one or two categories. With categories [A, B, C] and categoryId B, the loader yields
     * [B, C]: B becomes current and C becomes next. For C it yields [C], so nextCategory stays
     * null. If categoryId is not found, the list is empty and this method throws
     * IllegalStateException.
     */
    public final void onCategoriesLoaded(List<Category> categories) {
        if (categories.isEmpty() || categories.size() > 2) {
            throw new IllegalStateException("List of categories has an incorrect size of " + categories.size());
        }
        currentCategory = categories.get(0);
        if (categories.size() == 2) {
            nextCategory = categories.get(1);
        }
        showCategory();
    }

    /**
     * Reached when the category request fails; the screen is popped rather than left with its
     * buttons disabled.
     */
    public final void onCategoriesError(Throwable error) {
        Log.e(error, "Error while retrieving the current and next categories for screen.");
        getView().close();
        getView().showError(error);
    }

    /**
     * Looks the user up through the global SdkProvisions instance rather than an injected service,
     * then maps the result to the display name.
     */
    public Observable<String> getChildName() {
        return SdkProvisions.Companion.get().userFinderService().findUserById(userId)
                .map(User::getDisplayName)
                    .toObservable();
    }

    /**
     * Writes the restrictions for this user and, once that completes, emits a success event
     * carrying TRUE, which is what onBlockResult tests through successValue.
     */
    public final Single<UiEvent> savePolicy(Profile profile) {
        return policiesInteractor.setRestrictions(userId, profile)
                .andThen(Single.just(UiEvent.successEvent(Boolean.TRUE)));
    }

    /**
     * Reloads the profile and writes its restrictions again. The end-of-flow branches of
     * onBlockResult run this before leaving the screen.
     */
    public final Completable savePolicies() {
        return onboardingHelper.getProfile(userId)
                .flatMapCompletable(profile -> policiesInteractor.setRestrictions(userId, profile)
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .compose(connectivityCompletable()));
    }

    public final void showCategory() {
        if (currentCategory == null) {
            Log.e("Missing category data, cannot fill the view.");
            return;
        }
        // showCategory runs both after a fresh load and from onStart when data already exists, so
        // the view event is tracked each time the screen starts with a category.
        onboardingEvents.trackOnboardingFilterView(userId, currentCategory.getOnboardingDisplayName(), age, source);

        // Enable the buttons.
        getView().setButtonsEnabled(true);

        // Set the title and category data on the view.
        getView().showCategoryInfo(currentCategory.getOnboardingDisplayName(), currentCategory.getOnboardingDescription(),
                currentCategory.getOnboardingIconUrl());

        // When there is a following category, the fine print names it as the next step.
        if (nextCategory != null) {
            getView().setNextCategoryStep(nextCategory.getDisplayName());
        } else {
            Disposable disposable = getChildName().subscribe(name -> { },
                    error -> Log.e(error, "Error while loading the child name for %s", userId));
            disposables.add(disposable);
        }
    }

    public final void navigateToAddHome() {
        getView().navigateTo(new AddHomeAction(source, userId, displayName));
    }

    public final void onSaveError(Throwable error) {
        Log.e(error, "Error happened saving categories for id %s", categoryId);
        getView().showError(error);
    }

    /**
     * The success branch takes the first matching route in order: next category screen,
     * home-network routing, add-home, filters-set dialog, then pairing. The flags are read on each
     * call.
     */
    public final void onBlockResult(final UiEvent result) {
        if (result.successValue != null) {
            // check to see if the next category exists, if so skip to the next category configuration screen.
            if (nextCategory != null) {
                String nextCategoryId = nextCategory.getId();
                getView().navigateTo(new OnboardNextBlockAction(source, userId, displayName, nextCategoryId));

            } else if (ClientFlags.get().homeNetworkNavigationEnabled) {
                // Saves the policies, asks which screen follows for this user, and switches on
                // that screen's ordinal. Ordinal 2 goes to the finish screen and 1 to adding
                // devices in the returned folder; anything else goes to add-home. Both
                // navigateToAndClear calls clear back to OnboardStartBlockAction.
                addDisposable(savePolicies()
                        .andThen(homeNetworkHelper.getNextScreenForUser(userId))
                        .compose(connectivitySingle())
                        .subscribe((data) -> {
                            switch (data.getScreen().ordinal()) {
                                case 2:
                                    getView().navigateToAndClear(new AppControlsFinishAction(), OnboardStartBlockAction.class);
                                    break;
                                case 1:
                                    String homeFolderId = data.getFolderId();
                                    getView().navigateToAndClear(new AddDevicesAction(homeFolderId), OnboardStartBlockAction.class);
                                    break;
                                default:
                                    navigateToAddHome();
                                    break;
                            }
                        }, this::onSaveError));
            } else if (ClientFlags.get().onboardingAddHomeEnabled) {
                addDisposable(savePolicies()
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(this::navigateToAddHome, this::onSaveError));
            } else if (ClientFlags.get().filtersSetDialogEnabled) {
                getView().showFiltersSetDialog();
            } else {
                // Otherwise, this is the final category, move on to the pairing screen.
                getView().navigateTo(new OnboardContinuePairAction(source, userId, displayName));
            }
            // inProgress is reset as soon as navigation or the asynchronous save has been started,
            // not when that save finishes.
            inProgress = false;
        } else if (result.error != null) {
            Log.e(result.error, "Blocking the category failed");
            inProgress = false;
            getView().showError(result.error);
        }
    }
}
