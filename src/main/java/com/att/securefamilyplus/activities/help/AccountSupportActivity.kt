package com.att.securefamilyplus.activities.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.att.securefamilyplus.R
import com.att.securefamilyplus.helpers.SupportDialNumber
import com.att.securefamilyplus.helpers.webview.WebViewActivity
import com.att.securefamilyplus.helpers.webview.WebViewUrlSource
import com.dallenia.safepath.family.core.activity.base.BaseActivity

/**
 * The account support screen (the sign-up number screen's FAQ action opens it): the carrier's
 * support number and the other carriers' one, each opened in the dialer, and the FAQ and help
 * guides pages in the app's web view.
 */
class AccountSupportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_support)
        ActivityCompat.requireViewById<View>(this, R.id.dial_text_att_cricket)
            .setOnClickListener { dial(SupportDialNumber.AttCricket) }
        ActivityCompat.requireViewById<View>(this, R.id.dial_text_agnostic)
            .setOnClickListener { dial(SupportDialNumber.Agnostic) }
        ActivityCompat.requireViewById<View>(this, R.id.faq_link)
            .setOnClickListener { openWebPage(R.string.account_access_help_faq_link_text, WebViewUrlSource.FAQ) }
        ActivityCompat.requireViewById<View>(this, R.id.help_guides_link)
            .setOnClickListener { openWebPage(R.string.account_access_help_guides_link_text, WebViewUrlSource.HelpGuides) }
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            title = getString(R.string.account_access_help_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    /** Opens the dialer with the number (the user places the call). */
    private fun dial(number: SupportDialNumber) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(number.phoneNumber)))
    }

    private fun openWebPage(titleResourceId: Int, source: WebViewUrlSource) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra(WebViewActivity.TITLE, getString(titleResourceId))
                .putExtra("EXTRA_URL", source)
        )
    }
}
