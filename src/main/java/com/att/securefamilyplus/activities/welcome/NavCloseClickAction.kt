package com.att.securefamilyplus.activities.welcome

class NavCloseClickAction(
    private val onNavButtonClicked: (ValueAction) -> Unit
) : () -> Unit {
    /**
     * Close emits the join-family event, handled by its destination id.
     */
    override fun invoke() = onNavButtonClicked(OnJoinFamilyAction.JOIN_FAMILY)
}
