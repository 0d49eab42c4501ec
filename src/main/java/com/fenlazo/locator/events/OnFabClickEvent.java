/*
 * Carries a FabType, one of CALL, TEXT or SATELLITE, which is fixed at construction and read back
 * through getFabType.
 */
package com.fenlazo.locator.events;

public class OnFabClickEvent {

    public enum FabType {
        CALL, TEXT, SATELLITE
    }

    public final FabType fabType;


    public OnFabClickEvent(FabType fabType) {
        this.fabType = fabType;
    }

    public FabType getFabType() {
        return fabType;
    }
}
