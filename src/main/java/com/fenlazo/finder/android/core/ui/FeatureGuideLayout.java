/*
 * Draws the layout's content with 5 dp rounded corners. The content is rendered into an offscreen
 * bitmap, the area outside a rounded rectangle is erased, and the result is drawn onto the real
 * canvas. init prepares the paints once, while draw allocates two new bitmaps on every pass.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import androidx.percentlayout.widget.PercentRelativeLayout;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Layout for feature guides that draws its content with rounded corners.
 *
 */
public class FeatureGuideLayout extends PercentRelativeLayout {

    private Paint paint;
    private Paint clearPaint;

    private Context context;

    public FeatureGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FeatureGuideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public FeatureGuideLayout(Context c) {
        super(c);
        init(c, null, 0);
    }

    // Sets up the necessary objects for required draw operations
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // CLEAR mode erases destination pixels wherever the source is drawn.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Clears the will-not-draw flag that ViewGroups set by default, so this view's own drawing
        // is performed.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {

        // Create a new bitmap
        Bitmap bm = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);

        // Associate it with new canvas
        Canvas transCanvas = new Canvas(bm);

        // Draw overlay
        super.draw(transCanvas);

        // Clear the corners outside the rounded rectangle on the newly created canvas.
        Bitmap cutOut = createRoundedMask(canvas.getWidth(), canvas.getHeight());
        // The mask is only opaque in the corners outside the rounded rectangle, so drawing it with
        // clearPaint erases just those corners of the content.
        transCanvas.drawBitmap(cutOut, 0, 0, clearPaint);

        // Draw transparent canvas on actual canvas
        canvas.drawBitmap(bm, 0, 0, paint);
    }

    private Bitmap createRoundedMask(int w, int h) {
        // Fills the whole alpha-only mask, then clears the rounded rectangle, leaving only the
        // four corners set.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        canvas.drawRect(0, 0, w, h, paint);

        // Converts 5 dp to pixels; at a density of 2.0 this gives a 10 px radius.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                this.context.getResources().getDisplayMetrics());

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);

        return bitmap;

    }

}
