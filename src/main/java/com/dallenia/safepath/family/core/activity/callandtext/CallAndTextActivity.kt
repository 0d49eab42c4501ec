/*
 * Shows one profile's call and text activity day by day. onCreate reads the profile id and flags
 * from the intent, looks up the profile name and the phone number of the confirmed default device,
 * then builds a mirrored ViewPager in which the page index is the number of days back from today.
 * The arrow buttons move between days, and the header shows a label for the day in
 * currentViewPage. Fragments report device-status and loading errors back through the listener
 * methods, which raise dialogs only for the visible page. The toolbar menu opens monitoring-period
 * editing for the profile.
 */
package com.dallenia.safepath.family.core.activity.callandtext

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.callandtext.contact.ContactActivity
import com.dallenia.safepath.family.core.adapter.CachingPagerAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus
import com.dallenia.safepath.family.core.data.model.DaySelectorDay
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextListener
import com.dallenia.safepath.family.core.fragment.callandtext.ContactSelectionListener
import com.dallenia.safepath.family.core.util.ClockUtil
import com.dallenia.safepath.family.core.util.ContactPhoneFormatter
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class CallAndTextActivity : Hilt_CallAndTextActivity(), CallAndTextListener, ContactSelectionListener {

    /**
     * Supplies the profileService and deviceService that onCreate queries.
     */
    private val viewModel: CallAndTextViewModel by viewModels()

    /**
     * Built lazily on first access, which happens when onCreate calls setContentView, so views
     * exist only after that point.
     */
    private val binding by lazy { CallAndTextBindingFactory(this)() }

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var carrierDeviceUtils: ClockUtil

    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: CachingPagerAdapter
    private lateinit var phonenumber: String
    private lateinit var username: String
    /**
     * Set by the first device-status alert for the visible page, so at most one such dialog
     * appears per activity instance.
     */
    private var deviceStatusAlerted = false

    /**
     * Overwritten in onCreate from the intent, and set to -1 when the extra is missing.
     */
    var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    var showTexts = false
    @JvmField
    var currentViewPage = 0
    var isContactFeatureAvailable = false

    /**
     * Built with this activity and registered on the pager in initViews.
     */
    private val scrollListener = PageChangeListener(this)
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup, including setContentView and initViews, runs only when an intent is present.
        intent?.let {
            profileId = it.getLongExtra(
                "EXTRA_PROFILE_ID",
                -1L
            )
            showTexts = it.getBooleanExtra(
                "EXTRA_SHOW_TEXTS",
                false
            )
            isContactFeatureAvailable = it.getBooleanExtra(
                "EXTRA_IS_CONTACT_FEATURE_AVAILABLE",
                false
            )
            // Becomes an empty string when the profile lookup returns null; the load-error message
            // uses it.
            username = viewModel.profileService.getProfile(profileId)?.let { it.name } ?: ""
            // The phone number is taken only from the confirmed default device, and only when that
            // device's data is PhoneNumberData; otherwise the toolbar subtitle is empty.
            val device = ClockUtil.findConfirmedDefaultDevice(
                viewModel.deviceService.getDevicesByProfile(profileId)
            )
            val summaryData = device?.data as? PhoneNumberData
            val rawPhoneNumber = summaryData?.let { it.phoneNumber }
            phonenumber = if (rawPhoneNumber != null) ContactPhoneFormatter.formatPhoneNumber(
                rawPhoneNumber
            ) else ""

            // The content view must be set before initViews, which wires listeners onto the
            // binding's views.
            setContentView(binding.root)
            initViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun initViews() {
        binding.previousArrow.setOnClickListener { scrollLeft() }
        binding.nextArrow.setOnClickListener { scrollRight() }
        viewPager = binding.viewPager

        pagerAdapter = CallAndTextPagerAdapter(this, supportFragmentManager)
        // Mirroring the pager flips the swipe direction, so higher indexes (older days) sit to the
        // left; this is why scrollLeft adds one and scrollRight subtracts one.
        viewPager.rotationY = 180f
        viewPager.adapter = pagerAdapter
        // Keeps up to seven pages on each side alive, so the day pages for offsets 0 to 6 are not
        // destroyed when they scroll out of view.
        viewPager.offscreenPageLimit = 7
        viewPager.addOnPageChangeListener(scrollListener)
        // Starts on currentViewPage, which is 0 (today) unless it was set before initViews ran.
        viewPager.currentItem = currentViewPage

        updateDateHeader()
    }

    /**
     * Moves one day further into the past; ViewPager clamps an index past the adapter's last page.
     */
    private fun scrollLeft() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }

    private fun scrollRight() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    /**
     * Takes the cached fragment for the new position and, if it is a CallAndTextCallback, asks it
     * to select its tab; positions not yet in the cache do nothing.
     */
    fun pageSelected(position: Int) {
        if (pagerAdapter.fragments.containsKey(position)) {
            (pagerAdapter.fragments[position] as? CallAndTextCallback)?.let {
                getCurrentOffset()
                it.selectTab()
            }
        }
    }

    fun setDateText(text: String) {
        binding.headerDate.text = text
    }

    /**
     * For example, at offset 0 only the previous arrow is enabled, at 6 only the next arrow is
     * enabled, and at any offset in between both are enabled.
     */
    fun setArrowStates() {
        // Enable an arrow only while there is a day to move to in its direction
        binding.previousArrow.isEnabled =
            currentViewPage < LAST_DAY_OFFSET
        binding.nextArrow.isEnabled =
            currentViewPage > FIRST_DAY_OFFSET
    }

    /**
     * Reads the pager directly, so the result can differ from currentViewPage.
     */
    fun getCurrentOffset(): Int {
        return viewPager.currentItem
    }

    /**
     * Opens the contact screen for the same profile with the chosen contact id.
     */
    override fun onContactSelected(contactId: String) {
        val data = Bundle().apply {
            putLong(
                "EXTRA_PROFILE_ID",
                profileId
            )
            putString(
                "EXTRA_CONTACT_ID",
                contactId
            )
        }
        startActivityFromClass(ContactActivity::class.java, data)
    }

    /**
     * Builds midnight of the day currentItem days before today, in the default time zone, and
     * reports its weekday, dd/MM/yyyy date and title; for example, on a Wednesday at offset 2 the
     * event carries Monday's date.
     */
    fun sendAnalytics() {
        val weekIndex = getCurrentOffset()
        val calendar = TimeZone.getTimeZone(TimeZone.getDefault().id)?.let {
            Calendar.getInstance(
                it
            )
        } ?: Calendar.getInstance()
        // Setting AM here and HOUR to 0 below gives 00:00 on the 12-hour fields, whatever the
        // current time of day.
        calendar.set(Calendar.AM_PM, Calendar.AM)
        // Subtracts the offset in days; Calendar carries the change across month and year
        // boundaries.
        calendar.add(Calendar.DATE, -weekIndex)
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val date = Date(calendar.time.time)
        val weekDay = DaySelectorDay(date)

        val glance = AnalyticsEvent2().apply {
            put("DayOfWeek", com.afollestad.materialdialogs.utils.a.weekdayName(weekDay))
            put(
                "Date",
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(weekDay.date)
            )
            put("Title", com.afollestad.materialdialogs.utils.a.dayTitle(weekDay))
        }
        analytics.broadcastEventWithParams("DaySelectorDaySelected", glance)
    }

    /**
     * Returns true only for the two edit items, so the toolbar treats only those clicks as
     * handled.
     */
    private fun handleMenuClick(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_edit_school_hours) {
            showMonitoringPeriodEdits(
                MonitoringPeriodType.SchoolTime
            )
            true
        } else if (item.itemId == R.id.menu_edit_night_hours) {
            showMonitoringPeriodEdits(
                MonitoringPeriodType.BedTime
            )
            true
        } else {
            false
        }
    }

    /**
     * Opens the activity named by the string resource, passing the profile id and the period type
     * as a Serializable.
     */
    private fun showMonitoringPeriodEdits(type: MonitoringPeriodType) {
        startActivityFromResource(
            R.string.EditMonitoringPeriodActivity,
            Bundle().apply {
                putLong(
                    "EXTRA_PROFILE_ID",
                    profileId
                )
                putSerializable(
                    "EXTRA_MONITORING_TYPE",
                    type
                )
            }
        )
    }

    /**
     * The subtitle is the formatted phone number, which is empty when none was found.
     */
    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(R.string.call_and_text_title)
            subtitle = phonenumber
            menuResId = R.menu.menu_activity_call_and_text
            searchMenuItem = Toolbar.OnMenuItemClickListener { item -> handleMenuClick(item) }
            setupToolbar()
        }
    }

    override fun onDeviceStatusAlert(index: Int, status: CarrierDeviceStatus) {
        // Alerts from off-screen pages are ignored, and the flag limits alerts to one per
        // instance.
        if (!deviceStatusAlerted && index == viewPager.currentItem) {
            // The flag is set before the message lookup, so a status that has no message still
            // blocks later alerts.
            deviceStatusAlerted = true
            carrierDeviceUtils.getStringApiError(status)?.let {
                showDialog(
                    DeviceStatusDialogAction(
                        this,
                        status,
                        it
                    )
                )
            }
        }
    }

    /**
     * There is no once-only flag here, so each error reported for the visible page shows another
     * dialog.
     */
    override fun onErrorLoadingData(index: Int) {
        if (index != viewPager.currentItem) {
            return
        }

        showDialog(
            ErrorDialogAction(
                getString(
                    R.string.call_and_text_error_body,
                    username
                )
            )
        )
    }

    /**
     * DeviceStatusDialogAction uses this for its title; any status not listed falls back to the
     * app name.
     */
    internal fun getTitleForDeviceStatus(status: CarrierDeviceStatus): Int {
        return when (status) {
            CarrierDeviceStatus.PendingDefault,
            CarrierDeviceStatus.NoNumberOnDefault,
            CarrierDeviceStatus.NoDevices,
            CarrierDeviceStatus.NotCarrierDevice -> R.string.call_and_text_popup_title_no_data
            CarrierDeviceStatus.MultipleDevices -> R.string.call_and_text_popup_title_several_phone_numbers
            else -> R.string.app_name
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("CallTextPgView", null)
        analytics.setCurrentScreen("CallTextPgView")
    }

    /**
     * Offset 0 shows today and 1 shows yesterday; 2 and higher, for example 3, go through
     * formatDaysAgo. The arrows are then refreshed for the same offset.
     */
    fun updateDateHeader() {
        val dateString = when (currentViewPage) {
            0 -> getString(R.string.today)
            1 -> getString(R.string.yesterday)
            else -> ContactPhoneFormatter.formatDaysAgo(currentViewPage)
        }
        setDateText(dateString)
        setArrowStates()
    }

    companion object {
        /**
         * Offsets count days back from today, from 0 (today) to 6, which makes one week of pages.
         */
        private const val FIRST_DAY_OFFSET = 0
        private const val LAST_DAY_OFFSET = 6
        private const val MAX_PAGES = 7
        private const val VIEW_PAGER_Y_ROTATION = 180f
    }
}
