/*
 * Connects ContractActivity's fields and click handlers to views under a source view, then clears
 * them on unbind. The constructor looks up each required view by id and casts it to
 * TrackedTextView or ScrollView. It attaches debouncing listeners that call click for the scroll
 * link and onStartTrialClick for the start button, and keeps those two views so their listeners
 * can be detached later.
 */
package com.fenlazo.finder.android.core.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class ContractActivity_ViewBinding<T extends ContractActivity> implements Unbinder {
  protected T target;

  private View scrollLinkView;

  private View startButtonView;

  @UiThread
  public ContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string labels the field in the error ButterKnife raises when the view is
    // missing or of the wrong type.
    target.privacyPolicyTermsText = Utils.findRequiredViewAsType(source, R.id.privacy_policy_and_terms, "field 'privacyPolicyTermsText'", TrackedTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.vertical_scrollview_id, "field 'scrollView'", ScrollView.class);
    // The scroll link serves both a field and a click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.scroll_link, "field 'link' and method 'click'");
    target.link = Utils.castView(view, R.id.scroll_link, "field 'link'", TrackedTextView.class);
    scrollLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.shortContract = Utils.findRequiredViewAsType(source, R.id.short_contract, "field 'shortContract'", TrackedTextView.class);
    view = Utils.findRequiredView(source, R.id.start_btn, "method 'onStartTrialClick'");
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartTrialClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.privacyPolicyTermsText = null;
    target.scrollView = null;
    target.link = null;
    target.shortContract = null;

    // Listeners are detached before the stored views are dropped, because these references are the
    // only way to reach them.
    scrollLinkView.setOnClickListener(null);
    scrollLinkView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;

    this.target = null;
  }
}
