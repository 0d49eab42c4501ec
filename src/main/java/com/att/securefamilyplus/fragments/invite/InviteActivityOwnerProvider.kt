/*
 * Returns the fragment it was built with on every call, unchanged.
 */
package com.att.securefamilyplus.fragments.invite

import androidx.fragment.app.Fragment

class InviteActivityOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
