/*
 * Holds the child views of a phone number entry row and of several other layouts under one
 * ViewBinding type, using five loosely typed slots whose contents depend on layoutType. Three
 * static bind methods look up required children by ids from ViewIdHolder in a fixed order. They
 * throw a NullPointerException naming the first missing one, and otherwise build an instance
 * tagged with type 22, 3 or 4. Because several constructors have similar parameter lists, Java
 * overload resolution decides which slot each argument lands in. getRoot later casts rootView, or
 * for type 9 the phoneNumberEditText slot, to the class that type expects.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.component.TextRoundedProgressBar;

public final class PhoneNumberBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held.
    public final int layoutType;
    /**
     * For most types this is the view getRoot returns; type 9 is the exception.
     */
    public final ViewGroup rootView;
    /**
     * Object-typed: it holds the country code TextView for type 22, a Barrier for type 3 and the
     * dashboard label for type 4.
     */
    public final Object countryCodeNumberText;
    /**
     * Object-typed: type 3 stores the TextRoundedProgressBar here, and type 4 leaves it null.
     */
    public final Object flagImageView;
    /**
     * Holds an EditText for type 22, the line view for type 3, and a Guideline for types 4 and 7.
     */
    public final View regionEditText;
    /**
     * Null for type 4; for type 3 it holds the title TextView rather than an image.
     */
    public final View iconImageView;
    /**
     * Object-typed: for type 9 it holds the ScrollView that getRoot returns, for type 3 the total
     * TextView, and for type 4 null.
     */
    public final Object phoneNumberEditText;

    /**
     * Caller-typed; its third parameter must be an ImageView, so calls that pass a TextView or
     * Guideline there cannot match it.
     */
    public PhoneNumberBinding(ViewGroup rootView, View countryCodeNumberText, ImageView flagImageView, View regionEditText, View iconImageView, View phoneNumberEditText, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.countryCodeNumberText = countryCodeNumberText;
        this.flagImageView = flagImageView;
        this.regionEditText = regionEditText;
        this.iconImageView = iconImageView;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    /**
     * bindPhoneNumber's arguments fit both this and the Object-typed overload below. Java picks
     * this one as more specific, so the flag image goes to flagImageView and the TextView to
     * countryCodeNumberText, matching their names.
     */
    public PhoneNumberBinding(ViewGroup rootView, ImageView flagImageView, View countryCodeNumberText, View regionEditText, View iconImageView, View phoneNumberEditText, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.flagImageView = flagImageView;
        this.countryCodeNumberText = countryCodeNumberText;
        this.regionEditText = regionEditText;
        this.iconImageView = iconImageView;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    /**
     * The only overload with an Object second parameter, so bindMapCard's cast label resolves
     * here. bindTotalProgress's Barrier and progress bar fit only this overload as well.
     */
    public PhoneNumberBinding(ViewGroup rootView, Object countryCodeNumberText, View regionEditText, View iconImageView, Object flagImageView, View phoneNumberEditText, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.countryCodeNumberText = countryCodeNumberText;
        this.regionEditText = regionEditText;
        this.iconImageView = iconImageView;
        this.flagImageView = flagImageView;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    /**
     * Caller-typed variant that requires a ConstraintLayout root and a TextView in the
     * regionEditText slot.
     */
    public PhoneNumberBinding(ConstraintLayout rootView, View countryCodeNumberText, TextView regionEditText, ImageView flagImageView, View iconImageView, Object phoneNumberEditText, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.countryCodeNumberText = countryCodeNumberText;
        this.regionEditText = regionEditText;
        this.flagImageView = flagImageView;
        this.iconImageView = iconImageView;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    /**
     * Fixes type 9. rootView is a ConstraintLayout, but getRoot returns the ScrollView stored in
     * phoneNumberEditText.
     */
    public PhoneNumberBinding(ScrollView phoneNumberEditText, LottieAnimationView countryCodeNumberText, ConstraintLayout rootView, TextView regionEditText, TextView iconImageView, TextView flagImageView) {
        this.layoutType = 9;
        this.phoneNumberEditText = phoneNumberEditText;
        this.countryCodeNumberText = countryCodeNumberText;
        this.rootView = rootView;
        this.regionEditText = regionEditText;
        this.iconImageView = iconImageView;
        this.flagImageView = flagImageView;
    }

    /**
     * Fixes type 14. A ScrollView also sits in phoneNumberEditText here, yet getRoot returns the
     * ConstraintLayout in rootView.
     */
    public PhoneNumberBinding(ConstraintLayout rootView, ScrollView phoneNumberEditText, TextView countryCodeNumberText, ImageView flagImageView, TextView regionEditText, ConstraintLayout iconImageView) {
        this.layoutType = 14;
        this.rootView = rootView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.countryCodeNumberText = countryCodeNumberText;
        this.flagImageView = flagImageView;
        this.regionEditText = regionEditText;
        this.iconImageView = iconImageView;
    }

    /**
     * Fixes type 7, with a Guideline in regionEditText and a ConstraintLayout in
     * phoneNumberEditText.
     */
    public PhoneNumberBinding(ConstraintLayout rootView, Guideline regionEditText, TextView countryCodeNumberText, ImageView flagImageView, TextView iconImageView, ConstraintLayout phoneNumberEditText) {
        this.layoutType = 7;
        this.rootView = rootView;
        this.regionEditText = regionEditText;
        this.countryCodeNumberText = countryCodeNumberText;
        this.flagImageView = flagImageView;
        this.iconImageView = iconImageView;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    /**
     * Binds type 22 from five required children, reassigning id before each lookup so the throw
     * names the first absent one. Example: if the flag image and number text exist but the region
     * edit text does not, the message names view_phone_number_country_code_region_edit_text's
     * resource.
     */
    public static PhoneNumberBinding bindPhoneNumber(View view) {
        int id = ViewIdHolder.view_phone_number_country_code_flag_image_view;
        ImageView flagImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (flagImageView != null) {
            id = ViewIdHolder.view_phone_number_country_code_number_text_view;
            TextView numberTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (numberTextView != null) {
                id = ViewIdHolder.view_phone_number_country_code_region_edit_text;
                EditText regionEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (regionEditText != null) {
                    id = ViewIdHolder.view_phone_number_icon_image_view;
                    ImageView iconImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (iconImageView != null) {
                        id = ViewIdHolder.view_phone_number_phone_number_edit_text;
                        EditText phoneNumberEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (phoneNumberEditText != null) {
                            // The root is cast to RelativeLayout only after every lookup succeeds;
                            // this matches getRoot's type 22 cast, since asConstraintLayout would
                            // fail on this root.
                            return new PhoneNumberBinding((RelativeLayout) view, flagImageView, numberTextView, regionEditText, iconImageView, phoneNumberEditText, 22);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Binds type 3 on a root that must be a ConstraintLayout, with five required children checked
     * in order.
     */
    public static PhoneNumberBinding bindTotalProgress(View view) {
        int id = ViewIdHolder.header_barrier;
        Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = ViewIdHolder.line;
            View line = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (line != null) {
                id = ViewIdHolder.title_text_view;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIdHolder.total_progress_bar;
                    TextRoundedProgressBar textRoundedProgressBar = (TextRoundedProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textRoundedProgressBar != null) {
                        id = ViewIdHolder.total_text_view;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // This resolves to the Object-typed constructor. The barrier goes to
                            // countryCodeNumberText, line to regionEditText, the title to
                            // iconImageView, the progress bar to flagImageView and the total text
                            // to phoneNumberEditText.
                            return new PhoneNumberBinding((ConstraintLayout) view, barrier, line, textView, textRoundedProgressBar, textView2, 3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Binds the dashboard's map card, type 4: its "more" label fills countryCodeNumberText and the
     * guideline that the map view is anchored to fills regionEditText.
     */
    public static PhoneNumberBinding bindMapCard(View view) {
        int id = ViewIdHolder.dashboard_more_text_view;
        TextView moreTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (moreTextView != null) {
            // This is the same ViewIdHolder.guideline id that bindAvatar looks up, so both layouts
            // must give that child this id.
            id = ViewIdHolder.guideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                // iconImageView, flagImageView and phoneNumberEditText stay null for type 4, and
                // getRoot casts the root back to ConstraintLayout.
                return new PhoneNumberBinding((ViewGroup) (ConstraintLayout) view, (Object) moreTextView, guideline, null, null, null, 4);
            }
        }
        // id still holds whichever of the two lookups failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Every arm, including default, casts rootView to ConstraintLayout. Example: on a type 22
     * binding from bindPhoneNumber, rootView is a RelativeLayout, so this throws
     * ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        int layoutType = this.layoutType;
        ViewGroup rootView = this.rootView;
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            case 11:
                return (ConstraintLayout) rootView;
            case 12:
                return (ConstraintLayout) rootView;
            case 13:
                return (ConstraintLayout) rootView;
            case 14:
                return (ConstraintLayout) rootView;
            case 15:
                return (ConstraintLayout) rootView;
            case 16:
                return (ConstraintLayout) rootView;
            case 19:
                return (ConstraintLayout) rootView;
            case 20:
                return (ConstraintLayout) rootView;
            case 23:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Both arms perform the same cast; getRoot calls this for types 17 and 18, and it throws if
     * rootView is not a CoordinatorLayout.
     */
    public final CoordinatorLayout asCoordinatorLayout() {
        int layoutType = this.layoutType;
        ViewGroup rootView = this.rootView;
        switch (layoutType) {
            case 17:
                return (CoordinatorLayout) rootView;
            default:
                return (CoordinatorLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int layoutType = this.layoutType;
        ViewGroup rootView = this.rootView;
        switch (layoutType) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return asConstraintLayout();
            case 3:
                return asConstraintLayout();
            case 4:
                return asConstraintLayout();
            case 5:
                return asConstraintLayout();
            case 6:
                return asConstraintLayout();
            case 7:
                return asConstraintLayout();
            case 8:
                return asConstraintLayout();
            case 9:
                // The only case not taken from rootView: the Object field is cast directly, and it
                // throws if that slot holds anything but a ScrollView.
                return (ScrollView) phoneNumberEditText;
            case 10:
                return asConstraintLayout();
            case 11:
                return asConstraintLayout();
            case 12:
                return asConstraintLayout();
            case 13:
                return asConstraintLayout();
            case 14:
                return asConstraintLayout();
            case 15:
                return asConstraintLayout();
            case 16:
                return asConstraintLayout();
            case 17:
                return asCoordinatorLayout();
            case 18:
                return asCoordinatorLayout();
            case 19:
                return asConstraintLayout();
            case 20:
                return asConstraintLayout();
            case 21:
                return (LinearLayout) rootView;
            case 22:
                return (RelativeLayout) rootView;
            case 23:
                return asConstraintLayout();
            // Any unlisted number, including negatives and values above 23, is treated as a
            // ConstraintLayout root.
            default:
                return asConstraintLayout();
        }
    }
}
