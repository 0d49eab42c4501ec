/*
 * Binds the views of a PlaceScreen to its fields from a source view and clears them again. The
 * constructor looks up each view by id and assigns it to the target. unbind nulls the same fields
 * and drops the target, so a second unbind throws.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;

public class PlaceScreen_ViewBinding<T extends PlaceScreen> implements Unbinder {
  protected T target;

  @UiThread
  public PlaceScreen_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type; the quoted string names the field in that error.
    target.mLandmarksListView = Utils.findRequiredViewAsType(source, R.id.place_list_view, "field 'mLandmarksListView'", ListView.class);
    target.mLoadingProgressBarLayout = Utils.findRequiredView(source, R.id.places_loading_bar, "field 'mLoadingProgressBarLayout'");
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.mAddPlaceBtn = Utils.findRequiredViewAsType(source, R.id.add_place_button, "field 'mAddPlaceBtn'", TrackedButton.class);
    target.no_place_group = Utils.findRequiredViewAsType(source, R.id.no_place, "field 'no_place_group'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLandmarksListView = null;
    target.mLoadingProgressBarLayout = null;
    target.container = null;
    target.mAddPlaceBtn = null;
    target.no_place_group = null;

    this.target = null;
  }
}
