/*
 * A Compose column lays out the sharing notice card's labels with 16dp padding and 8dp between
 * rows. Each row centers a 24dp icon vertically against its text.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ui.SharingNoticeLabelContent

/**
 * The sharing notice card's labels: one row a label, its icon before its text, in the given order.
 */
@Composable
fun SharingNoticeLabels(labelsContent: List<SharingNoticeLabelContent>) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One row is emitted for each element, so an empty list leaves only the padded, empty
        // column.
        labelsContent.forEach { label ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so screen readers skip it and the text next
                // to it carries the meaning.
                Icon(
                    painter = painterResource(label.icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                // A fixed 8dp gap separates the icon from the text in every row.
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = stringResource(label.text))
            }
        }
    }
}
