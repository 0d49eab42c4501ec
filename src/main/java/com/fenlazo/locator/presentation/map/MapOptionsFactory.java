/*
 * Builds the drawing options for the map's items from the marker provider's context and pin. A
 * user's marker puts the view model's bitmap centred on the user's point. The uncertainty circle
 * is a filled circle with no stroke, using the user's uncertainty as its radius. A place's marker
 * is a square bitmap with the pin and the place type's icon on it.
 */
package com.fenlazo.locator.presentation.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.map.conductor.MapUserViewModel;
import com.fenlazo.locator.presentation.ui.MapMarkerProvider;
import com.fenlazo.ring.common.geo.map.CircleOptions;
import com.fenlazo.ring.common.geo.map.MarkerOptions;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.ui.BitmapCanvas;

/**
 * How the map screens draw their items: a user's round picture centred on their location with the
 * circle of its uncertainty, and a place's icon on the map pin.
 */
public class MapOptionsFactory {
    public final MapMarkerProvider mapMarkerProvider;

    public MapOptionsFactory(MapMarkerProvider mapMarkerProvider) {
        this.mapMarkerProvider = mapMarkerProvider;
    }

    public MarkerOptions createUserMarkerOptions(MapUserViewModel user) {
        // The 0.5, 0.5 anchor centres the icon on the location; its transparency comes from the
        // view model.
        return new MarkerOptions()
                .position(user.getLatLon())
                .icon(user.bitmap)
                .anchor(0.5f, 0.5f)
                .alpha(user.getAlpha());
    }

    /** The fill takes its colour from the user's fill colour and its alpha from the fill alpha colour. */
    public CircleOptions createUncertaintyCircleOptions(MapUserViewModel user) {
        Context context = mapMarkerProvider.context;
        int color = ContextCompat.getColor(context, user.getSampleFillColor());
        // Only the alpha byte of this colour is used. The unsigned shift by 24 keeps the top 8
        // bits, so 0x4D000000 gives 0x4D, which is 77, and that value then replaces the alpha of
        // the fill colour.
        int alpha = ContextCompat.getColor(context, user.getSampleFillAlpha()) >>> 24;
        return new CircleOptions()
                .center(user.getLatLon())
                .radius(user.getUncertainty())
                .fillColor(ColorUtils.setAlphaComponent(color, alpha))
                .strokeWidth(0f);
    }

    public MarkerOptions createPlaceMarkerOptions(Place place) {
        Context context = mapMarkerProvider.context;
        // The bitmap is square, at the user image size.
        int size = context.getResources().getDimensionPixelSize(R.dimen.map_user_image_size);
        BitmapCanvas canvas = new BitmapCanvas(size, size);
        mapMarkerProvider.getPin().a(canvas);
        Drawable icon = AppCompatResources.getDrawable(context, place.getPlaceType(context).getIcon());
        // A missing icon drawable leaves the canvas with the pin only; otherwise the icon is
        // stretched to the canvas clip bounds and drawn over the pin.
        if (icon != null) {
            icon.setBounds(canvas.getClipBounds());
            icon.draw(canvas);
        }
        // The place marker is also centred on its point.
        return new MarkerOptions()
                .position(place.getLatLon())
                .icon(canvas.getBitmap())
                .anchor(0.5f, 0.5f);
    }
}
