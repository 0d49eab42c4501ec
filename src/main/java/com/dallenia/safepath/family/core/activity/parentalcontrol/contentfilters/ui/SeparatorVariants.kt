/*
 * Holds five shared callbacks, FirstVariant to FifthVariant, told apart only by variantIndex 0 to
 * 4, each routed through the generic two-argument invoke. Variants 0, 1 and 4 render the Separator
 * and return it. Variant 2 draws nothing and variant 3 draws the large platform icon, and both of
 * these return Unit. Every path expects a composer and then a Number flag, in that order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.common.theme.AppTheme
import com.dallenia.safepath.family.designsystem.common.utils.models.ComponentModel
import com.dallenia.safepath.family.designsystem.common.utils.models.IconModel
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIconSize
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIcons
import com.dallenia.safepath.family.designsystem.component.separator.Separator
import kotlin.jvm.internal.Lambda

class SeparatorVariants(@JvmField val variantIndex: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val FirstVariant = SeparatorVariants(0)

        @JvmField
        val SecondVariant = SeparatorVariants(1)

        @JvmField
        val ThirdVariant = SeparatorVariants(2)

        @JvmField
        val FourthVariant = SeparatorVariants(3)

        @JvmField
        val FifthVariant = SeparatorVariants(4)
    }

    /**
     * All three branches call Separator.render(null, composer, 1) and return Separator. They
     * differ only in the number handed to d0: indexes 0 and 1 have their own branches, and every
     * other index, including 4, takes the last one.
     */
    fun showSeparator(composer: androidx.compose.runtime.m): ComponentModel {
        val TheComposer: Separator
        TheComposer = Separator
        return when (this.variantIndex) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.w0
                composerImpl.d0(97160879)
                TheComposer.render(null, composerImpl, 1)
                composerImpl.u(false)
                TheComposer
            }
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.w0
                composerImpl.d0(528493690)
                TheComposer.render(null, composerImpl, 1)
                composerImpl.u(false)
                TheComposer
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.w0
                composerImpl.d0(65859312)
                TheComposer.render(null, composerImpl, 1)
                composerImpl.u(false)
                TheComposer
            }
        }
    }

    /**
     * Only variantIndex 2 is handled separately. Every other value, which from the generic invoke
     * means 3, draws the icon.
     */
    operator fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        val TheComposer: androidx.compose.runtime.w0
        when (this.variantIndex) {
            2 -> {
                // Nothing to draw; only skip when the composer allows it
                if ((changed and 0xb) == 2) {
                    TheComposer = composer as androidx.compose.runtime.w0
                    if (TheComposer.C()) {
                        TheComposer.X()
                    }
                }
                return
            }
            else -> {
                // The same skip test as above: changed 2 or 6 passes the mask (6 and 0xb is 2),
                // while 3 does not. With 3, the icon is drawn even if C would return true.
                if ((changed and 0xb) == 2) {
                    TheComposer = composer as androidx.compose.runtime.w0
                    if (TheComposer.C()) {
                        TheComposer.X()
                        return
                    }
                }
                val combinedIcons = CombinedIcons
                val iconModel = IconModel(R.drawable.ic_platform, null)
                val size = CombinedIconSize.Large
                // Draws ic_platform at Large size, tinted with the main color from
                // AppTheme.colors.
                combinedIcons.drawCombinedIcon(iconModel, AppTheme.colors(composer).main, size, false, composer, 3072, 20)
                return
            }
        }
    }

    /**
     * Variants 0, 1 and anything above 3 return the Separator object, while 2 and 3 return Unit,
     * so the result type depends on the variant.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val separator = Separator
        return when (this.variantIndex) {
            0, 1 -> {
                val composer = p1 as androidx.compose.runtime.m
                (p2 as Number).toInt()
                this.showSeparator(composer)
                separator
            }
            2, 3 -> {
                this.invoke(p1 as androidx.compose.runtime.m, (p2 as Number).toInt())
                Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.m
                (p2 as Number).toInt()
                this.showSeparator(composer)
                separator
            }
        }
    }
}
