/*
 * Hosts the preset-message screen by inflating an app-bar-and-fragment layout. On first creation
 * it places a PresetMessageFragment whose arguments carry the device UDID taken from the launching
 * Intent.
 */
package com.dallenia.safepath.family.core.activity.presetmessage;

import android.os.Bundle;
import android.support.v4.media.SharedSnippets;

import androidx.fragment.app.Fragment;

import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.databinding.AppbarAndFragmentBinding;
import com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;

public class PresetMessagesManagementActivity extends BaseSessionActivity {
    /**
     * Hands the fragment transaction to a FragmentReplacer bound to this activity.
     */
    private void openFragment(Fragment fragment) {
        new FragmentReplacer(this).replaceFragment(fragment);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AppbarAndFragmentBinding.inflate(getLayoutInflater()).rootView);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding another here would stack a second copy.
        if (bundle == null && getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("EXTRA_DEVICE_UDID");
            int i = PresetMessageFragment.DEFAULT_INT;
            // The UDID is null when the Intent lacks the extra, and it goes into the arguments as
            // it is.
            Bundle bundle2 = SharedSnippets.bundleOf("EXTRA_DEVICE_UDID", stringExtra);
            Fragment presetMessageFragment = new PresetMessageFragment();
            presetMessageFragment.setArguments(bundle2);
            openFragment(presetMessageFragment);
        }
    }

    /**
     * Empty override: this screen does nothing at the toolbar setup step.
     */
    @Override
    public void setToolbar() {
    }
}
