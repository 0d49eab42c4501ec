/*
 * Runs the intro slideshow that ends with a button leading to the create-or-join screen. The class
 * supplies its base class with the layout view, the PRESENTATION slide type, four slides, and the
 * pager and tab views that display them. getLayoutView inflates the layout, checks that each
 * required view exists, stores the binding and wires the get-started button. getViewPager and
 * getTabLayout read that binding, so they only work after getLayoutView has run. Injection happens
 * before super.onCreate so that analytics is set before any base-class setup.
 */
package com.dallenia.safepath.family.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallenia.safepath.family.core.LayoutIds;
import com.dallenia.safepath.family.core.ViewIds;
import com.dallenia.safepath.family.core.activity.base.BaseSlideActivity;
import com.dallenia.safepath.family.core.activity.base.SlideType;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.SlideItem;
import com.dallenia.safepath.family.core.databinding.PresentationBinding;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PresentationActivity extends BaseSlideActivity {

    @Inject
    public AnalyticsTracker analytics;

    public PresentationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    public void gotoCreateOrJoinAccountView() {
        // The target screen is given by a string resource id rather than a class, and
        // startActivityFromResource resolves it.
        startActivityFromResource(com.att.securefamilyplus.StringResourceIds2.CreateOrJoinAccountActivity);
    }

    @Override
    public View getLayoutView() {
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_presentation, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported
        int missingId = ViewIds.bottomLogoGuideline;
        // Each lookup is nested inside the previous one, so missingId always names the view whose
        // lookup failed when the throw below is reached.
        if ((Guideline) ViewBindings.findChildViewById(rootView, missingId) != null) {
            missingId = ViewIds.get_started_button;
            // Only the button, pager and tab dots are kept for the binding; the guidelines, text
            // and logo are checked for presence but not stored.
            Button getStartedButton = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (getStartedButton != null) {
                missingId = ViewIds.leftLogoGuideline;
                if ((Guideline) ViewBindings.findChildViewById(rootView, missingId) != null) {
                    missingId = ViewIds.poweredBySafePath;
                    if ((TextView) ViewBindings.findChildViewById(rootView, missingId) != null) {
                        missingId = ViewIds.rightLogoGuideline;
                        if ((Guideline) ViewBindings.findChildViewById(rootView, missingId) != null) {
                            missingId = ViewIds.safepath_logo;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, missingId) != null) {
                                missingId = ViewIds.slide_pager;
                                ViewPager2 slidePager = (ViewPager2) ViewBindings.findChildViewById(rootView, missingId);
                                if (slidePager != null) {
                                    missingId = ViewIds.tab_dots;
                                    TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, missingId);
                                    if (tabDots != null) {
                                        missingId = ViewIds.topLogoGuideline;
                                        if ((Guideline) ViewBindings.findChildViewById(rootView, missingId) != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with a different root type throws ClassCastException
                                            // here.
                                            binding = new PresentationBinding((ConstraintLayout) rootView, getStartedButton, slidePager, tabDots);
                                            // The click handler uses analytics, which is set only
                                            // because injection in onCreate runs before this view
                                            // is built.
                                            getStartedButton.setOnClickListener(view -> {
                                                analytics.broadcastEvent("TutorialStartBtn");
                                                gotoCreateOrJoinAccountView();
                                            });
                                            // Returning binding.root hands the base class the same
                                            // view tree whose children were just checked and
                                            // bound.
                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup; getResourceName turns the id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public SlideType getSlideType() {
        return SlideType.PRESENTATION;
    }

    @Override
    public List<SlideItem> getSlideItems() {
        // Slides appear in list order, one to four; each slide holds a drawable, a title, a
        // description and an analytics page-view name.
        List<SlideItem> slideItemList = new ArrayList<>();
        Collections.addAll(slideItemList,
                new SlideItem(com.dallenia.safepath.family.core.R.drawable.img_slide01, getResources().getString(com.dallenia.safepath.family.core.R.string.presentation_general_slide_title),
                        getResources().getString(com.dallenia.safepath.family.core.R.string.presentation_general_slide_description),
                        String.format("TutorialPage%sPgView", 1)),
                new SlideItem(com.dallenia.safepath.family.core.R.drawable.img_slide02, getResources().getString(com.dallenia.safepath.family.core.R.string.presentation_location_slide_title),
                        getResources().getString(com.dallenia.safepath.family.core.R.string.presentation_location_slide_description),
                        String.format("TutorialPage%sPgView", 2)),
                new SlideItem(com.dallenia.safepath.family.core.R.drawable.img_slide03, getResources().getString(StringResources.presentation_trackers_slide_title),
                        getResources().getString(StringResources.presentation_trackers_slide_description),
                        String.format("TutorialPage%sPgView", 3)),
                new SlideItem(com.dallenia.safepath.family.core.R.drawable.img_slide04, getResources().getString(com.dallenia.safepath.family.core.R.string.presentation_parental_controls_slide_title),
                        getResources().getString(com.dallenia.safepath.family.core.R.string.presentation_parental_controls_slide_description),
                        String.format("TutorialPage%sPgView", 4))
        );
        return slideItemList;
    }

    @Override
    public ViewPager2 getViewPager() {
        // binding is null until getLayoutView has run, so calling this earlier throws
        // NullPointerException; the same holds for getTabLayout.
        return binding.slidePager;
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.tabDots;
    }
}
