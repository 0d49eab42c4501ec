/*
 * Base screen for slide carousels: it inflates a layout holding a horizontal RecyclerView, reads
 * the current profile from the view model, and loads the adult or child slide list that subclasses
 * provide. In right-to-left layouts the list is reversed and stacked from its end, so pages read
 * in the layout's direction. Each idle scroll updates the current slide, which drives the help
 * menu item and page-view analytics, and help opens that slide's url in a web view. Subclasses may
 * also change the toolbar title, guideline and analytics keys.
 */
package com.att.securefamilyplus.activities.carousel.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.foundation.text.s2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z0
import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.carousel.base.adapter.Slide
import com.att.securefamilyplus.activities.carousel.base.adapter.SlideAdapter
import com.att.securefamilyplus.databinding.RecyclerBinding
import com.att.securefamilyplus.helpers.webview.WebViewActivity
import com.avast.android.ui.view.AnchoredButton
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.DividerDecoration
import com.dallenia.safepath.family.core.geofence.withSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseCarouselActivity : Hilt_BaseCarouselActivity() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Holds both the profile and slide subscriptions; cleared in onDestroy so their callbacks stop
     * reaching the adapter and menu.
     */
    private val compositeDisposable = CompositeDisposable()
    val viewModel: ProfileViewModel by viewModels()

    // Binds the inflated layout and reports the first required view that is missing
    private val binding: RecyclerBinding by lazy {
        // Inflated with no parent; the first access is setContentView in onCreate, so the views
        // exist only from then on.
        val root = layoutInflater.inflate(R.layout.activity_base_carousel, null, false)
        // missingId is advanced before each lookup, so on failure it holds the id that was not
        // found; if only the toolbar is absent, it ends at R.id.toolbar.
        var missingId = R.id.bottom_button
        if (androidx.viewbinding.ViewBindings.findChildViewById<AnchoredButton>(root, missingId) != null) {
            missingId = R.id.bottom_button_container
            if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(root, missingId) != null) {
                missingId = R.id.carousel_recycler
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(root, missingId)
                if (recyclerView != null) {
                    missingId = R.id.toolbar
                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(root, missingId) != null) {
                        // Only the recycler is stored; the cast throws if the layout root is not a
                        // ConstraintLayout.
                        return@lazy RecyclerBinding(root as ConstraintLayout, recyclerView)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    private lateinit var adapter: SlideAdapter
    /**
     * Last position reported, so settling on the same page is not tracked twice and onResume can
     * resend it.
     */
    private var lastTrackedSlidePosition: Int? = null
    /**
     * Slide currently shown, read by the help menu and analytics; null until a non-empty list
     * loads.
     */
    private var currentSlide: Slide? = null

    open fun getToolbarTitle() = R.string.whats_new_toolbar_title

    open fun getGuidelinePercentage(): Float = 0.65f

    abstract fun getAdultSlides(): Single<List<Slide>>

    abstract fun getChildSlides(): Single<List<Slide>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initRecyclerView must run before initSlides, because the slide callback uses the
        // lateinit adapter.
        initRecyclerView()
        initSlides()
    }

    override fun onResume() {
        super.onResume()
        lastTrackedSlidePosition?.let {
            // force is needed because the position-change guard in trackAnalytics would otherwise
            // drop a repeat of the same page.
            trackAnalytics(it, true)
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Each profile emission adds a new subscription, and the list that arrives last replaces the
     * adapter contents.
     */
    private fun fillDataForAdapter(isAdult: Boolean) {
        compositeDisposable.add(
            (if (isAdult) getAdultSlides() else getChildSlides())
                .map { slides -> if (isRTL()) slides.asReversed() else slides }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { slides ->
                    adapter.submitList(slides)
                    // On an empty list the current slide, analytics and menu keep their previous
                    // state.
                    if (slides.isNotEmpty()) {
                        // The list was reversed in RTL, so the first logical slide is last; with
                        // five slides it sits at index 4.
                        currentSlide = if (isRTL()) slides.last() else slides.first()
                        // Position 0 is the logical first page, sent to subclasses as 1.
                        trackAnalytics(0)
                        // Re-runs onPrepareOptionsMenu so help visibility follows the new current
                        // slide.
                        invalidateOptionsMenu()
                    }
                }
        )
    }

    private fun initSlides() {
        // The profile's type decides adult or child slides; each emitted profile reloads the list.
        compositeDisposable.add(
            viewModel.profileService.observeCurrentProfile()
                .map { it.type }
                .map { it.isAdult }
                .withSchedulers(schedulerProvider)
                .subscribe { isAdult -> fillDataForAdapter(isAdult) }
        )
    }

    private fun initRecyclerView() {
        adapter = SlideAdapter(
            guidelinePercentage = getGuidelinePercentage(),
            analytics = analytics
        )
        binding.recyclerView.adapter = adapter
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false).apply {
            // With the reversed list, stacking from the end shows the first logical slide first.
            if (isRTL()) stackFromEnd = true
        }.let {
            binding.recyclerView.layoutManager = it
            binding.recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Returns -1 when no page is fully visible, in which case getOrNull gives
                        // null and currentSlide is kept.
                        val position = it.findFirstCompletelyVisibleItemPosition()
                        adapter.currentList.getOrNull(position)?.let { slide ->
                            currentSlide = slide
                            invalidateOptionsMenu()
                        }
                        // Converts the adapter index to the logical page: in RTL with five slides,
                        // index 4 becomes 0, sent as page 1.
                        trackAnalytics(if (isRTL()) adapter.itemCount - 1 - position else position)
                    }
                }
            })
        }
        z0().a(binding.recyclerView)
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                ContextCompat.getColor(this, R.color.grayF8),
                ContextCompat.getColor(this, R.color.carouselIndicator),
                80,
                2
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_what_is_new_help -> {
                openHelp()
            }
        }
        // Super still runs after help opens, so the up arrow and other items keep their default
        // handling.
        return super.onOptionsItemSelected(item)
    }

    private fun openHelp() {
        // Does nothing when there is no current slide or it has no url.
        currentSlide?.url?.run {
            startActivityFromClass(
                WebViewActivity::class.java,
                s2.s(Pair("EXTRA_URL", this), Pair("TITLE", getHelpToolbarTitle(currentSlide!!)))
            )
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Help is shown only when the current slide has a url; subclasses calling this first can
        // still hide it afterwards.
        menu?.findItem(R.id.menu_what_is_new_help)?.isVisible =
            currentSlide != null && currentSlide!!.url != null
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitle(getToolbarTitle())
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.menuResId = R.menu.menu_activity_what_is_new
        toolbarHelper.build()
    }

    /**
     * Default ignores the slide and reuses the carousel's toolbar title.
     */
    open fun getHelpToolbarTitle(slide: Slide): String = getString(getToolbarTitle())

    /**
     * A null key means no page-view event is sent.
     */
    open fun getSlideAnalyticsKey(position: Int, slide: Slide): String? = null

    private fun isRTL(): Boolean {
        return resources.configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
    }

    private fun trackAnalytics(position: Int, force: Boolean = false) {
        // Sends only with a current slide and when nothing was tracked yet, the position changed,
        // or force is set; settling again on page 2 after tracking it sends nothing.
        if ((lastTrackedSlidePosition == null || position != lastTrackedSlidePosition || force) &&
            currentSlide != null
        ) getSlideAnalyticsKey(
            position.inc(),
            currentSlide!!
        )?.let {
            // The remembered position changes only when a key exists and an event was sent.
            analytics.trackScreenView(it, null).let {
                lastTrackedSlidePosition = position
            }
        }
    }
}
