/*
 * Shows one profile's call or text activity for a given day as a graph above a list, with a tab
 * bar to switch between calls and texts. onCreateView binds the views, reads the profile, day
 * offset and options from the arguments, and builds the tabs. It then calls selectTab, which
 * copies the requested tab into _selectedTab and starts loadUsageData. The view model's stream
 * hands each model to showModel, and on error the fragment falls back to showEmptyState. The
 * binding must be set before selectTab or loadUsageData runs, and each new load cancels the one
 * before it through the shared disposables.
 */
package com.dallenia.safepath.family.core.fragment.callandtext

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.avast.android.ui.view.list.ActionRow
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.callandtext.CallAndTextCallback
import com.dallenia.safepath.family.core.adapter.CallHistoryMarker
import com.dallenia.safepath.family.core.adapter.UsageActivityAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphView
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.DetailedCompoundGraphModel
import com.dallenia.safepath.family.core.data.model.callandtext.CallAndTextModel
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity
import com.dallenia.safepath.family.core.data.model.callandtext.UsageViewModelHelper
import com.dallenia.safepath.family.core.databinding.FragmentCallAndTextPageBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

internal class CallAndTextFragment : InjectableFragment(), TabLayout.OnTabSelectedListener, CallHistoryMarker, CallAndTextCallback {

    internal companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Day offset, text-tab flag and contact flag are filled from the fragment arguments in
     * onCreateView; missing keys leave 0 or false.
     */
    private var dayOffset: Int = 0
    private var showTexts = false
    private var isContactFeatureAvailable = false

    private lateinit var binding: FragmentCallAndTextPageBinding
    private lateinit var adapter: UsageActivityAdapter
    @Inject
    internal lateinit var schedulerProvider: SchedulerProvider
    @Inject
    internal lateinit var analytics: AnalyticsTracker

    private val disposables = CompositeDisposable()
    internal var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID

    /**
     * Holds the requested tab, while _selectedTab holds the tab whose data was last loaded;
     * selectTab copies the first into the second.
     */
    private val selectedTabHolder = CallAndTextState().apply { selectedTab = CallAndTextTab.CALLS }
    private var _selectedTab = CallAndTextTab.CALLS
    /**
     * Tab positions index this list, and selectTab uses the enum ordinal as the same index, so
     * this order must match CallAndTextTab's declaration order.
     */
    private val _tabs = arrayListOf(CallAndTextTab.CALLS, CallAndTextTab.TEXT)
    private val activityEvents = PhoneActivityEventsEntity()
    /**
     * The view model comes from viewModels(), so it is scoped to this fragment.
     */
    private val _viewModel by viewModels<CallAndTextViewModel>()

    override fun onCreateView(inflater: LayoutInflater, p1: ViewGroup?, p2: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_call_and_text_page, p1, false)
        // Each lookup stores its id here first, so if one view is missing the exception at the end
        // names the id that failed.
        var id = R.id.graph
        val bound = run bind@{
            id = R.id.graph
            val graph = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CompoundGraphView? ?: return@bind null
            id = R.id.graph_parent
            val graphParent = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? ?: return@bind null
            id = R.id.list_section_header
            val actionRow = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ActionRow? ?: return@bind null
            id = R.id.loading_content
            val loadingContent = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as FrameLayout? ?: return@bind null
            id = R.id.no_data
            val noData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? ?: return@bind null
            id = R.id.parent_container
            val rootLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RelativeLayout? ?: return@bind null
            id = R.id.recycler_view
            val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView? ?: return@bind null
            id = R.id.separator_line
            val separatorLine = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as View? ?: return@bind null
            // The inflated root itself is the swipe-refresh layout, and it is passed twice below,
            // as the binding root and as its swipeRefresh field.
            val swipeRefresh = view as SwipeRefreshLayout
            id = R.id.tab_layout
            val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TabLayout? ?: return@bind null
            id = R.id.txt_message_no_data
            val txtMessageNoData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@bind null
            FragmentCallAndTextPageBinding(
                swipeRefresh,
                graph,
                graphParent,
                actionRow,
                loadingContent,
                noData,
                rootLayout,
                recyclerView,
                separatorLine,
                swipeRefresh,
                tabLayout,
                txtMessageNoData)
        }
        // A null from the bind block means some child was not found, and id still holds that
        // child's resource id.
        binding = bound ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        arguments?.let {
            dayOffset = it.getInt("EXTRA_DAY_OFFSET")
            // A missing profile id becomes -1 rather than ProfileConstants.UNKNOWN_PROFILE_ID, the
            // field's initial value.
            profileId = it.getLong("EXTRA_PROFILE_ID", -1L)
            _viewModel.profileService.getProfile(profileId)?.name
            showTexts = it.getBoolean("EXTRA_SHOW_TEXTS", false)
            isContactFeatureAvailable = it.getBoolean("EXTRA_IS_CONTACT_FEATURE_AVAILABLE")
        }

