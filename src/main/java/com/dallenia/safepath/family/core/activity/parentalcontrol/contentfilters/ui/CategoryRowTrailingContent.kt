/*
 * Draws the trailing part of a category row. It shows a text label derived from the platform's
 * blockable state, colored critical when that state is Off and main otherwise, followed by a right
 * chevron icon.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import androidx.compose.ui.graphics.y
import com.google.android.gms.common.wrappers.a
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class CategoryRowTrailingContent(
    private val platform: ParentalControlCategory,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val data: CategoryData,
    private val uiState: ContentFiltersUiState,
) : Function3<d2, m?, Int, Unit> {
    override fun invoke(scope: d2, composer: m?, changed: Int) {
        // X() replaces drawing when changed masked with 0x51 equals 16 and C() returns true;
        // changed 16 matches, while 17 gives 17 and draws.
        if ((changed and 0x51) == 16 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            val string = a.B(platform.state, composer)
            val value: Long
            // Only Off selects the critical color; any other ProfileBlockableState falls through
            // to the main color.
            if (platform.state == ProfileBlockableState.Off) {
                val composerImpl = composer as w0
                // Each branch brackets its color lookup between d0, using a key distinct from the
                // other branch's key, and u(false); keep that pairing if a branch is edited.
                composerImpl.d0(-681582065)
                value = y.c(DSThemes.getColorScheme(composerImpl).critical.a)
                composerImpl.u(false)
            } else {
                val composerImpl = composer as w0
                composerImpl.d0(-681581949)
                value = y.c(DSThemes.getColorScheme(composerImpl).main.a)
                composerImpl.u(false)
            }
            // The text receives the chosen color, while the chevron call gets null and 0L rather
            // than that color value.
            ListItemLabels.ListItemText(string, value, composer, 0, 0)
            ListItemLabels.ListItemIconLabel(DrawableIds.ic_chevron_right, null, 0L, composer, 0, 6)
        }
    }
}
