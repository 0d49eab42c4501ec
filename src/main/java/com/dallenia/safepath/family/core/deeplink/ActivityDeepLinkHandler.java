package com.dallenia.safepath.family.core.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.deeplink.model.NavigateCallAndTextActivityAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateContactsAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateDriveScoreAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateInternetHistoryAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateTopContactsAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigationAction;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Deep link handler bound to an Activity, kept as a plain Context.
 */
public final class ActivityDeepLinkHandler implements DeepLinkHandler {
    public final Context context;

    /**
     * Rejects a null activity at once, before the field is stored.
     */
    public ActivityDeepLinkHandler(Activity context) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Opens the screen of a deep link's action over the activity: the profile's calls and texts,
     * one contact or the top contacts, the drive score or the internet history. An action with no
     * screen here (the e-mail notification settings) fails, so the caller takes its normal route.
     * The screens are named by class name, as they are started from outside their package.
     */
    public final void handleAction(NavigationAction action) {
        String core = "com.dallenia.safepath.family.core.activity.";
        Intent intent = new Intent();
        if (action instanceof NavigateCallAndTextActivityAction) {
            intent.setClassName(context, core + "callandtext.CallAndTextActivity");
            intent.putExtra("EXTRA_PROFILE_ID", ((NavigateCallAndTextActivityAction) action).profileId);
        } else if (action instanceof NavigateContactsAction) {
            intent.setClassName(context, core + "callandtext.contact.ContactActivity");
            intent.putExtra("EXTRA_PROFILE_ID", ((NavigateContactsAction) action).profileId);
            intent.putExtra("EXTRA_CONTACT_ID", ((NavigateContactsAction) action).contactId);
        } else if (action instanceof NavigateTopContactsAction) {
            intent.setClassName(context, core + "callandtext.contact.ContactActivity");
            intent.putExtra("EXTRA_PROFILE_ID", ((NavigateTopContactsAction) action).profileId);
            intent.putExtra("EXTRA_SHOW_TOP_CONTACTS", true);
        } else if (action instanceof NavigateDriveScoreAction) {
            intent.setClassName(context, core + "drive.DriveScoreActivity");
            intent.putExtra("EXTRA_PROFILE_ID", ((NavigateDriveScoreAction) action).profileId);
        } else if (action instanceof NavigateInternetHistoryAction) {
            intent.setClassName(context, core + "internethistory.InternetHistoryActivity");
            intent.putExtra("EXTRA_PROFILE_ID", ((NavigateInternetHistoryAction) action).profileId);
        } else {
            throw new IllegalArgumentException("No screen for deep link action " + action);
        }
        context.startActivity(intent);
    }
}
