/*
 * Carries a group of device settings as JSON-mapped fields: an ednsIdentifier string, IPv4 and
 * IPv6 DNS server lists, the dotServers list with its useDotServers flag, and several VPN strings
 * and flags. Gson fills and writes the fields by their @SerializedName keys, and code can also set
 * each one through a void setter or through a fluent method that returns this for chaining. The
 * two DNS lists start empty while dotServers starts null, which is why their add methods differ.
 * equals, hashCode and toString all cover the same eleven fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IosDeviceSettings {
  @SerializedName("ednsIdentifier")
  public String ednsIdentifier = null;

  /**
   * Starts as an empty ArrayList rather than null, so addDnsIpv4ServersItem can append at once;
   * when Gson builds the object through its no-argument constructor, a JSON document without this
   * key keeps the empty list.
   */
  @SerializedName("dnsIpv4Servers")
  public List<String> dnsIpv4Servers = new ArrayList<String>();

  @SerializedName("dnsIpv6Servers")
  public List<String> dnsIpv6Servers = new ArrayList<String>();

  /**
   * Boxed Boolean that defaults to false; an explicit JSON null still sets it to null, and code
   * that unboxes getUseDotServers() in an if would then throw NullPointerException.
   */
  @SerializedName("useDotServers")
  public Boolean useDotServers = false;

  /**
   * Unlike the two DNS lists this one starts null, so an absent key stays null, and Gson omits it
   * again on output unless null serialization is turned on; addDotServersItem creates the list on
   * first use.
   */
  @SerializedName("dotServers")
  public List<String> dotServers = null;

  @SerializedName("activityDataLabellingEnabled")
  public Boolean activityDataLabellingEnabled = false;

  @SerializedName("vpnSessionTrackingDomain")
  public String vpnSessionTrackingDomain = null;

  @SerializedName("vpnIpv4Range")
  public String vpnIpv4Range = null;

  @SerializedName("vpnIpv6Range")
  public String vpnIpv6Range = null;

  @SerializedName("vpnRemoteAddress")
  public String vpnRemoteAddress = null;

  @SerializedName("vpnLoggingEnabled")
  public Boolean vpnLoggingEnabled = false;

  public String getEdnsIdentifier() {
    return ednsIdentifier;
  }

  
  public void setEdnsIdentifier(String ednsIdentifier) {
    this.ednsIdentifier = ednsIdentifier;
  }

  public IosDeviceSettings ednsIdentifier(String ednsIdentifier) {
    this.ednsIdentifier = ednsIdentifier;
    return this;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through the result also change
   * this object and its equals and hashCode results.
   */
  public List<String> getDnsIpv4Servers() {
    return dnsIpv4Servers;
  }

  
  /**
   * Keeps a reference to the caller's list, so later edits by either side are shared; passing null
   * makes a later addDnsIpv4ServersItem throw NullPointerException.
   */
  public void setDnsIpv4Servers(List<String> dnsIpv4Servers) {
    this.dnsIpv4Servers = dnsIpv4Servers;
  }

  public IosDeviceSettings dnsIpv4Servers(List<String> dnsIpv4Servers) {
    this.dnsIpv4Servers = dnsIpv4Servers;
    return this;
  }

  /**
   * Appends to the current list without a null check, so it relies on the list from the field
   * initializer or a non-null setter argument; if the setter was given an unmodifiable list, add
   * throws UnsupportedOperationException.
   */
  public IosDeviceSettings addDnsIpv4ServersItem(String dnsIpv4ServersItem) {
    this.dnsIpv4Servers.add(dnsIpv4ServersItem);
    return this;
  }

  public List<String> getDnsIpv6Servers() {
    return dnsIpv6Servers;
  }

  
  public void setDnsIpv6Servers(List<String> dnsIpv6Servers) {
    this.dnsIpv6Servers = dnsIpv6Servers;
  }

  public IosDeviceSettings dnsIpv6Servers(List<String> dnsIpv6Servers) {
    this.dnsIpv6Servers = dnsIpv6Servers;
    return this;
  }

  /**
   * Has the same precondition as addDnsIpv4ServersItem: the IPv6 list must be non-null and
   * modifiable.
   */
  public IosDeviceSettings addDnsIpv6ServersItem(String dnsIpv6ServersItem) {
    this.dnsIpv6Servers.add(dnsIpv6ServersItem);
    return this;
  }

  public Boolean getUseDotServers() {
    return useDotServers;
  }

  
  public void setUseDotServers(Boolean useDotServers) {
    this.useDotServers = useDotServers;
  }

  public IosDeviceSettings useDotServers(Boolean useDotServers) {
    this.useDotServers = useDotServers;
    return this;
  }

  public List<String> getDotServers() {
    return dotServers;
  }

  
  public void setDotServers(List<String> dotServers) {
    this.dotServers = dotServers;
  }

  public IosDeviceSettings dotServers(List<String> dotServers) {
    this.dotServers = dotServers;
    return this;
  }

  public IosDeviceSettings addDotServersItem(String dotServersItem) {
    // Creates the list lazily, so new IosDeviceSettings().addDotServersItem("x") yields a
    // one-element list instead of throwing on the null initial value.
    if (this.dotServers == null) {
      this.dotServers = new ArrayList<String>();
    }
    this.dotServers.add(dotServersItem);
    return this;
  }

  public Boolean getActivityDataLabellingEnabled() {
    return activityDataLabellingEnabled;
  }

  
  public void setActivityDataLabellingEnabled(Boolean activityDataLabellingEnabled) {
    this.activityDataLabellingEnabled = activityDataLabellingEnabled;
  }

  public IosDeviceSettings activityDataLabellingEnabled(Boolean activityDataLabellingEnabled) {
    this.activityDataLabellingEnabled = activityDataLabellingEnabled;
    return this;
  }

  public String getVpnSessionTrackingDomain() {
    return vpnSessionTrackingDomain;
  }

  
  public void setVpnSessionTrackingDomain(String vpnSessionTrackingDomain) {
    this.vpnSessionTrackingDomain = vpnSessionTrackingDomain;
  }

  public IosDeviceSettings vpnSessionTrackingDomain(String vpnSessionTrackingDomain) {
    this.vpnSessionTrackingDomain = vpnSessionTrackingDomain;
    return this;
  }

  public String getVpnIpv4Range() {
    return vpnIpv4Range;
  }

  
  public void setVpnIpv4Range(String vpnIpv4Range) {
    this.vpnIpv4Range = vpnIpv4Range;
  }

  public IosDeviceSettings vpnIpv4Range(String vpnIpv4Range) {
    this.vpnIpv4Range = vpnIpv4Range;
    return this;
  }

  public String getVpnIpv6Range() {
    return vpnIpv6Range;
  }

  
  public void setVpnIpv6Range(String vpnIpv6Range) {
    this.vpnIpv6Range = vpnIpv6Range;
  }

  public IosDeviceSettings vpnIpv6Range(String vpnIpv6Range) {
    this.vpnIpv6Range = vpnIpv6Range;
    return this;
  }

  public String getVpnRemoteAddress() {
    return vpnRemoteAddress;
  }

  
  public void setVpnRemoteAddress(String vpnRemoteAddress) {
    this.vpnRemoteAddress = vpnRemoteAddress;
  }

  public IosDeviceSettings vpnRemoteAddress(String vpnRemoteAddress) {
    this.vpnRemoteAddress = vpnRemoteAddress;
    return this;
  }

  public Boolean getVpnLoggingEnabled() {
    return vpnLoggingEnabled;
  }

  
  public void setVpnLoggingEnabled(Boolean vpnLoggingEnabled) {
    this.vpnLoggingEnabled = vpnLoggingEnabled;
  }

  public IosDeviceSettings vpnLoggingEnabled(Boolean vpnLoggingEnabled) {
    this.vpnLoggingEnabled = vpnLoggingEnabled;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IosDeviceSettings iosDeviceSettings = (IosDeviceSettings) o;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and an empty
    // dotServers list does not equal a null one.
    return Objects.equals(this.ednsIdentifier, iosDeviceSettings.ednsIdentifier) &&
        Objects.equals(this.dnsIpv4Servers, iosDeviceSettings.dnsIpv4Servers) &&
        Objects.equals(this.dnsIpv6Servers, iosDeviceSettings.dnsIpv6Servers) &&
        Objects.equals(this.useDotServers, iosDeviceSettings.useDotServers) &&
        Objects.equals(this.dotServers, iosDeviceSettings.dotServers) &&
        Objects.equals(this.activityDataLabellingEnabled, iosDeviceSettings.activityDataLabellingEnabled) &&
        Objects.equals(this.vpnSessionTrackingDomain, iosDeviceSettings.vpnSessionTrackingDomain) &&
        Objects.equals(this.vpnIpv4Range, iosDeviceSettings.vpnIpv4Range) &&
        Objects.equals(this.vpnIpv6Range, iosDeviceSettings.vpnIpv6Range) &&
        Objects.equals(this.vpnRemoteAddress, iosDeviceSettings.vpnRemoteAddress) &&
        Objects.equals(this.vpnLoggingEnabled, iosDeviceSettings.vpnLoggingEnabled);
  }

  @Override
  public int hashCode() {
    // Covers the same eleven fields as equals, so equal objects produce the same hash; changing a
    // list after the object is placed in a HashSet changes its hash, and the set can no longer
    // find it.
    return Objects.hash(ednsIdentifier, dnsIpv4Servers, dnsIpv6Servers, useDotServers, dotServers, activityDataLabellingEnabled, vpnSessionTrackingDomain, vpnIpv4Range, vpnIpv6Range, vpnRemoteAddress, vpnLoggingEnabled);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IosDeviceSettings {\n");
    
    sb.append("    ednsIdentifier: ").append(toIndentedString(ednsIdentifier)).append("\n");
    // A list prints through its own toString, for example [a, b]; that text has no newline, so
    // toIndentedString leaves it unchanged.
    sb.append("    dnsIpv4Servers: ").append(toIndentedString(dnsIpv4Servers)).append("\n");
    sb.append("    dnsIpv6Servers: ").append(toIndentedString(dnsIpv6Servers)).append("\n");
    sb.append("    useDotServers: ").append(toIndentedString(useDotServers)).append("\n");
    // Prints null when the list was never created, and [] when it exists but is empty.
    sb.append("    dotServers: ").append(toIndentedString(dotServers)).append("\n");
    sb.append("    activityDataLabellingEnabled: ").append(toIndentedString(activityDataLabellingEnabled)).append("\n");
    sb.append("    vpnSessionTrackingDomain: ").append(toIndentedString(vpnSessionTrackingDomain)).append("\n");
    sb.append("    vpnIpv4Range: ").append(toIndentedString(vpnIpv4Range)).append("\n");
    sb.append("    vpnIpv6Range: ").append(toIndentedString(vpnIpv6Range)).append("\n");
    sb.append("    vpnRemoteAddress: ").append(toIndentedString(vpnRemoteAddress)).append("\n");
    sb.append("    vpnLoggingEnabled: ").append(toIndentedString(vpnLoggingEnabled)).append("\n");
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
