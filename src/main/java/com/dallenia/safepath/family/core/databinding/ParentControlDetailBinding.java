/*
 * Holds the views of one of two parental control detail layouts, built by two constructors that
 * fill the same fields with differently typed views. Each constructor sets layoutVariant to 0 or
 * 1, so callers can tell which layout the fields came from. The fields are declared as View or a
 * shared supertype so that both layouts fit, and callers must check layoutVariant before casting a
 * field to a narrower type. getRoot returns the ConstraintLayout root in both cases.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.activity.parentalcontrol.WeekDaysView;

public final class ParentControlDetailBinding implements ViewBinding {

    // Which of the two layouts this binding was built for (0 or 1)
    public final int layoutVariant;

    /**
     * The guide-named fields do not all hold guidelines: in variant 0 they hold image, text or
     * plain views, and in variant 1 they hold Guidelines.
     */
    public final View bottomGuide;
    public final ConstraintLayout contentLayout;
    public final View detailView;
    public final View endGuide;
    public final View firstGuide;
    public final View middleGuide;
    public final View secondGuide;

    public final ImageView primaryIcon;
    public final CircularImageView profileImage;
    public final ImageView secondaryIcon;
    /**
     * weekDaysView is a WeekDaysView in variant 0 and a Button in variant 1.
     */
    public final View weekDaysView;
    public final View startGuide;
    public final TextView subtitleText;
    /**
     * switchControl is a SwitchCompat in variant 0 but a Guideline in variant 1, so it can be
     * treated as a switch only after checking layoutVariant.
     */
    public final View switchControl;
    public final ConstraintLayout rootView;

    public final View thirdGuide;
    public final TextView titleText;
    public final View topGuide;

    /**
     * Builds variant 0. Arguments are stored as given with no null check, and the parameter order
     * differs from the variant 1 constructor.
     */
    public ParentControlDetailBinding(ConstraintLayout rootView, CircularImageView profileImage,
            CircularImageView firstGuide, CircularImageView secondGuide, ImageView primaryIcon,
            ImageView secondaryIcon, ImageView thirdGuide, TextView titleText, TextView subtitleText,
            TextView detailView, TextView startGuide, View middleGuide, TextView endGuide,
            ConstraintLayout contentLayout, SwitchCompat switchControl, TextView topGuide,
            TextView bottomGuide, WeekDaysView weekDaysView) {
        layoutVariant = 0;
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.firstGuide = firstGuide;
        this.secondGuide = secondGuide;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.thirdGuide = thirdGuide;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.startGuide = startGuide;
        this.middleGuide = middleGuide;
        this.endGuide = endGuide;
        this.contentLayout = contentLayout;
        this.switchControl = switchControl;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.weekDaysView = weekDaysView;
    }

    /**
     * Builds variant 1. Here detailView is a ConstraintLayout rather than a TextView, and
     * titleText comes after the three guides in the parameter list.
     */
    public ParentControlDetailBinding(ConstraintLayout rootView, CircularImageView profileImage,
            Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, TextView titleText,
            ImageView primaryIcon, ImageView secondaryIcon, TextView subtitleText,
            ConstraintLayout contentLayout, ConstraintLayout detailView, Guideline startGuide,
            Guideline endGuide, Guideline topGuide, Guideline bottomGuide, Guideline middleGuide,
            Guideline switchControl, Button weekDaysView) {
        layoutVariant = 1;
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.firstGuide = firstGuide;
        this.secondGuide = secondGuide;
        this.thirdGuide = thirdGuide;
        this.titleText = titleText;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.detailView = detailView;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.middleGuide = middleGuide;
        this.switchControl = switchControl;
        this.weekDaysView = weekDaysView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
