/*
 * Fills the @BindView fields of a CarouselViewHolder from a source view and clears them again on
 * unbind. The constructor finds each view by its id, and unbind sets every field back to null and
 * drops the target reference.
 */
package com.fenlazo.finder.android.core.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;

public class CarouselViewHolder_ViewBinding<T extends CarouselViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarouselViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.carouselScrollview = Utils.findRequiredViewAsType(source, R.id.carousel_scrollview, "field 'carouselScrollview'", ScrollView.class);
    target.imageForCarousel = Utils.findRequiredViewAsType(source, R.id.image_for_carousel, "field 'imageForCarousel'", TrackedImageView.class);
    target.textBelowCarouselImage = Utils.findRequiredViewAsType(source, R.id.text_below_carousel_image, "field 'textBelowCarouselImage'", TrackedTextView.class);
    target.contractDisclaimerText = Utils.findRequiredViewAsType(source, R.id.contract_disclaimer_text, "field 'contractDisclaimerText'", TrackedTextView.class);
    target.contractDisclaimerHeader = Utils.findRequiredViewAsType(source, R.id.contract_disclaimer_header, "field 'contractDisclaimerHeader'", TrackedTextView.class);
    target.contractTagOverlayOnImage = Utils.findRequiredViewAsType(source, R.id.contract_tag_overlay_on_image, "field 'contractTagOverlayOnImage'", TrackedTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carouselScrollview = null;
    target.imageForCarousel = null;
    target.textBelowCarouselImage = null;
    target.contractDisclaimerText = null;
    target.contractDisclaimerHeader = null;
    target.contractTagOverlayOnImage = null;

    // Releases the binding's own reference to the holder as well as the holder's view fields.
    this.target = null;
  }
}
