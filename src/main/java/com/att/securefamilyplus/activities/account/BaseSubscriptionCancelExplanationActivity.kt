/*
 * Provides a shared screen that explains a subscription cancellation. Subclasses supply the button
 * label and description resource ids and decide what the cancel button does. onCreate inflates the
 * binding and runs initViews. initViews builds the description with clickable annotated ranges and
 * wires up the button. Each annotation value is looked up in a registry filled by
 * getTextFormatter, so "faq" opens the FAQ web view and "phone_number" opens the dialer, and each
 * of these logs an analytics event first.
 */
package com.att.securefamilyplus.activities.account

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.att.securefamilyplus.R
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.databinding.ButtonTextBinding
import com.att.securefamilyplus.helpers.spanning.SpanClickListener
import com.att.securefamilyplus.helpers.spanning.SpanRegistry
import com.att.securefamilyplus.helpers.webview.WebViewUrlSource
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.geofence.openWebView
import javax.inject.Inject

abstract class BaseSubscriptionCancelExplanationActivity : Hilt_BaseSubscriptionCancelExplanationActivity() {

    /**
     * Assigned in onCreate before initViews reads it; any access before that throws, because it is
     * lateinit.
     */
    lateinit var binding: ButtonTextBinding

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * String resource id for the primary button label; it is read once, in initViews.
     */
    abstract val cancelButtonTextResourceId: Int

    /**
     * Must point to styled text, because getDescriptionText casts the result of getText to
     * SpannedString and a plain string resource would fail that cast.
     */
    abstract val descriptionTextResourceId: Int

    /**
     * Called after the deactivation button event has been logged; subclasses start the actual
     * cancellation work here.
     */
    abstract fun onCancelClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ButtonTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to the screen counts as another view.
        analytics.trackScreenView("AccountDeactivationExplanationPgView", null)
    }

    override fun setToolbar() {
        val helper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        helper.homeAsUpEnabled = true
        helper.setupToolbar()
    }

    // Makes every "type" annotation of the description clickable and colours it as a link.
    private fun getDescriptionText(): SpannableString {
        val textFormatter = getTextFormatter()
        val text = getText(descriptionTextResourceId) as SpannedString
        val hyperlinkColor = getColor(R.color.hyperlink)
        val formatted = SpannableString(text)
        // Only annotations with key "type" are used, and their value picks the handler; for
        // example, an annotation with type "faq" in the resource maps to showFaqPage.
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
            .filter { it.key == "type" }
        for (annotation in annotations) {
            // An unknown value is logged and its range stays plain text, with neither a click nor
            // a colour span.
            val handler = textFormatter.map[annotation.value]
            if (handler == null) {
                timber.log.Timber.d("Unhandled annotation %s", annotation.value)
                continue
            }
            // formatted was built from text, so offsets read from text also index formatted.
            val range = text.getSpanStart(annotation) to text.getSpanEnd(annotation)
            formatted.setSpan(
                SpanClickListener(handler, 0),
                range.first,
                range.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The colour span covers the same range as the click span, so the clickable part and
            // the coloured part always match.
            formatted.setSpan(
                ForegroundColorSpan(hyperlinkColor),
                range.first,
                range.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return formatted
    }

    private fun getTextFormatter(): SpanRegistry {
        val formatter = SpanRegistry()
        // Keys here must match the "type" annotation values in the description resource, or those
        // ranges stay unclickable.
        val handlers = formatter.map as HashMap<String, () -> Unit>
        handlers["faq"] = ::showFaqPage
        handlers["phone_number"] = { showTelephonePage(false) }
        return formatter
    }

    private fun initViews() {
        binding.messageText.text = getDescriptionText()
        // Without LinkMovementMethod, the click spans set on this text would not receive taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.primaryButton.text = getString(cancelButtonTextResourceId)
        binding.primaryButton.setOnClickListener { onCancelButtonClicked() }
    }

    private fun onCancelButtonClicked() {
        analytics.broadcastEvent("AccountDeactivationExplanationBtn")
        onCancelClicked()
    }

    private fun showFaqPage() {
        analytics.broadcastEvent("AccountSupportFAQBtn")
        val title = getString(StringResourceIds2.product_help_faq_title)
        openWebView(title, WebViewUrlSource.FAQ)
    }

    /**
     * Opens the phone's dialer with the customer service number (the caller confirms the call);
     * [callNow] places the call at once where the app may.
     */
    private fun showTelephonePage(callNow: Boolean) {
        analytics.broadcastEvent("AccountSupportPhoneBtn")
        val number = getString(StringResourceIds2.account_expired_postpaid_default_customer_service_number)
        val action = if (callNow) android.content.Intent.ACTION_CALL else android.content.Intent.ACTION_DIAL
        startActivity(android.content.Intent(action, android.net.Uri.parse("tel:$number")))
    }
}
