/*
 * Holds one device record as plain mutable fields with getters and setters, value equality,
 * hashing and a readable dump. Gson maps the isDefault flag to the JSON key "default" through its
 * annotation, while the other fields carry no name override. The device-specific payload is kept
 * as a general DeviceData. Callers narrow it to a concrete subclass through getData(Class), which
 * builds an empty instance of that class when nothing is stored.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Representation of physical device model.
 */
public class Device
{
    private String name;
    private String udid;
    private DeviceType type;
    /**
     * Payload whose concrete class varies by device; it stays null until set, and getData(Class)
     * is the typed way to read it.
     */
    private DeviceData data;
    private DeviceStatus status;
    private String imageUrl;
    private Date registrationDate;
    private Date lastAccessDate;
    private DeviceState deviceState;
    private Long profile;

    /**
     * Gson reads and writes this flag under the key "default", which is a Java keyword and so
     * cannot be the field's own name.
     */
    @SerializedName("default")
    private boolean isDefault;
    private boolean isCircleGoDevice;
    /**
     * Free-form JSON kept as a Gson tree, so keys beyond the fixed fields can travel with the
     * device; equals compares it by content.
     */
    private JsonObject extras;

    /**
     * Returns the stored payload cast to the requested class. When none is stored, it returns a
     * new instance made through that class's public no-argument constructor. That new instance is
     * not saved into data, so two calls on an empty device give two separate objects, and changes
     * made to either are not kept on the device. A stored payload of another class makes the cast
     * throw an unwrapped ClassCastException.
     */
    public <T extends DeviceData> T getData(Class<T> deviceDataClass)
    {
        try {
            if (data != null) {
                return deviceDataClass.cast(data);
            }

            return deviceDataClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException | SecurityException e) {
            // A missing or non-public no-argument constructor, an abstract class or a constructor
            // that throws all end up here, rethrown unchecked with the original exception kept as
            // the cause.
            throw new RuntimeException(e);
        }
    }

    public DeviceData getData()
    {
        return data;
    }

    public DeviceState getDeviceState()
    {
        return deviceState;
    }

    public JsonObject getExtras()
    {
        return extras;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public Date getLastAccessDate()
    {
        return lastAccessDate;
    }

    public String getName()
    {
        return name;
    }

    public Long getProfile()
    {
        return profile;
    }

    public Date getRegistrationDate()
    {
        return registrationDate;
    }

    public DeviceStatus getStatus()
    {
        return status;
    }

    public DeviceType getType()
    {
        return type;
    }

    public String getUdid()
    {
        return udid;
    }

    public boolean isCircleGoDevice()
    {
        return isCircleGoDevice;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public void setCircleGoDevice(boolean circleGoDevice)
    {
        isCircleGoDevice = circleGoDevice;
    }

    public void setData(DeviceData data)
    {
        this.data = data;
    }

    public void setDefault(boolean aDefault)
    {
        isDefault = aDefault;
    }

    public void setDeviceState(DeviceState deviceState)
    {
        this.deviceState = deviceState;
    }

    public void setExtras(JsonObject extras)
    {
        this.extras = extras;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public void setLastAccessDate(Date lastAccessDate)
    {
        this.lastAccessDate = lastAccessDate;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setProfile(Long profile)
    {
        this.profile = profile;
    }

    public void setRegistrationDate(Date registrationDate)
    {
        this.registrationDate = registrationDate;
    }

    public void setStatus(DeviceStatus status)
    {
        this.status = status;
    }

    public void setType(DeviceType type)
    {
        this.type = type;
    }

    public void setUdid(String udid)
    {
        this.udid = udid;
    }

    /**
     * Compares every field, including data, extras and both flags. Two records with the same udid
     * are therefore unequal if any detail differs, such as lastAccessDate. The boolean flags are
     * autoboxed by Objects.equals but still compare by value.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Device device = (Device) o;
        return Objects.equals(name, device.name) && Objects.equals(udid, device.udid) &&
               type == device.type && Objects.equals(data, device.data) &&
               status == device.status &&
               Objects.equals(imageUrl, device.imageUrl) &&
               Objects.equals(registrationDate, device.registrationDate) &&
               Objects.equals(lastAccessDate, device.lastAccessDate) &&
               Objects.equals(deviceState, device.deviceState) &&
               Objects.equals(profile, device.profile) &&
               Objects.equals(isDefault, device.isDefault) &&
               Objects.equals(isCircleGoDevice, device.isCircleGoDevice) &&
               Objects.equals(extras, device.extras);
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal devices always produce the
     * same hash.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(name, udid, type, data, status, imageUrl, registrationDate, lastAccessDate,
                             deviceState, profile, isDefault, isCircleGoDevice, extras);
    }

    /**
     * Prints every field and relies on the nested objects' own toString for data, deviceState and
     * extras.
     */
    @NonNull
    @Override
    public String toString()
    {
        return "Device{" + "name='" + name + '\'' + ", udid='" + udid + '\'' + ", type=" +
               type + ", data=" + data + ", status=" + status + ", imageUrl='" +
               imageUrl + '\'' + ", registrationDate=" + registrationDate +
               ", lastAccessDate=" + lastAccessDate + ", deviceState=" +
               deviceState + ", profile=" + profile + ", isDefault=" +
               isDefault + ", isCircleGoDevice=" + isCircleGoDevice +
               ", extras=" + extras +
               '}';
    }
}
