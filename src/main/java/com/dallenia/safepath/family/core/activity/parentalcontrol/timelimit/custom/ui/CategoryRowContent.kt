/*
 * Builds the header row for one category: a clickable Row with a text label and a trailing chevron
 * icon. A click sends the row's category to onCategoryClicked through onCategoryRowClick.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.firebase.crashlytics.internal.common.g
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels

/**
 * The isHeader argument is ignored, so every caller gets the same row. Because isActionable is
 * fixed to true, the row is clickable and shows the chevron.
 */
internal fun rowContent(
    onCategoryClicked: (ParentalControlCategory) -> Unit,
    data: CategoryTimeLimitsState,
    state: CustomTimeLimitsUiState
): @Composable d2.(isHeader: Boolean) -> Unit
= { _ ->
    val isActionable = true
    Row(
        modifier = if (isActionable) {
            // The handler keeps a reference to data and reads data.category only when the click
            // happens.
            Modifier.clickable(onClick = onCategoryRowClick(data, onCategoryClicked))
        } else {
            Modifier
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ListItemLabels.ListItemText(
            title = g.w(data, state),
            description = g.v(data.category, state)
        )
        // The icon and the clickable modifier depend on the same flag, so the chevron appears only
        // on a row that accepts clicks.
        if (isActionable) {
            ListItemLabels.ListItemIconLabel(iconRes = R.drawable.ic_chevron_right)
        }
    }
}
