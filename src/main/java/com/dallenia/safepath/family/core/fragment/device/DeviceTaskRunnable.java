/*
 * Single RxJava Action that packs many unrelated completion callbacks into one class: caseId picks
 * the branch and target is the object that branch works on. Each branch casts target directly, so
 * its runtime type must match the case or a ClassCastException follows. Several branches end a
 * successful screen operation by sending analytics, hiding progress and closing or popping the
 * screen. Others prepare VPN firmware files, stop a screen-time timer, log the bundled database
 * version, or stop or start services. Any caseId outside 2 through 15 runs the default branch,
 * which treats target as a SetupLocalVpnWorker.
 */
package com.dallenia.safepath.family.core.fragment.device;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.compose.foundation.q0;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.att.astb.lib.services.NavigationIconButtons;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.phonenumber.PhoneNumberFragment;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordAddDeviceFragment;
import com.dallenia.safepath.family.core.fragment.quest.RewardQuestFragment;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderListFragment;
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyProfilesFragment;
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment;
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.deviceadmin.AdminPermissionsHandler;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.map.MapUpdateListener;
import com.dallenia.safepath.family.core.map.MapAnnotation;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.services.LocalVpnService;
import com.dallenia.safepath.family.core.services.foreground.LocateForegroundService;
import com.dallenia.safepath.family.core.services.foreground.StatusLocationForegroundService;
import com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker;
import com.dallenia.safepath.family.shared.events.Event;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jonathanfinerty.once.Once;

import org.greenrobot.eventbus.EventBus;

public final class DeviceTaskRunnable implements Action {
    /**
     * Selects the branch in run(); values 2 to 15 have their own case and every other value
     * reaches default.
     */
    public final int caseId;
    public final Object target;

