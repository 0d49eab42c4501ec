/*
 * Reacts to values emitted to the history screen and updates HistoryFragment state and views, with
 * kind picking the branch. Kind 0 shows progress, 1 builds the adapters, layout managers,
 * degraded-state helper and insets, 3 applies a HistoryUpdate to the profile filter and day
 * selector, and 2 or any other kind treats the value as a Throwable. The branches share state
 * through the fragment: kind 3 sets historyByFilter, which the error path checks, and the no-data
 * error path writes into the degradedHelper that kind 1 creates, so setup must run first.
 */
package com.dallenia.safepath.family.core.fragment.tab.history

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.activity.main.MainActivity
import com.dallenia.safepath.family.core.adapter.DeviceFilterAdapter
import com.dallenia.safepath.family.core.adapter.ProfileFilterAdapter
import com.dallenia.safepath.family.core.adapter.ProfileFilterItem
import com.dallenia.safepath.family.core.data.model.DaySelectorData
import com.dallenia.safepath.family.core.helpers.EmptyLoadingErrorBinding
import com.dallenia.safepath.family.core.util.HistoryUpdate
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.functions.Consumer
import java.util.stream.Collectors
import kotlin.reflect.f0

/**
 * Handles the history screen's subscriptions; [kind] selects which result is handled.
 */
