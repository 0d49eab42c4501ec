/*
 * Two-value enum whose constants, DEVICE and USER, label authentication kinds.
 */
package com.att.astb.lib.comm.util.beans;

public enum AuthenticationType {
	DEVICE,
	USER
}
