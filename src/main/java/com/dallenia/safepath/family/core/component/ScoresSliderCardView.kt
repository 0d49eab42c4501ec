/*
 * A score card that inflates its layout into itself and stays hidden until updateCard makes it
 * visible; XML attributes may give it a starting icon and title. updateViewVisibility shows or
 * hides the progress bar, progress text, no-info text, subtitle and icon from three flags.
 * updateCard sets the title, subtitle and icon where they are non-null. Both methods set subtitle
 * and icon visibility, so whichever runs last decides it.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StyleableIds
import com.dallenia.safepath.family.core.databinding.ScoreSliderCardBinding

class ScoresSliderCardView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs, 0) {
  lateinit var binding: ScoreSliderCardBinding
  /**
   * Set to -1 here and again in inflateViews.
   */
  var lastScore = -1

  init {
    inflateViews(context, attrs)
  }

  private fun inflateViews(context: Context, attrs: AttributeSet?) {
    // With attachToRoot true, inflate adds the layout's views to this view and returns this view,
    // so bind finds the children under it.
    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.view_score_slider_card, this, true)
    binding = ScoreSliderCardBinding.bind(view)
    lastScore = -1
    // Hidden until updateCard sets the root visible.
    binding.root.visibility = GONE
    if (attrs != null) {
      val attributes = context.obtainStyledAttributes(attrs, StyleableIds.ScoresSliderCardView)
      val sliderIcon = attributes.getDrawable(StyleableIds.ScoresSliderCardView_score_icon)
      // The icon is shown only when the XML supplies a drawable.
      binding.scoreCardIcon.visibility = if (sliderIcon == null) GONE else VISIBLE
      if (sliderIcon != null) {
        binding.scoreCardIcon.setImageDrawable(sliderIcon)
      }
      binding.scoreCardTitle.text = attributes.getString(StyleableIds.ScoresSliderCardView_score_title)
      // The TypedArray must not be read after recycle, so every attribute is read above.
      attributes.recycle()
    }
  }

  fun updateViewVisibility(
    hasData: Boolean,
    hasAdditionalData: Boolean,
    hasScore: Boolean
  ) {
    // Example: hasData true and hasScore false hide the bar and its text, and noInfoText stays
    // hidden. hasData false leaves only noInfoText visible among these views.
    binding.scoreProgressBar.visibility = if (hasData && hasScore) VISIBLE else GONE
    binding.scoreProgressTextView.visibility = if (hasData && hasScore) VISIBLE else GONE
    binding.noInfoText.visibility = if (hasData) GONE else VISIBLE
    binding.scoreCardSubtitle.visibility = if (hasData && hasAdditionalData) VISIBLE else GONE
    binding.scoreCardIcon.visibility = if (hasData && hasAdditionalData) VISIBLE else GONE
  }

  fun updateCard(
    title: String?,
    subtitle: String?,
    icon: Drawable?
  ) {
    binding.root.visibility = VISIBLE
    // A null title keeps the current text, such as the one from XML. A null subtitle or icon still
    // hides that view.
    title?.let { binding.scoreCardTitle.text = it }
    binding.scoreCardSubtitle.visibility = if (subtitle == null) GONE else VISIBLE
    binding.scoreCardIcon.visibility = if (icon == null) GONE else VISIBLE
    subtitle?.let { binding.scoreCardSubtitle.text = it }
    icon?.let { binding.scoreCardIcon.setImageDrawable(it) }
  }
}
