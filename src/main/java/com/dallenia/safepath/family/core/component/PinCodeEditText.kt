package com.dallenia.safepath.family.core.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Draws each PIN position itself: a dot for a typed character, a line for an empty slot.
 */
class PinCodeEditText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    // Number of items in the pin code line.
    var digitCount = 4

    // The correction is multiplied by this factor to get the spacing between items.
    var spacingRatio = 1.0f

    lateinit var dot: Drawable
    lateinit var line: Drawable

    init {
        // Removes the default background so only the drawn dots and lines appear.
        setBackgroundResource(0)
    }

    override fun onDraw(canvas: Canvas) {
        val textWidth = (width - paddingLeft - paddingRight).toFloat()

        // Calculate the correction factor, it will be used for width and spaces
        // between pin code items
        val correction = textWidth / (digitCount + (digitCount - 1) * spacingRatio)
        val drawSpacing = correction * spacingRatio

        // Drawing starting position
        var startDrawX = paddingLeft
        val startDrawY =
            paddingTop + (height - bottomPaddingOffset - paddingBottom) / 2
        for (i in 0 until digitCount) {
            val currentText = text
            if (currentText != null) {
                // A dot is centred in the slot and sized by its intrinsic bounds. A line spans the
                // full slot width.
                if (currentText.length > i) {
                    dot.setBounds(
                        (startDrawX + correction / 2 - dot.intrinsicWidth / 2).toInt(),
                        startDrawY - dot.intrinsicHeight / 2,
                        (startDrawX + correction / 2 + dot.intrinsicWidth / 2).toInt(),
                        startDrawY + dot.intrinsicHeight / 2
                    )
                    dot.draw(canvas)
                } else {
                    line.setBounds(
                        startDrawX,
                        startDrawY - line.intrinsicHeight / 2,
                        (startDrawX + correction).toInt(),
                        startDrawY + line.intrinsicHeight / 2
                    )
                    line.draw(canvas)
                }
                // The step is truncated to whole pixels, so small offsets can add up across slots.
                startDrawX += (correction + drawSpacing).toInt()
            }
        }
    }
}
