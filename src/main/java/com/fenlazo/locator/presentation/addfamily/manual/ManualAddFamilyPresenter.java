package com.fenlazo.locator.presentation.addfamily.manual;

import android.graphics.Bitmap;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.exceptions.DuplicateNameException;
import com.fenlazo.locator.presentation.addfamily.adultchildselect.AdultOrChildOption;
import com.fenlazo.locator.presentation.ui.ProfileBackgroundFactory;
import com.fenlazo.locator.presentation.ui.ProfileIconGenerator;
import com.fenlazo.ring.common.locator.rx2.Rx2Functions;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Adds a family member by name: refuses a name that a member of the group already shows, creates
 * the member, uploads the photo picked for it, and then moves on to the next step of the flow.
 */
public class ManualAddFamilyPresenter extends BasePresenter<ManualAddFamilyContract.View> implements ManualAddFamilyContract.Presenter {

    public final UserCreationService userCreationService;
    public final UserImageService userImageService;
    public final ProfileIconGenerator profileIconGenerator;
    public final ResourceProvider resourceProvider;
    public final ProfileBackgroundFactory profileBackgroundFactory;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final RouterService routerService;
    public final AdultOrChildOption adultOrChildOption;
    public final FolderService folderService;

    /** The cropped photo, kept until the member is created. */
    public Bitmap photo;

    @Inject
    public ManualAddFamilyPresenter(UserCreationService userCreationService, UserImageService userImageService,
                                    ProfileIconGenerator profileIconGenerator, ResourceProvider resourceProvider,
                                    ProfileBackgroundFactory profileBackgroundFactory,
                                    CurrentGroupAndUserService currentGroupAndUserService, RouterService routerService,
                                    AdultOrChildOption adultOrChildOption, FolderService folderService) {
        this.userCreationService = userCreationService;
        this.userImageService = userImageService;
        this.profileIconGenerator = profileIconGenerator;
        this.resourceProvider = resourceProvider;
        this.profileBackgroundFactory = profileBackgroundFactory;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.routerService = routerService;
        this.adultOrChildOption = adultOrChildOption;
        this.folderService = folderService;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (photo == null) {
            // No photo yet: the button shows a generated icon on a background colour.
            getView().setProfileImage(profileIconGenerator.fromUser(null, getPhotoSize(), R.drawable.avatar_default,
                    profileBackgroundFactory.getBackgroundColor(null)));
        } else {
            getView().setProfileImage(profileIconGenerator.fromPhoto(photo, getPhotoSize()));
        }
        // The first member is added while the group holds only the signed-in user.
        addDisposable(currentGroupAndUserService.getCurrentGroup()
                .flatMapSingle(currentGroupAndUserService::getUsersInGroup)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(users -> getView().setSubtitle(users.size() <= 1),
                        error -> Log.e(error, "could not read the group's members")));
    }

    public final int getPhotoSize() {
        return resourceProvider.getDimenAsPixel(R.dimen.add_family_member_photo_size);
    }

    @Override
    public void submitFamilyMember(String userName, Boolean isAdult) {
        addDisposable(currentGroupAndUserService.getCurrentGroup()
                .flatMapSingle(currentGroupAndUserService::getUsersInGroup)
                .flatMap(users -> isNameTaken(users, userName)
                        ? Single.<User>error(new DuplicateNameException())
                        : userCreationService.createUser(userName, isAdult))
                .flatMap(user -> uploadPhoto(user).andThen(Single.just(user)))
                .flatMap(user -> folderService.fetchFolderByName(user.getId(), true)
                        .map(Folder::getId)
                        .defaultIfEmpty(user.getId())
                        .toSingle()
                        .flatMap(folderId -> hasRouter()
                                .map(router -> new NextStep(user, folderId, router))))
                .compose(upstream -> Rx2Functions.withProgressSingle(getView(), getProgressId(), "", upstream))
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(next -> moveOn(next, isAdult), this::onSubmitError));
    }

    /** Whether another member of the group already shows this name (letter case aside). */
    public final boolean isNameTaken(List<User> users, String userName) {
        for (User user : users) {
            String name = user.getDisplayName();
            if (name != null && name.equalsIgnoreCase(userName)) {
                return true;
            }
        }
        return false;
    }

    public final Completable uploadPhoto(User user) {
        return photo == null ? Completable.complete() : userImageService.uploadUserImage(user, photo);
    }

    /** The home has a router set up when its settings can be read. */
    public final Single<Boolean> hasRouter() {
        return routerService.refreshRouterSettings()
                .map(settings -> true)
                .onErrorReturnItem(false);
    }

    /**
     * An adult goes back to the dashboard; a child is asked its age first when the controls
     * onboarding is on; otherwise the member's devices are added, or, with no router yet, the
     * pre-router flow ends.
     */
    public final void moveOn(NextStep next, Boolean isAdult) {
        if (Boolean.TRUE.equals(isAdult)) {
            getView().navigateToDashboard();
        } else if (Boolean.FALSE.equals(isAdult) && ClientFlags.get().controlsOnboardingEnabled) {
            getView().navigateToOnboardAge(next.user.getId(), next.user.getDisplayName());
        } else if (!next.hasRouter) {
            getView().navigateToPreScoutFlowFinished(next.user.getId());
        } else {
            getView().navigateToAddDevices(next.folderId);
        }
    }

    public final void onSubmitError(Throwable error) {
        if (error instanceof DuplicateNameException) {
            getView().showNameError();
        } else if (isConnectivityError(error)) {
            getView().showNoNetworkError();
        } else {
            Log.e(error, "could not add the family member");
            getView().showFatalError();
        }
    }

    @Override
    public void onImageCropped(Bitmap bitmap) {
        photo = bitmap;
        getView().setProfileImage(profileIconGenerator.fromPhoto(bitmap, getPhotoSize()));
    }

    @Override
    public void onPickerStarted() {
        // The view enables its photo button itself.
    }

    @Override
    public void onPickerDismissed() {
        // A dismissed picker leaves the photo as it was.
    }

    /** What the flow needs after the member is made: the member, its devices' folder, and whether a router is set up. */
    public static final class NextStep {
        public final User user;
        public final String folderId;
        public final boolean hasRouter;

        public NextStep(User user, String folderId, boolean hasRouter) {
            this.user = user;
            this.folderId = folderId;
            this.hasRouter = hasRouter;
        }
    }
}
