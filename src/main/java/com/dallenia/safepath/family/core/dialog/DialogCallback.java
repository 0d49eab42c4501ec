/*
 * Declares DialogCallback, an interface with no methods.
 */
package com.dallenia.safepath.family.core.dialog;

public interface DialogCallback {}
