/*
 * Runs one step for the family profiles fragment after its view is laid out, then unregisters
 * itself, so each registration acts at most once. Step 0 measures the root layout into a
 * three-by-three grid; any other step reloads the profile cells.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.safepath.family.core.databinding.AlternateRootBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class FamilyLayoutChangeListener implements View.OnLayoutChangeListener {

    public final int step;
    public final FamilyProfilesFragment owner;
    public FamilyLayoutChangeListener(FamilyProfilesFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        int step = this.step;
        FamilyProfilesFragment fragment = this.owner;

        switch (step) {
            case 0: {
                // Removed first so later layout passes do not repeat this step.
                view.removeOnLayoutChangeListener(this);
                // the grid is split into three rows and three columns
                AlternateRootBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                // Integer division truncates: a root 1000 px tall gives rows of 333 px.
                fragment.rowHeight = ((ConstraintLayout) binding.rootView).getHeight() / 3;

                AlternateRootBinding startBinding = fragment.binding;
                NullChecks.checkNotNull(startBinding);
                int paddingStart = ((ConstraintLayout) startBinding.rootView).getPaddingStart();
                AlternateRootBinding endBinding = fragment.binding;
                NullChecks.checkNotNull(endBinding);
                int horizontalPadding = ((ConstraintLayout) endBinding.rootView).getPaddingEnd() + paddingStart;
                AlternateRootBinding widthBinding = fragment.binding;
                NullChecks.checkNotNull(widthBinding);
                // Padding is excluded from the width: width 1080 with 24 px padding on each side
                // gives (1080 - 48) / 3 = 344 px per column.
                fragment.columnWidth = (((ConstraintLayout) widthBinding.rootView).getWidth() - horizontalPadding) / 3;
                return;
            }
            default:
                view.removeOnLayoutChangeListener(this);
                FamilyProfilesFragment.refreshProfiles(fragment, true);
                return;
        }
    }
}
