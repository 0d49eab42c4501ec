package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Gson model of the gateway's Coordinate; its fields and JSON names are those of the app's Coordinate entity, which the generic JSON converter reads it into and writes it from.
 */
public class Coordinate {
  @SerializedName("id")
  public String id = null;

  @SerializedName("lat")
  public Float lat = null;

  @SerializedName("lon")
  public Float lon = null;

  public Coordinate id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Coordinate lat(Float lat) {
    this.lat = lat;
    return this;
  }

  public Float getLat() {
    return lat;
  }

  public void setLat(Float lat) {
    this.lat = lat;
  }

  public Coordinate lon(Float lon) {
    this.lon = lon;
    return this;
  }

  public Float getLon() {
    return lon;
  }

  public void setLon(Float lon) {
    this.lon = lon;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Coordinate other = (Coordinate) o;
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.lat, other.lat) &&
        Objects.equals(this.lon, other.lon);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, lat, lon);
  }
}
