/*
 * Receives the store's install-referrer broadcast and reports the referrer's parameters to
 * Amplitude. For a configured retail source it also updates landing-screen state. It then passes
 * the same intent on to this app's other receivers for that action.
 */
package com.fenlazo.finder.android.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.interfaces.BaseReferrerCatcher;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.util.java.Conf;

import java.util.List;

/**
 * This class is to intercept the referer information.
 *
 */
public class ReferrerCatcher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
            String referrer = intent.getStringExtra("referrer");
            trackReferrer(referrer);
            rebroadcastToReceivers(context, intent);
        }
    }

    private void trackReferrer(String referrer) {
        if (referrer != null) {
            String utmSource = null;
            String utmCampaign = null;
            StringBuilder sb = null;
            // The referrer is an &-separated query string. For
            // utm_source=ads&utm_campaign=spring&kw=maps&x the source is ads, the campaign is
            // spring and the keywords become kw=maps, x.
            String[] keyValuePairs = referrer.split("&");
            for (String keyValuePair : keyValuePairs) {
                String[] keyValue = keyValuePair.split("=");
                // Pieces that do not split into exactly two parts are kept whole as keywords.
                // Examples are a bare flag, a=b=c, or k=, where split drops the trailing empty
                // string.
                if (keyValue.length != 2) {
                    if (sb == null) {
                        sb = new StringBuilder(keyValuePair);
                    } else {
                        sb.append(", ").append(keyValuePair);
                    }
                } else {
                    String key = keyValue[0];
                    String value = keyValue[1];
                    if("utm_source".equals(key)) {
                        utmSource = value;
                        // Only when retail signup is enabled and the source equals the configured
                        // UTM_SOURCE is the landing screen status set to false and the full
                        // referrer handed to BaseReferrerCatcher.
                        if(Conf.getBool("ENABLE_RETAIL_SIGNUP")) {
                            if (value.equals(Conf.getStr("UTM_SOURCE"))) {
                                DataStore.putLandingScreenStatus(false);
                                BaseReferrerCatcher baseReferrerCatcher = new BaseReferrerCatcher();
                                baseReferrerCatcher.setAnalytics(referrer);
                            }
                        }
                    } else if("utm_campaign".equals(key)) {
                        utmCampaign = value;
                    } else if (sb == null) {
                        sb = new StringBuilder(keyValuePair);
                    } else {
                        sb.append(", ").append(keyValuePair);
                    }
                }
            }
            // The event is sent even when no utm keys appear, with null for whichever of source,
            // campaign or keywords was absent.
            AmplitudeTrackerFactory.getInstance().getInstallReferrerTrackerBuilder()
                    .source(utmSource)
                    .campaign(utmCampaign)
                    .keywords(sb != null ? sb.toString() : null)
                    .send();
        }
    }

    private void rebroadcastToReceivers(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        ComponentName cn = intent.getComponent();
        String thisPackage = cn.getPackageName();
        String thisClass = cn.getClassName();
        // Clearing the explicit component and pinning the package lets queryBroadcastReceivers
        // return every receiver in this package that matches the intent's action.
        intent.setPackage(thisPackage);
        intent.setComponent(null);
        List<ResolveInfo> receiverInfos = pm.queryBroadcastReceivers(intent, 0);
        for (ResolveInfo receiverInfo : receiverInfos) {
            if(receiverInfo.activityInfo != null) {
                String pkg = receiverInfo.activityInfo.name;
                // This receiver is skipped by class name so it does not receive its own
                // rebroadcast; each other receiver gets a copy addressed explicitly to it.
                if(!thisClass.equals(pkg)) {
                    Intent newIntent = new Intent(intent);
                    newIntent.setComponent(new ComponentName(thisPackage, pkg));
                    context.sendBroadcast(newIntent);
                }
            }
        }
    }
}
