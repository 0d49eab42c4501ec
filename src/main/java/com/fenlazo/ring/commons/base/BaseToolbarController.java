package com.fenlazo.ring.commons.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base controller of the ring screens that show the activity's toolbar: while attached it sets
 * the toolbar's title and subtitle, its visibility, its up button and icon, and this screen's
 * options menu.
 */
public abstract class BaseToolbarController<V extends ConductorContract.View, P extends ConductorContract.Presenter<V>>
        extends BaseViewController<V, P> {

    /**
     * Set by screens that announce their title for accessibility themselves; otherwise the
     * activity's title is set to the screen's title on attach.
     */
    public boolean accessibilityTitleSet;

    public BaseToolbarController() {
        super();
    }

    public BaseToolbarController(Bundle args) {
        super(args);
    }

    /**
     * @return the toolbar's title, or null to keep the current one
     */
    public String getTitle() {
        return null;
    }

    /**
     * @return the toolbar's subtitle, or null for none
     */
    public String getSubTitle() {
        return null;
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    public boolean shouldShowHomeAsUp() {
        return true;
    }

    /**
     * @return the menu resource of this screen, or 0 for none
     */
    public int getMenuResource() {
        return 0;
    }

    /**
     * @return the drawable of the up button, or 0 for the theme's
     */
    public int getActionBarUpIcon() {
        return 0;
    }

    public void setAccessibilityTitleSet(boolean accessibilityTitleSet) {
        this.accessibilityTitleSet = accessibilityTitleSet;
    }

    /**
     * @return the activity's toolbar, or null when the activity has none
     */
    public ActionBar getActionBar() {
        Activity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportActionBar();
        }
        return null;
    }

    @Override
    protected void onAttach(View view) {
        updateToolbarVisibility();
        updateActionBarTitles(getTitle(), getSubTitle());
        updateOptionsMenu();
        super.onAttach(view);
    }

    public void updateToolbarVisibility() {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return;
        }
        if (shouldShowToolbar()) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
        actionBar.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp());
        if (getActionBarUpIcon() != 0) {
            actionBar.setHomeAsUpIndicator(getActionBarUpIcon());
        }
    }

    public void updateActionBarTitles(String title, String subTitle) {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return;
        }
        if (title != null) {
            actionBar.setTitle(title);
            if (!accessibilityTitleSet && getActivity() != null) {
                getActivity().setTitle(title);
            }
        }
        actionBar.setSubtitle(subTitle);
    }

    public void updateOptionsMenu() {
        setHasOptionsMenu(getMenuResource() != 0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getMenuResource() != 0) {
            inflater.inflate(getMenuResource(), menu);
            if (menu.size() > 0) {
                setupMenu(menu);
            }
        }
    }

    /**
     * Sets up the items of the menu just inflated (for example a search view in it); not called for
     * a menu without items.
     */
    public void setupMenu(Menu menu) {
    }
}
