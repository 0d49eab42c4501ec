/*
 * Connects DebugActivity's layout to its fields and click handlers, and undoes that connection.
 * For each required view, the constructor looks it up and stores it on the target. For clickable
 * views it also keeps the view in a private field and attaches a listener that calls the matching
 * DebugActivity method. unbind nulls the target's fields, detaches every listener through the
 * saved views and finally clears target, so it can succeed only once.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class DebugActivity_ViewBinding<T extends DebugActivity> implements Unbinder {
  /**
   * This is non-null between construction and unbind, and its null value is what makes a second
   * unbind throw.
   */
  protected T target;

  /**
   * These views are kept so unbind can remove their listeners. For build_details and phone_details
   * the target has no field at all, so these are the only references to those two views.
   */
  private View rateMyAppView;
  private View crashView;
  private View crashAndCatchView;
  private View clearCacheView;
  private View clearMockAuthView;
  private View permissionsView;
  private View carouselImageSetAView;
  private View carouselImageSetBView;
  private View carouselImageSetCView;
  private View singleIconViewView;
  private View stepHeaderView;
  private View buildDetailsView;
  private View phoneDetailsView;

  @UiThread
  public DebugActivity_ViewBinding(final T target, View source) {
    // The listeners capture the final parameter target, not this field, so clearing this field
    // alone would not stop them from calling DebugActivity; that is why unbind also detaches them.
    this.target = target;

    View view;
    // The spinner is bound as a field only and gets no listener.
    target.environmentsSpinner = Utils.findRequiredViewAsType(source, R.id.environments, "field 'environmentsSpinner'", Spinner.class);
    // A single lookup serves both the field and the click handler, so if the id is missing the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.rate_my_app, "field 'rateMyAppBtn' and method 'showRateMyAppDialog'");
    // castView checks that the found view is a TrackedButton and fails with the field name
    // otherwise.
    target.rateMyAppBtn = Utils.castView(view, R.id.rate_my_app, "field 'rateMyAppBtn'", TrackedButton.class);
    rateMyAppView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the main thread. A quick double tap therefore runs
    // showRateMyAppDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRateMyAppDialog();
      }
    });
    // forceCrash throws out of doClick, so a click on this button ends the app.
    view = Utils.findRequiredView(source, R.id.crash_now_button, "field 'crashBtn' and method 'forceCrash'");
    target.crashBtn = Utils.castView(view, R.id.crash_now_button, "field 'crashBtn'", TrackedButton.class);
    crashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forceCrash();
      }
    });
    view = Utils.findRequiredView(source, R.id.trapped_exception_button, "field 'crashAndCatchBtn' and method 'forceCrashAndCatch'");
    target.crashAndCatchBtn = Utils.castView(view, R.id.trapped_exception_button, "field 'crashAndCatchBtn'", TrackedButton.class);
    crashAndCatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forceCrashAndCatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_button, "field 'clearCacheBtn' and method 'clearCacheAndExit'");
    target.clearCacheBtn = Utils.castView(view, R.id.clear_cache_button, "field 'clearCacheBtn'", TrackedButton.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheAndExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_mock_authtoken, "field 'clearMockAuthBtn' and method 'clearMockAuthToken'");
    target.clearMockAuthBtn = Utils.castView(view, R.id.clear_mock_authtoken, "field 'clearMockAuthBtn'", TrackedButton.class);
    clearMockAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMockAuthToken();
      }
    });
    // This text view is bound to a field only, with no listener and no saved View field.
    target.permissionsText = Utils.findRequiredViewAsType(source, R.id.permission_text, "field 'permissionsText'", TrackedTextView.class);
    view = Utils.findRequiredView(source, R.id.permissions, "field 'permissionsBtn' and method 'testPermissions'");
    target.permissionsBtn = Utils.castView(view, R.id.permissions, "field 'permissionsBtn'", TrackedButton.class);
    permissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testPermissions();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_carousel_image_set_a, "field 'enableCarouselImageSetA' and method 'onClickCarouselImageSetA'");
    target.enableCarouselImageSetA = Utils.castView(view, R.id.enable_carousel_image_set_a, "field 'enableCarouselImageSetA'", TrackedButton.class);
    carouselImageSetAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarouselImageSetA();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_carousel_image_set_b, "field 'enableCarouselImageSetB' and method 'onClickCarouselImageSetB'");
    target.enableCarouselImageSetB = Utils.castView(view, R.id.enable_carousel_image_set_b, "field 'enableCarouselImageSetB'", TrackedButton.class);
    carouselImageSetBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarouselImageSetB();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_carousel_image_set_c, "field 'enableCarouselImageSetC' and method 'onClickCarouselImageSetC'");
    target.enableCarouselImageSetC = Utils.castView(view, R.id.enable_carousel_image_set_c, "field 'enableCarouselImageSetC'", TrackedButton.class);
    carouselImageSetCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarouselImageSetC();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_single_icon_view, "field 'enableSingleIconView' and method 'onClickSingleIconView'");
    target.enableSingleIconView = Utils.castView(view, R.id.enable_single_icon_view, "field 'enableSingleIconView'", TrackedButton.class);
    singleIconViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSingleIconView();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_step_header, "field 'enableStepHeader' and method 'onClickStepHeader'");
    target.enableStepHeader = Utils.castView(view, R.id.enable_step_header, "field 'enableStepHeader'", TrackedButton.class);
    stepHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStepHeader();
      }
    });
    // Method-only binding: the view is kept here just to detach its listener, since no target
    // field receives it.
    view = Utils.findRequiredView(source, R.id.build_details, "method 'showDebugDialog'");
    buildDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDebugDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_details, "method 'showPhoneDetailsDialog'");
    phoneDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoneDetailsDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are cleared first, so the activity stops holding references to the
    // views.
    target.environmentsSpinner = null;
    target.rateMyAppBtn = null;
    target.crashBtn = null;
    target.crashAndCatchBtn = null;
    target.clearCacheBtn = null;
    target.clearMockAuthBtn = null;
    target.permissionsText = null;
    target.permissionsBtn = null;
    target.enableCarouselImageSetA = null;
    target.enableCarouselImageSetB = null;
    target.enableCarouselImageSetC = null;
    target.enableSingleIconView = null;
    target.enableStepHeader = null;

    // Each saved view loses its listener before the reference is dropped, which removes the
    // listener's hold on the activity from the view tree.
    rateMyAppView.setOnClickListener(null);
    rateMyAppView = null;
    crashView.setOnClickListener(null);
    crashView = null;
    crashAndCatchView.setOnClickListener(null);
    crashAndCatchView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    clearMockAuthView.setOnClickListener(null);
    clearMockAuthView = null;
    permissionsView.setOnClickListener(null);
    permissionsView = null;
    carouselImageSetAView.setOnClickListener(null);
    carouselImageSetAView = null;
    carouselImageSetBView.setOnClickListener(null);
    carouselImageSetBView = null;
    carouselImageSetCView.setOnClickListener(null);
    carouselImageSetCView = null;
    singleIconViewView.setOnClickListener(null);
    singleIconViewView = null;
    stepHeaderView.setOnClickListener(null);
    stepHeaderView = null;
    buildDetailsView.setOnClickListener(null);
    buildDetailsView = null;
    phoneDetailsView.setOnClickListener(null);
    phoneDetailsView = null;

    // Last step, which marks the binding as used up for the guard above.
    this.target = null;
  }
}
