/*
 * Concrete Epoxy model for ContactActivityModel. It supplies the layout and a fresh holder, and
 * checks for mutation after the model is added, before bind and after bind. equals and hashCode
 * cover the row and the arrow flag, but for listeners they check only whether each is null. That
 * choice decides which changes the checks detect and when Epoxy treats two models as the same
 * content.
 */
package com.fenlazo.ring.commons.ui.epoxy;

import android.view.View;

import com.fenlazo.ring.commons.ui.R;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class ContactActivityModel_ extends ContactActivityModel
        implements GeneratedModel<ContactActivityModel.PhoneActivityHolder>, ContactActivityModelBuilder {

  /**
   * Only whether this is null is compared in equals, and hashCode leaves it out.
   */
  public OnModelBoundListener<ContactActivityModel_, ContactActivityModel.PhoneActivityHolder> onBindListener;

  public ContactActivityModel_(UsageActivityRow usageActivityRow,
      View.OnClickListener clickListener) {
    super(usageActivityRow, clickListener);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the debug check after adding, so later edits to this model can be detected against
    // the state it had when added.
    addWithDebugValidation(controller);
  }

  public void unbind(ContactActivityModel.PhoneActivityHolder object) {
    super.unbind(object);
  }

  @Override
  public int getDefaultLayout()
   {
    return R.layout.usage_phoneactivity_view;
  }

  @Override
  public void handlePostBind(ContactActivityModel.PhoneActivityHolder object, int position) {
    // Catches changes that bind itself makes, for example bind writing to a field that feeds
    // hashCode.
    throwIfChangedDuringBind(object, position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ContactActivityModel.PhoneActivityHolder object, int position) {
    // Checks that the model was not altered after being added to the controller; the holders are
    // not used.
    throwIfChangedBeforeBind(position);
  }

  @Override
  public ContactActivityModel.PhoneActivityHolder createNewHolder(ViewParent parent) {
    return new ContactActivityModel.PhoneActivityHolder();
  }

  public void throwIfChangedBeforeBind(int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void throwIfChangedDuringBind(
      ContactActivityModel.PhoneActivityHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  /**
   * Narrows the return type so that calls to id chain on ContactActivityModel_.
   */
  @Override
  public ContactActivityModel_ id(long itemId) {
    super.id(itemId);

    return this;
  }

  @Override
  public String toString() {
    return "ContactActivityModel_{" 
      + "usageActivityRow=" + usageActivityRow 
      + ", shouldShowArrow=" + shouldShowArrow 
      + ", clickListener=" + clickListener 
      + "}" 
     + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContactActivityModel_)) return false;
    if (!super.equals(o)) return false;

    ContactActivityModel_ that = (ContactActivityModel_) o;

    // Listeners are compared only by presence, so replacing one non-null listener with another
    // leaves the models equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if (usageActivityRow != null ? !usageActivityRow.equals(that.usageActivityRow) : that.usageActivityRow != null) {
      return false;
    }
    if (shouldShowArrow != that.shouldShowArrow) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four terms add nothing but multiply the result by 31 each time. With a non-null
    // clickListener the last step adds 1, so for the listener only setting or clearing it changes
    // the hash.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (usageActivityRow != null ? usageActivityRow.hashCode() : 0);
    result = 31 * result + (shouldShowArrow ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }
}
