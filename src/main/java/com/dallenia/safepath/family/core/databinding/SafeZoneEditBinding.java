/*
 * Holds a constraint-layout root with two auto-complete text fields of one custom type, four image
 * views, a frame layout, a button and a nested binding. All of them are supplied already found,
 * and getRoot exposes the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneAutoCompleteTextView;

public final class SafeZoneEditBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final SafeZoneAutoCompleteTextView addressField;
    public final ImageView addressIcon;
    public final SafeZoneAutoCompleteTextView zoneField;
    /**
     * This field holds another binding rather than a view, so that binding's views are reached
     * through it. getRoot does not include it.
     */
    public final TimeLimitsItemBinding mapBinding;
    public final ImageView mapIcon;
    public final ImageView searchIcon;
    public final FrameLayout mapContainer;
    public final ImageView closeIcon;
    public final Button saveButton;

    /**
     * Stores the ten arguments as given. addressField and zoneField share a type, so swapping them
     * at a call site would still compile.
     */
    public SafeZoneEditBinding(ConstraintLayout rootLayout, SafeZoneAutoCompleteTextView addressField, ImageView addressIcon, SafeZoneAutoCompleteTextView zoneField, TimeLimitsItemBinding mapBinding, ImageView mapIcon, ImageView searchIcon, FrameLayout mapContainer, ImageView closeIcon, Button saveButton) {
        this.rootLayout = rootLayout;
        this.addressField = addressField;
        this.addressIcon = addressIcon;
        this.zoneField = zoneField;
        this.mapBinding = mapBinding;
        this.mapIcon = mapIcon;
        this.searchIcon = searchIcon;
        this.mapContainer = mapContainer;
        this.closeIcon = closeIcon;
        this.saveButton = saveButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
