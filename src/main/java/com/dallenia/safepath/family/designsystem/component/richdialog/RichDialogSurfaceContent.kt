package com.dallenia.safepath.family.designsystem.component.richdialog

import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.g0
import androidx.compose.foundation.r
import androidx.compose.material3.ha
import androidx.compose.material3.v2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.graphics.y
import androidx.work.impl.j0
import com.android.billingclient.api.x
import com.bumptech.glide.c
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import kotlin.jvm.internal.Lambda

/**
 * Draws the dialog surface with rounded corners and padding, and hosts the card content.
 */
class RichDialogSurfaceContent(
    private val image: ImageSource?,
    private val title: String?,
    private val dirty: Int,
    private val body: TextSource?,
    private val firstAction: TextAction?,
    private val secondAction: TextAction?,
    private val thirdAction: TextAction?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // With no parameter changes and a composer that allows skipping, the whole surface is
        // skipped.
        if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Background colour from the theme, clipped to an 8-unit corner radius.
            val modifier = r.c(
                androidx.compose.ui.m.c,
                y.c(DSThemes.colors(composer).getBackground().a),
                androidx.compose.foundation.shape.f.a(8f)
            )
            val horizontalPadding = 16f
            // Passes surface and on-surface theme colours to the card as its container and content
            // colours.
            q.a(
                androidx.compose.foundation.layout.b.t(
                    androidx.compose.foundation.layout.b.r(modifier, horizontalPadding, 0.0f, 2),
                    0.0f,
                    horizontalPadding,
                    0.0f,
                    24f,
                    5
                ),
                null,
                v2.b(
                    y.c(DSThemes.colors(composer).getSurface().a),
                    y.c(DSThemes.colors(composer).getOnSurface().a),
                    composer,
                    0,
                    12
                ),
                null,
                null,
                com.afollestad.materialdialogs.utils.a.z(
                    composer,
                    -1031929894,
                    RichDialogCardContent(image, title, dirty, body, firstAction, secondAction, thirdAction)
                ),
                composer,
                196608,
                26
            )
        }
    }
}

/**
 * Lays out image, title, body and up to three buttons in a column, separated by fixed spacers.
 */
class RichDialogCardContent(
    private val image: ImageSource?,
    private val title: String?,
    private val dirty: Int,
    private val body: TextSource?,
    private val firstAction: TextAction?,
    private val secondAction: TextAction?,
    private val thirdAction: TextAction?,
) : Lambda<Unit>(3), (f0, Composer, Int) -> Unit {
    override fun invoke(
        scope: f0,
        composer: Composer,
        changed: Int,
    ) {
        var changedFlags = changed
        // When the caller gave no state for scope, it is worked out here: 4 if it changed, 2 if
        // not.
        if ((changed and 0xe) == 0) {
            changedFlags = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        // Skips only when scope is unchanged and the other parameter bits say nothing changed.
        if ((changedFlags and 0x5b) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val image = image
            val composerImpl = composer as w0
            // Each optional element sits in its own group so its presence can change without
            // shifting later slots.
            composerImpl.d0(1217288815)
            if (image != null) {
                x.g(
                    image,
                    (scope as g0).b(androidx.compose.ui.m.c, androidx.compose.ui.a.l),
                    null,
                    null,
                    composerImpl,
                    8,
                    6
                )
            }
            composerImpl.u(false)
            c.k(16f, composerImpl, 6)
            composerImpl.d0(1217288988)
            val title = title
            // An empty title is treated like null and draws nothing.
            if (title != null && title.isNotEmpty()) {
                ha.b(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    DSThemes.typography(composerImpl).headline.style(),
                    composerImpl,
                    (dirty shr 6) and 0xe,
                    0,
                    65534
                )
            }
            composerImpl.u(false)
            val spacing = 8f
            c.k(spacing, composerImpl, 6)
            composerImpl.d0(1217289274)
            val body = body
            if (body != null) {
                j0.j(
                    body,
                    DSThemes.typography(composerImpl).body,
                    DSThemes.colors(composerImpl).getOnSurface(),
                    null,
                    null,
                    false,
                    false,
                    null,
                    composerImpl,
                    (dirty shr 9) and 0xe,
                    248
                )
            }
            composerImpl.u(false)
            // Spacing before the buttons is 24, larger than the 8 between the other elements.
            c.k(24f, composerImpl, 6)
            // Only the actions that were provided are shown
            val actions = kotlin.collections.t.g1(arrayOf(firstAction, secondAction, thirdAction))
            composerImpl.d0(1217289696)
            val hasActions = !actions.isEmpty()
            val buttons = ButtonComponent.INSTANCE
            if (hasActions) {
                // The first remaining action always gets the primary style.
                buttons.PrimaryButton(
                    (actions[0] as TextAction).text,
                    j0.R((actions[0] as TextAction).style, composerImpl),
                    false, true, false, (actions[0] as TextAction).onClick, composerImpl, 3072, 20
                )
            }
            composerImpl.u(false)
            composerImpl.d0(1217290141)
            // The 8-unit spacer is drawn only between the first two buttons; the third follows the
            // second with none.
            if (actions.size >= 2) {
                c.k(spacing, composerImpl, 6)
                buttons.SecondaryButton(
                    (actions[1] as TextAction).text,
                    j0.D0((actions[1] as TextAction).style, composerImpl),
                    false, true, false, (actions[1] as TextAction).onClick, composerImpl, 3072, 20
                )
            }
            composerImpl.u(false)
            // No group wraps this last button, unlike the two before it.
            if (actions.size == 3) {
                buttons.SecondaryButton(
                    (actions[2] as TextAction).text,
                    j0.D0((actions[2] as TextAction).style, composerImpl),
                    false, true, false, (actions[2] as TextAction).onClick, composerImpl, 3072, 20
                )
            }
        }
    }
}
