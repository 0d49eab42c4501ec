/*
 * Rx consumer shared by the reward time-limit screen's streams, with consumerId picking the role.
 * Ids 0 and 3 show the progress dialog on subscribe. Id 1 turns the loaded list into adapter data.
 * Id 2 and any id above 3 pass errors to activity.onError. For id 1, the view model builds reward
 * items for today. These are indexed by key and also filtered, and both go to the adapter with the
 * view model's profile.
 */
package com.dallenia.safepath.family.core.activity.reward;

import com.dallenia.safepath.family.core.adapter.timelimit.BaseTimeLimitAdapter;
import com.dallenia.safepath.family.core.adapter.timelimit.RewardItem;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileRewardTimeLimitConsumer implements Consumer
{
    public final int consumerId;
    public final ProfileRewardTimeLimitActivity activity;

    public ProfileRewardTimeLimitConsumer(final ProfileRewardTimeLimitActivity activity, final int consumerId) {
        this.consumerId = consumerId;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        final ProfileRewardTimeLimitActivity activity = this.activity;
        final int consumerId = this.consumerId;
        switch (consumerId) {
            // The value is the subscription's Disposable; both inner branches null-check it and
            // show the progress dialog.
            case 0: {
                final Disposable disposable = (Disposable)o;
                switch (consumerId) {
                    case 0: {
                        NullChecks.checkNotNullParameter(disposable, "it");
                        activity.showProgressDialog(true);
                        break;
                    }
                    default: {
                        NullChecks.checkNotNullParameter(disposable, "it");
                        activity.showProgressDialog(true);
                        break;
                    }
                }
                break;
            }
            case 1: {
                final List list = (List)o;
                NullChecks.checkNotNullParameter(list, "it");
                final RewardViewModel viewModel = activity.getViewModel();
                // Taken at call time in the system default time zone, so items are built for the
                // device's current day.
                final LocalDate now = LocalDate.now();
                NullChecks.checkNotNullExpressionValue(now, "now(...)");
                // The built collection is walked twice: once to fill the keyed map, once to build
                // the filtered list.
                final List<RewardItem> collection = viewModel.buildTimeLimitItems(activity, list, now, true);
                // items keyed by category id, or by blockable id when there is no category
                final HashMap hashMap = new HashMap();
                for (final RewardItem rewardItem : collection) {
                    final ParentalControlCategory category = rewardItem.category;
                    Object o2;
                    Object o3;
                    // A category id takes priority over blockableId. For example, an item with
                    // category id 5 is stored under "5" even if it has a blockableId. A later item
                    // with the same key replaces the earlier one.
                    if (category != null) {
                        o2 = String.valueOf(category.getId());
                        o3 = rewardItem;
                    }
                    else {
                        o3 = rewardItem;
                        o2 = rewardItem.blockableId;
                    }
                    // An item with neither a category nor a blockableId gets no map entry, but it
                    // can still reach the filtered list.
                    if (o2 != null) {
                        hashMap.put(o2, o3);
                    }
                }
                final BaseTimeLimitAdapter adapter = activity.getAdapter();
                final Profile profile = activity.getViewModel().getProfile();
                final Collection collection2 = collection;
                final ArrayList<RewardItem> list2 = new ArrayList<>();
                final Iterator<Object> iterator2 = (Iterator<Object>)collection2.iterator();
                while (iterator2.hasNext()) {
                    final RewardItem rewardItem3 = (RewardItem)iterator2.next();
                    // Keeps items with no reward limit and a set limit below 720. For example, set
                    // 600 with reward 0 is kept; set 720, or any nonzero reward, drops it.
                    if (rewardItem3.rewardTimeLimit == 0 && rewardItem3.setTimeLimit < 720) {
                        list2.add(rewardItem3);
                    }
                }
                // The map holds every keyed item, while the list holds only the filtered ones;
                // both come from the same build call.
                adapter.setProfileData(profile, hashMap, list2);
                break;
            }
            case 2: {
                // The value is cast to Throwable, null-checked and passed to activity.onError in
                // both inner branches.
                final Throwable t = (Throwable)o;
                switch (consumerId) {
                    case 2: {
                        NullChecks.checkNotNullParameter(t, "throwable");
                        activity.onError(t);
                        break;
                    }
                    default: {
                        NullChecks.checkNotNullParameter(t, "throwable");
                        activity.onError(t);
                        break;
                    }
                }
                break;
            }
            // Behaves like id 0: the Disposable is null-checked and the progress dialog is shown.
            case 3: {
                final Disposable disposable2 = (Disposable)o;
                switch (consumerId) {
                    case 0: {
                        NullChecks.checkNotNullParameter(disposable2, "it");
                        activity.showProgressDialog(true);
                        break;
                    }
                    default: {
                        NullChecks.checkNotNullParameter(disposable2, "it");
                        activity.showProgressDialog(true);
                        break;
                    }
                }
                break;
            }
            // Every id above 3 is treated as an error, so a value that is not a Throwable throws
            // ClassCastException here.
            default: {
                final Throwable t2 = (Throwable)o;
                switch (consumerId) {
                    case 2: {
                        NullChecks.checkNotNullParameter(t2, "throwable");
                        activity.onError(t2);
                        break;
                    }
                    default: {
                        NullChecks.checkNotNullParameter(t2, "throwable");
                        activity.onError(t2);
                        break;
                    }
                }
                break;
            }
        }
    }
}
