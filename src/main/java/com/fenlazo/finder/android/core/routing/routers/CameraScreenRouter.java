package com.fenlazo.finder.android.core.routing.routers;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;

/**
 * The camera, which takes the family member's photo.
 */
public class CameraScreenRouter extends Router {

    private static final CameraScreenRouter instance = new CameraScreenRouter();

    private CameraScreenRouter() {
        // Do nothing.
    }

    @NonNull
    public static CameraScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "CAMERA_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        // Implicit image capture, so the system's camera app takes the photo.
        return new RouteDetails(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }
}
