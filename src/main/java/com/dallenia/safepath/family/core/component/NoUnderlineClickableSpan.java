/*
 * Clickable span base that keeps the default link styling but turns off the underline; subclasses
 * supply onClick.
 */
package com.dallenia.safepath.family.core.component;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
   public final void updateDrawState(TextPaint textPaint) {
      super.updateDrawState(textPaint);
      textPaint.setUnderlineText(false);
   }
}
