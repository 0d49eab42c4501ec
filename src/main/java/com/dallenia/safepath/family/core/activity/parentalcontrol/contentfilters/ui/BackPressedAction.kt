/*
 * Adapts a plain back-press callback to Function0, forwarding every invocation unchanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class BackPressedAction(
    private val onBackPressed: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onBackPressed.invoke()
    }
}
