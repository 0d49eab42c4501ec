/*
 * Expanded-map screen for one user. It stores the user id in its argument bundle under USER_ID and
 * reads it back when building its presenter through a Dagger component seeded with the SDK
 * provisions. The layout comes from view_map, the toolbar is hidden, and enabling or disabling the
 * map is forwarded to the map provider after the base class handles it.
 */
package com.fenlazo.locator.presentation.map.conductor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.geo.map.CameraController;

public class MapViewController extends BaseMapViewController<MapContract.View, MapContract.Presenter> implements
                                                                                                      MapContract.View {
    /**
     * Creates a MapViewController for the given user id.
     */
    public MapViewController(String userId) {
        // The key must match the one createPresenter reads back; a mismatch would pass a null id
        // into UserIdModule.
        this(new BundleBuilder().putString("USER_ID", userId).build());
    }

    @Override
    public MapMode getMapMode() {
        return MapMode.EXPANDED;
    }

    @Override
    public MapContract.Presenter createPresenter() {
        // A new component is built on each call, so each presenter gets its own activity-scoped
        // graph tied to this controller's user id.
        return new DaggerMapViewController_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .userIdModule(new UserIdModule(getArgs().getString("USER_ID")))
                .build()
                .getMapPresenter();
    }

    public MapViewController(Bundle args) {
        super(args);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.fenlazo.locator.R.layout.view_map, container, false);
    }

    @Override
    public void setBottomPadding(int bottomPadding, int duration) {
        CameraController cameraController = mapProvider.getCameraController();
        // When no camera controller is available, the padding request is dropped rather than
        // queued. Only the bottom edge is padded, and left, top and right are reset to 0.
        if (cameraController != null) {
            cameraController.setPadding(0, 0, 0, bottomPadding);
        }
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void setMapEnabled(boolean enabled) {
        // Touch handling and the map's enabled state are both set to the same value.
        super.setMapEnabled(enabled);
        mapProvider.setMapTouchable(enabled);
        mapProvider.setMapEnabled(enabled);
    }

    @ActivityScope
    public interface Injector {
        MapPresenter getMapPresenter();
    }
}