class HistoryConsumer(
    private val target: HistoryFragment,
    private val kind: Int,
) : Consumer<Any> {

    /**
     * Kind 2 logs at error level and closes the host activity. Other kinds log a warning, stop the
     * refresh spinner, and show either the fragment's inline error, once historyByFilter holds
     * data, or the full degraded error container.
     */
    private fun handleError(value: Throwable) {
        when (this.kind) {
            2 -> {
                timber.log.Timber.e(value)
                target.activity?.finish()
            }

            else -> {
                timber.log.Timber.w(value)
                target.binding!!.swipeRefreshLayout.setRefreshing(false)
                if (target.historyByFilter != null) {
                    target.showError(f0.errorType(value))
                } else {
                    val activity = target.activity
                    val degradedHelper = target.degradedHelper

                    val message = f0.errorMessage(activity, f0.errorType(value))
                    degradedHelper.setContainerVisibility(false, false, true)
                    val errorBinding = degradedHelper.errorBinding
                    // TextUtils.isEmpty covers both null and empty messages, and in that case the
                    // previous error text stays; LinkMovementMethod makes links in the message
                    // clickable.
                    if (!TextUtils.isEmpty(message)) {
                        errorBinding.viewErrorTextView.setMovementMethod(LinkMovementMethod.getInstance())
                        errorBinding.viewErrorTextView.setText(message)
                    }
                    try {
                        errorBinding.viewErrorImageView.setImageResource(-1)
                        // The image is shown only if setting the resource produced a drawable, and
                        // a failure is logged and the image hidden instead.
                        errorBinding.viewErrorImageView.setVisibility(
                            if (errorBinding.viewErrorImageView.drawable != null) View.VISIBLE else View.GONE
                        )
                    } catch (e: Exception) {
                        timber.log.Timber.e(e)
                        errorBinding.viewErrorImageView.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * Kind 0 ignores the value, while the other branches cast it, so pairing a kind with the wrong
     * value type throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (this.kind) {
            0 -> {
                target.showProgress(true)
            }

            1 -> {
                val profile = value as Profile
                var topInset = 0
                var bottomNavigationHeight = 0

                // Outside MainActivity both insets stay 0, so the padding changes below add
                // nothing.
                val currentActivity = target.activity
                if (currentActivity is MainActivity) {
                    val mainActivity = target.activity as MainActivity
                    val bottomNavigationView = mainActivity.bottomNavigationView
                    // measure(0, 0) passes UNSPECIFIED specs, giving the bar's natural height even
                    // before it has been laid out.
                    bottomNavigationView.measure(0, 0)
                    bottomNavigationHeight = bottomNavigationView.measuredHeight
                    topInset = com.bumptech.glide.DisplayHelpers.statusBarHeight(mainActivity)
                }

                target.historyProfileFilterAdapter = ProfileFilterAdapter(
                    target.requestManager,
                    target,
                    profile.id,
                    target.profileIdArg,
                    target.analytics
                )

                target.binding!!.profileFilterRecyclerView.adapter = target.historyProfileFilterAdapter
                target.getHistoryAdapter().itemClickListener = target
                target.getHistoryAdapter().callbacks = target
                target.getHistoryAdapter().disposables = target.disposables

                val linearLayoutManager = LinearLayoutManager(target.activity)
                val rv = target.binding!!.historyRecyclerView
                // Adds the bar height to the existing bottom padding so the last items can scroll
                // above it; for example, 8 px plus a 56 px bar gives 64 px. Running this branch
                // again adds the height again.
                rv.setPaddingRelative(
                    rv.paddingStart,
                    rv.paddingTop,
                    rv.paddingEnd,
                    rv.paddingBottom + bottomNavigationHeight
                )
                rv.layoutManager = linearLayoutManager
                rv.adapter = target.getHistoryAdapter()

                target.context?.let {
                    target.getHistoryAdapter().itemSpacing = com.bumptech.glide.DisplayHelpers.dpToPx(it, 16f).toInt()
                }

                val horizontalLayoutManager = LinearLayoutManager(target.activity).apply {
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the device filters
                    // scroll sideways.
                    orientation = 0
                }
                target.binding!!.deviceFilterRecyclerView.layoutManager = horizontalLayoutManager

                target.historyDeviceFilterAdapter = DeviceFilterAdapter(target, target)
                target.binding!!.deviceFilterRecyclerView.adapter = target.historyDeviceFilterAdapter

                // The helper created here is the one that the no-data error path in handleError
                // writes into.
                target.degradedHelper = EmptyLoadingErrorBinding(target.binding!!.historyDegraded)
                target.degradedHelper.setContainerVisibility(false, true, false)

                val rootView = target.binding!!.root
                rootView.setPaddingRelative(
                    rootView.paddingStart,
                    rootView.paddingTop + topInset,
                    rootView.paddingEnd,
                    rootView.paddingBottom
                )
            }

            2 -> {
                handleError(value as Throwable)
            }

            3 -> {
                val update = value as HistoryUpdate
                val mutableList = update.items.toMutableList()
                val profile = update.profile

                // The copied list leaves update.items unchanged, and index 0 puts the all-devices
                // entry at the head of the filters.
                mutableList.add(0, target.getViewModel().allDevicesItem)

                // Each profile is marked selected if its id equals the adapter's current
                // selection, and self if it equals the update's profile. For example, items A and
                // B with update profile A and selection B give all-devices, A (self), B
                // (selected).
                val profileFilters = mutableList.stream()
                    .map { mapperProfile ->
                        val isSelected = target.historyProfileFilterAdapter.selectedProfileId == mapperProfile.id
                        val isSelf = mapperProfile.id == profile.id
                        ProfileFilterItem(mapperProfile, isSelected, isSelf)
                    }
                    .collect(Collectors.toList())
                target.historyProfileFilterAdapter.submitList(profileFilters)

                val historyByFilterData = update.map
                val daySelectorData: DaySelectorData = update.daySelector
                // This is stored before the days check, so later errors use the inline error even
                // when the day selector is not refreshed.
                target.historyByFilter = historyByFilterData

                // With null days, the selector, the history load and the refresh spinner are left
                // as they were.
                if (daySelectorData.days != null) {
                    val selectedProfile = target.historyProfileFilterAdapter.selectedProfile
                    target.daySelectorContainer.setData(daySelectorData)
                    target.daySelectorContainer.setSelectable(true)
                    // Reloads history for the profile selected in the filter adapter once the day
                    // selector has its new data and is enabled.
                    target.loadProfileHistory(selectedProfile, false)
                    target.binding!!.swipeRefreshLayout.setRefreshing(false)
                }
            }

            else -> {
                // Any kind other than 0 to 3 is treated as an error and takes handleError's
                // warning path.
                handleError(value as Throwable)
            }
        }
    }
}
