/*
 * Drives a screen where a user's restriction toggles for one content-filtering category are
 * loaded, edited and saved. On its first start, onStart loads data through getRestrictions, which
 * picks up to two categories other than categoryId, loads restrictions for the first and remembers
 * the second as nextCategoryId; later starts reuse editedRestrictions. The view's toggles mutate
 * editedRestrictions, while savedRestrictions keeps the loaded values until onSaveSuccess copies
 * the enabled flags across. The networkConnected field, filled from onboardingHelper.isOnboarding,
 * chooses between onboarding-helper and policies-interactor sources for loading and saving, and
 * decides where onSaveSuccess navigates. Rx work runs on the background scheduler and view updates
 * run on the main thread, with subscriptions tracked through addDisposable.
 */
package com.fenlazo.cni.contentfiltering.screens.customize;

import android.os.Build;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsCustomizeAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsDashBoardAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardContinuePairAction;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.util.HomeNetworkNavigationHelper;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.bizlogic.version.VersionProvider;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFCustomizeEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.Environments;
import com.fenlazo.ring.common.locator.util.SurveyMonkeyUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Profile;
import com.fenlazo.ring.commons.cni.models.Restriction;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.ring.gateway.model.Platform;

import e.p.a.e.y.x;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.net.UnknownHostException;
import java.text.Normalizer;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

