/*
 * Map overlay view that draws a place pin centered in the view on top of a filled halo circle
 * showing the place's radius. layoutIcon builds the pin bitmap and centers it; it runs on size
 * changes and when a place is set. At draw time the halo's pixel radius is either a fixed default,
 * a third of the smaller side, or radiusMeters converted at the view's center through the camera
 * controller. Camera moves store the new position and redraw.
 */
package com.fenlazo.locator.presentation.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.geo.map.CameraController;
import com.fenlazo.ring.common.geo.map.CameraState;
import com.fenlazo.ring.common.geo.map.MapProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.ui.BitmapCanvas;
import com.fenlazo.ring.commons.ui.R;
import com.fenlazo.ring.commons.ui.map.MapPinDecorator;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class PlaceIndicator extends View implements MapProvider.OnCameraMoveListener {

    public Paint haloPaint;
    /**
     * Drawable resource id of the place icon; the custom place type is used until setPlace is
     * called.
     */
    public int placeIcon = Place.Type.CUSTOM.getIcon();

    public float centerX;
    public float centerY;

    public Drawable iconDrawable;

    public LatLon markerPosition;
    public float radiusMeters;

    public float defaultRadius; // pixel radius used when the radius is fixed

    public boolean fixedRadius;

    public CameraController cameraController;

    public PlaceIndicator(Context context) {
        super(context);
        initPaint(context);
    }

    public PlaceIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public PlaceIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    public void initPaint(Context context) {
        int haloColor = ContextCompat.getColor(context, getHaloColor());
        haloPaint = new Paint();
        haloPaint.setColor(haloColor);
        haloPaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);

        // -1 means no radius has been set yet.
        radiusMeters = -1;
        fixedRadius = false;
    }

    public Drawable createMarkerDrawable() {
        // Square bitmap at the user-image size: the pin background is drawn first, then the place
        // icon is stretched over the full clip bounds on top of it.
        BitmapCanvas canvas = new BitmapCanvas(getSize(), getSize());
        new MapPinDecorator(getContext()).a(canvas);

        Drawable icon = AppCompatResources.getDrawable(getContext(), placeIcon);

        icon.setBounds(canvas.getClipBounds());
        icon.draw(canvas);

        return new BitmapDrawable(getResources(), canvas.getBitmap());
    }

    public int getHaloColor() {
        return R.color.place_uncertainty_fill_color;
    }

    public LatLon getMarkerPosition() {
        return markerPosition;
    }

    public float getRadiusMeters() {
        return radiusMeters;
    }

    public int getSize() {
        return getResources().getDimensionPixelSize(R.dimen.map_user_image_size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getRadiusPixels();

        // A radius of 0, either from no camera controller or a zero fixed default, draws no halo.
        // The icon is drawn afterwards, so it sits over the halo.
        if (width > 0) {
            canvas.drawCircle(centerX, centerY, width, haloPaint);
        }

        if (iconDrawable != null) {
            iconDrawable.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        layoutIcon(w, h);
    }

    @Override
    public void onCameraMove(CameraState cameraState) {
        this.markerPosition = cameraState.getPosition();
        // Redraw so the halo's pixel radius is recomputed for the new zoom.
        invalidate();
    }

    public void setCameraController(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    public void setFixedRadius(boolean fixedRadius) {
        this.fixedRadius = fixedRadius;
    }

    public void setInitialMarkerPosition(LatLon initialMarkerPosition) {
        this.markerPosition = initialMarkerPosition;
    }

    public void setPlace(Place place) {
        this.placeIcon = place.getPlaceType(getContext()).getIcon();
        layoutIcon(getWidth(), getHeight());
        invalidate();
    }

    public void setRadiusMeters(float radiusMeters) {
        // Neither this setter nor setFixedRadius invalidates, so callers must trigger a redraw for
        // the change to show.
        this.radiusMeters = radiusMeters;
    }

    public final void layoutIcon(int w, int h) {
        // Integer division: a 101 px wide view gives centerX 50.
        centerX = w / 2;
        centerY = h / 2;

        iconDrawable = createMarkerDrawable();

        int iconWidth = iconDrawable.getIntrinsicWidth();
        int iconHeight = iconDrawable.getIntrinsicHeight();

        if (iconWidth > 0 && iconHeight > 0) {
            // A 300 px wide view with a 96 px icon gives left 102.
            int left = (w - iconWidth) / 2;
            int top = (h - iconHeight) / 2;
            iconDrawable.setBounds(new Rect(left, top, iconWidth + left, iconHeight + top));
        }
        else {
            Log.e("Marker height and width is unknown");
        }

        // Set only once: later size changes keep the first positive value, so a 300x240 view gives
        // 80. If the first layout has zero size, it stays 0 and is computed again on the next
        // layout.
        if (defaultRadius <= 0) {
            defaultRadius = Math.min(w, h) / 3;
        }
    }

    public float getRadiusPixels() {
        if (cameraController == null) {
            return 0;
        }

        if (fixedRadius) {
            return defaultRadius;
        }

        // Converts the meter radius to pixels at the map point under the view's center, so the
        // halo follows the current zoom at that point.
        LatLon containerCenter = this.cameraController.screenToLatLon((int) centerX, (int) centerY);
        return this.cameraController.getPixelScale(containerCenter, radiusMeters);
    }

}
