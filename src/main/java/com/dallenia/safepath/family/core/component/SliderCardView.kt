/*
 * Builds a card that inflates its own layout, gathers the required child views into a
 * SliderCardBinding and then fills them through separate entry points. bindScore drives the score
 * and ranking sub-cards. bindTimeControl drives the time-usage progress section and the details
 * text. submitCards fills the history list or the "no events" panel and animates the height of
 * whichever one it newly reveals. The header container and details button always hold opposite
 * enabled states: the header starts enabled, and the states swap once submitCards finds a
 * SliderCardAdapter. The remaining setters only toggle the visibility or text of single child
 * views.
 */
package com.dallenia.safepath.family.core.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.StyleableIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.profile.slidercards.data.SliderCardData
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.ScoreCardPosition
import com.dallenia.safepath.family.core.databinding.SliderCardBinding
import com.dallenia.safepath.family.shared.util.DurationFormatter
import java.text.NumberFormat
import java.time.Duration
import kotlin.math.roundToLong

/**
 * Reads icon, title, subtitle and hasArrow from XML attributes. defStyleAttr is fixed at 0, so no
 * theme default style is applied.
 */
class SliderCardView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Constructed by hand in init from views looked up by id, rather than inflated by the binding
     * class.
     */
    val binding: SliderCardBinding
    val headerButton: ConstraintLayout
        get() = headerContainer
    val descriptionView: View
        get() = binding.sliderCardDetails
    val rankingSeeAllButton: TextView
        get() = rankingSeeAllText

    /**
     * These fields are assigned in init only after binding exists, because each one is read from
     * binding or from a sub-card's binding.
     */
    private val headerContainer: ConstraintLayout
    val detailsButton: ConstraintLayout
    val extendButton: TextView
    val arrow: ImageView
    val scoreSeeAllButton: ConstraintLayout
    val scoreSeeAllText: TextView
    private val rankingSeeAllText: TextView

    companion object {
        const val VIEW_ID_NONE = 0
    }

    init {
        // With attachToRoot true, inflate returns the root passed in, so v is this view itself and
        // becomes the binding's root below.
        val v = LayoutInflater.from(context).inflate(LayoutResourceIds.view_slider_card, this, true)
        // Views that the binding does not hold must still be present in the layout
        v.requireChild<ConstraintLayout>(ViewIdHolder.center_view)
        val extendButtonView = v.requireChild<TextView>(ViewIdHolder.extend_button)
        val headerContainerView = v.requireChild<ConstraintLayout>(ViewIdHolder.header_container)
        val historyListView = v.requireChild<RecyclerView>(ViewIdHolder.history_list)
        v.requireChild<View>(ViewIdHolder.line)
        val mainView = v.requireChild<ConstraintLayout>(ViewIdHolder.main)
        val noEventsView = v.requireChild<ConstraintLayout>(ViewIdHolder.no_events)
        v.requireChild<ImageView>(ViewIdHolder.no_events_image)
        val noEventsTextView = v.requireChild<TextView>(ViewIdHolder.no_events_text)
        val progressBarView = v.requireChild<LinearProgressIndicator>(ViewIdHolder.progress_bar)
        val progressDescriptionView = v.requireChild<TextView>(ViewIdHolder.progress_description)
        val progressTitleView = v.requireChild<TextView>(ViewIdHolder.progress_title)
        // Both sub-cards are ScoresSliderCardView instances, and their own bindings supply the
        // see-all views that are read further down.
        val rankingCard = v.requireChild<ScoresSliderCardView>(ViewIdHolder.ranking_view)
        val scoreLineView = v.requireChild<View>(ViewIdHolder.score_line)
        val scoreCard = v.requireChild<ScoresSliderCardView>(ViewIdHolder.score_view)
        val arrowView = v.requireChild<ImageView>(ViewIdHolder.slider_card_arrow)
        val descriptionTextView = v.requireChild<TextView>(ViewIdHolder.slider_card_description)
        val detailButtonView = v.requireChild<ConstraintLayout>(ViewIdHolder.slider_card_detail_button)
        val detailsTextView = v.requireChild<TextView>(ViewIdHolder.slider_card_details)
        val iconView = v.requireChild<ImageView>(ViewIdHolder.slider_card_icon)
        val progressContainer = v.requireChild<ConstraintLayout>(ViewIdHolder.slider_card_progress_bar)
        val subDescriptionView = v.requireChild<TextView>(ViewIdHolder.slider_card_sub_description)
        val socialMediaContainerView = v.requireChild<ConstraintLayout>(ViewIdHolder.social_media_container)
        val socialMediaCounterView = v.requireChild<TextView>(ViewIdHolder.social_media_counter)
        val socialMediaDescriptionView = v.requireChild<TextView>(ViewIdHolder.social_media_description)
        val socialMediaNewView = v.requireChild<TextView>(ViewIdHolder.social_media_new)
        val topRightBadgeView = v.requireChild<ImageView>(ViewIdHolder.top_right_badge)
        // Arguments are positional and many share a type, so swapping two TextViews would still
        // compile but wire the wrong view into the binding.
        binding = SliderCardBinding(
            v as ConstraintLayout,
            extendButtonView,
            headerContainerView,
            historyListView,
            mainView,
            noEventsView,
            noEventsTextView,
            progressBarView,
            progressDescriptionView,
            progressTitleView,
            rankingCard,
            scoreLineView,
            scoreCard,
            arrowView,
            descriptionTextView,
            detailButtonView,
            detailsTextView,
            iconView,
            progressContainer,
            subDescriptionView,
            socialMediaContainerView,
            socialMediaCounterView,
            socialMediaDescriptionView,
            socialMediaNewView,
            topRightBadgeView
        )
        // The list starts hidden. submitCards relies on this initial GONE state, together with a
        // GONE no-events panel, to decide that the no-events panel should be revealed with an
        // animation.
        binding.historyList.visibility = GONE
        headerContainer = binding.headerContainer
        detailsButton = binding.sliderCardDetailButton
        extendButton = binding.extendButton
        arrow = binding.sliderCardArrow
        scoreSeeAllButton = binding.scoreView.binding.seeAllButton
        scoreSeeAllText = binding.scoreView.binding.seeAllTextView
        rankingSeeAllText = binding.rankingView.binding.seeAllTextView

        // Header enabled and details button disabled until submitCards runs.
        setButtonEnable(true)
        // When the view is built without attrs, the icon, texts and arrow keep whatever the layout
        // defines.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.SliderCardView)
            binding.sliderCardIcon
                .setImageDrawable(typedArray.getDrawable(StyleableIds.SliderCardView_icon))
            // A missing subtitle hides the sub description. Any non-null value, even an empty one,
            // keeps it visible.
            typedArray.getString(StyleableIds.SliderCardView_subtitle).let { subtitle ->
                binding.sliderCardSubDescription.visibility = subtitle?.let { VISIBLE } ?: GONE
                binding.sliderCardSubDescription.text = subtitle
            }
            binding.sliderCardDescription.text =
                typedArray.getString(StyleableIds.SliderCardView_title)
            // hasArrow defaults to true, so the arrow disappears only when the attribute is
            // explicitly false.
            binding.sliderCardArrow.visibility =
                if (typedArray.getBoolean(StyleableIds.SliderCardView_hasArrow, true)) VISIBLE
                else GONE
            // Must stay after the last read from typedArray, since a recycled TypedArray may not
            // be read again.
            typedArray.recycle()
        }

        // The main container gets a rounded outline whose radius is 16 passed through dpToPx.
        binding.main.outlineProvider = RoundedOutlineProvider(
            com.bumptech.glide.DisplayHelpers.dpToPx(v.context, 16f)
        )

        binding.sliderCardDetails.accessibilityDelegate =
            NoOpAccessibilityDelegate()
    }

    /**
     * The two controls are deliberately set to opposite states: true enables the header and
     * disables the details button, and false does the reverse.
     */
    private fun setButtonEnable(enabled: Boolean) {
        detailsButton.isEnabled = !enabled
        headerContainer.isEnabled = enabled
    }

    @Suppress("LongParameterList")
    fun bindScore(
        scoreCardPosition: ScoreCardPosition,
        scoreValue: Double?,
        scoreBarColorString: String?,
        timelineLabel: String?,
        animationText: String?,
        axisTextColorDrawable: Drawable?,
        visibilityText: String?
    ) {
        // When both inputs are null the call changes nothing, not even the separator line.
        if (timelineLabel == null && scoreValue == null) return
        // SCORE selects the score card. Every other position selects the ranking card.
        val scoreTodayCard = if (scoreCardPosition == ScoreCardPosition.SCORE) {
            binding.scoreView
        } else {
            binding.rankingView
        }

        // The horizontal line is shown only while the other card is visible
        if (scoreTodayCard == binding.scoreView) {
            // Reads the other card's visibility as it stands at this call. The line is not
            // recomputed if the other card changes later, so the line follows whichever bindScore
            // call ran last.
            binding.scoreLine.visibility = if (binding.rankingView.visibility == VISIBLE)
                VISIBLE else GONE
        } else {
            binding.scoreLine.visibility = if (binding.scoreView.visibility == VISIBLE)
                VISIBLE else GONE
        }

        // A score value on the SCORE card goes through the chart path. On the ranking card the
        // value only selects the "has data" visibility state and is not displayed.
        scoreValue?.let {
            if (scoreCardPosition == ScoreCardPosition.SCORE) {
                val scoreValue = it
                updateHorizontalChartValue(
                    scoreTodayCard,
                    scoreBarColorString,
                    scoreValue,
                    animationText,
                    axisTextColorDrawable
                )
            } else {
                scoreTodayCard.updateCard(
                    scoreBarColorString,
                    animationText,
                    axisTextColorDrawable
                )
                scoreTodayCard.updateViewVisibility(true, animationText != null, false)
            }
        } ?: timelineLabel?.let {
            // Reached when scoreValue is null. The card shows the timeline label as its no-info
            // text instead of a value.
            val isScoreCard = scoreCardPosition == ScoreCardPosition.SCORE
            showLoading(
                scoreTodayCard,
                timelineLabel,
                scoreBarColorString,
                animationText,
                axisTextColorDrawable,
                isScoreCard
            )
            // The see-all text is only set on this loading path and falls back to the default
            // string when visibilityText is null.
            scoreTodayCard.binding.seeAllTextView.text =
                visibilityText ?: scoreTodayCard.context.getString(StringResourceIds.trip_score_see_all)
        }
    }

    /**
     * Differs from the value paths by passing false as the first visibility flag, and it puts the
     * caller's text into the no-info view.
     */
    private fun showLoading(
        score: ScoresSliderCardView,
        text: String,
        barColor: String?,
        label: String?,
        axisTextColor: Drawable?,
        isScoreCard: Boolean
    ) {
        score.apply {
            updateCard(barColor, label, axisTextColor)
            updateViewVisibility(false, label != null, isScoreCard)
            binding.noInfoText.text = text
        }
    }

    private fun updateHorizontalChartValue(
        scoreTodayCard: ScoresSliderCardView,
        barColor: String?,
        scoreValue: Double,
        label: String?,
        axisTextColor: Drawable?
    ) {
        scoreTodayCard.apply {
            updateCard(barColor, label, axisTextColor)
            updateViewVisibility(true, label != null, true)
            // toInt truncates, so 72.1 and 72.9 both give 72. Moving between them does not redraw
            // the bar or text, and lastScore lives on the sub-card between calls.
            val intScoreValue = scoreValue.toInt()
            // The progress bar is only redrawn when the whole score changes
            if (lastScore != intScoreValue) {
                com.google.internal.firebase.inappmessaging.v1.sdkserving.q.m(
                    scoreValue,
                    binding.scoreProgressBar,
                    binding.scoreProgressTextView
                )
                lastScore = intScoreValue
            }
        }
    }

    @Suppress("LongMethod")
    fun bindTimeControl(
        timeControlInfo: SliderCardData,
        expandedMode: Boolean,
        extendVisibility: Boolean,
        userCount: Int
    ) {
        // Every view state below is derived from these four fields plus the mode flags, so
        // repeated calls with the same data give the same result.
        val enabled = timeControlInfo.enabled
        val infoLimit = timeControlInfo.limit
        val infoUsed = timeControlInfo.used
        val infoLocked = timeControlInfo.locked

        // The bar needs the item unlocked, enabled, both durations present and a positive limit. A
        // zero limit would otherwise give a progress max of 0.
        binding.sliderCardProgressBar.visibility =
            if (!infoLocked && enabled && infoUsed != null &&
                infoLimit != null && infoLimit > Duration.ZERO
            )
                VISIBLE
            else
                GONE

        // Details show whenever the bar is hidden, and in expanded mode alongside the bar.
        setDescriptionVisibility(
            binding.sliderCardProgressBar.visibility != VISIBLE ||
                expandedMode
        )
        binding.extendButton.visibility = if (extendVisibility) VISIBLE else GONE

        if (binding.sliderCardProgressBar.visibility == VISIBLE) {
            // Cleared for the collapsed case. If details are visible, the block further down
            // rewrites this text.
            binding.sliderCardDetails.text = ""
            // Both values are already non-null here because of the visibility condition; the
            // fallbacks only satisfy the types.
            val limit = infoLimit ?: Duration.ZERO
            val used = infoUsed ?: Duration.ZERO
            val left = limit.minus(used)
            binding.progressTitle.text = if (used.isZero) {
                context.getString(StringResourceIds.slider_card_by_reward)
            } else {
                context.getString(
                    StringResourceIds.slider_card_total,
                    DurationFormatter.formatPeriod(context, used.seconds, false)
                )
            }
            // Sub-second remainders still read as one second: 500 ms left has 0 whole seconds,
            // which is coerced to 1. If usage passes the limit (70 min used of 60), left is
            // negative and the no-time string is shown.
            val leftAsText = if (left > Duration.ZERO) {
                DurationFormatter.formatPeriod(context, left.seconds.coerceAtLeast(1), false)
            } else {
                context.getString(StringResourceIds.slider_card_no_time)
            }
            binding.progressDescription.text =
                context.getString(StringResourceIds.slider_card_left, leftAsText)
            // Both values are truncated to whole minutes. With a 90 s limit and 59 s used, max is
            // 1 and progress is 0.
            binding.progressBar.max = limit.toMinutes().toInt()
            binding.progressBar.progress = used.toMinutes().toInt()
        }

        // Cases are checked in order. Locked clears the text, then disabled shows "off". No usage
        // with zero users shows "today: none" even without a limit. A missing limit shows "no
        // data". Otherwise the user count is shown if positive, or else the used time.
        if (binding.sliderCardDetails.visibility == VISIBLE) {
            binding.sliderCardDetails.text = when {
                infoLocked -> ""
                !enabled -> context.getString(StringResourceIds.slider_off)
                infoUsed == null && userCount == 0 -> context.getString(
                    StringResourceIds.slider_today,
                    context.getString(StringResourceIds.slider_none)
                )
                infoLimit == null -> context.getString(StringResourceIds.slider_card_no_data)
                else -> {
                    context.getString(
                        StringResourceIds.slider_today,
                        if (userCount > 0) {
                            // Formats with the default locale's grouping; for example, 1234
                            // becomes "1,234" under a US locale.
                            NumberFormat.getInstance().format(userCount)
                        } else {
                            DurationFormatter.formatPeriod(context, infoUsed?.seconds ?: 0, false)
                        }
                    )
                }
            }
        }
    }

    /**
     * Installed after the list changes. On the next pre-draw it animates the list from its
     * previous height to the newly laid-out height, then restores the original height parameter so
     * later content can size the list normally.
     */
    private inner class HeightPreDrawListener(
        private val oldHeight: Int
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val historyList = binding.historyList
            // Removed first so the listener runs only once per installation.
            historyList.viewTreeObserver.removeOnPreDrawListener(this)
            val expectedHeight = historyList.height
            // When the height is unchanged no animation starts, but the frame is still skipped by
            // the false return below.
            if (expectedHeight != oldHeight) {
                val originalHeightParam = historyList.layoutParams.height
                val animation = ValueAnimator.ofInt(oldHeight, expectedHeight)
                animation.addUpdateListener {
                    historyList.layoutParams.height = it.animatedValue as Int
                    historyList.requestLayout()
                }
                animation.addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            historyList.layoutParams.height = originalHeightParam
                            historyList.requestLayout()
                        }
                    }
                )
                animation.start()
            }
            // Returning false cancels this draw pass, so the frame at the new height is not shown
            // before the animation begins.
            return false
        }
    }

    /**
     * Does nothing, including the button-state swap, unless the list's adapter is a
     * SliderCardAdapter.
     */
    fun submitCards(cards: List<HistoryItemEntry>?) {
        (binding.historyList.adapter as? SliderCardAdapter)?.let { adapter ->
            val shouldAnimateToRevealList = adapter.itemCount == 0 &&
                cards.isNullOrEmpty().not()
            // True only while both the panel and the list are hidden, as they are right after
            // construction.
            val shouldAnimateToRevealNoEvents = binding.noEvents.visibility == GONE &&
                binding.historyList.visibility == GONE && cards.isNullOrEmpty()
            adapter.submitList(cards)
            binding.noEvents.visibility = if (!cards.isNullOrEmpty()) GONE else VISIBLE
            binding.historyList.visibility = if (!cards.isNullOrEmpty()) VISIBLE else GONE
            if (shouldAnimateToRevealList) {
                // The old height is captured before the visibility change is laid out and serves
                // as the animation's start value.
                binding.historyList.viewTreeObserver.addOnPreDrawListener(
                    HeightPreDrawListener(
                        binding.historyList.height
                    )
                )
            }
            // Measures the panel's natural height with unspecified constraints, collapses it to 1
            // px, and after that layout animates up to the measured height.
            if (shouldAnimateToRevealNoEvents) {
                binding.noEvents.let { noEvents ->
                    noEvents.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val measuredHeight = noEvents.measuredHeight
                    // Saved so it can be written back when the animation ends.
                    val oldMargin = (
                        binding
                            .noEventsText.layoutParams as ConstraintLayout.LayoutParams
                        ).bottomMargin
                    noEvents.layoutParams.height = 1
                    noEvents.requestLayout()
                    noEvents.doOnLayout { view ->
                        val animation = ValueAnimator.ofInt(
                            view.height,
                            measuredHeight
                        )
                        animation.interpolator = LinearInterpolator()
                        // The duration scales with the panel height at 150 ms per 100 units
                        // returned by pxToDp; a result of 80 gives 80 / 100 × 150 = 120 ms.
                        animation.duration = (
                            com.bumptech.glide.DisplayHelpers.pxToDp(context, measuredHeight.toFloat()) / 100f * 150L
                        ).roundToLong()

                        animation.startDelay = 500L

                        animation.addUpdateListener {
                            binding.noEvents.layoutParams.height = it.animatedValue as Int
                            binding.noEvents.requestLayout()
                        }
                        animation.addListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Returns the panel to wrap-content so it can resize with its
                                    // text after the animation.
                                    binding.noEvents.layoutParams.height =
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        )
                        animation.addListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    (binding.noEventsText.layoutParams as ConstraintLayout.LayoutParams)
                                        .bottomMargin = oldMargin
                                }
                            }
                        )

                        animation.start()
                    }
                }
            }
            // After any submit through the adapter, the header is disabled and the details button
            // enabled.
            setButtonEnable(false)
        }
    }

    /**
     * Assigns only when the text differs, so an unchanged value does not reset the TextView.
     */
    fun setDescription(text: String) {
        if (binding.sliderCardDetails.text != text) {
            binding.sliderCardDetails.text = text
        }
    }

    fun setContentDescription(text: String) {
        if (binding.sliderCardDetails.contentDescription != text) {
            binding.sliderCardDetails.contentDescription = text
        }
    }

    fun setDescriptionVisibility(visible: Boolean) {
        binding.sliderCardDetails.visibility = if (visible) VISIBLE else GONE
    }

    fun setWarningIconVisible(visible: Boolean) {
        binding.topRightBadge.visibility = if (visible) VISIBLE else GONE
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.requireChild(id: Int): T {
        return androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    fun setSocialMediaNewBadgeVisibility(visible: Boolean) {
        binding.socialMediaNew.visibility = if (visible) VISIBLE else GONE
    }

    fun setSocialMediaVisible(visible: Boolean) {
        binding.socialMediaContainer.visibility = if (visible) VISIBLE else GONE
    }

    fun setSocialMediaCounterVisibility(visible: Boolean) {
        binding.socialMediaCounter.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * The description string is the same for every count. The background uses the l shape for
     * positive counts and the m shape for zero or less.
     */
    fun setSocialMediaCounter(count: Int) {
        binding.socialMediaDescription.text = context.getString(
            StringResourceIds.slider_social_media_linked_account_description
        )

        binding.socialMediaCounter.background = if (count > 0) {
            ContextCompat.getDrawable(context, DrawableIds.shape_circle_solid_l)
        } else {
            ContextCompat.getDrawable(context, DrawableIds.shape_circle_solid_m)
        }
        // Above 99 the badge shows the max string while the content description keeps the exact
        // number; for example, 150 shows the max text and is announced as "150".
        if (count > 99) {
            binding.socialMediaCounter.text = context.getString(
                StringResourceIds.slider_social_media_linked_account_counter_max
            )
            binding.socialMediaCounter.contentDescription = count.toString()
        } else {
            binding.socialMediaCounter.text = count.toString()
            binding.socialMediaCounter.contentDescription = count.toString()
        }
    }
}
