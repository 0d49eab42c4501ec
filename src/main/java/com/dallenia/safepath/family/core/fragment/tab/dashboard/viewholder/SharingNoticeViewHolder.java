/*
 * Shows the sharing notice row through a Compose view: bind casts the item to
 * SharingNoticeLabelDashboardItem and replaces the view's content with content built from that
 * item.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.SharingNoticeLabelDashboardItem;
import com.dallenia.safepath.family.core.databinding.ComposeViewBinding;

public final class SharingNoticeViewHolder extends DashboardItemViewHolder {

    public final ComposeViewBinding binding;

    public SharingNoticeViewHolder(ComposeViewBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    @Override
    public final void bind(ChildDashboardItem dashboardItem) {
        // Content is set anew on every bind, so a recycled holder shows the current item.
        binding.composeView.setContent((kotlin.jvm.functions.Function2)
                com.afollestad.materialdialogs.utils.a.A(SharingNoticeLabelContentKt.SharingNoticeLabelContent((SharingNoticeLabelDashboardItem) dashboardItem),
                    true,
                    -796915307));
    }

    private static ConstraintLayout rootOf(ComposeViewBinding composeViewBinding) {
        return composeViewBinding.getRoot();
    }
}
