/*
 * A factory function that inflates a new expired-account binding from the given activity's layout
 * inflater on every invoke.
 */
package com.att.securefamilyplus.activities.onboarding

import com.att.securefamilyplus.databinding.ExpiredAccountBinding

class IneligibleLineBindingFactory(private val activity: IneligibleLineErrorActivity) :
    () -> ExpiredAccountBinding {

    override fun invoke(): ExpiredAccountBinding = ExpiredAccountBinding.inflate(activity.layoutInflater)
}
