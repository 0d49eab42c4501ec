/*
 * Wraps one boxed count with chained, get and set accessors and value equality; a missing count
 * stays null, which never equals a count of 0.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's NotificationsCount.
 */
public class NotificationsCount {
  @SerializedName("count")
  public Integer count = null;

  public NotificationsCount count(Integer count) {
    this.count = count;
    return this;
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationsCount other = (NotificationsCount) o;
    return Objects.equals(this.count, other.count);
  }

  /**
   * For count 5 this is 31 + 5 = 36; for a null count it is 31.
   */
  @Override
  public int hashCode() {
    return Objects.hash(count);
  }
}
