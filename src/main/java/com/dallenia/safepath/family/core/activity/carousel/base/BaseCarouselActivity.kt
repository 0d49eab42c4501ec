/*
 * Shows a horizontal carousel of slides and reports to analytics which slide is on screen.
 * onCreate injects dependencies, sets the layout, configures the RecyclerView and then loads
 * slides. Which list loads, adultSlides or childSlides, depends on a Boolean derived from the
 * current user. ScrollListener and the slide-loading callback both set currentSlide, call
 * trackAnalytics and then invalidateOptionsMenu, so the help menu item is visible only while the
 * current slide has a helpUrl. In right-to-left layouts the list is reversed, and one
 * CompositeDisposable holds every subscription until onDestroy clears it.
 */
package com.dallenia.safepath.family.core.activity.carousel.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.c0
import com.google.android.gms.internal.measurement.n5
import com.google.android.gms.measurement.internal.t0
import com.dallenia.safepath.family.core.ColorResources
import com.dallenia.safepath.family.core.MenuResources
import com.dallenia.safepath.family.core.StringResources
import com.dallenia.safepath.family.core.ViewIds
import com.dallenia.safepath.family.core.activity.WebViewActivity
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.activity.carousel.base.adapter.CarouselAdapter
import com.dallenia.safepath.family.core.activity.carousel.base.adapter.CarouselSlide
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.ItemSpacingDecoration
import com.dallenia.safepath.family.core.databinding.ActivityBaseCarouselBinding
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseCarouselActivity : BaseSessionActivity() {

    /**
     * Expected to be assigned by activityComponent.inject(this), which onCreate calls first;
     * reading any of these earlier throws UninitializedPropertyAccessException.
     */
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analytics: AnalyticsTracker

    private val compositeDisposable = CompositeDisposable()

    @get:StringRes
    open val toolbarTitle: Int = com.att.securefamilyplus.StringResourceIds2.whats_new_toolbar_title

    open val guidelinePercentage: Float = 0.5f

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityBaseCarouselBinding.inflate(layoutInflater)
    }

    /**
     * Lazy so that viewModelFactory is read only after injection has assigned it.
     */
    val viewModel: CarouselViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CarouselViewModel::class.java]
    }

    abstract val adultSlides: Single<List<CarouselSlide>>

    abstract val childSlides: Single<List<CarouselSlide>>

    /**
     * Assigned in initRecyclerView; ScrollListener reads its currentList to find the settled
     * slide.
     */
    internal lateinit var adapter: CarouselAdapter

    /**
     * Stays null until a non-empty list loads; while null, the help item is hidden and
     * trackAnalytics and openHelp do nothing.
     */
    internal var currentSlide: CarouselSlide? = null

    /**
     * Holds the position from the last event actually sent, so onResume can send that event again.
     */
    private var lastTrackedSlidePosition: Int? = null

    open fun getHelpToolbarTitle(slide: CarouselSlide): String = getString(toolbarTitle)

    /**
     * The default returns null, so no slide events are sent; slideIndex is 1-based because
     * trackAnalytics passes position + 1.
     */
    open fun getSlideAnalyticsKey(slideIndex: Int, slide: CarouselSlide): String? = null

    private fun initRecyclerView() {
        adapter = CarouselAdapter(guidelinePercentage, analytics)
        binding.carouselRecycler.adapter = adapter
        val layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        ).apply {
            // With the list reversed in fillDataForAdapter, stacking from the end starts the view
            // at the last adapter item, which is the first slide.
            if (isRTL) {
                setStackFromEnd(true)
            }
        }
        binding.carouselRecycler.layoutManager = layoutManager
        binding.carouselRecycler.addOnScrollListener(ScrollListener(layoutManager, this))
        c0().a(binding.carouselRecycler)
        binding.carouselRecycler.addItemDecoration(
            ItemSpacingDecoration(
                accentColor = getColor(ColorResources.accent),
                backgroundColor = getColor(ColorResources.carousel_background),
                80,
                2
            )
        )
    }

    /**
     * The user is mapped to a value that is cast to Boolean, so a non-Boolean result would throw
     * ClassCastException in the subscriber.
     */
    private fun initSlides() {
        compositeDisposable.add(
            n5.D(
                viewModel.userRepository.getCurrentUser()
                    .map(t0.b)
                    .map(androidx.browser.customtabs.a.a),
                schedulerProvider
            ).subscribe { isParent -> fillDataForAdapter(isParent as Boolean) }
        )
    }

    private fun fillDataForAdapter(isParent: Boolean) {
        val source = if (isParent) {
            adultSlides
        } else {
            childSlides
        }
        compositeDisposable.add(
            source
                .map { list -> if (isRTL) list.reversed() else list }
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { data ->
                    adapter.submitList(data)
                    // An empty list leaves currentSlide null and sends nothing. In RTL, slides [A,
                    // B, C] become [C, B, A], so A is taken from the end and tracked at position
                    // 0, which gives slideIndex 1.
                    if (data.isNotEmpty()) {
                        currentSlide = if (isRTL) data.last() else data.first()
                        trackAnalytics(0)
                        invalidateOptionsMenu()
                    }
                }
        )
    }

    private fun openHelp() {
        currentSlide?.let { slide ->
            slide.helpUrl?.let { url ->
                startActivityFromClass(
                    WebViewActivity::class.java,
                    bundleOf(
                        "EXTRA_URL" to url,
                        "TITLE" to getHelpToolbarTitle(slide)
                    )
                )
            }
        }
    }

    internal fun trackAnalytics(position: Int, force: Boolean = false) {
        // Sends on the first call, on a changed position or when forced. If a scroll settles on
        // position 2 twice in a row, the second call sends nothing.
        if (lastTrackedSlidePosition == null || (position != lastTrackedSlidePosition) || force) {
            currentSlide?.let { currentSlide ->
                val key = getSlideAnalyticsKey(position + 1, currentSlide)
                key?.let {
                    analytics.broadcastEventWithParams(it, null)
                    // Recorded only after a send, so a slide without a key never suppresses a
                    // later event.
                    lastTrackedSlidePosition = position
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any lazy property that reads injected fields.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initRecyclerView()
        initSlides()
    }

    override fun onResume() {
        super.onResume()
        lastTrackedSlidePosition?.also { position -> trackAnalytics(position, true) }
    }

    override fun onDestroy() {
        // Disposing the subscriptions keeps late results from reaching the adapter or menu after
        // destroy.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val isVisible = currentSlide?.helpUrl != null
        menu?.findItem(ViewIds.menu_what_is_new_help)?.isVisible = isVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menu_what_is_new_help -> openHelp()
        }
        // The base handler still runs after openHelp, including for the help item.
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbar() {
        ToolbarBuilder(this)
            .setTitle(toolbarTitle)
            .setBackArrowActionEnabled()
            .setMenu(com.dallenia.safepath.family.core.R.menu.menu_activity_what_is_new)
            .build()
    }

    /**
     * Read from the configuration on every access rather than cached.
     */
    internal val isRTL: Boolean
        get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
