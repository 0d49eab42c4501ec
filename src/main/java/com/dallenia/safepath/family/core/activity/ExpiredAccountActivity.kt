package com.dallenia.safepath.family.core.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dallenia.safepath.family.shared.data.model.ExpirationInfo

/**
 * The expired account screen: the server answered 402 and ErrorResponseInterceptor opened it with
 * the account's expiration info (EXTRA_EXPIRATION_INFO). Each flavour lays out its own views in
 * [initViews].
 */
abstract class ExpiredAccountActivity : Hilt_ExpiredAccountActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    abstract fun initViews()

    /** The expiration info the interceptor parsed from the 402 answer, or null when it had no body. */
    fun getExpirationInfo(): ExpirationInfo? = intent.getParcelableExtra(EXTRA_EXPIRATION_INFO)

    /** Opens the store page where an in-app subscription that ran out can be renewed. */
    fun showInAppSubscriptionInfo() {
        val recoveryUrl = getExpirationInfo()?.recoveryUrl ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(recoveryUrl)))
    }

    companion object {
        const val EXTRA_EXPIRATION_INFO = "EXTRA_EXPIRATION_INFO"
    }
}
