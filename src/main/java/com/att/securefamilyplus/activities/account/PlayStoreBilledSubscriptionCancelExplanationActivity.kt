package com.att.securefamilyplus.activities.account

import android.content.Intent
import android.net.Uri
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.helpers.webview.StringResourceUrl
import com.att.securefamilyplus.helpers.webview.WebViewUrlSource

/**
 * In-app (Google Play) billed variant: the subscription is cancelled in Google Play, so the
 * button opens the Play Store's subscriptions page.
 */
class PlayStoreBilledSubscriptionCancelExplanationActivity : BaseSubscriptionCancelExplanationActivity() {

    override val cancelButtonTextResourceId = StringResourceIds2.cancel_account_open_play_store

    override val descriptionTextResourceId = StringResourceIds2.cancel_account_play_store_billed_description

    override fun onCancelClicked() {
        val url = getString((WebViewUrlSource.GooglePlayStoreSubs.webViewUrl as StringResourceUrl).stringResId)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
