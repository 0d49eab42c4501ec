/*
 * Routes from the family member management screen to photo capture, picking and cropping. The
 * constructor registers the camera, gallery and crop routers. Each navigate method fetches the
 * child's RouteDetails for the calling activity, adds that destination's extras and a distinct
 * request code (2008, 2009, 2010), and starts it. Nothing here enforces an order between capture
 * or pick and crop; callers choose the sequence.
 */
package com.fenlazo.finder.android.core.routing.routers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import com.fenlazo.finder.android.core.ManageFamilyMemberActivity;
import com.fenlazo.finder.android.core.routing.RouteDetails;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.util.FinderUtils;

/**
 * Responsible for navigation only within the ManageFamilyMember screen or screens flowing from it.
 */
public class ManageFamilyMemberScreenRouter extends Router {

    private static final ManageFamilyMemberScreenRouter instance = new ManageFamilyMemberScreenRouter();

    private ManageFamilyMemberScreenRouter() {
        routingTable.put("CAMERA_SCREEN", CameraScreenRouter.getInstance());
        routingTable.put("PHOTO_GALLERY_SCREEN", PhotoGalleryScreenRouter.getInstance());
        routingTable.put("PHOTO_CROP_SCREEN", PhotoCropScreenRouter.getInstance());
    }

    @NonNull
    public static ManageFamilyMemberScreenRouter getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public String getName() {
        return "MANAGE_FAMILY_MEMBER_SCREEN";
    }

    @Override
    @NonNull
    public RouteDetails getRouteDetails(@NonNull Context context) {
        return new RouteDetails(FinderUtils.mappedIntent(context, ManageFamilyMemberActivity.class));
    }

    public void navigateToCameraScreen(@NonNull Activity fromActivity, @NonNull Uri outputUri) {
        RouteDetails routeDetails = routingTable.get("CAMERA_SCREEN").getRouteDetails(fromActivity);
        // MediaStore.EXTRA_OUTPUT tells the camera app to write the full-size photo to outputUri,
        // so the caller must supply a writable Uri and read the image from it afterwards.
        routeDetails.getIntent().putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        routeDetails.setRequestCode(2008);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }

    public void navigateToPhotoGalleryScreen(@NonNull Activity fromActivity) {
        // Uses the five-argument navigateTo with no extra key or value, supplying only request
        // code 2009.
        navigateTo(fromActivity, "PHOTO_GALLERY_SCREEN", null, null, 2009);
    }

    public void navigateToPhotoCropScreen(@NonNull Activity fromActivity, @NonNull String imagePath) {
        RouteDetails routeDetails = routingTable.get("PHOTO_CROP_SCREEN").getRouteDetails(fromActivity);
        // These are the extras the crop screen reads: the source file path, scaling turned on, and
        // aspectX and aspectY both set to 1, which ask for a square crop (1:1 rather than, say,
        // 4:3).
        routeDetails.getIntent().putExtra("image-path", imagePath);
        routeDetails.getIntent().putExtra("scale", true);
        routeDetails.getIntent().putExtra("aspectX", 1);
        routeDetails.getIntent().putExtra("aspectY", 1);
        routeDetails.setRequestCode(2010);
        startActivityWithRouteDetails(fromActivity, routeDetails);
    }
}
