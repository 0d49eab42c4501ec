/*
 * Wraps an inflated app-bar-style view tree in a ViewBinding. Each static bind method takes the
 * root view, looks up one required child by an id read from ViewIdHolder, and builds an instance
 * tagged with layout type 11, 12 or 14. getRoot later uses that number to pick the class rootView
 * is cast to on return. When the child is missing, binding stops with a NullPointerException
 * naming the id's resource, so an instance from these methods never holds a null looked-up child.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.dallenia.safepath.family.core.ViewIdHolder;

public final class AppBarBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held.
    public final int layoutType;
    public final View rootView;
    /**
     * Declared as Object because layouts store different things here: bindTabs and bindToolbar put
     * the AppBarLayout root itself in this field, while bindIndexed puts its TextView here.
     */
    public final Object appBarLayout;
    /**
     * Holds a TabLayout for type 12, a SingleViewBinding wrapping the toolbar for type 11, and the
     * LinearLayout root again for type 14, so a reader must cast according to layoutType.
     */
    public final Object contentBinding;

    /**
     * Stores every argument as given; all three bind methods resolve to this overload because its
     * Object parameters accept any child or binding.
     */
    public AppBarBinding(View rootView, Object appBarLayout, Object contentBinding, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentBinding = contentBinding;
    }

    /**
     * Requires a TextView as the third argument. A call that passes any other view there, like
     * bindIndexed's, resolves to the Object-typed constructor instead and fills the fields in a
     * different order.
     */
    public AppBarBinding(LinearLayout rootView, View contentBinding, TextView appBarLayout, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.appBarLayout = appBarLayout;
    }

    /**
     * Binds type 14. The cast of the root to LinearLayout happens only after the child check, so a
     * missing TextView is reported before a wrong root class could raise ClassCastException.
     */
    public static AppBarBinding bindIndexed(View view) {
        int id = ViewIdHolder.index;
        // findChildViewById returns null when no descendant has this id, which is the only case
        // the check below rejects.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        LinearLayout linearLayout = (LinearLayout) view;
        // With a LinearLayout in third position this matches the (View, Object, Object, int)
        // overload: rootView and contentBinding both get the LinearLayout, and appBarLayout gets
        // the TextView.
        return new AppBarBinding(linearLayout, textView, linearLayout, 14);
    }

    public static AppBarBinding bindTabs(View view) {
        // The root is cast before the lookup, so a root that is not an AppBarLayout fails with
        // ClassCastException before the tabs id is even read.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        int id = ViewIdHolder.tabs;
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new AppBarBinding(appBarLayout, appBarLayout, tabLayout, 12);
    }

    /**
     * Binds type 11 on an AppBarLayout root that must contain the toolbar child.
     */
    public static AppBarBinding bindToolbar(View view) {
        AppBarLayout appBarLayout = (AppBarLayout) view;
        int id = ViewIdHolder.toolbar;
        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The lookup returns a plain View, so the narrowing to Toolbar needs an explicit cast.
        Toolbar toolbar = (Toolbar) toolbarView;
        // The toolbar is wrapped in its own binding, and that binding is stored as contentBinding
        // instead of the Toolbar itself.
        com.skydoves.balloon.databinding.SingleViewBinding toolbarBinding = com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar);
        return new AppBarBinding(appBarLayout, appBarLayout, toolbarBinding, 11);
    }

    /**
     * Every arm, including default, performs the same cast, so the result never depends on
     * layoutType. It throws ClassCastException whenever rootView is not a LinearLayout.
     */
    public final LinearLayout asLinearLayout() {
        int layoutType = this.layoutType;
        View rootView = this.rootView;
        switch (layoutType) {
            case 4:
                return (LinearLayout) rootView;
            case 6:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * As with asLinearLayout, all arms cast identically, so any layoutType works only if rootView
     * really is a ConstraintLayout.
     */
    public final ConstraintLayout asConstraintLayout() {
        int layoutType = this.layoutType;
        View rootView = this.rootView;
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int layoutType = this.layoutType;
        View rootView = this.rootView;
        switch (layoutType) {
            case 0:
                return asConstraintLayout();
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                {
                    FrameLayout layout;
                    // The inner switch re-tests the same value, and both of its arms cast the same
                    // way, so the outer case alone fixes the result.
                    switch (layoutType) {
                        case 2:
                            layout = (FrameLayout) rootView;
                            break;
                        default:
                            layout = (FrameLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 3:
                return asConstraintLayout();
            case 4:
                return asLinearLayout();
            case 5:
                return asConstraintLayout();
            case 6:
                return asLinearLayout();
            case 7:
                return asConstraintLayout();
            case 8:
                return asConstraintLayout();
            case 9:
                return asConstraintLayout();
            case 10:
                return asConstraintLayout();
            case 11:
                {
                    AppBarLayout layout;
                    switch (layoutType) {
                        case 11:
                            layout = (AppBarLayout) rootView;
                            break;
                        default:
                            layout = (AppBarLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 12:
                {
                    AppBarLayout layout;
                    // Its inner label is 11, not 12, but the default arm does the same
                    // AppBarLayout cast, so type 12 behaves exactly like 11.
                    switch (layoutType) {
                        case 11:
                            layout = (AppBarLayout) rootView;
                            break;
                        default:
                            layout = (AppBarLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 13:
                {
                    FrameLayout layout;
                    switch (layoutType) {
                        case 2:
                            layout = (FrameLayout) rootView;
                            break;
                        default:
                            layout = (FrameLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 14:
                return asLinearLayout();
            // Type 15 returns rootView with no cast at all.
            case 15:
                break;
            // Any value not listed, including negatives and numbers above 15, requires a
            // ScrollView root, or the cast throws ClassCastException.
            default:
                rootView = (ScrollView) rootView;
                break;
        }
        return rootView;
    }
}
