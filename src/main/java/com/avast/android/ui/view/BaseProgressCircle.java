/*
 * Draws a ring made of a full background contour circle with up to two progress arcs over it: a
 * secondary arc first, then a primary arc on top. Colors, start angle and fixed-stroke mode come
 * from XML attributes read once at construction. Setters change a field and call invalidate only
 * when the value actually changes, and onDraw recomputes all geometry from the current view size
 * on each pass. Both progress values, but no colors or angles, survive instance-state saving.
 */
package com.avast.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import lib.common.android.base.util.CommonUtils;
import lib.kit.base.res.Colors;
import lib.kit.base.res.Styleables;

public class BaseProgressCircle extends View {
    /**
     * One Paint serves every shape, so onDraw sets stroke width and color again before each draw.
     */
    public final Paint mPaint = new Paint();
    /**
     * Reused on each onDraw pass; its bounds are reset every time before use.
     */
    public final RectF mArcBounds = new RectF();
    // Reference circle size and stroke width; the stroke scales with the view size unless fixed
    public final float mRefSize;
    public final float mRefStrokeWidth;
    public int mBackgroundContourColor;
    public boolean mFixedStrokeWidth;

    /**
     * When set, the matching arc gets a negative sweep and so runs counterclockwise from
     * mStartAngle.
     */
    public boolean mInvertPrimaryArc;
    public boolean mInvertSecondaryArc;
    public int mPrimaryColor;
    /**
     * Fraction of a full turn: onDraw sweeps 360 times this value, so 0.25 gives a 90 degree arc;
     * zero or less draws no arc.
     */
    public float mPrimaryProgress;
    public int mSecondaryColor;
    public float mSecondaryProgress;

    /**
     * Angle at which the progress arcs start.
     */
    public float mStartAngle = 270;

    public BaseProgressCircle(final Context context) {
        this(context, null);
    }

