/*
 * Builds a new InviteListAdapter for the given fragment on every call.
 */
package com.att.securefamilyplus.fragments.invite

internal class InviteViewModelInitializer(private val fragment: InviteSmartphoneFragment) : () -> InviteListAdapter {
    override fun invoke(): InviteListAdapter =
        InviteListAdapter(fragment)
}
