/*
 * Base screen with two exclusive options, where the first selects Admin and the second Viewer;
 * subclasses supply the texts, the image formatting and whether a confirming button exists. Taps
 * go through onChecked, which redraws both options. Without a button, a newly picked option starts
 * a device-limit check for the chosen type; with a button, that check runs only when the button is
 * pressed. The Boolean the check emits is passed to handleCreateProfile, which calls subclass
 * hooks or starts the upselling flow. Subscriptions live in a composite that is disposed in
 * onDestroy.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.invite.InviteDevicesViewModel
import com.dallenia.safepath.family.core.databinding.ActivityDoubleChooserBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import javax.inject.Inject
import timber.log.Timber

abstract class DoubleChooserActivity : Hilt_DoubleChooserActivity() {
    /**
     * Holds the limit-check subscriptions, so onDestroy can dispose them all at once.
     */
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val provisionViewModel: InviteDevicesViewModel by viewModels()

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Starts as Admin to match the first option. onFirstChecked, onSecondChecked and
     * updateRadioButtonSelected change it.
     */
    var selectedProfileType = ProfileType.Admin

    /**
     * Used only when isButtonEnabled is true.
     */
    open val buttonText: String
        get() = ""

    /**
     * True shows the button and checks the limit only when it is pressed. False hides the button
     * and checks after each new user selection. The value also picks the branch in
     * handleCreateProfile.
     */
    abstract val isButtonEnabled: Boolean

    abstract val firstTitle: String
    abstract val firstDescription: String

    abstract val secondTitle: String
    abstract val secondDescription: String

    abstract val description: String

    /**
     * Lazy, so layoutInflater is first used when onCreate reads rootView.
     */
    val binding: ActivityDoubleChooserBinding by lazy { ActivityDoubleChooserBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // initViews reads the abstract properties, so subclasses must have them ready when
        // onCreate runs.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * Progress shows on subscribe and hides in doFinally. Errors are only logged, so
     * handleCreateProfile is not called on failure.
     */
    private fun checkLimitMaxWasReached() {
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                provisionViewModel.deviceLimitWasReached(setOf(selectedProfileType)),
                schedulerProvider
            )
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { onLimitCheckFinished(this) }
                .subscribe(this::handleCreateProfile, Timber.Forest::e)
        )
    }

    /**
     * The parameter receives the Boolean the limit check emits. Branches: true with a button calls
     * onButtonClicked; true without one calls the alert hook with whether Admin is selected; false
     * without a button flips the selection back and starts the upselling flow; false with a button
     * only starts the flow.
     */
    open fun handleCreateProfile(fromButton: Boolean) {
        val isAdmin = selectedProfileType == ProfileType.Admin

        when {
            fromButton && isButtonEnabled -> {
                onButtonClicked()
            }
            fromButton && !isButtonEnabled -> {
                profileUpdateAlertDialog(isAdmin)
            }
            !fromButton && !isButtonEnabled -> {
                updateRadioButtonSelected(isAdmin)
                startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
            }
            else -> {
                startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
            }
        }
    }

    abstract fun formatFirstImage(view: ImageView, selected: Boolean)

    abstract fun formatSecondImage(view: ImageView, selected: Boolean)

    open fun onButtonClicked() {
        // Override when needed
    }

    open fun profileUpdateAlertDialog(isAdmin: Boolean) {
        // Override when needed
    }

    /**
     * True selects the first option and false the second. Passing fromCode true means no limit
     * check starts.
     */
    fun check(checked: Boolean) {
        onChecked(checked, true)
    }

    private fun onChecked(isFirst: Boolean, fromCode: Boolean) {
        // Read before the buttons change, so a tap on the option that is already selected is
        // recognised.
        val wasAlreadyChecked =
            if (isFirst) binding.firstRadioButton.isChecked else binding.secondRadioButton.isChecked
        // Both images and both buttons are set every time, so exactly one option stays selected.
        binding.firstImageView.let { formatFirstImage(it, isFirst) }
        binding.firstRadioButton.isChecked = isFirst
        binding.secondImageView.let { formatSecondImage(it, !isFirst) }
        binding.secondRadioButton.isChecked = !isFirst

        // Only a user selection of an option that was not selected yet changes the profile type
        if (!fromCode && !wasAlreadyChecked) {
            if (isFirst) {
                onFirstChecked()
            } else {
                onSecondChecked()
            }
        }
    }

    private fun onFirstChecked() {
        selectedProfileType = ProfileType.Admin
        shouldCheckLimitMaxWasReached()
    }

    private fun onSecondChecked() {
        selectedProfileType = ProfileType.Viewer
        shouldCheckLimitMaxWasReached()
    }

    /**
     * With a button present, a selection alone does not start the check.
     */
    private fun shouldCheckLimitMaxWasReached() {
        if (!isButtonEnabled) {
            checkLimitMaxWasReached()
        }
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    /**
     * Selects the option opposite to isAdmin and sets the type to match: if Admin was selected,
     * the second option and Viewer become selected. It bypasses onChecked, so no new limit check
     * starts.
     */
    private fun updateRadioButtonSelected(isAdmin: Boolean) {
        binding.firstImageView.let { formatFirstImage(it, !isAdmin) }
        binding.firstRadioButton.isChecked = !isAdmin
        binding.secondImageView.let { formatSecondImage(it, isAdmin) }
        binding.secondRadioButton.isChecked = isAdmin
        selectedProfileType = if (isAdmin) ProfileType.Viewer else ProfileType.Admin
    }

    fun initViews() {
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.descriptionText, true)
        binding.firstTitleText.text = firstTitle
        binding.firstDescriptionText.text = firstDescription
        binding.secondTitleText.text = secondTitle
        binding.secondDescriptionText.text = secondDescription
        // Taps pass fromCode false, which lets a new selection start the limit check.
        binding.firstOptionView.setOnClickListener { onChecked(true, false) }
        binding.secondOptionView.setOnClickListener { onChecked(false, false) }
        binding.descriptionText.text = description
        if (isButtonEnabled) {
            binding.button.visibility = View.VISIBLE
            binding.button.text = buttonText
            binding.button.setOnClickListener { checkLimitMaxWasReached() }
        } else {
            binding.button.visibility = View.GONE
        }
    }

    companion object {
        /** The device-limit check's end (success, error or dispose): the progress dialog closes. */
        @JvmStatic
        fun onLimitCheckFinished(activity: DoubleChooserActivity) {
            activity.showProgressDialog(false)
        }
    }
}
