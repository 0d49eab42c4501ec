/*
 * Lists five onboarding tasks, each with a full label and a short label. Both labels are read from
 * string resources when the enum class is first loaded. AndroidLocatorApplication.getAppContext()
 * must therefore be available before any constant is used. The labels then stay fixed in the
 * language that was active at that moment.
 */
package com.fenlazo.finder.android.core.util;

import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.R;

public enum OnboardingTask {

  ADD_FAMILY_MEMBER(AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_add_family_member),
      AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_truncated_add_family_member)),
  ADD_PLACE(AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_add_place),
      AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_truncated_add_place)),
  CREATE_SAFETY_CHECK ( AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_create_safety_check),
      AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_truncated_create_safety_check)),
  /**
   * Uses the same resource for the full and the short label, so both getters return the same text.
   */
  EDIT_FAMILY_VISITED (AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_personalize_family),
      AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_personalize_family)),
  IMPROVE_LOCATION_RESULTS(AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_improve_location_results),
      AndroidLocatorApplication.getAppContext().getResources().getString(R.string.onboarding_truncated_improve_location_results));

  /**
   * Full task label; getConciseTaskDescription returns the short form.
   */
  private String task;
  private String conciseTaskDescription;

  OnboardingTask(String task, String conciseTaskDescription) {
      this.task = task;
      this.conciseTaskDescription = conciseTaskDescription;
  }

  public String getTask() {
      return task;
  }

  public String getConciseTaskDescription() {
    return conciseTaskDescription;
  }


}
