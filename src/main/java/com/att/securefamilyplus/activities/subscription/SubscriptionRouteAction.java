/*
 * Runs one of many completion callbacks for RxJava chains, chosen by the type given at
 * construction; the type is the only state it uses. Most kinds call a static hook on a screen, the
 * database manager or a billing screen, or write a fixed Timber message. A few touch shared state:
 * kind 16 marks a one-time provisioning refresh as done, kind 20 clears the drive service's
 * running flag, and kind 26 calls NullChecks.onDeviceStatusReset with the application instance.
 */
package com.att.securefamilyplus.activities.subscription;

import com.att.securefamilyplus.activities.welcome.WelcomeActivity;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.data.service.DeviceProvisionService;
import com.dallenia.safepath.family.core.debug.billing.InAppSubscriptionActivity;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment;
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker;
import com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker;

import io.reactivex.rxjava3.functions.Action;
import jonathanfinerty.once.Once;
import timber.log.Timber;

public final class SubscriptionRouteAction implements Action {
  /**
   * Selects the branch in run(). Types with no case of their own, such as 21, 22, negatives and
   * anything above 28, take the default branch.
   */
  public final int type;

  public SubscriptionRouteAction(int type) {
    this.type = type;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        SubscriptionActivity.ignoreFailedSubscriptionCheck();
        return;
      case 1:
        WelcomeActivity.invokeThirdPartySignupLambda();
        return;
      case 2:
        ChooseAvatarActivity.logRefreshSuccess();
        return;
      case 3:
        MainActivity.logSentStatus();
        return;
      case 4:
        MainActivity.clearReroutingFlag();
        return;
      case 5:
        ContentFiltersActivity.noOpNewAgeGroup();
        return;
      // Kinds 6 and 7 leave the switch with break, which ends run() just as a return would; kind 6
      // does nothing.
      case 6:
        break;
      case 7:
        ProfileDetailsActivity.logProfilesRefreshed();
        break;
      case 8:
        ProfileDetailsActivity.noOpSingleLocation();
        return;
      // Kind 10 has no return and falls through into kind 9, which only returns. So kind 10 logs
      // billing setup success, and kind 9 does nothing.
      case 10:
        com.dallenia.safepath.family.core.activity.subscription.SubscriptionActivity.logBillingSetupSuccess();
      case 9:
        return;
      case 11:
        SafePathAndroidDatabaseManager.logGeofenceEventsDeleted();
        return;
      case 12:
        SafePathAndroidDatabaseManager.logMessagesDeleted();
        return;
      case 13:
        SafePathAndroidDatabaseManager.logContactsDeleted();
        return;
      case 14:
        SafePathAndroidDatabaseManager.logUsageControlsContactsDeleted();
        return;
      case 15:
        SafePathAndroidDatabaseManager.logVoiceMessagesDeleted();
        return;
      case 16: {
        int provisionFlag = DeviceProvisionService.PROVISION_FLAG_NONE;
        // Once records this tag as done, so later checks for the tag see the refresh as finished.
        Once.markDone("ONCE_DEVICE_PROVISION_GROUP_REFRESH");
        return;
      }
      case 17:
        Timber.Forest.d("geofence_events deleted successfully", new Object[0]);
        return;
      case 18:
        Timber.Forest.i("Refreshed ClientConfiguration successfully", new Object[0]);
        return;
      case 19:
        InAppSubscriptionActivity.logResendInAppSubscription();
        return;
      case 20:
        // Clears the shared flag, so the drive service is seen as no longer running.
        DriveService.running.set(false);
        return;
      case 23: {
        int defaultCount = MessagingFragment.DEFAULT_COUNT;
        Timber.Forest.d("Messages set as read", new Object[0]);
        return;
      }
      case 24: {
        int zero = MapFragment.ZERO;
        Timber.Forest.d("devices polling finish", new Object[0]);
        return;
      }
      case 25: {
        int zero = MapFragment.ZERO;
        return;
      }
      case 26:
        Timber.Forest.d("Device status reset");
        NullChecks.onDeviceStatusReset(FamilyApplication.instance);
        return;
      case 27: {
        ReportVirtualDeviceWorker.Companion companion = ReportVirtualDeviceWorker.Companion;
        Timber.Forest.i("reported virtual device from worker");
        return;
      }
      case 28:
        Timber.Forest.d("Message sent!");
        return;
      default: {
        int noFlags = ParentalControlsWorker.NO_FLAGS;
        Timber.Forest.i("Own profile refreshed successfully");
        return;
      }
    }
  }
}
