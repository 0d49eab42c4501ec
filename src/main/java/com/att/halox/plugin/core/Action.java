/*
 * Maps the two broadcast action names to constants, and fromValue turns a received string back
 * into its constant.
 */
package com.att.halox.plugin.core;

public enum Action {
	DELIVERY_ATS_TOKEN("BRC_DELIVERY_ATS_TOKEN"),
	DELIVERY_EAP_AKA_TOKEN("BRC_DELIVERY_EAP_AKA_TOKEN"),;

	private final String value;

	private Action(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public static Action fromValue(String value) {
		// Empty, null and unknown values all throw IllegalArgumentException instead of returning
		// null.
		if ("".equals(value) || value == null) {
			throw new IllegalArgumentException(value);
		}
		for (Action c : Action.values()) {
			if (c.value.equals(value)) {
				return c;
			}
		}
		throw new IllegalArgumentException(value);
	}
}
