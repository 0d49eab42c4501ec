/*
 * Adapts a View.OnClickListener into a ClickableSpan, so tapping the span's text runs that
 * listener.
 */
package com.fenlazo.finder.android.core.util;

import android.text.style.ClickableSpan;
import android.view.View;

public class InternalURLSpan extends ClickableSpan {

  View.OnClickListener listener;

  public InternalURLSpan(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(view);
  }

}
