/*
 * Inflates a screen that offers two options and exposes each option's container, image, radio
 * button, title and detail text, plus a description and a single button. inflate looks up thirteen
 * ids under the root and passes the first twelve to the constructor in array order, so index i
 * fills constructor slot i + 1 after the root. The toolbar, last in the array, only has to be
 * present. Nothing here links the two radio buttons; the code that owns the binding decides how a
 * choice is made.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_double_chooser: the description, two options (container, image, radio
 * button, title, detail) and the button under the toolbar.
 */
public final class ActivityDoubleChooserBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final ConstraintLayout firstOptionView;
    /**
     * Filled from R.id.first_detail_text_view, the option's detail text, not the screen
     * description held in descriptionText.
     */
    public final TextView firstDescriptionText;
    public final ImageView firstImageView;
    public final RadioButton firstRadioButton;
    public final TextView firstTitleText;
    public final ConstraintLayout secondOptionView;
    /**
     * Filled from R.id.second_detail_text_view, in the same way as firstDescriptionText.
     */
    public final TextView secondDescriptionText;
    public final ImageView secondImageView;
    public final RadioButton secondRadioButton;
    public final TextView secondTitleText;
    /**
     * Filled from R.id.title_description_text at index 11, the screen's description apart from
     * either option.
     */
    public final TextView descriptionText;

    /** Arguments in the order DoubleChooserBindingInflater passes them. */
    public ActivityDoubleChooserBinding(ConstraintLayout rootView, Button button, ConstraintLayout firstOptionView, TextView firstDescriptionText, ImageView firstImageView, RadioButton firstRadioButton, TextView firstTitleText, ConstraintLayout secondOptionView, TextView secondDescriptionText, ImageView secondImageView, RadioButton secondRadioButton, TextView secondTitleText, TextView descriptionText) {
        this.rootView = rootView;
        this.button = button;
        this.firstOptionView = firstOptionView;
        this.firstDescriptionText = firstDescriptionText;
        this.firstImageView = firstImageView;
        this.firstRadioButton = firstRadioButton;
        this.firstTitleText = firstTitleText;
        this.secondOptionView = secondOptionView;
        this.secondDescriptionText = secondDescriptionText;
        this.secondImageView = secondImageView;
        this.secondRadioButton = secondRadioButton;
        this.secondTitleText = secondTitleText;
        this.descriptionText = descriptionText;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ActivityDoubleChooserBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_double_chooser, null, false);
        // The order pairs the ids with constructor slots: 0 is the button, 1 to 5 the first
        // option, 6 to 10 the second option, 11 the description and 12 the toolbar. Inserting an
        // id in the middle shifts every later cast.
        int[] ids = {R.id.button, R.id.first_container, R.id.first_detail_text_view, R.id.first_image_view, R.id.first_radio_button, R.id.first_text_title, R.id.second_container, R.id.second_detail_text_view, R.id.second_image_view, R.id.second_radio_button, R.id.second_text_title, R.id.title_description_text, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The first id not found stops the loop, so the exception names only that id.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Casts follow the array order, so a view of another type at an id fails here with
        // ClassCastException, for example a plain View where first_radio_button expects a
        // RadioButton.
        return new ActivityDoubleChooserBinding((ConstraintLayout) root, (Button) views[0], (ConstraintLayout) views[1], (TextView) views[2], (ImageView) views[3], (RadioButton) views[4], (TextView) views[5], (ConstraintLayout) views[6], (TextView) views[7], (ImageView) views[8], (RadioButton) views[9], (TextView) views[10], (TextView) views[11]);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
