package com.dallenia.safepath.family.core.fragment.provision

import android.os.Bundle
import android.view.View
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
        // An index of 0 handles decline; any other value is treated as accept.
        when(i) {
          0 -> {
             f.analytics.broadcastEvent("ParentalControlConsentDeclinedBtn")
             val bundle = Bundle()
             FragmentReplacer(f.activity).replaceFragmentAnimated(ParentalConsentDeclineFragment().apply {
               arguments = bundle
             }, TransitionType.SLIDE_HORIZONTAL)
          }
          else -> {
            f.analytics.broadcastEvent("ParentalControlConsentAcceptedBtn")
             val device = f.deviceService.getOrCreateCurrentDevice()
             // The cast assumes the current device's data is SmartPhoneData and throws otherwise.
             val phoneNumber = (device.getData() as SmartPhoneData).phoneNumber
             // A wearable of this manufacturer with no phone number must enter contact details
             // before any other step.
             if (f.deviceType == DeviceType.Wearable && f.manufacturer == Manufacturer.Coolpad && phoneNumber == null) {
                        val bundle = com.att.astb.lib.services.e.c("EXTRA_ONBOARDING_FLOW", f.onboardingFlow)
                        FragmentReplacer(f.activity).replaceFragmentAnimated(ProvisionContactFragment().apply {
                            arguments = bundle
                          }, TransitionType.SLIDE_HORIZONTAL)
                        // The return stops the accept path from also opening the info screen or
                        // the next onboarding step.
                        return
             }
             // The info screen is shown only when this check on instructionsUrl passes; otherwise
             // the flow continues at the next onboarding step.
             if (com.afollestad.materialdialogs.utils.a.h0(f.provisionProperties.instructionsUrl)) {
                val bundle = com.att.astb.lib.services.e.c("EXTRA_ONBOARDING_FLOW", f.onboardingFlow)
                FragmentReplacer(f.activity).replaceFragmentAnimated(SharedSecretProvisionInfoFragment().apply {
                            arguments = bundle
                          }, TransitionType.SLIDE_HORIZONTAL)
                return
             }
             f.showOnboardingStep(f.onboardingFlow)
          }
        }
      }
}
