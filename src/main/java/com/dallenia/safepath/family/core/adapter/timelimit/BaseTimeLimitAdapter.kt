/*
 * Binds RewardItem rows for time limits, rewards and off-time extensions, creating a holder class
 * per view type and writing user picks back into the items. Rows expand like an accordion:
 * onItemClicked sets the one-shot expandingPosition and collapsingPosition and requests rebinds,
 * and onBindViewHolder consumes those fields to switch rows between states and track the
 * expandedPosition. Holders call back through TimeLimitHost and applyValue, which store limits or
 * extensions on the item and tell the listener whether there is something to save. Long clicks
 * enter a selection mode for marking rows to delete, left through setActionMode(false).
 * setProfileData must run before a profile row binds, because profile is lateinit.
 */
package com.dallenia.safepath.family.core.adapter.timelimit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding
import com.bumptech.glide.RequestManager
import com.mikhaellopez.circularimageview.CircularImageView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationItemDiffCallback
import com.dallenia.safepath.family.core.databinding.ProfileImageBinding
import com.dallenia.safepath.family.core.databinding.UsageItemBinding
import com.dallenia.safepath.family.core.databinding.UserProfileTimeLimitBinding
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeExtension
import java.time.Duration
import java.time.LocalDate
import kotlin.math.max

/**
 * Base adapter for the expandable time limit and reward rows.
 */
