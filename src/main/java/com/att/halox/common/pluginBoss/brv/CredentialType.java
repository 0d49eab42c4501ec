/*
 * Five credential kinds, each tied to a fixed string. fromValue returns the constant whose string
 * equals the input exactly, and null for null, empty or unmatched input.
 */
package com.att.halox.common.pluginBoss.brv;

public enum CredentialType {
	Credential_FN_001 ("com.att.halox.common.consumer.Credential_FN_001"),
	Credential_FN_002 ("com.att.halox.common.consumer.Credential_FN_002"),
	Credential_FN_003 ("com.att.halox.common.consumer.Credential_FN_003"),
	Credential_FN_004 ("com.att.halox.common.consumer.Credential_FN_004"),
	Credential_FN_005 ("com.att.halox.common.consumer.Credential_FN_005")
	;
	private final String value;

	private CredentialType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
	public static CredentialType fromValue(String credential) {
		// The empty-string test comes first but is null-safe, because equals is called on the
		// literal.
		if ("".equals(credential) || credential == null)
			return null;
		for (CredentialType c : CredentialType.values()) {
			if (c.value.equals(credential))
				return c;
		}
		return null;
	}
}
