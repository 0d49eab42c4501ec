/*
 * Redraws ContentFilterComposables.CategoryItem for the captured category on each invoke.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.fragment.callandtext.ContentFilterComposables

class CategoryComposable(
    private val category: ParentalControlCategory,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Passes the captured changed mask with its lowest bit set, so 6 becomes 7 and 7 stays 7.
        ContentFilterComposables.CategoryItem(
            category,
            composer,
            kotlin.reflect.f0.L0(changed or 0x0001)
        )
    }
}
