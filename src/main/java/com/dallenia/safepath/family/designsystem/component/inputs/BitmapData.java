/*
 * Pairs a flag code, held as the TextPair's second value with a null first, with a Bitmap.
 */
package com.dallenia.safepath.family.designsystem.component.inputs;

import android.graphics.Bitmap;

public final class BitmapData extends TextPair {

  public final Bitmap bitmap;

  public BitmapData(String flagCode, Bitmap bitmap) {
    super(null, flagCode);
    this.bitmap = bitmap;
  }
}
