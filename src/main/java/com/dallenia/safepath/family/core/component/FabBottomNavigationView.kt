/*
 * Bottom navigation bar whose background is a MaterialShapeDrawable with a custom TabEdgeShape top
 * edge, forming a cradle. Five cradle dimensions are read from XML in init (each defaulting to 0)
 * and copied into the edge shape by buildCradleShape, which init calls once; the drawable is
 * filled with ColorResourceIds.H and draws its own 24px shadow.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StyleableIds

class FabBottomNavigationView(context: Context, attrs: AttributeSet?) :
        BottomNavigationView(
                context,
                attrs,
                0,
                com.google.android.material.R.style.Widget_Design_BottomNavigationView
        ) {

        /**
         * Public and mutable, but read only inside buildCradleShape, so a new value shows only
         * after that method is called again.
         */
        var fabCradleSize: Float
        private val cradleMargin: Float
        private val cradleRoundedCornerRadius: Float
        private val cradleVerticalOffset: Float
        private val cradleHorizontalOffset: Float

        init {
            // BottomNavigationView reads its own attributes (item translation, minimum height,
            // shadow, window insets) with the same default style; this reads the cradle's.
            val a = context.obtainStyledAttributes(
                    attrs,
                    StyleableIds.FabBottomNavigationView,
                    0,
                    0
            )

            fabCradleSize = a.getDimension(StyleableIds.FabBottomNavigationView_fab_cradle_size, 0f)
            cradleMargin = a.getDimension(StyleableIds.FabBottomNavigationView_fab_cradle_margin, 0f)
            cradleRoundedCornerRadius = a.getDimension(
                    StyleableIds.FabBottomNavigationView_fab_cradle_rounded_corner_radius,
                    0f
            )
            cradleVerticalOffset =
                    a.getDimension(StyleableIds.FabBottomNavigationView_fab_cradle_vertical_offset, 0f)
            cradleHorizontalOffset =
                    a.getDimension(StyleableIds.FabBottomNavigationView_fab_cradle_horizontal_offset, 0f)

            a.recycle()

            buildCradleShape()
        }

        /**
         * Each call builds a fresh drawable from the current field values and replaces the
         * background.
         */
        fun buildCradleShape() {
            val builder = ShapeAppearanceModel.builder()
            // Field names do not match the edge properties: the margin feeds edgeDepth, the corner
            // radius edgeRatio, the cradle size cornerRadius, and the vertical offset cornerScale.
            builder.setTopEdge(TabEdgeShape().apply {
                edgeDepth = cradleMargin
                edgeRatio = cradleRoundedCornerRadius //rounded corner
                cornerRadius = fabCradleSize
                // Throws IllegalArgumentException for a negative vertical offset; 0, the default,
                // passes.
                require(cradleVerticalOffset >= 0) { "cradleVerticalOffset must be positive." }
                cornerScale = cradleVerticalOffset
                edgeOffset = cradleHorizontalOffset
            })
            val shapeDrawable = MaterialShapeDrawable(builder.build())

            //this is my background color
            shapeDrawable.setFillColor(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(context, ColorResourceIds.H)
                    )
            )
            // The cradle's outline is not convex, so its shadow is drawn by the drawable itself.
            shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            // MaterialShapeDrawable takes elevation in pixels, so this shadow does not scale with
            // screen density.
            shapeDrawable.setElevation(24f)

            //set to new shape drawable
            background = shapeDrawable
        }
    }
