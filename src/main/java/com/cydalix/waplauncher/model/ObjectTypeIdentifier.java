package com.cydalix.waplauncher.model;

/**
 * Common contract for list items that report their kind and can be sorted against one another.
 */
public interface ObjectTypeIdentifier extends Comparable<ObjectTypeIdentifier> {
	Type getType();

	public static enum Type {
		ASSET(0), SCHEDULE_CHECK(1), SCHEDULE_ADD(2);

		private Type(int value) {
		}
	}
}
