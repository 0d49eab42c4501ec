/*
 * Holds the state reported for one sub-device as a plain mutable record: identity and grouping,
 * hardware and software details, power and memory readings, errors, clock settings and capability
 * actions. Each field is written by its setter and read back by its getter with no checks or
 * conversion, so any field may be null until it is set. Equality, hashing and the text form all
 * cover the same full set of fields, in the same order. Collections and dates are kept by
 * reference, so the caller and the record share them.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Abstract, so it is only ever instantiated through a subclass; because equals checks getClass(),
 * objects of two different subclasses never compare equal even when every shared field matches.
 */
public abstract class SubDevice {
    private String id;
    private String groupId;
    private String name;
    private DeviceType type;
    private Manufacturer manufacturer;
    private String model;
    /**
     * Each capability maps to its list of actions; the map and its lists are stored as given, and
     * equals compares them by content through the map's own equals.
     */
    private Map<Capability, List<CapabilityAction>> capabilities;
    /**
     * Free-form string pairs; no key is read or required anywhere in this class.
     */
    private Map<String, String> info;
    /**
     * Date is mutable and held by reference, so changing the instance passed to the setter or
     * returned by the getter changes this record too.
     */
    private Date lastUpdate;
    private String serialNumber;
    private String firmwareVersion;
    private List<String> reboot;
    private List<String> factoryReset;
    private List<PowerSource> availablePowerSources;
    private List<Integer> powerSourceVoltage;
    private List<Integer> powerSourceCurrent;
    /**
     * Boxed rather than int, so null stands for a reading that was never set; no range is checked.
     */
    private Integer batteryLevel;
    private Integer memoryFree;
    /**
     * Compared as a list in equals, so the same errors in a different order make two devices
     * unequal.
     */
    private List<DeviceError> errors;
    private List<String> resetErrorCode;
    private Date currentTime;
    private String utcOffset;
    private String timezone;
    private BindingMode bindingMode;
    private String hardwareVersion;
    private String softwareVersion;
    private BatteryStatus batteryStatus;
    private Integer memoryTotal;

    /**
     * Getters return the stored reference itself, not a copy, so editing a returned list or map
     * changes this object and its equals and hashCode results.
     */
    public List<PowerSource> getAvailablePowerSources() {
        return availablePowerSources;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }

    public BindingMode getBindingMode() {
        return bindingMode;
    }

    public Map<Capability, List<CapabilityAction>> getCapabilities() {
        return capabilities;
    }

    public Date getCurrentTime() {
        return currentTime;
    }

    public List<DeviceError> getErrors() {
        return errors;
    }

