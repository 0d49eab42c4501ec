/*
 * Names device makers as fixed constants, including an Unknown value.
 */
package com.dallenia.safepath.family.core.data.model;

/**
 * Manufacturer enumeration.
 */
public enum Manufacturer
{
    Apple, Automatic, Coolpad, Google, Infomark, Nest, Samsung, Trax, Unknown
}
