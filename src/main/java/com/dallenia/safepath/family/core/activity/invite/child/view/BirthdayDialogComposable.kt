/*
 * Captures the month, year, three click callbacks and two flag values, so that b.a can be run
 * again with the same arguments. The stored changed value gets bit 1 set before going through L0,
 * while changedDefault is passed unchanged.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.m

class BirthdayDialogComposable(
    private val month: String,
    private val year: String,
    private val onMonthClicked: () -> Unit,
    private val onYearClicked: () -> Unit,
    private val onLinkClicked: () -> Unit,
    private val changed: Int,
    private val changedDefault: Int,
) : Function2<m, Int, Unit> {
    /**
     * The changed parameter of invoke is ignored in favour of the stored this.changed; for
     * example, a stored 4 is sent as L0(5).
     */
    override fun invoke(composer: m, changed: Int) {
        com.afollestad.materialdialogs.utils.b.a(
            month,
            year,
            onMonthClicked,
            onYearClicked,
            onLinkClicked,
            composer,
            kotlin.reflect.f0.L0(this.changed or 1),
            changedDefault,
        )
    }
}
