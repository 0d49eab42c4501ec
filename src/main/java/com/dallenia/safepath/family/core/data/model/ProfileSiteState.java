/*
 * Lists two states, On and Off, with no Unmanaged value as ProfileBlockableState has.
 */
package com.dallenia.safepath.family.core.data.model;

public enum ProfileSiteState
{
	On,
	Off
}
