package com.fenlazo.locator.bizlogic.media;

import android.graphics.Bitmap;

import io.reactivex.Single;

import java.net.URI;

/** Where the members' profile pictures are stored: uploads a picture and tells where a stored one is. */
public interface ImageStorageProvider {

    /** Uploads the picture; the result is the stored picture's resource id. */
    Single<String> uploadImage(Bitmap bitmap);

    /** The address of the stored picture, scaled to the given size. */
    Single<URI> getImageUri(String imageResourceId, int size);
}
