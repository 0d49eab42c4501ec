/*
 * Pairing screen variant for a pairing that was not finished. Its convenience constructor sets
 * PAIR_IS_INCOMPLETE to true. updateHeader shows the incomplete-pair title and a subtitle
 * formatted from the display name stored in the arguments.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import android.os.Bundle;
import com.fenlazo.locator.util.BundleBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.R;

public class AppControlsPairIncompleteView extends AppControlsPairBaseView {

    public String pairPhoneContent;

    public AppControlsPairIncompleteView(String source, String userId, String displayName) {
        this(
                new BundleBuilder().putString("SOURCE", source).putString("USER_ID", userId)
                        .putString("DISPLAY_NAME", displayName)
                        .putBoolean("PAIR_IS_INCOMPLETE", true)
                        .build()
        );
    }

    public AppControlsPairIncompleteView(Bundle args) {
        super(args);
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View view = super.createView(layoutInflater, container);
        // Read after super.createView. updateHeader formats this string, so it needs createView to
        // have run first.
        pairPhoneContent = getString(R.string.initial_pair_phone_content);
        return view;
    }

    @Override
    public void updateHeader(String displayName) {
        String initialPairPhone = getString(R.string.pair_incomplete_header);
        // Formats with the display name from the arguments, not the parameter. The resource text
        // acts as the format pattern with one argument.
        String pairPhone = String.format(pairPhoneContent, this.displayName);
        headerView.setTitle(initialPairPhone);
        headerView.setSubtitle(pairPhone);
        headerView.setTitleContentDescription(getFormattedString(R.string.content_desc_heading_level_one,
                new Object[]{initialPairPhone}));
    }
}
