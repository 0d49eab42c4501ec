/*
 * Wraps the add-member screen content in DSTheme. This is the composable that onCreate passes to
 * setContent.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

@Composable
fun AddMemberThemedContent(activity: AddMemberProfileActivity) {
    DSTheme {
        AddMemberScreenContent(activity)
    }
}
