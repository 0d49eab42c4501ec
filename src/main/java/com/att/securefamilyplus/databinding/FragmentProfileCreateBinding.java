/*
 * Inflates or binds the profile creation form, resolving nine required children and wrapping two
 * of them in nested bindings for the avatar and the phone section. bind looks up every ID in a
 * loop before building anything. It then casts each found view by its position and hands the
 * avatar and phone views to their own bind methods. Those methods can still fail on missing
 * children of their own.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.R;

/**
 * The profile creation form (layout fragment_profile_create), with the field names that
 * ProfileCreateFragment reads: subtitleText holds the title, titleText the description,
 * headerLayout the continue button, edgeGuide the skip button, startGuide the name field,
 * centerGuide the phone section, bottomGuide the scroll view, iconView the avatar and pickerView
 * the phone fields.
 */
public final class FragmentProfileCreateBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; the root is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final Button headerLayout;
    public final EditText startGuide;
    public final ScrollView bottomGuide;
    public final FrameLayout centerGuide;
    public final TextView edgeGuide;
    public final TextView subtitleText;
    public final ProfileCreateAvatarBinding iconView;
    public final FormIncludeBinding pickerView;

    public FragmentProfileCreateBinding(ConstraintLayout rootView, TextView titleText, Button headerLayout, EditText startGuide, ScrollView bottomGuide, FrameLayout centerGuide, TextView edgeGuide, TextView subtitleText, ProfileCreateAvatarBinding iconView, FormIncludeBinding pickerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.startGuide = startGuide;
        this.bottomGuide = bottomGuide;
        this.centerGuide = centerGuide;
        this.edgeGuide = edgeGuide;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.pickerView = pickerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileCreateBinding bind(View view) {
        // The order of this array fixes the meaning of each views index below: position 0 becomes
        // titleText, 1 headerLayout, and so on up to 8, pickerView. Adding or moving an ID means
        // changing the constructor call to match.
        int[] ids = {R.id.profile_create_description, R.id.profile_create_continue_button, R.id.profile_create_name_edit_text,
                R.id.profile_create_scroll_view, R.id.profile_create_phone_section, R.id.profile_create_skip_button,
                R.id.profile_create_title, R.id.profile_create_avatar, R.id.profile_create_phone};
        View[] views = new View[ids.length];
        // The loop stops at the first null, so with both the name field and the scroll view
        // absent, only profile_create_name_edit_text is reported.
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The nested binds run last: if the avatar frame lacks its take-photo image, the exception
        // names that inner ID, not one from this layout. A found view of an unexpected type fails
        // its cast here with ClassCastException.
        return new FragmentProfileCreateBinding((ConstraintLayout) view, (TextView) views[0], (Button) views[1], (EditText) views[2],
                (ScrollView) views[3], (FrameLayout) views[4], (TextView) views[5], (TextView) views[6],
                ProfileCreateAvatarBinding.bind(views[7]), FormIncludeBinding.bind(views[8]));
    }
}
