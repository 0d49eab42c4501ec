/*
 * Shows the quiet modes saved for one device, whose id comes from the EXTRA_DEVICE_UDID fragment
 * argument read in onCreate. onCreateView inflates the layout, resolves four required views and
 * wires the list adapter and the add button; a missing view aborts with an exception naming it.
 * Each onResume queries the view model with the stored id and switches between the list and an
 * empty-state image and message. Disposables are cleared when the view is destroyed and disposed
 * when the fragment is destroyed.
 */
package com.dallenia.safepath.family.core.fragment.quietmode

import dagger.hilt.android.internal.managers.ViewComponentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel
import com.dallenia.safepath.family.core.adapter.EmptyAdapterTag
import com.dallenia.safepath.family.core.adapter.QuietModeAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener
import com.dallenia.safepath.family.core.fragment.base.BaseFragment
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The fragment passes itself to the adapter as the EmptyAdapterTag it implements.
 */
class QuietModesFragment : BaseFragment(), EmptyAdapterTag {
    @Inject
    @JvmField
    var settingsManager: SchedulerProvider? = null

    val viewModel by viewModels<QuietModeViewModel>()

    lateinit var quietModesAdapter: QuietModeAdapter

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Stays empty until onCreate reads the argument, and a missing argument keeps it empty;
     * whatever it holds is what onResume passes to the view model.
     */
    var deviceUdid: String = ""

    /**
     * It is cleared in onDestroyView, so it can be reused if the view is recreated. It is disposed
     * in onDestroy, and after that anything added to it is disposed at once.
     */
    val disposables = CompositeDisposable()

    lateinit var quietModesImageView: ImageView

    lateinit var quietModesTextView: TextView

    lateinit var recyclerView: RecyclerView

    lateinit var addQuietModeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            deviceUdid = getString("EXTRA_DEVICE_UDID").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResourceIds.fragment_quiet_modes_management, container, false)
        // Each lookup runs only if the previous view was found; the first missing id is reported.
        var missingId = ViewIdHolder.add_quiet_mode_button
        val button = ViewBindings.findChildViewById<android.view.View>(view, missingId) as Button?
        if (button != null) {
            missingId = ViewIdHolder.quiet_modes_empty_image
            val emptyImage = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
            if (emptyImage != null) {
                missingId = ViewIdHolder.quiet_modes_empty_message
                val emptyMessage = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                if (emptyMessage != null) {
                    missingId = ViewIdHolder.quiet_modes_recycler_view
                    val quietModesRecyclerView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as RecyclerView?
                    if (quietModesRecyclerView != null) {
                        val root = view as ConstraintLayout
                        quietModesImageView = emptyImage
                        quietModesTextView = emptyMessage
                        recyclerView = quietModesRecyclerView
                        addQuietModeButton = button
                        // The cast needs the fragment's context to be Hilt's fragment context
                        // wrapper; any other context throws ClassCastException here.
                        quietModesAdapter = QuietModeAdapter(context as ViewComponentManager.FragmentContextWrapper, this)
                        recyclerView.layoutManager = LinearLayoutManager(activity)
                        recyclerView.adapter = quietModesAdapter
                        addQuietModeButton.setOnClickListener(DispatchingClickListener(this, 3))
                        return root
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the stored id
        // into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        analytics.broadcastEventWithParams("QuiteModePgView", null)

        // This runs on every resume, so the list refreshes when the screen comes back to the
        // front; a null result leaves the views exactly as they were.
        viewModel.getQuietModes2(deviceUdid)?.let {
            if (it.isNotEmpty()) {
                quietModesImageView.visibility = View.GONE
                quietModesTextView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // The result is turned into a map, and its entries go to the adapter as a list
                // with one row per entry.
                quietModesAdapter.submitList(
                    it.toMap().entries.toList()
                )
            } else {
                // An empty result shows the empty-state views and hides the list, but the adapter
                // is not given the empty list, so it keeps what it last received.
                quietModesImageView.visibility = View.VISIBLE
                quietModesTextView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        }
    }

    override fun setUpContent() {
        // Sets the title and turns on the up arrow before setupToolbar applies them.
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).run {
            setTitleRes(StringResourceIds.quiet_modes_toolbar)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
