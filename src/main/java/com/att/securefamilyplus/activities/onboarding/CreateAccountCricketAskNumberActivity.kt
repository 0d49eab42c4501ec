/*
 * Collects a phone number during sign-up, normalizes it to a +1 form, checks its length and asks
 * viewModel.requestOtp to send a code, with CricketAskNumberConsumer handling the outcome.
 * onCreate builds the binding by hand from the inflated layout and fails fast if a required view
 * is absent. It then reads the intent extra, wires the text watcher and continue button, and
 * creates the phone number helper. The helper's digits feed both the request and the next screen's
 * extra, and compositeDisposable holds the request until onDestroy.
 */
package com.att.securefamilyplus.activities.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.att.securefamilyplus.ColorResources
import com.att.securefamilyplus.R
import com.att.securefamilyplus.StyleResourceIds
import com.att.securefamilyplus.databinding.ActionBarBinding
import com.att.securefamilyplus.databinding.AppBarBinding
import com.att.securefamilyplus.helpers.FaqWithLaunchAction
import com.att.securefamilyplus.helpers.PhoneNumberInputHelper
import com.att.securefamilyplus.ui.PhoneNumberATTEditText
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

@AndroidEntryPoint
class CreateAccountCricketAskNumberActivity : Hilt_CreateAccountCricketAskNumberActivity() {
    lateinit var viewModel: OtpSender
    lateinit var analytics: AnalyticsTracker
    lateinit var clientConfigurationService: ClientConfigurationService
    lateinit var binding: ActionBarBinding
    private val compositeDisposable = CompositeDisposable()
    lateinit var phoneNumberViewHelper: PhoneNumberInputHelper
    private var otpCode: String? = null


    private fun getIntentData() {
       otpCode = intent.getStringExtra("EXTRA_OTP_CODE")
    }

    companion object {
        /**
         * Applies only to numbers that already start with 1: those longer than this keep their
         * digits and gain a leading plus.
         */
        const val MIN_PHONE_NUMBER_LENGTH = 8
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Counts every character including a leading plus, so "+15550001234" (12 characters)
        // passes while any 10-character string fails.
        return phoneNumber.length > 10
    }

    private fun performSendCode() {
        // The dialog is shown before validation, and onInvalidPhoneNumber hides it on the invalid
        // path.
        showProgressDialog(true)
        var phoneNumber = phoneNumberViewHelper.digits
        // The optional plus sits outside group 1, so group 1 holds only the digits. Input with any
        // other character, such as a space or dash, does not match and reaches the length check
        // unchanged.
        val regex = "^\\+?(1?\\d+)$"
        val regexMatcher: MatchResult? = Regex(regex).matchEntire(phoneNumber)
        if (regexMatcher != null) {
            val sanitizedPhoneNumber = regexMatcher.groups[1]!!.value
            // Worked cases: "5550001234" does not start with 1 and becomes "+15550001234".
            // "15550001234" (11 > 8) also becomes "+15550001234". "1555000" (7 digits) keeps its
            // original form and then fails the length check.
            phoneNumber = if (sanitizedPhoneNumber.startsWith("1") && sanitizedPhoneNumber.length > MIN_PHONE_NUMBER_LENGTH) {
                "+$sanitizedPhoneNumber"
            } else if (!sanitizedPhoneNumber.startsWith("1")) {
                "+1$sanitizedPhoneNumber"
            } else {
                phoneNumber
            }
        }
        if (!isValidPhoneNumber(phoneNumber)) {
            onInvalidPhoneNumber()
            return
        }

        // A sent code opens the confirmation; a refused number or line is told (CricketAskNumberConsumer).
        compositeDisposable.add(
                viewModel.requestOtp(phoneNumber).subscribe(
                    CricketAskNumberConsumer(this, 0),
                    CricketAskNumberConsumer(this, 1)
                )
        )
    }

    private fun setupContinueButton() {
        binding.actionButton.setOnClickListener {
            performSendCode()
            analytics.broadcastEvent("SignUpAccountVerificationBtn")
        }
    }

    private fun setupNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun setupPhoneNumberHelper() {
        phoneNumberViewHelper = PhoneNumberInputHelper(this, clientConfigurationService)

        phoneNumberViewHelper.setUp(binding.relativeContainer, binding.included)
    }

    private fun setupTextWatcher(nextTextButton: Button) {
        // Casts the binding's phone field to PhoneNumberATTEditText, so this needs the hand-built
        // binding from onCreate to exist first.
        val checkNextWatcher =
            OnboardingTextWatcher(0,this, nextTextButton)

        (binding.included.contentBinding as PhoneNumberATTEditText).addTextChangedListener(checkNextWatcher)
    }

    private fun setupUIComponents() {
        // The lookup goes through the activity's content view, so setupUIComponents has to run
        // after setContentView or the !! throws.
        val nextButton = findViewById<Button>(R.id.register_user_ask_number_continue_button)!!
        setupTextWatcher(nextButton)
        setupContinueButton()
        checkNextInButton()
    }

    fun checkNextInButton() {
        // isNotBlank treats whitespace-only input as empty, so the button stays disabled until a
        // non-space character is typed.
        if ((binding.included.contentBinding as PhoneNumberATTEditText).text.toString().isNotBlank()) {
            binding.actionButton.isEnabled = true
        } else {
            binding.actionButton.isEnabled = false
        }
    }

