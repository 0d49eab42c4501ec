package com.fenlazo.ring.commons.cni.models.limits;

/**
 * What a usage limit counts: calls, data, purchases or texts (the gateway's VzwLimitType).
 */
public enum LimitType {
    CALL,
    DATA,
    PURCHASE,
    TEXT
}
