/*
 * Composable body that places the wrapped content in a full-width column, centred both vertically
 * and horizontally, and can skip its whole group when the flags allow.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class CenteredColumnContent(private val content: @Composable () -> Unit) :
    Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // A skip needs the masked flags to equal 2 and the composer to report skipping; otherwise
        // the column is drawn.
        if (changed and 11 == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) { content() }
        }
    }
}
