/*
 * Handles both buttons of the parental consent screen, with i choosing the action. Index 0 logs a
 * decline event and slides to the decline screen; any other index logs an acceptance, then routes
 * to the contact screen, the instructions screen or the fragment's next onboarding step, taking
 * the first rule that matches.
 */
package com.dallenia.safepath.family.core.fragment.provision

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.shared.data.model.Manufacturer
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData

class ProvisionClickListener3(
  val f: ParentalConsentFragment,
  val i: Int
  ) : View.OnClickListener {
      override fun onClick(view: View): Unit {
        when(i) {
          0 -> {
             f.analytics.broadcastEvent("ParentalControlConsentDeclinedBtn")
             // The decline screen gets an empty argument bundle, unlike the accept routes, which
             // pass the onboarding flow under EXTRA_ONBOARDING_FLOW.
             val bundle = Bundle()
             FragmentReplacer(f.activity).replaceFragmentAnimated(ParentalConsentDeclineFragment().apply {
               arguments = bundle
             }, TransitionType.SLIDE_HORIZONTAL)
          }
          else -> {
            f.analytics.broadcastEvent("ParentalControlConsentAcceptedBtn")
             // Throws ClassCastException unless provisionService is a DeviceServiceImpl.
             val device = (f.provisionService as DeviceServiceImpl).getOrCreateCurrentDevice()
             // The current device's data is read as SmartPhoneData (an empty one when it has none).
             val phoneNumber = device.getData(SmartPhoneData::class.java).getPhoneNumber()
             // Checked before the instructions URL, so a Coolpad wearable with no phone number
             // goes to the contact screen even when a web instructions URL exists.
             if (f.deviceType == DeviceType.Wearable && f.manufacturer == Manufacturer.Coolpad && phoneNumber == null) {
                        val bundle = bundleOf("EXTRA_ONBOARDING_FLOW" to f.onboardingFlow)
                        FragmentReplacer(f.activity).replaceFragmentAnimated(ProvisionContactFragment().apply {
                            arguments = bundle
                          }, TransitionType.SLIDE_HORIZONTAL)
                        return
             }
             if (com.afollestad.materialdialogs.utils.a.isWebUrl(f.provisionProperties.instructionsUrl)) {
                val bundle = bundleOf("EXTRA_ONBOARDING_FLOW" to f.onboardingFlow)
                FragmentReplacer(f.activity).replaceFragmentAnimated(SharedSecretProvisionInfoFragment().apply {
                            arguments = bundle
                          }, TransitionType.SLIDE_HORIZONTAL)
                return
             }
             // Reached only when neither earlier branch returned.
             f.showOnboardingStep(f.onboardingFlow)
          }
        }
      }
}
