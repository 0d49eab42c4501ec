package com.att.astb.lib.login.biometric;

/**
 * This enum is used for Biometric authentication result.
 */
public enum BiometricAuthResult {

	/**
	 * Enum for NONE
	 */
	NONE("NONE"),

	/**
	 * Enum for NOTSUPPORTED
	 */
	NOTSUPPORTED("NOTSUPPORTED"),

	/**
	 * Enum for ERROR
	 */
	ERROR("ERROR"),

	/**
	 * Enum for DECLINED
	 */
	DECLINED("DECLINED"),

	/**
	 * Enum for ACCECPTED
	 */
	ACCECPTED("ACCECPTED");

	/**
	 * This method is used for returning enum by string value
	 * 
	 * @param value
	 *            String variable
	 * @return BiometricAuthResult Enum object
	 */
	public static BiometricAuthResult fromValue(String value) {

		// Rejects null and empty strings, whereas an unknown non-empty value returns null.
		if ("".equals(value) || value == null) {
			throw new IllegalArgumentException(value);
		}
		for (BiometricAuthResult statusType : BiometricAuthResult.values()) {
			if (statusType != null) {
				// Matching is exact and case-sensitive, so "accecpted" returns null.
				if (value.equals(statusType.getValue())) {
					return statusType;
				}
			}
		}
		return null;
	}

	/**
	 * This constructor is used for Enum class initialization.
	 * 
	 * @param value
	 *            String variable
	 */
	private BiometricAuthResult(String value) {
		this.value = value;
	}

	/**
	 * This method is used for returning enum value.
	 * 
	 * @return String value
	 */
	public String getValue() {
		return value;
	}

	private String value;

}
