package com.att.securefamilyplus.activities.account

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.att.securefamilyplus.ColorResources
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.databinding.ButtonTextBinding
import com.att.securefamilyplus.helpers.spanning.ClickableAnnotationSpan
import com.att.securefamilyplus.helpers.spanning.TextFormatter
import com.att.securefamilyplus.helpers.webview.WebPage
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.geofence.ContextExtensions
import javax.inject.Inject

/**
 * Base screen for a subscription cancel explanation: subclasses supply the button text, the
 * description string and the cancel action.
 */
abstract class BaseSubscriptionCancelExplanationActivity : Hilt_BaseSubscriptionCancelExplanationActivity() {

    lateinit var binding: ButtonTextBinding

    @Inject
    lateinit var analytics: AnalyticsTracker

    abstract val cancelButtonTextResourceId: Int

    abstract val descriptionTextResourceId: Int

    abstract fun onCancelClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated before setContentView and initViews, which read
        // binding.messageText and binding.primaryButton.
        binding = ButtonTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than onCreate, so the screen view is counted again each time
        // the screen returns to the foreground.
        analytics.trackScreenView("AccountDeactivationExplanationPgView", null)
    }

    override fun setToolbar() {
        val helper = com.google.android.gms.common.wrappers.a.N(this)
        helper.showCloseButton = true
        helper.build()
    }

    // Makes every "type" annotation of the description clickable and colours it as a link.
    private fun getDescriptionText(): SpannableString {
        val textFormatter = getTextFormatter()
        // The cast needs the description resource to hold styled text; a plain string without
        // markup would make this cast fail.
        val text = getText(descriptionTextResourceId) as SpannedString
        val hyperlinkColor = getColor(ColorResources.hyperlink)
        val formatted = SpannableString(text)
        // Only annotations with key "type" are turned into links; their value picks the handler,
        // for example "faq" or "phone_number".
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
            .filter { it.key == "type" }
        for (annotation in annotations) {
            val handler = textFormatter.handlers[annotation.value]
            // An annotation value with no registered handler is logged and left as plain text
            // instead of failing the whole description.
            if (handler == null) {
                timber.log.Timber.d("Unhandled annotation %s", annotation.value)
                continue
            }
            // Span positions are read from the source text; they match the copy in formatted
            // because SpannableString(text) keeps the same characters.
            val range = text.getSpanStart(annotation) to text.getSpanEnd(annotation)
            formatted.setSpan(
                ClickableAnnotationSpan(handler, 0),
                range.first,
                range.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            formatted.setSpan(
                ForegroundColorSpan(hyperlinkColor),
                range.first,
                range.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return formatted
    }

    private fun getTextFormatter(): TextFormatter {
        val formatter = TextFormatter()
        val handlers = formatter.handlers
        handlers["faq"] = ::showFaqPage
        // The phone number handler ignores its argument and always calls showTelephonePage(false).
        handlers["phone_number"] = { showTelephonePage(false) }
        return formatter
    }

    private fun initViews() {
        binding.messageText.text = getDescriptionText()
        // Without LinkMovementMethod the ClickableAnnotationSpan ranges would be drawn in link
        // colour but would not react to taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.primaryButton.text = getString(cancelButtonTextResourceId)
        binding.primaryButton.setOnClickListener { onCancelButtonClicked() }
    }

    private fun onCancelButtonClicked() {
        analytics.logAction("AccountDeactivationExplanationBtn")
        onCancelClicked()
    }

    private fun showFaqPage() {
        analytics.logAction("AccountSupportFAQBtn")
        val title = getString(StringResourceIds2.product_help_faq_title)
        ContextExtensions.openWebPage(this, title, WebPage.FAQ)
    }
}
