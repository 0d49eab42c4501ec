/*
 * Inflates a new TermsAndConditionsBinding from the activity's layout inflater on each call,
 * without attaching it to a parent.
 */
package com.att.securefamilyplus.activities.onboarding

import com.att.securefamilyplus.databinding.TermsAndConditionsBinding

internal class TermsBindingInflater(private val activity: BaseTermsAndConditionsActivity) : () -> TermsAndConditionsBinding {
    override fun invoke(): TermsAndConditionsBinding = TermsAndConditionsBinding.inflate(activity.layoutInflater)
}
