/*
 * Holds a screen rooted at a SwipeRefreshLayout, with an input field, header and footer texts, two
 * icons and an included AvatarBinding as its fields.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;

public final class ListRefreshBinding implements ViewBinding {
    public final ImageView leftIcon;
    public final TextView footerText;
    public final EditText inputField;
    public final ImageView rightIcon;
    /**
     * This is also what getRoot returns, so the whole screen sits inside the pull-to-refresh
     * container.
     */
    public final SwipeRefreshLayout rootLayout;
    public final TextView headerText;
    public final AvatarBinding includedBinding;

    /**
     * Arguments do not line up with fields by position. The root comes first, the input field
     * second and the included binding third, the header is fourth, the footer is seventh, and the
     * left and right icons are ninth and tenth. Several neighbouring arguments share a type, so
     * match them by name when writing a call.
     */
    public ListRefreshBinding(SwipeRefreshLayout rootView1,
            EditText inputField2,
            AvatarBinding includedBinding,
            TextView headerText2,
            TextView textId_1,
            TextView textId_2,
            TextView footerText2,
            TextView textId_3,
            ImageView leftIcon2,
            ImageView rightIcon2,
            SwitchCompat textId_4,
            PhoneNumberBinding phoneNumberBinding,
            ConstraintLayout textId_5,
            SwitchCompat textId_6,
            SwipeRefreshLayout textId_7,
            ConstraintLayout textId_8) {
        this.rootLayout = rootView1;
        this.inputField = inputField2;
        this.includedBinding = includedBinding;
        this.headerText = headerText2;
        this.footerText = footerText2;
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
