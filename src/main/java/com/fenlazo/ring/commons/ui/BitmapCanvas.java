package com.fenlazo.ring.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A canvas that draws into a bitmap of its own, of the given size. */
public class BitmapCanvas extends Canvas {

    private final Bitmap bitmap;

    public BitmapCanvas(int width, int height) {
        this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private BitmapCanvas(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
