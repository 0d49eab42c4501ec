package com.fenlazo.finder.android.core.common.base;

import android.view.View;
import android.widget.ScrollView;

import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of a sign-in screen, each optional (a layout may leave any of them out): the phone
 * number and password fields with their containers, the submit button, the links to create an
 * account and to recover the password, the logo and splash image, and the loading layout.
 */
public abstract class BaseSignInActivity extends BaseLocatorActivity {
    protected ScrollView scrollView;
    protected TrackedTextView createAccountTextView;
    protected View logo;
    protected TrackedEditText phoneEditText;
    protected TextInputLayout phoneContainer;
    protected TextInputLayout passwordContainer;
    protected TrackedEditText passwordEditText;
    protected TrackedTextView forgotPasswordTextView;
    protected View progressBarLayout;
    protected TrackedImageView splashImageView;
    protected TrackedButton submitButton;
}
