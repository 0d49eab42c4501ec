/*
 * One DiffUtil item callback serves several list types, and the kind given at construction chooses
 * which. Kind 0 is navigation data, 1 is reward items, 2 is day selector days, 3 is billing
 * ProductDetails and 4 is child time limits; any other value means internet usage items.
 * areItemsTheSame decides which old and new entries are the same item, and areContentsTheSame then
 * decides whether a matched item must be redrawn. Each branch casts both arguments without
 * checking, so the kind must match the element type of the list being diffed, or a
 * ClassCastException is thrown.
 */
package com.dallenia.safepath.family.core.adapter.navigationview;

import androidx.recyclerview.widget.DiffUtil;

import com.android.billingclient.api.ProductDetails;
import com.dallenia.safepath.family.core.adapter.timelimit.RewardItem;
import com.dallenia.safepath.family.core.data.model.DaySelectorDay;
import com.dallenia.safepath.family.core.data.model.InternetUsageListItem;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit;
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class NavigationItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Chooses the branch in both methods. It is final, so identity and content checks always treat
     * the items as the same type.
     */
    public final int kind;

    public NavigationItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean result;

        switch (kind) {
            case 0:
                NavigationViewData oldNavItem = (NavigationViewData) oldItem;
                NavigationViewData newNavitem = (NavigationViewData) newItem;
                // Navigation entries count as the same item whenever their view types are equal.
                // For example, two header entries (view type 9 in the adapter) match even if their
                // profiles differ, and areContentsTheSame then catches the change.
                return oldNavItem.getViewType() == newNavitem.getViewType();
            case 1:
                RewardItem oldRewardItem = (RewardItem) oldItem;
                RewardItem newRewardItem = (RewardItem) newItem;
                result = false;
                // A reward keeps its identity only if its id, view type and title all stay equal.
                // A renamed reward is therefore diffed as a removal plus an insertion, not as a
                // change.
                if (NullChecks.areEqual(oldRewardItem.id, newRewardItem.id) && oldRewardItem.viewType == newRewardItem.viewType) {
                    result = NullChecks.areEqual(oldRewardItem.title, newRewardItem.title);
                }
                break;
            case 2:
                DaySelectorDay oldDaySelectorDay = (DaySelectorDay) oldItem;
                DaySelectorDay newDaySelectorDay = (DaySelectorDay) newItem;
                // Days are matched on their date alone. Clickable and picked state are compared
                // later in areContentsTheSame.
                result = NullChecks.areEqual(oldDaySelectorDay.getDate(), newDaySelectorDay.getDate());
                break;
            case 3:
                ProductDetails oldProduct = (ProductDetails) oldItem;
                ProductDetails newProduct = (ProductDetails) newItem;
                // Products are matched on their id; the title, name, description and the debug key
                // decide whether the contents changed.
                result = NullChecks.areEqual(oldProduct.getProductId(), newProduct.getProductId());
                break;
            case 4:
                ChildTimeLimit oldItem2 = (ChildTimeLimit) oldItem;
                ChildTimeLimit newItem2 = (ChildTimeLimit) newItem;
                // Time limits are matched on the value of getBlockable, and the whole object is
                // compared for contents.
                result = NullChecks.areEqual(oldItem2.getBlockable(), newItem2.getBlockable());
                break;
            default:
                InternetUsageListItem oldInternetItem = (InternetUsageListItem) oldItem;
                InternetUsageListItem newInternetItem = (InternetUsageListItem) newItem;
                // Internet usage items use the same whole-item comparison for identity and for
                // contents. Any field change therefore shows as a removal plus an insertion.
                result = NullChecks.areEqual(oldInternetItem, newInternetItem);
        }

        return result;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean result;

        switch (kind) {
            case 0:
                NavigationViewData oldNavItem = (NavigationViewData) oldItem;
                NavigationViewData newNavItem = (NavigationViewData) newItem;
                // Navigation contents use the data's own equals, so any field that equals covers
                // triggers a rebind.
                return oldNavItem.equals(newNavItem);
            case 1:
                RewardItem oldRewardItem = (RewardItem) oldItem;
                RewardItem newRewardItem = (RewardItem) newItem;
                return NullChecks.areEqual(oldRewardItem, newRewardItem);
            case 2:
                DaySelectorDay oldDaySelectorDay = (DaySelectorDay) oldItem;
                DaySelectorDay newDaySelectorDay = (DaySelectorDay) newItem;
                result = false;
                // Only the clickable and picked flags decide whether a day row is redrawn. Other
                // fields of DaySelectorDay are ignored here.
                if (oldDaySelectorDay.isClickable() == newDaySelectorDay.isClickable() && oldDaySelectorDay.isPicked() == newDaySelectorDay.isPicked()) {
                    result = true;
                }
                break;
            case 3:
                ProductDetails oldProduct = (ProductDetails) oldItem;
                ProductDetails newProduct = (ProductDetails) newItem;
                result = false;
                // Each further field is checked only if the previous one matched, and the first
                // mismatch returns false at once.
                if (NullChecks.areEqual(oldProduct.getTitle(), newProduct.getTitle())) {
                    if (NullChecks.areEqual(oldProduct.getName(), newProduct.getName()) == false) {
                        return false;
                    }
                    if (NullChecks.areEqual(oldProduct.getDescription(), newProduct.getDescription()) == false) {
                        return false;
                    }
                    // The value BillingDebugUtils.getKey returns for each product is compared too,
                    // so a difference in it alone redraws the row.
                    if (NullChecks.areEqual(BillingDebugUtils.getKey(oldProduct), BillingDebugUtils.getKey(newProduct)) == false) {
                        return false;
                    }
                    result = true;
                }
                break;
            case 4:
                ChildTimeLimit oldTimeLimit = (ChildTimeLimit) oldItem;
                ChildTimeLimit newTimeLimit = (ChildTimeLimit) newItem;
                return NullChecks.areEqual(oldTimeLimit, newTimeLimit);
            default:
                InternetUsageListItem oldInternetItem = (InternetUsageListItem) oldItem;
                InternetUsageListItem newInternetItem = (InternetUsageListItem) newItem;
                return NullChecks.areEqual(oldInternetItem, newInternetItem);
        }

        return result;
    }
}
