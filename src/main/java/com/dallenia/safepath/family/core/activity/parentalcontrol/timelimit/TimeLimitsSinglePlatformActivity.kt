/*
 * Lets a parent set one parental-control category's daily time limit for a profile, using a
 * weekday and a weekend picker switched by two tabs. onCreate reads the category id and loads the
 * category map. onCategoriesMapReceived then builds the views and fills them. Each profile
 * emission (onResume) recomputes the caps and picker indices in updateData. Picker changes update
 * one of two indices that persist across recreation. Save runs getUpdatedProfile on the current
 * profile and writes it back through the view model, and a completed write finishes with
 * RESULT_OK.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dallenia.safepath.family.core.activity.main.MainActionRunner
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView

import androidx.activity.viewModels

import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.TimeLimitsWeekendActivity
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.databinding.ActivityTimeLimitsSinglePlatformBinding
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit
import com.dallenia.safepath.family.shared.utils.ProfileConstants

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.Duration
import java.time.LocalDate

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.f0

import timber.log.Timber

/**
 * Views are built only after categories load, so lifecycle callbacks that touch tabLayout can run
 * before any tab exists.
 */
@AndroidEntryPoint
class TimeLimitsSinglePlatformActivity : Hilt_TimeLimitsSinglePlatformActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Built lazily so the binding exists when onCreate first reads binding.root.
     */
    private val binding by lazy(SinglePlatformBindingFactory(this))

    val viewModel: TimeLimitsViewModel by viewModels()

    @Inject
    lateinit var requestManager: RequestManager

    /**
     * Raw id from the intent, or -1 when absent; parentalControlCategory holds the resolved
     * category once the map arrives.
     */
    private var parentalControlCategoryId: Int = 0
    private var parentalControlCategory: ParentalControlCategory? = null

    /**
     * Both indices count 15-minute steps. Index 4 means 60 minutes.
     */
    private var numberPickerWeekdayIndex: Int = 0
    private var numberPickerWeekendIndex: Int = 0
    /**
     * Set from whether the profile's category filter contains this category's main category; it
     * decides whether picker labels name the parent category.
     */
    private var hasParentCategoryInFilter: Boolean = false
    private var parentCategoryName: String? = null

    /**
     * Labels for the picker; stays empty until updateData runs initNumberPickerArray.
     */
    private var numberPickerArray: Array<String?> = arrayOfNulls(0)
    /**
     * The four limits below are caps read from the profile, and getMaxIndex takes the smaller of
     * the global and parent-category cap per day set.
     */
    private var parentCategoryWeekdayTimeLimit: ProfileTimeLimit? = null
    private var parentCategoryWeekendTimeLimit: ProfileTimeLimit? = null
    private var globalWeekdayTimeLimit: ProfileTimeLimit? = null
    private var globalWeekendTimeLimit: ProfileTimeLimit? = null

    /**
     * Holds the load, sync and save subscriptions; disposed in onDestroy so callbacks stop after
     * the activity is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getIntentInfo()
        // profileId is not assigned in this class; without a known id there is nothing to edit, so
        // the screen closes before loading categories.
        if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID) {
            Timber.d("Missing profile id")
            finish()
        } else {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * Restored indices are above 0 when a limit was chosen, so updateData clamps them instead of
     * reloading them from the profile.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        numberPickerWeekdayIndex = savedInstanceState.getInt(WEEKDAY_INDEX_KEY)
        numberPickerWeekendIndex = savedInstanceState.getInt(WEEKEND_INDEX_KEY)
        // The safe call leaves the selection unchanged when the tab does not exist yet.
        tabLayout.getTabAt(savedInstanceState.getInt(TAB_POSITION_KEY))?.select()
        binding.goSaveProfileButton.isEnabled =
            savedInstanceState.getBoolean(BUTTON_ENABLED_STATE_KEY)
    }

    /**
     * Syncs the profile first, then follows the profile flow so every later change reruns
     * updateData; each resume adds a new subscription.
     */
    public override fun onResume() {
        super.onResume()
        compositeDisposable +=
            viewModel.syncProfile(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(viewModel.getProfileFlow(profileId))
                .subscribe(::updateData) { Timber.e(it) }
    }

    /**
     * Saves the picker indices, tab and save-button state that onRestoreInstanceState reads back
     * under the same keys.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.run {
            putInt(WEEKDAY_INDEX_KEY, numberPickerWeekdayIndex)
            putInt(WEEKEND_INDEX_KEY, numberPickerWeekendIndex)
            putInt(TAB_POSITION_KEY, tabLayout.selectedTabPosition)
            putBoolean(BUTTON_ENABLED_STATE_KEY, binding.goSaveProfileButton.isEnabled)
        }
    }

    /**
     * Switching tabs changes which index, cap and description apply, so all three are refreshed
     * together.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        updateWeekendDayVisibility()
        updateDescription(parentalControlCategory?.name)
        updateNumberPicker()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setTitleRes(R.string.timelimits_title)
        toolbarHelper.setupToolbar()
    }

    /**
     * Runs once, after the category is known; registering the listener here means the tabs added
     * just before it do not trigger onTabSelected.
     */
    private fun initViews() {
        binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        tabLayout.run {
            addTab(newTab().setText(R.string.timelimits_tab_weekdays))
            addTab(newTab().setText(R.string.timelimits_tab_weekend))
            addOnTabSelectedListener(this@TimeLimitsSinglePlatformActivity)
        }
        weekendDaysAction.run {
            setOnClickListener { onSetWeekendDaysClick() }
            visibility = View.GONE
        }
        // The wheel does not wrap, so scrolling past 0 or the maximum stops instead of jumping to
        // the other end.
        binding.timePicker.run {
            wrapSelectorWheel = false
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        binding.goSaveProfileButton.setOnClickListener {
            onTimeLimitSave()
        }
    }

    /**
     * Order matters: updateData sets the caps and labels that updateNumberPicker then applies to
     * the picker.
     */
    internal fun fillValues() {
        updateDescription(parentalControlCategory?.name)
        updateIcon()
        updateData(
            profileService.getProfile(
                profileId
            )
        )
        updateNumberPicker()
    }

    /**
     * A null profile or profile data leaves all state unchanged.
     */
    internal fun updateData(profile: Profile?) {
        val profileData = profile?.data ?: return
        parentCategoryWeekdayTimeLimit =
            TimeLimitsViewModel.findTimeLimit(parentalControlCategory?.mainCategory, profileData, false)
        parentCategoryWeekendTimeLimit =
            TimeLimitsViewModel.findTimeLimit(
                parentalControlCategory?.mainCategory,
                profileData,
                true
            )
        globalWeekdayTimeLimit =
            TimeLimitsViewModel.findTimeLimit("all", profileData, false)
        globalWeekendTimeLimit =
            TimeLimitsViewModel.findTimeLimit(
                "all",
                profileData,
                true
            )
        // An index of 0 counts as unset and is reloaded from the stored limit; a nonzero one is
        // kept but clamped to the new cap.
        if (this.numberPickerWeekdayIndex > 0) {
            this.numberPickerWeekdayIndex = getIndex(false)
        } else {
            initIndex(false, profileData)
        }
        if (this.numberPickerWeekendIndex > 0) {
            this.numberPickerWeekendIndex = getIndex(true)
        } else {
            initIndex(true, profileData)
        }
        val parentalCategoryId = parentalControlCategory?.mainCategory
        // Compared by id against the main category, the same key used for the parent caps above.
        hasParentCategoryInFilter = profileData.categories.any {
            it.id == parentalCategoryId
        }
        initNumberPickerArray()
    }

    /**
     * Clamps into 0..max. With an index of 10 and a cap index of 8 it returns 8; a negative index
     * becomes 0.
     */
    private fun getIndex(weekend: Boolean): Int {
        val index = if (weekend) numberPickerWeekendIndex else numberPickerWeekdayIndex
        return min(max(0, index), getMaxIndex(weekend))
    }

    /**
     * Labels are built for the full range; the picker shows only up to its maxValue.
     */
    private fun initNumberPickerArray() {
        // 49 entries: 0 to 720 minutes in 15-minute steps
        numberPickerArray = Array(49) { index ->
            val minutes = index * 15
            // The parent category's name is used only when that category is in the profile's
            // filter; otherwise the no-limit text is passed.
            val parentCategoryNameText =
                if (hasParentCategoryInFilter)
                    parentCategoryName
                else
                    null
            androidx.work.impl.model.f.T(
                this,
                minutes,
                if (parentCategoryNameText == null)
                    getString(R.string.timelimits_time_no_limit)
                else
                    getString(R.string.timelimits_parent_category_limit, parentCategoryNameText)
            )
        }
    }

    /**
     * Looks up the limit stored under this category's own id, unlike the caps, which use its main
     * category.
     */
    private fun initIndex(weekend: Boolean, profileData: ProfileData) {
        val timeLimit = if (!weekend)
            TimeLimitsViewModel.findTimeLimit(parentalControlCategory?.id?.toString(), profileData, false)
        else
            TimeLimitsViewModel.findTimeLimit(
                parentalControlCategory?.id?.toString(),
                profileData,
                true
            )
        val timeLimitDuration = timeLimit?.duration
        val minutes = timeLimitDuration?.toMinutes() ?: 0L
        // Integer division rounds down to a step: 95 minutes gives index 6, shown as 90 minutes;
        // no stored limit gives 0.
        val index = (minutes / 15).toInt()
        if (!weekend) numberPickerWeekdayIndex = index else numberPickerWeekendIndex = index
    }

    /**
     * Loads the category map off the main thread and handles the result on it; both outcomes are
     * handled below.
     */
    private fun initData() {
        val singleSource = viewModel.getCategories()
        singleSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onCategoriesMapReceived(it) },
                { onCategoriesMapReceivedError(it) }
            )
            .also { compositeDisposable.add(it) }
    }

    private fun getIntentInfo() {
        parentalControlCategoryId =
            intent.getIntExtra(
                "EXTRA_PARENTAL_CONTROL_CATEGORY_ID",
                -1
            )
    }

    /**
     * No icon request is made without a resolved category.
     */
    private fun updateIcon() {
        val requestBuilder = if (parentalControlCategory != null) {
            val configuration = (viewModel.clientConfigurationService as ClientConfigAccessor).parentalControlConfiguration2
            val iconBaseUrl = (viewModel.clientConfigurationService as ClientConfigAccessor).iconBaseUrl2

            ParentalControlCategoryUtils.getIconRequestBuilder(
                requestManager,
                iconBaseUrl,
                parentalControlCategoryId.toString(),
                configuration.iconRefreshInterval
            )
        } else {
            null
        }
        // Without a request builder the view is cleared and its drawable removed, so no earlier
        // image stays shown.
        requestBuilder?.into(binding.categoryImage) ?: run {
            requestManager.clear(binding.categoryImage)
            binding.categoryImage.setImageDrawable(null)
        }
    }

    /**
     * The weekend-days action is shown only on the weekend tab.
     */
    private fun updateWeekendDayVisibility() {
        weekendDaysAction.visibility = if (!isWeekdayTabSelected) View.VISIBLE else View.GONE
    }

    private fun updateDescription(categoryName: String?) {
        val description = if (isWeekdayTabSelected)
            R.string.single_platform_time_limit_weekday_description
        else
            R.string.single_platform_time_limit_weekend_description
        binding.description.text = getString(description, categoryName)
    }

    /**
     * Tab 0 is the weekday tab, in the order initViews adds them.
     */
    private val isWeekdayTabSelected: Boolean
        get() = tabLayout.selectedTabPosition == 0

    /**
     * Opens the weekend-day setup for the same profile.
     */
    private fun onSetWeekendDaysClick() {
        val intent = Intent(this, TimeLimitsWeekendActivity::class.java).apply {
            putExtra("EXTRA_PROFILE_ID", profileId)
        }
        startActivity(intent)
    }

    /**
     * Reads the current profile, applies the picker values and saves; MainActionRunner is the
     * completion callback and onError handles any failure.
     */
    private fun onTimeLimitSave() {
        compositeDisposable +=
            viewModel.getProfileFlow(profileId)
                .map { getUpdatedProfile(it) }
                .flatMapCompletable { viewModel.updateProfile(it) }
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(MainActionRunner(this, 4), ::onError)
    }

    /**
     * Returns a modified copy of the profile; its limits, reward and enabled flag are replaced,
     * and other fields are carried over.
     */
    fun getUpdatedProfile(profile: Profile): Profile = with(profile) {
        // Without a category id the stored limits are kept as they are.
        val parentalControlCategoryId = parentalControlCategory?.id?.toString()
        val newTimeLimits =
            if (parentalControlCategoryId.isNullOrEmpty()) {
                data.timeLimits
            } else {
                val updatedTimeLimits: MutableList<ProfileTimeLimit> = data.timeLimits.toMutableList()
                // Two day sets are taken from the profile data, and each gets its own duration
                // below.
                val weekendDays = androidx.work.impl.model.f.U(data, true)
                val weekdays = androidx.work.impl.model.f.U(data, false)

                // Each day set takes its own duration. A zero duration removes this category's
                // limit for that day set instead of storing a zero limit.
                fun setTimeLimit(daySet: List<java.time.DayOfWeek>, duration: Duration) {
                    // A limit matches only if its days have the same size and contents as the day
                    // set, regardless of order.
                    val matches = { limit: ProfileTimeLimit ->
                        val days = limit.days
                        limit.blockable == parentalControlCategoryId && days != null &&
                            daySet.size == days.size && daySet.containsAll(days)
                    }
                    // Only the first matching limit is updated; a zero duration removes every
                    // match.
                    val timeLimit = updatedTimeLimits.find(matches)
                    when {
                        // Example: weekday index 0 removes the weekday entry for this category
                        // even if it held 60 minutes.
                        duration.isZero -> updatedTimeLimits.removeIf { matches(it) }
                        timeLimit != null -> timeLimit.duration = duration
                        else -> updatedTimeLimits.add(ProfileTimeLimit(null, parentalControlCategoryId, duration, daySet))
                    }
                }
                setTimeLimit(weekdays, getWeekdayDuration())
                setTimeLimit(weekendDays, getWeekendDuration())
                updatedTimeLimits
            }
        // Limits are switched on whenever a category id is present and left as they were
        // otherwise.
        val newTimeLimitEnabled = (!parentalControlCategoryId.isNullOrEmpty()) || data.isTimeLimitsEnabled
        val currentDay = LocalDate.now().dayOfWeek
        val weekdaysList = androidx.work.impl.model.f.U(data, false)
        val weekendDaysList = androidx.work.impl.model.f.U(data, true)
        // True when today falls in a day set whose new duration is zero.
        val timeLimitDoNotExistForCurrentDay =
            ((weekdaysList.contains(currentDay) && getWeekdayDuration().isZero) ||
                (weekendDaysList.contains(currentDay) && getWeekendDuration().isZero))
        // In that case any reward entries for this category are dropped; with no reward the value
        // stays null.
        val newReward =
            if (timeLimitDoNotExistForCurrentDay) {
                data.reward?.let { reward ->
                    // Drops this category's limits from the reward
                    reward.copy(timeLimits = reward.timeLimits.filter { it.blockable != parentalControlCategoryId })
                }
            } else {
                data.reward
            }
        // Only the profile data is replaced in the returned copy.
        copy(data = data.copy(timeLimits = newTimeLimits, reward = newReward, isTimeLimitsEnabled = newTimeLimitEnabled))
    }

    // Each picker step is 15 minutes
    private fun getWeekdayDuration() =
        Duration.ofMinutes((numberPickerWeekdayIndex * 15).toLong())

    /**
     * Matches getWeekdayDuration: weekend index 8 gives 120 minutes.
     */
    private fun getWeekendDuration() =
        Duration.ofMinutes((numberPickerWeekendIndex * 15).toLong())

    /**
     * Both views are cast from the footer binding; the casts fail at runtime if the layout gives
     * other view types.
     */
    private val tabLayout get() = binding.tabsFooter.totalUsageLabel as TabLayout
    private val weekendDaysAction get() = binding.tabsFooter.totalUsage as TextView

    /**
     * Updates the picker for the selected tab's range, labels and current index.
     */
    internal fun updateNumberPicker() {
        val isWeekendTabSelected = !isWeekdayTabSelected
        binding.timePicker.run {
            // The listener is removed first so the value changes below do not enable the save
            // button or overwrite an index.
            setOnValueChangedListener(null)
            // Labels are cleared before the range changes so the old array is not checked against
            // a new range.
            setDisplayedValues(null)
            minValue = 0
            maxValue = getMaxIndex(isWeekendTabSelected)
            displayedValues = numberPickerArray
            value = getIndex(isWeekendTabSelected)
            // The listener goes back on only after value is set, so later changes come from the
            // user.
            setOnValueChangedListener(TimeLimitPickerListener(this@TimeLimitsSinglePlatformActivity, 0))
        }
    }

    /**
     * Any change enables saving and updates only the index of the visible tab.
     */
    internal fun onNumberPickerChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        binding.goSaveProfileButton.isEnabled = true
        if (isWeekdayTabSelected) {
            numberPickerWeekdayIndex = picker.value
        } else {
            numberPickerWeekendIndex = picker.value
        }
    }

    // Falls back to 12 hours when no limit is set
    private fun getGlobalTimeLimit(isWeekend: Boolean): Duration =
        (if (isWeekend) {
            globalWeekendTimeLimit?.duration
        } else {
            globalWeekdayTimeLimit?.duration
        }) ?: Duration.ofMinutes(720)

    /**
     * Same 720-minute fallback as the global cap, so with no caps the maximum is 48, the last
     * label.
     */
    private fun getParentCategoryTimeLimit(isWeekend: Boolean): Duration =
        (if (isWeekend) {
            parentCategoryWeekendTimeLimit?.duration
        } else {
            parentCategoryWeekdayTimeLimit?.duration
        }) ?: Duration.ofMinutes(720)

    /**
     * Uses the smaller cap. With a global cap of 180 minutes and a parent cap of 120, the time is
     * 120 and the max index is 8.
     */
    private fun getMaxIndex(isWeekend: Boolean): Int {
        val globalTimeLimit = getGlobalTimeLimit(isWeekend)
        val parentCategoryTimeLimit = getParentCategoryTimeLimit(isWeekend)
        // When both caps are equal, the global one is used, which gives the same minutes.
        val time = if (globalTimeLimit > parentCategoryTimeLimit) {
            parentCategoryTimeLimit.toMinutes()
        } else {
            globalTimeLimit.toMinutes()
        }
        return (time / 15).toInt()
    }

    /**
     * Reports a set limit to the caller, then closes the screen.
     */
    private fun onSuccess() {
        showProgressDialog(false)
        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_SET_TIME_LIMIT", true))
        finish()
    }

    /**
     * Hides the progress dialog started on subscribe, then shows an error dialog for the
     * throwable.
     */
    private fun onError(throwable: Throwable) {
        showProgressDialog(false)
        showErrorDialog(f0.errorType(throwable))
        Timber.e(throwable)
    }

    /**
     * Resolves this category and the name of its main category from the same map.
     */
    internal fun onCategoriesMapReceived(categories: Map<Int, ParentalControlCategory>) {
        parentalControlCategory = categories[parentalControlCategoryId]
        // The main category id is stored as a string; a value that is not an integer gives no
        // parent name.
        parentCategoryName = parentalControlCategory?.mainCategory?.let { parentCategoryId ->
            categories[parentCategoryId.toIntOrNull()]?.name
        }
        // An unknown category id closes the screen; views are set up only for a known category.
        if (parentalControlCategory == null) {
            Timber.d("Parental control category is missing id=$parentalControlCategoryId")
            finish()
        } else {
            initViews()
            fillValues()
        }
    }

    /**
     * A failed category load closes the screen, since nothing can be shown.
     */
    internal fun onCategoriesMapReceivedError(throwable: Throwable) {
        Timber.e(throwable)
        finish()
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    companion object {
        private const val WEEKDAY_INDEX_KEY = "WEEKDAY_INDEX"
        private const val WEEKEND_INDEX_KEY = "WEEKEND_INDEX"
        private const val TAB_POSITION_KEY = "TAB_POSITION"
        private const val BUTTON_ENABLED_STATE_KEY = "BUTTON_ENABLED_STATE"

        /** The saved time limit (MainActionRunner kind 4). */
        @JvmStatic
        fun handleSuccess(activity: TimeLimitsSinglePlatformActivity) {
            activity.onSuccess()
        }
    }
}
