/*
 * Mutable request gathering the parts of a credential request: a delivery type, a TDescriptor, a
 * destination, a locale, a purpose and a request type. Every field starts null and is only read or
 * replaced through its getter and setter. Nothing here enforces that a request is complete before
 * it is used.
 */
package com.fenlazo.finder.core.lv2.dto;

import com.cydalix.finder.core.v1.dto.TCredentialRequestDestination;
import com.cydalix.finder.core.v1.dto.TCredentialRequestPurpose;
import com.cydalix.finder.core.v1.dto.TCredentialRequestType;
import com.cydalix.finder.core.v1.dto.TDescriptor;

public class TRequestCredentialRequest {
	
    /**
     * Unlike the destination, purpose and type types, which come from the v1 dto package, this
     * type resolves from this package.
     */
    private TCredentialRequestDeliveryType deliveryType;
    private TDescriptor descriptor;
    private TCredentialRequestDestination destination;
    /**
     * This is a free-form string, and nothing here checks its format.
     */
    private String locale;
    private TCredentialRequestPurpose purpose;
    private TCredentialRequestType type;

    public TCredentialRequestDeliveryType getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(TCredentialRequestDeliveryType value) {
        this.deliveryType = value;
    }

    public TDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(TDescriptor value) {
        this.descriptor = value;
    }

    public TCredentialRequestDestination getDestination() {
        return destination;
    }

    public void setDestination(TCredentialRequestDestination value) {
        this.destination = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public TCredentialRequestPurpose getPurpose() {
        return purpose;
    }

    public void setPurpose(TCredentialRequestPurpose value) {
        this.purpose = value;
    }

    public TCredentialRequestType getType() {
        return type;
    }

    public void setType(TCredentialRequestType value) {
        this.type = value;
    }

}
