/*
 * Handles the results and errors of the main screen's navigation requests as one RxJava Consumer.
 * The caseId given at construction picks what accept does with the incoming value. It also picks
 * the branch inside handleError and handleResult, since both switch on the same field. Case 0
 * opens profile settings, cases 1 and 3 report errors, and case 2 and any other id turn an access
 * check into navigation.
 */
package com.dallenia.safepath.family.core.activity.main;

import android.os.Bundle;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.drive.DriveRankingAction;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainResultConsumer implements Consumer {
    public final int caseId;
    /**
     * Every branch reaches the activity and the main view model through this presenter.
     */
    public final MainNavigationPresenter presenter;

    public MainResultConsumer(MainNavigationPresenter mainNavigationPresenter, int caseId) {
        this.caseId = caseId;
        this.presenter = mainNavigationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // The value's type must match the caseId; a Throwable sent with case 0 fails at
                // this cast.
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "profile");
                Bundle bundle = new Bundle();
                // Only the profile id travels to the settings screen; the loading flag is cleared
                // after the screen start is requested.
                bundle.putLong("EXTRA_PROFILE_ID", profile.getId());
                MainNavigationPresenter mainNavigationPresenter = this.presenter;
                mainNavigationPresenter.getActivity().startActivityFromResource(StringResourceIds.ProfileSettingsActivity, bundle);
                mainNavigationPresenter.getMainViewModel().setLoading(false);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                handleResult(((Boolean) obj).booleanValue());
                return;
            case 3:
                handleError((Throwable) obj);
                return;
            default:
                handleResult(((Boolean) obj).booleanValue());
                return;
        }
    }

    /**
     * The branch depends on caseId, not on the caller. Case 1 shows the server error text and
     * clears loading, while case 3 or any other id shows the generic unknown error and leaves the
     * loading flag as it is.
     */
    public final void handleError(Throwable th) {
        switch (this.caseId) {
            case 1:
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.e(th);
                MainNavigationPresenter mainNavigationPresenter = this.presenter;
                BaseActivity baseActivity = mainNavigationPresenter.getActivity();
                baseActivity.showErrorDialog(baseActivity.getString(com.dallenia.safepath.family.shared.StringResourceIds.error_server));
                mainNavigationPresenter.getMainViewModel().setLoading(false);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.e(th);
                this.presenter.getActivity().showErrorDialog(ErrorType.UNKNOWN_ERROR);
                return;
        }
    }

    /**
     * Case 2 picks drive ranking or its upsell flow and does not touch the loading flag. Any other
     * id, for example 4 with true, opens the add-member screen with the explanation hidden and the
     * onboarding and from-main flags set. With false it opens the add-member upsell instead. In
     * both of those cases loading is then cleared.
     */
    public final void handleResult(boolean hasAccess) {
        MainNavigationPresenter mainNavigationPresenter = this.presenter;
        switch (this.caseId) {
            case 2:
                if (hasAccess) {
                    mainNavigationPresenter.getActivity().navigate(new DriveRankingAction());
                    return;
                } else {
                    mainNavigationPresenter.getActivity().startActivityFromResource(StringResourceIds.DriveRankingUpsellingFlow);
                    return;
                }
            default:
                if (hasAccess) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("EXTRA_SHOW_EXPLANATION_VIEW", false);
                    bundle.putBoolean("EXTRA_ONBOARDING_FLOW", true);
                    bundle.putBoolean("EXTRA_FROM_MAIN", true);
                    mainNavigationPresenter.getActivity().startActivityFromResource(StringResourceIds.AddMemberProfileActivity, bundle);
                } else {
                    mainNavigationPresenter.getActivity().startActivityFromResource(StringResourceIds.AddMemberProfileUpsellingFlow);
                }
                mainNavigationPresenter.getMainViewModel().setLoading(false);
                return;
        }
    }
}
