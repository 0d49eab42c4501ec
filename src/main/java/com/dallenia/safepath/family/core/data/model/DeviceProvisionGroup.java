/*
 * Holds one node of a device-provisioning tree, with display fields, a DeviceProvisionProperties
 * bundle and a list of child nodes of the same class. The type and layout strings are kept raw and
 * only mapped to DeviceProvisionGroupType and DeviceProvisionLayoutType when read, falling back to
 * Unknown. Two recursive passes prune the tree. removeHangingNodes drops empty Group nodes from
 * the bottom up. removeInvalidElementsFromTree drops incomplete children that lack a known
 * ProvisionType. Whole trees are passed between components as a Parcelable, with children written
 * and read recursively through CREATOR.
 */
package com.dallenia.safepath.family.core.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class DeviceProvisionGroup implements Parcelable {
    private String name;
    private String identifier;
    private boolean available;
    /**
     * Kept as the raw string so that values with no matching constant survive unchanged; getType
     * does the mapping.
     */
    private String type;
    private String imageUrl;
    private String layout;
    private DeviceProvisionProperties properties;
    /**
     * Starts empty, but setChildren or unparcelling can leave it null; removeHangingNodes copes
     * with null, while removeInvalidElementsFromTree called on this node does not.
     */
    private List<DeviceProvisionGroup> children = new ArrayList<>();
    private DeviceType deviceType;
    private Manufacturer manufacturer;
    private ProvisionType provisionType;

    public DeviceProvisionGroup() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    public DeviceProvisionGroup(Parcel in) {
        name = in.readString();
        identifier = in.readString();
        available = in.readByte() != 0;
        type = in.readString();
        imageUrl = in.readString();
        layout = in.readString();
        properties = in.readParcelable(DeviceProvisionProperties.class.getClassLoader());
        // Each child is rebuilt through CREATOR, which re-enters this constructor, so the whole
        // subtree is restored; a list written as null comes back null.
        children = in.createTypedArrayList(DeviceProvisionGroup.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(identifier);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeString(type);
        dest.writeString(imageUrl);
        dest.writeString(layout);
        // writeParcelable stores the class name first so the reader can find
        // DeviceProvisionProperties.CREATOR; a null properties round-trips as null.
        dest.writeParcelable(properties, flags);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceProvisionGroup> CREATOR =
            new Creator<DeviceProvisionGroup>() {
                @Override
                public DeviceProvisionGroup createFromParcel(Parcel in) {
                    return new DeviceProvisionGroup(in);
                }

                @Override
                public DeviceProvisionGroup[] newArray(int size) {
                    return new DeviceProvisionGroup[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceProvisionGroup that = (DeviceProvisionGroup) o;
        return available == that.available
                && Objects.equals(name, that.name)
                && Objects.equals(identifier, that.identifier)
                && Objects.equals(type, that.type)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(layout, that.layout)
                && deviceType == that.deviceType
                && Objects.equals(manufacturer, that.manufacturer)
                && Objects.equals(properties, that.properties)
                && Objects.equals(children, that.children)
                && provisionType == that.provisionType;
    }

    /**
     * Covers the same fields as equals, including the whole children subtree, so changing any
     * descendant changes this node's hash; don't mutate a group held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                name,
                identifier,
                available,
                type,
                imageUrl,
                layout,
                deviceType,
                manufacturer,
                properties,
                children,
                provisionType);
    }

    public List<DeviceProvisionGroup> getChildren() {
        return children;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * A null or empty URL yields null without parsing; anything else is parsed to a Uri and handed
     * to AvatarUtils.avatarFromUri.
     */
    public Avatar getImage() {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            return AvatarUtils.avatarFromUri(Uri.parse(imageUrl));
        }
        return null;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * valueOf needs an exact, case-sensitive constant name: "Grid" gives Grid, while "grid" throws
     * IllegalArgumentException, which is swallowed so Unknown is returned, as for null or empty
     * input.
     */
    public DeviceProvisionLayoutType getLayout() {
        try {
            if (layout != null && !layout.isEmpty()) {
                return DeviceProvisionLayoutType.valueOf(layout);
            }
        } catch (IllegalArgumentException e) {
        }
        return DeviceProvisionLayoutType.Unknown;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    public String getName() {
        return name;
    }

    public DeviceProvisionProperties getProperties() {
        return properties;
    }

    public ProvisionType getProvisionType() {
        return provisionType;
    }

    public DeviceProvisionGroupType getType() {
        try {
            if (type != null && !type.isEmpty()) {
                return DeviceProvisionGroupType.valueOf(type);
            }
        } catch (IllegalArgumentException e) {
        }
        return DeviceProvisionGroupType.Unknown;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Remove nodes that don't contain any elements.
     * @return true if the current node should be removed from its parent
     */
    public boolean removeHangingNodes() {
        // Post-order: children are pruned first, so a Group left empty by that pruning reports
        // itself to its parent in the same pass. Example: A(Group) holds B(Group, no children) and
        // C(Device); B returns true and is removed, C is kept because it is not a Group, so A
        // returns false.
        if (children != null && !children.isEmpty()) {
            ListIterator<DeviceProvisionGroup> i = children.listIterator();
            while (i.hasNext()) {
                final DeviceProvisionGroup n = i.next();
                if (n.removeHangingNodes()) {
                    i.remove();
                }
            }
        }
        // Only Group nodes are ever reported removable; the caller decides what to do with the
        // root's own result.
        return getType() == DeviceProvisionGroupType.Group && (children == null || children.isEmpty());
    }

    /**
     * Examines only direct children, never this node itself, and needs children to be non-null
     * because listIterator is called on it directly.
     */
    public void removeInvalidElementsFromTree() {
        final ListIterator<DeviceProvisionGroup> i = this.children.listIterator();
        while (i.hasNext()) {
            DeviceProvisionGroup n = i.next();
            if (n.layout == null
                    || n.getLayout() == DeviceProvisionLayoutType.Unknown
                    || !n.available
                    || (n.children == null || n.children.isEmpty())) {
                // An incomplete child, with a missing or unparseable layout, not available or
                // without children, is removed only if its ProvisionType is null or Unknown;
                // otherwise it stays, but its subtree is not visited.
                if (n.getProvisionType() == null
                        || n.getProvisionType() == ProvisionType.Unknown) {
                    i.remove();
                }
            } else {
                // Only complete children are descended into, so a grandchild is checked only when
                // every ancestor between it and this node passed.
                n.removeInvalidElementsFromTree();
            }
        }
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Stores the given list itself, and pruning later removes from it, so an unmodifiable list
     * makes pruning throw UnsupportedOperationException.
     */
    public void setChildren(List<DeviceProvisionGroup> children) {
        this.children = children;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperties(DeviceProvisionProperties properties) {
        this.properties = properties;
    }

    public void setProvisionType(ProvisionType provisionType) {
        this.provisionType = provisionType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes children, so the string recurses over the whole subtree.
        return "DeviceProvisionGroup{"
                + "name='"
                + name
                + '\''
                + ", identifier='"
                + identifier
                + '\''
                + ", available="
                + available
                + ", type='"
                + type
                + '\''
                + ", imageUrl='"
                + imageUrl
                + '\''
                + ", layout='"
                + layout
                + '\''
                + ", deviceType="
                + deviceType
                + ", manufacturer='"
                + manufacturer
                + '\''
                + ", properties="
                + properties
                + ", children="
                + children
                + ", provision="
                + provisionType
                + '}';
    }
}
