/*
 * Offers Rx operations for editing one family member: checking admin status, reading the current
 * group's admin info, loading the user, and saving name, number and profile picture. The injected
 * userId drives the read queries, while the update methods act on the User passed in. Saving trims
 * the name and cuts it to the client-flag maximum, then compares it with the other managed users
 * of the current group before running the chosen update. Picture uploads clear cached images for
 * the user and post a FamilyMembersUpdatedEvent.
 */
package com.fenlazo.locator.presentation.settings.managefamily.edit;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.data.exceptions.DuplicateNameException;
import com.fenlazo.locator.data.exceptions.NameTooShortException;
import com.fenlazo.locator.events.FamilyMembersUpdatedEvent;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.AdminInfo;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class EditUserInteractor {

    public final UserFinderService userFinderService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final ProfileImageGetter profileImageGetter;
    public final EditUserService editUserService;
    public final AdminService adminService;
    public final UserImageService userImageService;
    /**
     * Target of isUserAdmin and getUser; the update methods ignore it and use the id of the User
     * argument instead.
     */
    public final String userId;
    /**
     * Public, mutable handle that loadProfileImage disposes and clears before each new request, so
     * a subscription stored here is cancelled by the next load.
     */
    public Disposable profileImageDisposable;

    @Inject
    public EditUserInteractor(UserFinderService userFinderService,
                       CurrentGroupAndUserService currentGroupAndUserService,
                       ProfileImageGetter profileImageGetter,
                       EditUserService editUserService,
                       AdminService adminService,
                       UserImageService userImageService,
                       String userId) {
        this.userFinderService = userFinderService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.profileImageGetter = profileImageGetter;
        this.editUserService = editUserService;
        this.userImageService = userImageService;
        this.userId = userId;
        this.adminService = adminService;
    }

    public Single<Boolean> isUserAdmin() {
        return adminService.isAdmin(userId);
    }

    /**
     * Emits at most one AdminInfo for the current group; flatMapMaybe emits nothing when the admin
     * service's Maybe completes empty.
     */
    public Observable<AdminInfo> getAdminInfo() {
        return currentGroupAndUserService.getCurrentGroup()
                .toObservable()
                .flatMapMaybe(group -> adminService.getAdminInfo(group.getId()));
    }

    public Observable<User> getUser() {
        return userFinderService.findUserById(userId).toObservable();
    }

    /**
     * Passes a null number, so only the name and picture paths of updateUserDetails can apply.
     */
    public Completable updateUser(User user, String name, Boolean enableFinderServices, Bitmap bitmap) {
        return updateUserDetails(user, name, null, enableFinderServices, bitmap);
    }

    public Completable updateUserDetails(User user, String name, String mdn, Boolean enableFinderServices, Bitmap bitmap) {
        // A null name throws NullPointerException here, before any stream is built.
        String trimmedName = name.trim();
        int maxLength = ClientFlags.get().maxUserNameLength;
        // StrictMath.min keeps substring in range: with maxLength 20, a 25-character trimmed name
        // keeps its first 20 characters, and a 12-character name passes unchanged.
        String newName = trimmedName.substring(0, StrictMath.min(trimmedName.length(), maxLength));
        // An empty trimmed name leaves the user's stored name as it was, although the empty
        // newName still reaches updateUserString below.
        if (!TextUtils.isEmpty(trimmedName)) {
            user.setName(newName);
        }
        if (!TextUtils.isEmpty(mdn)) {
            user.setMdn(mdn);
        }
        final Completable updateUserCompletable;
        // Without a bitmap the text update is built, including the number when one was given. With
        // a bitmap only the image upload is built, and the text update calls are not made here.
        if (bitmap == null) {
            if (TextUtils.isEmpty(mdn)) {
                updateUserCompletable = editUserService.updateUserString(user, newName);
            } else {
                updateUserCompletable = editUserService.updateUserStrings(user, newName, mdn);
            }
        } else {
            // Cached images are removed before the event is posted, so listeners that reload see
            // the new picture rather than a stale cached copy.
            updateUserCompletable = userImageService
                    .uploadUserImage(user, bitmap)
                    .doOnComplete(() -> profileImageGetter.removeCachedImagesForUser(user.getId()))
                    .doOnComplete(() -> EventBus.getDefault().post(new FamilyMembersUpdatedEvent()));
        }
        // An empty name fails with NameTooShortException when enableFinderServices is true;
        // otherwise the update runs and the duplicate check is skipped. A null
        // enableFinderServices throws NullPointerException on unboxing.
        if (TextUtils.isEmpty(trimmedName)) {
            if (enableFinderServices) {
                return Completable.error(new NameTooShortException());
            } else {
                return updateUserCompletable;
            }
        }
        // Rejects the name when another managed user already shows it (case-insensitive)
        return currentGroupAndUserService.getCurrentGroup()
                .flatMapSingle(userFinderService::findManagedUsersInGroup)
                .map(u -> {
                    boolean alreadyExists = false;
                    String existingUserId = user.getId();
                    // The user being edited is skipped, so saving an unchanged name is allowed.
                    // Names are compared in lower case: "ana" clashes with another member shown as
                    // "ANA".
                    for (User managedUser : u) {
                        if (!managedUser.getId().equals(existingUserId)) {
                            if (newName.toLowerCase().equals(managedUser.getDisplayName().toLowerCase())) {
                                alreadyExists = true;
                                break;
                            }
                        }
                    }
                    return alreadyExists;
                })
                .flatMapCompletable(alreadyExits -> {
                    // On a clash the stream fails with DuplicateNameException, and the prepared
                    // update is never subscribed.
                    if (alreadyExits) {
                        return Completable.error(new DuplicateNameException());
                    } else {
                        return updateUserCompletable;
                    }
                });
    }

    /**
     * Loads the group's managed users, then re-saves the user's current name without inspecting
     * that list. It then posts the update event and uploads the image, clearing cached images once
     * the upload completes. Because andThen runs in order, the event is posted before the upload
     * starts.
     */
    public Completable updateUserImage(User user, Bitmap bitmap) {
        Completable updateUserImageComplete = userImageService
                .uploadUserImage(user, bitmap)
                .doOnComplete(() -> profileImageGetter.removeCachedImagesForUser(user.getId()));
        return currentGroupAndUserService.getCurrentGroup()
                .flatMapSingle(userFinderService::findManagedUsersInGroup)
                .flatMapCompletable(manageduser ->
                        editUserService
                                .updateUserString(user, user.getName())
                                .doOnComplete(() -> EventBus.getDefault().post(new FamilyMembersUpdatedEvent())))
                .andThen(updateUserImageComplete);
    }

    /**
     * Only builds the image stream with the given placeholder icon; the caller subscribes to it.
     */
    public Observable<Bitmap> loadProfileImage(User user, int iconResourceId) {
        if (profileImageDisposable != null && !profileImageDisposable.isDisposed()) {
            profileImageDisposable.dispose();
            profileImageDisposable = null;
        }
        return profileImageGetter.createRequestBuilder(user).setIconResourceId(iconResourceId).getProfileImage();
    }
}
