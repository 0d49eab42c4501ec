/*
 * Standard pairing screen variant: its convenience constructor sets PAIR_IS_INCOMPLETE to false.
 * It announces the header through accessibility on every attach. Its updateHeader hides
 * reset-filters and the spacer, fills the title and subtitle, and sets the pair button text.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import android.os.Bundle;
import com.fenlazo.locator.util.BundleBuilder;
import android.view.View;

import com.fenlazo.locator.R;
import com.fenlazo.util.ui.ViewUtils;

public class AppControlsPairView extends AppControlsPairBaseView {

    public AppControlsPairView(String source, String userId, String displayName) {
        this(
                new BundleBuilder().putString("SOURCE", source).putString("USER_ID", userId)
                        .putString("DISPLAY_NAME", displayName)
                        .putBoolean("PAIR_IS_INCOMPLETE", false)
                        .build()
        );
    }

    public AppControlsPairView(Bundle args) {
        super(args);
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Runs on each attach, so the header is announced again after every reattach.
        view.announceForAccessibility(getString(R.string.initial_pair_phone_header));
    }

    @Override
    public void updateHeader(String displayName) {
        // Hides both views, which leaves only the pair button in the button area.
        ViewUtils.setVisible(false, resetFiltersButton, buttonSpacer);
        String initialPairPhone = getString(R.string.initial_pair_phone_header);
        // Unlike the incomplete variant, this uses the displayName parameter rather than the
        // field.
        String pairPhone = getFormattedString(R.string.almost_done_pair_phone_content, new Object[]{displayName});
        headerView.setTitle(initialPairPhone);
        headerView.setSubtitle(pairPhone);
        headerView.setTitleContentDescription(getFormattedString(R.string.content_desc_heading_level_one,
                new Object[]{initialPairPhone}));
        // pairButtonText was loaded by the base createView, so this needs that method to have run
        // first.
        pairPhoneButton.setText(pairButtonText);
    }
}