    public BaseProgressCircle(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseProgressCircle(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Both reference values are converted to pixels here, so the size-to-stroke ratio used in
        // onDraw stays the same on every density.
        mRefSize = CommonUtils.toPixels(context, 168);
        mRefStrokeWidth = CommonUtils.toPixels(context, 12);

        // Attributes are read before the paint is set up; initAttributes touches only the color,
        // angle and stroke fields.
        initAttributes(context, attrs, defStyle, 0);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @TargetApi(21)
    public BaseProgressCircle(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        mRefSize = CommonUtils.toPixels(context, 168);
        mRefStrokeWidth = CommonUtils.toPixels(context, 12);

        initAttributes(context, attrs, defStyle, defStyleRes);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @SuppressWarnings({"NestedAssignment"})
    public final void initAttributes(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        // Obtain attributes from XML
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.UI_ProgressView, defStyle, defStyleRes);

        Resources res = getResources();

        int backupPrimary = CommonUtils.getColor(res, Colors.ui_progress_default_primary_color);
        int backupSecondary = CommonUtils.getColor(res, Colors.ui_progress_default_secondary_color);

        int index;

        if ((index = array.getResourceId(Styleables.UI_ProgressView_uiProgressViewPrimaryColor, -1)) != -1) {
            mPrimaryColor = CommonUtils.getColor(getResources(), index);
        } else {
            mPrimaryColor = array.getColor(Styleables.UI_ProgressView_uiProgressViewPrimaryColor, backupPrimary);
        }

        if ((index = array.getResourceId(Styleables.UI_ProgressView_uiProgressViewSecondaryColor, -1)) != -1) {
            mSecondaryColor = CommonUtils.getColor(getResources(), index);
        } else {
            // The default here is the primary default color, the same fallback used for
            // mPrimaryColor.
            mSecondaryColor = array.getColor(Styleables.UI_ProgressView_uiProgressViewSecondaryColor, backupPrimary);
        }

        if ((index = array.getResourceId(Styleables.UI_ProgressView_uiProgressViewBackgroundContourColor, -1)) != -1) {
            mBackgroundContourColor = CommonUtils.getColor(getResources(), index);
        } else {
            mBackgroundContourColor = array.getColor(Styleables.UI_ProgressView_uiProgressViewBackgroundContourColor, backupSecondary);
        }

        mStartAngle = array.getFloat(Styleables.UI_ProgressView_uiProgressViewStartAngle, mStartAngle);

        if ((index = array.getResourceId(Styleables.UI_ProgressView_uiProgressViewFixedStrokeWidth, -1)) != -1) {
            mFixedStrokeWidth = context.getResources().getBoolean(index);
        } else {
            mFixedStrokeWidth = array.getBoolean(Styleables.UI_ProgressView_uiProgressViewFixedStrokeWidth, false);
        }

        // The TypedArray must be recycled once all values have been read; it is not used after
        // this point.
        array.recycle();
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public float getPrimaryProgress() {
        return mPrimaryProgress;
    }

    public float getSecondaryProgress() {
        return mSecondaryProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int min = Math.min(getWidth(), getHeight());
        // Example with a 400 by 300 view and reference values of 168 and 12: min is 300, so the
        // stroke is 300 / 168 * 12, about 21.43; with the fixed flag it stays at 12.
        final float scaledStroke = mFixedStrokeWidth ? mRefStrokeWidth : min / mRefSize * mRefStrokeWidth;
        // The radius is pulled in by half the stroke so the thick outline stays within the square;
        // with the numbers above it is 150 - 10.71, about 139.29.
        final float radius = min / 2.f - scaledStroke / 2;
        // Centers the square of side min in the view: for 400 by 300, padLeft is 50 and padTop is
        // 0.
        final int padLeft = (getWidth() - min) / 2;
        final int padTop = (getHeight() - min) / 2;

        mPaint.setStrokeWidth(scaledStroke);

        mPaint.setColor(mBackgroundContourColor);
        canvas.drawCircle(getWidth() / 2.f, getHeight() / 2.f, radius, mPaint);

        // Inset by half the stroke, so the arcs lie on the same circle as the contour: for the
        // example, 60.71, 10.71, 339.29, 289.29.
        mArcBounds.set(padLeft + scaledStroke / 2, padTop + scaledStroke / 2, padLeft + min - scaledStroke / 2, padTop + min - scaledStroke / 2);

        if (mSecondaryProgress > 0) {
            mPaint.setColor(mSecondaryColor);
            float sweepAngle = 360.f * mSecondaryProgress;

            if (mInvertSecondaryArc) {
                sweepAngle = -sweepAngle;
            }

            // Canvas angles run clockwise from the three o'clock position, so the default 270
            // starts the arc at the top.
            canvas.drawArc(mArcBounds, mStartAngle, sweepAngle, false, mPaint);
        }

        // Drawn after the secondary arc, so where the two overlap the primary color shows.
        if (mPrimaryProgress > 0) {
            mPaint.setColor(mPrimaryColor);
            float sweepAngle = 360.f * mPrimaryProgress;

            if (mInvertPrimaryArc) {
                sweepAngle = -sweepAngle;
            }

            canvas.drawArc(mArcBounds, mStartAngle, sweepAngle, false, mPaint);
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // If the state is not a Bundle it goes straight to the superclass and neither progress
        // value changes.
        Parcelable superState = state;

        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;

            mPrimaryProgress = bundle.getFloat("base_circle_progress");
            mSecondaryProgress = bundle.getFloat("base_circle_secondary_progress");
            // The keys must match those written in onSaveInstanceState; the stored super state is
            // unwrapped and passed on below.
            superState = bundle.getParcelable("base_circle_super");
        }

        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();

        // Wraps the superclass state together with both progress values in one Bundle that
        // onRestoreInstanceState unpacks.
        bundle.putParcelable("base_circle_super", super.onSaveInstanceState());

        bundle.putFloat("base_circle_progress", mPrimaryProgress);
        bundle.putFloat("base_circle_secondary_progress", mSecondaryProgress);

        return bundle;
    }

    public void setBackgroundContourColor(final int backgroundContourColor) {
        if (mBackgroundContourColor != backgroundContourColor) {
            mBackgroundContourColor = backgroundContourColor;
            invalidate();
        }
    }

    public void setInvertPrimaryArcDirection(final boolean invertPrimaryArc) {
        if (mInvertPrimaryArc != invertPrimaryArc) {
            mInvertPrimaryArc = invertPrimaryArc;
            invalidate();
        }
    }

    public void setInvertSecondaryArcDirection(final boolean invertSecondaryArc) {
        if (mInvertSecondaryArc != invertSecondaryArc) {
            mInvertSecondaryArc = invertSecondaryArc;
            invalidate();
        }
    }

    public void setPrimaryColor(final int primaryColor) {
        if (mPrimaryColor != primaryColor) {
            mPrimaryColor = primaryColor;
            invalidate();
        }
    }

    public void setPrimaryProgress(float primaryProgress) {
        // Changes of 0.001 or less are ignored, so moving from 0.5 to 0.5005 neither stores the
        // value nor redraws.
        if (Math.abs(mPrimaryProgress - primaryProgress) > 0.001f) {
            mPrimaryProgress = primaryProgress;
            invalidate();
        }
    }

    public void setSecondaryColor(final int secondaryColor) {
        if (mSecondaryColor != secondaryColor) {
            mSecondaryColor = secondaryColor;
            invalidate();
        }
    }

    public void setSecondaryProgress(float secondaryProgress) {
        // Uses the same 0.001 tolerance as setPrimaryProgress.
        if (Math.abs(mSecondaryProgress - secondaryProgress) > 0.001f) {
            mSecondaryProgress = secondaryProgress;
            invalidate();
        }
    }

    public void setStartAngle(float startAngle) {
        if (mStartAngle != startAngle) {
            mStartAngle = startAngle;
            invalidate();
        }
    }
}
