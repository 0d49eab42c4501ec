/*
 * Draws a ring gauge: a full background circle in outsideCircleColor with an arc in
 * insideCircleColor on top, starting at 12 o'clock and sweeping outsideCircleAngle degrees
 * clockwise. Sizes come from XML attributes once in init; colors and angle change through the
 * setters, which invalidate only when a value actually differs, and onDraw copies the current
 * colors into the paints.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StyleableIds

class CircleStrokeView constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private val progressPaint: Paint
    private val backgroundPaint: Paint

    private var insideCircleColor: Int = 0
    private var outsideCircleColor: Int = 0
    /**
     * Sweep of the progress arc in degrees, measured clockwise from the top; e.g. 90 covers the
     * top-right quarter.
     */
    private var outsideCircleAngle: Float = 0.toFloat()

    private val strokeWidth: Float
    private val circleRadius: Float
    private val circlePadding: Float

    private val progressRect: RectF
    private val backgroundRect: RectF

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CircleStrokeView, 0, 0)
        // When an attribute is absent these fall back to raw pixel values (6, 50, 5), not dp.
        strokeWidth = typedArray.getDimension(StyleableIds.CircleStrokeView_circleStroke, 6f)
        circleRadius = typedArray.getDimension(StyleableIds.CircleStrokeView_circleRadius, 50f)
        circlePadding = typedArray.getDimension(StyleableIds.CircleStrokeView_circlePadding, 5f)

        // Colors are read as integer attribute values, falling back to the resolved
        // ColorResourceIds.A color.
        insideCircleColor = typedArray.getInteger(StyleableIds.CircleStrokeView_insideCircleColor,
            ContextCompat.getColor(context, ColorResourceIds.A))
        outsideCircleColor = typedArray.getInteger(
            StyleableIds.CircleStrokeView_outsideCircleColor,
            ContextCompat.getColor(context, ColorResourceIds.A)
        )
        typedArray.recycle()

        //setup initial paint
        progressPaint = Paint()
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = insideCircleColor

        //add padding
        progressRect = RectF(
            circlePadding,
            circlePadding,
            circleRadius * 2 - circlePadding,
            circleRadius * 2 - circlePadding
        )

        backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = strokeWidth
        backgroundPaint.color = outsideCircleColor

        // Both rects span the same square inset by circlePadding; e.g. radius 50 and padding 5
        // give 5..95 on each axis, and a 6px stroke centred on that edge reaches from 2 to 98.
        backgroundRect = RectF(
            circlePadding,
            circlePadding,
            circleRadius * 2 - circlePadding,
            circleRadius * 2 - circlePadding
        )

        outsideCircleAngle = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        progressPaint.color = insideCircleColor
        backgroundPaint.color = outsideCircleColor

        //Start from top instead of original drawing angle
        canvas.drawArc(backgroundRect, -90f, 360f, false, backgroundPaint)
        // useCenter false draws only the curved stroke, and the round cap on progressPaint rounds
        // both ends of the arc.
        canvas.drawArc(progressRect, -90f, outsideCircleAngle, false, progressPaint)
    }

    //region View properties functions
    fun setInsideCircleColor(insideCircleColorIntegerRes: Int) {
        // Takes a color resource id, not a color int; resolving it first lets an id with the same
        // color skip the redraw.
        val finalColor = ContextCompat.getColor(context, insideCircleColorIntegerRes)

        if (finalColor != insideCircleColor) {
            insideCircleColor = finalColor
            invalidate()
        }
    }

    fun setOutsideCircleColor(outsideCircleColorIntegerRes: Int) {
        val finalColor = ContextCompat.getColor(context, outsideCircleColorIntegerRes)

        if (finalColor != outsideCircleColor) {
            outsideCircleColor = finalColor
            invalidate()
        }
    }

    fun setOutsideCircleAngle(outsideCircleAngle: Float) {
        if (this.outsideCircleAngle != outsideCircleAngle) {
            this.outsideCircleAngle = outsideCircleAngle
            invalidate()
        }
    }
    //endregion
}
