package com.fenlazo.ring.common.geo.map;

import com.fenlazo.ring.common.geo.LatLon;

import e.p.a.e.y.x;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The camera controller's calls over the few primitives that a map renderer's controller gives:
 * fitting halos, moving and animating to a point, zooming to a radius, raising an item and
 * forgetting the last touch. The renderer's controller keeps the running touch wait in disposable.
 */
public abstract class CameraControllerBase implements CameraController {

    /** Told of each touch of the map. */
    public interface TouchListener {
        void onTouch();
    }

    /** The running wait after the user's last touch. */
    public Disposable disposable;
    public TouchListener touchListener;

    public abstract void fitHalos(List<LocationHalo> halos);

    public abstract void fitHalosWithZoom(List<LocationHalo> halos, float zoom);

    public abstract void moveToLocation(LatLon latLon);

    public abstract void animateToLocation(LatLon latLon, float zoom);

    public abstract void moveToLocationWithRadius(LatLon position, Double radius);

    public abstract void bringToFront(MapItem item);

    public abstract void resetTouchTime();

    @Override
    public void moveTo(LatLon latLon) {
        moveToLocation(latLon);
    }

    @Override
    public void moveTo(LatLon latLon, float zoom) {
        animateToLocation(latLon, zoom);
    }

    @Override
    public void animateTo(LatLon latLon, double zoom) {
        animateToLocation(latLon, (float) zoom);
    }

    @Override
    public void zoomToRadius(LatLon latLon, Double radius) {
        moveToLocationWithRadius(latLon, radius);
    }

    @Override
    public void focusOn(MapItem item) {
        bringToFront(item);
    }

    @Override
    public void showHalos(List<LocationHalo> halos) {
        fitHalos(halos);
    }

    @Override
    public void showHalos(List<LocationHalo> halos, float zoom) {
        fitHalosWithZoom(halos, zoom);
    }

    @Override
    public void resetTouchTimeout() {
        cancelTouchTimeout();
        resetTouchTime();
    }

    @Override
    public void cancelTouchTimeout() {
        x.a(disposable);
        disposable = null;
    }
}
