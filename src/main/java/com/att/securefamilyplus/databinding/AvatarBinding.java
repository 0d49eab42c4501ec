/*
 * Holds the child views of several constraint-based layouts behind one ViewBinding type, using
 * seven general slots whose meaning depends on layoutType. Each fixed-type constructor pins a type
 * number and routes its differently typed arguments into those slots, so one field may hold a
 * Button in one layout and a Guideline in another. bindAvatar looks up six required children in
 * order and, if all exist, builds a type 14 instance. getRoot then uses layoutType to decide which
 * field holds the root and which class it is cast to.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import com.dallenia.safepath.family.core.ViewIdHolder;

public final class AvatarBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held.
    public final int layoutType;
    /**
     * Not always what getRoot returns: for types 4 and 12 the root comes from secondaryView
     * instead.
     */
    public final ViewGroup rootView;
    public final View secondaryView;
    public final View imageView;
    /**
     * Object-typed so it can hold a view in most layouts and another AvatarBinding for type 12.
     */
    public final Object nestedBinding;
    public final View titleView;
    public final View contentView;
    /**
     * Object-typed: type 12 keeps a PhoneNumberBinding here, and the second caller-typed
     * constructor keeps a SingleViewBinding.
     */
    public final Object footerView;

    /**
     * Takes its layoutType from the caller; only the third argument is narrowed to ImageView, and
     * the other child slots accept any View.
     */
    public AvatarBinding(ViewGroup rootView, View secondaryView, ImageView imageView, View nestedBinding, View titleView, View contentView, View footerView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Also caller-typed, but footerView must be a SingleViewBinding rather than a view, and the
     * root must be a ConstraintLayout.
     */
    public AvatarBinding(ConstraintLayout rootView, Button secondaryView, TextView titleView, TextView imageView, ImageView nestedBinding, View contentView,
            com.skydoves.balloon.databinding.SingleViewBinding footerView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Fixes type 5. The circular image goes to secondaryView and the ConstraintLayout argument to
     * imageView, so field names do not describe the contents here.
     */
    public AvatarBinding(ConstraintLayout rootView, View footerView, TextView titleView, CircularImageView secondaryView, ConstraintLayout imageView, ImageView nestedBinding, TextView contentView) {
        this.layoutType = 5;
        this.rootView = rootView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.contentView = contentView;
    }

    /**
     * Fixes type 0, with a RecyclerView in contentView and Buttons in secondaryView, imageView and
     * nestedBinding.
     */
    public AvatarBinding(ConstraintLayout rootView, Button secondaryView, TextView titleView, RecyclerView contentView, Button imageView, Button nestedBinding, View footerView) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.footerView = footerView;
    }

    /**
     * Fixes type 9; the footer slot holds a TextView and the image slot a Button.
     */
    public AvatarBinding(ConstraintLayout rootView, TextView titleView, ImageView contentView, Button secondaryView, Button imageView, Button nestedBinding, TextView footerView) {
        this.layoutType = 9;
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.footerView = footerView;
    }

    /**
     * Fixes type 13, where footerView holds a ConstraintLayout and secondaryView a Button.
     */
    public AvatarBinding(ConstraintLayout rootView, TextView titleView, ImageView imageView, TextView nestedBinding, TextView contentView, ConstraintLayout footerView, Button secondaryView) {
        this.layoutType = 13;
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.contentView = contentView;
        this.footerView = footerView;
        this.secondaryView = secondaryView;
    }

    /**
     * Fixes type 8, with Guidelines in three of the slots and a ConstraintLayout in footerView.
     */
    public AvatarBinding(ConstraintLayout rootView, TextView titleView, Guideline secondaryView, Guideline imageView, Guideline nestedBinding, ImageView contentView, ConstraintLayout footerView) {
        this.layoutType = 8;
        this.rootView = rootView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Fixes type 11, with two Groups in secondaryView and footerView and a RecyclerView in
     * contentView.
     */
    public AvatarBinding(ConstraintLayout rootView, RecyclerView contentView, TextView titleView, Group secondaryView, ImageView imageView, TextView nestedBinding, Group footerView) {
        this.layoutType = 11;
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.footerView = footerView;
    }

    /**
     * Fixes type 12, the layout whose getRoot result is secondaryView, a SwipeRefreshLayout,
     * rather than the ConstraintLayout in rootView. It also nests another AvatarBinding and a
     * PhoneNumberBinding.
     */
    public AvatarBinding(SwipeRefreshLayout secondaryView, EditText imageView, AvatarBinding nestedBinding, Guideline titleView, ConstraintLayout rootView, SwipeRefreshLayout contentView, PhoneNumberBinding footerView) {
        this.layoutType = 12;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.nestedBinding = nestedBinding;
        this.titleView = titleView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Fixes type 14. It is the only constructor whose parameter types accept bindAvatar's seven
     * arguments, so that call always lands here.
     */
    public AvatarBinding(ConstraintLayout rootView, CircularImageView secondaryView, ConstraintLayout imageView, TextView titleView, Guideline nestedBinding, CircularImageView contentView,
            ImageView footerView) {
        this.layoutType = 14;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.nestedBinding = nestedBinding;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Looks the six children up in a fixed order, reassigning id before each lookup so that, when
     * one is missing, id still names it at the throw. Example: if the avatar image and the
     * edit-text container exist but edit_text_view does not, id equals
     * ViewIdHolder.edit_text_view, and that resource name ends up in the message.
     */
    public static AvatarBinding bindAvatar(View view) {
        int id = ViewIdHolder.avatar_image_view;
        CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (circularImageView != null) {
            id = ViewIdHolder.edit_text_constraint_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = ViewIdHolder.edit_text_view;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIdHolder.guideline;
                    Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (guideline != null) {
                        id = ViewIdHolder.image;
                        CircularImageView circularImageView2 = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (circularImageView2 != null) {
                            id = ViewIdHolder.transparent_shape_view;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                // The root is cast to ConstraintLayout only after all lookups
                                // succeed. The mapping is: avatar image to secondaryView,
                                // container to imageView, text to titleView, guideline to
                                // nestedBinding, second circular image to contentView, and shape
                                // image to footerView.
                                return new AvatarBinding((ConstraintLayout) view, circularImageView, constraintLayout, textView, guideline, circularImageView2, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * All arms, including default, cast the same way, so this throws ClassCastException for types
     * 1, 4, 10 and 12, whose roots are other classes.
     */
    public final ConstraintLayout asConstraintLayout() {
        int layoutType = this.layoutType;
        ViewGroup rootView = this.rootView;
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (ConstraintLayout) rootView;
            case 11:
                return (ConstraintLayout) rootView;
            case 13:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int layoutType = this.layoutType;
        ViewGroup rootView = this.rootView;
        // Read up front because two layouts keep their root in this slot instead of rootView.
        View secondaryView = this.secondaryView;
        switch (layoutType) {
            case 0:
                return asConstraintLayout();
            case 1:
                return (FrameLayout) rootView;
            case 2:
                return asConstraintLayout();
            case 3:
                return asConstraintLayout();
            case 4:
                return (LinearLayout) secondaryView;
            case 5:
                return asConstraintLayout();
            case 6:
                return asConstraintLayout();
            case 7:
                return asConstraintLayout();
            case 8:
                return asConstraintLayout();
            case 9:
                return asConstraintLayout();
            case 10:
                return (ScrollView) rootView;
            case 11:
                return asConstraintLayout();
            case 12:
                return (SwipeRefreshLayout) secondaryView;
            case 13:
                return asConstraintLayout();
            // Covers type 14 and any unlisted number, so a binding from bindAvatar returns the
            // ConstraintLayout that was passed in as view.
            default:
                return asConstraintLayout();
        }
    }
}
