package com.dallenia.safepath.family.designsystem.common.utils.models

import androidx.compose.runtime.m
import androidx.compose.runtime.w0

/**
 * Text taken from a string resource, with optional format arguments.
 */
class UITextResource(val resId: Int, vararg val formatArgs: Any) : TextSource {

    /**
     * With no arguments the resource is resolved without formatting.
     */
    constructor(resId: Int) : this(resId, *arrayOf<Any>())

    override fun resolve(composer: m): String {
        val composerImpl = composer as w0
        composerImpl.d0(-941971329)
        // Each branch runs in its own replaceable group
        val text = if (this.formatArgs.isEmpty()) {
            composerImpl.d0(-1460557628)
            val resolved = com.afollestad.materialdialogs.utils.a.A0(this.resId, composerImpl)
            composerImpl.u(false)
            resolved
        } else {
            composerImpl.d0(-1460557580)
            // Passes a copy so the formatter never sees later changes to the stored arguments.
            val resolved = com.afollestad.materialdialogs.utils.a.B0(
                this.resId,
                this.formatArgs.copyOf(),
                composerImpl
            )
            composerImpl.u(false)
            resolved
        }
        composerImpl.u(false)
        return text
    }

    /**
     * Equality compares argument contents, so two instances built with equal arguments match even
     * when their arrays differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UITextResource

        if (resId != other.resId) return false
        return formatArgs.contentEquals(other.formatArgs)
    }

    /**
     * Hash uses contentHashCode to stay consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + formatArgs.contentHashCode()
        return result
    }
}
