/*
 * Binds FinderMapActivity's view fields to views in the inflated layout by resource id and wires
 * three click handlers. It extends the base map binding, so the superclass binds its own views
 * first. Utils.findRequiredView fails when an id is missing, and castView or
 * findRequiredViewAsType checks the narrower field types. The three clickable views are kept in
 * private fields so unbind can detach their listeners after it clears every target field.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.common.base.BaseMapActivity_ViewBinding;
import com.fenlazo.finder.android.core.ui.OnboardingProgressBar;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.WMTextView;

public class FinderMapActivity_ViewBinding<T extends FinderMapActivity> extends BaseMapActivity_ViewBinding<T> {
  /**
   * These three fields are used only by unbind to remove listeners, after the target's own fields
   * are already nulled.
   */
  private View mapLayerView;
  private View addMembersButtonView;
  private View progressBarView;

  @UiThread
  public FinderMapActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mapContainer = Utils.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
    target.locatingView = Utils.findRequiredViewAsType(source, R.id.locating_view, "field 'locatingView'", PreviousLocationLocatingView.class);
    target.addressBar = Utils.findRequiredViewAsType(source, R.id.info_on_located, "field 'addressBar'", MapAddressBar.class);
    target.locateFailedView = Utils.findRequiredViewAsType(source, R.id.locate_failed_view, "field 'locateFailedView'", LocateFailedView.class);
    target.noAssetViewStub = Utils.findRequiredView(source, R.id.no_asset_viewStub, "field 'noAssetViewStub'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.footerDropShadow = Utils.findRequiredView(source, R.id.footer_drop_shadow, "field 'footerDropShadow'");
    View view;
    view = Utils.findRequiredView(source, R.id.map_layer, "field 'mapLayer' and method 'click'");
    target.mapLayer = view;
    mapLayerView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before its reset runs, so a
    // quick double tap calls click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.infoActionItemContainer = Utils.findRequiredViewAsType(source, R.id.info_action_item_container, "field 'infoActionItemContainer'", ViewGroup.class);
    target.footerActionItemContainer = Utils.findRequiredViewAsType(source, R.id.footer_action_item_container, "field 'footerActionItemContainer'", ViewGroup.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.locate_failed_text_view, "field 'headerTextView'", WMTextView.class);
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.failed_locate_footer_text_view, "field 'footerTextView'", WMTextView.class);
    view = Utils.findRequiredView(source, R.id.add_family_members_button, "field 'mAddMembersButton' and method 'clickAddFamilyMembersButton'");
    // castView checks the found view against TrackedButton and names the field in its error if the
    // view is another type.
    target.mAddMembersButton = Utils.castView(view, R.id.add_family_members_button, "field 'mAddMembersButton'", TrackedButton.class);
    addMembersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddFamilyMembersButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_progress_map_view, "field 'progressBar' and method 'onboardingProgressMapView'");
    target.progressBar = Utils.castView(view, R.id.onboarding_progress_map_view, "field 'progressBar'", OnboardingProgressBar.class);
    progressBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler passes the clicked view on; the other two call methods that take no
        // arguments.
        target.onboardingProgressMapView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the clearing below does not
    // depend on this.target after the base class has unbound.
    T target = this.target;
    super.unbind();
    target.mapContainer = null;
    target.locatingView = null;
    target.addressBar = null;
    target.locateFailedView = null;
    target.noAssetViewStub = null;
    target.loadingView = null;
    target.footerDropShadow = null;
    target.mapLayer = null;
    target.infoActionItemContainer = null;
    target.footerActionItemContainer = null;
    target.headerTextView = null;
    target.footerTextView = null;
    target.mAddMembersButton = null;
    target.progressBar = null;

    // Removing the listeners stops taps on views that outlive the binding from calling into the
    // activity.
    mapLayerView.setOnClickListener(null);
    mapLayerView = null;
    addMembersButtonView.setOnClickListener(null);
    addMembersButtonView = null;
    progressBarView.setOnClickListener(null);
    progressBarView = null;
  }
}
