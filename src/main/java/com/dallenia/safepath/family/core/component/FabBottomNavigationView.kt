package com.dallenia.safepath.family.core.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StyleableIds

class FabBottomNavigationView(context: Context, attrs: AttributeSet?) :
        com.google.android.material.bottomnavigation.e(
                context,
                attrs,
                0,
                com.google.android.material.l.Widget_Design_BottomNavigationView
        ) {

        var fabCradleSize: Float
        private val cradleMargin: Float
        private val cradleRoundedCornerRadius: Float
        private val cradleVerticalOffset: Float
        private val cradleHorizontalOffset: Float

        init {
            // Reads the stock bottom-navigation attributes with the same default style passed to
            // the superclass.
            val typedArray = com.google.android.material.internal.a0.e(
                    context,
                    attrs,
                    com.google.android.material.m.BottomNavigationView,
                    0,
                    com.google.android.material.l.Widget_Design_BottomNavigationView
            )

            setItemHorizontalTranslationEnabled(
                    typedArray.p(com.google.android.material.m.BottomNavigationView_itemHorizontalTranslationEnabled, true))

            // Minimum height is set only when the attribute is present, so the view's own default
            // stays otherwise.
            if (typedArray.F(com.google.android.material.m.BottomNavigationView_android_minHeight)) {
                minimumHeight = typedArray.t(com.google.android.material.m.BottomNavigationView_android_minHeight, 0)
            }
            typedArray.p(com.google.android.material.m.BottomNavigationView_compatShadowEnabled, true)
            // Recycled before the next attribute set is obtained.
            typedArray.N()

            com.afollestad.materialdialogs.utils.b.O(this, com.bumptech.glide.load.engine.t(this, 18))

            val a = context.obtainStyledAttributes(
                    attrs,
                    StyleableIds.FabBottomNavigationView,
                    0,
                    0
            )

            // Every cradle dimension defaults to 0 when not given in XML.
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

            // Must run after all cradle fields are read, because the shape is built from them.
            buildCradleShape()
        }

        /**
         * Public so the shape can be rebuilt after fabCradleSize is changed.
         */
        fun buildCradleShape() {
            val builder = com.google.android.datatransport.cct.internal.i(1)
            builder.i = TabEdgeShape().apply {
                edgeDepth = cradleMargin
                edgeRatio = cradleRoundedCornerRadius //rounded corner
                cornerRadius = fabCradleSize
                // Throws IllegalArgumentException for a negative offset. Because this also runs
                // from init, a negative XML value fails view creation.
                require(cradleVerticalOffset >= 0) { "cradleVerticalOffset must be positive." }
                cornerScale = cradleVerticalOffset
                edgeOffset = cradleHorizontalOffset
            }
            val shapeDrawable = com.google.android.material.shape.h(builder.a())

            //this is my background color
            shapeDrawable.l(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(context, ColorResourceIds.H)
                    )
            )
            shapeDrawable.m()
            // Applied to the new drawable each time the shape is rebuilt.
            shapeDrawable.k(24f)

            //set to new shape drawable
            background = shapeDrawable
        }
    }
