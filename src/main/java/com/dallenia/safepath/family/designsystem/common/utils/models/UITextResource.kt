/*
 * Holds a string resource id and optional format arguments, and resolves them to text during
 * composition using the resources of the current LocalContext. Equality and hashing compare the
 * arguments by content, so instances with the same id and equal arguments match as keys.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

class UITextResource(val resId: Int, vararg val formatArgs: Any) : TextSource {

    /**
     * With no arguments, resolve uses plain getString rather than the formatting overload.
     */
    constructor(resId: Int) : this(resId, *arrayOf<Any>())

    @OptIn(InternalComposeApi::class)
    override fun resolve(composer: Composer): String {
        val composerImpl = composer
        composerImpl.startReplaceableGroup(-941971329)
        // Each branch runs in its own replaceable group
        val text = if (this.formatArgs.isEmpty()) {
            composerImpl.startReplaceableGroup(-1460557628)
            val resolved = composerImpl.consume(LocalContext).resources.getString(this.resId)
            composerImpl.endReplaceableGroup()
            resolved
        } else {
            composerImpl.startReplaceableGroup(-1460557580)
            // The formatter receives a copy of the array, spread as separate arguments.
            val resolved = composerImpl.consume(LocalContext).resources.getString(
                this.resId,
                *this.formatArgs.copyOf()
            )
            composerImpl.endReplaceableGroup()
            resolved
        }
        composerImpl.endReplaceableGroup()
        return text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UITextResource

        if (resId != other.resId) return false
        return formatArgs.contentEquals(other.formatArgs)
    }

    override fun hashCode(): Int {
        var result = resId
        // Example: id 5 with no arguments gives 31 * 5 + 1 = 156, since an empty array's content
        // hash is 1.
        result = 31 * result + formatArgs.contentHashCode()
        return result
    }
}
