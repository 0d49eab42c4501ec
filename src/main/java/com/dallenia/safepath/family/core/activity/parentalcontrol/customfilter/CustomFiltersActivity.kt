/*
 * Manages a profile's custom website filters: the user adds a site, removes sites by swiping or
 * multi-select, and changes a site's state from a bottom sheet. Each change first edits the
 * profile's cached site list in place, then patchProfile sends that profile through the profile
 * service. On success, onSuccess clears the input and rebuilds the sorted list from the cache. A
 * conflict error triggers a full profile refresh instead. The unsavedSite field links
 * addCustomFilter to the following patchProfile call, so that a failed add can be rolled back.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.customfilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dallenia.safepath.family.core.ColorResources
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.MenuResources
import com.dallenia.safepath.family.core.StringResources
import com.dallenia.safepath.family.core.StyleResources
import com.dallenia.safepath.family.core.ViewIds
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity
import com.dallenia.safepath.family.core.adapter.filters.CustomFiltersAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.DialogComponent
import com.dallenia.safepath.family.core.data.model.CustomFilterSelectionMode
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileBlockable
import com.dallenia.safepath.family.core.data.model.ProfileBlockableState
import com.dallenia.safepath.family.core.databinding.ActivityCustomFilterBinding
import com.dallenia.safepath.family.core.databinding.BottomSheetFilterStateBinding
import com.dallenia.safepath.family.core.dialog.AllowedStateClickListener2
import com.dallenia.safepath.family.core.dialog.FiltersStateHelper
import com.dallenia.safepath.family.core.dialog.NotAllowedStateClickListener2
import com.dallenia.safepath.family.core.dialog.StateDialogCancelListener
import com.dallenia.safepath.family.core.dialog.UnmanagedStateClickListener2
import com.dallenia.safepath.family.core.helpers.KeyboardHelper
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType
import com.dallenia.safepath.family.core.util.ViewClickBinder
import com.dallenia.safepath.family.shared.events.ProfileEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class CustomFiltersActivity : BaseProfileEditActivity(), CustomFiltersAdapter.CustomFilterChangeListener {

    /**
     * Sends the success and error event names that each patch is given.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var viewModel: CustomFilterViewModel

    @Inject
    lateinit var updateFiltersStateHelper: FiltersStateHelper

    /**
     * Holds every refresh, patch and list-sorting subscription so that onDestroy can dispose of
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Inflated lazily on first use, which is setContentView in onCreate, so the views exist before
     * initViews touches them.
     */
    private val binding: ActivityCustomFilterBinding by lazy {
        ActivityCustomFilterBinding.inflate(layoutInflater)
    }

    private lateinit var customFiltersAdapter: CustomFiltersAdapter
    private lateinit var recyclerViewSwipeHelper: DialogComponent
    /**
     * Read once from the launch intent; it only selects which top description string initViews
     * shows.
     */
    private var isHomeBaseFlow = false
    /**
     * Set just before the patch that adds a site and consumed at the start of patchProfile, so
     * only that one patch can undo the add.
     */
    private var unsavedSite: ProfileBlockable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields are already set if the
        // base class uses them during creation.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        isHomeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", false)

        with(binding) {
            setContentView(root)
            // Resize mode shrinks the window when the keyboard opens, keeping the input and save
            // button above it.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun setSaveButtonState() {
        val enteredWebsite = binding.customFilterSiteEditText.text.toString()
        // A blank or whitespace-only input disables saving; full URL validation waits until the
        // button is pressed.
        binding.customFilterSaveButton.isEnabled = enteredWebsite.isNotBlank()
    }

    private fun initViews() {
        // The profile may be null here; the description then receives a null name argument.
        val profile = viewModel.getProfile(profileId)

        with(binding) {
            ViewCompat.setAccessibilityHeading(customFilterTitleTextView, true)

            customFilterTopDescriptionTextView.text = if (isHomeBaseFlow) {
                getString(StringResources.parental_control_custom_filter_top_description_simple)
            } else {
                getString(StringResources.parental_control_custom_filter_top_description, profile?.name)
            }

            customFilterSiteEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Recomputes the enabled state on every edit, including the programmatic clear in
                // onSuccess, which disables the button again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = setSaveButtonState()
            })

            customFiltersAdapter = CustomFiltersAdapter(this@CustomFiltersActivity)
            customFilterRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@CustomFiltersActivity)
                adapter = customFiltersAdapter
                setHasFixedSize(true)
            }

            // The swipe helper's only action is a delete button whose listener calls back into
            // this activity to remove the swiped filter.
            recyclerViewSwipeHelper = object : DialogComponent(this@CustomFiltersActivity) {
                override fun createSwipeButton() {
                    swipeButton = DialogComponent.SwipeButton(
                        context,
                        DrawableIds.ic_swipe_delete,
                        ColorResources.swipeDeleteColor,
                        RemoveCustomFilterListener(this@CustomFiltersActivity)
                    )
                }

                override fun onSwipeStateChanged(isSwipeActive: Boolean) {
                    // No implementation here
                }
            }
            recyclerViewSwipeHelper.attachToRecyclerView(customFilterRecyclerView)

            customFilterSaveButton.setOnClickListener {
                addCustomFilter()
            }

            // Sets the initial button state, because the watcher only fires after the text
            // changes.
            setSaveButtonState()
        }
    }

    private fun addCustomFilter() {
        val enteredWebsite = binding.customFilterSiteEditText.text.toString()
        val profile = viewModel.getProfile(profileId)

        // Runs only after the URL format check below has passed, so the normalisation sees a
        // string accepted by WEB_URL.
        fun addWebsite() {
            val profile = profile ?: return
            val providedWebsite = profile.data?.sites ?: return
            // blockingGet waits on the calling thread, the UI thread here, until the price plan is
            // available.
            val currentPlan: PricePlan = viewModel.pricePlanService.current.blockingGet()

            // The limit counts every existing site whatever its state; with a maximum of 10 and 10
            // sites present, the new site is rejected.
            if (providedWebsite.size >= currentPlan.data.maxCustomFilters) {
                showErrorDialog(
                    getString(StringResources.parental_control_custom_filter_add_website_error_title),
                    getString(StringResources.parental_control_custom_filter_add_limit_error_message)
                )
                analytics.broadcastEvent("FilterCustomError")
                return
            }

            var formattedWebsite = "^(http[s]?://www\\.|http[s]?://|www\\.)".toRegex().replace(enteredWebsite, "")
            // Removes everything from the first slash on, turning "Example.com/path?q=1" into
            // "Example.com".
            formattedWebsite = "/.*".toRegex().replace(formattedWebsite, "")
            // Lowercasing with the root locale gives "example.com". This keeps the duplicate check
            // case-insensitive and independent of the device language.
            formattedWebsite = formattedWebsite.lowercase(Locale.ROOT)

            if (providedWebsite.any { it.id == formattedWebsite }) {
                showErrorDialog(
                    getString(StringResources.parental_control_custom_filter_add_website_error_title),
                    getString(StringResources.parental_control_custom_filter_add_website_duplicate_error_message)
                )
                analytics.broadcastEvent("FilterCustomError")
                return
            }

            val newWebsite = ProfileBlockable(formattedWebsite, ProfileBlockableState.On)
            // The profile's site list is changed in place before the patch; if the patch fails,
            // the new entry is taken out of the local list again.
            providedWebsite.add(newWebsite)
            unsavedSite = newWebsite
            // The success and error event names passed here are the only ones for adds;
            // patchProfile clears unsavedSite before subscribing.
            patchProfile(profile, "FilterCustomCreatedSuccess", "FilterCustomError")
        }

        // Format validation runs on the raw input, before any normalisation or the plan limit
        // check.
        if (!Patterns.WEB_URL.matcher(enteredWebsite).matches()) {
            showErrorDialog(
                getString(StringResources.parental_control_custom_filter_add_website_error_title),
                getString(StringResources.parental_control_custom_filter_add_website_format_error_message)
            )
            analytics.broadcastEvent("FilterCustomError")
            return
        }

        addWebsite()
    }

    private fun deleteCustomFilters() {
        // The selected list is passed by reference and removal from the cache happens
        // synchronously inside the call. It must run before the clear below, or nothing would be
        // removed.
        removeCustomFiltersFromProfile(customFiltersAdapter.selectedFilters)
        customFiltersAdapter.selectionMode = CustomFilterSelectionMode.SINGLE_SELECT
        customFiltersAdapter.selectedFilters.clear()
        showDeleteOption(false)
    }

    /**
     * Also called from outside this class; an empty list or a missing profile returns without
     * sending any patch.
     */
    internal fun removeCustomFiltersFromProfile(siteToBeRemoved: List<ProfileBlockable>) {
        val profile = viewModel.getProfile(profileId) ?: return
        if (siteToBeRemoved.isEmpty()) return

        for (site in siteToBeRemoved) {
            // Each selected filter removes every cached site accepted by its matcher, so one entry
            // can remove several sites.
            profile.data?.sites?.removeIf(CustomFilterMatcher(site))
        }
        // No error event is sent for removals; a failed removal is not rolled back locally.
        patchProfile(profile, "FilterCustomRemovedSuccess", null)
    }

    internal fun updateCustomFilterState(blockable: ProfileBlockable, state: ProfileBlockableState) {
        val profile = viewModel.getProfile(profileId) ?: return
        // The state is changed on the cached entry that has the same id; if no entry matches, the
        // unchanged profile is still patched.
        profile.data.sites.firstOrNull { it.id == blockable.id }?.state = state
        patchProfile(profile, null, null)
    }

    private fun refreshProfile() {
        showProgressDialog(true)
        // Reloads the profile from the service after a conflict. Success reuses onSuccess, so the
        // list is rebuilt from the refreshed cache.
        val disposable = viewModel.profileService.refresh(profileId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({ onSuccess() }, { error -> onError(error) })

        compositeDisposable.add(disposable)
    }

    private fun patchProfile(profile: Profile, successAction: String?, errorAction: String?) {
        // The pending add is taken and cleared first, so a later patch for a removal or a state
        // change can never remove it.
        val addedSite = unsavedSite
        unsavedSite = null
        // update emits a value that PatchProfileMapper turns into the completable patch for this
        // cached profile.
        val disposable = viewModel.profileService.update(profile.id)
            .flatMapCompletable(PatchProfileMapper(viewModel, profile))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { showProgressDialog(true) }
            .subscribe({
                // The event name may be null for state changes and removals.
                analytics.broadcastEvent(successAction)
                onSuccess()
            }, {
                // Only an entry added by this same call is taken out. The in-place changes from
                // removals and state updates remain in the cache.
                addedSite?.let { site -> profile.data?.sites?.remove(site) }
                analytics.broadcastEvent(errorAction)
                handleConflictError(it)
            })

        compositeDisposable.add(disposable)
    }

    private fun handleConflictError(t: Throwable) {
        val errorType = ApiErrorMapper.getErrorType(t)
        // A conflict reloads the server copy and shows the conflict message; any other error goes
        // through the generic error path.
        if (errorType == ErrorType.CONFLICT) {
            refreshProfile()
            showErrorDialog(errorType)
        } else {
            onError(t)
        }
    }

    /**
     * Rebuilds the adapter from the cached profile. A missing profile or site list shows an empty
     * list.
     */
    private fun refreshCustomFilterList() {
        val profile = viewModel.getProfile(profileId)
        compositeDisposable.add(Single.just(profile?.data?.sites ?: listOf())
            .map { list -> list.sortedWith(SiteSortComparator()) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({ list ->
                customFiltersAdapter.submitList(list)
            }, { error ->
                onError(error)
            }))
    }

    override fun showDeleteOption(showDelete: Boolean) {
        showToolbarWithDeleteOption(showDelete)
        // Swiping is turned off while multi-select delete is showing, so the two delete paths
        // cannot run at the same time.
        recyclerViewSwipeHelper.isSwipeEnabled = !showDelete
        with(binding) {
            // The save button is hidden during selection, which prevents adding a site while sites
            // are selected.
            customFilterSaveButton.visibility = if (showDelete) View.GONE else View.VISIBLE
        }
    }

    override fun setToolbar() = showToolbarWithDeleteOption(false)

    private fun showToolbarWithDeleteOption(showDelete: Boolean) {
        val toolbarBuilder = ToolbarBuilder(this)
        toolbarBuilder.style = StyleResources.SafePath_Toolbar_ColorH_ColorC
        toolbarBuilder.setTitle(StringResources.parental_control_custom_filter_title)
        toolbarBuilder.showBackButton = true
        // The click handler is installed in both modes, but the delete item exists only when the
        // menu resource below is set.
        toolbarBuilder.onMenuItemClickListener = { item: MenuItem ->
            if (item.itemId == ViewIds.menu_delete) {
                deleteCustomFilters()
                true
            } else {
                false
            }
        }
        if (showDelete) {
            toolbarBuilder.menuRes = MenuResources.menu_parental_control_custom_filter_list
        }
        toolbarBuilder.build()
    }

    /**
     * Redraws the first swiped position so that its revealed delete button closes. It then empties
     * the queue.
     */
    override fun clearSwipedQueue() {
        val swipeHelper = recyclerViewSwipeHelper
        if (swipeHelper.swipedQueue.isNotEmpty()) {
            swipeHelper.recyclerView?.adapter?.notifyItemChanged(swipeHelper.swipedQueue[0])
            swipeHelper.swipedQueue.clear()
        }
    }

    private fun onSuccess() {
        // Clearing the text also disables the save button through the text watcher.
        binding.customFilterSiteEditText.text.clear()
        refreshCustomFilterList()
        showProgressDialog(false)
    }

    private fun onError(t: Throwable) {
        showProgressDialog(false)
        Timber.e(t)
        showErrorDialog(ApiErrorMapper.getErrorType(t))
    }

    /**
     * Profile refreshes from elsewhere in the app rebuild the list on the main thread; other
     * actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileEvent) {
        if ("PROFILES_REFRESHED" == event.action) {
            refreshCustomFilterList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list each time the screen returns, so changes made elsewhere while it was
        // paused are shown.
        refreshCustomFilterList()
    }

    override fun onPause() {
        super.onPause()
        KeyboardHelper.hideKeyboard(this)
    }

    /**
     * Opens a bottom sheet with three state options for the tapped site. Each option listener gets
     * the helper, the dialog, a state updater bound to this activity and the site.
     */
    override fun onCustomFilterChange(site: ProfileBlockable, position: Int) {
        val helper = updateFiltersStateHelper
        val stateUpdater = CustomFilterStateUpdater(this)
        val sheetBinding = BottomSheetFilterStateBinding.inflate(helper.activity.layoutInflater)
        val dialog = BottomSheetDialog(helper.activity)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.textViewTitle.text =
            sheetBinding.root.context.getString(StringResources.filters_category_state_title, site.id)
        ViewClickBinder.bindClick(
            sheetBinding.textViewUnmanaged,
            UnmanagedStateClickListener2(helper, dialog, stateUpdater, site)
        )
        ViewClickBinder.bindClick(
            sheetBinding.textViewAllowed,
            AllowedStateClickListener2(helper, dialog, stateUpdater, site)
        )
        ViewClickBinder.bindClick(
            sheetBinding.textViewNotAllowed,
            NotAllowedStateClickListener2(helper, dialog, stateUpdater, site)
        )
        // The sheet and its cancel listener are attached only while the helper's activity is not
        // finishing, which avoids showing a window for a closing activity.
        if (!helper.activity.isFinishing) {
            dialog.setOnCancelListener(StateDialogCancelListener(helper))
            dialog.show()
        }
    }

    companion object
}
