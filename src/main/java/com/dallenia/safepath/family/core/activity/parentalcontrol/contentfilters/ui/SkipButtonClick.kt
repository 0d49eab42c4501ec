/*
 * Wraps skipButtonOnClick in a callback that simply forwards the click.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable

@Composable
private fun SkipButtonClick(skipButtonOnClick: () -> Unit): () -> Unit = {
    skipButtonOnClick()
}
