package com.fenlazo.ring.commons.cni.enums;

/**
 * What a parent did with a time limit.
 */
public enum LimitsAction {
    CREATE,
    EDIT,
    DELETE,
    DELETE_CONFIRM
}
