package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.e7
import androidx.compose.material3.q6
import androidx.compose.material3.x7

/**
 * Click handler for the snackbar action. It resumes the pending continuation with ActionPerformed.
 */
internal class ActionPerformedCallback(private val snackbarData: q6) : () -> Unit {
    override fun invoke() {
        val continuation = (snackbarData as e7).b
        // The resume only happens when continuation.a() is true, so a second click does not resume
        // it again.
        if (continuation.a()) {
            continuation.resumeWith(Result.success(x7.ActionPerformed))
        }
    }
}
