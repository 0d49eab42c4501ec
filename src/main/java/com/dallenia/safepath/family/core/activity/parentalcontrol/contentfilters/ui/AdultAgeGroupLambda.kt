/*
 * Zero-argument click callback: each call sends onUiStateChanged an AgeGroupSelected event
 * carrying ProfileAgeGroup.Adult, and does nothing else.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import kotlin.jvm.internal.Lambda

class AdultAgeGroupLambda(private val onUiStateChanged: (Any?) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        this.onUiStateChanged.invoke(AgeGroupSelected(ProfileAgeGroup.Adult))
    }
}
