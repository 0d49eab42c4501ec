/*
 * Ease-out cubic curve, (t-1)^3 + 1: it moves fast at first and then flattens, so 0 maps to 0, 0.5
 * to 0.875, and 1 to 1.
 */
package com.fenlazo.widget;

import android.view.animation.Interpolator;

public class MenuScrollInterpolator implements Interpolator
{

	@Override
	public float getInterpolation(float t) {
		return exponent(t - 1.0f, 3) + 1.0f;
	}

	/**
	 * Raises base to the power expr by repeated multiplication; a negative expr returns 1.
	 */
	public static float exponent(float base, int expr)
	{

		float result = 1.0f;
		if (expr == 0)
		{
			return result;
		}
		if (base == 0)
		{
			return 0.0f;
		}
		for (int i = 0; i < expr; i++)
		{
			result *= base;
		}
		return result;
	}
}
