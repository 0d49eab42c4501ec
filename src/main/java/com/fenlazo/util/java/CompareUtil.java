package com.fenlazo.util.java;

public final class CompareUtil {

	/**
	 * Provide an "equals" method which is proof against nulls.
	 */
	public static boolean safeEquals(Integer x, Integer y) {
        return x == null ? y == null : x.equals(y);
	}

	/**
	 * Provide an "equals" method which is proof against nulls.
	 */
	public static boolean safeEquals(String x, String y) {
		return StrUtil.safeStringEquals(x, y);
	}
}
