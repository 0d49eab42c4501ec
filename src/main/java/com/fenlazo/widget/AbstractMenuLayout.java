/*
 * Abstract ViewGroup base for menu layouts that can report their selected child, accept a listener
 * that offsets or animates a caret toward a view, and be told when that caret animation has
 * finished.
 */
package com.fenlazo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class  AbstractMenuLayout extends ViewGroup
{
	/**
	 * Receives caret placement requests, either as a direct vertical offset or as an animation
	 * toward a given view over a duration.
	 */
	public interface OnAnimateCaratListener
	{
		void setCaratOffset(int yOffset);

		void animateCaratToView(final View selectedView, final int animationDuration);
	}

	public AbstractMenuLayout(Context context)
	{
		super(context);
	}

	public AbstractMenuLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public AbstractMenuLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public abstract View getSelectedChildView();

	public abstract void setAnimateCaratListener(OnAnimateCaratListener listener);

	public abstract void caratAnimationFinished();

}
