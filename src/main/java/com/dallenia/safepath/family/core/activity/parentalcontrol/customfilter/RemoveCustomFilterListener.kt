/*
 * A dialog button listener that, when removal is requested for a list position, takes that adapter
 * item and passes it, through b.q, to the activity's removeCustomFiltersFromProfile.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.customfilter

import com.google.firebase.b
import com.dallenia.safepath.family.core.component.DialogComponent

class RemoveCustomFilterListener(
    val activity: CustomFiltersActivity
) : DialogComponent.DialogButtonListener {

    override fun onRemoveRequested(customFilterPosition: Int) {
        val customFilter = activity.customFiltersAdapter.getItem(customFilterPosition)
        activity.removeCustomFiltersFromProfile(b.q(customFilter))
    }
}
