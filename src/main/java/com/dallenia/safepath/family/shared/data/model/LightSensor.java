package com.dallenia.safepath.family.shared.data.model;

/**
 * A Sensor subtype that adds no fields or behaviour of its own.
 */
public class LightSensor extends Sensor {
}