public class AppControlsCustomizePresenter extends BasePresenter<AppControlsCustomizeContract.View> implements
        AppControlsCustomizeContract.Presenter {

    /**
     * Signals that onSaveClicked refused to save because of the device's enrollment state.
     * onUpdateError recognises it by type and shows the tamper alert instead of a generic error.
     */
    public static final class TamperException extends RuntimeException {
        private TamperException() {
        }
    }

    public final String userId;
    public String source;
    public final String displayName;
    public final String categoryId;

    /**
     * Set from the Boolean emitted by onboardingHelper.isOnboarding in getRestrictions, not from
     * the view's connectivity, and false until that emits. It selects the load source, the save
     * path and the navigation after a save.
     */
    public boolean networkConnected;

    public final OnboardingHelper onboardingHelper;
    public final EnrollmentStateManager enrollmentStateManager;

    public final CFCustomizeEvents customizeEvents;

    public final FeedbackService feedbackService;
    public final HomeNetworkNavigationHelper homeNetworkNavigationHelper;
    public SingleDeviceService singleDeviceService;

    /**
     * Holds the restrictions as last loaded or saved; onSaveSuccess writes the edited enabled
     * flags back into it, index by index.
     */
    public CategoryRestrictions savedRestrictions;

    /**
     * Working copy that the view renders and the toggle handlers mutate. It is null until the
     * first load succeeds, which lets onStart tell a first start from a restart.
     */
    public CategoryRestrictions editedRestrictions;

    public PoliciesInteractor policiesInteractor;

    public final PoliciesService policiesService;
    public final OnboardingService onboardingService;
    /**
     * Id of the second other category found by getRestrictions, handed to startOnboarding after a
     * save. It stays null when fewer than two other categories exist.
     */
    public String nextCategoryId;


    @Inject
    public AppControlsCustomizePresenter(final String categoryId, final String userId, final String displayName,
                                         final String source, final OnboardingHelper onboardingHelper, final SingleDeviceService singleDeviceService,
                                         final PoliciesInteractor policiesInteractor, final UserImageService userImageService, final ResourceProvider resourceProvider,
                                         final EnrollmentStateManager enrollmentStateManager, final CFCustomizeEvents customizeEvents, final PoliciesService policiesService,
                                         final OnboardingService onboardingService, final FeedbackService feedbackService, final HomeNetworkNavigationHelper homeNetworkNavigationHelper) {
        super();
        this.userId = userId;
        this.source = source;
        this.onboardingHelper = onboardingHelper;
        this.categoryId = categoryId;
        this.singleDeviceService = singleDeviceService;
        this.policiesInteractor = policiesInteractor;
        this.displayName = displayName;
        this.enrollmentStateManager = enrollmentStateManager;
        this.customizeEvents = customizeEvents;
        this.policiesService = policiesService;
        this.onboardingService = onboardingService;
        this.feedbackService = feedbackService;
        this.homeNetworkNavigationHelper = homeNetworkNavigationHelper;
    }

    /**
     * Example: categories [A, B, C, D] with categoryId B give [A, C] after filtering and take(2),
     * so restrictions for A are loaded and nextCategoryId becomes C. An empty list is filtered
     * out, so neither onRestrictionsLoaded nor the error handler runs and nothing is shown.
     */
    private void getRestrictions() {
        addDisposable(onboardingHelper.isOnboarding(userId)
                              .doOnSuccess(networkConnected -> AppControlsCustomizePresenter.this.networkConnected = networkConnected)
                              .subscribeOn(Rx2Schedulers.background())
                              .flatMap(this::getOtherCategories)
                              .toObservable()
                              .filter(categories -> !categories.isEmpty())
                              .doOnNext(list -> AppControlsCustomizePresenter.this.setNextCategoryId(list))
                              .map(categories -> categories.get(0))
                              .flatMap(this::fetchCategoryRestrictions)
                              .observeOn(Rx2Schedulers.mainThread())
                              .subscribe(this::onRestrictionsLoaded, this::onRestrictionsLoadError)
        );
    }

    private void setNextCategoryId(List<Category> list) {
        // Needs a second entry; with one or zero entries, nextCategoryId keeps its previous value.
        if (list.size() < 2) {
            return;
        }
        nextCategoryId = list.get(1).getId();
    }

    @Override
    public void onContinueClicked() {
        // Cancels any running load or save first, so their callbacks can't interleave with the new
        // save.
        clearDisposables();
        addDisposable(saveCategory().compose(connectivityCompletable()).subscribe(this::onSaveSuccess, this::onUpdateError));
    }

    @Override
    public void onDashboardClicked() {
        // Drops the stored onboarding profile for this user before leaving for the dashboard.
        onboardingHelper.deleteProfile(userId);
        getView().navigate(new AppControlsDashBoardAction(source, userId, displayName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-null working copy means restrictions were already loaded, so the user's unsaved
        // edits are shown again instead of being replaced by a fresh fetch.
        if (editedRestrictions == null) {
            getRestrictions();
        } else {
            showRestrictions();
        }
    }

    @Override
    public void onMoreInfoClicked() {
        // Requires restrictions to be loaded, because it reads editedRestrictions and its display
        // category restriction directly.
        customizeEvents.trackCustomizeMoreInfoEvent(editedRestrictions.getCategory());
        getView().showWebView(editedRestrictions.getDisplayCategoryRestriction().getDescription(), networkConnected);
    }

    @Override
    public void onSaveClicked() {
        // When networkConnected is true, the enrollment-state check is skipped and the save runs
        // exactly as for Continue.
        if (networkConnected) {
            onContinueClicked();
        } else {

            clearDisposables();

            addDisposable(
                    enrollmentStateManager.fetchActiveStates(userId)
                            .flatMapCompletable(enrollmentStates -> {
                                // An empty list counts as containing only VPN-on/location-off tampering
                                boolean onlyLocationOffVpnOn = true;
                                // The first state that is not location-off/VPN-on tampering clears
                                // the flag and ends the scan.
                                for (EnrollmentState enrollmentState : enrollmentStates) {
                                    if (!enrollmentState.isTamperedLocationOffVpnOn()) {
                                        onlyLocationOffVpnOn = false;
                                        break;
                                    }
                                }
                                // Saves when every state is location-off/VPN-on. Otherwise, the
                                // x.a check with EnrollmentState.Tampered decides between saving
                                // anyway and failing with TamperException, which onUpdateError
                                // turns into the tamper alert.
                                if (onlyLocationOffVpnOn) {
                                    return saveCategory();
                                } else if (x.a(enrollmentStates, new Class[]{EnrollmentState.Tampered.class})) {
                                    return Completable.error(new TamperException());
                                } else {
                                    return saveCategory();
                                }
                            })
                            .compose(connectivityCompletable())
                            .subscribeOn(Rx2Schedulers.background())
                            .subscribe(this::onSaveSuccess, this::onUpdateError));
        }
    }

    /**
     * Pushes the user's stored profile to the policies interactor
     *
     * @return {@link Completable} that indicates when the restrictions have been set
     */
    public final Completable syncProfile() {
        // The profile is read from onboardingHelper for userId. The completable finishes only
        // after policiesInteractor accepts the profile, and it signals on the main thread.
        return this.onboardingHelper
                .getProfile(userId)
                .flatMapCompletable(profile -> {
                                  return policiesInteractor.setRestrictions(userId, profile)
                                          .observeOn(Rx2Schedulers.mainThread())
                                          .compose(connectivityCompletable());
                              }
                );
    }

    /*
       With a network connection, the edited restrictions are saved through the onboarding helper
       while onboarding, otherwise through the policies interactor.

       Without a network connection the save fails.
     */
    public final Completable saveCategory() {
        // isNetworkConnected touches the view, so it is read on the main thread; the chosen save
        // then runs on the background scheduler.
        return Single.fromCallable(() -> AppControlsCustomizePresenter.this.getView().isNetworkConnected())
                       .subscribeOn(Rx2Schedulers.mainThread())
                       .observeOn(Rx2Schedulers.background())
                       .flatMapCompletable(isNetwork -> {
                               if (isNetwork) {
                                   Completable completable;
                                   CategoryRestrictions categoryRestrictions = editedRestrictions;
                                        Completable onboardingCompletable = onboardingHelper
                                                .updateRestrictions(userId, categoryRestrictions.getRestrictions())
                                                .flatMapCompletable(AppControlsCustomizePresenter.this::saveProfile);
                                        Completable categoryCompletable = policiesInteractor
                                                .updateCategoryRestrictions(userId, categoryRestrictions);
                                        // Both completables are built, but only the one picked by
                                        // networkConnected is returned. On the true path, the
                                        // helper's restrictions are updated and the resulting
                                        // profile is pushed through saveProfile.
                                        completable = networkConnected ? onboardingCompletable : categoryCompletable;
                                   return completable;
                               }
                                 // This error reaches onUpdateError, which shows it as a generic
                                 // error.
                                 return Completable.error(new IllegalStateException("No network connection!"));
                             }
                       );
    }

    /**
     * Runs after a successful save from either Continue or Save, and re-enables the save button
     * before deciding where to go.
     */
    public final void onSaveSuccess() {
        customizeEvents.trackCustomizeEditFilterEvent(networkConnected, editedRestrictions);

        getView().setSaveEnabled(true);
        final List<Restriction> editedRestrictionsList = editedRestrictions.getRestrictions();
        final List<Restriction> savedRestrictionsList = savedRestrictions.getRestrictions();
        // Copies enabled flags by position, so it relies on the edited and saved lists having the
        // same length and order, as set up by onRestrictionsLoaded.
        for (int i = 0; i < editedRestrictions.getRestrictions().size(); i++) {
            savedRestrictionsList.get(i).setEnabled(editedRestrictionsList.get(i).getEnabled());
        }
        // Branches are tried in order: a pending next category wins, then the home-network,
        // add-home-intro and saved-dialog client flags, then the pair-continue action. Without
        // networkConnected, the screen simply goes back.
        if (networkConnected) {
            if (nextCategoryId != null) {
                getView().startOnboarding(source, userId, displayName, nextCategoryId);
            } else if (ClientFlags.get().homeNetworkNavigationEnabled) {
                // The profile is synced before asking which screen comes next for this user.
                addDisposable(
                        syncProfile().andThen(homeNetworkNavigationHelper.getNextScreenForUser(userId))
                                .compose(connectivitySingle())
                                .subscribe(data -> {
                                    // Screen ordinal 1 opens add-devices for the returned folder,
                                    // ordinal 2 finishes customizing, and any other ordinal shows
                                    // the add-home intro.
                                    int ordinal = data.getScreen().ordinal();
                                    if (ordinal == 1) {
                                        getView().navigateToAddDevices(data.getFolderId());
                                    } else if (ordinal == 2) {
                                        getView().finishCustomize();
                                    } else {
                                        getView().showAddHomeIntro();
                                    }
                                }, this::onUpdateError));
            } else if (ClientFlags.get().addHomeIntroEnabled) {
                addDisposable(syncProfile()
                                      .observeOn(Rx2Schedulers.mainThread())
                                      .subscribe(() -> getView().showAddHomeIntro(), this::onUpdateError));
            } else if (ClientFlags.get().savedDialogEnabled) {
                getView().showSavedDialog();
            } else {
                OnboardContinuePairAction action = new OnboardContinuePairAction(source, userId, displayName);
                getView().navigateWithAction(action, AppControlsCustomizeAction.class);
            }
        } else {
            getView().goBack();
        }
    }

    /**
     * Renders editedRestrictions, so callers must have set it first.
     */
    public final void showRestrictions() {
        getView().showBanner(userId);
        getView().setupCategoryList(editedRestrictions);
        getView().setData(editedRestrictions);
    }

    @Override
    public void setBlockAllEnabled(boolean enabled) {
        // The category-level restriction is optional; when present, it follows the block-all
        // switch along with every display restriction.
        if (editedRestrictions.getDisplayCategoryRestriction() != null) {
            editedRestrictions.getDisplayCategoryRestriction().setEnabled(enabled);
        }
        for (Restriction restriction1 : editedRestrictions.getDisplayRestrictions()) {
            restriction1.setEnabled(enabled);
        }
        getView().showButtonFrame();
        getView().setData(editedRestrictions);
    }

    /**
     * When networkConnected is true, the helper's modified restrictions are read synchronously on
     * subscription, on whatever thread the upstream flatMap runs. Otherwise, the interactor's
     * Single is adapted to an Observable.
     */
    public final Observable<CategoryRestrictions> fetchCategoryRestrictions(final Category category) {
        if (networkConnected) {
            Observable<CategoryRestrictions> observable = Observable.fromCallable(new Callable<CategoryRestrictions>() {
                @Override
                public CategoryRestrictions call() throws Exception {
                    return onboardingHelper.getModifiedCategoryRestrictions(userId, category.getId());
                }
            });
            return observable;
        } else {
            return policiesInteractor.getCategoryRestrictions(userId, category.getId()).toObservable();
        }
    }

    /**
     * The parameter carries the same isOnboarding value that getRestrictions stored in the field,
     * so the load path and this choice agree. take(2) keeps one category to show and one to offer
     * next; a list holding only categoryId yields an empty result.
     */
    public final Single<List<Category>> getOtherCategories(Boolean networkConnected) {
        Single<List<Category>> otherCategories;
        if (networkConnected) {

            final String currentCategoryId = categoryId;

            otherCategories = onboardingService.getCategories(userId)
                    .flattenAsObservable(categories -> categories)
                    .filter(c -> !currentCategoryId.equals(c.getId()))
                    .take(2L)
                    .toList();
        } else {

            final String currentCategoryId = categoryId;
            otherCategories = policiesService.getCategories()
                    .flattenAsObservable(categories -> categories)
                    .filter(c -> !currentCategoryId.equals(c.getId()))
                    .take(2L)
                    .toList();
        }
        return otherCategories;
    }

    public final void onRestrictionsLoadError(final Throwable throwable) {
        Log.e(throwable, "An error occurred while retrieving category restrictions for category id %s,", categoryId);
        // Leaves the screen before showing the error, since there are no restrictions to edit.
        getView().goBack();
        getView().showError(throwable);
    }


    /**
     * Target of the method reference in saveCategory's onboarding path.
     */
    public final Completable saveProfile(Profile profile) {
        return policiesInteractor.setRestrictions(userId, profile);
    }

    public final void onUpdateError(Throwable throwable) {
        // An UnknownHostException is still shown to the user but is not logged.
        if (!(throwable instanceof UnknownHostException)) {
            Log.e(throwable, "Error updating restrictions in customize");
        }
        if (throwable instanceof TamperException) {
            getView().showSaveTamperAlert(displayName);
        } else {
            getView().showError(throwable);
        }
    }

    /**
     * Builds URL-encoded survey extras, then opens the survey even when a JSONException stopped
     * some fields from being added.
     */
    public final void openSurvey(final boolean blockAll, final String categoryDisplayName, final Platform platform) {
        JSONObject extras = new JSONObject();
        final String appVersion = VersionProvider.INSTANCE.getVersion(true);
        try {
            extras.put("OS", SurveyMonkeyUtil.encodeForUrl(Build.VERSION.RELEASE));
            extras.put("DeviceType", SurveyMonkeyUtil.encodeForUrl(SurveyMonkeyUtil.getPhoneModel()));
            extras.put("Version", SurveyMonkeyUtil.encodeForUrl(appVersion));
            String platformName;
            // With a null platform, org.json's put drops the Platform key. Any Platform other than
            // ANDROID or IOS throws NoWhenBranchMatchedException out of this method.
            if (platform == null) {
                platformName = null;
            } else {
                switch (platform) {
                    case ANDROID:
                        platformName = "Android";
                        break;
                    case IOS:
                        platformName = "iOS";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            extras.put("Platform", platformName == null ? null : SurveyMonkeyUtil.encodeForUrl(platformName));
        } catch (JSONException e) {
            Log.e(e, "error creating survey monkey extras");
        }
        try {
            // Spaces become %20 before NFD splits accented letters and the regex strips the
            // combining marks; for example, "Café Games" becomes "Cafe%20Games".
            extras.put("sourcePage", Normalizer.normalize(categoryDisplayName.replace(" ", "%20"), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            extras.put("blockAllToggle", blockAll ? "on" : "off");
        } catch (JSONException e) {
            Log.e(e, "error creating json");
            // A failure here is shown to the user, yet the survey still opens with whatever extras
            // were added.
            getView().showError(e);
        }

        getView().showSurvey(Environments.getCurrent().surveyUrl, extras);
    }

    /**
     * savedRestrictions keeps the loaded object and editedRestrictions a copy for the view to
     * mutate, so unsaved toggles stay apart from the saved state.
     */
    public final void onRestrictionsLoaded(CategoryRestrictions categoryRestrictions) {
        getView().setSaveEnabled(true);
        savedRestrictions = categoryRestrictions;
        editedRestrictions = categoryRestrictions.copy();
        showRestrictions();
    }

    @Override
    public void setRestrictionEnabled(boolean enabled, Restriction restriction) {
        // Expects a Restriction from editedRestrictions as rendered by setData. It is changed in
        // place, then the whole list is re-rendered.
        restriction.setEnabled(enabled);
        getView().showButtonFrame();
        getView().setData(editedRestrictions);
    }

    @Override
    public void onMoreInfoToggled(Restriction restriction) {
        // Flips the expand state in place; tracking uses the category's display name and the
        // restriction's name.
        restriction.setMoreInfoOpened(!restriction.getMoreInfoOpened());
        customizeEvents.trackCustomizeMoreInfoEvent(editedRestrictions.getCategory().getDisplayName(), restriction.getName());
        getView().setData(editedRestrictions);
    }

    @Override
    public void onSurveyLinkClicked(final boolean blockAll, final String searchTitle) {
        // With the feedback flag on, the feedback service opens instead of the survey.
        if (ClientFlags.get().feedbackServiceEnabled) {
            feedbackService.openFeedback(getContext());
        } else {
            // Each device the stream emits opens the survey with that device's platform. An error
            // is logged and then opens it with no platform, and completion also opens it with no
            // platform.
            addDisposable(singleDeviceService.streamDeviceFiltered(userId, true)
                                  .subscribeOn(Rx2Schedulers.background())
                                  .map(d -> d.getPlatform())
                                  .observeOn(Rx2Schedulers.mainThread()).subscribe(
                            p -> openSurvey(blockAll, searchTitle, p),
                            t -> {
                                Log.e(t, "Error when onSurveyLinkClicked");
                                openSurvey(blockAll, searchTitle, null);
                            },
                            () -> {
                                openSurvey(blockAll, searchTitle, null);
                            }));
        }
    }
}
