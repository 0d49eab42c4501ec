/*
 * Holds user, device and group ids, a channel group name, client settings as one string and a
 * pendingTos string list; each key missing from the JSON leaves its field null.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the gateway's Me.
 */
public class Me {
  @SerializedName("userId")
  public String userId = null;

  @SerializedName("deviceId")
  public String deviceId = null;

  @SerializedName("groupId")
  public String groupId = null;

  @SerializedName("pubnubChannelGroup")
  public String pubnubChannelGroup = null;

  @SerializedName("clientSettings")
  public String clientSettings = null;

  @SerializedName("pendingTos")
  public List<String> pendingTos = null;
}
