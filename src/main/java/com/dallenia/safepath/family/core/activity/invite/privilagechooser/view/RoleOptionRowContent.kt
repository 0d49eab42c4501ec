/*
 * Builds a list row whose leading slot is a RoleIconContent, with ready-made rows for admin and
 * viewer. invoke drops its Boolean argument and passes the Int to renderRow as flags, which
 * renderRow does not read.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables

internal class RoleOptionRowContent(
    private val leading: RoleIconContent,
) : Function3<Boolean,@Composable Composer, Int, Unit> {

    @Composable
    fun renderRow(
        composer: Composer, flags: Int
    ) {
        ListItemComposables.ListItemContainer(
            leading = leading
        )
    }

    companion object {
        val ADMIN_ROW = RoleOptionRowContent(RoleIconContent.ADMIN_ICON)
        val VIEWER_ROW = RoleOptionRowContent(RoleIconContent.VIEWER_ICON)
    }

    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        renderRow(p2, p3)
    }
}
