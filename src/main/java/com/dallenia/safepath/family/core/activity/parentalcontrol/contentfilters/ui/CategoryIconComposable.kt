/*
 * Lambda taking a composer and a changed value that draws a large icon for a parental control
 * category, tinted with the theme's main color. The icon is loaded from a URL built from the image
 * base URL and the category id.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.AppDetailsUiState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.UrlImage
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIcon
import com.dallenia.safepath.family.designsystem.component.combinedicons.IconSize

class CategoryIconComposable(
    private val uiState: AppDetailsUiState,
    private val category: ParentalControlCategory?,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, changed: Int) {
        // When changed masked with 0xb equals 2 and C() returns true, only X() is called and
        // nothing is drawn; for example, changed 6 gives 6 and 0xb = 2, while changed 3 gives 3
        // and draws.
        if ((changed and 0xb) == 2 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            // A null category still produces a URL, because calling toString on a null id yields
            // the text "null", which is passed as the id.
            val str = ParentalControlCategoryUtils.getIconUrl(uiState.imageBaseUrl, (category?.id).toString())
            CombinedIcon.drawCombinedIcon(
                UrlImage(str),
                DSThemes.getColorScheme(composer).main,
                IconSize.Large,
                false,
                composer,
                3072,
                20,
            )
        }
    }
}
