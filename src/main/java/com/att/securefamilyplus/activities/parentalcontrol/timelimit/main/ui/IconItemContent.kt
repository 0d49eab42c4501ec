/*
 * Returns a composable lambda that draws resId as a list-item icon with no content description;
 * its Boolean argument is never read.
 */
package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables

@Composable
fun IconItemContent(resId: Int): @Composable (Boolean) -> Unit {
    return {
        ListItemComposables.ListItemIcon(iconRes = resId, contentDescription = null)
    }
}
