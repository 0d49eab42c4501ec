/*
 * Message delivery choices: email, SMS, both, or no delivery at all.
 */
package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

public enum TMessageDeliveryType implements Serializable {
    EMAIL, SMS, SMS_AND_EMAIL, DO_NOT_DELIVER
}
