/*
 * Pairs a bitmap with its asset id, so images for several assets can be told apart.
 */
package com.fenlazo.finder.android.core.manager;

import android.graphics.Bitmap;

public class BitmapHolder {
    public Bitmap bitmap;
    public long assetId;

    public BitmapHolder(Bitmap bitmap, long assetId) {
        this.bitmap = bitmap;
        this.assetId = assetId;
    }
}
