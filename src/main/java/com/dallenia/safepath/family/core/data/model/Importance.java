/*
 * Ranks importance from Low to Urgent; declaration order gives ascending ordinals and compareTo
 * order.
 */
package com.dallenia.safepath.family.core.data.model;

/**
 * Importance levels.
 */
public enum Importance
{
    Low, Medium, High, Urgent
}
