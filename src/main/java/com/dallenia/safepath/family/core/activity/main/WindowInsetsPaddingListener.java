package com.dallenia.safepath.family.core.activity.main;

import android.view.View;
import android.view.WindowInsets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Pushes the content view down by the top system inset so content is not drawn under the status
 * bar, keeping the other three paddings unchanged.
 */
public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final MainNavigationPresenter owner;

    public WindowInsetsPaddingListener(MainNavigationPresenter mainNavigationPresenter) {
        this.owner = mainNavigationPresenter;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        MainNavigationPresenter mainNavigationPresenter = this.owner;
        NullChecks.checkNotNullParameter(mainNavigationPresenter, "this$0");
        NullChecks.checkNotNullParameter(view, "<anonymous parameter 0>");
        NullChecks.checkNotNullParameter(windowInsets, "insets");
        // The drawer's content is its item list (the binding's recyclerView). Only the top padding
        // is replaced, with the current inset value, so repeated inset passes
        // do not accumulate; for example an 80px status bar gives a top padding of exactly 80.
        mainNavigationPresenter.getBinding().recyclerView.setPadding(mainNavigationPresenter.getBinding().recyclerView.getPaddingLeft(), windowInsets.getSystemWindowInsetTop(), mainNavigationPresenter.getBinding().recyclerView.getPaddingRight(), mainNavigationPresenter.getBinding().recyclerView.getPaddingBottom());
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
