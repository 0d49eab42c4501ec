/*
 * Maps each constant to a Java type name string and looks up a constant from that string.
 */
package com.dorrira.MyDroidLib.orm.core;

public enum JavaDataTypes {

	JNull(""),JByte("byte"),JShort("short"),JFloat("float"),JDouble("double"),JInt( "int"),JLong("long"),JBoolen( "boolean"),JString("String"),JDate("Date"),JChar("char");

	private String value;
	JavaDataTypes(String value) {
		this.value=value;
	}
	public static JavaDataTypes fromValue(String v) {
		// Null or empty input throws before the scan, so JNull is never returned.
		if("".equals(v) || v==null){
			throw new IllegalArgumentException(v);
		}
		// Scans in declaration order; for example, "int" matches JInt, while "Integer" matches
		// nothing and throws.
		for (JavaDataTypes c : JavaDataTypes.values()) {
			System.out.println("DataTypeItem values:"+c);
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

	public String getValue() {
		return value;
	}
}
