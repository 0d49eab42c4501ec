/*
 * Bundles the Folder list with the id of the home folder, offers chained, get and set accessors,
 * and compares by value over both fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of the gateway's Folders.
 */
public class Folders {
  @SerializedName("folders")
  public List<Folder> folders = null;

  @SerializedName("homeFolderId")
  public String homeFolderId = null;

  /**
   * Stores the caller's list reference rather than a copy, so later edits to that list show here
   * and change the hash.
   */
  public Folders folders(List<Folder> folders) {
    this.folders = folders;
    return this;
  }

  public List<Folder> getFolders() {
    return folders;
  }

  public void setFolders(List<Folder> folders) {
    this.folders = folders;
  }

  public Folders homeFolderId(String homeFolderId) {
    this.homeFolderId = homeFolderId;
    return this;
  }

  public String getHomeFolderId() {
    return homeFolderId;
  }

  public void setHomeFolderId(String homeFolderId) {
    this.homeFolderId = homeFolderId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // List equality is order-sensitive and uses Folder's equals, inherited from Object, so two
    // lists match only when they hold the same Folder instances in the same order.
    Folders other = (Folders) o;
    return Objects.equals(this.folders, other.folders) &&
        Objects.equals(this.homeFolderId, other.homeFolderId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(folders, homeFolderId);
  }
}
