/*
 * Declares an interface with no methods, usable only as a type.
 */
package com.avast.android.ui.view;

public interface RowCallbacks {}
