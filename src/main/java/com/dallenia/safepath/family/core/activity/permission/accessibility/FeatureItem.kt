/*
 * Lays out a drawable icon and a string resource side by side in one full-width row.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * One feature that needs the accessibility service: its icon and what it does, in a row.
 */
@Composable
internal fun FeatureItem(
    @DrawableRes iconRes: Int,
    @StringRes description: Int,
) {
    // The vertical padding of 8 dp spaces consecutive items apart.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 24 dp and has no content description of its own.
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        // The spacer keeps a constant 16 dp gap between icon and text.
        Spacer(modifier = Modifier.width(16.dp))
        // The text is measured after the icon and gap, so it gets only the remaining width and
        // wraps within it.
        Text(text = stringResource(description))
    }
}
