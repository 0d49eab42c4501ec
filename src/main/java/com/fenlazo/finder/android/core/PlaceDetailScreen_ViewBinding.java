/*
 * Binds PlaceDetailScreen's views and clicks once its layout is in place. The constructor finds
 * each required id in the source view, casts it to the field's type and assigns it on the target.
 * It also routes clicks on the delete, OK and rename buttons to target.onClick through
 * DebouncingOnClickListener. unbind clears those fields and removes the listeners.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.common.base.BaseMapActivity_ViewBinding;
import com.fenlazo.finder.android.core.ui.TrackedButton;

public class PlaceDetailScreen_ViewBinding<T extends PlaceDetailScreen> extends BaseMapActivity_ViewBinding<T> {
  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View btnDeleteView;
  private View btnOkView;
  private View btnRenameView;

  @UiThread
  public PlaceDetailScreen_ViewBinding(T target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    View view;
    target.mPlacesContainer = Utils.findRequiredViewAsType(source, R.id.places_container, "field 'mPlacesContainer'", ViewGroup.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_places, "field 'mLoadingProgress'", RelativeLayout.class);
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TrackedButton.class);
    btnDeleteView = view;
    // All three buttons share one onClick, which tells them apart by view identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TrackedButton.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rename, "field 'btnRename' and method 'onClick'");
    target.btnRename = Utils.castView(view, R.id.btn_rename, "field 'btnRename'", TrackedButton.class);
    btnRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.mPlacesContainer = null;
    target.mLoadingProgress = null;
    target.btnDelete = null;
    target.btnOk = null;
    target.btnRename = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnRenameView.setOnClickListener(null);
    btnRenameView = null;
  }
}
