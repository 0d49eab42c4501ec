/*
 * Error-dialog button callback: it hides the dialog through dialogVisibility, then reports a
 * ScreenAnalyticsEvent named ContentFilterWebsiteErrorBtn with null as its second value.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.o2
import kotlin.jvm.internal.Lambda

class WebsiteErrorButtonLambda(private val dialogVisibility: o2<Boolean>, private val onUiStateChanged: (Any?) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        this.dialogVisibility.value = false
        this.onUiStateChanged.invoke(ScreenAnalyticsEvent("ContentFilterWebsiteErrorBtn", null))
    }
}
