/*
 * Base for provisioning screens. Its showOnboardingStep replaces the current screen with a
 * SharedSecretPairingFragment using a horizontal slide and passes the onboarding flag in its
 * arguments under EXTRA_ONBOARDING_FLOW.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.os.Bundle;

import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;

public abstract class ProvisionBaseFragment extends BaseFragment {
    public final void showOnboardingStep(boolean z) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("EXTRA_ONBOARDING_FLOW", z));
        SharedSecretPairingFragment sharedSecretPairingFragment = new SharedSecretPairingFragment();
        sharedSecretPairingFragment.setArguments(bundle);
        new FragmentReplacer(getActivity()).replaceFragmentAnimated(sharedSecretPairingFragment, TransitionType.SLIDE_HORIZONTAL);
    }
}