    /**
     * Nothing is checked here; a target whose type does not fit caseId only fails when run() casts
     * it.
     */
    public DeviceTaskRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    // Runs the action selected by caseId on the target object.
    @Override
    public final void run() {
        int i = 0;
        Disposable activeDisposable = null;
        switch (this.caseId) {
            case 2:
                PhoneNumberFragment phoneNumberFragment = (PhoneNumberFragment) this.target;
                // Static reads make sure the target class is initialized.
                i = PhoneNumberFragment.defaultValue;
                NullChecks.checkNotNullParameter(phoneNumberFragment, "this$0");
                // A missing tracker is reported through throwUninitialized and execution stops
                // there, so no event is sent, progress stays visible and the activity stays open.
                AnalyticsTracker analyticsTracker = phoneNumberFragment.analyticsService;
                if (analyticsTracker == null) {
                    NullChecks.throwUninitialized("analytics");
                    throw null;
                }
                analyticsTracker.broadcastEvent("EditProfileSuccess");
                phoneNumberFragment.setProgressVisible(false);
                // getActivity() is null once the fragment is detached; then only the event and the
                // progress change happen.
                Activity activity = phoneNumberFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 3:
                UsernamePasswordAddDeviceFragment addDeviceFragment = (UsernamePasswordAddDeviceFragment) this.target;
                i = UsernamePasswordAddDeviceFragment.INITIAL_VALUE;
                addDeviceFragment.setProgressVisible(false);
                // Hands the avatar and the entered text, trimmed of surrounding whitespace, to the
                // listener; "  tablet1 " arrives as "tablet1".
                addDeviceFragment.listener.showPairingResultFragment(addDeviceFragment.avatar, ((EditText) addDeviceFragment.binding.dividerView).getText().toString().trim());
                return;
            case 4:
                RewardQuestFragment rewardQuestFragment = (RewardQuestFragment) this.target;
                i = RewardQuestFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(rewardQuestFragment, "this$0");
                // The tracker is checked first and the rating engine second, so when only the
                // engine is missing, QuestRewardSuccess has already been broadcast before the
                // failure.
                AnalyticsTracker analyticsTracker2 = rewardQuestFragment.analytics;
                if (analyticsTracker2 == null) {
                    NullChecks.throwUninitialized("analytics");
                    throw null;
                }
                analyticsTracker2.broadcastEvent("QuestRewardSuccess");
                ApptentiveRatingEngine apptentiveRatingEngine = rewardQuestFragment.apptentiveAnalytics;
                if (apptentiveRatingEngine != null) {
                    apptentiveRatingEngine.engageEvent("QuestRewardSuccess");
                    // A completed quest sends a second event, QuestCompletedSuccess, after the
                    // reward event.
                    if (rewardQuestFragment.quest.getCompleted()) {
                        AnalyticsTracker analyticsTracker3 = rewardQuestFragment.analytics;
                        if (analyticsTracker3 != null) {
                            analyticsTracker3.broadcastEvent("QuestCompletedSuccess");
                        } else {
                            NullChecks.throwUninitialized("analytics");
                            throw null;
                        }
                    }
                    rewardQuestFragment.setProgressVisible(false);
                    // Without a fragment manager the screen stays as it is; otherwise the back
                    // stack is popped once.
                    FragmentManager fragmentManager = rewardQuestFragment.getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("apptentiveRatingEngine");
                throw null;
            case 5:
                ReminderListFragment reminderListFragment = (ReminderListFragment) this.target;
                i = ReminderListFragment.DEFAULT_POSITION;
                // getClass() acts as a null check on the target before anything is logged.
                reminderListFragment.getClass();
                timber.log.Timber.i("Success sending reminder state to server", new Object[0]);
                reminderListFragment.setProgressVisible(false);
                return;
            case 6:
                FamilyProfilesFragment familyProfilesFragment = (FamilyProfilesFragment) this.target;
                i = FamilyProfilesFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(familyProfilesFragment, "this$0");
                // Clearing the flag and removing the queued runnable together keep a scheduled
                // update from firing after this success.
                familyProfilesFragment.updatePending = false;
                familyProfilesFragment.handler.removeCallbacks(familyProfilesFragment.pendingRunnable);
                return;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                i = HistoryFragment.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(historyFragment, "this$0");
                historyFragment.setProgressVisible(false);
                return;
            case 8:
                MapFragment mapFragment = (MapFragment) this.target;
                // The dialog is dismissed only while annotations are locked, and the lock is
                // released only when there was a dialog to dismiss, so a null dialog leaves it
                // locked.
                if (mapFragment.annotationsLocked) {
                    DialogFragment dialogFragment = mapFragment.groupedMarkerTracker;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                        mapFragment.annotationsLocked = false;
                    }
                    return;
                }
                return;
            case 9:
                ParentalControlVpnManager vpnManager = (ParentalControlVpnManager) this.target;
                Type whitelistType = ParentalControlVpnManager.whitelistMapType;
                NullChecks.checkNotNullParameter(vpnManager, "this$0");
                ParentalControlFiles parentalControlFiles = vpnManager.vpnStateHelper;
                parentalControlFiles.getClass();
                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                logger.i("setupFirmwareFiles", new Object[0]);
                Context context = parentalControlFiles.getContext();
                // mkdirs() returns true only when it creates the folder, so these messages appear
                // on the first setup and not when the folders already exist.
                if (new File(parentalControlFiles.getDataDir(), "category_data").mkdirs()) {
                    logger.i("Created category data folder", new Object[0]);
                }
                if (new File(parentalControlFiles.getDataDir(), "tracking").mkdirs()) {
                    logger.i("Created tracking folder", new Object[0]);
                }
                if (new File(parentalControlFiles.getDataDir(), "trackinggo").mkdirs()) {
                    logger.i("Created go folder", new Object[0]);
                }
                try {
                    // Lists the top-level entries of the firmware-files asset folder; a null
                    // result skips all copying, but the setup steps after the try block still run.
                    String[] list = context.getAssets().list("firmware-files");
                    if (list != null) {
                        java.util.Iterator<String> assetIterator = java.util.Arrays.asList(list).iterator();
                        while (assetIterator.hasNext()) {
                            String str = assetIterator.next();
                            // An entry already present in the data directory is skipped, so this
                            // loop never refreshes an existing file.
                            if (new File(parentalControlFiles.getDataDir() + "/" + str).exists()) {
                                timber.log.Timber.d(str + " already exists", new Object[0]);
                            } else {
                                timber.log.Timber.i("Copying asset: %s", str);
                                // Entries starting with category_data are left to the fixed list
                                // below, which copies those four files on every run, whether or
                                // not they already exist.
                                if (!str.startsWith("category_data")) {
                                    com.dallenia.safepath.family.core.helpers.ViewContentHelper.copyAsset(context, "firmware-files/" + str, parentalControlFiles.getDataDir() + "/" + str);
                                }
                            }
                        }
                        List<String> categoryFiles = kotlin.collections.CollectionsKt.listOf(new String[]{"category_data/circle.db", "category_data/platform_categories.txt", "category_data/platform_descriptions.txt", "category_data/platforms.db"});
                        for (String str2 : categoryFiles) {
                            com.dallenia.safepath.family.core.helpers.ViewContentHelper.copyAsset(context, "firmware-files/" + str2, parentalControlFiles.getDataDir() + "/" + str2);
                        }
                    } else {
                        logger.i("No firmware files to copy", new Object[0]);
                    }
                } catch (IOException e) {
                    timber.log.Timber.e(e);
                }
                parentalControlFiles.applyDynUpdates();
                vpnManager.receiversManager.registerVpnReceivers();
                vpnManager.vpnStatusHolder.updateVpnStatus(VpnStatus.SETUP);
                // The flag is written even when the file step failed, so it records that setup
                // ran, not that every copy succeeded.
                com.att.astb.lib.services.AppBarAndRxHelpers.putBoolean(vpnManager.preferences, "PREFS_IS_VPN_SETUP", true);
                return;
            case 10:
                NullChecks.checkNotNullParameter((AdminPermissionsHandler) this.target, "this$0");
                // Records the daily screen-time tag as done through the Once library so later
                // checks of that tag see it.
                Once.markDone("ONCE_SCREEN_TIME_REACHED_DAILY");
                timber.log.Timber.d("Screen Time notification sent.", new Object[0]);
                // The shared timer subscription is disposed only when it exists and is still live;
                // a null or already disposed one is left alone.
                Disposable timerDisposable = RxSchedulers.disposable;
                if (timerDisposable != null) {
                    if (!timerDisposable.isDisposed()) {
                        activeDisposable = timerDisposable;
                    }
                    if (activeDisposable != null) {
                        activeDisposable.dispose();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                MapUpdateListener mapUpdateListener = (MapUpdateListener) this.target;
                // This case accepts a null target and then does nothing.
                if (mapUpdateListener != null) {
                    mapUpdateListener.onUpdate();
                    return;
                }
                return;
            case 12:
                MapAnnotation mapAnnotation = (MapAnnotation) this.target;
                NullChecks.checkNotNullParameter(mapAnnotation, "$baseAnnotation");
                mapAnnotation.removeFromMap();
                return;
            case 13:
                LocalVpnService localVpnService = (LocalVpnService) this.target;
                i = LocalVpnService.DEFAULT_VALUE;
                localVpnService.getClass();
                // try-with-resources closes the reader on every path; each non-empty line of the
                // DATABASE_VERSION asset is logged and blank lines are skipped.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(localVpnService.getAssets().open("firmware-files/DATABASE_VERSION"), StandardCharsets.UTF_8))) {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        } else if (!TextUtils.isEmpty(readLine)) {
                            timber.log.Timber.i("Current circle database version: %s", readLine);
                        }
                    }
                } catch (FileNotFoundException e2) {
                    timber.log.Timber.e("Database version file not found exception", new Object[0]);
                } catch (IOException e3) {
                    timber.log.Timber.e("Database version file unable to be accessed", new Object[0]);
                }
                return;
            case 14:
                LocateForegroundService locateService = (LocateForegroundService) this.target;
                q0 locateCompanion = LocateForegroundService.alarmHelper;
                NullChecks.checkNotNullParameter(locateService, "this$0");
                locateService.checkFailedPatchTimeout();
                return;
            case 15:
                StatusLocationForegroundService statusService = (StatusLocationForegroundService) this.target;
                StatusLocationForegroundService.Companion statusCompanion = StatusLocationForegroundService.Companion;
                NullChecks.checkNotNullParameter(statusService, "this$0");
                statusService.stopSelf();
                return;
            default:
                SetupLocalVpnWorker setupWorker = (SetupLocalVpnWorker) this.target;
                SetupLocalVpnWorker.Companion workerCompanion = SetupLocalVpnWorker.Companion;
                NullChecks.checkNotNullParameter(setupWorker, "this$0");
                // The VPN service is started before the event bus is checked, so a missing bus
                // fails only after the service has already been asked to start.
                LocalVpnService.start(setupWorker.getApplicationContext());
                EventBus eventBus = setupWorker.eventBus;
                if (eventBus != null) {
                    eventBus.post(new Event("VPN_SETUP_COMPLETED"));
                    return;
                } else {
                    NullChecks.throwUninitialized("eventBus");
                    throw null;
                }
        }
    }
}
