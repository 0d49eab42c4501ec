package com.fenlazo.finder.android.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenlazo.util.java.Conf;

/**
 * Handles events coming from OS
 */
public class OnUpgradeReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs on app upgrade: resets the rating prompt, the feature guide and the first-launch flag.
    DataStore.setHasRatedMyApp(false);
    // gets a new promt to rate app
    DataStore.setShowRatedMyAppDate(Conf.getInt("DAYS_TO_SHOW_APP_RATING") * 24L * 60 * 60 * 1000 + System.currentTimeMillis());
    // show the feature guide again after an upgrade
    DataStore.setFeatureGuideSeen(false);
    DataStore.setFirstApplicationLaunch(false);

    sendInstallReferrer(context);
  }

  /**
   * Re-sends a stored install referrer as an INSTALL_REFERRER broadcast to this app, then removes it.
   */
  private void sendInstallReferrer(Context context) {
    final SharedPreferences prefs = context
        .getSharedPreferences("app_upgrade_ga", Context.MODE_PRIVATE);
    // The referrer is stored once and re-sent to this package only, then removed, so it is
    // delivered a single time.
    if (prefs.contains("vpl_referrer")) {
      Intent newIntent = new Intent("com.android.vending.INSTALL_REFERRER");
      newIntent.putExtra("referrer", prefs.getString("vpl_referrer", "utm_source=android&utm_medium=attfm&utm_campaign=vpl"));
      newIntent.setPackage(context.getPackageName());
      context.sendBroadcast(newIntent);
      // commit writes at once, so the removal is finished before onReceive returns.
      prefs.edit().remove("vpl_referrer").commit();
    }
  }

}
