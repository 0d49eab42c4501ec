/*
 * Builds and binds the cards of a child's dashboard list. Each card type comes from a ViewType
 * constant, and its ordinal is used both as the view type and as the item id. onCreateViewHolder
 * inflates that type's layout and passes the listeners and helpers set at that moment to a
 * type-specific holder; bindCard then hands the item to the holder. Bedtime and off-time holders
 * are also kept in tickItems with their end times, and the attached RecyclerView is held so the
 * list can jump to the top when a different card moves to the front. lowBatteryAdapter must be set
 * through updateLowBatteryList before a low battery card is created.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.LayoutBinding
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.reward.RewardExtendedAdapter
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.OffTimeDashboardItem
import com.dallenia.safepath.family.core.data.model.dashboard.ViewType
import com.dallenia.safepath.family.core.data.model.dashboard.ViewType.*
import com.dallenia.safepath.family.core.databinding.AlertCardBinding
import com.dallenia.safepath.family.core.databinding.BannerBinding
import com.dallenia.safepath.family.core.databinding.BedtimeCardBinding
import com.dallenia.safepath.family.core.databinding.ComposeViewBinding
import com.dallenia.safepath.family.core.databinding.DriveScoreBinding
import com.dallenia.safepath.family.core.databinding.DualRecyclerBinding
import com.dallenia.safepath.family.core.databinding.RecyclerTextBinding
import com.dallenia.safepath.family.core.databinding.SliderCardViewBinding
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ButtonsViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ClickHandler
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardFragmentCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardFragmentRef
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemListener
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemListener2
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DriveCollisionCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DriveCollisionViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DriveScoreViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.EmptyViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.InfoCardViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.InternetUsageViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.LowBatteryViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.MoreActionListener
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.MoreViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.NetworkLimitsViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.OffTimeDashboardViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.RefreshClickListener
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.RewardsDashboardCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.RewardsDashboardViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.SharingNoticeCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.SharingNoticeViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TamperDashboardViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TamperedPermissionsListener
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TamperedPermissionsViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TimeLimitViewHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TimeLimitsFragmentCallback
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils
import java.time.LocalDateTime

/**
 * The diff callback is cast without a type check to an ItemCallback for ChildDashboardItem, so the
 * list is compared with ChildDashboardDiffCallback's rules. The constructor arguments are fixed
 * for the adapter's life, and each holder receives them when it is created.
 */
