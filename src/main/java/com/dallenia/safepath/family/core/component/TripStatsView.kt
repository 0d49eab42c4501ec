/*
 * Shows one statistic as a title above a number set in a circular background. inflateViews
 * inflates the layout unattached, adds it as a child and binds it. It then applies the XML title
 * and background and finally sets the number's text appearance. setValue formats the number for
 * the default locale.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.att.securefamilyplus.activities.ApplicationComponent
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StyleableIds
import com.dallenia.safepath.family.core.databinding.TextPairBinding2
import java.text.NumberFormat
import java.util.Locale

class TripStatsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  private lateinit var binding: TextPairBinding2

  init {
    inflateViews(context, attrs)
  }

  private fun inflateViews(context: Context, attrs: AttributeSet?) {
    // attachToRoot is false, so inflate returns the layout's own root. That root is added by hand
    // and then passed to bind.
    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.view_trip_stats, this, false)
    addView(view)
    binding = TextPairBinding2.bind(view)

    if (attrs != null) {
      val attributes = context.obtainStyledAttributes(attrs, StyleableIds.TripStatsView)

      // The number reads 0 until setValue is called, but only when XML attributes exist.
      setValue(0)

      attributes.getString(StyleableIds.TripStatsView_statistic_description)?.let {
        binding.titleText.text = it
      }

      // Falls back to shape_circle_solid_d when the attribute is absent.
      attributes.getResourceId(StyleableIds.TripStatsView_circle_background, DrawableIds.shape_circle_solid_d).let { drawableRes ->
        binding.subtitleText.background = ContextCompat.getDrawable(context, drawableRes)
      }

      attributes.recycle()
    }

    // Runs with or without attributes. The object from q.K0() is cast to ApplicationComponent, and
    // the cast throws ClassCastException if it is another type.
    binding.subtitleText
        .setTextAppearance((q.K0() as ApplicationComponent).textStyles().valueTextAppearance)
  }

  fun setValue(value: Int) {
    // Adds locale grouping, for example 12345 becomes "12,345" in a US English locale.
    binding.subtitleText.text = NumberFormat.getInstance(Locale.getDefault()).format(value)
  }
}
