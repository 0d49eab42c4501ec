package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.d4
import androidx.compose.runtime.m
import kotlin.reflect.f0

class ScaffoldLambda(
    private val scrollState: d4?,
    private val hasHorizontalPadding: Boolean,
    private val dsAppBar: Function2<m, Int, Any?>?,
    private val dsBottomNavigation: Function2<m, Int, Any?>?,
    private val dsBottomSheet: Function2<m, Int, Any?>?,
    private val dsSnackbar: Function2<m, Int, Any?>?,
    private val dsFab: Function2<m, Int, Any?>?,
    private val content: Function3<androidx.compose.foundation.layout.f0, m, Int, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<m, Int, Unit> {
    override fun invoke(x: m, force: Int) {
        // Recomposes the whole scaffold with every captured slot, forcing the lowest changed bit
        // on and keeping the defaults mask.
        androidx.work.impl.model.f.d(scrollState, hasHorizontalPadding, dsAppBar, dsBottomNavigation, dsBottomSheet, dsSnackbar, dsFab, content, x, f0.L0(changed or 1), default)
    }
}