internal abstract class BaseTimeLimitAdapter(
    protected val activity: FragmentActivity,
    protected val requestManager: RequestManager
) : ListAdapter<RewardItem, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (NavigationItemDiffCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<RewardItem>)
), TimeLimitHost {

    /**
     * Shared inflater taken from the activity; inflateView always passes attachToRoot false so the
     * RecyclerView attaches the row itself.
     */
    protected val inflater: LayoutInflater = activity.layoutInflater

    /**
     * Parent rows keyed by category name; findCategoryItem looks items up by their mainCategory,
     * and onItemClicked reads the "all" entry to compare totals.
     */
    protected var itemsByCategory = HashMap<String, RewardItem>()
    /**
     * The three positions use -1, equal to RecyclerView.NO_POSITION, for "none"; expanding and
     * collapsing are one-shot and reset once onBindViewHolder has handled them.
     */
    protected var expandedPosition = -1
    protected var expandingPosition = -1
    protected var collapsingPosition = -1
    /**
     * Sixteen dp converted to pixels once, handed to the listener when a row expands so it can
     * adjust the scroll position.
     */
    protected val scrollOffset: Int = com.bumptech.glide.DisplayHelpers.dpToPx(activity.applicationContext, 16f).toInt()

    /**
     * Read only when picker holders are created, so changing it later affects only holders created
     * afterwards.
     */
    var category: String? = null
    /**
     * True while the list is in delete-selection mode; onBindViewHolder forwards it to
     * onItemCollapsed and onItemClicked uses it to switch clicks from expanding to marking.
     */
    @JvmField
    protected var actionMode = false
    /**
     * Set by setProfileData; binding a type 1 or 2 row before that throws because the lateinit
     * property is still unset.
     */
    lateinit var profile: Profile
    /**
     * Chooses the parent layout and holder for type 6 rows, makes any applyValue mark the item as
     * changed, and allows long-press selection.
     */
    protected var isParent = false
    /**
     * Long presses start selection only while this is true and isParent is set.
     */
    var selectionEnabled: Boolean = true
    var listener: ItemChangeListener? = null
    var actionModeCallback: ActionModeCallback? = null
    /**
     * Passed to LimitPickerHolder and BaseLimitPickerHolder at creation only, like category.
     */
    var timeLimitMode: Int = 0

    /**
     * The view type comes from each item, so one list can mix profile, title, picker and off-time
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    /**
     * Get the parent item category instance for a child
     *
     * @param item Child item instance
     * @return Parent item instance or null
     */
    fun findCategoryItem(item: RewardItem): RewardItem? {
        // Only the main category is used; for example an item whose mainCategory is "Games"
        // resolves to itemsByCategory["Games"], or null when the map has no such key.
        val parentCategory = item.category?.mainCategory

        // Empty, null and the literal "None" all mean the item has no parent row.
        return if (!parentCategory.isNullOrEmpty() && parentCategory != "None") {
            itemsByCategory[parentCategory]
        } else {
            null
        }
    }

    protected fun inflateView(parent: ViewGroup, @LayoutRes res: Int): View {
        return inflater.inflate(res, parent, false)
    }

    /**
     * Called by a holder when its picker value changes; a null holder is ignored.
     */
    fun applyValue(viewHolder: TimeLimitPickerHolder?, minutes: Int) {
        viewHolder ?: return

        // The item is found by the holder's current adapter position, not by the position it was
        // bound at.
        val position = viewHolder.bindingAdapterPosition
        val item = currentList[position]
        // For parents any change flags the item; the BaseLimitPickerHolder branch below then
        // recomputes the flag against its baseline.
        if (isParent) {
            item.isRewardValueChanged = true
        }
        // Branches are tested in order, so a holder matching an earlier type never reaches a later
        // one.
        when (viewHolder) {
            is LimitPickerHolder -> {
                item.setTimeLimit = minutes
                listener?.notifyUserChangedData(true)
            }
            is BaseLimitPickerHolder -> {
                // The reward counts as changed only if it differs from the baseline saved at bind
                // time: with a baseline of 30, picking 30 again leaves the flag false, and picking
                // 0 tells the listener there is nothing to save.
                item.rewardTimeLimit = minutes
                item.isRewardValueChanged = item.originallySelectedTimeLimit != minutes
                listener?.notifyUserChangedData(minutes != 0)
            }
            is ProfileLimitPickerHolder -> {
                item.setTimeLimit = minutes
                listener?.notifyUserChangedData(true)
            }
            else -> {
                // Any other holder, such as the off-time row, treats minutes as a count of
                // 15-minute steps.
                updateOffTimeExtension(item, minutes)
            }
        }

        // Rebinds only the limit display of this holder rather than the whole row.
        viewHolder.bindLimit(item)

    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder returned by onCreateViewHolder is expected to implement
        // TimeLimitPickerHolder; any other holder makes this cast throw.
        val viewHolder = holder as TimeLimitPickerHolder
        val type = getItemViewType(position)
        val item = currentList[position]
        // The item at the holder's binding position, which can differ from position while updates
        // are pending; it receives the expandingRow flag.
        val realPosition = currentList[viewHolder.bindingAdapterPosition]

        // Each row goes through one of four states; the true second argument of setExpanded is
        // passed only on the single bind that follows a click, after which the one-shot position
        // is cleared.
        if (position == collapsingPosition) {
            // This view is collapsing
            viewHolder.updatePicker(false)
            viewHolder.setExpanded(false, true)
            // Inform the listener to give it a chance to perform any housekeeping action
            listener?.onItemCollapsed(actionMode)
            // The expanded position is cleared only when the collapsing row was the expanded one.
            if (expandedPosition == collapsingPosition) {
                expandedPosition = -1
            }

            collapsingPosition = -1
            realPosition.expandingRow = true
        } else if (position == expandingPosition) {
            // This view is expanding
            viewHolder.updatePicker(true)
            viewHolder.setExpanded(true, true)

            // The expanding row becomes the expanded one and the one-shot marker is cleared, so a
            // later rebind takes the plain expanded branch.
            expandedPosition = position
            expandingPosition = -1
            // Inform the listener to update the scroll position
            listener?.invalidateScrollPosition(position, scrollOffset)

            realPosition.expandingRow = false
        } else if (position == expandedPosition) {
            viewHolder.updatePicker(true)
            viewHolder.setExpanded(true, false)
        } else {
            viewHolder.updatePicker(false)
            viewHolder.setExpanded(false, false)
        }

        // Types 1 and 2 are the profile header rows and need the profile; 3 and 4 bind without it.
        when (type) {
            1, 2 -> viewHolder.bindProfile(item, profile)
            3, 4 -> viewHolder.bindProfile(item, null)
            7 -> {
                // Only the first extension is used; with a null or empty list the selected and
                // baseline values keep what they held before.
                val extensions = item.extensions
                if (!extensions.isNullOrEmpty()) {
                    // Do we have any extension dates that are set for today ?
                    // If we have extensions the original start time should be moved
                    // by the time that has been given as reward
                    // If extension date is set to tomorrow we do not add the extension
                    // based off from the original start time
                    val extension = extensions[0]
                    // Set to start and end times to bind checks fof reward end
                    var start = item.start
                    // For example start 21:00 with an extension of one hour dated today gives
                    // 22:00; an extension dated any other day leaves 21:00.
                    if (extension.date == LocalDate.now()) {
                        start = start?.plus(extension.start)
                    }

                    item.currentlySelectedValue = start
                    // The same time becomes the baseline that updateOffTimeExtension compares a
                    // new pick with to clear isRewardValueChanged.
                    item.originallySelectedBedtime = start
                }

                viewHolder.bindProfile(item, null)
            }
            6 -> {
                // onCreateViewHolder picks the holder class with the same isParent flag, so
                // isParent must not change between creating and binding a type 6 row or this cast
                // fails.
                val offTimeHolder: TimeLimitPickerHolder =
                    if (isParent) viewHolder as OffTimeDashboardHolder else viewHolder as OffTimeCheckHolder
                offTimeHolder.bindProfile(item, null)
            }
            else -> {
                // The current reward is copied into the baseline on every bind of these rows, so
                // later comparisons in applyValue and onItemClicked are against the value last
                // bound.
                item.originallySelectedTimeLimit = item.rewardTimeLimit
                viewHolder.bindProfile(item, null)
            }
        }
    }

    @Suppress("LongMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1, 2, 3 and 6 bind their views by hand, 4, 7 and the default use
        // TimeLimitsItemBinding.bind, and every other type number, 5 included, gets a
        // BaseLimitPickerHolder.
        return when (viewType) {
            1 -> {
                val view = inflateView(parent, LayoutResourceIds.cell_user_profile)
                // missingId always holds the ID being looked up, so the exception below names the
                // first view that was not found.
                var missingId = ViewIdHolder.timelimits_daily_limit_desc
                val descView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                if (descView != null) {
                    missingId = ViewIdHolder.timelimits_profile_photo
                    val photoView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as CircularImageView?
                    if (photoView != null) {
                        return ProfileTimeLimitHolder(
                            ProfileImageBinding(view as ConstraintLayout, descView, photoView),
                            requestManager,
                            this
                        )
                    }
                }
                // Reached only when one of the lookups above returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            2 -> {
                // Each required child is checked in turn; any null falls through to the exception
                // after the nested blocks.
                val view = inflateView(parent, LayoutResourceIds.cell_user_profile_with_time_limit)
                var missingId = ViewIdHolder.left_vertical_guideline
                val leftGuideline = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as Guideline?
                if (leftGuideline != null) {
                    missingId = ViewIdHolder.right_vertical_guideline
                    // The right guideline must exist but is not passed to the binding.
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as Guideline?) != null) {
                        missingId = ViewIdHolder.timelimits_chevron
                        val chevronView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
                        if (chevronView != null) {
                            missingId = ViewIdHolder.timelimits_container
                            val container = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayout?
                            if (container != null) {
                                missingId = ViewIdHolder.timelimits_daily_limit_desc
                                val descView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                if (descView != null) {
                                    missingId = ViewIdHolder.timelimits_limit_value
                                    val limitValueView =
                                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                    if (limitValueView != null) {
                                        missingId = ViewIdHolder.timelimits_profile_initial
                                        val initialView =
                                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                        if (initialView != null) {
                                            missingId = ViewIdHolder.timelimits_profile_photo
                                            val photoView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(
                                                view,
                                                missingId
                                            ) as CircularImageView?
                                            if (photoView != null) {
                                                missingId = ViewIdHolder.timelimits_timepicker
                                                val picker = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(
                                                    view,
                                                    missingId
                                                ) as NumberPicker?
                                                if (picker != null) {
                                                    return ProfileLimitPickerHolder(
                                                        UserProfileTimeLimitBinding(
                                                            view as ConstraintLayout,
                                                            leftGuideline,
                                                            chevronView,
                                                            container,
                                                            descView,
                                                            limitValueView,
                                                            initialView,
                                                            photoView,
                                                            picker
                                                        ),
                                                        requestManager,
                                                        this
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            3 -> {
                val view = inflateView(parent, LayoutResourceIds.cell_timelimits_section_title)
                val titleId = ViewIdHolder.cell_time_limits_section_title
                // A single required child, so the exception is raised inline with the elvis
                // operator.
                val titleView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, titleId) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(titleId)
                    )
                BalloonTextHolder(
                    com.skydoves.balloon.databinding.SingleViewBinding(view as ConstraintLayout, titleView, 6),
                    this
                )
            }
            4 -> {
                // Category and timeLimitMode are captured here, at creation time.
                LimitPickerHolder(
                    TimeLimitsItemBinding.bind(inflateView(parent, LayoutResourceIds.cell_timelimits_item)),
                    requestManager,
                    category,
                    timeLimitMode,
                    this
                )
            }
            6 -> {
                // Parents get the editable off-time layout without a checkbox; other users get the
                // layout below, which adds a checkbox.
                if (isParent) {
                    val view = inflateView(parent, LayoutResourceIds.cell_reward_off_time_edit)
                    val layout = view as ConstraintLayout
                    var missingId = ViewIdHolder.reward_off_time_name
                    val nameView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                    if (nameView != null) {
                        missingId = ViewIdHolder.reward_off_time_period
                        val periodView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (periodView != null) {
                            return OffTimeDashboardHolder(
                                UsageItemBinding(layout as ViewGroup, layout as View, nameView as View, periodView as View, 3),
                                this
                            )
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // Reached only when isParent is false, since the parent branch returns or throws.
                val view = inflateView(parent, LayoutResourceIds.cell_reward_off_time_give)
                var missingId = ViewIdHolder.reward_off_time_check_box
                val checkBox = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as CheckBox?
                if (checkBox != null) {
                    missingId = ViewIdHolder.reward_off_time_name
                    val nameView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                    if (nameView != null) {
                        missingId = ViewIdHolder.reward_off_time_period
                        val periodView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                        if (periodView != null) {
                            return OffTimeCheckHolder(
                                UsageItemBinding(view as ViewGroup, checkBox as View, nameView as View, periodView as View, 4),
                                this
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            7 -> {
                TimeLimitItemHolder(
                    TimeLimitsItemBinding.bind(inflateView(parent, LayoutResourceIds.cell_timelimits_item)),
                    this
                )
            }
            else /* Regular or limit types */ -> {
                BaseLimitPickerHolder(
                    TimeLimitsItemBinding.bind(inflateView(parent, LayoutResourceIds.cell_timelimits_item)),
                    requestManager,
                    category,
                    timeLimitMode,
                    this
                )
            }
        }
    }

    // ================== TimeLimitHost Impl ==================

    override fun onItemClicked(view: View, viewHolder: TimeLimitPickerHolder) {
        // In action mode (the toolbar's delete) or while any row is marked for delete the list is
        // in selection mode: clicks toggle marks instead of expanding, and only types 5, 6 and 7
        // can be toggled.
        if (actionMode || currentList.any { it.markForDelete }) {
            // Only rows of types 5, 6 and 7 toggle; clicks on any other row are ignored while
            // selecting.
            val position = viewHolder.bindingAdapterPosition
            val item = currentList[position]
            when (item.viewType) {
                5, 6, 7 -> {
                    item.markForDelete = !item.markForDelete
                    // While any row is still marked, the callback is told of the selection and
                    // only the clicked row is rebound.
                    if (currentList.any { it.markForDelete }) {
                        actionModeCallback?.onActionModeItemSelected()
                        notifyItemChanged(viewHolder.bindingAdapterPosition)
                    } else {
                        // Unmarking the last row leaves action mode, which also clears all marks
                        // and rebinds every row.
                        setActionMode(false)
                    }
                }
                else -> return
            }
        } else {
            // The position comes from the holder stored in the view's tag, which the row is
            // expected to have set.
            val holder = view.tag as RecyclerView.ViewHolder
            val position = holder.bindingAdapterPosition
            // For example with row 2 expanded, clicking row 5 collapses 2 and expands 5, clicking
            // row 2 only collapses it, and with nothing expanded clicking row 5 only expands it.
            val recentlyExpandedPosition = expandedPosition

            // Check for an expanded view, collapse if we find one. Otherwise expand the clicked view.
            collapsingPosition = recentlyExpandedPosition
            expandingPosition = -1
            if (recentlyExpandedPosition != position) {
                expandingPosition = position
            }
            // Rebinds the old row so onBindViewHolder runs its collapse branch.
            if (recentlyExpandedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(recentlyExpandedPosition)
            }
            if (expandingPosition != RecyclerView.NO_POSITION) {
                val item = currentList[holder.bindingAdapterPosition]

                // An off-time row with no extension, or one still at its start, starts at one
                // 15-minute step, for example 21:00 becomes 21:15; the early return skips the
                // shared rebind at the end.
                if (holder is TimeLimitItemHolder &&
                    (item.currentlySelectedValue == null || item.currentlySelectedValue == item.start)
                ) {
                    updateOffTimeExtension(item, 1)
                    notifyItemChanged(expandingPosition)
                    return
                }

                if (holder is LimitPickerHolder) {
                    // Nothing to do here
                } else if (holder is BaseLimitPickerHolder && item.rewardTimeLimit == 0) {
                    // set the parent category value which is the sum of the
                    // already saved and the unsaved value
                    // select minimal with altering reward limit and is not set yet
                    var initialRewardLimit = 0 // deselect
                    // For example, "all" with reward 30 and set 60 totals 90, while this item with
                    // reward 0 and set 120 totals 120; since 90 is less, the default becomes 15.
                    // Without an "all" entry the total is -1, which is below any non-negative sum.
                    if (item.blockableId != "all") {
                        val totalSelected = itemsByCategory["all"]?.let {
                            it.rewardTimeLimit + it.setTimeLimit
                        } ?: -1
                        val toBeSetLimit = item.rewardTimeLimit + (item.setTimeLimit)

                        if (totalSelected < toBeSetLimit) {
                            // Set total minutes if its bigger than we have max limit set
                            initialRewardLimit = 15
                        }
                    } else {
                        // The "all" row itself always starts at 15.
                        initialRewardLimit = 15
                    }

                    // Check if we have to calculate a higher limit when reward rows change check against previously
                    // selected rewards
                    initialRewardLimit = max(initialRewardLimit, calculateMaxLimit(currentList, item))
                    item.rewardTimeLimit = initialRewardLimit
                    // Same change and listener rules as applyValue uses for this holder type.
                    item.isRewardValueChanged = item.originallySelectedTimeLimit != initialRewardLimit
                    listener?.notifyUserChangedData(initialRewardLimit != 0)
                }
            }

            // Update the changed positions
            notifyItemChanged(expandingPosition)
        }
    }

    /**
     * Only parents with selection enabled can start selection, and only when it is not already
     * active.
     */
    override fun onItemLongClicked(view: View, viewHolder: TimeLimitPickerHolder): Boolean {
        if (isParent && selectionEnabled) {
            val item = currentList[viewHolder.bindingAdapterPosition]

            if (!actionMode) {
                // The pressed row is marked before the mode starts, so the selection is never
                // empty.
                item.markForDelete = true
                notifyItemChanged(viewHolder.bindingAdapterPosition)
                setActionMode(true)
                // Close the last opened item
                if (expandedPosition != RecyclerView.NO_POSITION) {
                    collapsingPosition = expandedPosition
                    notifyItemChanged(expandedPosition)
                }
                return true
            }
        }
        // Returning false leaves the long press unconsumed.
        return false
    }

    override fun setActionMode(value: Boolean) {
        actionMode = value
        if (actionMode) {
            // Entering the mode only notifies the callback; marks are set by the click handlers.
            actionModeCallback?.onActionModeStated()
        } else {
            // cancel delete process and exit
            currentList.forEach {
                // Leaving the mode clears the mark on every row, not just the one last touched.
                it.markForDelete = false
            }
            // The items are changed in place, so a resubmitted list would compare equal: every row
            // is rebound instead.
            notifyItemRangeChanged(0, itemCount)
            // The callback hears of the exit after all rows were asked to rebind.
            actionModeCallback?.onActionModeFinished()
        }
    }

    // ================== Helpers ==================

    protected abstract fun calculateMaxLimit(currentList: MutableList<RewardItem>, item: RewardItem): Int

    /**
     * Converts a count of 15-minute steps into an off-time extension for today and an end time
     * shown as the selected value.
     */
    protected fun updateOffTimeExtension(item: RewardItem, minutes: Int) {
        val start = item.start
        // Zero removes any extension and resets the shown value to the start.
        if (minutes == 0) {
            item.extensions = null
            item.currentlySelectedValue = start
        } else if (start != null && item.end != null) {
            val date = LocalDate.now()
            // Each picker step is 15 minutes
            val endTime = start.plusMinutes((minutes * 15).toLong())
            // Landing back on the bound baseline clears the change flag; a different end time does
            // not set it here.
            if (endTime == item.originallySelectedBedtime) {
                item.isRewardValueChanged = false
            }
            val list = mutableListOf<ProfileOffTimeExtension>()

            // An end time before the start time lies on the next day
            val duration = if (endTime.isBefore(start)) {
                // For example start 22:00 with 12 steps gives 01:00, before the start, so the span
                // runs from 22:00 today to 01:00 tomorrow, three hours; 96 steps wrap to exactly
                // the start and give zero.
                Duration.between(start.atDate(date), endTime.atDate(date.plusDays(1)))
            } else {
                // Without wrap-around, for example 21:00 with 4 steps, the span is simply one
                // hour.
                Duration.between(start, endTime)
            }

            // The new list replaces any earlier extensions, and dating it today makes
            // onBindViewHolder add it to the start on the next bind.
            list += ProfileOffTimeExtension(start = duration, date = LocalDate.now())
            item.extensions = list
            item.currentlySelectedValue = endTime
        }

        listener?.notifyUserChangedData(minutes != 0)
    }

    // ================== Public methods ==================

    /**
     * Set a list of data to be bond to the ViewHolders
     *
     * @param profile Profile for profile screen
     * @param categoryItems List of the category items (currently parent based)
     * @param items List of the items to be add to the adapter
     */
    fun setProfileData(profile: Profile?, categoryItems: HashMap<String, RewardItem>?, items: ArrayList<RewardItem>) {
        // A null profile ignores the whole call, including the items and category map.
        if (profile != null) {
            // If profile name or photo changes
            val update = if (this::profile.isInitialized) {
                this.profile.name != profile.name || this.profile.imageUrl != profile.imageUrl
            } else {
                false
            }
            this.profile = profile
            if (categoryItems != null) {
                // A null map keeps the categories from the previous call.
                this.itemsByCategory = categoryItems
            }
            // New items are appended after the rows already shown; nothing is removed.
            val itemList = mutableListOf<RewardItem>()
            itemList.addAll(currentList)
            itemList += items
            // The callback runs once the list has been applied, and rebinds position 1 only when
            // the profile's name or image changed.
            submitList(itemList) {
                if (update) {
                    notifyItemChanged(1)
                }
            }
        }
    }
}
