/*
 * Handles clicks on the family hub's controls, with the mode fixed at construction selecting the
 * action. Modes 0, 1, 3 and 4 open screens through the fragment's launchActivityById, and mode 2
 * forwards a layout to the host activity. Any other mode records the home-base banner as shown and
 * hides it.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import jonathanfinerty.once.Once;

public final class FamilyTabClickListener implements View.OnClickListener {
    public final int mode;
    public final FamilyHubFragment fragment;

    public FamilyTabClickListener(FamilyHubFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = null;
        FamilyHubFragment hubFragment = fragment;
        switch (mode) {
            case 0: {
                int flags = FamilyHubFragment.defaultFlags;
                NullChecks.checkNotNullParameter(hubFragment, "this$0");
                hubFragment.analytics.broadcastEvent("FamilyAlertIcon");
                // The current plan decides the destination: if the view model reports the alert as
                // available, the alert screen opens; otherwise the upselling flow opens. The
                // analytics event is sent in either case.
                if (hubFragment.getViewModel().isFamilyAlertAvailable(hubFragment.getViewModel().getCurrentPlan())) {
                    hubFragment.launchActivityById(StringResourceIds.FamilyAlertActivity, null);
                }
                else {
                    hubFragment.launchActivityById(StringResourceIds.FamilyAlertUpsellingFlow, null);
                }
                return;
            }
            case 1: {
                int flags = FamilyHubFragment.defaultFlags;
                NullChecks.checkNotNullParameter(hubFragment, "this$0");
                // Unlike the other launches, which pass null, the add-profile screen gets a bundle
                // with both boolean extras set to true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("EXTRA_ONBOARDING_FLOW", true);
                bundle.putBoolean("EXTRA_FROM_MAIN", true);
                hubFragment.analytics.broadcastEvent("AddProfileBtn");
                hubFragment.launchActivityById(StringResourceIds.AddMemberProfileActivity, bundle);
                return;
            }
            case 2: {
                int flags = FamilyHubFragment.defaultFlags;
                NullChecks.checkNotNullParameter(hubFragment, "this$0");
                FragmentActivity hostActivity = hubFragment.getActivity();
                // Only a MainActivity host handles the change; under any other host, or when
                // getActivity returns null, the click does nothing.
                if (hostActivity instanceof MainActivity) {
                    activity = (MainActivity) hostActivity;
                }
                if (activity != null) {
                    ConstraintLayout internetPausedDialog = hubFragment.getBinding().contentLayout;
                    NullChecks.checkNotNullExpressionValue(internetPausedDialog, "internetPausedDialog");
                    activity.handleInternetChange(internetPausedDialog);
                }
                return;
            }
            case 3: {
                int flags = FamilyHubFragment.defaultFlags;
                NullChecks.checkNotNullParameter(hubFragment, "this$0");
                hubFragment.launchActivityById(StringResourceIds.HomeBaseOfflineActivity, null);
                return;
            }
            case 4: {
                int flags = FamilyHubFragment.defaultFlags;
                NullChecks.checkNotNullParameter(hubFragment, "this$0");
                hubFragment.launchActivityById(StringResourceIds.HomeBaseIntroductionActivity, null);
                return;
            }
            default: {
                int flags = FamilyHubFragment.defaultFlags;
                NullChecks.checkNotNullParameter(hubFragment, "this$0");
                hubFragment.getViewModel();
                // Once.markDone records the tag so that later Once checks for it report it as
                // done; the banner is also hidden right away.
                Once.markDone("ONCE_HOME_BASE_BANNER_SHOWN");
                View bannerLayout = (ConstraintLayout) hubFragment.getBinding().footerBinding.getRoot();
                NullChecks.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                bannerLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
