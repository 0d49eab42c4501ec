/*
 * One listener class serves three buttons of InviteSmartphoneFragment, chosen by the kind given to
 * the constructor. Kind 0 opens DoNotSeeNumberFragment, kind 1 sends the invitation for the
 * selected number, and any other value records a skip and moves the approximate-location flow on.
 * The send path parses pendingInviteCode as a phone number and builds an InvitationRequest with
 * otpCode as the udid. It then subscribes to the repository call: InviteListConsumer shows
 * progress on subscribe, and two InviteResponseConsumer instances handle success and error. The
 * subscription is kept in the fragment's CompositeDisposable.
 */
package com.att.securefamilyplus.fragments.invite;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.att.securefamilyplus.Id;
import com.att.securefamilyplus.activities.invite.AddApproximateLocationDeviceActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.InvitationRequest;
import com.dallenia.safepath.family.core.data.model.Invite;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder;
import com.dallenia.safepath.family.core.data.service.ResponseMapper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.invite.InviteViewModel;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

public final class InviteButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final InviteSmartphoneFragment fragment;

    public InviteButtonClickListener(InviteSmartphoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = InviteSmartphoneFragment.UNSET_VALUE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // Nothing happens when the fragment has no activity or the activity has no
                // fragment manager.
                if (!(activity == null)) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (!(supportFragmentManager == null)) {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.setReorderingAllowed(true);
                        // The replacement is pushed onto the back stack, so Back pops
                        // DoNotSeeNumberFragment and restores the previous content of
                        // fragment_container_view.
                        transaction.addToBackStack("DoNotSeeTheirNumberFragment");
                        transaction.replace(Id.fragment_container_view, DoNotSeeNumberFragment.class, null, null);
                        transaction.commit();
                    }
                }
                break;
            case 1:
                int i2 = InviteSmartphoneFragment.UNSET_VALUE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber;
                try {
                    // pendingInviteCode holds the digits chosen in the list, set by
                    // InviteRadioClickListener. "US" is the region assumed for numbers without a
                    // country code. A parse failure is rethrown unchecked and escapes onClick.
                    phoneNumber = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse(fragment.pendingInviteCode, "US");
                } catch (com.google.i18n.phonenumbers.NumberParseException e) {
                    throw new IllegalArgumentException(e);
                }
                InvitationRequest invitationRequest = new InvitationRequest.Builder(fragment.getContext())
                        .phoneNumber(phoneNumber)
                        .udid(fragment.otpCode)
                        .build();
                InviteViewModel model = fragment.getTabInviteViewModel();
                NullChecks.checkNotNull(invitationRequest);
                DeviceRepositoryHolder repositoryHolder = model.inviteService;
                Invite invite = new Invite();
                invite.setInvitationRequest(invitationRequest);
                // Sends the invite request through the invite repository; an empty answer fails
                // the Single.
                Single sentInvite = repositoryHolder.repository.replaceAll(invite).toSingle();
                ResponseMapper responseMapper = new ResponseMapper(14);
                // The repository answer is mapped, then the schedulers from the view model's
                // SchedulerProvider are applied before anything subscribes.
                Single scheduledInvite = RxSchedulers.applySchedulers(sentInvite.map(responseMapper), model.schedulerProvider);
                InviteListConsumer inviteListConsumer = new InviteListConsumer(fragment, 0);
                // Progress is shown as soon as the subscription starts; both response consumers
                // hide it again.
                Single inviteInvitation = scheduledInvite.doOnSubscribe(inviteListConsumer);
                InviteResponseConsumer successConsumer = new InviteResponseConsumer(fragment, phoneNumber, 0);
                // Passing an error consumer means a failed send is handled by the fragment and
                // never reaches RxJava's global error handler.
                InviteResponseConsumer errorConsumer = new InviteResponseConsumer(fragment, phoneNumber, 1);
                Disposable disposable = inviteInvitation.subscribe(successConsumer, errorConsumer);
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = fragment.disposables;
                disposables.add(disposable);
                break;
            default:
                int i3 = InviteSmartphoneFragment.UNSET_VALUE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker analyticsTracker = fragment.analytics;
                // An analytics field that injection never set is reported through NullChecks
                // before any event is sent.
                if (analyticsTracker == null) {
                    NullChecks.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                analyticsTracker.broadcastEvent("SkipBtn");
                FragmentActivity activity2 = this.fragment.getActivity();
                AddApproximateLocationDeviceActivity addApproximateLocationDeviceActivity;
                // The skip advances the flow only when the host is
                // AddApproximateLocationDeviceActivity; under any other activity it just records
                // the event.
                if (!(activity2 instanceof AddApproximateLocationDeviceActivity)) {
                    addApproximateLocationDeviceActivity = null;
                } else {
                    addApproximateLocationDeviceActivity = (AddApproximateLocationDeviceActivity)activity2;
                }
                if (addApproximateLocationDeviceActivity != null) {
                    addApproximateLocationDeviceActivity.gotoNextScreenOnClose();
                }
                break;
        }
    }
}
