/*
 * Shows the floating menu button and its call item, and turns taps on them into presenter calls.
 * The presenter comes from a DaggerFabInjector fed with the shared SdkProvisions instance. Whether
 * the menu counts as expanded is read from the call button's visibility: while it is visible, taps
 * post CALL or TEXT events, otherwise a tap goes to handleFabClick. Expanding and collapsing also
 * switch the menu button's accessibility description.
 */
package com.fenlazo.locator.presentation.maintabs.home.fab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.OnFabClickEvent;
import com.fenlazo.locator.presentation.maintabs.home.fab.di.DaggerFabInjector;
import com.fenlazo.locator.presentation.maintabs.home.fab.di.FabInjector;
import com.fenlazo.ring.commons.base.BaseViewController;

/**
 * Implementation of the floating action button view.
 *
 */
public class FabView extends BaseViewController<FabContract.View, FabContract.Presenter> implements FabContract.View {

    public final FabInjector injector;

    public LinearLayout menuLayout;
    public FloatingActionButton menuFab;
    public FloatingActionButton callFab;

    public FabView() {
        this(null);
    }

    public FabView(Bundle args) {
        super(args);
        // The builder throws at once if SdkProvisions.instance.get() yields null, so the view
        // cannot be built without provisions.
        injector = new DaggerFabInjector.Builder().sdkProvisions(SdkProvisions.instance.get()).build();
        injector.inject(this);
    }

    @Override
    public FabContract.Presenter createPresenter() {
        // Each call asks the injector for a new presenter wired to the click handler taken from
        // SdkProvisions.
        return injector.getPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller attaches the returned view; the three fields below
        // stay null until this runs.
        View fabView = inflater.inflate(R.layout.view_fab, container, false);
        menuLayout = fabView.findViewById(R.id.fab_menu_layout);
        menuFab = fabView.findViewById(R.id.fab_menu);
        callFab = fabView.findViewById(R.id.fab_menu_item_call);
        return fabView;
    }

    @Override
    public void onViewDestroyed(android.view.View view) {
        super.onViewDestroyed(view);
        // Releases the button references taken in createView together with the destroyed view.
        menuFab = null;
        callFab = null;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedViewState) {
        // Both buttons share one listener; onFabClicked tells them apart by view id.
        menuFab.setOnClickListener(this::onFabClicked);
        callFab.setOnClickListener(this::onFabClicked);
        callFab.setContentDescription(getString(R.string.fab_menu_item_call));
        // The menu button starts out described as collapsed.
        setExpandedDescription(false);
    }

    @Override
    public void onViewPortChanged(int bottomMargin, int rightMargin) {
        // Guards the time before createView has assigned menuLayout; only the bottom margin is
        // applied and rightMargin is not used.
        if (menuLayout != null) {
            ((FrameLayout.LayoutParams)menuLayout.getLayoutParams()).bottomMargin = bottomMargin;
        }
    }

    @Override
    public void expandMenu() {
        callFab.show();
        setExpandedDescription(true);
    }

    @Override
    public void collapseMenu() {
        callFab.hide();
        setExpandedDescription(false);
    }

    @Override
    public void setMenuVisible(boolean fabVisible) {
        // Visibility is set on both the layout and the menu button, so the two always change
        // together.
        if (fabVisible) {
            menuLayout.setVisibility(View.VISIBLE);
            menuFab.show();
        } else {
            // Hiding hides the whole menu layout, and showing makes it visible again.
            menuLayout.setVisibility(View.GONE);
            menuFab.hide();
        }
    }

    @Override
    public boolean isRetainViewMode() {
        return false;
    }

    public final void onFabClicked(android.view.View view) {
        // Expanded state is read from callFab: with the call item visible, tapping it posts CALL
        // and tapping the menu button posts TEXT; with it not visible, either tap goes to
        // handleFabClick. Any other id posts nothing.
        if (callFab.getVisibility() == View.VISIBLE) {
            if (view.getId() == R.id.fab_menu_item_call) {
                getPresenter().postFabClick(OnFabClickEvent.FabType.CALL);
            } else if (view.getId() == R.id.fab_menu) {
                getPresenter().postFabClick(OnFabClickEvent.FabType.TEXT);
            }
        } else {
            getPresenter().handleFabClick();
        }
    }

    /**
     * Keeps the menu button's spoken description in step with expandMenu and collapseMenu.
     */
    public final void setExpandedDescription(boolean expanded) {
        if (expanded) {
            menuFab.setContentDescription(getString(R.string.fab_menu_expanded));
        } else {
            menuFab.setContentDescription(getString(R.string.fab_menu_collapsed));
        }
    }
}
