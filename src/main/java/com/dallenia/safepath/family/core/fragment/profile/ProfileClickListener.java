/*
 * Handles the clicks on the profile settings screen, with one fragment action picked by an integer
 * id given at construction. Some ids open dialogs or screens and pass the profile id and other
 * values in a Bundle; others start Rx work whose Disposable is added to the fragment's
 * disposables. Id 2 chains this package's callbacks: success of the update goes to
 * ProfileActionRunnable2 and failure to SwitchStateErrorConsumer, both built with the same switch
 * state. Any id above 9, or below 0, falls through to the email settings branch.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.profile.EmailSettingsActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileEnabledUpdater;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.repository.LoggingErrorHandler;
import com.dallenia.safepath.family.core.databinding.MultiLayoutBinding;
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;
import com.dallenia.safepath.family.core.dialog.ChangeProfileNameDialog;
import com.dallenia.safepath.family.core.dialog.ProfileImageDialog;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.drive.OccupantTypeAction;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment this listener runs.
    public final int actionId;
    public final ProfileSettingsFragment fragment;

    /**
     * The fragment is held for the listener's whole lifetime, and each branch reads its fields at
     * click time, not at construction.
     */
    public ProfileClickListener(ProfileSettingsFragment profileSettingsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        switch (action) {
            // Ids 0 and 4 run the same code, so two different views can open the phone number
            // change.
            case 0: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                profileSettingsFragment.openChangePhoneNumber();
                return;
            }
            case 1: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                profileSettingsFragment.trackEvent("DriveRoleSettingsBtn");
                // Navigation carries only the profile id to the occupant type screen.
                profileSettingsFragment.navigate(new OccupantTypeAction(profileSettingsFragment.profileId));
                return;
            }
            case 2: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                // profileSettingsBinding must be set before this click; otherwise the branch
                // throws before any update starts.
                TimeLimitsItemBinding timeLimitsItemBinding = profileSettingsFragment.profileSettingsBinding;
                if (timeLimitsItemBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                // A SwitchCompat toggles itself before its click listener runs, so isChecked is
                // the new state the user asked for, and every callback below is built from this
                // one value.
                boolean isChecked = ((SwitchCompat) timeLimitsItemBinding.topDivider).isChecked();
                // The profile is fetched and updated with ProfileEnabledUpdater(isChecked), then
                // the Completable is put on the fragment's schedulers before the callbacks are
                // attached.
                io.reactivex.rxjava3.core.Completable scheduled = RxSchedulers.applyCompletableSchedulers(profileSettingsFragment.getProfileDetailsViewModel()
                        .fetchProfileAndNotify(profileSettingsFragment.profileId, new ProfileEnabledUpdater(isChecked)), profileSettingsFragment.getSchedulerProvider());
                ProfileSettingsConsumer subscribeConsumer = new ProfileSettingsConsumer(profileSettingsFragment, 4);
                io.reactivex.rxjava3.functions.Consumer defaultConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
                io.reactivex.rxjava3.functions.Action defaultAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                // doOnSubscribe runs consumer 4 when the work starts, and doFinally runs action 12
                // after success, error or disposal, so it fires however the stream ends.
                io.reactivex.rxjava3.core.Completable completable = scheduled.doOnSubscribe(subscribeConsumer).doFinally(new ProfileActionRunnable(profileSettingsFragment, 12));
                // Action id 2 takes the privilege-type path of ProfileActionRunnable2, which may
                // also show or cancel the status notification.
                ProfileActionRunnable2 onComplete = new ProfileActionRunnable2(profileSettingsFragment, isChecked, 2);
                // On failure the switch is set back to !isChecked; for example, turning it on and
                // failing leaves it off again.
                SwitchStateErrorConsumer onError = new SwitchStateErrorConsumer(profileSettingsFragment, isChecked, 1);
                io.reactivex.rxjava3.disposables.Disposable observer = completable.subscribe(onComplete, onError);
                // The subscription is kept in the fragment's disposables instead of being dropped.
                profileSettingsFragment.disposables.add(observer);
                return;
            }
            case 3: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                // With no activity, or no fragment manager, the click does nothing.
                FragmentActivity activity = profileSettingsFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        MultiLayoutBinding headerBinding = profileSettingsFragment.profileHeaderBinding;
                        NullChecks.checkNotNull(headerBinding);
                        // The dialog is seeded with the name currently shown in the header, not
                        // with a value read from the profile model.
                        String profileName = headerBinding.titleView.getText().toString();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EXTRA_PROFILE_NAME", profileName);
                        ChangeProfileNameDialog editNameDialogFragment = new ChangeProfileNameDialog();
                        editNameDialogFragment.setArguments(bundle);
                        // Setting the target fragment with request code 14 routes the dialog's
                        // result back to this fragment.
                        editNameDialogFragment.setTargetFragment(profileSettingsFragment, 14);
                        editNameDialogFragment.show(supportFragmentManager, "EditNameDialogFragment");
                    }
                }
                return;
            }
            case 4: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                profileSettingsFragment.openChangePhoneNumber();
                return;
            }
            case 5: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                ProfileImageDialog profileImageDialog = profileSettingsFragment.updateProfileImageDialogHelper;
                if (profileImageDialog == null) {
                    NullChecks.throwUninitializedPropertyAccessException("updateProfileImageDialogHelper");
                    throw null;
                }
                // The dialog receives three callbacks, each bound to this fragment.
                profileImageDialog.show(new ChooseAvatarLauncher(profileSettingsFragment), new RefreshProfileAction(profileSettingsFragment), new ObservePermissionsAction(profileSettingsFragment));
                return;
            }
            case 6: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                // Reloads the profile: success goes to consumer 2 on the fragment, and errors are
                // logged through LoggingErrorHandler with the Timber forest tree.
                io.reactivex.rxjava3.core.Single single = RxSchedulers.applySingleSchedulers(profileSettingsFragment.getProfileDetailsViewModel().getProfile(profileSettingsFragment.profileId),
                        profileSettingsFragment.getSchedulerProvider());
                ProfileSettingsConsumer onSuccess = new ProfileSettingsConsumer(profileSettingsFragment, 2);
                timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                LoggingErrorHandler errorHandler = new LoggingErrorHandler(tree, 2);
                io.reactivex.rxjava3.disposables.Disposable observer = single.subscribe(onSuccess, errorHandler);
                profileSettingsFragment.disposables.add(observer);
                return;
            }
            case 7: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                // Each read of childDashboardBinding repeats the never-set check; if the field was
                // never set, the branch throws before any view changes.
                ContactEditableBinding contactEditableBinding = profileSettingsFragment.childDashboardBinding;
                if (contactEditableBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("childDashboardBinding");
                    throw null;
                }
                TextView textView = (TextView) contactEditableBinding.numberText;
                NullChecks.checkNotNullExpressionValue(textView, "infoTextView");
                ContactEditableBinding contactEditableBinding2 = profileSettingsFragment.childDashboardBinding;
                if (contactEditableBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("childDashboardBinding");
                    throw null;
                }
                TextView textView2 = (TextView) contactEditableBinding2.numberText;
                NullChecks.checkNotNullExpressionValue(textView2, "infoTextView");
                boolean visible = false;
                // This toggles the info text: a shown text is hidden and a hidden one is shown.
                textView.setVisibility(textView2.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                ContactEditableBinding contactEditableBinding3 = profileSettingsFragment.childDashboardBinding;
                if (contactEditableBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("childDashboardBinding");
                    throw null;
                }
                ImageView imageView = (ImageView) contactEditableBinding3.saveButton;
                NullChecks.checkNotNullExpressionValue(imageView, "chevronImageView");
                ContactEditableBinding contactEditableBinding4 = profileSettingsFragment.childDashboardBinding;
                if (contactEditableBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("childDashboardBinding");
                    throw null;
                }
                // Visibility is read again after the toggle, so visible is the new state. For
                // example, a GONE text becomes VISIBLE, visible is true, and the chevron is
                // rotated to match.
                TextView textView3 = (TextView) contactEditableBinding4.numberText;
                NullChecks.checkNotNullExpressionValue(textView3, "infoTextView");
                if (textView3.getVisibility() == View.VISIBLE) {
                    visible = true;
                }
                com.bumptech.glide.DisplayHelpers.rotateChevron(imageView, visible, true);
                return;
            }
            case 8: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                // Ids 8 and 9 open the same monitoring period editor for this profile and differ
                // only in the MonitoringPeriodType they pass: BedTime here and SchoolTime for id
                // 9.
                int activityId = StringResourceIds.EditMonitoringPeriodActivity;
                Bundle bundle = new Bundle();
                bundle.putLong("EXTRA_PROFILE_ID", profileSettingsFragment.profileId);
                bundle.putSerializable("EXTRA_MONITORING_TYPE", MonitoringPeriodType.BedTime);
                // The screen is picked through an id from StringResourceIds rather than a class,
                // unlike the email settings branch.
                profileSettingsFragment.launchActivityById(activityId, bundle);
                return;
            }
            case 9: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                int activityId = StringResourceIds.EditMonitoringPeriodActivity;
                Bundle bundle = new Bundle();
                bundle.putLong("EXTRA_PROFILE_ID", profileSettingsFragment.profileId);
                bundle.putSerializable("EXTRA_MONITORING_TYPE", MonitoringPeriodType.SchoolTime);
                profileSettingsFragment.launchActivityById(activityId, bundle);
                return;
            }
            default: {
                // The default branch records the email settings button through analytics directly,
                // then starts EmailSettingsActivity with the profile id and request code -1.
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                AnalyticsTracker analyticsTracker = profileSettingsFragment.analytics;
                // If analytics was never set, this branch throws and the email settings screen is
                // not opened.
                if (analyticsTracker == null) {
                    NullChecks.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                analyticsTracker.broadcastEvent("EditProfileEmailSettingsBtn");
                Bundle bundle = new Bundle();
                bundle.putLong("EXTRA_PROFILE_ID", profileSettingsFragment.profileId);
                profileSettingsFragment.launchActivity(EmailSettingsActivity.class, bundle, -1);
                return;
            }
        }
    }
}
