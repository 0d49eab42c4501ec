/*
 * Handles button clicks on the provisioning start screen, with kind choosing the action on a
 * shared ProvisionStartFragment. Kind 0 records a PairIntroBtn analytics event and moves to the
 * next provisioning screen based on device type. Any other kind opens the shop. Each next screen
 * receives the fragment's onboardingFlow flag under EXTRA_ONBOARDING_FLOW.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.os.Bundle;
import android.view.View;

import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public final class ProvisionClickListener implements View.OnClickListener {
    // Selects which button this listener handles.
    public final int kind;
    public final ProvisionStartFragment fragment;

    public ProvisionClickListener(ProvisionStartFragment provisionStartFragment, int kind) {
        this.kind = kind;
        this.fragment = provisionStartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProvisionStartFragment provisionStartFragment = this.fragment;
                provisionStartFragment.getClass();
                AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
                // deviceType must not be null here, because toString is called on it before the
                // Wearable check.
                analyticsEvent2.put("DeviceType", provisionStartFragment.deviceType.toString());
                provisionStartFragment.analyticsService.broadcastEventWithParams("PairIntroBtn", analyticsEvent2);
                DeviceType deviceType = provisionStartFragment.deviceType;
                // Wearables go to the parental consent screen first.
                if (deviceType == DeviceType.Wearable) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("EXTRA_ONBOARDING_FLOW", provisionStartFragment.onboardingFlow));
                    ParentalConsentFragment parentalConsentFragment = new ParentalConsentFragment();
                    parentalConsentFragment.setArguments(bundle);
                    new FragmentReplacer(provisionStartFragment.getActivity()).replaceFragmentAnimated(parentalConsentFragment, TransitionType.SLIDE_HORIZONTAL);
                    return;
                } else {
                    DeviceProvisionProperties deviceProvisionProperties = provisionStartFragment.deviceProvisionProperties;
                    // Other devices see the instructions info screen only when provisioning
                    // properties exist and their instructions URL passes the isWebUrl check.
                    if (deviceProvisionProperties != null && com.afollestad.materialdialogs.utils.a.isWebUrl(deviceProvisionProperties.getInstructionsUrl())) {
                        Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("EXTRA_ONBOARDING_FLOW", provisionStartFragment.onboardingFlow));
                        SharedSecretProvisionInfoFragment sharedSecretProvisionInfoFragment = new SharedSecretProvisionInfoFragment();
                        sharedSecretProvisionInfoFragment.setArguments(bundle2);
                        new FragmentReplacer(provisionStartFragment.getActivity()).replaceFragmentAnimated(sharedSecretProvisionInfoFragment, TransitionType.SLIDE_HORIZONTAL);
                        return;
                    }
                    // Without usable instructions, the flow goes straight to shared-secret
                    // pairing.
                    provisionStartFragment.showOnboardingStep(provisionStartFragment.onboardingFlow);
                    return;
                }
            // Kind 1 and every higher kind behave the same.
            case 1:
                this.fragment.openShop();
                return;
            default:
                this.fragment.openShop();
                return;
        }
    }
}
