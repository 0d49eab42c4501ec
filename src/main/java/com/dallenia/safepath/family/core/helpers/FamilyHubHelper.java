/*
 * Supports the family hub screen: it decides where to place a profile cell's tooltip and shows it,
 * and answers questions about profiles and devices. The tooltip placement and display methods
 * share one TooltipState, created in the constructor and reused for every tooltip. isAdminProfile
 * and hasSmartPhone block the calling thread on reactive sources, so they must not run where
 * blocking is not allowed.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.res.Resources;
import android.view.View;


import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileCellView;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipAutoDismissCoroutine;
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipOrientation;
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState;
import com.dallenia.safepath.family.designsystem.component.tooltip.internal.positionproviders.TooltipPositionCallbacks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.time.Duration;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FamilyHubHelper {
    public final AnalyticsTracker analytics;
    public final DeviceService2 deviceService;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public Profile profile;
    public final ProfileService profileService;
    public final PricePlanService pricePlanService;
    public final TooltipState tooltip;

    public FamilyHubHelper(AnalyticsTracker analytics, DeviceService2 deviceService, ProfileService profileService, PricePlanService pricePlanService) {
        NullChecks.H(analytics, "analytics");
        NullChecks.H(deviceService, "deviceService");
        NullChecks.H(profileService, "profileService");
        NullChecks.H(pricePlanService, "pricePlanService");
        this.analytics = analytics;
        this.deviceService = deviceService;
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.tooltip = new TooltipState();
    }

    /**
     * With at most two items, the cell at position 0 always gets TOP. Otherwise a cell in the top
     * third of the screen points LEFT from the right half and RIGHT from the left half, and
     * everything else gets TOP. Example: a 1080x2340 display gives a top-third limit of 780, so a
     * cell at (700, 300) gets LEFT and one at (300, 300) gets RIGHT. A cell exactly at x = 540
     * gets TOP. The sizes come from the system display metrics, not the app window.
     */
    public static TooltipOrientation computeTooltipOrientation(ProfileCellView profileCellView, LinkedHashMap items, int position) {
        boolean showRight = false;
        if (items.size() <= 2 && position == 0) {
            return TooltipOrientation.TOP;
        }
        int[] location = new int[2];
        profileCellView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int topThird = Resources.getSystem().getDisplayMetrics().heightPixels / 3;
        boolean showLeft = y < topThird && x > screenWidth / 2;
        if (y < topThird && x < screenWidth / 2) {
            showRight = true;
        }
        return showLeft ? TooltipOrientation.LEFT : showRight ? TooltipOrientation.RIGHT : TooltipOrientation.TOP;
    }

    /**
     * True as soon as either a weekend or a weekday bedtime off-time is enabled. An empty off-time
     * list returns false without iterating.
     */
    public static boolean hasBedTimeOffTimeEnabled(Profile profile) {
        Iterable<ProfileOffTime> iterable = (Iterable) profile.getData().getOffTimes();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (ProfileOffTime profileOffTime : iterable) {
                if ((profileOffTime.getType() == ProfileOffTimeType.BedTimeWeekend && profileOffTime.getEnabled()) || (profileOffTime.getType() == ProfileOffTimeType.BedTimeWeekday && profileOffTime.getEnabled())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean isAdminProfile() {
        // Waits until the current-profile source emits. blockingGet throws if that source fails.
        Object currentProfile = ((ProfileServiceImpl) this.profileService).observeCurrentProfile().blockingGet();
        NullChecks.G(currentProfile, "blockingGet(...)");
        return ((Profile) currentProfile).getType() == ProfileType.Admin;
    }

    public final boolean hasSmartPhone(long profileId) {
        // Errors become an empty list, and a source that ends without emitting also yields the
        // empty default, so both cases return false instead of throwing. Only the first emission
        // is checked.
        Iterable iterable = (Iterable) this.deviceService.getDevicesByProfileFlowable(profileId).onErrorReturnItem(java.util.Collections.emptyList()).blockingFirst(java.util.Collections.emptyList());
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((Device) it.next()).getType() == DeviceType.SmartPhone) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Sets the tooltip's placement and position provider from the anchor view, records the id as
     * visible and, for a positive duration, starts auto-dismissal. The visibility flag is
     * inverted, not set, so consecutive calls alternate it.
     */
    public final void showTooltip(View view, TooltipOrientation orientation, String id, Duration duration) {
        TooltipState tooltip = this.tooltip;
        tooltip.getClass();
        NullChecks.H(view, "view");
        NullChecks.H(orientation, "orientation");
        TooltipPositionCallbacks tooltipPositionCallbacks = new TooltipPositionCallbacks(view, orientation);
        androidx.compose.runtime.MutableState visibility = tooltip.isVisible;
        visibility.setValue(Boolean.valueOf(!((Boolean) visibility.getValue()).booleanValue()));
        tooltip.placement.setValue(orientation);
        tooltip.positionProviderState.setValue(tooltipPositionCallbacks);
        // A null duration becomes 0, which skips auto-dismissal below, so the tooltip stays until
        // something else hides it.
        long millis = duration != null ? duration.toMillis() : 0L;
        TooltipPositionCallbacks positionProvider = tooltip.getPositionProvider();
        if (positionProvider == null) {
            throw new RuntimeException("Position needs to be set before showing the tooltip. Call setPosition() function");
        }
        // The new position starts out not dismissed.
        positionProvider.dismissed = false;
        tooltip.visibilityMap.put(id, Boolean.TRUE);
        if (millis > 0) {
            TooltipAutoDismissCoroutine autoDismiss = new TooltipAutoDismissCoroutine(millis, tooltip);
            // Each call launches its own coroutine on the main dispatcher in a new scope. Nothing
            // keeps a handle to the coroutine, so an earlier timer is not cancelled by a later
            // call.
            kotlinx.coroutines.BuildersKt.launch(
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> autoDismiss.autoDismiss((kotlin.coroutines.Continuation) continuation));
        }
    }
}
