package com.fenlazo.ring.commons.ui.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws the white round pin that a map marker's picture sits in. */
public class MapPinDecorator {

    private final Context context;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapPinDecorator(Context context) {
        this.context = context;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Fills the canvas's area with the pin's disc. */
    public void a(Canvas canvas) {
        Rect bounds = canvas.getClipBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }
}
