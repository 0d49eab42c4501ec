/*
 * Drives the age-loading step of content-filtering onboarding. On start, one Rx chain loads the
 * remote profile and shows the age, writes a year of birth, applies restrictions, fetches
 * onboarding category ids, then preloads each category's icon and restriction states into the
 * onboarding cache. After that it sends the view to the block flow with the first category id. The
 * mutable fields profile and firstCategoryId are filled by earlier steps and read by later ones,
 * so the steps must stay in order. Any failure shows an error and routes the view to setup reset
 * instead.
 */
package com.fenlazo.cni.contentfiltering.screens.ageloading;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.FutureTarget;
import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.cni.glide.GlideApp;
import com.fenlazo.ring.common.cni.glide.GlideRequestOptionsUtil;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.cni.glide.GlideUrlLoader;
import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Profile;
import com.fenlazo.util.ui.ThemeUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class AppControlsAgeLoadingPresenter extends BasePresenter<AppControlsAgeLoadingContract.View> implements
        AppControlsAgeLoadingContract.Presenter {
    public final String source;
    public String displayName;
    public String userId;
    public final OnboardingHelper onboardingHelper;
    public final PoliciesInteractor policiesInteractor;
    public final OnboardingService onboardingService;
    public final PoliciesService policiesService;
    public final UserFinderService userFinderService;
    public final EditUserService editUserService;
    public final CFOnboardingEvents onboardingEvents;
    /**
     * Set only when the remote profile arrives non-null; while it stays null, the age update is
     * skipped and setRestrictions receives null.
     */
    public Profile profile;
    @Nullable
    public String firstCategoryId = null;

    @Inject
    public AppControlsAgeLoadingPresenter(String source,
                                          String displayName,
                                          String userId,
                                          OnboardingHelper onboardingHelper,
                                          PoliciesInteractor policiesInteractor,
                                          OnboardingService onboardingService,
                                          PoliciesService policiesService,
                                          UserFinderService userFinderService,
                                          EditUserService editUserService,
                                          CFOnboardingEvents cfOnboardingEvents) {
        this.source = source;
        this.displayName = displayName;
        this.userId = userId;
        this.onboardingHelper = onboardingHelper;
        this.policiesInteractor = policiesInteractor;
        this.onboardingService = onboardingService;
        this.policiesService = policiesService;
        this.userFinderService = userFinderService;
        this.editUserService = editUserService;
        this.onboardingEvents = cfOnboardingEvents;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked before any loading starts, so the view event is recorded even when the chain
        // later fails.
        onboardingEvents.trackOnboardingSyncView(source, userId);
        // The remote profile may arrive later: the age update and the restrictions below wait for
        // it and read profile only then.
        Completable remoteProfileLoaded = onboardingHelper.getProfile(source).doOnSuccess(remoteProfile -> {
            // A null profile leaves both the field and the label as they were; ignoreElement then
            // drops the value so the next step starts on completion alone.
            if (remoteProfile != null) {
                profile = remoteProfile;
                getView().showAgeLabel(remoteProfile.getAge(), remoteProfile.getName());
            }
        }).ignoreElement();

        // Zipped with the loading result so the screen stays up for at least two seconds even when
        // loading finishes sooner.
        Single<Long> minimumWaitTime = Single.timer(2, TimeUnit.SECONDS);

        // Deferred so profile is read when this step is subscribed, after the remote profile has
        // loaded, not while onStart is still assembling the chain and the field may still be null.
        Completable updateUserAge = Completable.defer(() -> {
            if (profile != null && profile.getAge() != null) {
                int age = profile.getAge();
                // Only the calendar year is used: with age 10, the year of birth is the current
                // year minus 10, whatever the month or day.
                int yearOfBirth = Calendar.getInstance().get(Calendar.YEAR) - age;
                // The user is looked up with source as the id, and the computed year is stored
                // through updateUserInt.
                return userFinderService.findUserById(source).flatMapCompletable(user -> editUserService.updateUserInt(user, yearOfBirth));
            } else {
                // Without a profile or an age, no user is updated and the chain moves on to
                // restrictions.
                return Completable.complete();
            }
        });

        // The steps run strictly in sequence: remote profile, age update, restrictions, category
        // ids. A failure in any step skips the rest and reaches handleError.
        Single<List<String>> onboardingCategoryIds = remoteProfileLoaded
            .andThen(updateUserAge)
            .andThen(Completable.defer(() -> policiesInteractor.setRestrictions(source, profile)))
            .andThen(onboardingService.getOnboardingCategoryIds(source))
            .doOnSuccess((List<String> categoryIds) -> {
                // Only the first id is kept; the whole list still goes to loadCategories so every
                // category is preloaded.
                if (!categoryIds.isEmpty()) {
                    firstCategoryId = categoryIds.get(0);
                }
            })
            .flatMap(this::loadCategories)
            .flatMap(category -> Single.just(Collections.singletonList(firstCategoryId)));

        // The result is delivered no earlier than the minimum wait time.
        addDisposable(Single.zip(onboardingCategoryIds, minimumWaitTime, (categoryIds, timer) -> categoryIds)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::showCategories, this::handleError));
    }

    /**
     * Downloads every onboarding category's icon for source into Glide's file cache, emitting the
     * passed category after each download completes, so loadCategories waits for icons before
     * reading restrictions.
     */
    public final Observable<Category> loadCategoryIcon(Category category) {
        return onboardingService
                .getOnboardingCategories(source)
                .flatMapIterable(categories -> categories)
                .flatMap(cat -> {
                    // Needs an attached context for resources and the theme attribute.
                    Context context = getContext();
                    String pictureUrl = cat.getOnboardingIconUrl();
                    int imageSize = context.getResources().getDimensionPixelSize(R.dimen.block_image_size);
                    String iconTheme = ThemeUtils.resolveStringAttribute(context, R.attr.iconTheme);
                    // The icon theme and shared transformation go into the request key, so a
                    // themed icon is cached separately from other variants.
                    Key lambdaUrl = GlideUrlLoader.createAwsLambdaUrl(pictureUrl, GlideRequestOptionsUtil.getTransformation(), iconTheme);
                    FutureTarget<File> future = GlideApp.with(context)
                            .asFile()
                            .load((Object) lambdaUrl)
                            .apply(GlideRequestOptionsUtil.getRequestOptionsWithPlaceholder())
                            .submit(imageSize, imageSize);
                    // Completable.fromFuture blocks the subscribing thread until Glide finishes; a
                    // failed download errors the stream and ends in handleError.
                    return Completable.fromFuture(future).andThen(Observable.just(category));
                });
    }

    /**
     * For each id, this fetches the category, waits for icons, then reads its restrictions and
     * marks each one enabled or not for source. The results are wrapped in a CategoryRestrictions
     * and cached one category at a time. The result selector keeps the category, so the list holds
     * categories, in completion order rather than id order, since flatMap interleaves.
     */
    public final Single<List<Category>> loadCategories(List<String> categoryIds) {
        return Observable.fromIterable(categoryIds)
                .flatMapSingle(policiesService::getCategory)
                .flatMap(this::loadCategoryIcon)
                .flatMap(category -> policiesService.getRestrictions(category.getId())
                        .flatMapIterable(restrictions -> restrictions)
                        .flatMapSingle(restriction -> onboardingService.isRestrictionEnabled(source, restriction.getId())
                                .map(restriction::withEnabled))
                        .toList()
                        .map(restrictions -> new CategoryRestrictions(category, restrictions))
                        .doOnSuccess(categoryRestrictions -> onboardingHelper.cacheCategoryRestrictions(source, Collections.singletonList(categoryRestrictions)))
                        .toObservable(), (category, categoryRestrictions) -> category)
                .toList();
    }

    /**
     * The list built in onStart always holds exactly one element, firstCategoryId, which may be
     * null.
     */
    public final void showCategories(List<String> rectCategoryIds) {
        getView().showBlockView(userId, source, displayName, rectCategoryIds.get(0));
    }

    /**
     * The error message is shown first, then the view navigates to setup reset; source is passed
     * in the contract's folderId position.
     */
    public final void handleError(Throwable throwable) {
        Log.e(throwable, "Error while retrieving onboarding categories for the given age.");
        getView().showError(throwable);
        getView().showSetupReset(userId, source, displayName);
    }
}
