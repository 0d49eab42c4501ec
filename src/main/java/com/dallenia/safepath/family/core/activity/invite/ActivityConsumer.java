/*
 * One RxJava Consumer class serves several stream callbacks of ChooseAvatarActivity, and the case
 * id fixed at construction decides which. Id 0 hands a loaded profile and its id to the activity,
 * and 1 hands it a failure. Ids 2 and 4 show the progress dialog when a subscription starts. Id 3
 * and any other id store a new avatar group list in the activity's tabPagerAdapter. That adapter
 * must already be set on the activity when a list arrives, or an uninitialized-property exception
 * is thrown.
 */
package com.dallenia.safepath.family.core.activity.invite;

import androidx.viewpager.widget.PagerAdapter;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

public final class ActivityConsumer implements Consumer {
    public final int caseId;
    public final ChooseAvatarActivity activity;

    public ActivityConsumer(ChooseAvatarActivity chooseAvatarActivity, int i) {
        this.caseId = i;
        this.activity = chooseAvatarActivity;
    }

    /**
     * Both branches first put the list into the adapter. Id 3 then rebuilds the view pager around
     * the adapter and sets up the tabs. Any other id only notifies the adapter that its data
     * changed and refreshes the tab icons.
     */
    public final void updateAvatarGroups(List avatarGroups) {
        int i = this.caseId;
        ChooseAvatarActivity chooseAvatarActivity = this.activity;
        switch (i) {
            case 3:
                NullChecks.checkNotNullParameter(avatarGroups, "avatarGroups");
                TabPagerAdapter tabPagerAdapter = chooseAvatarActivity.tabPagerAdapter;
                if (tabPagerAdapter != null) {
                    tabPagerAdapter.avatarGroups = avatarGroups;
                    // The field is read again instead of reusing the local, so the null check runs
                    // a second time.
                    TabPagerAdapter tabPagerAdapter2 = chooseAvatarActivity.tabPagerAdapter;
                    if (tabPagerAdapter2 != null) {
                        chooseAvatarActivity.setupViewPager(tabPagerAdapter2);
                        chooseAvatarActivity.setTab(avatarGroups);
                        return;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("tabPagerAdapter");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("tabPagerAdapter");
                throw null;
            default:
                NullChecks.checkNotNullParameter(avatarGroups, "avatarGroups");
                TabPagerAdapter tabPagerAdapter3 = chooseAvatarActivity.tabPagerAdapter;
                if (tabPagerAdapter3 != null) {
                    tabPagerAdapter3.avatarGroups = avatarGroups;
                    PagerAdapter pagerAdapter = chooseAvatarActivity.tabPagerAdapter;
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                        chooseAvatarActivity.updateTabIcons(avatarGroups);
                        return;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("tabPagerAdapter");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("tabPagerAdapter");
                throw null;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        ChooseAvatarActivity chooseAvatarActivity = this.activity;
        switch (i) {
            case 0:
                Pair it = (Pair) obj;
                NullChecks.checkNotNullParameter(it, "it");
                // The pair's second element arrives as a boxed Number and is narrowed to long; for
                // example, a Long 42 reaches onProfileGetSuccess as 42L.
                chooseAvatarActivity.onProfileGetSuccess((Profile) it.getFirst(), ((Number) it.getSecond()).longValue());
                return;
            case 1:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "p0");
                chooseAvatarActivity.onProfileGetError(throwable);
                return;
            case 2:
                Disposable it2 = (Disposable) obj;
                NullChecks.checkNotNullParameter(it2, "it");
                // The Disposable is only checked for null; receiving it is what marks the start of
                // the subscription.
                chooseAvatarActivity.showProgressDialog(true);
                return;
            case 3:
                updateAvatarGroups((List) obj);
                return;
            case 4:
                Disposable it3 = (Disposable) obj;
                NullChecks.checkNotNullParameter(it3, "it");
                chooseAvatarActivity.showProgressDialog(true);
                return;
            // Ids 5 and above reach updateAvatarGroups with a case id other than 3, so they take
            // its notify-and-refresh-icons path.
            default:
                updateAvatarGroups((List) obj);
                return;
        }
    }
}
