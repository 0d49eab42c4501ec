/*
 * Implements UserImageService on top of ImageStorageProvider and UserDataManager. Uploads go to
 * image storage first, and the URI it returns is then written to the user. Scaled image lookups go
 * straight to storage.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import android.graphics.Bitmap;

import com.fenlazo.locator.bizlogic.media.ImageStorageProvider;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.gateway.api.UsersApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.net.URI;

import javax.inject.Inject;

public class UserImageServiceImpl implements UserImageService {

    public final UserDataManager userDataManager;

    public final ImageStorageProvider imageStorageProvider;

    @Inject
    public UserImageServiceImpl(UsersApi api, UserDataManager userDataManager, AccessTokenValidator tokenValidator, ImageStorageProvider imageStorageProvider) {

        this.userDataManager = userDataManager;
        this.imageStorageProvider = imageStorageProvider;
    }

    @Override
    public Completable uploadUserImage(User user, Bitmap bitmap) {
        // The user is updated only after the upload emits its URI. If the upload fails,
        // flatMapCompletable passes the error on and updateUser is never called.
        return this.imageStorageProvider.uploadImage(bitmap).flatMapCompletable(
                imageUri -> userDataManager.updateUser(user, imageUri));
    }

    @Override
    public Single<URI> getScaledImageUri(String userResourceId, int size) {
        return this.imageStorageProvider.getImageUri(userResourceId, size);
    }


}
