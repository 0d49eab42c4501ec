/*
 * Connects an OnboardingProgressBar's view fields to the children of a source view and releases
 * them later. The constructor looks up each id in the source view, checks its type and assigns it
 * to the matching field. unbind sets those fields back to null and may run only once; a second
 * call throws IllegalStateException.
 */
package com.fenlazo.finder.android.core.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;

public class OnboardingProgressBar_ViewBinding<T extends OnboardingProgressBar> implements Unbinder {
  protected T target;

  @UiThread
  public OnboardingProgressBar_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.completeSetupText = Utils.findRequiredViewAsType(source, R.id.onboarding_complete_setup, "field 'completeSetupText'", TrackedTextView.class);
    target.nextTaskText = Utils.findRequiredViewAsType(source, R.id.onboarding_progress_next_step_text, "field 'nextTaskText'", TrackedTextView.class);
    target.remainingNumberOfSteps = Utils.findRequiredViewAsType(source, R.id.sidemenu_remaining_number_of_steps, "field 'remainingNumberOfSteps'", TrackedTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.onboarding_progress_bar, "field 'progressBar'", CircularProgressBar.class);
    target.sidemenuImage = Utils.findRequiredViewAsType(source, R.id.onboarding_sidemenu_image, "field 'sidemenuImage'", TrackedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.completeSetupText = null;
    target.nextTaskText = null;
    target.remainingNumberOfSteps = null;
    target.progressBar = null;
    target.sidemenuImage = null;

    this.target = null;
  }
}
