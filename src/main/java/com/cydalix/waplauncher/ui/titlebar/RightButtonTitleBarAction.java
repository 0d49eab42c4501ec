/*
 * Title-bar action that shows a single image on the right button and gives it 5 pixels of top
 * padding once it exists.
 */
package com.cydalix.waplauncher.ui.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.cydalix.waplauncher.R;

public class RightButtonTitleBarAction extends TitleBarAction{

	private Context mContext;
	
	public RightButtonTitleBarAction(Context context) {
		super(context);
		
		mContext = context;
	}

	/**
	 * @see TitleBarAction#finalizeConstruction(TitleBar)
	 */
	public void finalizeConstruction(TitleBar titleBar) {
		super.finalizeConstruction(titleBar);

		Resources res = mContext.getResources();

		TitleBar.ButtonContainer rightButtonContainer = titleBar.getRightButtonContainer();
		rightButtonContainer.setForegroundDrawable(res.getDrawable(R.drawable.save_enable));
	}

	/**
	 * TitleBar.init() calls this after the right button has been created from the drawable set in
	 * finalizeConstruction, so getButton() returns a view here.
	 */
	public void finalizeInit() {
		super.finalizeInit();
		View b = mTitleBar.getRightButtonContainer().getButton();
		b.setPadding(0, 5, 0, 0);
	}
}
