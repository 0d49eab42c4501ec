package com.fenlazo.locator.bizlogic.user;

import android.graphics.Bitmap;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.net.URI;

/**
 * User image service - responsible of setting and getting user profile photo
 */
public interface UserImageService {

    /**
     * Upload user image
     * @param user to whom to set image to
     * @param bitmap user's profile image
     * @return completable that completes once the image is set for the user.
     */
    Completable uploadUserImage(User user, Bitmap bitmap);

    /**
     * User url
     *
     * @param userResourceId resource id of the user image
     * @param size           the size of the image to return
     * @return user image url
     */
    Single<URI> getScaledImageUri(String userResourceId, int size);
}
