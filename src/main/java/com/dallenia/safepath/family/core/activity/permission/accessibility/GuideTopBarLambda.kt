/*
 * Builds the guide's top app bar: an AppBarWithTitle with an empty title, whose navigation item is
 * a back item that runs onBackPressed. It returns the AppBarContent instance it drew with.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import kotlin.jvm.internal.Lambda

class GuideTopBarLambda(private val onBackPressed: () -> Unit) :
    Lambda<Any>(2), Function2<Composer?, Int, Any> {
    override fun invoke(composer: Composer?, changed: Int): Any {

        // The outer and inner replaceable groups are opened and closed in nested order, and each
        // start must meet its matching end before return.
        composer!!.startReplaceableGroup(61020045)
        val appBarContent = AppBarContent.INSTANCE
        composer.startReplaceableGroup(-392897416)
        val onBackPressedChanged = composer.changedInstance(onBackPressed)
        val onBackPressed1 = onBackPressed
        // Remembered back callback, recreated when onBackPressed changes
        var callback = composer.rememberedValue()
        // A new wrapper is stored when nothing has been remembered yet or when a different
        // onBackPressed instance arrives. Otherwise the stored wrapper is reused, so the back item
        // gets the same callback object across recompositions.
        if (onBackPressedChanged || callback === Composer.Empty) {
            callback = {
                onBackPressed1.invoke()
            }
            composer.updateRememberedValue(callback)
        }
        composer.endReplaceableGroup()
        appBarContent.AppBarWithTitle(
            "",
            null,
            null,
            com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer, false, 0, callback as () -> Unit, 3),
            composer,
            6,
            14
        )
        composer.endReplaceableGroup()
        return appBarContent
    }
}
