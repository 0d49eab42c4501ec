/*
 * Holds a tabbed screen under a CoordinatorLayout root. It includes a TabLayout with a ViewPager2,
 * a swipe-to-refresh layout, a ComposeView, a content group and content layout, a title, an action
 * button, and two nested bindings for the header and footer. All parts come in through the
 * constructor.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.dallenia.safepath.family.core.component.DrawableAlignedButton;

public final class TabPagerBinding implements ViewBinding {
    public final DrawableAlignedButton actionButton;
    /**
     * The root is a CoordinatorLayout, unlike the ConstraintLayout roots of most bindings in this
     * package, so code that casts getRoot must cast to CoordinatorLayout.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final ComposeView composeView;
    /**
     * A ConstraintLayout Group applies visibility and elevation to the views it references, but it
     * is not their parent.
     */
    public final Group contentGroup;
    /**
     * headerBinding and footerBinding are binding objects rather than views; ImageTextBinding
     * resolves from this package because it is not imported.
     */
    public final ImageTextBinding headerBinding;
    public final TextView titleText;
    public final LayoutBinding footerBinding;
    public final ViewPager2 pager;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabs;

    /**
     * The constructor order is root, button, title, group, the two nested bindings, content
     * layout, tabs, refresh layout, compose view and pager. This differs from the field
     * declaration order, so match arguments by name.
     */
    public TabPagerBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, DrawableAlignedButton actionButton, TextView titleText, Group contentGroup,
                            ImageTextBinding headerBinding,
                            LayoutBinding footerBinding,
                            ConstraintLayout contentLayout,
                            TabLayout tabs,
                            SwipeRefreshLayout refreshLayout,
                            ComposeView composeView,
                            ViewPager2 pager) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
        this.refreshLayout = refreshLayout;
        this.composeView = composeView;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
