/*
 * RxJava consumer that renders the drive ranking on a DriveRankingFragment. Kind 0 receives the
 * ranking list and fills the fragment's views and adapter. Any other kind receives an error, logs
 * it and falls back to the empty state. It reads the fragment's binding and driveRankingAdapter
 * directly, so it must run only while the binding exists and after injection has set the adapter.
 */
package com.dallenia.safepath.family.core.activity.drive;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.ListAdapter;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class DriveRankingConsumer implements Consumer {
    public final int kind;
    public final DriveRankingFragment owner;

    public DriveRankingConsumer(DriveRankingFragment driveFragment, int i) {
        this.kind = i;
        this.owner = driveFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        DriveRankingFragment driveFragment = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "it");
                // A list with a single entry shows the empty state just as an empty list does; a
                // ranking needs at least two entries.
                if (list.size() <= 1) {
                    driveFragment.updateEmptyState();
                    return;
                }

                AvatarBinding listBinding = driveFragment.binding;
                NullChecks.checkNotNull(listBinding);
                // The binding's footerView and secondaryView are used here as the list group and
                // the empty group; showing one and hiding the other keeps the two states
                // exclusive.
                Group listGroup = (Group) listBinding.footerView;
                NullChecks.checkNotNullExpressionValue(listGroup, "listGroup");
                listGroup.setVisibility(View.VISIBLE);

                AvatarBinding emptyBinding = driveFragment.binding;
                NullChecks.checkNotNull(emptyBinding);
                Group emptyGroup = (Group) emptyBinding.secondaryView;
                NullChecks.checkNotNullExpressionValue(emptyGroup, "emptyGroup");
                emptyGroup.setVisibility(View.GONE);

                AvatarBinding titleBinding = driveFragment.binding;
                NullChecks.checkNotNull(titleBinding);
                TextView driveRankingTitleTextView = (TextView) titleBinding.titleView;

                // The title names the profile in the first pair of the list. Each entry must be a
                // pair whose first element is a Profile, or the cast throws, and the formatted
                // string is then parsed as HTML.
                String rankingTitle = driveFragment.getString(
                        StringResourceIds.drive_ranking_title,
                        ((Profile) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(list)).getFirst()).getName()
                );

                driveRankingTitleTextView.setText(HtmlCompat.fromHtml(rankingTitle, 0));

                // Hilt_DriveRankingFragment.injectFragment sets this field. If the consumer runs
                // before injection, the access throws instead of submitting the list.
                ListAdapter adapter = driveFragment.driveRankingAdapter;
                if (adapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("driveRankingAdapter");
                    throw null;
                }

                adapter.submitList(list);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.w(throwable);
                // An error leaves the list untouched and reuses the same empty-state path as a
                // too-short list.
                driveFragment.updateEmptyState();
                return;
        }
    }
}
