/*
 * Shows alert badges on a row of image views: the priority list is sorted with a comparator, then
 * the i-th view is paired with the i-th priority. A view with a priority is made visible and given
 * the icon that priorityIconMap holds for that priority, and a view past the end of the list is
 * hidden. The list is sorted in place, so the caller's list changes order.
 */
package com.dallenia.safepath.family.core.helpers;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public class BadgeIconHelper {

    // Alert priority -> badge icon resource
    public final Map priorityIconMap = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair(AlertType.COLLISION_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_crash_detection)),
            new kotlin.Pair(AlertType.EMERGENCY_CALL_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_911_call)),
            new kotlin.Pair(AlertType.SOS_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_sos)),
            new kotlin.Pair(AlertType.LOW_BATTERY_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_battery_map)),
            new kotlin.Pair(AlertType.LOCATION_PERMISSION_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_no_location)),
            new kotlin.Pair(AlertType.PERMISSIONS_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_pending)),
            new kotlin.Pair(AlertType.PAUSED_INTERNET_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_badge_internet_paused)),
            new kotlin.Pair(AlertType.NOT_RESPONDING_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_not_responding)),
            new kotlin.Pair(AlertType.NO_LOCATION_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_no_location))
    });

    public Map getPriorityIconMap() {
        return this.priorityIconMap;
    }

    public final void bindBadgeIcons(List list, ArrayList badgesListPriority) {
        NullChecks.checkNotNullParameter(badgesListPriority, "badgesListPriority");
        // An empty or single-entry list is already in order, so sorting is skipped.
        if (badgesListPriority.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(badgesListPriority, new SortComparator(0));
        }
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE views.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageView imageView = (ImageView) obj;
            // Example: three views and priorities [a, b] make views 0 and 1 VISIBLE and view 2
            // GONE; a null entry in the list also hides its view.
            imageView.setVisibility(kotlin.collections.CollectionsKt.getOrNull(badgesListPriority, i) != null ? View.VISIBLE : View.GONE);
            Integer priorityValue = (Integer) kotlin.collections.CollectionsKt.getOrNull(badgesListPriority, i);
            if (priorityValue != null) {
                int intValue = priorityValue.intValue();
                Integer iconRes = (Integer) getPriorityIconMap().get(intValue);
                // A priority missing from the map leaves the view visible with whatever image and
                // description it had before.
                if (iconRes != null) {
                    imageView.setImageResource(iconRes.intValue());
                    // Only the SOS badge gets a spoken description; every other badge gets an
                    // empty one, so a reused view does not keep the SOS text.
                    if (intValue == AlertType.SOS_ALERT.getPriority()) {
                        imageView.setContentDescription(imageView.getContext().getString(StringResourceIds.family_alert_sent_snack_bar_message));
                    } else {
                        imageView.setContentDescription("");
                    }
                }
            }
            i = i2;
        }
    }
}
