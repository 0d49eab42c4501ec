package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Movement method that forwards clicks on URL spans to the
 * {@link LinkMovementMethodListener} given in {@link #getInstance(Context)}.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

	/**
	 * One shared instance is created eagerly and returned to every caller.
	 */
	private static CustomLinkMovementMethod instance = new CustomLinkMovementMethod();
	/**
	 * Static and overwritten by each getInstance call, so clicks go to the listener from the most
	 * recent call. It must implement LinkMovementMethodListener or the cast on click throws
	 * ClassCastException. Held weakly so that a destroyed activity can be collected.
	 */
	private static WeakReference<Context> appContextRef;

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Converts the touch from view coordinates to layout coordinates by removing padding
			// and adding scroll. Example: a tap at x 50 with left padding 10 and scroll x 5 maps
			// to layout x 45.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			// A zero-width range finds the spans that cover the character under the touch; only
			// the first span is used.
			URLSpan[] urls = buffer.getSpans(off, off, URLSpan.class);
			if (urls.length != 0) {
				String link = urls[0].getURL();
				Context listenerContext = appContextRef != null ? appContextRef.get() : null;
				if (listenerContext != null) {
					((LinkMovementMethodListener) listenerContext)
							.onLinkMovementMethodClicked(link);
				}
				// Consuming the event stops the base class from also opening the link.
				return true;
			}
		}
		return super.onTouchEvent(widget, buffer, event);
	}

	/**
	 * Replaces the stored listener context on every call.
	 */
	public static MovementMethod getInstance(Context context) {
		appContextRef = new WeakReference<Context>(context);
		return instance;
	}

	/**
	 * Interface for clicks on movement method.
	 */
	public interface LinkMovementMethodListener {
		/**
		 * Link click.
		 * 
		 * @param url
		 *            Url which was clicked.
		 */
		public void onLinkMovementMethodClicked(String url);
	}
}
