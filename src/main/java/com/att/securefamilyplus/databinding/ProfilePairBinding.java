/*
 * Groups two nested profile type bindings, a first and a second, under one constraint layout root.
 * Callers reach each profile's title, description and image through firstProfile and
 * secondProfile.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfilePairBinding implements androidx.viewbinding.ViewBinding {
    public final ProfileTypeBinding firstProfile;
    public final ConstraintLayout rootView;
    public final ProfileTypeBinding secondProfile;

    public ProfilePairBinding(ConstraintLayout constraintLayout, ProfileTypeBinding profileTypeBinding, ProfileTypeBinding profileTypeBinding2) {
        this.rootView = constraintLayout;
        this.firstProfile = profileTypeBinding;
        this.secondProfile = profileTypeBinding2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
