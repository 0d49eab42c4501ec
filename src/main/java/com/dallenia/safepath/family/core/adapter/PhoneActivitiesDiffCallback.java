/*
 * Tells DiffUtil how to match entries of the phone activity list, which mixes day Header rows with
 * Item rows. Headers count as the same entry when their day of week matches, and Items when their
 * timestamps match. A Header never matches an Item.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivitiesData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PhoneActivitiesDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        PhoneActivitiesData phoneActivitiesData = (PhoneActivitiesData) obj;
        PhoneActivitiesData phoneActivitiesData2 = (PhoneActivitiesData) obj2;
        // Headers also compare the empty-section string resource, so the same day with a different
        // resource counts as changed.
        if ((phoneActivitiesData instanceof PhoneActivitiesData.Header) && (phoneActivitiesData2 instanceof PhoneActivitiesData.Header)) {
            PhoneActivitiesData.Header header = (PhoneActivitiesData.Header) phoneActivitiesData;
            if (!NullChecks.areEqual(header.getDayOfWeek(), ((PhoneActivitiesData.Header) phoneActivitiesData2).getDayOfWeek()) || !NullChecks.areEqual(header.getEmptySectionStringRes(), ((PhoneActivitiesData.Header) phoneActivitiesData2).getEmptySectionStringRes())) {
                return false;
            }
        } else {
            // Any pair that is not two Headers or two Items, including a Header paired with an
            // Item, is reported as changed.
            if (!(phoneActivitiesData instanceof PhoneActivitiesData.Item) || !(phoneActivitiesData2 instanceof PhoneActivitiesData.Item)) {
                return false;
            }
            PhoneActivitiesData.Item item = (PhoneActivitiesData.Item) phoneActivitiesData;
            // Example: two Items with the same timestamp but different durations are the same
            // entry with changed contents. The missed flag, image URL, timestamp and title are
            // compared the same way.
            if (!NullChecks.areEqual(item.getDuration(), ((PhoneActivitiesData.Item) phoneActivitiesData2).getDuration()) || item.isMissed() != ((PhoneActivitiesData.Item) phoneActivitiesData2).isMissed() || !NullChecks.areEqual(item.getImageUrl(), ((PhoneActivitiesData.Item) phoneActivitiesData2).getImageUrl()) || !NullChecks.areEqual(item.getTimeStamp(), ((PhoneActivitiesData.Item) phoneActivitiesData2).getTimeStamp()) || !NullChecks.areEqual(item.getTitle(), ((PhoneActivitiesData.Item) phoneActivitiesData2).getTitle())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        PhoneActivitiesData phoneActivitiesData = (PhoneActivitiesData) obj;
        PhoneActivitiesData phoneActivitiesData2 = (PhoneActivitiesData) obj2;
        if ((phoneActivitiesData instanceof PhoneActivitiesData.Header) && (phoneActivitiesData2 instanceof PhoneActivitiesData.Header)) {
            return NullChecks.areEqual(((PhoneActivitiesData.Header) phoneActivitiesData).getDayOfWeek(), ((PhoneActivitiesData.Header) phoneActivitiesData2).getDayOfWeek());
        }
        if ((phoneActivitiesData instanceof PhoneActivitiesData.Item) && (phoneActivitiesData2 instanceof PhoneActivitiesData.Item)) {
            // Two Items with equal timestamps are treated as one entry even if their titles
            // differ.
            return NullChecks.areEqual(((PhoneActivitiesData.Item) phoneActivitiesData).getTimeStamp(), ((PhoneActivitiesData.Item) phoneActivitiesData2).getTimeStamp());
        }
        return false;
    }
}
