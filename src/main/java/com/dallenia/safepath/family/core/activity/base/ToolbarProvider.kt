/*
 * Supplies the activity's toolbar on each call, and returns null when the layout has no toolbar
 * view.
 */
package com.dallenia.safepath.family.core.activity.base

import androidx.appcompat.widget.Toolbar
import com.dallenia.safepath.family.core.R

internal class ToolbarProvider(private val activity: BaseNavigatorActivity) :
    Function0<Toolbar?> {
    override fun invoke(): Toolbar? {
        return activity.findViewById<Toolbar>(R.id.toolbar)
    }
}
