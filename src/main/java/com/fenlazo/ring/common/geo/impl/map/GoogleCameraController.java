/*
 * Drives a GoogleMap camera: it fits the view around location halos, moves to single points and
 * converts between screen pixels, meters and coordinates. It also takes user touches and records
 * when the user last handled the map at a useful zoom. While the halo count is unchanged and that
 * touch is under 15 seconds old, the fit methods skip re-fitting, so automatic moves don't fight a
 * user who is panning. Animations go through animateCamera, which passes this object as the
 * callback, so the animating flag stays set until onFinish or onCancel. Touches during that window
 * are not recorded.
 */
package com.fenlazo.ring.common.geo.impl.map;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.view.MotionEvent;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.geo.impl.BetterTouchListener;
import com.fenlazo.ring.common.geo.impl.R;
import com.fenlazo.ring.common.geo.map.CameraController;
import com.fenlazo.ring.common.geo.map.CameraControllerBase;
import com.fenlazo.ring.common.geo.map.LocationHalo;
import com.fenlazo.ring.common.geo.map.MapItem;
import com.fenlazo.ring.common.geo.map.TouchTimeoutExpired;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.clientflags.ClientFlags;

import e.p.a.e.y.x;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoogleCameraController extends CameraControllerBase implements CameraController, BetterTouchListener, GoogleMap.CancelableCallback {
    /**
     * Starting point for the z-index counter used by bringToFront.
     */
    private static final int AUTO_ZOOM_ZINDEX_START = 100;
    public final GoogleMap map;
    public int zIndexCounter = AUTO_ZOOM_ZINDEX_START;
    /**
     * Zero means no recorded touch, so the 15-second test in the fit methods always passes.
     */
    public long lastTouchTime = 0;
    /**
     * Halo count at the last fit; a different count forces a new fit even right after a touch.
     */
    public int fittedUserCount = 0;
    public float autoZoomPadding;
    public boolean animating = false;
    /**
     * Reused by screenToLatLon to avoid allocating a Point on every call.
     */
    public final Point screenPoint = new Point();

    public GoogleCameraController(Context context, GoogleMap map) {
        this.map = map;
        if (this.map == null) {
            throw new IllegalArgumentException("Google Map is null");
        }
        autoZoomPadding = context.getResources().getDimension(R.dimen.map_auto_zoom_padding);
    }

    /**
     * Each halo adds the corners of a square 2×radius meters on a side, for example ±200 m for a
     * 200 m halo. An empty list leaves the camera unchanged.
     */
    @Override
    public void fitHalos(List<LocationHalo> halos) {
        int padding = (int) autoZoomPadding;
        if (!halos.isEmpty()) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LocationHalo halo : halos) {
                LatLng latLng = new LatLng(halo.getCenter().getLat(), halo.getCenter().getLon());

                double radius = halo.getRadius();
                boundsBuilder.include(GoogleMapUtil.offsetLatLng(latLng, radius, radius));
                boundsBuilder.include(GoogleMapUtil.offsetLatLng(latLng, -radius, -radius));
            }

            long currentTime = System.currentTimeMillis();
            int size = halos.size();

            if (size != fittedUserCount || currentTime - lastTouchTime > 15 * 1000) {
                LatLng latLng = boundsBuilder.build().getCenter();

                // Adds ±300 m around the center so the view always spans at least about 600 m,
                // even for one small halo.
                LatLng northEast = GoogleMapUtil.offsetLatLng(latLng, 300, 300);
                LatLng southWest = GoogleMapUtil.offsetLatLng(latLng, -300, -300);

                boundsBuilder.include(southWest);
                boundsBuilder.include(northEast);

                LatLngBounds bounds = boundsBuilder.build();
                animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                Log.log("animated camera with %d users", size);

                fittedUserCount = size;
            }
        }
    }

    /**
     * Like fitHalos, but centers on the halos' bounds at a fixed zoom instead of fitting them on
     * screen.
     */
    @Override
    public void fitHalosWithZoom(List<LocationHalo> halos, float zoom) {
        if (halos.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LocationHalo halo : halos) {
            LatLng latLng = new LatLng(halo.getCenter().getLat(), halo.getCenter().getLon());
            double radius = halo.getRadius();
            boundsBuilder.include(GoogleMapUtil.offsetLatLng(latLng, radius, radius));
            boundsBuilder.include(GoogleMapUtil.offsetLatLng(latLng, -radius, -radius));
        }

        long currentTime = System.currentTimeMillis();
        int size = halos.size();

        if (size != fittedUserCount || currentTime - lastTouchTime > 15 * 1000) {
            LatLng latLng = boundsBuilder.build().getCenter();
            animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            Log.log("animated camera with %d users", size);

            fittedUserCount = size;
        }
    }

    @Override
    public void moveToLocation(LatLon latLon) {
        LatLng latLng = new LatLng(latLon.getLat(), latLon.getLon());
        animateToLatLng(latLng, 15.0f);
    }

    @Override
    public void animateToLocation(LatLon latLon, float zoom) {
        LatLng latLng = new LatLng(latLon.getLat(), latLon.getLon());
        animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    public final void animateToLatLng(LatLng latLng, float zoom) {
        animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Exceptions such as calls made before the map is ready are logged and dropped. Because of
     * that, animating is set only after the animation really starts.
     */
    public final void animateCamera(CameraUpdate cameraUpdate) {
        try {
            int durationMs = ClientFlags.get().cameraAnimationDuration;
            map.animateCamera(cameraUpdate, durationMs, this);
            animating = true;
        }
        catch (Exception e) {
            Log.d("ignore pan before map is setup %s", e.getMessage());
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        map.setPadding(left, top, right, bottom);
    }

    @Override
    public void onFinish() {
        animating = false;
    }

    @Override
    public void onCancel() {
        animating = false;
    }

    @Override
    public void setAutoZoomPadding(float autoZoomPadding) {
        this.autoZoomPadding = autoZoomPadding;
    }

    /**
     * Clears the last touch so the next fit call moves the camera even if the halo count is
     * unchanged.
     */
    @Override
    public void resetTouchTime() {
        lastTouchTime = 0;
    }

    /**
     * Converts metersScale at the given point into a horizontal pixel length. It measures the real
     * distance spanned by 0.5° of longitude at that latitude, scales metersScale into degrees of
     * longitude, and projects both points to screen x.
     */
    @Override
    public int getPixelScale(LatLon latlng, float metersScale) {
        if (map == null) return 0;
        LatLng mapLatLng = new LatLng(latlng.getLat(), latlng.getLon());

        GoogleMap map = this.map;
        //choose an arbitrary longitude to base on
        double longitudeRef = 0.5;
        LatLng mapLatLngRef = mapLatLng;
        double mapRef = metersScale;

        Location mapCenterLocation = new Location("");
        mapCenterLocation.setLatitude(mapLatLng.latitude);
        mapCenterLocation.setLongitude(mapLatLng.longitude);
        Location mapCenterLocationRef = new Location("");
        mapCenterLocationRef.setLatitude(mapLatLngRef.latitude);
        mapCenterLocationRef.setLongitude(mapLatLngRef.longitude + longitudeRef);
        // For example, at the equator 0.5° of longitude is about 55,660 m, so 100 m becomes 100 ×
        // 0.5 / 55660 ≈ 0.0009°.
        mapRef *= (longitudeRef / mapCenterLocation.distanceTo(mapCenterLocationRef));

        Projection projection = map.getProjection();
        Point point = projection.toScreenLocation(mapLatLng);
        LatLng mapLatLngRefOffset = new LatLng(mapLatLngRef.latitude, mapLatLngRef.longitude + mapRef);
        // The absolute value keeps the result positive, and the int cast truncates any fraction of
        // a pixel.
        return (int) Math.abs(projection.toScreenLocation(mapLatLngRefOffset).x - point.x);
    }

    @Override
    public LatLon screenToLatLon(int x, int y) {
        screenPoint.set(x, y);
        LatLng latlng = map.getProjection().fromScreenLocation(screenPoint);
        return new LatLon(latlng.latitude, latlng.longitude);
    }

    /**
     * Every touch restarts the 15-second timer and notifies touchListener, even while animating or
     * at low zoom. Only the update to lastTouchTime is skipped in those cases.
     */
    @Override
    public void onUserTouch(MotionEvent event) {
        x.a(disposable);
        // After 15 seconds without another touch, posts TouchTimeoutExpired on the main scheduler.
        disposable = Observable.timer(15, TimeUnit.SECONDS)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .subscribe(ignore -> EventBus.getDefault().post(new TouchTimeoutExpired()));
        if (touchListener != null) {
            touchListener.onTouch();
        }
        if (animating) {
            // ignore touches while the camera is animating
            return;
        }
        float zoom = map.getCameraPosition().zoom;
        if (zoom < 8.0f) {
            // dont count low zoom as a touch
            // for determining if the user has "manually" touch and fitted camera positions
            // so bail early if so
            return;
        }
        lastTouchTime = System.currentTimeMillis();
    }

    /**
     * Each call gives a higher z-index than the last, so the most recent item is drawn on top.
     */
    @Override
    public void bringToFront(MapItem item) {
        item.setZIndex(zIndexCounter++);
    }

    /**
     * Jumps without animation, so the animating flag and the touch state are left as they are. A
     * null position does nothing.
     */
    @Override
    public void moveToLocationWithRadius(LatLon position, Double radius) {
        GoogleMap map = this.map;
        float zoom = 15;
        if (radius != null) {
            // Each doubling of the radius zooms out one level from 15 at 500 m: a radius of 1000
            // gives 14, and 250 gives 16.
            zoom = (float) (zoom - (Math.log(radius.floatValue() / 500) / Math.log(2)));
        }
        if (position != null) {
            CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLat(),
                            position.getLon()), zoom);
            map.moveCamera(cameraUpdate);
        }
    }
}
