/*
 * Keeps the inherited error-dialog handling but shows no dialog for the legal-documents-acceptance
 * error, and receives an injected scheduler provider.
 */
package com.dallenia.safepath.family.core.activity.base

import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import javax.inject.Inject

/**
 * Base activity for handling consent flow.
 */
abstract class BaseConsentActivity : Hilt_BaseConsentActivity() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    override fun showErrorDialog(
        errorType: ErrorType?,
        dismissListener: DialogInterface.OnDismissListener?
    ): MaterialDialog? {
        // A null return means no dialog is shown for that error type, so callers must handle the
        // nullable MaterialDialog.
        return when (errorType) {
            ErrorType.LEGAL_DOCUMENTS_ACCEPTANCE -> null
            else -> super.showErrorDialog(errorType, dismissListener)
        }
    }
}
