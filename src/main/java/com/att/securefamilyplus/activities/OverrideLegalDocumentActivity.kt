/*
 * Asks the user to accept updated terms, using the migration strings for the title and body.
 * Accepting marks the Once tag ONCE_CHECK_PRIVACY_STATEMENT as done and closes the screen. An
 * error after acceptance also closes it, either directly or once its error dialog is dismissed.
 */
package com.att.securefamilyplus.activities

import android.os.Bundle
import com.att.securefamilyplus.StringResourceIds2
import dagger.hilt.android.AndroidEntryPoint
import jonathanfinerty.once.Once
import timber.log.Timber

@AndroidEntryPoint
class OverrideLegalDocumentActivity : Hilt_OverrideLegalDocumentActivity() {
    override val titleTextId: Int = StringResourceIds2.migration_updated_terms_title
    override val termsAndConditionsTextId: Int = StringResourceIds2.migration_updated_terms_description

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).setupToolbar()
    }

    /**
     * Whichever branch runs, the screen ends up closed; only the second branch shows a dialog
     * first, built from the throwable's error type.
     */
    override fun handleAcceptTermsError(throwable: Throwable) {
        if (com.bumptech.glide.c.Y(throwable)) {
            Timber.i("After accepting terms still some acceptance is needed. Proceed to next screen.")
            goToNextScreen()
        } else {
            Timber.d("Error during refreshing data after terms acceptance.")
            showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(throwable)) { goToNextScreen() }
        }
    }

    override fun onAcceptedTerms() {
        Once.markDone("ONCE_CHECK_PRIVACY_STATEMENT")
        goToNextScreen()
    }

    /**
     * Back moves the whole task to the background instead of finishing this screen.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * Closing is the only step, so the next screen is whatever lies beneath this one in the back
     * stack.
     */
    private fun goToNextScreen() {
        finish()
    }

    companion object {
        /** The error dialog after accepting the terms is dismissed: the user moves on. */
        @JvmStatic
        fun onErrorDialogDismissed(activity: OverrideLegalDocumentActivity, dialog: android.content.DialogInterface?) {
            activity.goToNextScreen()
        }
    }
}
