/*
 * Declares a temperature sensor that adds nothing to Sensor.
 */
package com.dallenia.safepath.family.shared.data.model;

public class TemperatureSensor extends Sensor {
}
