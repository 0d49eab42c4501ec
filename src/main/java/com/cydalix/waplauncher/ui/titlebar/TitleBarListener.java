package com.cydalix.waplauncher.ui.titlebar;

import android.content.Context;

/**
 * It listens to events on a particular TitleBar.
 *
 */
public interface TitleBarListener {

	/** The left-hand button has been clicked on the TitleBar. */
	void onLeftButtonClicked();

	/** The right-hand button has been clicked on the TitleBar. */
	void onRightButtonClicked();

	/** Called to update the context of this listener to match that of the TitleBar's context. */
	void setContext(Context context);
}
