/*
 * Category with platform items of type X and a Compose-observable exceptions count.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

import androidx.compose.runtime.MutableState

interface ParentalControlCategoryData<X> {
    val category: ParentalControlCategory?
    val exceptions: MutableState<Int>
    val platforms: List<X>
}
