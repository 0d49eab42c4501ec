package com.dallenia.safepath.family.core.activity.provision;

import android.os.Bundle;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.databinding.AppbarAndFragmentBinding;
import com.dallenia.safepath.family.core.fragment.provision.ProvisionStartFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;

/**
 * Hosts the pairing of a device by its shared secret code (the device list starts it through the
 * SharedSecretProvisionFlow string, with the chosen device's extras, which the fragments read from
 * this activity's intent). It opens on the start screen; the fragments move on by themselves (the
 * instructions, the parental consent of a wearable, the pairing form), and the pairing form opens
 * the success screen.
 */
public class SharedSecretProvisionActivity extends BaseActivity {

    public AppbarAndFragmentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppbarAndFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            ProvisionStartFragment startFragment = new ProvisionStartFragment();
            startFragment.setArguments(androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("EXTRA_ONBOARDING_FLOW",
                    getIntent().getBooleanExtra("EXTRA_ONBOARDING_FLOW", false))));
            new FragmentReplacer(this, ViewIdHolder.fragment_container).replaceFragment(startFragment);
        }
    }

    @Override
    public void setToolbar() {
        ToolbarHelper toolbarHelper = new ToolbarHelper(this);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setTitleRes(R.string.shared_secret_provision_add_device_title);
        toolbarHelper.setupToolbar();
    }
}
