/*
 * Named place with an id, an address and coordinates. copy builds a new instance with copied
 * address and location, and equals and hashCode cover all four fields. compareTo orders by name,
 * ignoring case and accents, and treats equal ids as equal without looking at names.
 */
package com.fenlazo.finder.android.core.model;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import android.support.annotation.NonNull;

import com.fenlazo.util.java.Copyable;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

/**
 * Model class for Landmark.
 */
public class Landmark implements Copyable<Landmark>, Serializable {

    protected long id;
    protected String name;
    protected Address address;
    protected LongLat location;

    /**
     * Id 0 and all references null.
     */
    public Landmark() {
        this(0, null, null, null);
    }

    /**
     * Stores the given references as they are, nulls included.
     */
    public Landmark(long id, String name, Address address, LongLat location) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.location = location;
    }

    /**
     * Returns this instance itself, not a copy.
     */
    public Serializable getSerializable() {
        return this;
    }

    /**
     * @return the address
     */
    public final Address getAddress() {
        return address;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * @return the location
     */
    public final LongLat getLocation() {
        return location;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(LongLat location) {
        this.location = location;
    }

    /**
     * @return the id
     */
    public final long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public final String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * The name String is shared, which is harmless as strings are immutable; address and location
     * are replaced by the results of their own copy methods.
     */
    @Override
    public Landmark copy() {
        // A null address or location stays null in the copy, as the constructor allows null.
        return new Landmark(this.id, this.name, address != null ? address.copy() : null,
            this.location != null ? this.location.copy() : null);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof Landmark)) {
            result = false;
        } else {
            final Landmark landmark = (Landmark) o;
            if (this.getId() != landmark.getId()) {
                result = false;
            } else if (this.getAddress() != null ? !this.getAddress().equals(landmark.getAddress())
                : landmark.getAddress() != null) {
                result = false;
            } else if (this.getLocation() != null ? !this.getLocation().equals(landmark.getLocation())
                : landmark.getLocation() != null) {
                result = false;
            } else if (this.getName() != null ? !this.getName().equals(landmark.getName())
                : landmark.getName() != null) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = this.getAddress() != null ? this.getAddress().hashCode() : 0;
        result = 31 * result + (this.getLocation() != null ? this.getLocation().hashCode() : 0);
        // Folds the 64-bit id into 32 bits by xoring its high and low halves; for example, id 2^32
        // + 5 gives 1 xor 5 = 4.
        result = 31 * result + (int) (this.getId() ^ (this.getId() >>> 32));
        result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
        return result;
    }

    @Override
    public int compareTo(@NonNull Landmark landmark) {
        int result = 0;
        // Equal ids give 0 without looking at names, so a renamed landmark with the same id still
        // compares as 0.
        if (landmark.getId() != this.getId()) {
            // A missing name sorts before any named landmark, and two missing names compare equal.
            if (this.name == null && landmark.getName() == null) {
                result = 0;
            } else if(this.name == null) {
                result = -1;
            } else if(landmark.getName() == null) {
                result = 1;
            } else {
                // PRIMARY strength ignores case and accents, so Park, park and Párk all compare as
                // 0 even with different ids, while equals would still tell such landmarks apart.
                Collator collator = Collator.getInstance(Locale.ENGLISH);
                collator.setStrength(Collator.PRIMARY);

                String landmarkName = this.name.toLowerCase(Locale.ENGLISH);
                String secondLandmarkName = landmark.getName().toLowerCase(Locale.ENGLISH);

                result = collator.compare(landmarkName, secondLandmarkName);
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return "[" + Landmark.class.getSimpleName() + ": id: " + id + ", name: " + name + ", address: " + address + ", location: " + location + "]";
    }
}
