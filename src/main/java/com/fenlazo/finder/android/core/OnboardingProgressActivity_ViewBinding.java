/*
 * Connects OnboardingProgressActivity's annotated view fields to the inflated layout: the
 * constructor looks up each id in source and assigns the typed view to the matching protected
 * field of the target. unbind sets every one of those fields and the stored target to null, so it
 * can run only once. Each id and field here must match the @BindView declarations on the activity.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.CircularProgressBar;
import com.fenlazo.finder.android.core.ui.TextViewWithoutPadding;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.ui.WMTextView;

/**
 * The type parameter lets a subclass of the activity use the same binding.
 */
public class OnboardingProgressActivity_ViewBinding<T extends OnboardingProgressActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public OnboardingProgressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups fail with an error naming the field in the quoted string if the id is
    // absent or the view has the wrong type.
    target.layoutAddFamilyMember = Utils.findRequiredViewAsType(source, R.id.layout_add_family_member_progress, "field 'layoutAddFamilyMember'", RelativeLayout.class);
    target.layoutAddPlace = Utils.findRequiredViewAsType(source, R.id.layout_add_place_progress, "field 'layoutAddPlace'", RelativeLayout.class);
    target.layoutCreateSafetyCheck = Utils.findRequiredViewAsType(source, R.id.layout_create_safety_check_progress, "field 'layoutCreateSafetyCheck'", RelativeLayout.class);
    target.layoutPersonalizeFamily = Utils.findRequiredViewAsType(source, R.id.layout_personalize_family_progress, "field 'layoutPersonalizeFamily'", RelativeLayout.class);
    target.layoutImproveLocationResults = Utils.findRequiredViewAsType(source, R.id.layout_improve_location_results_progress, "field 'layoutImproveLocationResults'", RelativeLayout.class);
    target.addFamilyMember = Utils.findRequiredViewAsType(source, R.id.add_family_member_check, "field 'addFamilyMember'", TrackedImageView.class);
    target.addPlace = Utils.findRequiredViewAsType(source, R.id.add_place_check, "field 'addPlace'", TrackedImageView.class);
    target.createScheduleCheck = Utils.findRequiredViewAsType(source, R.id.create_safety_check_check, "field 'createScheduleCheck'", TrackedImageView.class);
    target.personalizeFamily = Utils.findRequiredViewAsType(source, R.id.personalize_family_check, "field 'personalizeFamily'", TrackedImageView.class);
    target.improveLocationResults = Utils.findRequiredViewAsType(source, R.id.improve_location_results_check, "field 'improveLocationResults'", TrackedImageView.class);
    target.addFamilyMemberText = Utils.findRequiredViewAsType(source, R.id.add_family_member_text, "field 'addFamilyMemberText'", TrackedTextView.class);
    target.addPlaceText = Utils.findRequiredViewAsType(source, R.id.add_place_text, "field 'addPlaceText'", TrackedTextView.class);
    target.createSafetyCheckText = Utils.findRequiredViewAsType(source, R.id.create_safety_check_text, "field 'createSafetyCheckText'", TrackedTextView.class);
    target.personalizeFamilyText = Utils.findRequiredViewAsType(source, R.id.personalize_family_text, "field 'personalizeFamilyText'", TrackedTextView.class);
    target.improveLocationResultsText = Utils.findRequiredViewAsType(source, R.id.improve_location_results_text, "field 'improveLocationResultsText'", TrackedTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.onboarding_activity_progress_bar, "field 'progressBar'", CircularProgressBar.class);
    target.onboardingMotivationText = Utils.findRequiredViewAsType(source, R.id.onboarding_motivation_text, "field 'onboardingMotivationText'", TrackedTextView.class);
    target.numberOfRemainingStepsText = Utils.findRequiredViewAsType(source, R.id.number_of_remaining_steps, "field 'numberOfRemainingStepsText'", TextViewWithoutPadding.class);
    target.remainingStepsText = Utils.findRequiredViewAsType(source, R.id.remaining_steps_text, "field 'remainingStepsText'", WMTextView.class);
    // The dividers are plain View fields, so they need no type check.
    target.addFamilyMemberProgressDivider = Utils.findRequiredView(source, R.id.add_family_member_progress_divider, "field 'addFamilyMemberProgressDivider'");
    target.addPlaceProgressDivider = Utils.findRequiredView(source, R.id.add_place_progress_divider, "field 'addPlaceProgressDivider'");
    target.createSafetyCheckProgressDivider = Utils.findRequiredView(source, R.id.create_safety_check_progress_divider, "field 'createSafetyCheckProgressDivider'");
    target.personalizeFamilyProgressDivider = Utils.findRequiredView(source, R.id.personalize_family_progress_divider, "field 'personalizeFamilyProgressDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity method that touches these fields, such as updateProgress, would
    // fail with NullPointerException, so unbind must follow the last UI update.
    target.layoutAddFamilyMember = null;
    target.layoutAddPlace = null;
    target.layoutCreateSafetyCheck = null;
    target.layoutPersonalizeFamily = null;
    target.layoutImproveLocationResults = null;
    target.addFamilyMember = null;
    target.addPlace = null;
    target.createScheduleCheck = null;
    target.personalizeFamily = null;
    target.improveLocationResults = null;
    target.addFamilyMemberText = null;
    target.addPlaceText = null;
    target.createSafetyCheckText = null;
    target.personalizeFamilyText = null;
    target.improveLocationResultsText = null;
    target.progressBar = null;
    target.onboardingMotivationText = null;
    target.numberOfRemainingStepsText = null;
    target.remainingStepsText = null;
    target.addFamilyMemberProgressDivider = null;
    target.addPlaceProgressDivider = null;
    target.createSafetyCheckProgressDivider = null;
    target.personalizeFamilyProgressDivider = null;

    // Clearing target is what makes a later call hit the guard above.
    this.target = null;
  }
}
