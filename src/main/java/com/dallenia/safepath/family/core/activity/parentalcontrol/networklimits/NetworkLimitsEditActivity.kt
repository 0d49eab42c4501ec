/*
 * Edits one usage limit (data, text or call) for a profile. onCreate reads the usage type from the
 * intent and gives it to the view model and the validator. It then builds a form whose title,
 * hint, input type, filters and checkbox depend on that type, and loads the current limit through
 * the view model to fill the form. The validator reports back to this activity, which sets or
 * clears the field error. Save and delete run view-model Completables behind a progress dialog,
 * send analytics per type and finish on success. All Rx subscriptions share one
 * CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.ActivityNetworkLimitsEditBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.inputfilter.DecimalInputFilter
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.UsageType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class NetworkLimitsEditActivity : Hilt_NetworkLimitsEditActivity(), NetworkLimitsView {

    /**
     * Whether the user changed the form. It is saved in the instance state, and it must be true
     * for canExecuteSave to allow a save. The checkbox listener sets it, and it is internal so
     * other classes in the module can set it too.
     */
    @JvmField
    internal var hasChanges = false

    /**
     * Created on first access, so every use of binding must come after the activity exists.
     * setContentView in onCreate is the first place its root is attached.
     */
    private val binding by lazy(NetworkLimitsEditBindingFactory(this))
    private val viewModel: NetworkLimitsViewModel2 by viewModels()
    /**
     * Main-looper handler. Its only job is to post the delayed keyboard runnable, which onDestroy
     * removes again.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One watcher instance is kept so the exact object that was added can be removed again in
     * onDataReceived.
     */
    private val textChangeListener = NetworkLimitsTextWatcher(this)
    @Inject lateinit var validator: NetworkLimitsValidator
    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Holds the load, save and delete subscriptions so that onDestroy can cancel any that are
     * still running.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        /** The notify-only checkbox changed: the form has changes and the save button follows. */
        @JvmStatic
        fun onLimitSwitchCheckedChanged(activity: NetworkLimitsEditActivity, button: CompoundButton?, isChecked: Boolean) {
            activity.hasChanges = true
            activity.updateSaveButtonEnabledState()
        }

        // Bundle key under which hasChanges survives activity recreation.
        private val HAS_CHANGES_KEY = "HAS_CHANGES_KEY"
        // Delay in milliseconds before the keyboard opens when no limit exists yet.
        private const val SHOW_KEYBOARD_DELAY_MS = 500L
        // Used only for data limits. The length filter caps the input at 5 characters, for example
        // "99.99".
        private val DATA_INPUT_FILTER = arrayOf<InputFilter>(
                InputFilter.LengthFilter(5),
                DecimalInputFilter())
        // At most two fraction digits and no grouping: 2.5 gives "2.5", 3.456 gives "3.46" and 4.0
        // gives "4".
        private const val FLOAT_NUMBER_FORMAT_PATTERN = "#.##"
    }

    private val showKeyboardRunnable = Runnable {
        com.google.firebase.b.showKeyboard(binding.numberTextInput)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, makes the safe cast yield null, and the screen
        // closes at once without building any views.
        val usageType = intent?.extras?.getSerializable("EXTRA_USAGE_TYPE") as? UsageType
        if (usageType == null) {
            Timber.d("usageType is null")
            finish()
            return
        }

        restoreSaveInstanceState(savedInstanceState)
        viewModel.usageType = usageType
        viewModel.profileId = profileId

        // Validation results are reported to this activity, which sets or clears the field error.
        validator.usageType = usageType
        validator.listener = this

        setContentView(binding.root)
        initViews()

        // A recreated screen that already had changes skips reloading, so the loaded data does not
        // overwrite the restored field contents.
        if (!hasChanges) {
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending load, save or delete, so their callbacks never touch a destroyed
        // activity.
        compositeDisposable.dispose()
        // Drops a keyboard request that is still waiting out its 500 ms delay.
        handler.removeCallbacks(showKeyboardRunnable)
        com.google.firebase.b.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()

        // A screen view is tracked on every resume, not only on first creation.
        when (viewModel.usageType) {
            UsageType.Data -> analytics.trackScreenView("DataLimitPgView", null)
            UsageType.Text -> analytics.trackScreenView("TextLimitPgView", null)
            UsageType.Call -> analytics.trackScreenView("CallLimitPgView", null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(HAS_CHANGES_KEY, hasChanges)
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        setToolbar()
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        // The profile the limits are for shows under the title (once it is loaded).
        toolbarHelper.subtitle = currentProfile?.name
        toolbarHelper.setTitleRes(R.string.network_limits_edit_toolbar_title)
        currentProfile?.let { toolbarHelper.setFaqBuilder(getFaqBuilder(it.name)) }
        toolbarHelper.setupToolbar()
    }

    override fun onBackPressed() {
        // With unsaved, valid, non-empty input, the user is asked about saving instead of leaving
        // straight away.
        if (canExecuteSave()) {
            showDialog(SaveChangesDialogBuilder(this))
        } else {
            super.onBackPressed()
        }
    }

    override fun goToFaq(builder: FaqBuilder) {
        // Only open the FAQ once a profile is available.
        if (currentProfile != null) {
            super.goToFaq(builder)
        }
    }

    @UiThread
    fun onDataReceived(result: NetworkLimitsEditData) {
        // The listeners are detached while loaded values are written into the views. Otherwise
        // setting isChecked would fire the checkbox listener and mark the form as changed.
        // Removing the watcher first also keeps it from being added twice when it is registered
        // again below.
        removeAfterTextChangedListener()
        removeOnCheckedChangeListener()

        with(binding) {
            // The delete button appears only when a limit is already enabled.
            saveResetButtonFragment.setSecondaryTextButtonVisible(result.limitConfiguration.enabled)

            supportActionBar?.setSubtitle(
                getString(
                    R.string.network_limits_edit_toolbar_subtitle,
                    result.profileName,
                    result.deviceName)
            )

            subtitleTextView.text = getSubtitleText(result.profileName)

            editCheckbox.isChecked = result.limitConfiguration.notifyOnly
            // No limit yet: the field stays empty and the keyboard opens after the delay.
            // Otherwise the stored value is shown and validated at once, so an out-of-range stored
            // value shows its error immediately.
            if (!result.limitConfiguration.enabled) {
                handler.postDelayed(showKeyboardRunnable, SHOW_KEYBOARD_DELAY_MS)
            } else {
                val formattedText = formatValueForInputField(result.limitConfiguration.value)
                numberTextInput.setText(formattedText)
                validator.validateInput(formattedText.ensureDecimalSeparator())
            }
        }

        // Re-attached only after all programmatic updates, so later changes come from the user.
        registerAfterTextChangedListener()
        registerOnCheckedChangeListener()
        updateSaveButtonEnabledState()
    }

    @UiThread
    fun onSaveError(error: Throwable) {
        when (viewModel.usageType) {
            UsageType.Data -> analytics.broadcastEvent("DataLimitError")
            UsageType.Text -> analytics.broadcastEvent("TextLimitError")
            UsageType.Call -> analytics.broadcastEvent("CallLimitError")
        }
        Timber.e(error)
        showErrorDialog(kotlin.reflect.f0.errorType(error))
    }

    @UiThread
    private fun onSaveSuccess() {
        when (viewModel.usageType) {
            UsageType.Data -> {
                // Only data saves carry a parameter, "Yes" or "No" from notifyOnly.
                val carrierAlertEnabled = if (notifyOnly()) "Yes" else "No"
                val event = AnalyticsEvent2()
                event.put("DataLimitAlert", carrierAlertEnabled)
                analytics.broadcastEventWithParams("DataLimitSuccess", event)
            }
            UsageType.Text -> analytics.broadcastEvent("TextLimitSuccess")
            UsageType.Call -> analytics.broadcastEvent("CallLimitSuccess")
        }
        finish()
    }

    @UiThread
    fun onDeleteConfirmed() {
        // The progress dialog appears on subscribe and doFinally hides it after either success or
        // error.
        val deleteDisposable = RxSchedulers.applyCompletableSchedulers(viewModel.delete(), schedulerProvider)
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { showProgressDialog(false) }
            .subscribe(this::onLimitDeletedSuccess, this::onLimitDeleteError)

        compositeDisposable.add(deleteDisposable)
    }

    @UiThread
    private fun onLimitDeleteError(error: Throwable) {
        when (viewModel.usageType) {
            UsageType.Data -> analytics.broadcastEvent("DataLimitRemovedError")
            UsageType.Text -> analytics.broadcastEvent("TextLimitRemovedError")
            UsageType.Call -> analytics.broadcastEvent("CallLimitRemovedError")
        }
        Timber.e(error)
        showErrorDialog(kotlin.reflect.f0.errorType(error))
    }

    @UiThread
    private fun onLimitDeletedSuccess() {
        when (viewModel.usageType) {
            UsageType.Data -> analytics.broadcastEvent("DataLimitRemovedSuccess")
            UsageType.Text -> analytics.broadcastEvent("TextLimitRemovedSuccess")
            UsageType.Call -> analytics.broadcastEvent("CallLimitRemovedSuccess")
        }
        finish()
    }

    @UiThread
    fun onSaveClicked() {
        val textInput = inputValue().ensureDecimalSeparator()
        val parsedValue = textInput.toDoubleOrNull()

        if (parsedValue == null) {
            Timber.d("Unable to parse input text")
            disableSaveButton()
        } else {
            // After validating, the layout's error is read straight away to decide whether to
            // save. The value is passed as Double.toString, for example "1.5".
            validator.validateInput(parsedValue.toString())
            if (hasErrorMessages()) {
                Timber.d("Error in input value: %s", parsedValue)
            } else {
                executeSave(parsedValue)
            }
        }
    }

    @UiThread
    override fun showOverLimitError() {
        // Save is disabled before the message is set. The message names the validator's maximum in
        // the type's number format.
        disableSaveButton()
        when (viewModel.usageType) {
            UsageType.Data -> showOverDataLimitError()
            UsageType.Text -> showOverTextLimitError()
            UsageType.Call -> showOverCallLimitError()
        }
    }

    @UiThread
    private fun showOverDataLimitError() {
        val errorMessage = getString(
            R.string.network_limits_edit_data_over_limit_error_message,
            getNumberFormat().format(validator.maxValue))
        showErrorMessage(errorMessage)
    }

    @UiThread
    private fun showOverTextLimitError() {
        val errorMessage = getString(
            R.string.network_limits_edit_texts_over_limit_error_message,
            getNumberFormat().format(validator.maxValue.toInt()))
        showErrorMessage(errorMessage)
    }

    private fun showOverCallLimitError() {
        val errorMessage = getString(
            R.string.network_limits_edit_calls_over_limit_error_message,
            getNumberFormat().format(validator.maxValue.toInt()))
        showErrorMessage(errorMessage)
    }

    @UiThread
    override fun showUnderLimitError() {
        // For text and call, the save button is disabled, but no message is set on the field.
        disableSaveButton()
        when (viewModel.usageType) {
            UsageType.Data -> showUnderDataLimitError()
            else -> Unit // no op
        }
    }

    @UiThread
    private fun showUnderDataLimitError() {
        val numberFormat = getNumberFormat()
        // Minimum allowed value for the validator's usage type
        val minValue = when (validator.usageType) {
            // Reads a float dimension resource through the validator's resources. For other types
            // a fixed 1.0 is used, although only the data branch calls this method.
            UsageType.Data -> ResourcesCompat.getFloat(
                validator.resourceProvider.resources,
                R.dimen.network_limit_data_min).toDouble()
            else -> 1.0
        }
        val errorMessage = getString(
            R.string.network_limits_edit_data_under_limit_error_message,
            numberFormat.format(minValue))
        showErrorMessage(errorMessage)
    }

    @UiThread
    override fun hideErrorMessage() {
        // A null error clears the message. hasErrorMessages then returns false again.
        showErrorMessage(null)
    }

    @UiThread
    fun validateInputText(inputText: String?) {
        // Empty input disables save. Any other input enables it first, and the validator callbacks
        // may disable it again.
        if (TextUtils.isEmpty(inputText)) {
            disableSaveButton()
        } else {
            enableSaveButton()
            validator.validateInput(inputText!!.ensureDecimalSeparator())
        }
    }

    @UiThread
    private fun getData() {
        val getDataDisposable = RxSchedulers.applySingleSchedulers(viewModel.getData(), schedulerProvider)
            .subscribe(this::onDataReceived, this::onDataReceiveError)

        compositeDisposable.add(getDataDisposable)
    }

    @UiThread
    private fun onDataReceiveError(error: Throwable) {
        Timber.e(error)
        // The error dialog's callback closes the screen, because without loaded data there is
        // nothing to edit.
        showErrorDialog(kotlin.reflect.f0.errorType(error)) { finish() }
    }

    @UiThread
    private fun executeSave(value: Double) {
        // The notify-only flag is read at save time, so it always matches the checkbox as it is
        // now.
        val saveDisposable = RxSchedulers.applyCompletableSchedulers(viewModel.save(value, notifyOnly()), schedulerProvider)
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { showProgressDialog(false) }
            .subscribe(this::onSaveSuccess, this::onSaveError)

        compositeDisposable.add(saveDisposable)
    }

    private fun restoreSaveInstanceState(savedInstanceState: Bundle?) {
        // A fresh start, or a bundle without the key, gives false.
        hasChanges = savedInstanceState?.getBoolean(HAS_CHANGES_KEY, false) ?: false
    }

    private fun initViews() {
        ViewCompat.setAccessibilityHeading(binding.screenTitleView, true)

        binding.saveResetButtonFragment.setPrimaryButtonOnClickListener { onSaveClicked() }
        binding.saveResetButtonFragment.setSecondaryTextButtonOnClickListener { onDeleteClicked() }
        binding.screenTitleView.text = getTitleText()
        binding.subtitleTextView.visibility = toggleVisibility(canShowSubtitle())
        binding.editCheckbox.visibility = toggleVisibility(canShowCheckbox())
        // The checkbox listener is attached here, before any data arrives, and onDataReceived
        // detaches and re-attaches it.
        registerOnCheckedChangeListener()
        initEditInputField()
        updateSaveButtonEnabledState()
    }

    private fun initEditInputField() {
        binding.textInputLayout.isHelperTextEnabled = canShowInputFieldHelperText()
        binding.textInputLayout.hint = getInputHint()
        binding.numberTextInput.inputType = getInputType()

        registerAfterTextChangedListener()

        if (viewModel.usageType == UsageType.Data) {
            // The filters are appended to those already on the field rather than replacing them.
            addInputFilters(*DATA_INPUT_FILTER)
        }

        if (viewModel.usageType == UsageType.Data) {
            // Only digits and the default locale's separator can be typed. That is the same
            // separator ensureDecimalSeparator later replaces with '.'.
            val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
            binding.numberTextInput.keyListener = DigitsKeyListener.getInstance("0123456789$decimalSeparator")
        }
    }

    private fun addInputFilters(vararg inputFilters: InputFilter) {
        val currentInputFilters = binding.numberTextInput.filters.toMutableList()
        currentInputFilters.addAll(inputFilters)
        binding.numberTextInput.filters = currentInputFilters.toTypedArray()
    }

    private fun registerAfterTextChangedListener() {
        binding.numberTextInput.addTextChangedListener(textChangeListener)
    }

    private fun removeAfterTextChangedListener() {
        binding.numberTextInput.removeTextChangedListener(textChangeListener)
    }

    private fun registerOnCheckedChangeListener() {
        binding.editCheckbox.setOnCheckedChangeListener { button, isChecked ->
            onLimitSwitchCheckedChanged(this, button, isChecked)
        }
    }

    private fun removeOnCheckedChangeListener() {
        binding.editCheckbox.setOnCheckedChangeListener(null)
    }

    fun getDialogTitle(): String {
        return when (viewModel.usageType) {
            UsageType.Data -> getString(R.string.network_limits_edit_delete_data_dialog_title)
            UsageType.Text -> getString(R.string.network_limits_edit_delete_text_dialog_title)
            UsageType.Call -> getString(R.string.network_limits_edit_delete_call_dialog_title)
        }
    }

    private fun getInputHint(): String {
        return when (viewModel.usageType) {
            UsageType.Data -> getString(R.string.network_limits_edit_data_label)
            UsageType.Text -> getString(R.string.network_limits_edit_text_label)
            UsageType.Call -> getString(R.string.network_limits_edit_call_label)
        }
    }

    private fun getInputType(): Int {
        return when (viewModel.usageType) {
            UsageType.Data -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * For data the subtitle is an empty string, and initViews hides the subtitle view for that
     * type anyway.
     */
    private fun getSubtitleText(profileName: String): String {
        return when (viewModel.usageType) {
            UsageType.Data -> ""
            UsageType.Text -> getString(R.string.network_limits_edit_text_subtitle, profileName)
            UsageType.Call -> getString(R.string.network_limits_edit_call_subtitle)
        }
    }

    private fun getTitleText(): String {
        return when (viewModel.usageType) {
            UsageType.Data -> getString(R.string.network_limits_edit_data_title)
            UsageType.Text -> getString(R.string.network_limits_edit_text_title)
            UsageType.Call -> getString(R.string.network_limits_edit_call_titile)
        }
    }

    /**
     * Data uses the two-decimal pattern with the default locale's symbols. Other types use the
     * locale's integer format, which may group digits, for example 1000 becomes "1,000" in a US
     * locale.
     */
    private fun getNumberFormat(): NumberFormat {
        return when (viewModel.usageType) {
            UsageType.Data -> DecimalFormat(
                FLOAT_NUMBER_FORMAT_PATTERN,
                DecimalFormatSymbols.getInstance(Locale.getDefault()))
            else -> NumberFormat.getIntegerInstance()
        }
    }

    /**
     * Data keeps up to two decimals, for example 2.5 gives "2.5". Text and call drop the fraction,
     * so 150.0 gives "150". Any whitespace is then removed from the result.
     */
    private fun formatValueForInputField(value: Double): String {
        return when (viewModel.usageType) {
            UsageType.Data -> getNumberFormat().format(value)
            UsageType.Text -> value.toInt().toString()
            UsageType.Call -> value.toInt().toString()
        }.filterNot { char -> char.isWhitespace() }
    }

    /**
     * Only the default locale's decimal separator is replaced. A text that already uses '.' is
     * left as it is.
     */
    private fun ensureDecimalSeparator(value: String): String {
        return value.replace(
            DecimalFormatSymbols.getInstance().decimalSeparator,
            '.')
    }

    private fun canShowInputFieldHelperText(): Boolean {
        return viewModel.usageType != UsageType.Call
    }

    private fun canShowSubtitle(): Boolean {
        return viewModel.usageType != UsageType.Data
    }

    private fun canShowCheckbox(): Boolean {
        return viewModel.usageType == UsageType.Data
    }

    private fun toggleVisibility(flag: Boolean): Int {
        // GONE rather than INVISIBLE, so a hidden subtitle or checkbox takes no layout space.
        return if (flag) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun getFaqBuilder(userName: String): FaqBuilder {
        // The profile name is the format argument for every answer and for the later questions.
        // The first question of each type gets null instead.
        val arg = arrayOf(userName)

        return when (viewModel.usageType) {
            UsageType.Data -> FaqBuilder().apply {
                setTitle(R.string.data_limits_help_title)
                addQuestion(null, R.string.data_limits_help_question_1)
                addAnswer(arg, R.string.data_limits_help_question_1_description)

                addQuestion(arg, R.string.limits_help_question_2)
                addAnswer(arg, R.string.data_limits_help_question_2_description)

                addQuestion(arg, R.string.data_limits_help_question_3)
                addAnswer(arg, R.string.data_limits_help_question_3_description)

                setHelpBtnEvent("DataLimitHelpBtn")
                setHelpPgViewEvent("DataLimitHelpPgView")
            }
            UsageType.Text -> FaqBuilder().apply {
                setTitle(R.string.text_limits_help_title)
                addQuestion(null, R.string.text_limits_help_question_1)
                addAnswer(arg, R.string.text_limits_help_question_1a_description)
                addAnswer(arg, R.string.text_limits_help_question_1b_description)

                addQuestion(arg, R.string.limits_help_question_2)
                addAnswer(arg, R.string.text_limits_help_question_2_description)

                setHelpBtnEvent("TextLimitHelpBtn")
                setHelpPgViewEvent("TextLimitHelpPgView")
            }
            UsageType.Call -> FaqBuilder().apply {
                setTitle(R.string.call_limits_help_title)
                addQuestion(null, R.string.call_limits_help_question_1)
                addAnswer(arg, R.string.call_limits_help_question_1a_description)
                addAnswer(arg, R.string.call_limits_help_question_1b_description)

                addQuestion(arg, R.string.limits_help_question_2)
                addAnswer(arg, R.string.call_limits_help_question_2_description)

                addQuestion(arg, R.string.call_limits_help_question_3)
                addAnswer(arg, R.string.call_limits_help_question_3_description)

                setHelpBtnEvent("CallLimitHelpBtn")
                setHelpPgViewEvent("CallLimitHelpPgView")
            }
        }
    }

    private fun updateSaveButtonEnabledState() {
        // Called after the checkbox changes, after data loads and at setup, so the button always
        // follows canExecuteSave.
        if (canExecuteSave()) {
            enableSaveButton()
        } else {
            disableSaveButton()
        }
    }

    @UiThread
    private fun onDeleteClicked() {
        val dialogBuilder = DeleteDialogBuilder(this)
        showDialog(dialogBuilder)
    }

    private fun canExecuteSave(): Boolean {
        // All three conditions must hold: a change was made, the field shows no error and the
        // input is not empty.
        return hasChanges && !hasErrorMessages() && inputValue().isNotEmpty()
    }

    @MainThread
    private fun hasErrorMessages(): Boolean {
        // The validator's result is read back from the error text on the input layout rather than
        // kept in a separate flag.
        return binding.textInputLayout.error != null
    }

    private fun disableSaveButton() {
        binding.saveResetButtonFragment.setPrimaryButtonEnabled(false)
    }

    private fun enableSaveButton() {
        binding.saveResetButtonFragment.setPrimaryButtonEnabled(true)
    }

    private fun notifyOnly(): Boolean {
        // The checkbox is visible only for data, so text and call limits always save with false.
        return binding.editCheckbox.visibility == View.VISIBLE && binding.editCheckbox.isChecked
    }

    @UiThread
    private fun showErrorMessage(errorMessage: String?) {
        binding.textInputLayout.error = errorMessage
    }

    /**
     * A null Editable becomes an empty string, so callers can test isNotEmpty or parse without a
     * null check.
     */
    private fun inputValue() = binding.numberTextInput.text?.toString() ?: ""

    /**
     * An explicit JVM name keeps this extension apart from the private method of the same name
     * that takes a String.
     */
    @JvmName("ensureDecimalSeparatorOf")
    private fun String.ensureDecimalSeparator() = ensureDecimalSeparator(this)
}
