/*
 * Draws the scrollable body of the accessibility guide inside a column scope, from top to bottom:
 * a header with a title and a subtitle built with profileName, a 16 dp gap, a fixed list of five
 * numbered steps, and then centered body text. Before drawing, it works out from the change flags
 * and the composer whether the whole body can be skipped. Every string comes from
 * StringResourceIds, and profileName is the only value that differs between instances.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches Function3, whose arguments are the column scope, the composer and the change
 * flags.
 */
class GuideBaseScreenBodyLambda(private val profileName: String) : Lambda<Unit>(3),
    Function3<f0, Composer?, Int, Unit> {
    override fun invoke(columnScope: f0, composer: Composer?, changed: Int) {

        var `$changed` = changed
        // When the caller left the scope bits under mask 0xE empty, they are filled in from the
        // composer: 4 if columnScope changed since the last composition, 2 if it did not.
        if ((`$changed` and 0xE) == 0) `$changed` =
            `$changed` or if (composer!!.changed(columnScope)) 4 else 2
        // Skips only when the masked flags equal 18 and the composer is skipping. For example,
        // caller bit 16 plus an unchanged scope gives 18 and skips, while a changed scope gives
        // 20, which masks to 16 and redraws.
        if ((`$changed` and 0x5B) == 18 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The column fills the width and scrolls vertically, and rememberScrollState keeps the
        // scroll position across recompositions. The column receives the result of f0.a applied to
        // the scope and this modifier.
        val modifier = f0.a(
            columnScope,
            Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
        )
        Column(
            modifier,
            Arrangement.Top,
            Alignment.CenterHorizontally,
            {
                // This value is used only for the spacer between the header and the numbered
                // steps.
                val dpValue = 16.dp
                // The subtitle resource is the only one here that carries an argument,
                // profileName, alongside its id, so the name shows up in the subtitle only.
                ContentLayout.renderContentWithHeader(
                    null,
                    null,
                    UITextResource(StringResourceIds.accessibility_explanation_title),
                    null,
                    null,
                    null,
                    UITextResource(
                        StringResourceIds.accessibility_explanation_subtitle,
                        profileName
                    ),
                    null,
                    ContentSize.LARGE,
                    null,
                    null,
                    composer,
                    100663296,
                    0,
                    1723
                )
                Spacer(Modifier.height(dpValue), composer, 6)

                //Steps Number Compose
                ComposeUpdater.NumberedSteps(
                    listOf(
                        UITextResource(StringResourceIds.accessibility_explanation_step_one),
                        UITextResource(StringResourceIds.accessibility_explanation_step_two),
                        UITextResource(StringResourceIds.accessibility_explanation_step_three),
                        UITextResource(StringResourceIds.accessibility_explanation_step_four),
                        UITextResource(StringResourceIds.accessibility_explanation_step_five)
                    ), BadgeType.Medium, composer, 0, 0
                )
                // The closing body text is centered horizontally, matching the alignment the
                // column gives its children.
                ContentLayout.renderContent(
                    Alignment.CenterHorizontally,
                    UITextResource(StringResourceIds.accessibility_explanation_body),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    60
                )
            },
            composer,
            6
        )
    }
}
