/*
 * Draws one row of the category list. It looks up the ParentalControlCategory at the given index
 * in items and hands it, together with the UI-state callback, InternalUiControl and
 * ContentFiltersUtils, to CallAndTextHelpers.categoryItem, unless the skip test passes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.snapshots.c0
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextHelpers
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import kotlin.jvm.internal.Lambda

class ItemsContentLambda(
    items: c0<*>,
    private val onUiStateChanged: (Any?) -> Unit,
    private val internalUiControl: InternalUiControl,
    private val contentFiltersUtils: ContentFiltersUtils
) : Lambda<Unit>(4), (androidx.compose.foundation.lazy.d, Int, androidx.compose.runtime.m, Int) -> Unit {
    private val items: List<*> = items

    override operator fun invoke(p1: androidx.compose.foundation.lazy.d, p2: Int, p3: androidx.compose.runtime.m, p4: Int) {
        val itemScope = p1
        val index = p2
        val composer = p3
        val changed = p4
        // Collect which inputs changed since the last composition
        var dirty: Int
        // With no bits under 0xe in changed, g on itemScope adds 4 if it reports a change and 2 if
        // not. Below, e on index adds 32 or 16 in the same way under 0x70.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as androidx.compose.runtime.w0).g(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.w0).e(index)) 32 else 16)
        }
        // Skips only when dirty masked by 0x2db equals 146 and C returns true. With changed 0 and
        // no reported changes, dirty is 18, and 18 and 0x2db is 18, so that case draws.
        if ((dirty and 0x2db) == 146 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            // The flag keeps only the index bits, shifted down by 3, plus 0x8040: dirty 18 gives
            // 0x8042 and dirty 36 gives 0x8044, while the itemScope bits shift out. items[index]
            // must be a ParentalControlCategory or the cast throws.
            CallAndTextHelpers.categoryItem(
                index,
                this.items.get(index) as ParentalControlCategory,
                this.onUiStateChanged,
                this.internalUiControl,
                this.contentFiltersUtils,
                composer,
                ((((dirty and 0x70) or (dirty and 0xe)) shr 3) and 0xe) or 0x8040
            )
        }
    }
}
