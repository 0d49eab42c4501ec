/*
 * Two constants naming light sensor states: Dark and Bright.
 */
package com.dallenia.safepath.family.core.data.model;

public enum LightSensorState {

    Dark,
    Bright,
}
