/*
 * Entry point that starts getting an EAP-AKA token for one parameter set.
 */
package com.att.halox.plugin.core;

public interface EapProcessor {

    void process(EapAkaParameter parameter);
}
