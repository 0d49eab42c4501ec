package com.att.astb.lib.authentication;

/**
 * <p><h1>{@code AuthDeviceType}</h1>
 * <dt> Enumerator with a constant set of sim/device authentication types.
 */
public enum AuthDeviceType{

    /**
     * The string value is only stored and never read here, so code keys on the constant itself.
     */
    EAP("EAP"),
    SNAP("SNAP");

    private String value;

    /**
     * Instantiates a new Auth device type.
     *
     * @param value the value
     */
    AuthDeviceType(String value){
        this.value = value;
    }

}
