package com.fenlazo.util.android;

import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Convenience class to allow for stateful drawables. If you use a drawable on a button and then pass HighlightDrawable
 * that drawable, the HighlightDrawable can cover the drawable in a shadow when the button is in a pressed
 * state.
 */
public class HighlightDrawable extends LayerDrawable {

   private int color;

   public HighlightDrawable(Drawable drawable) {
      // The default multiply colour is 0x444444, which darkens each channel to about 27% while
      // pressed.
      this(drawable, 0x00444444);
   }

   public HighlightDrawable(Drawable drawable, int color) {
      super(new Drawable[] { drawable });
      this.color = color;
   }

   public void setColor(int color) {
      this.color = color;
   }

   @Override
   protected boolean onStateChange(int[] states) {
      // Applies the dim filter if the pressed state is present and clears it otherwise; it always
      // reports a change so the drawable is redrawn.
      for (int state : states) {
         if (state == android.R.attr.state_pressed) {
            // A LightingColorFilter multiplies by color and adds nothing.
            super.setColorFilter(new LightingColorFilter(color, 0x000000));
            super.invalidateSelf();
            return true;
         }
      }

      super.setColorFilter(null);
      super.invalidateSelf();
      return true;
   }

   @Override
   public boolean isStateful() {
      return true;
   }
}
