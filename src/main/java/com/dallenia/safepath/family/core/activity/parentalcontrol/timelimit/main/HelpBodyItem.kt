/*
 * Builds a help paragraph from the time-limits help string resource filled with profileName, then
 * emits an element whose modifier is given 20f. Both are emitted, text first, unless the mask
 * check passes and C() on the composer returns true, in which case only X() is called.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.lazy.d
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * profileName is the only state; it is the single argument of the help-body string resource.
 */
internal class HelpBodyItem(private val profileName: String) :
    Function3<d, m?, Int, Unit> {
    override fun invoke(scope: d, composer: m?, changed: Int) {
        val localComposer = composer

        // Skip only when the inputs are unchanged and the composer can skip
        if (changed and 0b1010001 != 0b10000 || !(localComposer as w0).C()) {
            ContentLayout.Content(
                androidx.compose.ui.a.k,
                UITextResource(
                    StringResourceIds.time_limits_help_body,
                    profileName
                ),
                ContentSize.LARGE,
                null,
                null,
                null,
                localComposer,
                390,
                56
            )
            // Emitted after ContentLayout.Content, so the 20f element always follows the text.
            androidx.compose.foundation.layout.b.d(
                f2.g(androidx.compose.ui.m.c, 20f),
                localComposer,
                6
            )
        } else (localComposer as w0).X()
    }
}
