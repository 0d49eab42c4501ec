package com.avast.android.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.avast.android.ui.FontRes
import com.avast.android.ui.StyleableAttrs
import kotlin.math.min

private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
private const val TEXT_SIZE_DP = 12f

/**
 * A view that displays an image in a circle.
 */
class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * The drawable ID of the circle background.
     * if it's a color, it will be 0.
     *
     * @return The drawable ID of the circle background.
     */
    @get:DrawableRes
    var circleBackgroundDrawable: Int = 0
        set(@DrawableRes drawableResId) {
            field = drawableResId
            invalidate()
        }

    /**
     * The circle background color, [Color.TRANSPARENT] by default.
     *
     * @return The circle background color.
     */
    @get:ColorInt
    var circleBackgroundColor: Int
        get() = circleBackgroundPaint.color
        set(@ColorInt backgroundColor) {
            circleBackgroundPaint.color = backgroundColor
            invalidate()
        }

    /**
     * The stroke color, [Color.TRANSPARENT] by default.
     *
     * @return The stroke color.
     */
    @get:ColorInt
    var strokeColor: Int
        get() = strokePaint.color
        set(@ColorInt strokeColor) {
            strokePaint.color = strokeColor
            invalidate()
        }

    /**
     * The stroke width, 0 by default.
     *
     * @return The stroke width.
     */
    @get:Px
    var strokeWidth: Float
        get() = strokePaint.strokeWidth
        set(@Px strokeWidth) {
            strokePaint.strokeWidth = strokeWidth
            strokeRect.set(imageRect)
            strokeRect.inset(strokeWidth / 2f, strokeWidth / 2f)
            invalidate()
        }

    /**
     * The text to be displayed for initials.
     * Setting this text will remove any image from being displayed.
     * Setting it to null or an empty string will display image or background.
     * @return The text for initials.
     */
    var text: String?
        get() = initialsText
        set(text) {
            // A null text is stored as an empty string, so the getter never returns null after it
            // has been set.
            initialsText = text ?: ""
            // Non-empty initials drop the current image, so only the text is drawn; an empty value
            // keeps any image.
            if(!text.isNullOrEmpty()) {
                bitmap = null
                setImageDrawable(null)
            }
            updateTextBounds()
            invalidate()
        }

    /**
     * The color of the text for initials.
     *
     * @return The color of the text for initials.
     */
    @get:ColorInt
    var textColor: Int
        get() = textPaint.color
        set(textColor) {
            textPaint.color = textColor
            invalidate()
        }

    /**
     * The size of the text for initials, in pixels.
     *
     * @return The size of the text for initials.
     */
    var textSize: Float
        get() = textPaint.textSize
        set(pixelTextSize) {
            textPaint.textSize = pixelTextSize
            updateTextBounds()
            invalidate()
        }
    private var initialsText = ""
    private val textPaint: Paint
    private val textBounds = Rect()
    private val circleBackgroundPaint: Paint
    private var circleRect: RectF
    private var strokeRect: RectF
    private var imageRect: RectF

    private val shaderMatrix = Matrix()
    private val imagePaint = Paint(ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(ANTI_ALIAS_FLAG)
    private var shader: BitmapShader? = null
    private var bitmap: Bitmap? = null
    private var ready: Boolean = false

    /**
     * Creates a new instance of CircleImageView.
     * @param context The context.
     * @param attrs The attributes.
     */

    init {
        // The default text size is 12dp converted to whole pixels for the current screen density.
        val textSizeinPixel =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DP,
                context.resources.displayMetrics
            ).toInt()
        var initialsText = ""
        var textColor = Color.WHITE
        var textSizePx = textSizeinPixel
        var circleBackgroundColor = Color.TRANSPARENT
        var strokeColor = Color.TRANSPARENT
        var strokeWidth = 0
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, StyleableAttrs.UI_CircleImageView, 0, 0).apply {
                initialsText =
                    getString(StyleableAttrs.UI_CircleImageView_uiCircleImageViewText) ?: ""
                textColor =
                    getColor(StyleableAttrs.UI_CircleImageView_uiCircleImageViewTextColor, textColor)
                textSizePx =
                    getDimensionPixelSize(
                        StyleableAttrs.UI_CircleImageView_uiCircleImageViewTextSize,
                        textSizePx
                    )
                circleBackgroundColor =
                    getColor(
                        StyleableAttrs.UI_CircleImageView_uiCircleImageViewBackgroundColor,
                        circleBackgroundColor
                    )
                strokeColor =
                    getColor(
                        StyleableAttrs.UI_CircleImageView_uiCircleImageViewStrokeColor,
                        strokeColor
                    )
                strokeWidth =
                    getDimensionPixelSize(
                        StyleableAttrs.UI_CircleImageView_uiCircleImageViewStrokeWidth,
                        strokeWidth
                    )
            }.recycle()
        }
        imageRect = RectF()
        strokeRect = RectF()
        strokePaint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            setStrokeWidth(strokeWidth.toFloat())
        }
        textPaint =
            Paint(ANTI_ALIAS_FLAG).apply {
                textAlign = Paint.Align.CENTER
                setColor(textColor)
                setTextSize(textSizePx.toFloat())
                typeface = resources.getFont(FontRes.font_family_bold)
            }
        this.initialsText = initialsText
        updateTextBounds()
        circleBackgroundPaint =
            Paint(ANTI_ALIAS_FLAG).apply {
                color = circleBackgroundColor
                style = Paint.Style.FILL
            }
        circleRect = RectF()
        // Setting ready only after every paint and rect exists lets updateShader skip calls that
        // arrive from the superclass constructor, such as setImageDrawable, before the fields are
        // initialized.
        ready = true
        updateShader()
    }

    /**
     * Draws the view.
     */
    override fun onDraw(canvas: Canvas) {
        val text = this.text
        if (!text.isNullOrEmpty()) {
            updateTextBounds()
            // Subtracting the exact vertical center of the text bounds from the circle center puts
            // the glyphs' visual center on the circle center; drawText expects a baseline, not a
            // center.
            val yPos = circleRect.centerY() - textBounds.exactCenterY()
            canvas.drawOval(circleRect, circleBackgroundPaint)
            canvas.drawText(text, circleRect.centerX(), yPos, textPaint)
            if (strokePaint.strokeWidth > 0f) {
                canvas.drawOval(strokeRect, strokePaint)
            }
        } else if (circleBackgroundDrawable != 0) {
            val backgroundDrawable =
                ResourcesCompat.getDrawable(resources, circleBackgroundDrawable, context.theme)
            // The drawable resource is loaded on every draw and gets bounds rounded outward to
            // whole pixels from the circle rect.
            backgroundDrawable?.bounds = Rect().apply { circleRect.roundOut(this) }
            backgroundDrawable?.draw(canvas)
            canvas.drawOval(imageRect, imagePaint)
            if (strokePaint.strokeWidth > 0f) {
                canvas.drawOval(strokeRect, strokePaint)
            }
        } else {
            //draw background circle
            canvas.drawOval(circleRect, circleBackgroundPaint)

            //Draw image inside circle
            canvas.drawOval(imageRect, imagePaint)

            //draw stroke
            if (strokePaint.strokeWidth > 0f) {
                canvas.drawOval(strokeRect, strokePaint)
            }
        }
    }

    /**
     * Called when the size of this view has changed.
     * @param w Current width of this view.
     * @param h Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A stroke is centered on its path, so insetting the stroke rect by half the width keeps
        // the whole line inside the image circle. Example: width 4 gives an inset of 2 on each
        // side.
        val inset = strokePaint.strokeWidth / 2f
        calculateCircleRect(imageRect)
        strokeRect.set(imageRect)
        strokeRect.inset(inset, inset)
        updateShaderMatrix()
        // The outline follows the stroke circle, so shadows and clipping match the visible round
        // shape.
        outlineProvider = RoundedOutlineProvider(strokeRect)
        calculateCircleRect(circleRect)
        updateTextBounds()
    }

    /**
     * Calculates the circle rectangle.
     * @param outRect The rectangle to which the circle rectangle will be saved.
     */
    private fun calculateCircleRect(outRect: RectF) {
        val availableWidth = (width - paddingLeft).toFloat() - paddingRight
        val availableHeight = (height - paddingTop).toFloat() - paddingBottom
        var left = paddingLeft.toFloat()
        var top = paddingTop.toFloat()
        // The circle is centered on the longer axis. Example: 200x100 content with no padding
        // gives left 50, top 0, diameter 100.
        if (availableWidth > availableHeight) {
            left += (availableWidth - availableHeight) / 2f
        } else { // width <= height
            top += (availableHeight - availableWidth) / 2f
        }
        val diameter = min(availableWidth, availableHeight)
        outRect[left, top, left + diameter] = top + diameter
    }

    /**
     * Updates the shader used to display the image if ready.
     */
    private fun updateShader() {
        if (!ready) {
            return
        }
        val drawable: Drawable? = drawable
        if (drawable == null) {
            bitmap = null
        } else if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else {
            // Drawables that are not bitmaps are rendered into a new bitmap at their intrinsic
            // size. A non-positive intrinsic width or height, as with a plain color drawable,
            // is raised to one pixel.
            bitmap =
                Bitmap.createBitmap(
                    drawable.intrinsicWidth.coerceAtLeast(1),
                    drawable.intrinsicHeight.coerceAtLeast(1),
                    BITMAP_CONFIG
                )
            val canvas = Canvas(bitmap!!)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        if (bitmap == null) {
            shader = null
            imagePaint.shader = null
            return
        } else {
            // A new image clears any initials, the mirror of the text setter clearing the image.
            initialsText = ""
        }
        // CLAMP repeats the edge pixels beyond the bitmap, but the scaling below makes the image
        // cover the whole circle.
        shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        imagePaint.shader = shader
        updateShaderMatrix()
    }

    /**
     * Updates the matrix used to scale the image.
     */
    private fun updateShaderMatrix() {
        if (bitmap == null) {
            return
        }
        val scale: Float
        val dx: Float
        val dy: Float
        // This is a center-crop: the shorter bitmap side is scaled to the circle diameter and the
        // longer side is centered. Example: a 100x200 bitmap in a 50-pixel circle at 0,0 scales by
        // 0.5 to 50x100, and dy = 0 - 50 + 25 = -25.
        if (bitmap!!.width < bitmap!!.height) {
            scale = imageRect.width() / bitmap!!.width
            dx = imageRect.left
            dy = imageRect.top - bitmap!!.height * scale / 2f + imageRect.width() / 2f
        } else {
            scale = imageRect.height() / bitmap!!.height
            dx = imageRect.left - bitmap!!.width * scale / 2f + imageRect.width() / 2f
            dy = imageRect.top
        }
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(dx, dy)
        shader?.setLocalMatrix(shaderMatrix)
    }

    /**
     * Sets a new bitmap to be displayed.
     * @param bmp The new bitmap to be displayed.
     */
    override fun setImageBitmap(bmp: Bitmap?) {
        super.setImageBitmap(bmp)
        updateShader()
    }

    /**
     * Sets a new drawable to be displayed.
     * @param dr The new drawable to be displayed.
     */
    override fun setImageDrawable(dr: Drawable?) {
        super.setImageDrawable(dr)
        updateShader()
    }

    /**
     * Sets a new resource to be displayed.
     * @param resId The new resource to be displayed.
     */
    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateShader()
    }

    /**
     * Sets a new URI to be displayed.
     * @param uri The new URI to be displayed.
     */
    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateShader()
    }

    /**
     * Updates the text bounds like width, height.
     */
    private fun updateTextBounds() {
        // The bounds give the text's pixel extent, which onDraw uses for vertical centering, so
        // they are refreshed whenever the text or its size changes.
        textPaint.getTextBounds(initialsText, 0, initialsText.length, textBounds)
    }
}
