/*
 * Label placement for the master switch; Start is the default.
 */
package com.dallenia.safepath.family.designsystem.component.masterswitch;

public enum LabelPosition {
	Start,
	Center
}
