/*
 * Routes values from RxJava streams to the family hub fragment, and the integer kind fixed at
 * construction decides how each value is read. Kind 0 applies a banner state, kind 1 reacts to a
 * home-base online signal, and kind 2 refreshes the screen. Kind 3, like any other kind, treats
 * the value as a profile list, and in handleProfiles kind 3 also does activity and view-model work
 * before the list is shown.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.shared.events.Event;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class FamilyDataConsumer implements Consumer {

    /**
     * A value of the wrong type for this kind makes the cast in accept fail with
     * ClassCastException.
     */
    public final int kind;
    public final FamilyHubFragment fragment;
    public FamilyDataConsumer(FamilyHubFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void handleProfiles(List profiles) {
        int kind = this.kind;
        FamilyHubFragment fragment = this.fragment;
        switch (kind) {
            case 3: {
                NullChecks.checkNotNullParameter(profiles, "profiles");
                FragmentActivity activity = fragment.getActivity();
                // The fragment may be detached; then the activity-level updates are skipped, but
                // the profile list is still processed.
                if (activity != null) {
                    BillingDebugUtils.setActivityState(activity, false);
                    NullChecks.refreshWidgets(activity);
                }
                int flags = FamilyHubFragment.defaultFlags;
                FamilyViewModel viewModel = fragment.getViewModel();
                androidx.room.rxjava3.CompletionAction profilesAction = new androidx.room.rxjava3.CompletionAction(25, profiles, viewModel);
                // The action runs on the view model's schedulers, not the calling thread, and its
                // subscription joins the fragment's disposables with the rest of its work.
                io.reactivex.rxjava3.disposables.Disposable disposable = RxSchedulers.applySchedulers(io.reactivex.rxjava3.core.Completable.fromAction(profilesAction), viewModel.schedulerProvider).subscribe();
                fragment.disposables.add(disposable);
                FamilyHubFragment.updateProfileList(fragment, profiles);
                return;
            }
            default:
                // A null list is shown as empty here, unlike kind 3, which rejects null.
                FamilyHubFragment.updateProfileList(fragment, profiles == null ? java.util.Collections.emptyList() : profiles);
                return;
        }
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        FamilyHubFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                HomeBaseBannerState p0 = (HomeBaseBannerState) value;
                NullChecks.checkNotNullParameter(p0, "p0");
                int flags = FamilyHubFragment.defaultFlags;

                View homeBaseBanner = (ConstraintLayout) fragment.getBinding().footerBinding.getRoot();
                NullChecks.checkNotNullExpressionValue(homeBaseBanner, "bannerLayout");
                // HomeBase shows only the footer banner, OfflineHomeBase only the header banner,
                // and NoBanner hides both.
                boolean showHomeBase = p0 == HomeBaseBannerState.HomeBase;
                homeBaseBanner.setVisibility(showHomeBase ? View.VISIBLE : View.GONE);
                View offlineBanner = fragment.getBinding().headerBinding.root;
                NullChecks.checkNotNullExpressionValue(offlineBanner, "bannerLayout");
                offlineBanner.setVisibility(p0 != HomeBaseBannerState.OfflineHomeBase ? View.GONE : View.VISIBLE);
                return;
            }
            case 1:
                ((Boolean) value).booleanValue();
                fragment.getEventBus().post(new Event("HOME_BASE_ONLINE"));
                fragment.refreshBannerState();
                return;
            case 2: {
                kotlin.Unit event = (kotlin.Unit) value;
                int flags = FamilyHubFragment.defaultFlags;
                // Any emission, whatever its content, refreshes the banner, the profile summaries
                // and the action button.
                fragment.refreshBannerState();
                fragment.loadProfileSummaries();
                fragment.updateFabVisibility();
                return;
            }
            case 3:
                handleProfiles((List) value);
                return;
            default:
                handleProfiles((List) value);
                return;
        }
  }
}
