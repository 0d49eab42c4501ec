/*
 * Holds an id, a name and the LogicalDevice list read from devices; it keeps Object's
 * identity-based equals and hashCode.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the gateway's Folder.
 */
public class Folder {
  @SerializedName("id")
  public String id = null;

  @SerializedName("name")
  public String name = null;

  @SerializedName("devices")
  public List<LogicalDevice> devices = null;
}
