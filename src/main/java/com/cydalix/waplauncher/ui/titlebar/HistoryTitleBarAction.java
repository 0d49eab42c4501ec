/*
 * Title-bar action that shows arrow images on both TitleBar buttons and shifts each arrow down by
 * 5 pixels of top padding.
 */
package com.cydalix.waplauncher.ui.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.cydalix.waplauncher.R;

public class HistoryTitleBarAction extends TitleBarAction {

	private Context mContext;

	public HistoryTitleBarAction(Context context) {
		super(context);

		mContext = context;
	}

	/**
	 * @see TitleBarAction#finalizeConstruction(TitleBar)
	 */
	public void finalizeConstruction(TitleBar titleBar) {
		// Both sides get a foreground drawable, so TitleBar.init() builds each of them as an
		// ImageView.
		super.finalizeConstruction(titleBar);

		Resources res = mContext.getResources();
		TitleBar.ButtonContainer leftButtonContainer = titleBar.getLeftButtonContainer();
		leftButtonContainer.setForegroundDrawable(res.getDrawable(R.drawable.history_left_arrow));

		TitleBar.ButtonContainer rightButtonContainer = titleBar.getRightButtonContainer();
		rightButtonContainer.setForegroundDrawable(res.getDrawable(R.drawable.history_right_arrow));
	}

	/**
	 * TitleBar.init() calls this after it has created and added both buttons, so getButton()
	 * returns a view here and mTitleBar is already set by finalizeConstruction.
	 */
	public void finalizeInit() {
		super.finalizeInit();
		View b = mTitleBar.getLeftButtonContainer().getButton();
		b.setPadding(0, 5, 0, 0);

		b = mTitleBar.getRightButtonContainer().getButton();
		b.setPadding(0, 5, 0, 0);
	}

}
