/*
 * Rx consumer that the kind field turns into either a success handler for PrimaryAccountData or an
 * error handler for a Throwable; both paths end by setting up the post-paid screen.
 */
package com.att.securefamilyplus.activities

import com.att.securefamilyplus.data.model.PrimaryAccountData
import io.reactivex.rxjava3.functions.Consumer

class OverrideExpiredAccountCallback(
    @JvmField val activity: OverrideExpiredAccountActivity,
    @JvmField val kind: Int
) : Consumer<Any> {
    // Kind 0 handles the received account data, any other kind handles the failure.
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 instance receives anything other
                // than PrimaryAccountData.
                val data = value as PrimaryAccountData
                activity.setupPostPaidScreen(data.primaryAccountHolderNumber)
                timber.log.Timber.d("account data successfully received")
            }
            else -> {
                val error = value as Throwable
                timber.log.Timber.w(error)
                // On failure the screen is still set up, but through setupPostPaidScreen's
                // no-argument form instead of with an account holder number.
                activity.setupPostPaidScreen()
            }
        }
    }
}
