/*
 * Groups notification choices by category for Gson. Five fields (emergency, nightActivity,
 * schoolActivity, unknownContact, watchlistContact) each hold a VzwNotificationDeliveryMethod, and
 * one Boolean, weeklyReport, sits beside them; all map to JSON keys of the same names. Every field
 * starts as null, so a category that is never set is null here, not a delivery method with false
 * flags. Fluent methods return this for chaining and set the same public fields as the setters.
 * equals and hashCode reach into the nested delivery methods, and toString indents their own
 * output.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwNotificationSettings {
  /**
   * Null until assigned or read from JSON, so code reading it must check for null before calling
   * getMobile or getIncludeInDailyEmail on it.
   */
  @SerializedName("emergency")
  public VzwNotificationDeliveryMethod emergency = null;

  @SerializedName("nightActivity")
  public VzwNotificationDeliveryMethod nightActivity = null;

  @SerializedName("schoolActivity")
  public VzwNotificationDeliveryMethod schoolActivity = null;

  @SerializedName("unknownContact")
  public VzwNotificationDeliveryMethod unknownContact = null;

  @SerializedName("watchlistContact")
  public VzwNotificationDeliveryMethod watchlistContact = null;

  /**
   * A plain Boolean rather than a nested delivery method, so it carries no mobile or daily email
   * choice of its own; null means unset.
   */
  @SerializedName("weeklyReport")
  public Boolean weeklyReport = null;

  public VzwNotificationSettings emergency(VzwNotificationDeliveryMethod emergency) {
    this.emergency = emergency;
    return this;
  }

  public VzwNotificationDeliveryMethod getEmergency() {
    return emergency;
  }

  public void setEmergency(VzwNotificationDeliveryMethod emergency) {
    this.emergency = emergency;
  }

  public VzwNotificationSettings nightActivity(VzwNotificationDeliveryMethod nightActivity) {
    this.nightActivity = nightActivity;
    return this;
  }

  public VzwNotificationDeliveryMethod getNightActivity() {
    return nightActivity;
  }

  public void setNightActivity(VzwNotificationDeliveryMethod nightActivity) {
    this.nightActivity = nightActivity;
  }

  public VzwNotificationSettings schoolActivity(VzwNotificationDeliveryMethod schoolActivity) {
    this.schoolActivity = schoolActivity;
    return this;
  }

  public VzwNotificationDeliveryMethod getSchoolActivity() {
    return schoolActivity;
  }

  public void setSchoolActivity(VzwNotificationDeliveryMethod schoolActivity) {
    this.schoolActivity = schoolActivity;
  }

  public VzwNotificationSettings unknownContact(VzwNotificationDeliveryMethod unknownContact) {
    this.unknownContact = unknownContact;
    return this;
  }

  public VzwNotificationDeliveryMethod getUnknownContact() {
    return unknownContact;
  }

  public void setUnknownContact(VzwNotificationDeliveryMethod unknownContact) {
    this.unknownContact = unknownContact;
  }

  public VzwNotificationSettings watchlistContact(VzwNotificationDeliveryMethod watchlistContact) {
    this.watchlistContact = watchlistContact;
    return this;
  }

  public VzwNotificationDeliveryMethod getWatchlistContact() {
    return watchlistContact;
  }

  public void setWatchlistContact(VzwNotificationDeliveryMethod watchlistContact) {
    this.watchlistContact = watchlistContact;
  }

  public VzwNotificationSettings weeklyReport(Boolean weeklyReport) {
    this.weeklyReport = weeklyReport;
    return this;
  }

  public Boolean getWeeklyReport() {
    return weeklyReport;
  }

  public void setWeeklyReport(Boolean weeklyReport) {
    this.weeklyReport = weeklyReport;
  }

  /**
   * Two settings are equal only when each of the six fields matches through Objects.equals. For
   * the nested fields this calls VzwNotificationDeliveryMethod.equals, so two distinct instances
   * with the same flags count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VzwNotificationSettings vzwNotificationSettings = (VzwNotificationSettings) o;
    return Objects.equals(this.emergency, vzwNotificationSettings.emergency) &&
        Objects.equals(this.nightActivity, vzwNotificationSettings.nightActivity) &&
        Objects.equals(this.schoolActivity, vzwNotificationSettings.schoolActivity) &&
        Objects.equals(this.unknownContact, vzwNotificationSettings.unknownContact) &&
        Objects.equals(this.watchlistContact, vzwNotificationSettings.watchlistContact) &&
        Objects.equals(this.weeklyReport, vzwNotificationSettings.weeklyReport);
  }

  /**
   * Built from the same six fields as equals, which keeps equal objects' hash codes equal; each
   * nested field adds its own hashCode.
   */
  @Override
  public int hashCode() {
    return Objects.hash(emergency, nightActivity, schoolActivity, unknownContact, watchlistContact, weeklyReport);
  }

  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VzwNotificationSettings {\n");
    
    // A nested method's toString spans several lines, and toIndentedString pushes its inner lines
    // four spaces further right so they sit under this field. For example, its line "    mobile:
    // false" shows as "        mobile: false".
    sb.append("    emergency: ").append(toIndentedString(emergency)).append("\n");
    sb.append("    nightActivity: ").append(toIndentedString(nightActivity)).append("\n");
    sb.append("    schoolActivity: ").append(toIndentedString(schoolActivity)).append("\n");
    sb.append("    unknownContact: ").append(toIndentedString(unknownContact)).append("\n");
    sb.append("    watchlistContact: ").append(toIndentedString(watchlistContact)).append("\n");
    sb.append("    weeklyReport: ").append(toIndentedString(weeklyReport)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of having toString called on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
