/*
 * Builds the Learn More callback, which records an analytics event and then sets showHelpScreen to
 * true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker

@Composable
internal fun LearnMoreHelpClick(
    analytics: AnalyticsTracker,
    showHelpScreen: MutableState<Boolean>
): () -> Unit = {
    analytics.broadcastEvent("ContentFilterLearnMoreHelpBtn")
    showHelpScreen.value = true
}
