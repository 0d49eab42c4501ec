/*
 * Lays out an explanation screen in the design system theme: the title and description are
 * resolved from string resource ids and stacked at the top, and one full-width button at the
 * bottom calls onClick.
 */
package com.dallenia.safepath.family.core.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

/** The explanation screens' content: a title, a description and, at the bottom, one button. */
@Composable
fun ExplanationScreen(title: Int, description: Int, button: Int, onClick: () -> Unit) {
    DSTheme {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(text = stringResource(title), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            Text(text = stringResource(description), style = MaterialTheme.typography.bodyLarge)
            // Takes all the height left over, which pushes the button to the bottom; the column
            // does not scroll, so long texts leave this spacer at zero height.
            Spacer(Modifier.weight(1f))
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(button))
            }
        }
    }
}
