/*
 * Holds the two text values of an invite reply, which Gson reads from and writes to JSON under the
 * keys named by each @SerializedName. Callers fill it either with the void setters or with the
 * same-named fluent methods, which assign the same field and return this so calls can be chained.
 * equals, hashCode and toString all read both fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class InviteAdminResponse {
  @SerializedName("inviteLink")
  public String inviteLink = null;

  @SerializedName("inviteMessage")
  public String inviteMessage = null;

  /**
   * Get inviteLink
   * @return inviteLink
  **/
  
  public String getInviteLink() {
    return inviteLink;
  }

  
  public void setInviteLink(String inviteLink) {
    this.inviteLink = inviteLink;
  }

  /**
   * Does the same assignment as setInviteLink but returns this, so new
   * InviteAdminResponse().inviteLink(a).inviteMessage(b) builds the object in one expression.
   */
  public InviteAdminResponse inviteLink(String inviteLink) {
    this.inviteLink = inviteLink;
    return this;
  }

  /**
   * Get inviteMessage
   * @return inviteMessage
  **/
  
  public String getInviteMessage() {
    return inviteMessage;
  }

  
  public void setInviteMessage(String inviteMessage) {
    this.inviteMessage = inviteMessage;
  }

  public InviteAdminResponse inviteMessage(String inviteMessage) {
    this.inviteMessage = inviteMessage;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // InviteAdminResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InviteAdminResponse inviteAdminResponse = (InviteAdminResponse) o;
    return Objects.equals(this.inviteLink, inviteAdminResponse.inviteLink) &&
        Objects.equals(this.inviteMessage, inviteAdminResponse.inviteMessage);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects hash alike; with both
    // fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
    return Objects.hash(inviteLink, inviteMessage);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class InviteAdminResponse {\n");
    
    sb.append("    inviteLink: ").append(toIndentedString(inviteLink)).append("\n");
    // A message containing a newline, such as "Hi\nJoin", prints with four spaces after the break,
    // so the second line sits under the field labels.
    sb.append("    inviteMessage: ").append(toIndentedString(inviteMessage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
