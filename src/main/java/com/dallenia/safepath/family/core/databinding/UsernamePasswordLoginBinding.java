/*
 * Groups the views of the username and password login screen, plus an int variant value, for the
 * code that sets up the screen. Only the constructor fills it, storing each argument as given.
 * getRoot returns the root typed as ConstraintLayout. Nothing here reads the fields; all behaviour
 * lives in the code that holds the binding.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.DrawableAlignedButton;

/**
 * Binding of the username/password provisioning login screen: the credential fields and their
 * rows, the login button, the device image and the register and shop texts with their links.
 */
public final class UsernamePasswordLoginBinding implements ViewBinding {
    /**
     * Root of the login layout; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * The three Guideline fields are layout anchors only. They carry no input or text.
     */
    public final Guideline bottomLeftGuideline;
    public final Guideline bottomRightGuideline;
    public final View dividerPassword;
    public final View dividerUsername;
    public final TextView enterCredentials;
    public final DrawableAlignedButton loginButton;
    /**
     * Holds the password input; passwordLayout is the row around it.
     */
    public final EditText passwordEditText;
    public final LinearLayout passwordLayout;
    public final ImageView bottomImageView;
    public final TextView registerDescription;
    public final TextView registerLink;
    public final TextView shopDescription;
    public final TextView shopLink;
    public final Guideline topGuideline;
    /**
     * Holds the username input; usernameLayout is the row around it.
     */
    public final EditText usernameEditText;
    public final LinearLayout usernameLayout;
    public final ConstraintLayout bottomContainer;
    public final ConstraintLayout topContainer;
    /**
     * An int stored as passed in. Nothing in this class reads or checks it.
     */
    public final int variant;

    /**
     * Parameter order differs from a simple grouping by section. Adjacent TextView, Guideline and
     * EditText parameters can be swapped without a compile error.
     */
    public UsernamePasswordLoginBinding(ConstraintLayout root, Guideline bottomLeftGuideline, Guideline bottomRightGuideline,
            View dividerPassword, View dividerUsername, TextView enterCredentials, DrawableAlignedButton loginButton,
            EditText passwordEditText, LinearLayout passwordLayout, ImageView bottomImageView, TextView registerDescription,
            TextView registerLink, TextView shopDescription, TextView shopLink, Guideline topGuideline,
            EditText usernameEditText, LinearLayout usernameLayout, ConstraintLayout bottomContainer,
            ConstraintLayout topContainer, int variant) {
        this.root = root;
        this.bottomLeftGuideline = bottomLeftGuideline;
        this.bottomRightGuideline = bottomRightGuideline;
        this.dividerPassword = dividerPassword;
        this.dividerUsername = dividerUsername;
        this.enterCredentials = enterCredentials;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.bottomImageView = bottomImageView;
        this.registerDescription = registerDescription;
        this.registerLink = registerLink;
        this.shopDescription = shopDescription;
        this.shopLink = shopLink;
        this.topGuideline = topGuideline;
        this.usernameEditText = usernameEditText;
        this.usernameLayout = usernameLayout;
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Covariant return, typed as ConstraintLayout.
        return root;
    }
}
