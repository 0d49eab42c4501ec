/*
 * Routes a click on an Android View to one of many screen-specific handlers, chosen by an integer
 * code fixed when the listener is built. Each instance holds a code and an untyped receiver
 * object; onClick switches on the code, casts the receiver to the type that branch expects, and
 * then runs the branch's logic inline or calls a static handler on the receiver's class. Codes 0
 * to 28 have branches, except 22, which joins every code outside that range in the default branch,
 * where the receiver is taken as a SharedSecretProvisionInfoFragment. The receiver's runtime type
 * must match its code, or the cast throws ClassCastException before any work is done. Instances
 * share no state; each branch reads and writes only its own receiver and what that receiver
 * reaches.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.databinding.FragmentEditContactBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction;
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView;
import com.dallenia.safepath.family.core.activity.profile.ProfileSettingsActivity;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity;
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionScannerActivity;
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionSuccessActivity;
import com.dallenia.safepath.family.core.activity.reward.EditProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.activity.reward.ProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesFamilyMembersActivity;
import com.dallenia.safepath.family.core.activity.settings.download.PersonalInformationDownloadActivity;
import com.dallenia.safepath.family.core.adapter.SelectableProfile;
import com.dallenia.safepath.family.core.adapter.ProfileSelectionAdapter;
import com.dallenia.safepath.family.core.adapter.MessageAdapter;
import com.dallenia.safepath.family.core.adapter.reward.RewardViewHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.component.MaskTransformationMethod;
import com.dallenia.safepath.family.core.component.FooterView;
import com.dallenia.safepath.family.core.component.PasswordView;
import com.dallenia.safepath.family.core.component.WeekDayPickerChangeListener;
import com.dallenia.safepath.family.core.component.WeekDayPickerView;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphView;
import com.dallenia.safepath.family.core.data.model.PayloadType;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.data.model.callandtext.TrustState;
import com.dallenia.safepath.family.core.data.model.command.TamperedPermissionCommand;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.MessageService;
import com.dallenia.safepath.family.core.debug.session.SessionInfoActivity;
import com.dallenia.safepath.family.core.dialog.ChangeProfileNameDialog;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmAddEditFragment;
import com.dallenia.safepath.family.core.fragment.alarm.TooManyAlarmsDialogAction;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmViewModel;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmsManagementFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditAction;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditConsumer;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactTrustAction;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ProfileContactsViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.TrustStateConsumer;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.TrustStateFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsListFragment;
import com.dallenia.safepath.family.core.fragment.explanation.ExplanationFragment;
import com.dallenia.safepath.family.core.fragment.explanation.ExplanationListener;
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.ScheduledAlertEditFragment;
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.SelectProfilesFragment;
import com.dallenia.safepath.family.core.fragment.messaging.MessageValidationResult;
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment;
import com.dallenia.safepath.family.core.fragment.messaging.PlaybackCompletionListener;
import com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder;
import com.dallenia.safepath.family.core.fragment.messaging.VoicePlayer;
import com.dallenia.safepath.family.core.fragment.messaging.VoiceRecordViewModel;
import com.dallenia.safepath.family.core.fragment.provision.ProvisionContactFragment;
import com.dallenia.safepath.family.core.fragment.provision.SharedSecretProvisionInfoFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.RewardsDashboardCallback;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.ContactsLoaderProvider;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.SubDevice;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * One listener type serves every screen below; the pairing of actionId with the holder's type is
 * the only contract, and the constructor does not check it.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch run on each click; final, so one instance always performs the same
     * action.
     */
    public final int actionId;
    /**
     * Receiver of the action: a fragment, activity, view, dialog, binding or view holder,
     * depending on actionId, and cast to that type on every click.
     */
    public final Object holder;

    /**
     * Arguments come receiver first, then code, and are stored without any type check, so a
     * mismatch only surfaces as a ClassCastException on the first click.
     */
    public ClickDispatcher(Object object, int actionId) {
        this.actionId = actionId;
        this.holder = object;
    }

    // Dispatches the click to the handler selected by actionId.
    @Override
    public final void onClick(View view) {
        // Boxed value passed as the change payload to RecyclerView.Adapter.notifyItemChanged in
        // the voice-message branch, so the adapter can rebind part of a row instead of the whole
        // row.
        Integer two = 2;
        int actionId = this.actionId;
        // Starts at zero and serves two branches: the default alarm limit when no wearable data is
        // found, and the running list index in the select-all branch.
        int counter = 0;
        Object holder = this.holder;
        // Each branch ends with return or throw, so no branch falls through into the next one.
        switch (actionId) {
            case 0:
                // Tampered-permission screen: sends a command asking the child's device for
                // permission details.
                TamperedPermissionsFragment fragment = (TamperedPermissionsFragment) holder;
                int tamperedFlags = TamperedPermissionsFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker analytics = fragment.analytics;
                // The analytics property must be set before the first click; when it is missing
                // the branch ends in an exception before any event is logged or command sent.
                if (analytics == null) {
                    NullChecks.throwUninitializedProperty("analytics");
                    throw null;
                }
                // The event is logged before the command is built, so it is counted even when
                // sending later fails.
                analytics.broadcastEvent("TamperedPermissionsSendInfoBtn");
                TamperedPermissionsViewModel value = fragment.getViewModel();
                String deviceUdid = fragment.getDeviceUdid();
                NullChecks.checkNotNullParameter(deviceUdid, "deviceUdid");
                // A fresh command object is built for each click; the target device is chosen only
                // by deviceUdid.
                TamperedPermissionCommand command = new TamperedPermissionCommand();
                // sendCommand returns a Completable that is moved onto the view model's schedulers
                // before anything subscribes to it.
                io.reactivex.rxjava3.core.Completable sourceCompletable = RxSchedulers.applySchedulers(((DeviceServiceImpl) value.deviceService).sendCommand(deviceUdid, command), value.schedulerProvider);
                PermissionTamperConsumer commandSentConsumer = new PermissionTamperConsumer(fragment, 7);
                // Runs commandSentConsumer when the completable is subscribed, before the command
                // goes out.
                io.reactivex.rxjava3.core.Completable peekCompletable = sourceCompletable.doOnSubscribe(commandSentConsumer);
                // doFinally runs TamperActionRunnable code 3 once, after completion, after an
                // error, or when the subscription is disposed.
                TamperActionRunnable actionRunnable = new TamperActionRunnable(fragment, 3);
                io.reactivex.rxjava3.core.Completable completable = peekCompletable.doFinally(actionRunnable);
                // subscribe takes the completion action first, TamperActionRunnable code 4, then
                // the error consumer, PermissionTamperConsumer code 8; only one of the two runs
                // for a given send.
                TamperActionRunnable actionRunnable1 = new TamperActionRunnable(fragment, 4);
                PermissionTamperConsumer commandConsumer = new PermissionTamperConsumer(fragment, 8);
                io.reactivex.rxjava3.disposables.Disposable completableObserver = completable.subscribe(actionRunnable1, commandConsumer);
                // Disposing the fragment's container ends this subscription, and in RxJava that
                // dispose also fires the doFinally action.
                fragment.getDisposables().add(completableObserver);
                return;
            case 1: {
                // This version's edit-profile screen is ProfileSettingsActivity: the click edits the
                // profile's name through its settings page's name row (ProfileClickListener 3).
                ProfileSettingsActivity profileSettingsActivity = (ProfileSettingsActivity) holder;
                // Looks up whichever fragment currently occupies fragment_container in the
                // activity's support fragment manager.
                androidx.fragment.app.Fragment page = profileSettingsActivity.getSupportFragmentManager()
                        .findFragmentById(com.dallenia.safepath.family.core.ViewIdHolder.fragment_container);
                // When no fragment is present, or a fragment of another type is showing, the click
                // does nothing.
                if (page instanceof com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsFragment) {
                    // The same clicked view is passed on, so the delegated listener sees the event
                    // as if it had received the click directly.
                    new com.dallenia.safepath.family.core.fragment.profile.ProfileClickListener(
                            (com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsFragment) page, 3).onClick(view);
                }
                return;
            }
            // Codes 2 to 10 each forward the holder and the clicked view to a static handler on
            // the holder's own class; the work happens there.
            case 2:
                ProfileDevicesActivity.onAddDeviceClick((ProfileDevicesActivity) holder, view);
                return;
            case 3:
                // Unlike its neighbours, this code's holder is a MaterialDialog rather than the
                // activity, and the handler receives the dialog.
                ProfileDevicesActivity.dismissOnClick((com.afollestad.materialdialogs.MaterialDialog) holder, view);
                return;
            case 4:
                SharedSecretProvisionScannerActivity.onScannerClick((SharedSecretProvisionScannerActivity) holder, view);
                return;
            case 5:
                SharedSecretProvisionSuccessActivity.onSuccessClick((SharedSecretProvisionSuccessActivity) holder, view);
                return;
            case 6:
                EditProfileRewardTimeLimitActivity.onSaveClicked((EditProfileRewardTimeLimitActivity) holder, view);
                return;
            case 7:
                ProfileRewardTimeLimitActivity.onSaveRewardsClicked((ProfileRewardTimeLimitActivity) holder, view);
                return;
            case 8:
                SafeZonesActivity.onSafeZonesClick((SafeZonesActivity) holder, view);
                return;
            case 9:
                SafeZonesFamilyMembersActivity.onCreateAreaButtonClick((SafeZonesFamilyMembersActivity) holder, view);
                return;
            case 10:
                PersonalInformationDownloadActivity.onDownloadClick((PersonalInformationDownloadActivity) holder, view);
                return;
            case 11:
                // Reward dashboard card: only an analytics event is sent from here.
                RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
                int rewardFlags = RewardViewHolder.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(rewardViewHolder, "this$0");
                RewardsDashboardCallback rewardsDashboardCallback = rewardViewHolder.listener;
                // A holder with no listener attached ignores the click.
                if (rewardsDashboardCallback != null) {
                    ((ChildDashboardFragment) rewardsDashboardCallback).analyticsTracker.broadcastEvent("RewardsDashboardBtn");
                    return;
                }
                return;
            case 12:
                // Show or hide toggle of a password field.
                PasswordView passwordView = (PasswordView) holder;
                int passwordFlags = PasswordView.defaultValue;
                NullChecks.checkNotNullParameter(passwordView, "this$0");
                // The cursor position is saved first so that the final step can put it back once
                // the text is drawn under a new transformation.
                int selectionStart = passwordView.getBinding().editText.getSelectionStart();
                // The compound assignment flips the flag and tests the new value: false becomes
                // true, so the text is shown plainly and the label switches to the hide wording;
                // true becomes false, so the mask returns.
                if (passwordView.passwordVisible ^= true) {
                    // HideReturnsTransformationMethod draws the real characters, replacing only
                    // carriage returns, which is how the password becomes readable.
                    passwordView.getBinding().editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordView.getBinding().textView.setText(passwordView.getContext().getString(StringResourceIds.hide_password));
                    passwordView.getBinding().textView.setContentDescription(passwordView.getContext().getString(StringResourceIds.hide_password_content_description));
                } else {
                    TextView textView = passwordView.getBinding().editText;
                    // The masking transformation must have been set on the view; when it is
                    // missing, an exception is thrown after the visibility flag has already
                    // flipped.
                    MaskTransformationMethod transformationMethod = passwordView.customPasswordTransformationMethod;
                    if (transformationMethod != null) {
                        textView.setTransformationMethod(transformationMethod);
                        passwordView.getBinding().textView.setText(passwordView.getContext().getString(StringResourceIds.show_password));
                        passwordView.getBinding().textView.setContentDescription(passwordView.getContext().getString(StringResourceIds.show_password_content_description));
                    } else {
                        NullChecks.throwUninitializedProperty("customPasswordTransformationMethod");
                        throw null;
                    }
                }
                // The accessibility focus event makes screen readers re-announce the toggle with
                // its new label.
                passwordView.getBinding().textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                // Restores the cursor saved earlier; for example, a cursor at position 4 stays at
                // 4 after toggling.
                passwordView.getBinding().editText.setSelection(selectionStart);
                return;
            case 13:
                // Week-day picker: each day view toggles itself when tapped.
                WeekDayPickerView weekDayPickerView = (WeekDayPickerView) holder;
                int weekDayFlags = WeekDayPickerView.INITIAL_SELECTION;
                NullChecks.checkNotNullParameter(weekDayPickerView, "this$0");
                // The clicked view is the day being toggled, so it must be non-null.
                NullChecks.checkNotNull(view);
                // Selection goes through the picker rather than straight onto the view, so the
                // picker's own record of selected days follows the change.
                weekDayPickerView.setDaySelected(view, !view.isSelected());
                WeekDayPickerChangeListener weekDayPickerChangeListener = weekDayPickerView.changeListener;
                // The listener is optional and is told only after the new state is set, receiving
                // the whole picker rather than the single day.
                if (weekDayPickerChangeListener != null) {
                    weekDayPickerChangeListener.onDaysChanged(weekDayPickerView);
                }
                // The selected accessibility event is sent for the day that was toggled.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                return;
            case 14:
                // Info icon on the compound graph: runs the Kotlin lambda held by the view.
                CompoundGraphView compoundGraphView = (CompoundGraphView) holder;
                int graphFlags = CompoundGraphView.barColor;
                NullChecks.checkNotNullParameter(compoundGraphView, "this$0");
                Function0 infoIconClickListener = compoundGraphView.infoIconClickListener;
                // No lambda set means the icon click is a no-op.
                if (infoIconClickListener != null) {
                    infoIconClickListener.invoke();
                    return;
                }
                return;
            case 15:
                SessionInfoActivity.onSessionInfoClick((SessionInfoActivity) holder, view);
                return;
            case 16:
                // Closes the change-name dialog without reading or saving its field.
                ChangeProfileNameDialog bottomSheetDialog = (ChangeProfileNameDialog) holder;
                int dialogFlags = ChangeProfileNameDialog.STYLE_DEFAULT;
                NullChecks.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.dismiss();
                return;
            case 17:
                // Here the holder is the dialog's view binding, not the dialog itself.
                PhoneNumberBinding phoneNumberBinding = (PhoneNumberBinding) holder;
                int bindingDialogFlags = ChangeProfileNameDialog.STYLE_DEFAULT;
                NullChecks.checkNotNullParameter(phoneNumberBinding, "$binding");
                // The dialog's name field stands in the binding's regionEditText slot.
                ((EditText) phoneNumberBinding.regionEditText).getText().clear();
                return;
            case 18:
                // Add-alarm button: opens the alarm editor only while the device is below its
                // alarm limit.
                AlarmsManagementFragment alarmsFragment = (AlarmsManagementFragment) holder;
                int alarmsFlags = AlarmsManagementFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(alarmsFragment, "this$0");
                AlarmViewModel alarmViewModel = alarmsFragment.getViewModel();
                // A missing udid ends in an exception; without it neither the count nor the limit
                // can be looked up.
                String alarmUdid = alarmsFragment.udid;
                if (alarmUdid != null) {
                    // Counts the alarms the view model already holds for this device.
                    int size = alarmViewModel.getAlarmsForDevice(alarmUdid).size();
                    // The limit comes from device, then its SingleDeviceData, then its sub device;
                    // a null at any step leaves wearableSubDevice null.
                    Device device = ((DeviceServiceImpl) alarmViewModel.deviceService).findDevice(alarmUdid);
                    WearableSubDevice wearableSubDevice = null;
                    SingleDeviceData data = null;
                    if (device != null) {
                        data = device.getData(SingleDeviceData.class);
                    }
                    SubDevice subDevice = null;
                    if (data != null) {
                        subDevice = data.getDevice();
                    }
                    if (subDevice instanceof WearableSubDevice) {
                        wearableSubDevice = (WearableSubDevice) subDevice;
                    }
                    // Without a wearable sub device the limit stays zero, so the editor never
                    // opens for such a device, even when it has no alarms.
                    int maxAlarms = counter;
                    if (wearableSubDevice != null) {
                        maxAlarms = wearableSubDevice.getMaxNumberOfAlarms();
                    }
                    // Strict comparison: with a limit of 5, a device with 4 alarms opens the
                    // editor, while one with 5 gets the dialog.
                    if (size < maxAlarms) {
                        // A fragment no longer attached to an activity has nowhere to show the
                        // editor, so the click is dropped.
                        FragmentActivity activity = alarmsFragment.getActivity();
                        if (activity != null) {
                            String udid = alarmsFragment.udid;
                            if (udid == null) {
                                NullChecks.throwUninitializedProperty("udid");
                                throw null;
                            }
                            DateTimeFormatter timeFormatter = AlarmAddEditFragment.twentyFourHourFormatter;
                            // The editor receives the device udid under EXTRA_DEVICE_UDID as its
                            // only argument.
                            Bundle alarmArgs = android.support.v4.media.SharedSnippets.bundleOf("EXTRA_DEVICE_UDID", udid);
                            AlarmAddEditFragment alarmAddEditFragment = new AlarmAddEditFragment();
                            alarmAddEditFragment.setArguments(alarmArgs);
                            // Replaces the contents of fragment_container with the editor, using
                            // no transition animation.
                            FragmentReplacer fragmentReplacer = new FragmentReplacer(activity, ViewIdHolder.fragment_container);
                            TransitionType transitionType = TransitionType.NONE;
                            fragmentReplacer.replaceFragmentAnimated(alarmAddEditFragment, transitionType);
                            return;
                        }
                        return;
                    } else {
                        // At or over the limit the editor is never opened; the fragment shows the
                        // too-many-alarms dialog instead.
                        alarmsFragment.showFragmentDialog(TooManyAlarmsDialogAction.INSTANCE);
                        return;
                    }
                } else {
                    NullChecks.throwUninitializedProperty("udid");
                    throw null;
                }
            case 19:
                // Save button of the contact editor: renames one contact across the devices of a
                // profile.
                ContactEditFragment contactEditFragment = (ContactEditFragment) holder;
                int contactEditFlags = ContactEditFragment.NONE;
                NullChecks.checkNotNullParameter(contactEditFragment, "this$0");
                com.google.firebase.b.hideKeyboard(contactEditFragment.getActivity());
                FragmentEditContactBinding editContactBinding = contactEditFragment.binding;
                // The binding exists only while the fragment's view does, so a click after the
                // view is destroyed fails here.
                NullChecks.checkNotNull(editContactBinding);
                // The typed name is trimmed, so "  Ann " is saved as "Ann"; an empty or all-blank
                // input passes on as an empty string, with no check in this branch.
                String string = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editContactBinding.contactNameInput.getText())).toString();
                ContactEditViewModel viewModel = contactEditFragment.getViewModel();
                long l = contactEditFragment.profileId;
                String contactId = contactEditFragment.contactId;
                // A missing contactId ends in an exception; the rename needs to know which contact
                // is changed.
                if (contactId != null) {
                    NullChecks.checkNotNullParameter(string, "newName");
                    // Emits the profile's devices at most once; the rename runs in
                    // flatMapCompletable for that emission.
                    io.reactivex.rxjava3.core.Maybe profileDevicesMaybe = ((DeviceServiceImpl) viewModel.deviceService).observeProfileDevices(l);
                    ProfileActionFunction profileActionFunction = new ProfileActionFunction(viewModel, contactId, string, 13, 0);
                    // When the Maybe completes with no value, flatMapCompletable completes without
                    // ever calling ProfileActionFunction, so nothing is renamed but the success
                    // path still runs.
                    io.reactivex.rxjava3.core.Completable flatMapCompletable = profileDevicesMaybe.flatMapCompletable(profileActionFunction);
                    SchedulerProvider schedulerProvider = contactEditFragment.schedulerProvider;
                    // The schedulers here come from the fragment, while the tampered-permission
                    // branch takes them from its view model.
                    if (schedulerProvider != null) {
                        io.reactivex.rxjava3.core.Completable sourceCompletable1 = RxSchedulers.applySchedulers(flatMapCompletable, schedulerProvider);
                        ContactEditConsumer commandSentConsumer1 = new ContactEditConsumer(contactEditFragment, 2);
                        // commandSentConsumer1 fires on subscribe, as in the tampered-permission
                        // branch.
                        io.reactivex.rxjava3.core.Completable peekCompletable1 = sourceCompletable1.doOnSubscribe(commandSentConsumer1);
                        // ContactEditAction code 0 runs in doFinally after completion, error or
                        // disposal; code 1 is the completion action and ContactEditConsumer code 3
                        // handles errors.
                        ContactEditAction contactEditAction = new ContactEditAction(contactEditFragment, 0);
                        io.reactivex.rxjava3.core.Completable completable1 = peekCompletable1.doFinally(contactEditAction);
                        ContactEditAction contactEditAction1 = new ContactEditAction(contactEditFragment, 1);
                        ContactEditConsumer contactEditConsumer = new ContactEditConsumer(contactEditFragment, 3);
                        io.reactivex.rxjava3.disposables.Disposable completableObserver1 = completable1.subscribe(contactEditAction1, contactEditConsumer);
                        // Kept in the fragment's disposables so clearing them ends the save and
                        // runs the final action.
                        contactEditFragment.disposables.add(completableObserver1);
                        return;
                    }
                    NullChecks.throwUninitializedProperty("schedulerProvider");
                    throw null;
                }
                NullChecks.throwUninitializedProperty("contactId");
                throw null;
            case 20:
                TrustStateFragment trustStateFragment = (TrustStateFragment) holder;
                int trustStateFlags = TrustStateFragment.NONE;
                NullChecks.checkNotNullParameter(trustStateFragment, "this$0");
                // The fragment saves the chosen trust state through its view model
                // (ProfileContactsViewModel.setTrustState), showing progress while it runs.
                trustStateFragment.onSaveButtonClick();
                return;
            case 21:
                // Primary button of the contacts list.
                ContactsListFragment contactsListFragment = (ContactsListFragment) holder;
                int unsetInt = ContactsListFragment.Companion.getUNSET_INT();
                NullChecks.checkNotNullParameter(contactsListFragment, "this$0");
                // The list's button opens the add screen of the same list, as the fragment's own
                // button listener does.
                contactsListFragment.onPrimaryButtonClick();
                return;
            case 23:
                // Continue button of an explanation page; when the fragment has no listener set,
                // the tap is ignored.
                ExplanationListener explanationListener = ((ExplanationFragment) holder).listener5;
                if (explanationListener != null) {
                    explanationListener.continueClicked();
                    return;
                }
                return;
            case 24:
                // Holder is the time picker itself; each tap flips it between expanded and
                // collapsed, based on whether it is currently visible.
                TimePickerView timePickerView = (TimePickerView) holder;
                int alertEditFlags = ScheduledAlertEditFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(timePickerView, "$timePickerView");
                timePickerView.setExpanded(!timePickerView.isTimePickerVisible());
                return;
            case 25:
                // Select-all checkbox of the profile list.
                SelectProfilesFragment selectProfilesFragment = (SelectProfilesFragment) holder;
                int selectFlags = SelectProfilesFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(selectProfilesFragment, "this$0");
                ProfileSelectionAdapter profileSelectionAdapter = selectProfilesFragment.listAdapter;
                // The adapter must be set before the first click, or the branch ends in an
                // exception.
                if (profileSelectionAdapter != null) {
                    PhoneNumberBinding phoneNumberBinding3 = selectProfilesFragment.binding;
                    NullChecks.checkNotNull(phoneNumberBinding3);
                    // The checkbox state read at click time becomes the target state for every
                    // profile.
                    boolean checked = ((CheckBox) phoneNumberBinding3.countryCodeNumberText).isChecked();
                    Iterator it = profileSelectionAdapter.getCurrentList().iterator();
                    while (it.hasNext()) {
                        // The next index is taken before the item is read, so counter always
                        // equals the position of the current item.
                        int counter1 = counter + 1;
                        SelectableProfile next = (SelectableProfile) it.next();
                        // Only items whose state differs are changed and notified; for [checked,
                        // unchecked, checked] with the box checked, only position 1 is rebound.
                        if (next.checked != checked) {
                            next.checked = checked;
                            profileSelectionAdapter.notifyItemChanged(counter);
                        }
                        counter = counter1;
                    }
                    // Runs once after the loop, so the fragment recomputes its selection from the
                    // final states rather than once per item.
                    selectProfilesFragment.updateSelectedProfiles();
                    return;
                }
                NullChecks.throwUninitializedProperty("listAdapter");
                throw null;
            case 26:
                // Send button of the messaging screen; its behaviour depends on the current input
                // mode.
                MessagingFragment messagingFragment = (MessagingFragment) holder;
                int messagingFlags = MessagingFragment.DEFAULT_COUNT;
                messagingFragment.getClass();
                switch (messagingFragment.inputMode) {
                    case TEXT:
                        // The button is disabled before validation; the error paths below
                        // re-enable it, while the success path leaves it disabled here.
                        view.setEnabled(false);
                        // The message text is trimmed, so the length checked and sent excludes
                        // leading and trailing whitespace.
                        String obj = ((EditText) messagingFragment.binding.endGuide).getText().toString().trim();
                        VoiceRecordViewModel messageViewModel = messagingFragment.viewModel;
                        String peerDeviceUdid = messagingFragment.deviceUdid;
                        MessageService messageService = (MessageService) messageViewModel.messageService;
                        messageService.getClass();
                        NullChecks.checkNotNullParameter(peerDeviceUdid, "peerDeviceUdid");
                        // Peer device lookup by udid; a null result leads straight to the
                        // contact-not-added error.
                        Device peerDevice = ((DeviceServiceImpl) messageService.getDeviceService()).findDevice(peerDeviceUdid);
                        MessageValidationResult validationResult;
                        // A peer that is not a known device, or whose contacts do not hold this
                        // phone (a contact's external id is the udid of the device it stands for),
                        // cannot be messaged.
                        if (peerDevice == null
                                || !ContactsLoaderProvider.INSTANCE.isContactOfDevice(peerDevice, messageService.getDeviceOwnerUdid())) {
                            validationResult = MessageValidationResult.CONTACT_NOT_ADDED_ERROR;
                        } else if (((WearableSubDevice) ((DeviceServiceImpl) messageViewModel.deviceService).findDevice(peerDeviceUdid).getData(SingleDeviceData.class).getDevice()).getMaxLengthOfMessage() >= obj.length()) {
                            validationResult = MessageValidationResult.VALIDATION_OK;
                        } else {
                            validationResult = MessageValidationResult.MESSAGE_TOO_LONG;
                        }
                        Object[] validationArgs = {validationResult};
                        // Logs the validation outcome through Timber before acting on it.
                        timber.log.Timber.d("message validation status: %s", validationArgs);
                        switch (validationResult) {
                            case VALIDATION_OK:
                                messagingFragment.autoScroll = true;
                                // The trimmed text is sent as a text payload.
                                messagingFragment.sendMessage(obj, PayloadType.Text);
                                return;
                            case CONTACT_NOT_ADDED_ERROR:
                                int message_contact_not_set = StringResourceIds.message_contact_not_set;
                                // The error names the peer device. This lookup runs again on the
                                // same udid; when no device is found the udid is shown instead.
                                Device contactNotSetDevice = ((DeviceServiceImpl) messagingFragment.viewModel.deviceService).findDevice(messagingFragment.deviceUdid);
                                Object[] contactNotSetArgs = {contactNotSetDevice != null ? contactNotSetDevice.getName() : messagingFragment.deviceUdid};
                                messagingFragment.showErrorMessageDialog(messagingFragment.getString(message_contact_not_set, contactNotSetArgs));
                                view.setEnabled(true);
                                return;
                            case MESSAGE_TOO_LONG:
                                int messaging_text_message_too_long = StringResourceIds.messaging_text_message_too_long;
                                // The dialog quotes the device's maximum message length, read
                                // again through the same lookup chain.
                                Object[] tooLongArgs = {((WearableSubDevice) ((DeviceServiceImpl) messagingFragment.viewModel.deviceService).findDevice(messagingFragment.deviceUdid).getData(SingleDeviceData.class).getDevice()).getMaxLengthOfMessage()};
                                messagingFragment.showErrorMessageDialog(messagingFragment.getString(messaging_text_message_too_long, tooLongArgs));
                                view.setEnabled(true);
                                return;
                            default:
                                // Any other result restores the button without showing a message.
                                view.setEnabled(true);
                                return;
                        }
                    case VOICE:
                        ((FooterView) messagingFragment.binding.topGuide).setVisibility(View.VISIBLE);
                        break;
                    // Modes other than text and voice leave the screen unchanged.
                    default:
                        break;
                }
                return;
            case 27:
                // Play or pause button of one voice message row; playback state is shared across
                // rows through the MessageAdapter.
                VoiceMessageViewHolder voiceMessageViewHolder = (VoiceMessageViewHolder) holder;
                int holderFlags = VoiceMessageViewHolder.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(voiceMessageViewHolder, "this$0");
                VoiceMessage messageData = voiceMessageViewHolder.voiceMessage;
                // The row must be bound to a voice message, or the branch ends in an exception.
                if (messageData != null) {
                    String fileName = messageData.getFileName();
                    // The row's current adapter position is compared with the adapter's
                    // playingPosition to decide between pause, resume and switching rows.
                    int adapterPosition = voiceMessageViewHolder.getAdapterPosition();
                    com.google.firebase.inappmessaging.internal.b listener = voiceMessageViewHolder.clickListener;
                    listener.getClass();
                    timber.log.Timber.d("onPlayClicked(" + fileName + ")", new Object[0]);
                    int playingPosition = ((MessageAdapter) listener.owner).playingPosition;
                    VoicePlayer voicePlayer = ((MessageAdapter) listener.owner).voicePlayer;
                    // Tapping the row that is playing pauses it and clears the playing flag;
                    // nothing else changes.
                    if (adapterPosition == playingPosition && ((MessageAdapter) listener.owner).playing) {
                        voicePlayer.pause();
                        ((MessageAdapter) listener.owner).playing = false;
                    } else {
                        // Tapping a different row stops the current sound, resets playing state
                        // and download progress, and refreshes the old row with payloads 1 and 2
                        // before the new file starts.
                        if (adapterPosition != playingPosition) {
                            voicePlayer.stop();
                            ((MessageAdapter) listener.owner).playing = false;
                            ((MessageAdapter) listener.owner).downloadProgress = 0;
                            MessageAdapter messageAdapter = (MessageAdapter) listener.owner;
                            messageAdapter.notifyItemChanged(messageAdapter.playingPosition, 1);
                            MessageAdapter messageAdapter2 = (MessageAdapter) listener.owner;
                            messageAdapter2.notifyItemChanged(messageAdapter2.playingPosition, two);
                        }
                        MessageAdapter playingAdapter = (MessageAdapter) listener.owner;
                        VoicePlayer adapterPlayer = playingAdapter.voicePlayer;
                        // The file path is built from the adapter's context and the message's file
                        // name.
                        String filePath = com.google.firebase.sessions.o.voiceMessagePath(playingAdapter.context, fileName);
                        adapterPlayer.getClass();
                        NullChecks.checkNotNullParameter(filePath, "filePath");
                        timber.log.Timber.d("play(" + filePath + ")", new Object[0]);
                        // When getPlayer returns null, no branch below runs and success keeps its
                        // initial value.
                        MediaPlayer currentPlayer = adapterPlayer.getPlayer();
                        // Stays true unless the file could not be prepared.
                        boolean success = true;
                        if (currentPlayer != null) {
                            // A paused player resumes where it stopped and restarts the progress
                            // ticks with the interval saved when the file was first prepared.
                            if (adapterPlayer.isPaused) {
                                currentPlayer.start();
                                Long interval = adapterPlayer.position;
                                if (interval != null) {
                                    adapterPlayer.handler.postDelayed(adapterPlayer.progressRunnable, interval.longValue());
                                }
                                adapterPlayer.isPaused = false;
                                timber.log.Timber.d("resume currently paused item: null", new Object[0]);
                            } else if (currentPlayer.isPlaying()) {
                                throw new IllegalStateException("Stop currently playing sound before starting new");
                            } else {
                                try {
                                    // prepare runs synchronously on the calling thread; an
                                    // IOException from either call reports playback stopped
                                    // through the callback and marks the attempt as failed.
                                    currentPlayer.setDataSource(filePath);
                                    currentPlayer.prepare();
                                } catch (IOException exception) {
                                    timber.log.Timber.d("Failed to play file: " + exception, new Object[0]);
                                    com.google.firebase.concurrent.f callback = adapterPlayer.callback;
                                    if (callback != null) {
                                        callback.onPlaybackStopped();
                                    } else {
                                        NullChecks.throwUninitializedProperty("callback");
                                        throw null;
                                    }
                                    success = false;
                                }
                                if (success) {
                                    // Tick interval in milliseconds equals the duration divided
                                    // by 100, using integer division. Example: a duration of
                                    // 5000 gives 50.
                                    adapterPlayer.position = (long) (adapterPlayer.state = currentPlayer.getDuration()) / 100;
                                    adapterPlayer.isPaused = false;
                                    currentPlayer.start();
                                    timber.log.Timber.d("Start playing file ".concat(filePath), new Object[0]);
                                    // The completion listener is attached after start and carries
                                    // the path, player wrapper and MediaPlayer.
                                    currentPlayer.setOnCompletionListener(new PlaybackCompletionListener(filePath, adapterPlayer, currentPlayer));
                                    Long interval2 = adapterPlayer.position;
                                    if (interval2 != null) {
                                        adapterPlayer.handler.postDelayed(adapterPlayer.progressRunnable, interval2.longValue());
                                    }
                                }
                            }
                        }
                        // The adapter records the clicked row as playing only when the file was
                        // prepared or resumed.
                        playingAdapter.playing = success;
                        ((MessageAdapter) listener.owner).playingPosition = adapterPosition;
                    }
                    // Every path that reaches this point ends with the current playing row
                    // refreshed using payload 2, pause included.
                    MessageAdapter messageAdapter3 = (MessageAdapter) listener.owner;
                    messageAdapter3.notifyItemChanged(messageAdapter3.playingPosition, two);
                    return;
                }
                NullChecks.throwUninitializedProperty("voiceMessage");
                throw null;
            case 28:
                // Contact step of device provisioning: opens the add-contact screen with the
                // provisioning details as extras.
                ProvisionContactFragment provisionContactFragment = (ProvisionContactFragment) holder;
                provisionContactFragment.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("EXTRA_ONBOARDING_FLOW", provisionContactFragment.onboardingFlow);
                bundle2.putString("EXTRA_DEVICE_PROVISION_NAME", provisionContactFragment.deviceProvisionName);
                bundle2.putParcelable("EXTRA_DEVICE_PROVISION_OBJECT", provisionContactFragment.deviceProvisionProperties);
                bundle2.putSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE", provisionContactFragment.deviceType);
                bundle2.putSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER", provisionContactFragment.manufacturer);
                int defaultPosition = ProvisionContactFragment.DEFAULT_POSITION;
                // The device is always marked as having no phone number on this path.
                bundle2.putBoolean("EXTRA_DEVICE_HAS_PHONE_NUMBER", false);
                // The contact picker of the device being provisioned takes these extras.
                ((BaseActivity) provisionContactFragment.requireActivity()).startActivityFromResource(StringResourceIds.AddContactActivity, bundle2);
                return;
            default:
                // Reached by code 22 and by any code outside 0 to 28, so the holder must then be a
                // SharedSecretProvisionInfoFragment.
                SharedSecretProvisionInfoFragment sharedSecretProvisionInfoFragment = (SharedSecretProvisionInfoFragment) holder;
                // Logs the pairing explanation event before moving to the next step.
                sharedSecretProvisionInfoFragment.analytics.broadcastEvent("PairExplanationBtn");
                // Opens pairing (ProvisionBaseFragment's step) with the onboarding flag the
                // fragment already holds.
                sharedSecretProvisionInfoFragment.showOnboardingStep(sharedSecretProvisionInfoFragment.onboardingFlow);
                return;
        }
    }
}
