/*
 * Draws a row of page-indicator dots near the bottom of a RecyclerView, one per adapter item, and
 * highlights the dot of the first visible item. The constructor splits the color into channels
 * once and derives the dimmed base dot color. onDraw paints every dot in that color, then reuses
 * the same Paint for a larger, stronger dot that shrinks and fades as its item scrolls off while
 * the next dot grows in. Sizes are dp values scaled by the system display density.
 */
package com.dallenia.safepath.family.core.component

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
    @ColorInt color: Int,
    private val alphaFactor: Float = 0.5f,
    dotColorOverride: Int? = null,
    bottomOffsetDp: Int = 46
) : RecyclerView.ItemDecoration() {
    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * This is the system density, not the density of the RecyclerView's own context; e.g. 2.0
     * gives a 6px base radius and a 10px active radius.
     */
    private val density = Resources.getSystem().getDisplayMetrics().density
    private val paint = Paint()
    private var colorRed: Int
    private var colorGreen: Int
    private var colorBlue: Int
    private var colorAlpha: Int
    private var dotColor: Int
    private val dotRadius: Float = 3.0f * density
    private val activeDotRadius: Float = 5.0f * density
    private val dotSpacing: Float = 14.0f * density
    private val bottomOffset = (bottomOffsetDp * density).toInt()

    init {
        paint.setStrokeCap(Paint.Cap.ROUND)
        paint.setStyle(Paint.Style.FILL)
        paint.setAntiAlias(true)

        colorRed = Color.red(color)
        colorGreen = Color.green(color)
        colorBlue = Color.blue(color)
        colorAlpha = Color.alpha(color)
        // The override replaces the derived color; otherwise the base color keeps the channels and
        // scales alpha, e.g. alpha 255 with factor 0.5 gives 127.
        dotColor = dotColorOverride ?: Color.argb(
            (colorAlpha * alphaFactor).toInt(),
            colorRed,
            colorGreen,
            colorBlue
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.getAdapter() ?: return
        val itemCount = adapter.getItemCount()
        // a single page needs no indicator
        if (itemCount < 2) return

        // center horizontally, calculate width and subtract half from center
        val totalLength = (itemCount - 1).toFloat() * dotSpacing
        // E.g. 5 items at 14dp spacing span 56dp, so in a 360dp-wide list the first dot center is
        // at 152dp.
        val first = (parent.getWidth() - totalLength) / 2f

        // center vertically in the allotted space
        val dotY = parent.height.toFloat() - bottomOffset / 2f

        // The color is reset on every draw because the highlight pass below leaves the paint in
        // the active color.
        paint.color = dotColor

        for (i in 0 until itemCount) {
            val cx = first + i * dotSpacing
            canvas.drawCircle(cx, dotY, dotRadius, paint)
        }

        // find active page (which should be highlighted)
        val layoutManager = parent.getLayoutManager() as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        // The base dots are already drawn, so with no visible item only the highlight is skipped.
        if (activePosition == RecyclerView.NO_POSITION) return

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        if (activeChild != null) {
            val left = activeChild.left
            val width = activeChild.width

            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            val progress =
                interpolator.getInterpolation((left * -1).toFloat() / width.toFloat())
            // progress is 0 when the item sits in place and nears 1 as it scrolls left by its full
            // width; e.g. left = -width/2 gives 0.5, so alpha is 255 - 128*0.5 = 191 and the
            // radius is 4dp.
            paint.color = Color.argb(
                (colorAlpha - (colorAlpha - colorAlpha / 2) * progress).toInt(),
                colorRed,
                colorGreen,
                colorBlue
            )

            canvas.drawCircle(
                first + activePosition * dotSpacing,
                dotY,
                activeDotRadius - (activeDotRadius - dotRadius) * progress,
                paint
            )

            if (activePosition < itemCount - 1) {
                val activeNext = activeDotRadius - (activeDotRadius - dotRadius) * (1 - progress)
                val alpha = (colorAlpha - (colorAlpha - colorAlpha / 2) * (1 - progress)).toInt()
                paint.color = Color.argb(colorAlpha, colorRed, colorGreen, colorBlue)
                // At progress 0 alpha equals colorAlpha/2, so the next dot appears only once
                // progress lifts alpha above that. It is painted at full alpha; the computed value
                // only decides whether it is drawn.
                if (alpha > colorAlpha / 2) {
                    canvas.drawCircle(
                        first + (activePosition + 1) * dotSpacing,
                        dotY,
                        activeNext,
                        paint
                    )
                }
            }
        }
    }
}
