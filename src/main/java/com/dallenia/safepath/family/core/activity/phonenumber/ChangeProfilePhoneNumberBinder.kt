package com.dallenia.safepath.family.core.activity.phonenumber

import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.SimpleLayoutBinding

/**
 * Inflates the change profile phone number screen (activity_change_profile_phone_number, a
 * ConstraintLayout root with the fragment_container) for the activity's lazy binding.
 */
class ChangeProfilePhoneNumberBinder(
    private val activity: ChangeProfilePhoneNumberActivity
) : () -> SimpleLayoutBinding {
    override fun invoke(): SimpleLayoutBinding = SimpleLayoutBinding(
        activity.layoutInflater.inflate(R.layout.activity_change_profile_phone_number, null, false) as ConstraintLayout
    )
}
