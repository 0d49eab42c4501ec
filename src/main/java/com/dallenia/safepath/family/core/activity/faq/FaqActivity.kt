/*
 * Shows a FAQ list configured by a FaqBuilder carried in the launching intent. onCreate must run
 * initBuilder before anything reads builder. It then inflates the layout lazily through
 * FaqBindingFactory, attaches a FaqRecyclerViewAdapter and may smooth-scroll to a position from
 * the builder. Each time the screen resumes, onResume sends an optional page property to the
 * injected analytics tracker, and setToolbar takes its title from the builder.
 */
package com.dallenia.safepath.family.core.activity.faq

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.activity.faq.adapter.FaqRecyclerViewAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.RecyclerListBinding
import javax.inject.Inject
import timber.log.Timber

open class FaqActivity : Hilt_FaqActivity() {

    /**
     * Assigned only in initBuilder, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: FaqBuilder

    /**
     * Filled in through the Hilt-generated base class during super.onCreate.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * The layout is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: RecyclerListBinding by lazy(FaqBindingFactory(this))

    private lateinit var faqRecyclerViewAdapter: FaqRecyclerViewAdapter

    private fun initBuilder() {
        // A missing extra falls back to a default builder.
        val extraBuilder = intent.extras?.get("FAQ_BUILDER") as? FaqBuilder
        // Because the cast is safe, an extra of any other type is handled the same as no extra at
        // all.
        if (extraBuilder == null) {
            builder = FaqBuilder()
            Timber.d("Use FaqActivity.Builder().buildIntent() to start FaqActivity")
        } else {
            builder = extraBuilder
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the adapter is created, because the adapter is constructed from
        // builder.
        initBuilder()
        setContentView(binding.root)
        faqRecyclerViewAdapter = FaqRecyclerViewAdapter(builder)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = faqRecyclerViewAdapter
        // A null position means the list opens at the top with no scroll.
        builder.getScrollToPosition()?.let { position ->
            binding.recyclerView.post {
                val linearSmoothScroller: RecyclerView.SmoothScroller =
                    FaqSpacer(binding.recyclerView.context).apply {
                        targetPosition = position
                    }
                (binding.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(linearSmoothScroller)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports the page again.
        builder.getHelpPgViewEvent()?.let { landingPage ->
            analytics.broadcastUserProperty(landingPage, null)
        }
    }

    override fun setToolbar() {
        // The title, up navigation and setup call are applied in that order, with setupToolbar
        // last after the properties are set.
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(builder.getToolbarTitle())
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
