/*
 * Describes a DHCP server setup as eleven JSON-mapped values for Gson: single addresses such as
 * scoutIp, subnetMask, ipStart and ipEnd, a lease Integer, and three lists (scoutDns, clientDns,
 * and reservations of DhcpReservation). Scalars start null while the lists start empty, so the
 * add*Item methods can append right away on a fresh object. Lists are either replaced whole
 * through a chainable method or setter, or grown one item at a time, and getters hand back the
 * live list. equals, hashCode and toString all walk the same eleven fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DhcpServer {
  @SerializedName("routerIp")
  public MacAddress1 routerIp = null;

  @SerializedName("scoutIp")
  public IpAddress scoutIp = null;

  /**
   * Starts as an empty ArrayList rather than null, so addScoutDnsItem works on a new object; JSON
   * that carries this key makes Gson assign a new list in its place.
   */
  @SerializedName("scoutDns")
  public List<IpAddress> scoutDns = new ArrayList<>();

  @SerializedName("broadcastAddress")
  public IpAddress broadcastAddress = null;

  @SerializedName("subnetMask")
  public IpAddress subnetMask = null;

  @SerializedName("ipStart")
  public IpAddress ipStart = null;

  @SerializedName("ipEnd")
  public IpAddress ipEnd = null;

  /**
   * Boxed, so a missing value is null rather than 0; unboxing it without a check throws
   * NullPointerException.
   */
  @SerializedName("lease")
  public Integer lease = null;

  @SerializedName("clientDns")
  public List<IpAddress> clientDns = new ArrayList<>();

  @SerializedName("wins")
  public IpAddress wins = null;

  @SerializedName("reservations")
  public List<DhcpReservation> reservations = new ArrayList<>();

  public DhcpServer broadcastAddress(IpAddress broadcastAddress) {
    this.broadcastAddress = broadcastAddress;
    return this;
  }

   /**
   * Get broadcastAddress
   * @return broadcastAddress
  **/
  public IpAddress getBroadcastAddress() {
    return broadcastAddress;
  }

  public void setBroadcastAddress(IpAddress broadcastAddress) {
    this.broadcastAddress = broadcastAddress;
  }

  /**
   * Stores the caller's list itself, not a copy; passing null makes a later addClientDnsItem throw
   * NullPointerException, and passing an unmodifiable list makes it throw
   * UnsupportedOperationException.
   */
  public DhcpServer clientDns(List<IpAddress> clientDns) {
    this.clientDns = clientDns;
    return this;
  }

  /**
   * Appends to whatever list the field currently holds, duplicates included; because getClientDns
   * returns that same list, items added here are visible to anyone holding it.
   */
  public DhcpServer addClientDnsItem(IpAddress clientDnsItem) {
    this.clientDns.add(clientDnsItem);
    return this;
  }

   /**
   * Get clientDns
   * @return clientDns
  **/
  public List<IpAddress> getClientDns() {
    return clientDns;
  }

  public void setClientDns(List<IpAddress> clientDns) {
    this.clientDns = clientDns;
  }

  public DhcpServer ipEnd(IpAddress ipEnd) {
    this.ipEnd = ipEnd;
    return this;
  }

   /**
   * Get ipEnd
   * @return ipEnd
  **/
  public IpAddress getIpEnd() {
    return ipEnd;
  }

  public void setIpEnd(IpAddress ipEnd) {
    this.ipEnd = ipEnd;
  }

  public DhcpServer ipStart(IpAddress ipStart) {
    this.ipStart = ipStart;
    return this;
  }

   /**
   * Get ipStart
   * @return ipStart
  **/
  public IpAddress getIpStart() {
    return ipStart;
  }

  public void setIpStart(IpAddress ipStart) {
    this.ipStart = ipStart;
  }

  public DhcpServer lease(Integer lease) {
    this.lease = lease;
    return this;
  }

   /**
   * Get lease
   * @return lease
  **/
  public Integer getLease() {
    return lease;
  }

  public void setLease(Integer lease) {
    this.lease = lease;
  }

  public DhcpServer reservations(List<DhcpReservation> reservations) {
    this.reservations = reservations;
    return this;
  }

  /**
   * Same rule as addClientDnsItem: reservations must be non-null and modifiable, and items keep
   * insertion order, which equals compares.
   */
  public DhcpServer addReservationsItem(DhcpReservation reservationsItem) {
    this.reservations.add(reservationsItem);
    return this;
  }

   /**
   * Get reservations
   * @return reservations
  **/
  public List<DhcpReservation> getReservations() {
    return reservations;
  }

  public void setReservations(List<DhcpReservation> reservations) {
    this.reservations = reservations;
  }

  public DhcpServer routerIp(MacAddress1 routerIp) {
    this.routerIp = routerIp;
    return this;
  }

   /**
   * Get routerIp
   * @return routerIp
  **/
  public MacAddress1 getRouterIp() {
    return routerIp;
  }

  public void setRouterIp(MacAddress1 routerIp) {
    this.routerIp = routerIp;
  }

  /**
   * Stored by reference like clientDns, so it must be non-null and modifiable for addScoutDnsItem
   * to work.
   */
  public DhcpServer scoutDns(List<IpAddress> scoutDns) {
    this.scoutDns = scoutDns;
    return this;
  }

  public DhcpServer addScoutDnsItem(IpAddress scoutDnsItem) {
    this.scoutDns.add(scoutDnsItem);
    return this;
  }

   /**
   * Get scoutDns
   * @return scoutDns
  **/
  public List<IpAddress> getScoutDns() {
    return scoutDns;
  }

  public void setScoutDns(List<IpAddress> scoutDns) {
    this.scoutDns = scoutDns;
  }

  public DhcpServer scoutIp(IpAddress scoutIp) {
    this.scoutIp = scoutIp;
    return this;
  }

   /**
   * Get scoutIp
   * @return scoutIp
  **/
  public IpAddress getScoutIp() {
    return scoutIp;
  }

  public void setScoutIp(IpAddress scoutIp) {
    this.scoutIp = scoutIp;
  }

  public DhcpServer subnetMask(IpAddress subnetMask) {
    this.subnetMask = subnetMask;
    return this;
  }

   /**
   * Get subnetMask
   * @return subnetMask
  **/
  public IpAddress getSubnetMask() {
    return subnetMask;
  }

  public void setSubnetMask(IpAddress subnetMask) {
    this.subnetMask = subnetMask;
  }

  public DhcpServer wins(IpAddress wins) {
    this.wins = wins;
    return this;
  }

   /**
   * Get wins
   * @return wins
  **/
  public IpAddress getWins() {
    return wins;
  }

  public void setWins(IpAddress wins) {
    this.wins = wins;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals a DhcpServer.
    if (o == null || DhcpServer.class != o.getClass()) {
      return false;
    }
    DhcpServer dhcpServer = (DhcpServer) o;
    // Lists compare element by element in order, so the same DNS servers listed in a different
    // order, or an empty list against null, make two servers unequal.
    return Objects.equals(this.routerIp, dhcpServer.routerIp) &&
        Objects.equals(this.scoutIp, dhcpServer.scoutIp) &&
        Objects.equals(this.scoutDns, dhcpServer.scoutDns) &&
        Objects.equals(this.broadcastAddress, dhcpServer.broadcastAddress) &&
        Objects.equals(this.subnetMask, dhcpServer.subnetMask) &&
        Objects.equals(this.ipStart, dhcpServer.ipStart) &&
        Objects.equals(this.ipEnd, dhcpServer.ipEnd) &&
        Objects.equals(this.lease, dhcpServer.lease) &&
        Objects.equals(this.clientDns, dhcpServer.clientDns) &&
        Objects.equals(this.wins, dhcpServer.wins) &&
        Objects.equals(this.reservations, dhcpServer.reservations);
  }

  /**
   * Hashes the same eleven fields as equals; list hashes follow their contents, so adding an item
   * changes the hash of a server already stored in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(routerIp, scoutIp, scoutDns, broadcastAddress, subnetMask, ipStart, ipEnd, lease, clientDns, wins, reservations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DhcpServer {\n");
    
    sb.append("    routerIp: ").append(toIndentedString(routerIp)).append("\n");
    sb.append("    scoutIp: ").append(toIndentedString(scoutIp)).append("\n");
    // A list prints in bracketed form such as [a, b]; if an element's text spans lines,
    // toIndentedString pushes the continuation lines four spaces in.
    sb.append("    scoutDns: ").append(toIndentedString(scoutDns)).append("\n");
    sb.append("    broadcastAddress: ").append(toIndentedString(broadcastAddress)).append("\n");
    sb.append("    subnetMask: ").append(toIndentedString(subnetMask)).append("\n");
    sb.append("    ipStart: ").append(toIndentedString(ipStart)).append("\n");
    sb.append("    ipEnd: ").append(toIndentedString(ipEnd)).append("\n");
    sb.append("    lease: ").append(toIndentedString(lease)).append("\n");
    sb.append("    clientDns: ").append(toIndentedString(clientDns)).append("\n");
    sb.append("    wins: ").append(toIndentedString(wins)).append("\n");
    sb.append("    reservations: ").append(toIndentedString(reservations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields, a list set to null included, print as null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
