/*
 * Holds what the map needs to draw one user: the user, a mutable position and uncertainty radius,
 * a bitmap, and an unableToLocate flag. The flag drives presentation: it halves the marker alpha
 * and switches the uncertainty circle to different color and alpha resources. The fill color also
 * depends on a client flag.
 */
package com.fenlazo.locator.presentation.map.conductor;

import android.graphics.Bitmap;

import com.fenlazo.locator.R;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;

public class MapUserViewModel {
    public final User user;
    public LatLon latLon;
    public float uncertainty;
    public Bitmap bitmap;
    public boolean unableToLocate = false;

    //Constructor for Unable to locate scenario
    public MapUserViewModel(User user, LatLon latLon, float uncertainty, Bitmap bitmap, boolean ellipse,
                            boolean unableToLocate) {
        // Delegates field setup to the four-argument constructor, then overrides the flag's
        // default of false with the given value.
        this(user, latLon, uncertainty, bitmap);
        this.unableToLocate = unableToLocate;
    }

    public MapUserViewModel(User user, LatLon latLon, float uncertainty, Bitmap bitmap) {
        this.user = user;
        this.latLon = latLon;
        this.uncertainty = uncertainty;
        this.bitmap = bitmap;
    }

    /**
     * Returns 0.5 when the user could not be located and 1 otherwise, boxed as a Float.
     */
    public Float getAlpha() {
        return unableToLocate ? 0.5F : 1F;
    }

    public int getSampleFillColor() {
        // The client flag is read on every call, so a change to it shows up on the next call. The
        // result is a color resource id, not a resolved color value.
        if (ClientFlags.get().enableAndroidLocatorM2Redesign) {
            return unableToLocate ? R.color.ui_on_inverse : R.color.ui_main;
        } else {
            return unableToLocate ? R.color.unable_to_locate_uncertainty_fill_color : R.color.location_uncertainty_fill_color;
        }
    }

    public int getSampleFillAlpha() {
        // Also a resource id; only unableToLocate chooses between the two, regardless of the
        // redesign flag.
        return unableToLocate ? R.color.unable_to_locate_circle_fill_alpha : R.color.map_uncertainty_circle_fill_alpha;
    }

    public LatLon getLatLon() {
        return latLon;
    }

    public float getUncertainty() {
        return uncertainty;
    }

    public void setLatLon(LatLon latLon) {
        this.latLon = latLon;
    }

    public void setUncertainty(float uncertainty) {
        this.uncertainty = uncertainty;
    }
}