class ChildDashboardAdapter(
    private val requestManager: RequestManager,
    @JvmField val rewardAdapter: RewardExtendedAdapter?,
    @JvmField val usageListener: InternetUsageAdapter?,
    private val scoreActionListener: ChildTimeLimitAdapter?,
    private val deviceHelper: DeviceInfoHelper,
    private val permissionChecker: LocationPermissionTamperUtils?
) : ListAdapter<ChildDashboardItem, DashboardItemViewHolder>(
    @Suppress("UNCHECKED_CAST") (ChildDashboardDiffCallback() as DiffUtil.ItemCallback<ChildDashboardItem>)
) {

    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView. While it is null,
     * onCurrentListChanged does nothing.
     */
    var recyclerView: RecyclerView? = null

    /**
     * onCreateViewHolder reads these listeners, so set them before the first holder of a type is
     * built. A value set later does not reach holders that already exist, because each holder
     * received the reference that was current when it was created.
     */
    var offTimeListener: DashboardFragmentRef? = null
    var networkLimitsListener: DashboardItemCallback? = null
    var cardClickListener: ClickHandler? = null
    var driveCollisionListener: DriveCollisionCallback? = null
    var alertListener: DashboardItemListener2? = null
    var mapListener: MoreActionListener? = null
    var mapPresenter: DashboardCallback? = null
    var sliderCardAdapter: SliderCardAdapter? = null
    var bedtimeListener: DashboardItemHolder? = null
    var timeLimitListener: TimeLimitsFragmentCallback? = null
    var rewardsListener: RewardsDashboardCallback? = null
    var driveScoreListener: SharingNoticeCallback? = null
    var permissionBannerListener: TamperedPermissionsListener? = null
    var notificationsBannerListener: DashboardFragmentCallback? = null
    var permissionsBlockState: DashboardItemListener? = null
    /**
     * lateinit with no default. Creating a LOW_BATTERY holder before updateLowBatteryList has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lowBatteryAdapter: LowBatteryAdapter

    /**
     * The notifications permission banner's views: its "later" button is titleView and its "turn
     * on" button secondaryView (ButtonsViewHolder's two clicks), its description textView.
     */
    private fun bindNotificationsBanner(view: View): LayoutBinding {
        // The layout root must be a ConstraintLayout or the cast throws. requireViewById throws
        // IllegalArgumentException if any of the four ids is missing from the inflated view.
        val root = view as androidx.constraintlayout.widget.ConstraintLayout
        return LayoutBinding(
            root,
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.notifications_banner_title_text_view) as Any,
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.notifications_banner_fix_button) as Any,
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.notifications_banner_description_text_view) as Any,
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.notifications_banner_later_button) as Any,
            17
        )
    }

    /**
     * The network limits card: the text, call and data limit rows are titleView, imageView and
     * secondaryView (NetworkLimitsViewHolder.getUsageLimitView), each a total-progress row, and the
     * degraded description is textView; the card header is read with LayoutBinding.assignView.
     */
    private fun bindNetworkLimitsCard(view: View): LayoutBinding {
        val root = view as androidx.constraintlayout.widget.ConstraintLayout
        // Each limit row is found by id and then bound as a total-progress row through
        // PhoneNumberBinding.bindTotalProgress, so all three rows share one row layout.
        fun row(id: Int) = com.att.securefamilyplus.databinding.PhoneNumberBinding.bindTotalProgress(
            androidx.core.view.ViewCompat.requireViewById<View>(root, id)
        )
        return LayoutBinding(
            root,
            row(R.id.network_limits_call_row) as Any,
            row(R.id.network_limits_data_row) as Any,
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.network_limits_degraded_description_text_view) as Any,
            row(R.id.network_limits_text_row) as Any,
            17
        )
    }

    /**
     * The internet usage card: its usage list is imageView (InternetUsageViewHolder lists the
     * usage rows in it), the group of its usage views secondaryView, its description textView and
     * its total row titleView; the card header is read over the same root with LayoutBinding.assignView.
     */
    private fun bindInternetUsageCard(view: View): LayoutBinding {
        val root = view as androidx.constraintlayout.widget.ConstraintLayout
        // The list, group and description use requireViewById and fail at once if missing. The
        // three usage item views use findViewById, which yields null instead of throwing when an
        // id is absent.
        return LayoutBinding(
            root,
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.internet_usage_recycler_view) as Any,
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.summary_group),
            androidx.core.view.ViewCompat.requireViewById<View>(root, R.id.description_text_view),
            com.dallenia.safepath.family.core.databinding.UsageItemBinding(root, root.findViewById<View>(R.id.item_image_view),
                root.findViewById<android.widget.TextView>(R.id.total_usage), root.findViewById<View>(R.id.total_usage_label), 11),
            17
        )
    }

    /**
     * Makes the low battery card's list with the given devices (the dashboard's list when its view
     * is built); later loads set the list's devices.
     */
    fun updateLowBatteryList(devices: List<*>) {
        // A new adapter replaces the old one on every call. A LowBatteryViewHolder already created
        // keeps the instance it was given, and only holders created afterwards get the new one.
        lowBatteryAdapter = LowBatteryAdapter().also {
            // filterIsInstance keeps only Device elements and drops nulls and any other type. For
            // example, [deviceA, null, "x"] becomes [deviceA].
            it.devices = devices.filterIsInstance<com.dallenia.safepath.family.shared.data.model.core.device.Device>()
        }
    }

    // Bedtime / off-time holders with the end time of their countdown, keyed by card type
    @JvmField
    val tickItems = mutableMapOf<ViewType, Pair<DashboardItemMarker, LocalDateTime?>>()

    /**
     * Both bind overloads go through bindCard, so the tickItems bookkeeping runs on every bind.
     */
    override fun onBindViewHolder(holder: DashboardItemViewHolder, position: Int) {
        bindCard(holder, position)
    }

    /**
     * The payloads are ignored, so a partial change still rebinds the whole card.
     */
    override fun onBindViewHolder(
        holder: DashboardItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindCard(holder, position)
    }

    private fun bindCard(holder: DashboardItemViewHolder, position: Int) {
        // For BEDTIME with an end time of 21:00, the branch below stores (holder, 21:00) under
        // BEDTIME and overwrites the (holder, null) entry that onCreateViewHolder put there.
        val item = getItem(position) as ChildDashboardItem
        when (item.viewType) {
            // Each bind replaces the entry for its type with the bound holder and the item's end
            // time. Only one bedtime and one off-time holder are tracked at a time. The casts
            // assume the holder for these types implements DashboardItemMarker and the item is an
            // OffTimeDashboardItem; any other pairing throws ClassCastException.
            BEDTIME, OFFTIME -> tickItems[item.viewType] =
                (holder as DashboardItemMarker) to (item as OffTimeDashboardItem).endDateTime
            else -> Unit
        }

        holder.bind(item)
    }

    /**
     * Same count as ListAdapter's list, so every position passed to getItem below is within
     * currentList.
     */
    override fun getItemCount() = currentList.size

    /**
     * The id is the card type's ordinal, so two items of the same type in one list share an id.
     */
    override fun getItemId(position: Int) =
        (getItem(position) as ChildDashboardItem).viewType.ordinal.toLong()

    /**
     * The ordinal is turned back into a ViewType in onCreateViewHolder, so both methods rely on
     * the same constant order.
     */
    override fun getItemViewType(position: Int) =
        (getItem(position) as ChildDashboardItem).viewType.ordinal

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardItemViewHolder {
        // viewType is an ordinal from getItemViewType. A value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        val itemType = ViewType.values()[viewType]
        // Used as an expression with no else branch, this when must cover every ViewType constant.
        // Adding a constant therefore needs a branch here.
        return when (itemType) {
            LOW_BATTERY -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.low_battery_card, parent, false)
                // The holder takes whatever lowBatteryAdapter holds at creation time.
                LowBatteryViewHolder(
                    DualRecyclerBinding.bind(view),
                    lowBatteryAdapter
                )
            }
            DRIVE_COLLISION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_drive_collision_card, parent, false)
                DriveCollisionViewHolder(driveCollisionListener, BannerBinding.bind(view))
            }
            TAMPERED_PERMISSIONS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_tampered_permission_banner, parent, false)
                TamperedPermissionsViewHolder(
                    BannerBinding.bind(view),
                    permissionBannerListener,
                    permissionChecker,
                    deviceHelper.hasSmartPhoneActive()
                )
            }
            TAMPERED_NOTIFICATIONS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_notifications_permission_banner, parent, false)
                ButtonsViewHolder(bindNotificationsBanner(view), notificationsBannerListener)
            }
            ACCESSIBILITY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.block_permissions_banner, parent, false)
                TamperDashboardViewHolder(ComposeViewBinding.bind(view), permissionsBlockState)
            }
            DRIVE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_drive_score_card, parent, false)
                DriveScoreViewHolder(DriveScoreBinding.bind(view), driveScoreListener)
            }
            HISTORY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_history_card, parent, false)
                // The history layout's root must be a LinearLayout. The holder does no binding of
                // its own, and everything is wired here once at creation.
                val viewHolder = EmptyViewHolder(view as LinearLayout)
                val binding = SliderCardViewBinding.bind(view)
                // The slider adapter and click handler are copied into locals, so the views keep
                // the values from creation time even if the fields change later.
                val slide = sliderCardAdapter
                val clickListener = cardClickListener
                viewHolder.apply {
                    with(binding.recyclerView) {
                        layoutManager = LinearLayoutManager(context)
                        adapter = slide
                    }
                    // Children are clipped to the card's outline, so the list content stays inside
                    // the card's shape.
                    view.clipToOutline = true

                    binding.dashboardMoreTextView.apply {
                        visibility = View.VISIBLE
                        // Both click targets share one click handler and are told apart only by
                        // the integer given, 0 here and 1 for the button.
                        setOnClickListener(RefreshClickListener(clickListener, 0))
                    }
                    binding.button.apply {
                        setOnClickListener(RefreshClickListener(clickListener, 1))
                    }
                }

                viewHolder
            }
            INFO_CARD -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_info_card, parent, false)
                InfoCardViewHolder(
                    AlertCardBinding.bind(view),
                    requestManager,
                    deviceHelper,
                    alertListener,
                    networkLimitsListener
                )
            }
            BEDTIME, OFFTIME -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_bedtime_card_view, parent, false)
                // Bedtime and off-time cards share one layout and holder class; which of the two a
                // card shows comes from the item bound to it.
                OffTimeDashboardViewHolder(
                    requestManager,
                    BedtimeCardBinding.bind(view),
                    bedtimeListener,
                    offTimeListener
                ).also {
                    // Registered with no end time until the first bind supplies one. A second
                    // holder of the same type created later overwrites this entry.
                    tickItems[itemType] = it to null
                }
            }
            REWARDS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_rewards_card, parent, false)
                RewardsDashboardViewHolder(
                    requestManager,
                    RecyclerTextBinding.bindRewardsCard(view),
                    rewardAdapter,
                    rewardsListener
                )
            }
            INTERNET_USAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_internet_usage_card, parent, false)
                // The off-time listener is passed to the internet usage card as well as to the
                // bedtime and off-time cards.
                InternetUsageViewHolder(
                    bindInternetUsageCard(view),
                    requestManager,
                    usageListener,
                    offTimeListener
                )
            }
            TIMELIMITS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_timelimit_card, parent, false)
                TimeLimitViewHolder(
                    RecyclerTextBinding.bindTimeLimitCard(view),
                    scoreActionListener,
                    timeLimitListener
                )
            }
            FAMILY_MAP -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_map_card, parent, false)
                // The map card gets both the more-action listener and the presenter set on the
                // adapter.
                MoreViewHolder(PhoneNumberBinding.bindMapCard(view), mapListener, mapPresenter)
            }
            CARRIER_USAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_network_limits_card, parent, false)
                // Only the image loader is passed; this card gets none of the adapter's listeners.
                NetworkLimitsViewHolder(bindNetworkLimitsCard(view), requestManager)
            }
            SHARING_NOTICE_LABELS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.share_notice_label, parent, false)
                // The notice label is built from its binding alone, with no listener.
                SharingNoticeViewHolder(ComposeViewBinding.bind(view))
            }
        }
    }

    /**
     * Called after ListAdapter has committed a new list, so currentList here is what the holders
     * will show.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<ChildDashboardItem>,
        currentList: MutableList<ChildDashboardItem>
    ) {
        this.recyclerView?.apply {
            // Both lists must be non-empty and the view's scrollY must be 0. For example, if the
            // old list starts with BEDTIME and the new one with TAMPERED_PERMISSIONS, the list
            // scrolls to 0. If both start with BEDTIME, or either list is empty, nothing happens.
            if (scrollY == 0 && previousList.isNotEmpty() && currentList.isNotEmpty() && previousList.first().viewType != currentList.first().viewType) {
                // The list scrolls to position 0 when the leading card changes.
                scrollToPosition(0)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Dropping the reference stops onCurrentListChanged from scrolling a view the adapter is
        // no longer attached to.
        this.recyclerView = null
    }

}
