/*
 * Opens the privacy-related screens, turning each of the four handled actions into an intent for
 * its own activity and launching it through Navigator.launchIntent. The delete, download and
 * privacy-settings branches pass the username from the action's args under EXTRA_USERNAME. The
 * deactivation explanation needs no extra. Actions of other types match no branch and launch
 * nothing.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.settings.PrivacySettingActivity;
import com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountExplanationActivity;
import com.dallenia.safepath.family.core.activity.settings.delete.DeleteLocationDataRequestOtpActivity;
import com.dallenia.safepath.family.core.activity.settings.download.DownloadPersonalInformationRequestOtpActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class PrivacyNavigationHandler implements NavigationHandler {
    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final Set getHandledActions() {
        // Lists the same four classes navigate branches on, so adding one here needs a matching
        // branch below.
        return RxSchedulers.setOf(new Class[]{DeleteLocationDataAction.class, DownloadPersonalInformationAction.class, DeactivateAccountExplanationAction.class, AccountSettingsNavigation.class});
    }

    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        if (navigationAction instanceof DeleteLocationDataAction) {
            Intent intent = new Intent(context, DeleteLocationDataRequestOtpActivity.class);
            // Unlike the download branch, this one puts the username in unchecked;
            // DeleteLocationDataArgs allows null, and a null String extra is stored as null.
            intent.putExtra("EXTRA_USERNAME", ((DeleteLocationDataArgs) ((DeleteLocationDataAction) navigationAction).args).username);
            Navigator.launchIntent(navigator, context, intent);
        } else if (navigationAction instanceof DownloadPersonalInformationAction) {
            String username = ((DownloadPersonalInformationArgs) ((DownloadPersonalInformationAction) navigationAction).args).username;
            // The username goes through NullChecks.checkNotNullParameter before any intent exists,
            // and this is the only branch that checks it.
            NullChecks.checkNotNullParameter(username, "username");
            Intent intentForUsername = new Intent(context, DownloadPersonalInformationRequestOtpActivity.class);
            intentForUsername.putExtra("EXTRA_USERNAME", username);
            Navigator.launchIntent(navigator, context, intentForUsername);
        } else if (navigationAction instanceof DeactivateAccountExplanationAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, DeactivateAccountExplanationActivity.class));
        } else if (navigationAction instanceof AccountSettingsNavigation) {
            Intent intent = new Intent(context, PrivacySettingActivity.class);
            // PrivacySettingsArgs null-checks the username in its constructor, so no extra check
            // is made here.
            intent.putExtra("EXTRA_USERNAME", ((PrivacySettingsArgs) ((AccountSettingsNavigation) navigationAction).args).username);
            // Clear-top reuses an existing instance of the privacy screen and clears the
            // activities above it.
            Intent addFlags = intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Intent.addFlags returns the same intent, so the flagged addFlags result is what gets
            // launched.
            NullChecks.checkNotNullExpressionValue(addFlags, "addFlags(...)");
            Navigator.launchIntent(navigator, context, addFlags);
        }
    }
}
