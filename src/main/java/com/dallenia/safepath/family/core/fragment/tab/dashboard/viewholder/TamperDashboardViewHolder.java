/*
 * Shows a tamper warning row through a Compose view: bind builds DashboardThemeContent from the
 * item and this holder and sets it as the view's content, passing the item without casting it. A
 * static map links the tamper kinds Accessibility and Usage to page view names.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.databinding.ComposeViewBinding;

import java.util.Map;

import kotlin.Pair;

public final class TamperDashboardViewHolder extends DashboardItemViewHolder {

    // Statics

    public static final Map<String, String> dashboardViewNames = kotlin.collections.MapsKt.mapOf(
            new Pair<>("Accessibility", "TamperAccessibilityDashboardPgView"),
            new Pair<>("Usage", "TamperUsageAccessDashboardPgView")
    );

    // Fields

    public final ComposeViewBinding binding;
    /**
     * Held on the holder, and the holder itself is what bind hands to the content.
     */
    public final DashboardItemListener callback;

    private static ConstraintLayout rootOf(ComposeViewBinding composeViewBinding) {
        return composeViewBinding.getRoot();
    }

    public TamperDashboardViewHolder(ComposeViewBinding binding, DashboardItemListener callback) {
        super(rootOf(binding));
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final void bind(ChildDashboardItem item) {
        binding.composeView.setContent((kotlin.jvm.functions.Function2)
                com.afollestad.materialdialogs.utils.a.A(
                        DashboardThemeContentKt.DashboardThemeContent(item, this),
                        true,
                        197356761));
    }
}
