/*
 * Routes a compound button's checked-state change to one of eight handlers, picked by the type
 * given at construction; the target is the object that handler acts on. Some kinds pass the event
 * straight to a static handler on the target screen. Others act inline: forwarding to a chip's own
 * listener, confirming or clearing auto-assign on the profile devices screen, toggling an off-time
 * extension on a time-limit item, or storing the VPN events logging preference. Each kind casts
 * the target to the class it expects, so a mismatched pair throws ClassCastException.
 */
package com.att.securefamilyplus.activities.subscription;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsEditActivity;
import com.dallenia.safepath.family.core.activity.profile.device.AutoAssignEnabledDialogBuilder;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesFamilyMembersActivity;
import com.dallenia.safepath.family.core.activity.settings.SecuritySettingsActivity;
import com.dallenia.safepath.family.core.adapter.timelimit.BaseTimeLimitAdapter;
import com.dallenia.safepath.family.core.adapter.timelimit.ItemChangeListener;
import com.dallenia.safepath.family.core.adapter.timelimit.OffTimeCheckHolder;
import com.dallenia.safepath.family.core.adapter.timelimit.RewardItem;
import com.dallenia.safepath.family.core.debug.DebugOptionsModule;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeExtension;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

public final class SubscriptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * The object each kind acts on; its class must match the type.
   */
  public final Object target;
  public final int type;

  public SubscriptionCheckedListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (this.type) {
      // Kind 0: the subscription screen's terms checkbox.
      case 0:
        SubscriptionActivity.onTermsCheckedChanged((SubscriptionActivity) target, compoundButton, isChecked);
        return;
      case 1:
        // Passes the event on to the chip's own listener when it has one (the chip keeps it in a
        // private field).
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chipCheckedChangeListener((Chip) target);
        // A chip with no listener, or one whose field could not be read, drops the event.
        if (onCheckedChangeListener != null) {
          onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
        return;
      case 2:
        NetworkLimitsEditActivity.onLimitSwitchCheckedChanged((NetworkLimitsEditActivity) target, compoundButton, isChecked);
        return;
      case 3:
        ProfileDevicesActivity profileDevicesActivity = (ProfileDevicesActivity) target;
        NullChecks.checkNotNullParameter(profileDevicesActivity, "this$0");
        // Turning the switch on asks for confirmation through a dialog. Turning it off clears home
        // auto-assign at once, with no dialog.
        if (isChecked) {
          profileDevicesActivity.showDialog(new AutoAssignEnabledDialogBuilder(profileDevicesActivity));
        } else {
          profileDevicesActivity.setHomeAutoAssign(false);
        }
        return;
      case 4:
        SafeZonesFamilyMembersActivity.onNotifiedSwitchChanged((SafeZonesFamilyMembersActivity) target, compoundButton, isChecked);
        return;
      case 5:
        SecuritySettingsActivity.onSecuritySwitchCheckedChanged((SecuritySettingsActivity) target, compoundButton, isChecked);
        return;
      case 6:
        OffTimeCheckHolder offTimeCheckHolder = (OffTimeCheckHolder) target;
        int i = OffTimeCheckHolder.VIEW_TYPE;
        NullChecks.checkNotNullParameter(offTimeCheckHolder, "this$0");
        // The holder's host is its adapter.
        BaseTimeLimitAdapter baseTimeLimitAdapter = (BaseTimeLimitAdapter) offTimeCheckHolder.callback;
        baseTimeLimitAdapter.getClass();
        // The item is found by the holder's current adapter position. A holder that is no longer
        // bound reports RecyclerView.NO_POSITION (-1), and the list's get rejects that with an
        // exception.
        RewardItem rewardItem2 = (RewardItem) baseTimeLimitAdapter.getCurrentList().get(offTimeCheckHolder.getBindingAdapterPosition());
        if (isChecked) {
          // Checking gives the item exactly one extension dated today that lasts its start-to-end
          // span. For example, a reward from 18:00 to 20:00 gets a two-hour extension. Unchecking
          // removes all extensions.
          ArrayList arrayList = new ArrayList();
          Duration between = Duration.between(rewardItem2.start, rewardItem2.end);
          LocalDate now = LocalDate.now();
          NullChecks.checkNotNull(now);
          NullChecks.checkNotNull(between);
          arrayList.add(new ProfileOffTimeExtension(null, now, between, null));
          rewardItem2.extensions = arrayList;
        } else {
          rewardItem2.extensions = null;
        }
        rewardItem2.isOffTimeSelected = isChecked;
        ItemChangeListener itemChangeListener = baseTimeLimitAdapter.getListener();
        if (itemChangeListener != null) {
          // Tells the adapter's listener, when one is set, that the user changed the data.
          itemChangeListener.notifyUserChangedData(false);
        }
        return;
      default:
        // Kind 7: the debug drawer's VPN events logging switch.
        ParentalControlFiles parentalControlFiles = ((DebugOptionsModule) target).parentalControlHelper;
        if (isChecked) {
          // VPN event logging cannot be turned on without its log file, so the switch is turned
          // back off.
          if (parentalControlFiles.getVpnEventsLogFile() == null) {
            compoundButton.setChecked(false);
          } else {
            // Written with apply(), so the preference is saved to disk in the background.
            parentalControlFiles.getSharedPreferences().edit().putBoolean("PREFS_VPN_EVENTS_LOGGING", true).apply();
          }
        } else {
          parentalControlFiles.getSharedPreferences().edit().putBoolean("PREFS_VPN_EVENTS_LOGGING", false).apply();
        }
        return;
    }
  }

  /** The listener that was set on the chip through setOnCheckedChangeListener, or null. */
  private static CompoundButton.OnCheckedChangeListener chipCheckedChangeListener(Chip chip) {
    // Reads the chip's private field by reflection. Any reflective failure, such as a missing
    // field, yields null.
    try {
      java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
      field.setAccessible(true);
      return (CompoundButton.OnCheckedChangeListener) field.get(chip);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
