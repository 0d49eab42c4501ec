/*
 * Provider-side marker icon, filled from an Android Bitmap through load.
 */
package com.dallenia.maps.api;

import android.graphics.Bitmap;

public interface MarkerBitmap {

    void load(Bitmap bitmap);
}
