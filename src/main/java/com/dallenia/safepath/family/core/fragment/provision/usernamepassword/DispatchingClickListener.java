/*
 * A single View.OnClickListener serves many screens. The constructor stores a host object and an
 * integer kind, and onClick switches on kind, casts host to the type that branch expects, and then
 * starts an activity, swaps in a fragment or shows a dialog. The three limit branches share one
 * pattern: count the device's stored items, compare that count with the wearable limit from maxOf,
 * then either call openEditor or show that branch's too-many dialog. The dashboard branches attach
 * the current profile id through putCurrentProfile, and any kind without its own case falls
 * through to the country picker.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.child.ChildTimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.drive.DriveScoreActivity;
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageActivity;
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel;
import com.dallenia.safepath.family.core.data.model.Country;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.quest.AddQuestFragment;
import com.dallenia.safepath.family.core.fragment.quest.QuestsFragment;
import com.dallenia.safepath.family.core.fragment.quest.TooManyRemindersDialog;
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModeDetailsFragment;
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModesFragment;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderAddEditFragment;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderListFragment;
import com.dallenia.safepath.family.core.fragment.ring.RingFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardConsumer;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildTimeLimitViewHolder;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardTileViewHolder;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.InternetUsageViewHolder;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.MoreViewHolder;
import com.dallenia.safepath.family.core.fragment.tab.invite.JoinInviteQrFragment;
import com.dallenia.safepath.family.core.fragment.tab.map.MapTabFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.shared.data.model.SubDevice;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One click listener for many screens; kind picks the branch and host must be the type that branch
 * casts to: 0 opens the manufacturer's page of the device list, 2 to 4 add a quest, quiet mode or
 * reminder while the device is under its limit, 5 closes the ring dialog, 6 to 12 are the
 * dashboard's cards, 13 starts the QR scan, 14 invites a smartphone from the map, 15 opens the
 * country picker of a phone number field and 16 is the upselling screen's footer button.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Typed as Object because each kind needs a different host. A host of the wrong type is only
     * caught when the view is clicked, where the cast throws ClassCastException, not at
     * construction.
     */
    public final Object host;
    public final int kind;

    public DispatchingClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind with no case of its own, 1 and 15 included, lands in default and needs a
        // PhoneNumberInputHelper host.
        switch (this.kind) {
            case 0: {
                UsernamePasswordDeviceListFragment fragment = (UsernamePasswordDeviceListFragment) this.host;
                String url = fragment.manufacturerUrl;
                // An empty manufacturer URL (no extra in the intent) makes the link do nothing.
                if (!TextUtils.isEmpty(url) && fragment.getActivity() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Without a handler for the URL, startActivity would throw
                    // ActivityNotFoundException, so the click is silently dropped instead.
                    if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                        fragment.startActivity(intent);
                    }
                }
                return;
            }
            case 2: {
                QuestsFragment fragment = (QuestsFragment) this.host;
                String udid = fragment.getUdid();
                // The device is looked up only to read its limit. A udid with no device gives null
                // data, so the count is 0 and maxOf returns 0.
                Device device = ((DeviceServiceImpl) fragment.getViewModel().deviceService).findDevice(udid);
                SingleDeviceData data = device != null ? device.getData(SingleDeviceData.class) : null;
                Map quests = data != null ? data.getQuests() : null;
                int count = quests != null ? quests.size() : 0;
                // A wearable allowing 5 quests with 4 stored gives 4 < 5, so the add form opens.
                // With 5 stored, or on any non-wearable where maxOf returns 0 and even 0 < 0
                // fails, the dialog shows instead.
                if (count < maxOf(data, 0)) {
                    openEditor(fragment, new AddQuestFragment(), udid);
                } else {
                    fragment.showFragmentDialog(TooManyRemindersDialog.ZERO_MODE);
                }
                return;
            }
            case 3: {
                QuietModesFragment fragment = (QuietModesFragment) this.host;
                String udid = fragment.getDeviceUdid();
                QuietModeViewModel viewModel = fragment.getViewModel();
                Device device = ((DeviceServiceImpl) viewModel.deviceService).findDevice(udid);
                SingleDeviceData data = device != null ? device.getData(SingleDeviceData.class) : null;
                // The quiet modes are counted from the view model's getQuietModes2, not from the
                // device data, but the limit still comes from the device data.
                Map quietModes = viewModel.getQuietModes2(udid);
                int count = quietModes != null ? quietModes.size() : 0;
                if (count < maxOf(data, 1)) {
                    openEditor(fragment, new QuietModeDetailsFragment(), udid);
                } else {
                    fragment.showFragmentDialog(com.dallenia.safepath.family.core.fragment.quietmode.TooManyRemindersDialog.INSTANCE);
                }
                return;
            }
            case 4: {
                ReminderListFragment fragment = (ReminderListFragment) this.host;
                String udid = fragment.deviceUdid;
                // The reminders come from the view model, and the device lookup below only
                // supplies the limit that the count is checked against.
                Map reminders = fragment.viewModel.getRemindersForDevice(udid);
                Device device = ((DeviceServiceImpl) fragment.viewModel.deviceService).findDevice(udid);
                SingleDeviceData data = device != null ? device.getData(SingleDeviceData.class) : null;
                int count = reminders != null ? reminders.size() : 0;
                if (count < maxOf(data, 2)) {
                    openEditor(fragment, new ReminderAddEditFragment(), udid);
                } else {
                    fragment.showFragmentDialog(new DialogConfigurator(2));
                }
                return;
            }
            case 5:
                ((RingFragment) this.host).dismiss();
                return;
            case 6: {
                ChildTimeLimitViewHolder holder = (ChildTimeLimitViewHolder) this.host;
                // A holder built with a null listener ignores the tap. A listener that is not a
                // ChildDashboardFragment makes the cast below throw.
                if (holder.listener != null) {
                    ChildDashboardFragment fragment = (ChildDashboardFragment) holder.listener;
                    Intent intent = new Intent(fragment.getActivity(), ChildTimeLimitsActivity.class);
                    putCurrentProfile(fragment, intent);
                    fragment.startActivity(intent);
                }
                return;
            }
            case 7: {
                ChildDashboardFragment fragment = (ChildDashboardFragment) this.host;
                Intent intent = new Intent(fragment.getActivity(), DriveScoreActivity.class);
                putCurrentProfile(fragment, intent);
                fragment.startActivity(intent);
                return;
            }
            case 8: {
                // The check-in runs for the current profile; DashboardConsumer 4 decides between
                // check-in, the share-location question and the upselling flow.
                ChildDashboardFragment fragment = (ChildDashboardFragment) this.host;
                // The profile stream is subscribed on the io scheduler and delivered on the main
                // thread, so DashboardConsumer runs on the UI thread.
                io.reactivex.rxjava3.disposables.Disposable observer =
                        ((ProfileServiceImpl) fragment.dashboardViewModel.profileService).observeCurrentProfile()
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new DashboardConsumer(fragment, 4), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING);
                // Adding the subscription to the fragment's compositeDisposable disposes it
                // together with the fragment's other subscriptions. Each tap adds a new
                // subscription.
                fragment.compositeDisposable.add(observer);
                return;
            }
            case 9:
                ((ChildDashboardFragment) this.host).launchActivityById(StringResourceIds.FamilyAlertActivity, null);
                return;
            // Kinds 10 and 11 open the same InternetUsageActivity, each reached from a different
            // dashboard holder.
            case 10: {
                InternetUsageViewHolder holder = (InternetUsageViewHolder) this.host;
                if (holder.callbacks != null) {
                    ChildDashboardFragment fragment = (ChildDashboardFragment) holder.callbacks;
                    Intent intent = new Intent(fragment.getActivity(), InternetUsageActivity.class);
                    putCurrentProfile(fragment, intent);
                    fragment.startActivity(intent);
                }
                return;
            }
            case 11: {
                DashboardTileViewHolder holder = (DashboardTileViewHolder) this.host;
                if (holder.listener != null) {
                    ChildDashboardFragment fragment = (ChildDashboardFragment) holder.listener;
                    Intent intent = new Intent(fragment.getActivity(), InternetUsageActivity.class);
                    putCurrentProfile(fragment, intent);
                    fragment.startActivity(intent);
                }
                return;
            }
            case 12: {
                MoreViewHolder holder = (MoreViewHolder) this.host;
                // Unlike the other dashboard cards, this card opens a map inside the fragment and
                // does not start an activity with a profile extra.
                if (holder.callback != null) {
                    ((ChildDashboardFragment) holder.callback).openChildLocationMap();
                }
                return;
            }
            case 13:
                ((JoinInviteQrFragment) this.host).subscribeToInvites();
                return;
            case 14:
                ((MapTabFragment) this.host).launchActivityById(StringResourceIds.InviteSmartphoneActivityUpsellingFlow, null);
                return;
            case 16:
                // The clicked view is passed on to the activity's static handler together with the
                // host activity.
                com.dallenia.safepath.family.core.activity.UpsellingActivity.onFooterButtonClick(
                        (com.dallenia.safepath.family.core.activity.UpsellingActivity) this.host, view);
                return;
            default:
                showCountryPicker((PhoneNumberInputHelper) this.host);
        }
    }

    /**
     * The device's own limit for kind 0 (quests), 1 (quiet modes) or 2 (reminders); only wearables
     * have one, so any other device allows none.
     */
    private static int maxOf(SingleDeviceData data, int which) {
        // Null data and a device that is not a WearableSubDevice both fall to the return of 0, so
        // such devices block every add.
        SubDevice subDevice = data != null ? data.getDevice() : null;
        if (!(subDevice instanceof WearableSubDevice)) {
            return 0;
        }
        WearableSubDevice wearable = (WearableSubDevice) subDevice;
        // Any value of which other than 0 or 1 reads the reminder limit.
        switch (which) {
            case 0:
                return wearable.getMaxNumberOfQuests();
            case 1:
                return wearable.getMaxNumberOfQuietModes();
            default:
                return wearable.getMaxNumberOfReminders();
        }
    }

    /**
     * Opens an add form for the device in the activity's fragment container; nothing opens while
     * the fragment is detached.
     */
    private static void openEditor(Fragment list, Fragment editor, String udid) {
        // A detached fragment returns null here, so the editor is dropped before any arguments are
        // built.
        FragmentActivity activity = list.getActivity();
        if (activity == null) {
            return;
        }
        Bundle args = new Bundle();
        // The udid goes into the arguments before the transaction, so it is already set once the
        // editor is attached.
        args.putString("EXTRA_DEVICE_UDID", udid);
        editor.setArguments(args);
        // The editor replaces whatever the activity's fragment_container holds, using
        // TransitionType.NONE.
        new FragmentReplacer(activity, ViewIdHolder.fragment_container).replaceFragmentAnimated(editor, TransitionType.NONE);
    }

    /**
     * The profile is read from the service at click time, so the extra follows whichever profile
     * is current when the tap happens.
     */
    private static void putCurrentProfile(ChildDashboardFragment fragment, Intent intent) {
        // Without a current profile the screen still opens, with no EXTRA_PROFILE_ID extra.
        Profile profile = ((ProfileServiceImpl) fragment.dashboardViewModel.profileService).getCurrentProfile();
        if (profile != null) {
            intent.putExtra("EXTRA_PROFILE_ID", profile.getId());
        }
    }

    /**
     * Lists the regions that the phone number library knows, by name, and sets the picked one on
     * the phone field.
     */
    private static void showCountryPicker(PhoneNumberInputHelper helper) {
        // The dialog is built on the helper's own context, so it shows in whatever window that
        // context belongs to.
        Context context = helper.context;
        com.google.i18n.phonenumbers.PhoneNumberUtil util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        final List<Country> countries = new ArrayList<>();
        // Each supported region becomes a Country holding its name in the default locale's
        // language, the region code and the value from getCountryCodeForRegion.
        for (String region : util.getSupportedRegions()) {
            countries.add(new Country(new Locale("", region).getDisplayCountry(), region, util.getCountryCodeForRegion(region)));
        }
        // The list is sorted by display name. Collections.sort is stable, so regions with equal
        // names keep the order they were added in.
        Collections.sort(countries, Comparator.comparing(Country::getName));
        CharSequence[] names = new CharSequence[countries.size()];
        // The labels are built from the sorted list itself, so the index that setItems hands back
        // picks the matching Country from the same final list captured by the lambda.
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).getName() + " (" + countries.get(i).getCode() + ")";
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> helper.setCountry(countries.get(which)))
                .show();
    }
}
