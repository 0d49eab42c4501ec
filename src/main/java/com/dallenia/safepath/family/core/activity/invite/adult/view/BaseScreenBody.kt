/*
 * Body of the camera-access-denied screen, run inside a scope it does not use. It renders a
 * medium-size header with the explanation title and description, then makes two more calls. One
 * takes a modifier built with 55f; the other shows the camera-permissions drawable with a modifier
 * built from 1.0f and 300f. When the changed flags and the composer allow skipping, nothing is
 * re-emitted.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.ResourceImage
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

object BaseScreenBody : Function3<f0, Composer, Int, Unit> {
    override fun invoke(
        scope: f0,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
            // Only resource ids are passed here; no string is resolved in this function.
            val cameraAccessDeniedTitle = UITextResource(StringResourceIds.camera_denied_explanation_title)
            val cameraAccessDeniedDescription = UITextResource(StringResourceIds.camera_denied_explanation_description)
            // Every slot except the title, size and description is left null.
            ContentLayout.renderContentWithHeader(
                null,
                null,
                cameraAccessDeniedTitle,
                ContentSize.MEDIUM,
                null,
                null,
                cameraAccessDeniedDescription,
                null,
                null,
                null,
                null,
                composer,
                3072,
                0,
                1971
            )
            androidx.compose.foundation.layout.b.d(f2.g(Modifier, 55f), composer, 6)
            com.android.billingclient.api.x.g(
                ResourceImage(DrawableIds.ic_permissions_camera),
                f2.g(
                    f2.e(Modifier, 1.0f),
                    300f
                ),
                null,
                null,
                composer,
                48,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
