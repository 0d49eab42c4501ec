/*
 * Links AddFamilyMembersActivity's @BindView fields to views found under a source view, and later
 * clears them. The constructor looks up each id, failing on a missing view or a view of the wrong
 * type, and unbind nulls the same fields and may run only once.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;

public class AddFamilyMembersActivity_ViewBinding<T extends AddFamilyMembersActivity> implements Unbinder
{
  protected T target;

  @UiThread
  public AddFamilyMembersActivity_ViewBinding(T target, View source)
  {
    this.target = target;

    // The quoted field name goes into the error message if the lookup fails.
    target.mAssetListView = Utils.findRequiredViewAsType(source, R.id.list_assets, "field 'mAssetListView'", ListView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.sending_request, "field 'mProgressView'");
    target.mNoPhonesView = Utils.findRequiredView(source, R.id.no_phones_view, "field 'mNoPhonesView'");
    target.mDoneParent = Utils.findRequiredViewAsType(source, R.id.locate_button_parent, "field 'mDoneParent'", RelativeLayout.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'mDoneButton'", TrackedButton.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAssetListView = null;
    target.mProgressView = null;
    target.mNoPhonesView = null;
    target.mDoneParent = null;
    target.mDoneButton = null;

    this.target = null;
  }
}
