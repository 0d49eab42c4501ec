/*
 * Inflates the invite-contacts screen and checks its required views in order: app bar,
 * add-manually button, toolbar, tabs and view pager. The button, tab layout and view pager are
 * kept with the root. The app bar is only checked, and the toolbar is passed to
 * SingleViewBinding.bindToolbar. Any missing view ends the chain with a NullPointerException
 * naming it.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class InviteContactsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public InviteContactsListBinding(ConstraintLayout rootView, Button button,
            TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.button = button;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static InviteContactsListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutResourceIds.activity_invite_contacts_list, null, false);
        int viewId = ViewIdHolder.appbar;
        // The AppBarLayout cast and null check only confirm that the view is present; the
        // reference is not stored.
        if (((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId)) != null) {
            viewId = ViewIdHolder.invite_contact_add_manually_button;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (button != null) {
                viewId = ViewIdHolder.toolbar;
                View header = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (header != null) {
                    // The toolbar is bound before the tabs and pager are looked up, so it is bound
                    // even if a later view turns out to be missing.
                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(header);
                    viewId = ViewIdHolder.view_contacts_tabs;
                    TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (tabLayout != null) {
                        viewId = ViewIdHolder.view_contacts_view_pager;
                        ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        if (viewPager != null) {
                            // The root is cast to ConstraintLayout; another root type would give
                            // ClassCastException.
                            return new InviteContactsListBinding((ConstraintLayout) root, button, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // viewId holds the first ID not found; for example, with no tab layout the message ends
        // with the resource name of view_contacts_tabs.
        String missingId = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
