/*
 * A suspend effect that resolves the manage-websites snackbar message from context on each run and
 * shows it through snackbarHostState.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.dallenia.safepath.family.core.StringResourceIds
import kotlinx.coroutines.CoroutineScope

class ShowWebsitesSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message =
            context.getString(StringResourceIds.content_filters_manage_websites_snackbar_message)
        // showSnackbar suspends until the snackbar is dismissed, so this effect's coroutine stays
        // active for that whole time.
        snackbarHostState.showSnackbar(message)
    }
}
