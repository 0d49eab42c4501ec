/*
 * Renders the trailing part of a content-filter navigation row: a status text whose color depends
 * on whether filtering is enabled and on the category's state, followed by a right-chevron icon.
 * Each branch opens its own replaceable group with a distinct key and closes it before yielding
 * its value. This lets Compose tell which branch ran when it recomposes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class NavigationItemContentLambda(
    private val isContentFilterNotEnable: Boolean,
    private val category: ParentalControlCategory?,
    private val contentFiltersUtils: ContentFiltersUtils
) : Function3<d2, Composer, Int, Unit> {
    override fun invoke(
        scope: d2,
        composer: Composer,
        changed: Int
    ) {
        when {
            // Skips the whole row when the masked change bits equal 0x10 and the composer reports
            // that it may skip; any other mask result redraws the row.
            changed and 0x51 == 0x10 && composer.skipping -> composer.skipToGroupEnd()
            else -> {
                // When filtering is off, the fixed content_filters_state_off string id goes
                // through A0. Otherwise the category state goes through B, and that state is null
                // when category is null.
                val endIcon =
                    if (isContentFilterNotEnable) {
                        composer.startReplaceableGroup(1952969600)
                        val uiTextOne = com.afollestad.materialdialogs.utils.a.A0(
                            StringResourceIds.content_filters_state_off,
                            composer
                        )
                        composer.endReplaceableGroup()
                        uiTextOne
                    } else {
                        composer.startReplaceableGroup(1952969720)
                        val uiTextTwo = com.google.android.gms.common.wrappers.a.B(category?.state, composer)
                        composer.endReplaceableGroup()
                        uiTextTwo
                    }
                // Color rule: filtering disabled gives main, and filtering enabled with state Off
                // gives critical. Any other state, including a null category, gives main. So the
                // disabled-filter case never shows critical, even though it uses the off text id.
                val kColor =
                    if (isContentFilterNotEnable) {
                        composer.startReplaceableGroup(1952969912)
                        val main1 = androidx.compose.ui.graphics.y.c(DSThemes.getColorScheme(composer).main.color)
                        composer.endReplaceableGroup()
                        main1
                    } else {
                        composer.startReplaceableGroup(1952970016)
                        val iF =
                            if (category?.state == ProfileBlockableState.Off) {
                                composer.startReplaceableGroup(1952970100)
                                val critical1 =
                                    androidx.compose.ui.graphics.y.c(DSThemes.getColorScheme(composer).critical.color)
                                composer.endReplaceableGroup()
                                critical1
                            } else {
                                composer.startReplaceableGroup(1952970216)
                                val i =
                                    androidx.compose.ui.graphics.y.c(DSThemes.getColorScheme(composer).main.color)
                                composer.endReplaceableGroup()
                                i
                            }
                        // Closes the outer group only after whichever inner group ran, keeping the
                        // groups properly nested.
                        composer.endReplaceableGroup()
                        iF
                    }
                // Emitted in this order: the status text first, then the chevron icon.
                ListItemLabels.ListItemText(endIcon, kColor, composer, 0x0, 0)
                ListItemLabels.ListItemIconLabel(DrawableIds.ic_chevron_right, null, 0L, composer, 0, 0x6)
            }
        }
    }
}
