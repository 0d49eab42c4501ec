/*
 * Provides a route that lets the user pick an image from any app that handles ACTION_PICK. It has
 * no onward routes of its own.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * Responsible for navigation only within the photo gallery screen or screens flowing from it.
 */
public class PhotoGalleryScreenRouter extends Router {

    private static final PhotoGalleryScreenRouter instance = new PhotoGalleryScreenRouter();

    private PhotoGalleryScreenRouter() {
        // Do nothing.
    }

    @NonNull
    public static PhotoGalleryScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "PHOTO_GALLERY_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return new RouteDetails(intent);
    }
}
