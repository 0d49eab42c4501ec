/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallenia.safepath.family.core.activity.homebase;

public final class HomeBaseConstants {}
