/*
 * Binds ManageFamilyMemberActivity's views and routes taps on three of them to its handlers: the
 * photo image to onChangePhotoButtonClick, the child name field to onChangeNameButtonClick and the
 * remove view to removeChild. The phone number text and the updating screen are bound without
 * listeners. unbind clears the fields, detaches each listener and then drops the target, and a
 * second call throws.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.ui.WMEditTextView;
import com.fenlazo.finder.android.core.ui.WMTextView;

public class ManageFamilyMemberActivity_ViewBinding<T extends ManageFamilyMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept as a plain View so unbind can remove its listener after the
   * target's fields have been nulled.
   */
  private View photoView;
  private View childNameView;
  private View removeChildView;

  @UiThread
  public ManageFamilyMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One lookup serves both the field and the listener: findRequiredView fails if the id is
    // missing, and castView fails if the view is not a TrackedImageView. The description names
    // both uses in error messages.
    View view = Utils.findRequiredView(source, R.id.photo_image_view, "field 'mPhotoImageView' and method 'onChangePhotoButtonClick'");
    target.mPhotoImageView = Utils.castView(view, R.id.photo_image_view, "field 'mPhotoImageView'", TrackedImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhotoButtonClick();
      }
    });
    // The local view is reused for each clickable lookup, so it is saved to its own field before
    // being reassigned.
    view = Utils.findRequiredView(source, R.id.child_name, "field 'childNameTextView' and method 'onChangeNameButtonClick'");
    // The field is an edit view, yet a tap on it runs onChangeNameButtonClick through the listener
    // below.
    target.childNameTextView = Utils.castView(view, R.id.child_name, "field 'childNameTextView'", WMEditTextView.class);
    childNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeNameButtonClick();
      }
    });
    target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberTextView'", WMTextView.class);
    view = Utils.findRequiredView(source, R.id.remove_child, "field 'removeChildTextView' and method 'removeChild'");
    target.removeChildTextView = Utils.castView(view, R.id.remove_child, "field 'removeChildTextView'", TrackedTextView.class);
    removeChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeChild();
      }
    });
    // Untyped lookup, so mUpdatingScreen accepts any kind of View.
    target.mUpdatingScreen = Utils.findRequiredView(source, R.id.updating_screen, "field 'mUpdatingScreen'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhotoImageView = null;
    target.childNameTextView = null;
    target.phoneNumberTextView = null;
    target.removeChildTextView = null;
    target.mUpdatingScreen = null;

    // Removing each listener drops that listener's reference to target.
    photoView.setOnClickListener(null);
    photoView = null;
    childNameView.setOnClickListener(null);
    childNameView = null;
    removeChildView.setOnClickListener(null);
    removeChildView = null;

    this.target = null;
  }
}
