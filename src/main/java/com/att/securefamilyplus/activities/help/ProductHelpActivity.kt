/*
 * Fills a vertical list with five help rows, each holding a title resource and a
 * ProductHelpClickAdapter built from this activity and an index, and offers the public handlers
 * that those rows lead to. Three handlers go through openWebPage, which passes a WebViewUrlSource
 * under "EXTRA_URL"; the support row instead passes a URL string read from resources under
 * "EXTRA_DIRECT_WEBVIEW_URL". Feedback starts a screen named by a resource id. The companion's
 * static hook hides the progress dialog with only the activity instance in hand.
 */
package com.att.securefamilyplus.activities.help

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.R
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.adapter.help.HelpMenuAdapter
import com.att.securefamilyplus.adapter.help.ProductHelpMenuItemData
import com.att.securefamilyplus.helpers.webview.WebViewActivity
import com.att.securefamilyplus.helpers.webview.WebViewUrlSource
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.base.BaseActivity

/**
 * The carrier's help screen (the drawer's Help item): learn about the app, FAQ, feedback, support
 * and the help guides, in the order of ProductHelpClickAdapter's indexes.
 */
class ProductHelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_help)
        val list = ActivityCompat.requireViewById<RecyclerView>(this, R.id.product_help_list)
        list.layoutManager = LinearLayoutManager(this)
        // The indexes 0 to 4 passed here are the only thing that tells the rows' click adapters
        // apart, so a row moved in this list keeps its old index unless that index is changed as
        // well.
        list.adapter = HelpMenuAdapter(
            listOf(
                ProductHelpMenuItemData(StringResourceIds2.product_help_learn_about_title, ProductHelpClickAdapter(this, 0)),
                ProductHelpMenuItemData(StringResourceIds2.product_help_faq_title, ProductHelpClickAdapter(this, 1)),
                ProductHelpMenuItemData(StringResourceIds2.product_help_feedback_title, ProductHelpClickAdapter(this, 2)),
                ProductHelpMenuItemData(StringResourceIds2.product_help_support_title, ProductHelpClickAdapter(this, 3)),
                ProductHelpMenuItemData(StringResourceIds2.product_help_help_guides_title, ProductHelpClickAdapter(this, 4)),
            )
        )
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            title = getString(R.string.product_help_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    /** What's new in the app, as the web page that the help links name. */
    fun learnAboutClick() {
        openWebPage(StringResourceIds2.product_help_learn_about_title, WebViewUrlSource.WhatsNewHelp)
    }

    fun handleFaqClick() {
        openWebPage(StringResourceIds2.product_help_faq_title, WebViewUrlSource.FAQ)
    }

    /** Feedback goes through the help center, which checks that the plan allows it. */
    fun handleFeedbackClick() {
        startActivityFromResource(StringResourceIds.HelpCenterActivity)
    }

    fun handleSupportItemClick() {
        // The support page needs no WebViewUrlSource: its address is the
        // submit_support_request_url string, resolved here and handed over as text.
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra(WebViewActivity.TITLE, getString(StringResourceIds2.product_help_support_title))
                .putExtra("EXTRA_DIRECT_WEBVIEW_URL", getString(StringResourceIds2.submit_support_request_url))
        )
    }

    fun handleHelpGuidesClick() {
        openWebPage(StringResourceIds2.product_help_help_guides_title, WebViewUrlSource.HelpGuides)
    }

    /**
     * The title is resolved to text here, while the page itself goes as the WebViewUrlSource
     * value, so WebViewActivity works out the address.
     */
    private fun openWebPage(titleResourceId: Int, source: WebViewUrlSource) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra(WebViewActivity.TITLE, getString(titleResourceId))
                .putExtra("EXTRA_URL", source)
        )
    }

    /**
     * A static entry point, so code that holds only the activity instance can close the dialog.
     */
    companion object {
        /** A help request has ended: the progress dialog that it showed is hidden. */
        @JvmStatic
        fun onHelpRequestComplete(activity: ProductHelpActivity) {
            activity.showProgressDialog(false)
        }
    }
}
