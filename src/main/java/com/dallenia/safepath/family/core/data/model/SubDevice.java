/*
 * Holds the state reported for one sub-device as a mutable bean: identity and grouping, hardware
 * and software versions, power, memory, clock, error and capability data, each in a private field
 * with a plain getter and setter. The class is abstract, so only concrete subclasses are built,
 * and they are filled field by field through the setters with no validation or defaults. equals,
 * hashCode and toString cover the same 28 fields. Two instances are therefore equal only when they
 * share a runtime class and every field matches, and the hash stays consistent with that.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.BatteryStatus;
import com.dallenia.safepath.family.shared.data.model.BindingMode;
import com.dallenia.safepath.family.shared.data.model.Capability;
import com.dallenia.safepath.family.shared.data.model.CapabilityAction;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class SubDevice {

    /**
     * Every field is a boxed type, String, Date or collection and starts as null; nothing in this
     * class fills it, so readers must handle null for any field a caller has not set.
     */
    private List<PowerSource> availablePowerSources;
    /**
     * Integer rather than int, so an unset level is null, and equals treats null and 0 as
     * different.
     */
    private Integer batteryLevel;
    private BatteryStatus batteryStatus;
    private BindingMode bindingMode;
    /**
     * Maps each capability to its list of actions; Map.equals ignores entry order, but each action
     * list must match element by element in order.
     */
    private Map<Capability, List<CapabilityAction>> capabilities;
    private Date currentTime;
    private List<DeviceError> errors;
    private List<String> factoryReset;
    private String firmwareVersion;
    private String groupId;
    private String hardwareVersion;
    private String id;
    private Map<String, String> info;
    private Date lastUpdate;
    private Manufacturer manufacturer;
    private Integer memoryFree;
    private Integer memoryTotal;
    private String model;
    private String name;
    private List<Integer> powerSourceCurrent;
    private List<Integer> powerSourceVoltage;
    private List<String> reboot;
    private List<String> resetErrorCode;
    private String serialNumber;
    private String softwareVersion;
    private String timezone;
    private DeviceType type;
    private String utcOffset;

    /**
     * The getClass() check rejects null and any object of another runtime class. Two different
     * subclasses therefore never compare equal even with identical fields here, which keeps the
     * comparison symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubDevice subDevice = (SubDevice) o;
        // type, manufacturer, bindingMode and batteryStatus are compared with ==, by identity.
        // Every other field goes through Objects.equals, which counts two nulls as equal and
        // otherwise calls equals on the left value. Lists match element by element in order, and
        // Dates match on their millisecond time.
        return Objects.equals(id, subDevice.id)
                && Objects.equals(groupId, subDevice.groupId)
                && Objects.equals(name, subDevice.name)
                && type == subDevice.type
                && manufacturer == subDevice.manufacturer
                && Objects.equals(model, subDevice.model)
                && Objects.equals(capabilities, subDevice.capabilities)
                && Objects.equals(info, subDevice.info)
                && Objects.equals(lastUpdate, subDevice.lastUpdate)
                && Objects.equals(serialNumber, subDevice.serialNumber)
                && Objects.equals(firmwareVersion, subDevice.firmwareVersion)
                && Objects.equals(reboot, subDevice.reboot)
                && Objects.equals(factoryReset, subDevice.factoryReset)
                && Objects.equals(availablePowerSources, subDevice.availablePowerSources)
                && Objects.equals(powerSourceVoltage, subDevice.powerSourceVoltage)
                && Objects.equals(powerSourceCurrent, subDevice.powerSourceCurrent)
                && Objects.equals(batteryLevel, subDevice.batteryLevel)
                && Objects.equals(memoryFree, subDevice.memoryFree)
                && Objects.equals(errors, subDevice.errors)
                && Objects.equals(resetErrorCode, subDevice.resetErrorCode)
                && Objects.equals(currentTime, subDevice.currentTime)
                && Objects.equals(utcOffset, subDevice.utcOffset)
                && Objects.equals(timezone, subDevice.timezone)
                && bindingMode == subDevice.bindingMode
                && Objects.equals(hardwareVersion, subDevice.hardwareVersion)
                && Objects.equals(softwareVersion, subDevice.softwareVersion)
                && batteryStatus == subDevice.batteryStatus
                && Objects.equals(memoryTotal, subDevice.memoryTotal);
    }

    /**
     * Hashes the same 28 fields that equals compares, so equal objects get equal hashes, and null
     * fields are hashed by Objects.hash without failing. Every field has a setter. Changing one
     * after the object is put in a HashSet or used as a HashMap key changes its hash, and the
     * entry can no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects
                .hash(id, groupId, name, type, manufacturer, model, capabilities, info, lastUpdate, serialNumber,
                        firmwareVersion, reboot, factoryReset, availablePowerSources, powerSourceVoltage,
                        powerSourceCurrent, batteryLevel, memoryFree, errors, resetErrorCode, currentTime, utcOffset,
                        timezone, bindingMode, hardwareVersion, softwareVersion, batteryStatus, memoryTotal);
    }

    @Override
    @NonNull
    public String toString() {
        // The label is the literal SubDevice, not the runtime class name, even for subclasses.
        // String fields are wrapped in single quotes and the rest are not. With id "a1" and
        // groupId unset, the text starts SubDevice{id='a1', groupId='null', and a null list prints
        // as null.
        return "SubDevice{"
                + "id='"
                + id
                + '\''
                + ", groupId='"
                + groupId
                + '\''
                + ", name='"
                + name
                + '\''
                + ", type="
                + type
                + ", manufacturer="
                + manufacturer
                + ", model='"
                + model
                + '\''
                + ", capabilities="
                + capabilities
                + ", info="
                + info
                + ", lastUpdate="
                + lastUpdate
                + ", serialNumber='"
                + serialNumber
                + '\''
                + ", firmwareVersion='"
                + firmwareVersion
                + '\''
                + ", reboot="
                + reboot
                + ", factoryReset="
                + factoryReset
                + ", availablePowerSources="
                + availablePowerSources
                + ", powerSourceVoltage="
                + powerSourceVoltage
                + ", powerSourceCurrent="
                + powerSourceCurrent
                + ", batteryLevel="
                + batteryLevel
                + ", memoryFree="
                + memoryFree
                + ", errors="
                + errors
                + ", resetErrorCode="
                + resetErrorCode
                + ", currentTime="
                + currentTime
                + ", utcOffset='"
                + utcOffset
                + '\''
                + ", timezone='"
                + timezone
                + '\''
                + ", bindingMode="
                + bindingMode
                + ", hardwareVersion='"
                + hardwareVersion
                + '\''
                + ", softwareVersion='"
                + softwareVersion
                + '\''
                + ", batteryStatus="
                + batteryStatus
                + ", memoryTotal="
                + memoryTotal
                + '}';
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object and
     * its hashCode.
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

    /**
     * The map and its inner lists are handed out directly; editing them changes what equals and
     * hashCode see.
     */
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
     * Stores the caller's list reference as is, with no copy or null check, so caller and object
     * share it afterwards.
     */
    public void setAvailablePowerSources(List<PowerSource> availablePowerSources) {
        this.availablePowerSources = availablePowerSources;
    }

    /**
     * Any Integer is stored, including null or a negative value; nothing here checks a range.
     */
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

    /**
     * id is only one of the 28 compared fields, so two objects with the same id but any other
     * field differing are not equal.
     */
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

    /**
     * No check ties memoryFree to memoryTotal; null, negative values or a free amount above the
     * total are all stored unchanged.
     */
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

    /**
     * utcOffset and timezone are kept as separate strings; nothing here parses either or checks
     * that they agree.
     */
    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }
}
