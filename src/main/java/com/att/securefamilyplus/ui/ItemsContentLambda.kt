/*
 * Captures items, content and a changed value, and on each invoke passes them with the composer to
 * x.e, with changed OR 1 run through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.att.securefamilyplus.ui

import androidx.compose.runtime.m
import com.android.billingclient.api.x
import kotlin.jvm.functions.p
import androidx.compose.runtime.updateChangedFlags

class ItemsContentLambda(
    private val items: List<Any>,
    private val content: p,
    private val changed: Int
) : (m, Int) -> Unit {
    override fun invoke(composer: m, flags: Int) {
        x.e(items, content, composer, updateChangedFlags(changed or 1))
    }
}
