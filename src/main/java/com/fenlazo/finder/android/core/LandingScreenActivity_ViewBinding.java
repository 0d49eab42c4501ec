/*
 * Binds LandingScreenActivity's fields from the source view. get_started, sign_in and
 * landing_parent are required and fail binding if missing. scroll_view, pager and indicator may be
 * absent and then stay null. unbind clears every field and can run only once.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.viewpagerindicator.PageIndicator;

public class LandingScreenActivity_ViewBinding<T extends LandingScreenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LandingScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A plain findViewById, so a missing scroll_view leaves the field null instead of failing.
    target.scrollView = source.findViewById(R.id.scroll_view);
    target.mGetStarted = Utils.findRequiredViewAsType(source, R.id.get_started, "field 'mGetStarted'", TrackedButton.class);
    target.mSignIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'mSignIn'", TrackedTextView.class);
    target.mLandingParentLayout = Utils.findRequiredView(source, R.id.landing_parent, "field 'mLandingParentLayout'");
    // Optional lookups: a layout without a carousel binds null here, and onCreate checks pager to
    // skip carousel setup.
    target.pager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findOptionalViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.mGetStarted = null;
    target.mSignIn = null;
    target.mLandingParentLayout = null;
    target.pager = null;
    target.indicator = null;

    this.target = null;
  }
}
