/*
 * Download-personal-information action. PrivacyNavigationHandler casts its args to
 * DownloadPersonalInformationArgs and null-checks the username before launching.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class DownloadPersonalInformationAction extends NavigationAction {
    public DownloadPersonalInformationAction(ComposeUpdater downloadPersonalInformationArgs) {
        super(downloadPersonalInformationArgs);
    }
}
