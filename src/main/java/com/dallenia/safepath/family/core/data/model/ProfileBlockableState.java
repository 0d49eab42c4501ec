/*
 * Lists the three states a ProfileBlockable can report.
 */
package com.dallenia.safepath.family.core.data.model;

public enum ProfileBlockableState
{
	On,
	Off,
	Unmanaged
}
