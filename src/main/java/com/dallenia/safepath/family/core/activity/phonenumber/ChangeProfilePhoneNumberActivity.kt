/*
 * Hosts PhoneNumberFragment for one profile. Only on first creation does it copy the profile id
 * and phone number from the intent into the fragment's arguments and place the fragment in
 * fragment_container; without an id it logs and finishes.
 */
package com.dallenia.safepath.family.core.activity.phonenumber

import android.os.Bundle
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.SimpleLayoutBinding
import com.dallenia.safepath.family.core.fragment.phonenumber.PhoneNumberFragment
import com.dallenia.safepath.family.core.helpers.FragmentReplacer

class ChangeProfilePhoneNumberActivity : Hilt_ChangeProfilePhoneNumberActivity() {
    /**
     * Created on first access, which is the setContentView call in onCreate.
     */
    private val binding: SimpleLayoutBinding by lazy(ChangeProfilePhoneNumberBinder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        if (savedInstanceState == null && intent != null) {
            // Bundle.getLong yields 0 for a missing key, so profileId is null only when the intent
            // has no extras.
            val profileId: Long? = intent.extras?.getLong("EXTRA_PROFILE_ID")
            // A missing number gives null, which is stored in the arguments as is.
            val phoneNumber = intent.extras?.getSerializable("EXTRA_PHONE_NUMBER") as PhoneNumber?
            if (profileId != null) {
                val fragmentReplacer = FragmentReplacer(this, ViewIdHolder.fragment_container)
                val fragment = PhoneNumberFragment()
                val arguments = Bundle()
                arguments.putLong("EXTRA_PROFILE_ID", profileId)
                arguments.putSerializable("EXTRA_PHONE_NUMBER", phoneNumber)
                fragment.arguments = arguments
                fragmentReplacer.replaceFragment(fragment)
            } else {
                timber.log.Timber.d("Failed to get profile ID for Change Profile Phone Number Activity!")
                finish()
            }
        }
    }

    // Intentionally leaves the toolbar untouched.
    override fun setToolbar() {}
}