    fun onError(throwable: Throwable) {
        Timber.e(throwable)
        showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable))
    }

    fun onInvalidPhoneNumber() {
        Timber.d("This is an Invalid Phone Number")
        showProgressDialog(false)
        showDialog(OnboardingDialogs.PHONE_ERROR_DIALOG)
    }

    fun goToNextScreen() {
        // Passes the helper's raw digits, not the +1-normalized string sent to requestOtp.
        val number = phoneNumberViewHelper.digits
        val intent = Intent(this, CreateAccountConfirmCricketNumberActivity::class.java)
        intent.putExtra("EXTRA_PHONE_NUMBER", number)
        startActivity(intent)
    }

    fun startIneligibleLineActivity() {
        analytics.broadcastEvent("SignUpError")
        startActivity(Intent(this, IneligibleLineErrorActivity::class.java))
    }

    private fun setupExtendedFaq(): FaqWithLaunchAction {
        val faqBuilder = FaqWithLaunchAction(this)
        faqBuilder.initLaunchAction()
        return faqBuilder
    }

    fun updateButtonTextColor(charSequence: CharSequence?, button: Button) {
        button.setTextColor(
            ContextCompat.getColor(
                this,
                if (charSequence.isNullOrEmpty()) {
                    ColorResources.C
                } else {
                    ColorResources.H
                }
            )
        )
    }

    override fun goToFaq(faqBuilder: FaqBuilder) {
        // A FaqWithLaunchAction, such as the one setupExtendedFaq builds, logs the support page
        // view and runs its own launch instead of the default FAQ flow.
        if (faqBuilder is FaqWithLaunchAction) {
            analytics.broadcastEvent("AccountSupportPgView")
            faqBuilder.launch()
        } else {
            super.goToFaq(faqBuilder)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces light mode through AppCompatDelegate's process-wide default before the layout is
        // inflated.
        setupNightMode()

        val root = layoutInflater.inflate(R.layout.activity_create_account_cricket_ask_number, null, false)
        // The lookup results here and on the next two similar lines are discarded. Each call only
        // makes onCreate throw, naming the resource, if the layout lacks that view.
        root.findViewById<LinearLayout>(R.id.form_container) ?: throw root.missingView(R.id.form_container)
        root.findViewById<TextView>(R.id.register_ask_number_subtitle_text_view) ?: throw root.missingView(R.id.register_ask_number_subtitle_text_view)
        root.findViewById<TextView>(R.id.register_ask_number_title_text_view) ?: throw root.missingView(R.id.register_ask_number_title_text_view)
        val registerUserAskNumberContinueButton: Button = root.findViewById(R.id.register_user_ask_number_continue_button) ?: throw root.missingView(R.id.register_user_ask_number_continue_button)
        val registerUserAskNumberPhoneNumberContainer: RelativeLayout = root.findViewById(R.id.register_user_ask_number_phone_number_container) ?: throw root.missingView(R.id.register_user_ask_number_phone_number_container)
        root.findViewById<View>(R.id.toolbar) ?: throw root.missingView(R.id.toolbar)
        val viewPhoneNumberNoflagRoot: View = root.findViewById(R.id.view_phone_number_noflag) ?: throw root.missingView(R.id.view_phone_number_noflag)
        val countryCodeRegionEditText: EditText = viewPhoneNumberNoflagRoot.findViewById(R.id.view_phone_number_country_code_region_edit_text) ?: throw viewPhoneNumberNoflagRoot.missingView(R.id.view_phone_number_country_code_region_edit_text)
        val phoneNumberEditText: PhoneNumberATTEditText = viewPhoneNumberNoflagRoot.findViewById(R.id.view_phone_number_phone_number_edit_text) ?: throw viewPhoneNumberNoflagRoot.missingView(R.id.view_phone_number_phone_number_edit_text)
        // The nested phone view supplies the country code and number fields. The outer binding
        // wraps the root, the continue button, the phone container and this nested binding.
        val viewPhoneNumberNoflag = AppBarBinding(viewPhoneNumberNoflagRoot as RelativeLayout, countryCodeRegionEditText, phoneNumberEditText, 1)
        binding = ActionBarBinding(root as ConstraintLayout, registerUserAskNumberContinueButton, registerUserAskNumberPhoneNumberContainer, viewPhoneNumberNoflag)

        setContentView(binding.root)

        getIntentData()

        setupUIComponents()
        // Needs binding.relativeContainer and binding.included, so it must follow the binding
        // assignment. phoneNumberViewHelper is lateinit, so performSendCode and goToNextScreen
        // depend on this call having run.
        setupPhoneNumberHelper()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes a pending requestOtp subscription so its consumers stop calling into the
        // destroyed activity.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("SignUpVerificationPgView", null)
    }

    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            // Attaches the FaqWithLaunchAction built by setupExtendedFaq, which goToFaq handles
            // apart from other builders.
            setFaqBuilder(setupExtendedFaq())
            themeResId = StyleResourceIds.SafePath_Toolbar_Transparent_ColorC
        }

        toolbar.setupToolbar()
    }

    private fun View.missingView(id: Int): NullPointerException {
        // getResourceName gives the full resource name, so the message names the view rather than
        // its numeric id.
        val name = resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $name")
    }
}
