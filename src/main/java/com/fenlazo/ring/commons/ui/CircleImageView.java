package com.fenlazo.ring.commons.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import android.widget.ImageView;

/**
 * An (almost) drop-in replacement for ImageView that supports
 * rendering circular or oval images, depending on the ClipMode.
 */
public class CircleImageView extends ImageView {
    /**
     * The codes are matched against the integer in the clipMode XML attribute, so they must keep
     * these values.
     */
    public enum ClipMode {
        /**
         * An Oval clip mode, creating an oval shaped image.
         */
        OVAL(0),
        /**
         * A circle clip mode, creating a circular image.
         */
        CIRCLE(1);

        public final int code;

        ClipMode(int code) {
            this.code = code;
        }
    }

    // Store these as members to prevent unnecessary memory allocations during redraws
    public Bitmap bitmap;
    public Paint paint;
    public Canvas canvas;

    // Clip mode for this view
    public ClipMode clipMode = ClipMode.CIRCLE;

    // Stores a rect representing the inner bounds of the ImageView
    // (i.e. excluding any ImageView padding)
    public RectF ovalBounds = new RectF();

    // Stores a rect containing the ImageView bounds
    public Rect drawingRect = new Rect();

    /**
     * Constructor for the circle image view
     * @param context The application {@link Context}
     */
    public CircleImageView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for the circle image view
     * @param context The application {@link Context}
     * @param attrs {@link AttributeSet} to resolve
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor for the circle image view
     *
     * @param context The application {@link Context}
     * @param attrs {@link AttributeSet} to resolve
     * @param defStyle Style resource id
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
            try {
                // When attributes are given without clipMode, the default 0 selects OVAL. When
                // there are no attrs at all, the field keeps CIRCLE.
                int modeCode = typedArray.getInteger(R.styleable.CircleImageView_clipMode,
                                                     0);
                // No matching code leaves the clip mode unset
                ClipMode foundMode = null;
                for (ClipMode clipMode : ClipMode.values()) {
                    if (clipMode.code == modeCode) {
                        foundMode = clipMode;
                        break;
                    }
                }
                this.clipMode = foundMode;
            } finally {
                typedArray.recycle();
            }
        }

        // Anti-aliasing smooths the curved edge of the clipped shape.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);

        this.canvas = new Canvas();
    }

    /**
     * Fetches the clip mode that this view supports
     * @return {@link ClipMode} used by this image view
     */
    public ClipMode getClipMode() {
        return this.clipMode;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until a layout with a positive size has created the bitmap.
        if (this.bitmap != null) {
            // Clear the previous contents of the bitmap so that it can be re-used
            this.bitmap.eraseColor(Color.TRANSPARENT);
            // Draw the bitmap using the existing implementation
            super.onDraw(this.canvas);
            // Apply the bitmap to the paint shader, then draw the shape for the clip mode
            this.paint.setShader(new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // clipMode must be non-null here, since switching on a null enum throws
            // NullPointerException.
            switch (this.clipMode) {
                case CIRCLE:
                    // Use the smallest dimension (width or height) to draw the circle
                    float smallestDimension = Math.min(this.drawingRect.width(), this.drawingRect.height());
                    // Radius is half the shorter side. A 200x120 rect gives radius 60 at the
                    // rect's centre.
                    canvas.drawCircle(this.drawingRect.centerX(), this.drawingRect.centerY(), smallestDimension / 2, this.paint);
                    break;
                case OVAL:
                // Any mode other than CIRCLE is drawn as an oval.
                default:
                    canvas.drawOval(this.ovalBounds, this.paint);
                    break;
            }
        }
    }

    @SuppressLint("DrawAllocation") // allocations are only performed when the layout has changed,
                                    // not on every draw
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // The object has been re-sized, so re-generate the shared bitmap
            // that is used for drawing the Oval and the bounds for the shader
            if (this.bitmap != null) {
                // Frees the old pixel memory before a bitmap of the new size replaces it.
                this.bitmap.recycle();
                this.bitmap = null;
            }

            // Bitmap.createBitmap rejects a zero width or height, so no bitmap is made for an
            // unsized view.
            if (getWidth() > 0 && getHeight() > 0) {
                // Generate a backing store for a new bitmap with the dimensions of the ImageView
                this.bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                this.canvas.setBitmap(this.bitmap);
            }

            // Populate the drawing rectangle based on the ImageView bounds
            // while taking into account any control padding the ImageView
            // may have set.
            getDrawingRect(this.drawingRect);
            // Padding is only excluded when cropToPadding is set. For a 100x100 view with padding
            // 10 all round, this gives an 80x80 rect at (10,10).
            if (getCropToPadding()) {
                this.drawingRect.left += getPaddingLeft();
                this.drawingRect.top  += getPaddingTop();
                this.drawingRect.right  -= getPaddingRight();
                this.drawingRect.bottom -= getPaddingBottom();
            }
            // The drawable is within the ImageView's boundary, so it will fit within the oval
            this.ovalBounds.set(drawingRect);
        }
    }

    /**
     * Setter for the clip mode
     * @param clipMode The clip mode
     */
    public void setClipMode(ClipMode clipMode) {
        this.clipMode = clipMode;
    }
}
