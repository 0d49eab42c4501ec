/*
 * Holds a linked account's ID, manufacturer and list of sub-devices, with equality and hashing
 * over all three fields.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.SubDevice;

import java.util.List;
import java.util.Objects;

public class LinkedAccountDetails {

    private String id;
    private Manufacturer manufacturer;
    private List<SubDevice> devices;

    /**
     * Returns the stored list itself, and setDevices keeps the caller's reference, so changes made
     * to that list show through here and alter equals and hashCode results.
     */
    public List<SubDevice> getDevices() {
        return devices;
    }

    public String getId() {
        return id;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    public void setDevices(List<SubDevice> devices) {
        this.devices = devices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountDetails that = (LinkedAccountDetails) o;
        // devices uses List.equals, so both lists need equal elements in the same order;
        // manufacturer is compared by reference with ==.
        return Objects.equals(id, that.id) && manufacturer == that.manufacturer && Objects.equals(devices, that.devices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, manufacturer, devices);
    }

    @Override
    public String toString() {
        // Includes each SubDevice's own toString through the list's toString.
        return "LinkedAccountDetails{" +
                "id='" + id + '\'' +
                ", manufacturer=" + manufacturer +
                ", devices=" + devices +
                '}';
    }
}