        ViewCompat.setAccessibilityHeading(binding.actionRow, true)
        binding.rootLayout.rotationY = 180f
        // The listener is registered before the tabs are added, so adding the selected tab can
        // call onTabSelected; that call returns early because the holder already has that tab.
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.actionRow.apply {
            setIconVisible(false)
            // Resolve the theme's accent color attribute to a color resource
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
            setSecondaryActionTextColor(ContextCompat.getColor(context, typedValue.resourceId))
        }
        // A pull-to-refresh reloads the current tab with pullToRef set to true.
        binding.swipeRefresh.setOnRefreshListener {
            loadUsageData(true)
        }

        val contactFeatureState = isContactFeatureAvailable
        adapter = UsageActivityAdapter(apptentive.com.android.ui.ListItemDiffCallback(19)).also {
            it.fragment = this
            it.isContactFeatureAvailable = contactFeatureState
        }
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            adapter = this@CallAndTextFragment.adapter
            // A VERTICAL divider decoration draws horizontal lines between the stacked rows; the
            // !! throws if the drawable cannot be loaded.
            val horizontalDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val horizontalDivider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider)
            horizontalDecoration.setDrawable(horizontalDivider!!)
            addItemDecoration(horizontalDecoration)
        }

        // When the arguments ask for texts, the text tab becomes the initial selection before the
        // tabs are built.
        if (showTexts) {
            selectedTabHolder.selectedTab = CallAndTextTab.TEXT
        }

        with(binding.tabLayout) {
            removeAllTabs()
            _tabs.forEach {
                // Tabs are matched by title resource, so exactly the held tab is added as
                // selected.
                val isSelected = it.titleRes == selectedTabHolder.selectedTab.titleRes
                addTab(newTab().setText(it.titleRes), isSelected)
            }
        }

        selectTab()
        return binding.root
    }

    /**
     * A user tab change updates the holder, reloads through selectTab and logs which tab was
     * chosen.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val newTabPosition = tab.position
        // Negative positions are ignored.
        if (newTabPosition > _tabs.size || newTabPosition < 0) return
        val newTab = _tabs[newTabPosition]
        with(selectedTabHolder) {
            // Same-tab calls stop here, including the one caused by it.select() inside selectTab,
            // so a selection never reloads or logs twice.
            if (newTab == this.selectedTab) return

            this.selectedTab = newTab
            selectTab()

            if (this.selectedTab == CallAndTextTab.CALLS) {
                analytics.broadcastEvent("CallTextCallTabBtn")
            } else {
                analytics.broadcastEvent("CallTextTextTabBtn")
            }
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {}

    override fun onTabReselected(p0: TabLayout.Tab?) {}

    override fun selectTab() {
        _selectedTab = selectedTabHolder.selectedTab
        // The enum ordinal is used as the tab index: CALLS at 0 and TEXT at 1 in _tabs.
        val newTab = binding.tabLayout.getTabAt(_selectedTab.ordinal)
        newTab?.let {
            // Moves the indicator to the tab before selecting it, so the visible tab matches even
            // when the selection comes from code.
            binding.tabLayout.setScrollPosition(_selectedTab.ordinal, 0f, true, true)
            it.select()
        }
        // Each tab change loads from the normal source; only the swipe gesture passes true.
        loadUsageData(false)
    }

    internal fun loadUsageData(pullToRef: Boolean) {
        // Each load or refresh first disposes the one before it, so a stale result never
        // overwrites a newer one.
        disposables.clear()
        // Work is subscribed on the io scheduler and results are observed on the ui scheduler.
        // doOnSubscribe sits after subscribeOn, so it shows the loading overlay on the thread that
        // calls subscribe. Each emitted model goes to showModel, and loading is hidden on
        // completion or on error.
        disposables.add(
            _viewModel.getUsageData(dayOffset, profileId, _selectedTab, isContactFeatureAvailable, pullToRef)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSubscribe { binding.loadingContent.visibility = View.VISIBLE }
                .doOnComplete { hideLoading() }
                .subscribe({ showModel(it) }, {
                    // On error the spinner is stopped first, then the empty state is drawn with
                    // graph and separator left visible.
                    hideLoading()
                    showEmptyState(true)
                })
        )
    }

    /**
     * Clears both the full loading overlay and the pull-to-refresh spinner, since either may be
     * showing.
     */
    fun hideLoading() {
        binding.apply {
            loadingContent.visibility = View.GONE
            swipeRefresh.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        // Cancels any pending load before the views go, so no callback touches the binding after
        // the view is destroyed.
        disposables.clear()
        super.onDestroyView()
    }

    override fun setUpContent() {}

    private fun showInformationDialog(graphType: CompoundGraphType) {
        // CALLS and TEXTS have their own strings; any other graph type gets the GPRS title and
        // description.
        val infoTitle = when (graphType) {
            CompoundGraphType.TEXTS -> getString(R.string.info_dialog_text_title)
            CompoundGraphType.CALLS -> getString(R.string.info_dialog_calls_title)
            else -> getString(R.string.info_dialog_gprs_title)
        }
        val infoMessage = when (graphType) {
            CompoundGraphType.TEXTS -> getString(R.string.info_dialog_text_description)
            CompoundGraphType.CALLS -> getString(R.string.info_dialog_calls_description)
            else -> getString(R.string.info_dialog_gprs_description)
        }
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme)
            .setTitle(infoTitle)
            .setMessage(infoMessage)
            .setPositiveButton(getString(R.string.info_dialog_ok_button)) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Fills the header, graph and list from a model. Whatever the model type, it ends by hiding
     * the no-data view and showing the list and graph area, so callers that want the no-data view
     * must set it after this returns.
     */
    private fun showModel(model: CallAndTextModel) {
        when (model) {
            is CallAndTextModel.GraphAndActivityModel -> {
                when (model.graphType) {
                    CompoundGraphType.CALLS -> binding.actionRow.setTitle(getString(R.string.activity_tab_call_content_title))
                    CompoundGraphType.TEXTS -> binding.actionRow.setTitle(getString(R.string.activity_tab_text_content_title))
                    else -> binding.actionRow.setTitle(null)
                }
                // Subtitle and secondary action are cleared on every graph model, so nothing from
                // an earlier model stays in the header.
                binding.actionRow.setSubtitle(null)
                binding.actionRow.setSecondaryActionVisible(false)

                with(binding.graph) {
                    visibility = View.VISIBLE

                    // The last argument is true only for the texts graph.
                    setData(
                        DetailedCompoundGraphModel(
                            UsageViewModelHelper.toUsageViewModel(model.graphData),
                            model.graphType,
                            model.dayOffset,
                            model.graphType == CompoundGraphType.TEXTS
                        )
                    )

                    // The dialog reads _selectedTab when the icon is clicked, not the graph type
                    // of the model that set this listener.
                    infoIconClickListener = {
                        showInformationDialog(_selectedTab.graphType)
                    }

                    adapter.submitList(model.usageActivity)
                }
            }
            // An empty model has no graph or list of its own.
            is CallAndTextModel.EmptyModel -> Unit
        }
        binding.noData.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.graphParent.visibility = View.VISIBLE
    }

    /**
     * Draws a graph model that has only the current tab's graph type and the day offset, then
     * shows the no-data view over it. The flag decides whether the graph and separator stay
     * visible; the only caller here passes true.
     */
    private fun showEmptyState(isPhoneCapable: Boolean) {
        showModel(CallAndTextModel.GraphAndActivityModel(graphType = _selectedTab.graphType, dayOffset = dayOffset))
        binding.run {
            noData.visibility = View.VISIBLE
            graph.visibility = if (isPhoneCapable) View.VISIBLE else View.GONE
            separatorLine.visibility = if (isPhoneCapable) View.VISIBLE else View.GONE
        }
    }
}
