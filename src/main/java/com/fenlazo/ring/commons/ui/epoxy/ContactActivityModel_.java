package com.fenlazo.ring.commons.ui.epoxy;

import android.view.View;

import com.fenlazo.ring.commons.ui.R;

import e.c.a.b0;
import e.c.a.l_2;
import e.c.a.s;
import e.c.a.t;

/**
 * Concrete model; equality covers the row, the arrow flag and only whether a click listener or
 * bind listener exists, not which one.
 */
public class ContactActivityModel_ extends ContactActivityModel
        implements t, ContactActivityModelBuilder {

  public b0<ContactActivityModel_, ContactActivityModel.PhoneActivityHolder> onBindListener;

  public ContactActivityModel_(UsageActivityRow usageActivityRow,
      View.OnClickListener clickListener) {
    super(usageActivityRow, clickListener);
  }

  @Override
  public void a(l_2 controller) {
    controller.addInternal(this);
    b(controller);
  }

  public void e(ContactActivityModel.PhoneActivityHolder object) {
    super.e(object);
  }

  @Override
  public int getDefaultLayout()
   {
    return R.layout.usage_phoneactivity_view;
  }

  @Override
  public void a(Object object, int position) {
    // Checks that binding did not change the model's state mid-bind.
    throwIfChangedDuringBind((ContactActivityModel.PhoneActivityHolder) object, position);
  }

  @Override
  public void a(s sVar,
      Object object, int position) {
    ContactActivityModel.PhoneActivityHolder holder = (ContactActivityModel.PhoneActivityHolder) object;
    // Checks that the model was not altered after being added to the controller; the holder is
    // cast but not used.
    throwIfChangedBeforeBind(position);
  }

  @Override
  public ContactActivityModel.PhoneActivityHolder d() {
    return new ContactActivityModel.PhoneActivityHolder();
  }

  public void throwIfChangedBeforeBind(int position) {
    super.a("The model was changed between being added to the controller and being bound.", position);
  }

  public void throwIfChangedDuringBind(
      ContactActivityModel.PhoneActivityHolder object, int position) {
    super.a("The model was changed during the bind call.", position);
  }
  @Override
  public ContactActivityModel_ a(long itemId) {
    super.a(itemId);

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

    // Listeners are compared by presence only, so swapping one listener for another does not count
    // as a change.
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
    // The four constant terms keep the hash shape fixed while contributing nothing; only row,
    // arrow flag and listener presence vary it.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (usageActivityRow != null ? usageActivityRow.hashCode() : 0);
    result = 31 * result + (shouldShowArrow ? 1 : 0);
    // Mirrors equals: a listener adds 1 whatever its identity.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }
}
