/*
 * Lets one class stand for many different item layouts by storing their views in seven shared
 * untyped slots plus a root, with layoutVariant recording which layout filled them. Each
 * constructor fixes its own variant number, except the first two, which take it from the caller.
 * bind builds variant 7 from an inflated time limits row. The meaning of a slot depends on the
 * variant: the typed getters read the slots as a safe zone row's views, and getRoot switches on
 * the variant to decide how to cast the root.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.component.CircleStrokeView;

public final class TimeLimitsItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * In variant 7 this slot holds the chevron image; other variants reuse it, for example for an
     * EditText in variant 8 or a nested ConstraintLayout in variant 11.
     */
    public final View chevron;
    /**
     * Holds the container constraint layout only in variant 7; in other variants it may hold a
     * Button, a RadioButton, a SwitchCompat, a RecyclerView or an image.
     */
    public final View container;
    public final View itemIcon;
    /**
     * This is the only slot typed TextView, so every constructor must supply a text view for it.
     */
    public final TextView itemName;
    public final View limitValue;
    // Identifies which layout this shared binding was built for.
    public final int layoutVariant;
    /**
     * Typed ViewGroup so that variant 10 can keep a LinearLayout here; getRoot and getRootLayout
     * cast it according to the variant.
     */
    public final ViewGroup rootView;
    /**
     * Holds the NumberPicker in variant 7, but a SeekBar in 13, a RatingBar in 9 and a plain text
     * view in 8, 1 and 6.
     */
    public final View timePicker;
    public final View topDivider;

    /**
     * bind uses this generic form with variant 7; the ViewGroup parameters let a constraint layout
     * container and a NumberPicker, itself a ViewGroup, pass straight into their slots.
     */
    public TimeLimitsItemBinding(ViewGroup viewGroup, View view, ViewGroup viewGroup2, View view2, TextView textView, TextView textView2, ViewGroup viewGroup3, View view3, int i) {
        this.layoutVariant = i;
        this.rootView = viewGroup;
        this.chevron = view;
        this.container = viewGroup2;
        this.itemIcon = view2;
        this.itemName = textView;
        this.limitValue = textView2;
        this.timePicker = viewGroup3;
        this.topDivider = view3;
    }

    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, TextView textView, TextView textView2, View view2, View view3, View view4, int i) {
        this.layoutVariant = i;
        this.rootView = constraintLayout;
        this.chevron = view;
        this.container = imageView;
        this.itemName = textView;
        this.limitValue = textView2;
        this.itemIcon = view2;
        this.timePicker = view3;
        this.topDivider = view4;
    }

    /**
     * Variant 8 spreads two EditTexts, two Buttons and three texts across the slots in an order
     * that differs from the slot order: the first EditText goes into chevron and the second into
     * itemIcon.
     */
    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, Button button, TextView textView2, EditText editText2, Button button2, TextView textView3) {
        this.layoutVariant = 8;
        this.rootView = constraintLayout;
        this.itemName = textView;
        this.chevron = editText;
        this.container = button;
        this.limitValue = textView2;
        this.itemIcon = editText2;
        this.topDivider = button2;
        this.timePicker = textView3;
    }

    /**
     * Variant 11 stores its two RadioButtons in container and topDivider and its two inner
     * constraint layouts in chevron and timePicker.
     */
    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, RadioButton radioButton, View view, TextView textView2, ConstraintLayout constraintLayout3, RadioButton radioButton2) {
        this.layoutVariant = 11;
        this.rootView = constraintLayout;
        this.itemName = textView;
        this.chevron = constraintLayout2;
        this.container = radioButton;
        this.itemIcon = view;
        this.limitValue = textView2;
        this.timePicker = constraintLayout3;
        this.topDivider = radioButton2;
    }

    /**
     * Variant 1 keeps a CircleStrokeView in itemIcon and an ImageView in chevron, with its three
     * texts in limitValue, timePicker and topDivider.
     */
    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, ImageView imageView, TextView textView2, TextView textView3, CircleStrokeView circleStrokeView, TextView textView4) {
        this.layoutVariant = 1;
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.itemName = textView;
        this.chevron = imageView;
        this.limitValue = textView2;
        this.timePicker = textView3;
        this.itemIcon = circleStrokeView;
        this.topDivider = textView4;
    }

    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, View view, TextView textView, SwitchCompat switchCompat, View view2, SwitchCompat switchCompat2, View view3, SwitchCompat switchCompat3) {
        this.layoutVariant = 12;
        this.rootView = constraintLayout;
        this.chevron = view;
        this.itemName = textView;
        this.container = switchCompat;
        this.itemIcon = view2;
        this.limitValue = switchCompat2;
        this.timePicker = view3;
        this.topDivider = switchCompat3;
    }

    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, ImageView imageView, SwitchCompat switchCompat, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2, View view) {
        this.layoutVariant = 6;
        this.rootView = constraintLayout;
        this.chevron = imageView;
        this.container = switchCompat;
        this.itemName = textView;
        this.limitValue = textView2;
        this.timePicker = textView3;
        this.itemIcon = constraintLayout2;
        this.topDivider = view;
    }

    /**
     * Variant 4 stores a constraint Group in itemIcon and a RadioButton in topDivider, so neither
     * slot keeps the meaning it has in variant 7.
     */
    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, Group group, CircularImageView circularImageView, ImageView imageView, View view, RadioButton radioButton, TextView textView, ImageView imageView2) {
        this.layoutVariant = 4;
        this.rootView = constraintLayout;
        this.itemIcon = group;
        this.limitValue = circularImageView;
        this.chevron = imageView;
        this.timePicker = view;
        this.topDivider = radioButton;
        this.itemName = textView;
        this.container = imageView2;
    }

    /**
     * Variant 13 puts a SeekBar in timePicker and a Guideline in topDivider, so reading timePicker
     * as a NumberPicker here throws ClassCastException.
     */
    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, ImageView imageView, SeekBar seekBar, ImageView imageView2, TextView textView2, Guideline guideline) {
        this.layoutVariant = 13;
        this.rootView = constraintLayout;
        this.itemName = textView;
        this.itemIcon = constraintLayout2;
        this.chevron = imageView;
        this.timePicker = seekBar;
        this.container = imageView2;
        this.limitValue = textView2;
        this.topDivider = guideline;
    }

    /**
     * Variant 3 stores its RecyclerView in container and a constraint layout in itemIcon, so code
     * that expects a list must read container for this variant.
     */
    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout2, ImageView imageView, CircularImageView circularImageView, TextView textView, View view, TextView textView2) {
        this.layoutVariant = 3;
        this.rootView = constraintLayout;
        this.container = recyclerView;
        this.itemIcon = constraintLayout2;
        this.chevron = imageView;
        this.timePicker = circularImageView;
        this.itemName = textView;
        this.topDivider = view;
        this.limitValue = textView2;
    }

    public TimeLimitsItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, Button button, EditText editText, RatingBar ratingBar, Button button2, TextView textView, TextView textView2) {
        this.layoutVariant = 9;
        this.rootView = constraintLayout;
        this.chevron = linearLayout;
        this.container = button;
        this.itemIcon = editText;
        this.timePicker = ratingBar;
        this.topDivider = button2;
        this.itemName = textView;
        this.limitValue = textView2;
    }

    /**
     * Checks the seven children in slot order and stops at the first one that is missing. i still
     * holds that child's id, so if the item icon is absent the message names timelimits_item_icon
     * and the later views are never looked up.
     */
    public static TimeLimitsItemBinding bind(View view) {
        int i = ViewIdHolder.timelimits_chevron;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIdHolder.timelimits_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = ViewIdHolder.timelimits_item_icon;
                CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (circularImageView != null) {
                    i = ViewIdHolder.timelimits_item_name;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ViewIdHolder.timelimits_limit_value;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = ViewIdHolder.timelimits_timepicker;
                            NumberPicker numberPicker = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (numberPicker != null) {
                                i = ViewIdHolder.top_divider;
                                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (dividerView != null) {
                                    // The arguments follow the first constructor's order: chevron
                                    // image, container, icon, name, limit text, picker and
                                    // divider, with the root cast to ConstraintLayout.
                                    return new TimeLimitsItemBinding((ConstraintLayout) view, imageView, constraintLayout, circularImageView, textView, textView2, numberPicker, dividerView, 7);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** The safe zone row's (cell_safezone, variant 5) expand icon. */
    public final ImageView getCellSafezoneExpandProfiles() {
        // The cast succeeds only when chevron holds an ImageView, as it does in variant 7; for
        // variant 8's EditText it throws ClassCastException.
        return (ImageView) this.chevron;
    }

    /** The safe zone row's map image. */
    public final ImageView getCellSafezoneMap() {
        // Variant 7 stores a ConstraintLayout in container, so this cast throws for it; variants 4
        // and 13 put an ImageView there.
        return (ImageView) this.container;
    }

    /** The safe zone row's name. */
    public final TextView getCellSafezoneNameTextView() {
        return this.itemName;
    }

    /** The safe zone row's text shown when it has no profiles. */
    public final TextView getCellSafezoneProfilesDegraded() {
        // The variant 12 and variant 4 constructors put a switch and a circular image in
        // limitValue, so this cast throws for bindings built by them.
        return (TextView) this.limitValue;
    }

    /** The safe zone row's list of profiles. */
    public final RecyclerView getCellSafezoneProfilesRecyclerView() {
        // Casts itemIcon to RecyclerView, which throws for variant 7, where bind stores a circular
        // image view in that slot.
        return (RecyclerView) this.itemIcon;
    }

    /** The safe zone row's edit button. */
    public final ImageView getSafeZoneEditButton() {
        // timePicker must hold an ImageView for this cast; variant 7's NumberPicker, variant 13's
        // SeekBar and variant 9's RatingBar all make it throw.
        return (ImageView) this.timePicker;
    }

    /** The safe zone row's notifications button. */
    public final ImageView getSafeZoneNotificationButton() {
        return (ImageView) this.topDivider;
    }

    public final ConstraintLayout getRootLayout() {
        // Every case, including default, casts rootView to ConstraintLayout, so the result depends
        // on the root's actual type rather than on the variant, and a LinearLayout root throws
        // here.
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (ConstraintLayout) this.rootView;
            case 9:
                return (ConstraintLayout) this.rootView;
            case 10:
            default:
                return (ConstraintLayout) this.rootView;
            case 11:
                return (ConstraintLayout) this.rootView;
            case 12:
                return (ConstraintLayout) this.rootView;
            case 13:
                return (ConstraintLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 10 is the only case that skips getRootLayout and returns rootView as a
        // LinearLayout; every other value, including unknown ones through default, returns the
        // ConstraintLayout from getRootLayout.
        switch (this.layoutVariant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            case 3:
                return getRootLayout();
            case 4:
                return getRootLayout();
            case 5:
                return getRootLayout();
            case 6:
                return getRootLayout();
            case 7:
                return getRootLayout();
            case 8:
                return getRootLayout();
            case 9:
                return getRootLayout();
            case 10:
                return (LinearLayout) this.rootView;
            case 11:
                return getRootLayout();
            case 12:
                return getRootLayout();
            case 13:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }
}
