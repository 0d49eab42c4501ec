/*
 * Holds the list of ManagedDevicesByUser entries that Gson reads from and writes to the JSON key
 * "items". Fluent and bean-style accessors work on that one list, and equals, hashCode and
 * toString also cover only that list.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ManagedDevicesByUsers {
  @SerializedName("items")
  public List<ManagedDevicesByUser> items = new ArrayList<ManagedDevicesByUser>();

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals this one.
    if (o == null || ManagedDevicesByUsers.class != o.getClass()) {
      return false;
    }
    ManagedDevicesByUsers managedDevicesByUsers = (ManagedDevicesByUsers) o;
    // Delegates to List.equals, so two wrappers are equal only when their lists hold equal
    // elements in the same order.
    return Objects.equals(this.items, managedDevicesByUsers.items);
  }

  private String toIndentedString(java.lang.Object obj) {
    if (obj == null) {
      return "null";
    }
    return obj.toString().replace("\n", "\n    ");
  }

  public ManagedDevicesByUsers addItemsItem(ManagedDevicesByUser itemsItem) {
    this.items.add(itemsItem);
    return this;
  }

  /**
   * Get items
   * @return items
  **/

  public List<ManagedDevicesByUser> getItems() {
    return items;
  }

  @Override
  public int hashCode() {
    return Objects.hash(items);
  }

  public ManagedDevicesByUsers items(List<ManagedDevicesByUser> items) {
    this.items = items;
    return this;
  }

  public void setItems(List<ManagedDevicesByUser> items) {
    this.items = items;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ManagedDevicesByUsers {\n");
    
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
