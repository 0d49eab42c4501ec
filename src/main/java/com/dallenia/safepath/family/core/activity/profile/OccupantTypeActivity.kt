/*
 * Edits a profile's default occupant type: driver, passenger, or automatic, which is stored as
 * null. The profile load records the saved type and draws the radios and the switch without
 * saving. A tap on a row or on the switch redraws the views and then, through the onXChecked
 * handlers, calls saveChange only when the new choice differs from the saved one. A successful
 * save updates savedOccupantType through the companion's onOccupantTypeSaved, while a failed one
 * shows an error and redraws the views from the value saved before. While the automatic switch is
 * on, both rows are disabled and dimmed.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.DualRadioOptionBinding
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OccupantTypeActivity : Hilt_OccupantTypeActivity() {

    private val viewModel: ProfilePricePlanViewModel by viewModels()
    private val binding: DualRadioOptionBinding by lazy(OccupantTypeBindingInflater(this))
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Starts as UNKNOWN_PROFILE_ID and is replaced from the intent in onCreate; every save is sent
     * for this ID.
     */
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    private val compositeDisposable = CompositeDisposable()
    /**
     * The type last known to be stored for the profile; null means automatic, and it is also the
     * value before the profile has loaded.
     */
    var savedOccupantType: OccupantType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listeners are attached before the profile loads, so a tap before then compares against a
        // null savedOccupantType.
        initViews()
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
        if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID) {
            Timber.d("Missing profile ID for occupant type activity")
            finish()
        }

        compositeDisposable += viewModel
            .getProfile(profileId)
            .subscribe(
                { profile ->
                    savedOccupantType = profile.data.occupantType
                    // Passing true draws the loaded type without sending it back as a save.
                    update(profile.data.occupantType, true)
                },
                { error ->
                    Timber.w(error, "Error while getting profile")
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(R.string.occupant_type_description)
        }.setupToolbar()
    }

    // When isSaving is true only the views are updated and nothing is saved.
    fun update(type: OccupantType?, isSaving: Boolean) {
        // Example: Driver checks the first radio and turns the switch off, which enables both rows
        // at full opacity; null turns the switch on, dims both rows to 0.5 and checks the first
        // radio.
        when(type) {
            null -> {
                updateAutoOccupantTypeSwitch(true, isSaving)
                updateRadioButtons(true, isSaving)
            }
            OccupantType.Driver -> {
                updateRadioButtons(true, isSaving)
                updateAutoOccupantTypeSwitch(false, isSaving)
            }
            OccupantType.Passenger -> {
                updateRadioButtons(false, isSaving)
                updateAutoOccupantTypeSwitch(false, isSaving)
            }
            else -> {}
        }
    }

    private fun initViews() {
        // Row taps pass false, so each tap redraws the views and then may save.
        binding.firstRow.setOnClickListener{ updateRadioButtons(true, false) }
        binding.secondRow.setOnClickListener{ updateRadioButtons(false, false) }
        binding.firstSwitch.setOnClickListener{
            // The switch has already flipped when the click arrives, so its isChecked value is the
            // requested mode.
            updateAutoOccupantTypeSwitch(binding.firstSwitch.isChecked, false)
        }
    }

    /**
     * Exactly one row ends up selected: when isFirstChecked is true the first icon gets the driver
     * "on" image and the second gets the passenger "off" image, and the reverse when it is false.
     */
    private fun updateRadioButtons(isFirstChecked: Boolean, isSaving: Boolean) {

        setBackgroundColorImage(binding.firstIcon, isFirstChecked, R.drawable.ic_profile_role_driver_on, R.drawable.ic_profile_role_driver_off)
        binding.firstRadio.isChecked = isFirstChecked

        setBackgroundColorImage(binding.secondIcon, !isFirstChecked, R.drawable.ic_profile_role_passenger_on, R.drawable.ic_profile_role_passenger_off)
        binding.secondRadio.isChecked = !isFirstChecked

        if (!isSaving) {
            if (isFirstChecked) {
                onFirstRadioButtonChecked()
            } else {
                onSecondRadioButtonChecked()
            }
        }
    }

    /**
     * Each call resets the circular mask, picks the background shape and the icon from isSelected,
     * and clears the content description.
     */
    private fun setBackgroundColorImage(img: ImageView, isSelected: Boolean, selectedImg: Int, unselectedImg: Int) {
        img.foreground = ContextCompat.getDrawable(img.context, R.drawable.mask_circle_transparent)
        img.background = ContextCompat.getDrawable(img.context, if (isSelected) R.drawable.shape_circle_solid_a else R.drawable.shape_circle_solid_g)
        img.setImageDrawable(ContextCompat.getDrawable(img.context, if (isSelected) selectedImg else unselectedImg))
        img.contentDescription = null
    }

    /**
     * With isSaving false, turning the switch off saves whichever radio is checked, so leaving
     * automatic mode always stores a concrete driver or passenger type.
     */
    private fun updateAutoOccupantTypeSwitch(isAutoOccupantTypeChecked: Boolean, isSaving: Boolean) {
        binding.firstSwitch.isChecked = isAutoOccupantTypeChecked

        // While automatic mode is on, both rows are disabled and drawn at half opacity so the
        // radios cannot be changed.
        if (isAutoOccupantTypeChecked) {
            binding.firstRow.isEnabled = false
            binding.firstRow.alpha = 0.5f
            binding.secondRow.isEnabled = false
            binding.secondRow.alpha = 0.5f
        } else {
            binding.firstRow.isEnabled = true
            binding.firstRow.alpha = 1.0f
            binding.secondRow.isEnabled = true
            binding.secondRow.alpha = 1.0f
        }

        if (!isSaving) {
            if (isAutoOccupantTypeChecked) {
                onAutoOccupantTypeChecked()
            } else {
                if (binding.firstRadio.isChecked) {
                    onFirstRadioButtonChecked()
                } else {
                    onSecondRadioButtonChecked()
                }
            }
        }
    }

    private fun onFirstRadioButtonChecked() {
        // Copies the saved type first so the error callback restores the value from before this
        // attempt. Example: with Passenger saved, a tap on the first row saves Driver, and if that
        // fails, update(Passenger, true) redraws the passenger selection.
        val savedOccupantType = this.savedOccupantType
        if (savedOccupantType != OccupantType.Driver) {
            saveChange(OccupantType.Driver) { update(savedOccupantType, true) }
        }
    }

    private fun onSecondRadioButtonChecked() {
        val savedOccupantType = this.savedOccupantType
        if (savedOccupantType != OccupantType.Passenger) {
            saveChange(OccupantType.Passenger) { update(savedOccupantType, true) }
        }
    }

    private fun onAutoOccupantTypeChecked() {
        // Nothing is saved when savedOccupantType is already null, because automatic is then the
        // stored state.
        savedOccupantType?.let {
            saveChange(null) { update(it, true) }
        }
    }

    private fun saveChange(occupantType: OccupantType?, onError: () -> Unit) {
        // The progress dialog opens on subscribe; success and error are handled on the main thread
        // because both touch views.
        compositeDisposable += viewModel
            .fetchProfileAndNotify(profileId, OccupantTypeUpdater(occupantType))
            .doOnSubscribe { showProgressDialog(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onOccupantTypeSaved(this, occupantType) },
                { error ->
                    showErrorDialog(errorTypeOf(error))
                    Timber.w(error, "Error while saving occupant type")
                    // Redraws the value saved before the attempt; that update runs with isSaving
                    // true, so the restore does not start another save.
                    onError()
                }
            )
    }

    companion object {
        /**
         * A saved occupant type: tracked, and kept as the saved value.
         */
        @JvmStatic
        fun onOccupantTypeSaved(activity: OccupantTypeActivity, occupantType: OccupantType?) {
            with(activity) {
                showProgressDialog(false)
                // Both general events are sent for every successful save, followed by one event
                // that names the chosen type.
                analytics.broadcastEvent("DefaultRoleUpdatedSuccess")
                analytics.broadcastEvent("EditProfileSuccess")
                when (occupantType) {
                    OccupantType.Driver -> {
                        analytics.broadcastEvent("DriveDefaultDriverRoleSuccess")
                    }
                    OccupantType.Passenger -> {
                        analytics.broadcastEvent("DriveDefaultPassengerRoleSuccess")
                    }
                    null -> {
                        analytics.broadcastEvent("DriveDefaultAutomaticRoleSuccess")
                    }
                    else -> {}
                }
                // Set last, so later taps compare against the value now stored.
                savedOccupantType = occupantType
                Timber.i("$savedOccupantType occupant type saved.")
            }
        }
    }
}
