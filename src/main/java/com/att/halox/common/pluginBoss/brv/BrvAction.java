/*
 * Maps the LOGIC_ACTION string carried in a broadcast to one of two actions. fromValue needs an
 * exact, case-sensitive match and returns null for null, empty or unknown input.
 */
package com.att.halox.common.pluginBoss.brv;

public enum BrvAction {
	LOAD_SESSIONS ("com.att.halox.common.consumer.loadSessions"),
	DELIVERY_SESSIONS_RCVR("com.att.halox.common.consumer.receiveSessions")
	;
	private final String value;

	private BrvAction(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
	public static BrvAction fromValue(String action) {
		if ("".equals(action) || action == null)
			return null;
		for (BrvAction credential : BrvAction.values()) {
			if (credential.value.equals(action))
				return credential;
		}
		return null;
	}
}
