/*
 * Drives a collapsible header that shows the selected day and opens or closes a horizontal day
 * list beneath it. setupViews wires the list, its adapter and four animations onto a binding that
 * must already be set. Tapping the title toggles the list by starting the slide and arrow-rotation
 * animations. The list's Showing or Hidden state and its visibility change only in the nested
 * animation listeners, and the toggle and collapse read that state. A picked day updates the
 * title, collapses the list, logs an analytics event and is forwarded to daySelectorListener.
 */
package com.dallenia.safepath.family.core.activity.history

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.dayselector.DaySelectorAdapter
import com.dallenia.safepath.family.core.component.dayselector.DaySelectionListener
import com.dallenia.safepath.family.core.component.dayselector.DaySelectorState
import com.dallenia.safepath.family.core.data.model.DaySelectorData
import com.dallenia.safepath.family.core.data.model.DaySelectorDay
import com.dallenia.safepath.family.core.databinding.DaySelectorHeaderBinding
import timber.log.Timber
import java.util.Date

/**
 * Registered as a lifecycle observer, it also listens to its own day list through setListener, so
 * day picks reach onDaySelected here first.
 */
class DaySelectorViewContainer(
    private val appCompatActivity: AppCompatActivity,
    val analytics: AnalyticsTracker
) : DefaultLifecycleObserver, DaySelectionListener {

    /**
     * Must be assigned before any day is picked, because onDaySelected calls it unconditionally
     * after its own handling.
     */
    lateinit var daySelectorListener: DaySelectionListener
    /**
     * When false, a title tap only collapses an open list and never opens it; showLoading sets it
     * and setDate turns it back on.
     */
    var enabled: Boolean = true
    /**
     * Must be assigned before setupViews runs, or that call silently does nothing.
     */
    lateinit var binding: DaySelectorHeaderBinding
    private lateinit var slideUp: Animation
    lateinit var slideDown: Animation
    lateinit var rotateCcw180: Animation
    private lateinit var rotateCw180: Animation
    var listener: DaySelectorStateListener? = null
    /**
     * True between showLoading and the next setDate.
     */
    private var loading: Boolean = false
    private lateinit var daySelectorAdapter: DaySelectorAdapter

    /**
     * Only an Activity owner sets up views here; onStart also calls setupViews, so for an activity
     * the setup runs twice.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val isActivity = owner is Activity
        Timber.d("onCreate - %s is activity %s", owner, isActivity)
        if (isActivity) {
            setupViews()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.d("onStart - %s", owner)
        setupViews()
    }

    fun setupViews() {
        // Every pass rebuilds the adapter and animations and forces the list back to hidden,
        // dropping any open state.
        if (!this::binding.isInitialized) return

        // The branch follows dayList.state, which only the animation listeners change, not the
        // start of a tap.
        binding.titleLayout.setOnClickListener {
            if (!enabled) {
                collapse()
            } else if (binding.dayList.state == DaySelectorState.Showing) {
                binding.dayList.startAnimation(slideUp)
                binding.arrowImage.startAnimation(rotateCw180)
            } else {
                binding.dayList.startAnimation(slideDown)
                binding.arrowImage.startAnimation(rotateCcw180)
            }
        }

        // The screen width in pixels goes to the adapter, which presumably sizes its day cells
        // from it.
        val displayMetrics = DisplayMetrics()
        appCompatActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        with(binding.dayList) {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )

            // Disables the blink that happens after the ViewHolder gets updated
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Kept in a field, though later data flows through dayList.setData rather than this
            // adapter.
            daySelectorAdapter = DaySelectorAdapter(this, screenWidth)
            adapter = daySelectorAdapter
        }

        binding.dayList.visibility = View.GONE

        binding.dayList.state = DaySelectorState.Hidden
        binding.dayList.setListener(this)

        // Makes sure the recycler view is on top of everything
        binding.dayList.bringToFront()
        binding.dayList.invalidate()

        // Each slide carries a listener that moves the list's state at the start or end of the
        // animation.
        slideDown = AnimationUtils.loadAnimation(appCompatActivity, R.anim.enter_from_above)
        slideDown.setAnimationListener(EnterAnimationListener(this))
        slideUp = AnimationUtils.loadAnimation(appCompatActivity, R.anim.exit_to_above)
        slideUp.setAnimationListener(ExitAnimationListener(this))
        rotateCcw180 = AnimationUtils.loadAnimation(appCompatActivity, R.anim.rotate_ccw_180)
        // fillAfter holds the arrow at its end angle, so after opening it stays turned until the
        // clockwise turn on close.
        rotateCcw180.fillAfter = true
        rotateCw180 = AnimationUtils.loadAnimation(appCompatActivity, R.anim.rotate_cw_180)
        rotateCw180.fillAfter = true
    }

    fun bindData(daySelectorData: DaySelectorData) {
        binding.dayList.setData(daySelectorData)
        // The title uses the day at dayIndex, or the current date when days is null or that day's
        // date is null.
        val dateSelected =
            daySelectorData.days?.get(daySelectorData.dayIndex)?.date ?: Date()
        setDate(dateSelected)
    }

    fun setDate(date: Date) {
        // The date ends the loading state: the title opens the list again.
        if (loading) {
            loading = false
            enabled = true
        }
        // The title's month name follows the device's default locale, unlike the US-locale strings
        // in the analytics event.
        binding.titleText.text = java.text.SimpleDateFormat("d MMMM yyyy", java.util.Locale.getDefault()).format(date)
    }

    /**
     * The loading state while the first data loads: the list collapsed, the title shows the loading
     * text and opens the list only when [expandable]; the next setDate shows the date again.
     */
    fun showLoading(expandable: Boolean) {
        if (!this::binding.isInitialized) return
        // collapse starts slideUp, which exists only after setupViews has run.
        if (this::slideUp.isInitialized) collapse()
        loading = true
        enabled = expandable
        binding.titleText.setText(R.string.message_loading)
    }

    fun setTitleVisible(visible: Boolean) {
        // The list is collapsed before the title is hidden, so it does not stay open with no title
        // to close it.
        if (!visible) collapse()
        binding.titleLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun collapse() {
        // When the list is Hidden or already animating open, nothing happens.
        if (binding.dayList.state == DaySelectorState.Showing) {
            binding.dayList.startAnimation(slideUp)
            binding.arrowImage.startAnimation(rotateCw180)
        }
    }

    /**
     * setDate runs first, so the Title parameter below reads the newly shown text.
     */
    override fun onDaySelected(day: DaySelectorDay) {
        setDate(day.date)
        collapse()
        val event = AnalyticsEvent2()
        // The picked day as its weekday, its ISO date and the title text that setDate shows.
        event.put("DayOfWeek", java.text.SimpleDateFormat("EEEE", java.util.Locale.US).format(day.date))
        event.put("Date", java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(day.date))
        event.put("Title", binding.titleText.text.toString())
        analytics.broadcastEventWithParams("DaySelectorDaySelected", event)
        // The outer listener is called last, after the title, the collapse and the analytics.
        daySelectorListener.onDaySelected(day)
    }

    /**
     * The list is made visible when the slide starts and is marked Showing only when it ends.
     */
    private class EnterAnimationListener(val daySelectorViewContainer: DaySelectorViewContainer) :
        Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            daySelectorViewContainer.binding.dayList.state = DaySelectorState.Showing
            daySelectorViewContainer.listener?.daySelectorOpen()
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

        override fun onAnimationStart(animation: Animation) {
            daySelectorViewContainer.binding.dayList.visibility = View.VISIBLE
        }
    }

    /**
     * The list keeps its Showing state until the exit slide ends, then becomes Hidden and gone.
     */
    private class ExitAnimationListener(val daySelectorViewContainer: DaySelectorViewContainer) :
        Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            daySelectorViewContainer.binding.dayList.state = DaySelectorState.Hidden
            daySelectorViewContainer.binding.dayList.visibility = View.GONE
            daySelectorViewContainer.listener?.daySelectorCollapsed()
        }

        override fun onAnimationStart(animation: Animation?) {

        }
    }

    /**
     * Told after each open or close animation finishes, never when one starts.
     */
    interface DaySelectorStateListener {
        fun daySelectorOpen()
        fun daySelectorCollapsed()
    }
}
