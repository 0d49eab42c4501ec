/*
 * Composable content that hands snackBarHostState to SnackBarWrapper.DefaultSnackBarHost.
 * Snackbars shown on that same state instance are the ones this host receives.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.component.snackbar.SnackBarWrapper

class SnackbarHostContent(private val snackBarHostState: SnackbarHostState) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changed: Int): Any {
        val composerImpl = composer as w0
        composerImpl.d0(-1112107484)
        val snackBarWrapper = SnackBarWrapper
        snackBarWrapper.DefaultSnackBarHost(snackBarHostState, composerImpl)
        // Balances the d0 call at entry. Invoke returns the SnackBarWrapper object rather than
        // Unit.
        composerImpl.u(false)
        return snackBarWrapper
    }
}
