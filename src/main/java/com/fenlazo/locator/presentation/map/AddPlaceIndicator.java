/*
 * Draws a place marker with a shadow under it, on top of what PlaceIndicator draws, at the point
 * where a new place is being added. Client flags choose the marker image, whether the halo uses
 * the uncertainty colour, and whether a repeating animation runs. The animation bobs the marker
 * while the shadow narrows and widens. onSizeChanged places the shadow just below the view's
 * centre and the marker above it. The animator then shifts those same bounds every 25 ms, so
 * layout has to run first for the motion to start from sensible positions.
 */
package com.fenlazo.locator.presentation.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.fenlazo.locator.R;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.clientflags.ClientFlags;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * An indicator on the map where the user is planting a new place
 *
 */
public class AddPlaceIndicator extends PlaceIndicator {

    public final Rect shadowBounds = new Rect();
    public final Rect markerBounds = new Rect();

    public Drawable shadowDrawable;

    public AddPlaceIndicator(Context context) {
        super(context);
        initPaint(context);
    }

    public AddPlaceIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public AddPlaceIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @Override
    public void initPaint(Context context) {
        super.initPaint(context);
        shadowDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.shadow);
        if (ClientFlags.get().animateAddPlaceIndicator) {
            // Posted once per initPaint call. The runnable reposts itself, so the loop keeps
            // running from then on.
            post(animator);
        }
    }

    @Override
    public Drawable createMarkerDrawable() {
        if (ClientFlags.get().useFindPlaceMarker) {
            return AppCompatResources.getDrawable(getContext(), R.drawable.img_place_find);
        } else {
            return super.createMarkerDrawable();
        }
    }

    @Override
    public int getHaloColor() {
        if (ClientFlags.get().showAddPlaceUncertaintyHalo) {
            return R.color.add_place_uncertainty_fill_color;
        } else {
            return R.color.transparent;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the superclass content, so the shadow lies on top of it.
        shadowDrawable.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting the offset restarts the bob cycle from the bounds computed below.
        animationOffset = 0;

        int shadowWidth = shadowDrawable.getIntrinsicWidth();
        final int shadowHeight = shadowDrawable.getIntrinsicHeight();

        if (shadowWidth > 0 && shadowHeight > 0) {
            // The shadow is narrowed by 25 px. For example, a 100 px wide shadow in a 200 px view
            // becomes 75 px wide, with left = (200 - 75) / 2 = 62.
            shadowWidth -= 25;
            final int left = (w - shadowWidth) / 2;
            final int top = h / 2;
            shadowBounds.set(left, top, left + shadowWidth, top + shadowHeight);
            shadowDrawable.setBounds(shadowBounds);
        }

        final int drawableWidth = iconDrawable.getIntrinsicWidth();
        final int drawableHeight = iconDrawable.getIntrinsicHeight();

        if (drawableWidth > 0 && drawableHeight > 0) {
            final int left = (w - drawableWidth) / 2;
            // The marker's bottom sits one and a half shadow heights above the centre. For
            // example, with h = 400, a 60 px marker and a 40 px shadow, top = 200 - 60 - 60 = 80.
            final int top = h / 2 - drawableHeight - (int)(shadowHeight * 1.5);
            markerBounds.set(left, top, left + drawableWidth, top + drawableHeight);
            iconDrawable.setBounds(markerBounds);
        } else {
            Log.e("Marker height and width is unknown");
        }

        if (defaultRadius <= 0) {
            // Falls back to a third of the smaller dimension only when no positive radius is
            // already set.
            defaultRadius = Math.min(w, h) / 3;
        }
    }

    public final Runnable animator = new Runnable() {
        @Override
        public void run() {
            postDelayed(this, 25);
            // Starting from offset 0, the marker moves down one pixel per frame for 25 frames
            // while the shadow widens by a pixel on each side. The offset then wraps to -25, and
            // the next 25 frames move the marker back up and narrow the shadow. The bounds return
            // to the layout after every 50-frame cycle.
            int delta = animationOffset < 0 ? -1 : 1;
            markerBounds.offset(0, delta);
            shadowBounds.inset(-delta, 0);
            animationOffset++;
            if (animationOffset >= 25) {
                animationOffset = -25;
            }
            iconDrawable.setBounds(markerBounds);
            shadowDrawable.setBounds(shadowBounds);
            invalidate();

        }
    };

    /**
     * Runs from -25 to 24. It is written only by onSizeChanged and by the animator, which is
     * posted to the view.
     */
    public int animationOffset = 0;
}
