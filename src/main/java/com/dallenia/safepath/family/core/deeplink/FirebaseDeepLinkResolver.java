/*
 * Turns the deep link parameters read from a dynamic link into one NavigationAction, wrapped in an
 * RxJava Maybe. It matches the link's navigation text against each NavigationTarget's navigation
 * name, parses the profile id as a long, and then picks the action class through the case numbers
 * in NavigationTypeSwitchMap. An unknown navigation name, or a missing or non-numeric profile id,
 * gives an empty Maybe rather than an error. ActivityDeepLinkHandler turns the resulting action
 * into a screen.
 */
package com.dallenia.safepath.family.core.deeplink;

import com.dallenia.safepath.family.core.deeplink.model.DeepLinkParams;
import com.dallenia.safepath.family.core.deeplink.model.NavigateCallAndTextActivityAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateContactsAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateDriveScoreAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateEmailNotificationSettingsAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateInternetHistoryAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigateTopContactsAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigationAction;
import com.dallenia.safepath.family.core.deeplink.model.NavigationTarget;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class FirebaseDeepLinkResolver implements DeepLinkResolver {
    public final DynamicLinksService firebaseService;

    public FirebaseDeepLinkResolver(DynamicLinksService firebaseDynamicLinksService) {
        NullChecks.checkNotNullParameter(firebaseDynamicLinksService, "firebaseDynamicLinksService");
        this.firebaseService = firebaseDynamicLinksService;
    }

    /**
     * The navigation action that a deep link's parameters name: the target whose navigation name
     * the link's navigation holds, for the link's profile (and contact). Empty when the link names
     * no known target or no profile.
     */
    public final io.reactivex.rxjava3.core.Maybe resolveNavigationAction(Object value) {
        // The argument must be a DeepLinkParams; anything else fails here with a
        // ClassCastException.
        DeepLinkParams params = (DeepLinkParams) value;
        NavigationTarget target = null;
        // The loop does not stop at a match, so the last matching target would win; the names in
        // NavigationTarget all differ, so at most one matches. The comparison is case-sensitive,
        // and a null navigation matches nothing: "WeeklyDriveScore" finds WEEKLY_DRIVE_SCORE, but
        // "weeklydrivescore" finds none.
        for (NavigationTarget candidate : NavigationTarget.values()) {
            if (candidate.getNavigationName().equals(params.navigation)) {
                target = candidate;
            }
        }
        // toLongOrNull gives null instead of throwing for text that is not a valid long: "42"
        // gives 42, while "abc", "" or a value past Long.MAX_VALUE give null. The null check comes
        // first because toLongOrNull cannot be called on a null string.
        Long profileId = params.profileId == null ? null : kotlin.text.StringsKt.toLongOrNull(params.profileId);
        if (target == null || profileId == null) {
            return io.reactivex.rxjava3.core.Maybe.empty();
        }
        NavigationAction action;
        // The switch uses the table's case number rather than the ordinal, so reordering the enum
        // does not change the mapping. For example, WEEKLY_DRIVE_SCORE has ordinal 6, the table
        // holds 7 for it, and case 7 builds a NavigateDriveScoreAction.
        switch (NavigationTypeSwitchMap.$SwitchMap$com$dallenia$safepath$family$core$deeplink$model$NavigationTarget[target.ordinal()]) {
            // Daily and weekly calls and texts give the same action; entryPoint is passed through
            // and is null when the link had no entryPoint parameter.
            case 1:
            case 2:
                action = new NavigateCallAndTextActivityAction(params.entryPoint, profileId);
                break;
            // Both email settings targets produce this action, which has no branch in
            // ActivityDeepLinkHandler's instanceof chain.
            case 3:
            case 4:
                action = new NavigateEmailNotificationSettingsAction(profileId);
                break;
            case 5:
                action = new NavigateTopContactsAction(profileId);
                break;
            case 6:
                // contactId is passed through unparsed and may be null.
                action = new NavigateContactsAction(profileId, params.contactId);
                break;
            case 7:
                action = new NavigateDriveScoreAction(profileId);
                break;
            case 8:
                action = new NavigateInternetHistoryAction(profileId);
                break;
            // Reached only when the table slot for the target is 0, meaning that target was given
            // no case number.
            default:
                return io.reactivex.rxjava3.core.Maybe.empty();
        }
        return io.reactivex.rxjava3.core.Maybe.just(action);
    }
}
