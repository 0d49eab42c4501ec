/*
 * Binds the map view from the activity's layout into BaseMapActivity's mapView field and clears it
 * on unbind, after which this binding cannot be unbound again.
 */
package com.fenlazo.finder.android.core.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.WMMapView;

public class BaseMapActivity_ViewBinding<T extends BaseMapActivity> implements Unbinder {
  public T target;

  @UiThread
  public BaseMapActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The layout must contain a view with this id of the map view type, or Butter Knife's required
    // lookup throws here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", WMMapView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;

    this.target = null;
  }
}
