/*
 * Holds every argument of one content section call, plus its two change words and default flags,
 * so that the same call can be replayed later with a given Composer. Invoking it does not use the
 * incoming changed value and calls DisplayHelpers.contentSection with the stored values in their
 * stored order. The optional icon, button and separator lambdas are passed on as they are,
 * including when they are null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.content.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSColor
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.content.ContentTextSize

/**
 * Restarts the content section with the captured arguments when its scope recomposes.
 */
class ContentSectionContent(
    private val alignment: androidx.compose.ui.b,
    private val dsCombinedIcon: ((Composer, Int) -> Unit)?,
    private val title: TextSource,
    private val titleSize: ContentTextSize,
    private val subtitle: TextSource?,
    private val subtitleColor: DSColor?,
    private val body: TextSource?,
    private val bodyColor: DSColor?,
    private val bodySize: ContentTextSize,
    private val dsButton: ((Composer, Int) -> Unit)?,
    private val dsSeparator: ((Composer, Int) -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The first change word has its lowest bit forced on, so a stored value of 6 is passed as
        // 7. Both words then go through updateChangedFlags, and defaultFlags is passed unchanged.
        com.bumptech.glide.DisplayHelpers.contentSection(
            alignment,
            dsCombinedIcon,
            title,
            titleSize,
            subtitle,
            subtitleColor,
            body,
            bodyColor,
            bodySize,
            dsButton,
            dsSeparator,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
