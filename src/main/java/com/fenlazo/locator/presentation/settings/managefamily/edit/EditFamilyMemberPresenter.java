/*
 * On start it loads the member and whether the member is an admin, stores the member in the user
 * field and shows it, then loads the profile picture. saveName and onSaveRequested both depend on
 * that stored user and return silently until it has arrived. A photo passed to savePhoto is only
 * previewed and held in pendingPhoto until onSaveRequested uploads it once and clears it. Name
 * save errors are sorted into duplicate-name, too-short and general errors for the view.
 */
package com.fenlazo.locator.presentation.settings.managefamily.edit;

import android.graphics.Bitmap;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.exceptions.DuplicateNameException;
import com.fenlazo.locator.data.exceptions.NameTooShortException;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.User;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Edits a family member's name and photo: shows the member, keeps a cropped photo until the
 * picker closes and then uploads it, and saves the name (refused when too short or when another
 * member already has it).
 */
public class EditFamilyMemberPresenter extends BasePresenter<EditFamilyMemberContract.View> implements EditFamilyMemberContract.Presenter {

    /**
     * Passed with the edit-name analytics event; it is injected under the name "role_name".
     */
    public final String roleName;
    public final EditUserInteractor editUserInteractor;
    public final ResourceProvider resourceProvider;
    public final SettingsEvents settingsEvents;
    /**
     * Written inside the admin map in onStart, so it is set before the subscriber shows it; it
     * stays null until the first member arrives.
     */
    public User user;
    public Bitmap pendingPhoto;

    @Inject
    public EditFamilyMemberPresenter(@Named("role_name") String roleName, EditUserInteractor editUserInteractor,
                                     ResourceProvider resourceProvider, SettingsEvents settingsEvents) {
        this.roleName = roleName;
        this.editUserInteractor = editUserInteractor;
        this.resourceProvider = resourceProvider;
        this.settingsEvents = settingsEvents;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getUser is an Observable, so each member it emits triggers a fresh admin query, showUser
        // call and picture load. The user field is written in the map, so the subscriber and later
        // saves see the member whose admin answer has arrived.
        addDisposable(editUserInteractor.getUser()
                .flatMapSingle(user -> editUserInteractor.isUserAdmin()
                        .map(admin -> {
                            this.user = user;
                            return admin;
                        }))
                .compose(bindUiWithProgressObservableDefault())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(admin -> {
                    // A member who is not an admin of the group is managed by the parents.
                    getView().showUser(user, true, !admin);
                    loadProfileImage();
                }, error -> getView().showError(error)));
    }

    public final void loadProfileImage() {
        // The request joins the presenter's disposables and its bitmap is shown on the main
        // scheduler; a failure is only logged and leaves the view's image as it was.
        addDisposable(editUserInteractor.loadProfileImage(user, 0)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(bitmap -> getView().showProfileImage(bitmap),
                        error -> Log.e(error, "could not load the profile image")));
    }

    @Override
    public void saveName(String name, Boolean hasName) {
        if (user == null) {
            return;
        }
        // The event is sent before the update runs, so it counts every attempt, including ones
        // that fail.
        settingsEvents.trackFamilyEditName(roleName);
        addDisposable(editUserInteractor.updateUser(user, name, hasName, null)
                .compose(bindUiWithProgressCompletableDefault())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(() -> {
                    // The name shown on success is read back from the user object, not taken from
                    // the typed name.
                    getView().showName(user.getDisplayName());
                    getView().finishEditing();
                }, this::onSaveError));
    }

    public final void onSaveError(Throwable error) {
        // The checks go from specific to general. For example, a DuplicateNameException shows the
        // name-exists error, while any other exception type, such as an IOException, goes to the
        // general error.
        if (error instanceof DuplicateNameException) {
            getView().showNameExistsError();
        } else if (error instanceof NameTooShortException) {
            getView().showNameTooShortError();
        } else {
            getView().showError(error);
        }
    }

    @Override
    public void savePhoto(Bitmap bitmap) {
        // Only the latest photo is kept: a second crop before saving replaces the first, and
        // nothing is uploaded here.
        pendingPhoto = bitmap;
        getView().showProfileImage(bitmap);
    }

    /**
     * Uploads the photo cropped since the picker opened, if any.
     */
    @Override
    public void onSaveRequested() {
        // When user is still null, pendingPhoto is left in place, so a later request can still
        // upload it.
        if (pendingPhoto == null || user == null) {
            return;
        }
        // The field is cleared before the upload starts, so a second request during the upload
        // does not send the photo again. A failed upload does not put the photo back for a retry.
        Bitmap photo = pendingPhoto;
        pendingPhoto = null;
        addDisposable(editUserInteractor.updateUserImage(user, photo)
                .compose(bindUiWithProgressCompletableDefault())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(() -> Log.d("profile photo saved"), error -> getView().showError(error)));
    }
}
