package com.fenlazo.ring.commons.ui.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws the white ring around a map marker's round picture. */
public class MapBorderDecorator {

    private final Context context;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapBorderDecorator(Context context) {
        this.context = context;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Draws the ring at the edge of the canvas's area, a tenth of its width thick. */
    public void a(Canvas canvas) {
        Rect bounds = canvas.getClipBounds();
        float width = Math.min(bounds.width(), bounds.height()) / 10f;
        paint.setStrokeWidth(width);
        float radius = Math.min(bounds.width(), bounds.height()) / 2f - width / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }
}
