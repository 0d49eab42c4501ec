/*
 * Time limit adapter for category rows. calculateMaxLimit tells how many minutes beyond a row's
 * own setTimeLimit the latest-ending rewarded limit among the related rows reaches, and the picker
 * uses that as its lowest option. submitList leaves selection mode before each new list is shown.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CategoryTimeLimitAdapter extends BaseTimeLimitAdapter {

    /** Set when a swiped row closes again (SwipeActionCallback, the reward edit screen). */
    public boolean swipeClosed;

    @Override
    public final int calculateMaxLimit(List allItems, RewardItem currentItem) {
        String blockableId = currentItem.blockableId;
        ParentalControlCategory category = currentItem.category;
        int i = 0;
        if (!Objects.equals(blockableId, "all")) {
            if (!Objects.equals(category != null ? category.getMainCategory() : null, "None")) {
                return 0;
            }
        }
        ArrayList filtered = new ArrayList();
        for (Object element : allItems) {
            RewardItem it = (RewardItem) element;
            // For a category row, only items whose main category equals the row's category id as
            // text count (id 7 matches "7"); for the "all" row, every item counts.
            if (!Objects.equals(blockableId, "all")) {
                ParentalControlCategory itemCategory = it.category;
                if (!Objects.equals(itemCategory != null ? itemCategory.getMainCategory() : null, String.valueOf(category != null ? Integer.valueOf(category.getId()) : null))) {
                    continue;
                }
            }
            // Items without a positive reward can't extend a limit, so they are dropped.
            if (it.rewardTimeLimit > 0) {
                filtered.add(element);
            }
        }
        // Picks the item whose limit ends latest
        RewardItem latestItem = null;
        Iterator iterator = filtered.iterator();
        if (iterator.hasNext()) {
            latestItem = (RewardItem) iterator.next();
            int latestEnd = latestItem.setTimeLimit + latestItem.rewardTimeLimit;
            while (iterator.hasNext()) {
                RewardItem candidate = (RewardItem) iterator.next();
                int candidateEnd = candidate.setTimeLimit + candidate.rewardTimeLimit;
                // Strict comparison, so on equal ends the first item in list order is kept.
                if (latestEnd < candidateEnd) {
                    latestItem = candidate;
                    latestEnd = candidateEnd;
                }
            }
        }
        if (latestItem == null) {
            return 0;
        }
        int end = latestItem.setTimeLimit + latestItem.rewardTimeLimit;
        int setTimeLimit = currentItem.setTimeLimit;
        // Example: latest item set 60 and reward 30 ends at 90; a current setTimeLimit of 45 gives
        // 45, while 90 or more gives 0.
        if (end > setTimeLimit) {
            i = end - setTimeLimit;
        }
        return i;
    }

    @Override
    public final void submitList(List list, Runnable runnable) {
        // Sets the field directly instead of calling setActionMode, so any new list arrives with
        // selection mode off.
        this.actionMode = false;
        super.submitList(list, runnable);
    }

    public CategoryTimeLimitAdapter(FragmentActivity activity, RequestManager requestManager) {
        super(activity, requestManager);
    }
}