    public List<String> getFactoryReset() {
        return factoryReset;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getId() {
        return id;
    }

    public Map<String, String> getInfo() {
        return info;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    public Integer getMemoryFree() {
        return memoryFree;
    }

    public Integer getMemoryTotal() {
        return memoryTotal;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getPowerSourceCurrent() {
        return powerSourceCurrent;
    }

    public List<Integer> getPowerSourceVoltage() {
        return powerSourceVoltage;
    }

    public List<String> getReboot() {
        return reboot;
    }

    public List<String> getResetErrorCode() {
        return resetErrorCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getTimezone() {
        return timezone;
    }

    public DeviceType getType() {
        return type;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    /**
     * Setters store the argument as given with no null or range check; a list the caller keeps
     * editing stays shared with this object.
     */
    public void setAvailablePowerSources(List<PowerSource> availablePowerSources) {
        this.availablePowerSources = availablePowerSources;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryStatus(BatteryStatus batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setBindingMode(BindingMode bindingMode) {
        this.bindingMode = bindingMode;
    }

    public void setCapabilities(Map<Capability, List<CapabilityAction>> capabilities) {
        this.capabilities = capabilities;
    }

    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    public void setErrors(List<DeviceError> errors) {
        this.errors = errors;
    }

    public void setFactoryReset(List<String> factoryReset) {
        this.factoryReset = factoryReset;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(Map<String, String> info) {
        this.info = info;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMemoryFree(Integer memoryFree) {
        this.memoryFree = memoryFree;
    }

    public void setMemoryTotal(Integer memoryTotal) {
        this.memoryTotal = memoryTotal;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPowerSourceCurrent(List<Integer> powerSourceCurrent) {
        this.powerSourceCurrent = powerSourceCurrent;
    }

    public void setPowerSourceVoltage(List<Integer> powerSourceVoltage) {
        this.powerSourceVoltage = powerSourceVoltage;
    }

    public void setReboot(List<String> reboot) {
        this.reboot = reboot;
    }

    public void setResetErrorCode(List<String> resetErrorCode) {
        this.resetErrorCode = resetErrorCode;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }

    /**
     * Equal only when both objects have exactly the same runtime class and all 28 fields match;
     * since two nulls count as equal, two freshly created devices of the same subclass with
     * nothing set compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose runtime class is not exactly this one, including an
        // object of another subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubDevice subDevice = (SubDevice) o;
        // type, manufacturer, bindingMode and batteryStatus are compared with ==, so they match
        // only when both sides hold the same instance or both are null; the rest go through
        // Objects.equals, and the chain stops at the first mismatch.
        return Objects.equals(id, subDevice.id) &&
                Objects.equals(groupId, subDevice.groupId) &&
                Objects.equals(name, subDevice.name) &&
                type == subDevice.type &&
                manufacturer == subDevice.manufacturer &&
                Objects.equals(model, subDevice.model) &&
                Objects.equals(capabilities, subDevice.capabilities) &&
                Objects.equals(info, subDevice.info) &&
                Objects.equals(lastUpdate, subDevice.lastUpdate) &&
                Objects.equals(serialNumber, subDevice.serialNumber) &&
                Objects.equals(firmwareVersion, subDevice.firmwareVersion) &&
                Objects.equals(reboot, subDevice.reboot) &&
                Objects.equals(factoryReset, subDevice.factoryReset) &&
                Objects.equals(availablePowerSources, subDevice.availablePowerSources) &&
                Objects.equals(powerSourceVoltage, subDevice.powerSourceVoltage) &&
                Objects.equals(powerSourceCurrent, subDevice.powerSourceCurrent) &&
                Objects.equals(batteryLevel, subDevice.batteryLevel) &&
                Objects.equals(memoryFree, subDevice.memoryFree) &&
                Objects.equals(errors, subDevice.errors) &&
                Objects.equals(resetErrorCode, subDevice.resetErrorCode) &&
                Objects.equals(currentTime, subDevice.currentTime) &&
                Objects.equals(utcOffset, subDevice.utcOffset) &&
                Objects.equals(timezone, subDevice.timezone) &&
                bindingMode == subDevice.bindingMode &&
                Objects.equals(hardwareVersion, subDevice.hardwareVersion) &&
                Objects.equals(softwareVersion, subDevice.softwareVersion) &&
                batteryStatus == subDevice.batteryStatus &&
                Objects.equals(memoryTotal, subDevice.memoryTotal);
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hashes; a null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        // The fields are mutable, so changing one after the object is stored in a HashSet or used
        // as a HashMap key leaves it filed under its old hash, where lookups no longer find it.
        return Objects.hash(id, groupId, name, type, manufacturer, model, capabilities, info,
                lastUpdate, serialNumber, firmwareVersion, reboot, factoryReset,
                availablePowerSources, powerSourceVoltage, powerSourceCurrent, batteryLevel,
                memoryFree, errors, resetErrorCode, currentTime, utcOffset, timezone, bindingMode,
                hardwareVersion, softwareVersion, batteryStatus, memoryTotal);
    }

    /**
     * Lists every field in the same order as equals; collections and nested values use their own
     * toString.
     */
    @NonNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null name prints as name='null' while a
        // null type prints as type=null.
        return "SubDevice{" +
                "id='" + id + '\'' +
                ", groupId='" + groupId + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", manufacturer=" + manufacturer +
                ", model='" + model + '\'' +
                ", capabilities=" + capabilities +
                ", info=" + info +
                ", lastUpdate=" + lastUpdate +
                ", serialNumber='" + serialNumber + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", reboot=" + reboot +
                ", factoryReset=" + factoryReset +
                ", availablePowerSources=" + availablePowerSources +
                ", powerSourceVoltage=" + powerSourceVoltage +
                ", powerSourceCurrent=" + powerSourceCurrent +
                ", batteryLevel=" + batteryLevel +
                ", memoryFree=" + memoryFree +
                ", errors=" + errors +
                ", resetErrorCode=" + resetErrorCode +
                ", currentTime=" + currentTime +
                ", utcOffset='" + utcOffset + '\'' +
                ", timezone='" + timezone + '\'' +
                ", bindingMode=" + bindingMode +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", batteryStatus=" + batteryStatus +
                ", memoryTotal=" + memoryTotal +
                '}';
    }
}
