/*
 * Serves three different layouts through one class. Each of the three constructors fills the same
 * generic fields from a different set of views and records which one it used in layoutType: 0 for
 * a grid layout root, and 1 and 2 for constraint layout roots. Fields are typed View or Object so
 * that one slot, such as actionButton, can hold a Button in one layout and a PhoneNumberBinding in
 * another. Callers must check layoutType before casting a field back to its real type, and getRoot
 * uses the same code to choose its cast.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.DriveSectionBinding;
import com.att.securefamilyplus.databinding.LayoutBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class MultiLayoutBinding implements ViewBinding {
    /**
     * Set only by the constructors: 2 by the one taking included bindings, 1 by the one with a
     * Button and an EditText, and 0 by the one with a GridLayout root.
     */
    public final int layoutType;

    public final ViewGroup root;

    /**
     * Fields typed Object hold a view in some layouts and an included binding in others, so their
     * class depends on layoutType.
     */
    public final Object actionButton;

    public final Object eighthTextView;

    public final View fifthTextView;

    public final View firstTextView;

    public final View imageView;

    public final View inputView;

    public final Object lastInputView;

    public final Object secondTextView;

    public final Object secondaryView;

    public final Object seventhTextView;

    public final Object sixthTextView;

    public final View thirdTextView;

    public final TextView titleView;

    public final Object fourthTextView;

    /**
     * Layout type 2. Several slots hold included bindings rather than views: secondaryView gets
     * the ContactEditableBinding and actionButton the second PhoneNumberBinding. Slot names do not
     * match their contents here; firstTextView receives an ImageView, thirdTextView a Barrier and
     * inputView a ScrollView.
     */
    public MultiLayoutBinding(ConstraintLayout constraintLayout, CircularImageView circularImageView, ContactEditableBinding contactEditableBinding, DriveSectionBinding driveSectionBinding, ImageView imageView, LayoutBinding layoutBinding, Barrier barrier, ConfigurableBinding configurableBinding, ImageView imageView2, TextView textView, FrameLayout frameLayout, UsageItemBinding usageItemBinding, TimeLimitsItemBinding timeLimitsItemBinding, PhoneNumberBinding phoneNumberBinding, ScrollView scrollView, PhoneNumberBinding phoneNumberBinding2) {
        this.layoutType = 2;
        this.root = constraintLayout;
        this.imageView = circularImageView;
        this.secondaryView = contactEditableBinding;
        this.lastInputView = driveSectionBinding;
        this.firstTextView = imageView;
        this.secondTextView = layoutBinding;
        this.thirdTextView = barrier;
        this.fourthTextView = configurableBinding;
        this.titleView = textView;
        this.fifthTextView = frameLayout;
        this.sixthTextView = usageItemBinding;
        this.seventhTextView = timeLimitsItemBinding;
        this.eighthTextView = phoneNumberBinding;
        this.inputView = scrollView;
        this.actionButton = phoneNumberBinding2;
    }

    /**
     * Layout type 1. actionButton holds the Button and inputView the EditText, while TextView
     * parameters fill titleView and the numbered text slots. secondaryView holds the second
     * ImageView and lastInputView a LinearLayout.
     */
    public MultiLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, Button button, ImageView imageView2, LinearLayout linearLayout, TextView textView9, TextView textView10, EditText editText) {
        this.layoutType = 1;
        this.root = constraintLayout;
        this.imageView = imageView;
        this.titleView = textView;
        this.firstTextView = textView2;
        this.secondTextView = textView3;
        this.thirdTextView = textView4;
        this.fourthTextView = textView5;
        this.fifthTextView = textView7;
        this.sixthTextView = textView8;
        this.actionButton = button;
        this.secondaryView = imageView2;
        this.lastInputView = linearLayout;
        this.seventhTextView = textView9;
        this.eighthTextView = textView10;
        this.inputView = editText;
    }

    /**
     * Layout type 0, with a GridLayout root. imageView, secondaryView and lastInputView each hold
     * an AutoCompleteTextView, and inputView holds the Spinner, so casting imageView to ImageView
     * fails for this type.
     */
    public MultiLayoutBinding(GridLayout gridLayout, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Spinner spinner, TextView textView8, TextView textView9, TextView textView10, Button button, AutoCompleteTextView autoCompleteTextView3) {
        this.layoutType = 0;
        this.root = gridLayout;
        this.imageView = autoCompleteTextView;
        this.secondaryView = autoCompleteTextView2;
        this.titleView = textView;
        this.firstTextView = textView2;
        this.secondTextView = textView3;
        this.thirdTextView = textView4;
        this.fourthTextView = textView5;
        this.fifthTextView = textView7;
        this.inputView = spinner;
        this.sixthTextView = textView8;
        this.seventhTextView = textView9;
        this.eighthTextView = textView10;
        this.actionButton = button;
        this.lastInputView = autoCompleteTextView3;
    }

    @Override
    public View getRoot() {
        ViewGroup viewGroup = this.root;
        int i = this.layoutType;
        // Type 0 returns the root as a GridLayout, and every other value, 1 and 2 included,
        // returns it as a ConstraintLayout. A root whose class disagrees with the stored type
        // throws ClassCastException.
        if (i != 0) {
            return i != 1 ? (ConstraintLayout) viewGroup : (ConstraintLayout) viewGroup;
        } else {
            return (GridLayout) viewGroup;
        }
    }
}
