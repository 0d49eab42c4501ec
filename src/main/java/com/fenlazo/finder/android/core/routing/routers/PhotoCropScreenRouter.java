/*
 * Points the photo crop route at the CropImage activity from the simplecropimage library. It
 * registers no onward routes; callers such as ManageFamilyMemberScreenRouter add the crop
 * parameters themselves.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

import eu.janmuller.android.simplecropimage.CropImage;

/**
 * Responsible for navigation only within the photo crop screen or screens flowing from it.
 */
public class PhotoCropScreenRouter extends Router {

    private static final PhotoCropScreenRouter instance = new PhotoCropScreenRouter();

    private PhotoCropScreenRouter() {
        // Do nothing.
    }

    @NonNull
    public static PhotoCropScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "PHOTO_CROP_SCREEN";
    }

    @Override
    public RouteDetails getRouteDetails(@NonNull Context context) {
        // This is an explicit intent for an activity that lives in a library, so that activity
        // must be declared in the app manifest before it can start.
        return new RouteDetails(new Intent(context, CropImage.class));
    }
}
