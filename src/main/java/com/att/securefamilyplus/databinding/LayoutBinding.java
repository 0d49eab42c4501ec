/*
 * Holds the views of several inflated layouts in one binding type, and layoutIndex records which
 * layout an instance came from. Each factory (inflate, assignView, assignStateView) looks up its
 * required child views by ID in a fixed order. If an ID is not found, it throws a
 * NullPointerException naming the first missing one. On success it calls a constructor that stores
 * the views in the generic Object fields together with a layout index. Callers read a field and
 * cast it to the widget type their layout uses, and getRoot uses layoutIndex to decide how the
 * root view is cast before returning it.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Implements the view-binding contract, whose one required member is getRoot.
 */
public final class LayoutBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts sharing this binding class is held.
    public final int layoutIndex;
    /**
     * Root of the inflated hierarchy; its concrete class depends on the layout, and getRoot and
     * getRootLayout cast it accordingly.
     */
    public final View rootView;
    /**
     * The four view slots are typed Object because the same slot holds different widget classes
     * per layout: titleView is a Button for index 6, a Guideline for index 3 and a CheckBox for
     * index 7, so readers must cast to the class their layout uses.
     */
    public final Object imageView;
    public final Object secondaryView;
    public final Object textView;
    public final Object titleView;

    /**
     * The four generic constructors take the index from the caller and differ only in parameter
     * order and types, so Java's overload resolution picks among them from the argument types;
     * here titleView is the third argument and secondaryView the fourth.
     */
    public LayoutBinding(View rootView, ImageView imageView, View titleView, ImageView secondaryView, TextView textView, int layoutIndex) {
        this.layoutIndex = layoutIndex;
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.textView = textView;
    }

    /**
     * Chosen by assignView as the most specific match for (ViewGroup, View, TextView, View, View,
     * int); textView is the second view argument here, unlike the other generic constructors.
     */
    public LayoutBinding(ViewGroup rootView, View imageView, TextView textView, View secondaryView, View titleView, int layoutIndex) {
        this.layoutIndex = layoutIndex;
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
    }

    /**
     * Same slots with textView as the first view argument; titleView accepts any object, including
     * null.
     */
    public LayoutBinding(ViewGroup rootView, TextView textView, View imageView, View secondaryView, Object titleView, int layoutIndex) {
        this.layoutIndex = layoutIndex;
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
    }

    /**
     * Accepts any objects for the four slots, so overload resolution falls back to it when no
     * narrower signature fits; assignStateView reaches it with two ImageViews followed by two
     * TextViews.
     */
    public LayoutBinding(ViewGroup rootView, Object imageView, Object secondaryView, Object textView, Object titleView, int layoutIndex) {
        this.layoutIndex = layoutIndex;
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.textView = textView;
        this.titleView = titleView;
    }

    /**
     * The typed constructors hard-code the index, so the argument types alone decide the layout: a
     * ConstraintLayout with Button, TextView, ImageView, Button yields index 6.
     */
    public LayoutBinding(ConstraintLayout rootView, Button secondaryView, TextView textView, ImageView imageView, Button titleView) {
        this.layoutIndex = 6;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.textView = textView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Fixed index 3; titleView here holds a Guideline rather than a view with content.
     */
    public LayoutBinding(ConstraintLayout rootView, ImageView imageView, Guideline titleView, TextView textView, ImageView secondaryView) {
        this.layoutIndex = 3;
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.textView = textView;
        this.secondaryView = secondaryView;
    }

    /**
     * Fixed index 14; secondaryView holds an EditText, so only bindings with this index can treat
     * that slot as text input.
     */
    public LayoutBinding(ConstraintLayout rootView, EditText secondaryView, Button titleView, TextView textView, ImageView imageView) {
        this.layoutIndex = 14;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.textView = textView;
        this.imageView = imageView;
    }

    /**
     * Fixed index 7; secondaryView is a CircularImageView and titleView a CheckBox.
     */
    public LayoutBinding(ConstraintLayout rootView, CircularImageView secondaryView, ImageView imageView, TextView textView, CheckBox titleView) {
        this.layoutIndex = 7;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.textView = textView;
        this.titleView = titleView;
    }

    /**
     * The parental consent screen's views (fragment_shared_secret_provision_parental_consent,
     * index 22); null for the other layouts.
     */
    public TextView parentalConsentContent;
    public Button parentalConsentDecline;
    public Button parentConsentAgree;

    /**
     * Builds the index 22 binding: the content text view is stored both in textView and in
     * parentalConsentContent, so both references reach the same view, while the other generic
     * slots stay null.
     */
    public LayoutBinding(ScrollView rootView, TextView parentalConsentContent, Button parentalConsentDecline, Button parentConsentAgree) {
        this.layoutIndex = 22;
        this.rootView = rootView;
        this.imageView = null;
        this.secondaryView = null;
        this.textView = parentalConsentContent;
        this.titleView = null;
        this.parentalConsentContent = parentalConsentContent;
        this.parentalConsentDecline = parentalConsentDecline;
        this.parentConsentAgree = parentConsentAgree;
    }

    /** Inflates the parental consent layout (index 22) and binds its views. */
    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root rather than the parent, with parent used
        // only for layout params; when attachToParent is true, addView below needs a non-null
        // parent.
        View root = inflater.inflate(LayoutResourceIds.fragment_shared_secret_provision_parental_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId is updated before each lookup, so a null result leaves the failing ID in it
        // for the exception; lookups stop at the first miss.
        int missingId = ViewIdHolder.parental_consent_content;
        TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
        if (content != null) {
            missingId = ViewIdHolder.parental_consent_decline;
            Button decline = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (decline != null) {
                missingId = ViewIdHolder.parent_consent_agree;
                Button agree = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
                if (agree != null) {
                    // The layout's root must be a ScrollView; any other root class fails this cast
                    // with ClassCastException.
                    return new LayoutBinding((ScrollView) root, content, decline, agree);
                }
            }
        }
        // Reached only when one of the three lookups returned null; for example, if content is
        // found but decline is not, the message carries the decline button's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Binds an already-inflated item from the given root without inflating anything, checking four
     * IDs in order; the result has index 17, for which getRoot returns rootView without a cast.
     */
    public static LayoutBinding assignView(ConstraintLayout rootView) {
        int realConstraintLayout = ViewIdHolder.dashboard_image_view;
        ImageView imageA = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
        if (imageA != null) {
            realConstraintLayout = ViewIdHolder.dashboard_more_text_view;
            TextView textA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
            if (textA != null) {
                realConstraintLayout = ViewIdHolder.dashboard_small_image_view;
                ImageView imageB = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
                if (imageB != null) {
                    realConstraintLayout = ViewIdHolder.dashboard_title_text_view;
                    TextView titleTextView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
                    if (titleTextView1 != null) {
                        // Overload resolution picks the (ViewGroup, View, TextView, View, View,
                        // int) constructor, so the small image goes to secondaryView and the title
                        // text to titleView.
                        return new LayoutBinding(
                                (ViewGroup) rootView,
                                (View) imageA,
                                textA,
                                (View) imageB,
                                (View) titleTextView1,
                                17
                        );
                    }
                }
            }
        }
        // realConstraintLayout still holds the ID of the lookup that failed.
        String resourceName1 = rootView.getResources().getResourceName(realConstraintLayout);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName1));
    }

    /**
     * Accepts any View but casts it to ConstraintLayout when building the binding, so a root of
     * another class fails with ClassCastException only after all four views are found.
     */
    public static LayoutBinding assignStateView(View rootView) {
        int realConstraintLayout = ViewIdHolder.open_image_view;
        ImageView imageA = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
        if (imageA != null) {
            realConstraintLayout = ViewIdHolder.state_image_view;
            ImageView imageB = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
            if (imageB != null) {
                realConstraintLayout = ViewIdHolder.state_text_view;
                TextView textA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
                if (textA != null) {
                    realConstraintLayout = ViewIdHolder.title_text_view;
                    TextView titleTextView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, realConstraintLayout);
                    if (titleTextView1 != null) {
                        // Only the all-Object constructor accepts these argument types: imageView
                        // gets the open image, secondaryView the state image, textView the state
                        // text and titleView the title.
                        return new LayoutBinding(
                                (ConstraintLayout) rootView,
                                imageA,
                                imageB,
                                textA,
                                titleTextView1,
                                21
                        );
                    }
                }
            }
        }
        String resourceName1 = rootView.getResources().getResourceName(realConstraintLayout);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName1));
    }

    /**
     * Every branch, default included, casts rootView to ConstraintLayout, so the result does not
     * depend on the index; call it only when the root is a ConstraintLayout, because index 22's
     * ScrollView root, for instance, would throw ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (layoutIndex) {
            case 0: return (ConstraintLayout) rootView;
            case 2: return (ConstraintLayout) rootView;
            case 3: return (ConstraintLayout) rootView;
            case 4: return (ConstraintLayout) rootView;
            case 5: return (ConstraintLayout) rootView;
            case 6: return (ConstraintLayout) rootView;
            case 7: return (ConstraintLayout) rootView;
            case 8: return (ConstraintLayout) rootView;
            case 9: return (ConstraintLayout) rootView;
            case 10: return (ConstraintLayout) rootView;
            case 14: return (ConstraintLayout) rootView;
            case 15: return (ConstraintLayout) rootView;
            case 18: return (ConstraintLayout) rootView;
            case 19: return (ConstraintLayout) rootView;
            case 20: return (ConstraintLayout) rootView;
            case 21: return (ConstraintLayout) rootView;
            default: return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Indexes 1, 11, 12, 13 and 22 cast rootView to their own root class, 16 and 17 return it
        // uncast, and every other index, unknown ones included, goes through getRootLayout; for
        // example, a binding from assignStateView has index 21, and the cast in getRootLayout
        // holds because that factory already cast the root to ConstraintLayout.
        switch (this.layoutIndex) {
            case 0: return getRootLayout();
            case 1: return (LinearLayout) rootView;
            case 2: return getRootLayout();
            case 3: return getRootLayout();
            case 4: return getRootLayout();
            case 5: return getRootLayout();
            case 6: return getRootLayout();
            case 7: return getRootLayout();
            case 8: return getRootLayout();
            case 9: return getRootLayout();
            case 10: return getRootLayout();
            case 11: return (NestedScrollView) rootView;
            case 12: return (ScrollView) rootView;
            case 13: return (RelativeLayout) rootView;
            case 14: return getRootLayout();
            case 15: return getRootLayout();
            // Index 16 falls through to 17's branch and returns rootView as is, with no class
            // check.
            case 16:
            case 17: return rootView;
            case 18: return getRootLayout();
            case 19: return getRootLayout();
            case 20: return getRootLayout();
            case 21: return getRootLayout();
            case 22: return (ScrollView) rootView;
            default: return getRootLayout();
        }
    }
}
