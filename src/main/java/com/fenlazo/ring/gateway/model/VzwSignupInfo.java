/*
 * Holds signup details that Gson reads from JSON: three Boolean flags, an ownerMdn string, a
 * VzwAccountType under potentialAccountTypes, and three string lists under potentialChildren,
 * potentialAdmins and pendingTos. Every field starts as null, so a key missing from the JSON stays
 * null and callers must check before use. A list can be replaced whole through its fluent method
 * or setter, or grown one item at a time through its add...Item method, which first creates an
 * ArrayList when the list is null. equals, hashCode and toString cover all eight fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VzwSignupInfo {
  /**
   * Boolean wrappers keep null apart from false, so equals does not treat an absent flag as false.
   */
  @SerializedName("eligibleForSignup")
  public Boolean eligibleForSignup = null;

  @SerializedName("usePairingVariantFlow")
  public Boolean usePairingVariantFlow = null;

  @SerializedName("useSelectAPlanVariantFlow")
  public Boolean useSelectAPlanVariantFlow = null;

  @SerializedName("ownerMdn")
  public String ownerMdn = null;

  @SerializedName("potentialAccountTypes")
  public VzwAccountType potentialAccountTypes = null;

  /**
   * Null until set or read, which is not the same as an empty list. getPotentialChildren can
   * return null, and equals treats a null list as different from an empty one.
   */
  @SerializedName("potentialChildren")
  public List<String> potentialChildren = null;

  @SerializedName("potentialAdmins")
  public List<String> potentialAdmins = null;

  @SerializedName("pendingTos")
  public List<String> pendingTos = null;

  public VzwSignupInfo eligibleForSignup(Boolean eligibleForSignup) {
    this.eligibleForSignup = eligibleForSignup;
    return this;
  }

  public Boolean getEligibleForSignup() {
    return eligibleForSignup;
  }

  public void setEligibleForSignup(Boolean eligibleForSignup) {
    this.eligibleForSignup = eligibleForSignup;
  }

  public VzwSignupInfo usePairingVariantFlow(Boolean usePairingVariantFlow) {
    this.usePairingVariantFlow = usePairingVariantFlow;
    return this;
  }

  public Boolean getUsePairingVariantFlow() {
    return usePairingVariantFlow;
  }

  public void setUsePairingVariantFlow(Boolean usePairingVariantFlow) {
    this.usePairingVariantFlow = usePairingVariantFlow;
  }

  public VzwSignupInfo useSelectAPlanVariantFlow(Boolean useSelectAPlanVariantFlow) {
    this.useSelectAPlanVariantFlow = useSelectAPlanVariantFlow;
    return this;
  }

  public Boolean getUseSelectAPlanVariantFlow() {
    return useSelectAPlanVariantFlow;
  }

  public void setUseSelectAPlanVariantFlow(Boolean useSelectAPlanVariantFlow) {
    this.useSelectAPlanVariantFlow = useSelectAPlanVariantFlow;
  }

  public VzwSignupInfo ownerMdn(String ownerMdn) {
    this.ownerMdn = ownerMdn;
    return this;
  }

  public String getOwnerMdn() {
    return ownerMdn;
  }

  public void setOwnerMdn(String ownerMdn) {
    this.ownerMdn = ownerMdn;
  }

  public VzwSignupInfo potentialAccountTypes(VzwAccountType potentialAccountTypes) {
    this.potentialAccountTypes = potentialAccountTypes;
    return this;
  }

  public VzwAccountType getPotentialAccountTypes() {
    return potentialAccountTypes;
  }

  public void setPotentialAccountTypes(VzwAccountType potentialAccountTypes) {
    this.potentialAccountTypes = potentialAccountTypes;
  }

  /**
   * Stores the given list itself rather than a copy, so later changes the caller makes to that
   * list show up here.
   */
  public VzwSignupInfo potentialChildren(List<String> potentialChildren) {
    this.potentialChildren = potentialChildren;
    return this;
  }

  /**
   * Creates the list on first use so that adding works from the null start. For example, calls
   * with "a" and then "b" on a new instance leave potentialChildren as [a, b]. If the list was set
   * to one that does not support add, such as an unmodifiable list, the add throws.
   */
  public VzwSignupInfo addPotentialChildrenItem(String potentialChildrenItem) {
    if (this.potentialChildren == null) {
      this.potentialChildren = new ArrayList<String>();
    }
    this.potentialChildren.add(potentialChildrenItem);
    return this;
  }

  /**
   * Returns the live list, so adding to it changes this object and what its equals and hashCode
   * return.
   */
  public List<String> getPotentialChildren() {
    return potentialChildren;
  }

  public void setPotentialChildren(List<String> potentialChildren) {
    this.potentialChildren = potentialChildren;
  }

  public VzwSignupInfo potentialAdmins(List<String> potentialAdmins) {
    this.potentialAdmins = potentialAdmins;
    return this;
  }

  /**
   * Creates potentialAdmins on first use, as addPotentialChildrenItem does; duplicate items are
   * kept because ArrayList allows them.
   */
  public VzwSignupInfo addPotentialAdminsItem(String potentialAdminsItem) {
    if (this.potentialAdmins == null) {
      this.potentialAdmins = new ArrayList<String>();
    }
    this.potentialAdmins.add(potentialAdminsItem);
    return this;
  }

  public List<String> getPotentialAdmins() {
    return potentialAdmins;
  }

  public void setPotentialAdmins(List<String> potentialAdmins) {
    this.potentialAdmins = potentialAdmins;
  }

  public VzwSignupInfo pendingTos(List<String> pendingTos) {
    this.pendingTos = pendingTos;
    return this;
  }

  /**
   * Appends to pendingTos, creating an empty ArrayList first if it is null; the list keeps the
   * order of the calls.
   */
  public VzwSignupInfo addPendingTosItem(String pendingTosItem) {
    if (this.pendingTos == null) {
      this.pendingTos = new ArrayList<String>();
    }
    this.pendingTos.add(pendingTosItem);
    return this;
  }

  public List<String> getPendingTos() {
    return pendingTos;
  }

  public void setPendingTos(List<String> pendingTos) {
    this.pendingTos = pendingTos;
  }


  /**
   * Lists compare through List.equals, element by element in order, so [a, b] and [b, a] are
   * unequal, and a null field matches only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VzwSignupInfo vzwSignupInfo = (VzwSignupInfo) o;
    return Objects.equals(this.eligibleForSignup, vzwSignupInfo.eligibleForSignup) &&
        Objects.equals(this.usePairingVariantFlow, vzwSignupInfo.usePairingVariantFlow) &&
        Objects.equals(this.useSelectAPlanVariantFlow, vzwSignupInfo.useSelectAPlanVariantFlow) &&
        Objects.equals(this.ownerMdn, vzwSignupInfo.ownerMdn) &&
        Objects.equals(this.potentialAccountTypes, vzwSignupInfo.potentialAccountTypes) &&
        Objects.equals(this.potentialChildren, vzwSignupInfo.potentialChildren) &&
        Objects.equals(this.potentialAdmins, vzwSignupInfo.potentialAdmins) &&
        Objects.equals(this.pendingTos, vzwSignupInfo.pendingTos);
  }

  /**
   * Hashes the same eight fields as equals. A list's hash depends on its current contents, so
   * changing a list after using this object as a HashSet member or HashMap key leaves it in the
   * wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(eligibleForSignup, usePairingVariantFlow, useSelectAPlanVariantFlow, ownerMdn, potentialAccountTypes, potentialChildren, potentialAdmins, pendingTos);
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VzwSignupInfo {\n");
    
    sb.append("    eligibleForSignup: ").append(toIndentedString(eligibleForSignup)).append("\n");
    sb.append("    usePairingVariantFlow: ").append(toIndentedString(usePairingVariantFlow)).append("\n");
    sb.append("    useSelectAPlanVariantFlow: ").append(toIndentedString(useSelectAPlanVariantFlow)).append("\n");
    sb.append("    ownerMdn: ").append(toIndentedString(ownerMdn)).append("\n");
    sb.append("    potentialAccountTypes: ").append(toIndentedString(potentialAccountTypes)).append("\n");
    // A list prints through its own toString, e.g. [a, b]; only newlines inside it get the extra
    // indentation.
    sb.append("    potentialChildren: ").append(toIndentedString(potentialChildren)).append("\n");
    sb.append("    potentialAdmins: ").append(toIndentedString(potentialAdmins)).append("\n");
    sb.append("    pendingTos: ").append(toIndentedString(pendingTos)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
