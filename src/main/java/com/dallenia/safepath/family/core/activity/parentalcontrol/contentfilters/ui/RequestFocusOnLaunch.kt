/*
 * Suspending helper that calls a() once on the given focus requester.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.ui.focus.t

suspend fun requestFocusOnLaunch(focusRequester: t) {
    focusRequester.a()
}
