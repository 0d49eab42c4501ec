/*
 * Declares an abstract base type with no fields or methods.
 */
package com.avast.android.ui.view;

public abstract class AbstractRowBase {}
