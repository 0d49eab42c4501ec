/*
 * Draws a circular countdown: a full shadow ring, a thinner border ring inside it, and a progress
 * arc that grows clockwise from the top. init reads stroke widths and colours from XML and fixes
 * them into three Paints. play runs a linear animation from 0 to 100 that sets progress and
 * invalidates, so dispatchDraw redraws the arc at the new sweep. onMeasure passes the width spec
 * for both dimensions so the view is square.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.StyleableIds

class SosCountdownView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
  /**
   * Both strokes stay 0 when no attributes are given, and a Paint with stroke width 0 draws a
   * hairline.
   */
  private var borderStroke = 0f
  private var progressStroke = 0f
  /**
   * A percentage from 0 to 100, written only by the animator in play.
   */
  private var progress: Int = ZERO_VALUE
  private var countdownAnimator: android.animation.ValueAnimator? = null
  private val progressBounds = RectF()
  private val squareBounds = RectF()
  private val innerBounds = RectF()

  @ColorInt
  private var shadowColor = -0
  @ColorInt
  private var borderColor = -0
  @ColorInt
  private var progressColor = -0

  private val shadowPaint: Paint
  private val borderPaint: Paint
  private val progressPaint: Paint

  /**
   * Turns the percentage into sweep degrees, for example 25 gives 90 and 100 gives 360.
   */
  private fun getCurrentPercentageToFill() =
    (360f * (progress / 100.toDouble())).toFloat()

  override fun dispatchDraw(canvas: Canvas) {
    // Uses the smaller side so the circle fits, with the square anchored at the top-left corner.
    val size = Math.min(width, height)
    squareBounds.set(0F, 0F, size.toFloat(), size.toFloat())
    // The stroke is centred on the oval, so an inset of a full stroke keeps it inside. Example:
    // size 200 and stroke 20 give bounds 20..180, and the stroke covers 10..190.
    progressBounds.set(
        squareBounds.left + progressStroke, squareBounds.top + progressStroke,
        squareBounds.right - progressStroke, squareBounds.bottom - progressStroke
    )
    val radius = progressStroke / 2
    // Insets a further half stroke, so the example gives 30..170 for the border ring.
    innerBounds.set(
        progressBounds.left + radius, progressBounds.top + radius,
        progressBounds.right - radius, progressBounds.bottom - radius
    )
    /*
       Angles are in degrees: 0 points right and values grow clockwise,
       so a start angle of 270 begins the arc at the top of the circle.
       The sweep angle of 360 is simply a full circle.
     */
    canvas.drawArc(progressBounds, 270f, 360f, false, shadowPaint)
    // Drawing order matters: the border goes over the shadow, and the progress arc is drawn last
    // so it sits on top.
    canvas.drawArc(innerBounds, 270f, 360f, false, borderPaint)
    canvas.drawArc(progressBounds, 270f, getCurrentPercentageToFill(), false, progressPaint)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val childCount = childCount
    for (i in 0 until childCount) {
      // Measure each child without constraints
      val child = getChildAt(i)
      child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }
    // we need a square shape
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
  }

  init {
    if (attrs != null) {
      // Zero for both the default style attribute and the default style resource means values come
      // only from the XML or the fallbacks below.
      context.obtainStyledAttributes(attrs, StyleableIds.SosCountdownView, ZERO_VALUE, ZERO_VALUE).apply {
        borderStroke = getDimension(StyleableIds.SosCountdownView_borderCircleStroke, 0f)
        progressStroke = getDimension(StyleableIds.SosCountdownView_progressCircleStroke, 0f)

        shadowColor = getColor(StyleableIds.SosCountdownView_colorCircleBackgroundShadow, Color.GRAY)
        borderColor = getColor(StyleableIds.SosCountdownView_colorCircleBorder, Color.DKGRAY)
        progressColor = getColor(StyleableIds.SosCountdownView_colorProgressCircle, Color.RED)
      }.recycle()
    }
    // The Paints copy the colours and strokes read above, so they must be built after that block.
    shadowPaint = Paint().apply {
      style = Paint.Style.STROKE
      isAntiAlias = true
      color = shadowColor
      strokeWidth = progressStroke
      strokeCap = Paint.Cap.ROUND
    }
    borderPaint = Paint().apply {
      style = Paint.Style.STROKE
      isAntiAlias = true
      color = borderColor
      strokeWidth = borderStroke
    }
    progressPaint = Paint().apply {
      style = Paint.Style.STROKE
      isAntiAlias = true
      color = progressColor
      strokeWidth = progressStroke
      strokeCap = Paint.Cap.ROUND
    }
  }

  /**
   * Fills the ring from empty to full over the given time (the SOS countdown); a new call starts
   * over.
   */
  fun play(durationMs: Long) {
    // Cancels any running countdown so two animators never both write progress.
    countdownAnimator?.cancel()
    countdownAnimator = android.animation.ValueAnimator.ofInt(ZERO_VALUE, 100).apply {
      duration = durationMs
      interpolator = android.view.animation.LinearInterpolator()
      addUpdateListener {
        // ofInt yields Int values, so this cast holds.
        progress = it.animatedValue as Int
        invalidate()
      }
    }
    countdownAnimator?.start()
  }

  companion object {
    const val ZERO_VALUE = 0
  }
}
