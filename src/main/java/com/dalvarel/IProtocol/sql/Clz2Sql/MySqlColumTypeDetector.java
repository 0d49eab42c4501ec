/*
 * Maps field types to MySQL column type strings. getJavaDataType sorts a reflected field into a
 * JDataTypes value by testing substrings of its type name, and the first getColumType turns that
 * value into an SQL type such as BIGINT or LONGTEXT. The second getColumType maps a
 * UniversalDBColumType directly and adds sized VARCHAR choices. Every non-null type string
 * returned has a space on each side.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyOneToOne;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

import java.lang.reflect.Field;

/**
 * 描述:  类型转换器
 */
public class MySqlColumTypeDetector implements ColumTypeDetector {

	@Override
	public String getColumType(JDataTypes JavaDataType) {
		// A null value throws, while a non-null value missing from the chain below returns an
		// empty string.
		if (JavaDataType == null) {
			throw new RuntimeException("invalide datatype null JavaDataTypes");
		}
		// Byte and char both map to CHAR(1), and short and int both map to INTEGER, so one SQL
		// type can come from two Java kinds.
		if (JavaDataType.equals(JDataTypes.JByte)) {
			return " CHAR(1) ";
		} else if (JavaDataType.equals(JDataTypes.JShort)) {
			return " INTEGER ";
		} else if (JavaDataType.equals(JDataTypes.JFloat)) {
			return " FLOAT ";
		} else if (JavaDataType.equals(JDataTypes.JDouble)) {
			return " DOUBLE ";
		} else if (JavaDataType.equals(JDataTypes.JInt)) {
			return " INTEGER ";
		} else if (JavaDataType.equals(JDataTypes.JLong)) {
			return " BIGINT ";
		} else if (JavaDataType.equals(JDataTypes.JBoolean)) {
			return " BOOLEAN ";
		} else if (JavaDataType.equals(JDataTypes.JString)) {
			return " LONGTEXT ";
		} else if (JavaDataType.equals(JDataTypes.JChar1)) {
			return " CHAR(1) ";
		} else if (JavaDataType.equals(JDataTypes.JDate)) {
			return " DATETIME ";
		}
		return "";
	}

	@Override
	public String getColumType(UniversalDBColumType UniversalDBColumType) {
		// Unlike the JDataTypes overload, a value not listed below throws rather than returning an
		// empty string.
		if (UniversalDBColumType == null) {
			throw new RuntimeException("invalide datatype null JavaDataTypes");
		}
		if (UniversalDBColumType.DBColumByte.equals(UniversalDBColumType)) {
			return " CHAR(1) ";
		} else if (UniversalDBColumType.DBColumShort.equals(UniversalDBColumType)) {
			return " INTEGER ";
		} else if (UniversalDBColumType.DBColumFloat.equals(UniversalDBColumType)) {
			return " FLOAT ";
		} else if (UniversalDBColumType.DBColumDouble.equals(UniversalDBColumType)) {
			return " DOUBLE ";
		} else if (UniversalDBColumType.DBColumInt.equals(UniversalDBColumType)) {
			return " INTEGER ";
		} else if (UniversalDBColumType.DBColumLong.equals(UniversalDBColumType)) {
			return " BIGINT ";
		} else if (UniversalDBColumType.DBColumBoolean.equals(UniversalDBColumType)) {
			return " BOOLEAN ";
		} else if (UniversalDBColumType.DBColumDate.equals(UniversalDBColumType)) {
			return " DATETIME ";
		} else if (UniversalDBColumType.DBColumChar.equals(UniversalDBColumType)) {
			return " CHAR(1) ";
		} else if (UniversalDBColumType.DBColumString.equals(UniversalDBColumType)) {
			return " LONGTEXT ";
		} else if (UniversalDBColumType.DBColumVarChar8.equals(UniversalDBColumType)) {
			return " VARCHAR(8) ";
		} else if (UniversalDBColumType.DBColumVarChar16.equals(UniversalDBColumType)) {
			return " VARCHAR(16) ";
		} else if (UniversalDBColumType.DBColumVarChar32.equals(UniversalDBColumType)) {
			return " VARCHAR(32) ";
		} else if (UniversalDBColumType.DBColumVarChar64.equals(UniversalDBColumType)) {
			return " VARCHAR(64) ";
		} else if (UniversalDBColumType.DBColumVarChar128.equals(UniversalDBColumType)) {
			return " VARCHAR(128) ";
		} else if (UniversalDBColumType.DBColumVarChar255.equals(UniversalDBColumType)) {
			return " VARCHAR(256) ";
		} else if (UniversalDBColumType.DBColumNull.equals(UniversalDBColumType)) {
			// The only case that yields null rather than a type string, so a caller gets no SQL
			// type for DBColumNull.
			return null;
		} else {
			throw new RuntimeException("invalide datatype null JavaDataTypes");
		}
	}

	@Override
	public JDataTypes getJavaDataType(Field field) {
		// Both null checks throw IllegalArgumentException, whereas the other methods throw
		// RuntimeException.
		if (field == null) {
			throw new IllegalArgumentException("the Field is null!");
		}
		if (field.getType() == null) {
			throw new IllegalArgumentException("field.getType() == null");
		}
		// A field with none of MyColumn, MyId or MyOneToOne gives null, so a field carrying only
		// MyOneToMany is not classified.
		if (!field.isAnnotationPresent(MyColumn.class) && !field.isAnnotationPresent(MyId.class)
				&& !field.isAnnotationPresent(MyOneToOne.class)) {
			return null;
		}
		field.isAnnotationPresent(MyOneToOne.class);
		// Class.toString gives e.g. class java.lang.Integer, and a primitive's Class gives just
		// int; lower-casing lets one substring test cover both forms.
		String JDtype = field.getType().toString().toLowerCase();

		// Order matters because the first matching substring wins: Integer becomes class
		// java.lang.integer, which contains int and yields JInt, while class java.util.date
		// matches only date and so reaches the last check.
		if (JDtype.contains("byte")) {
			return JDataTypes.JByte;
		}
		if (JDtype.contains("short")) {
			return JDataTypes.JShort;
		}
		if (JDtype.contains("float")) {
			return JDataTypes.JFloat;
		}
		if (JDtype.contains("double")) {
			return JDataTypes.JDouble;
		}
		if (JDtype.contains("int")) {
			return JDataTypes.JInt;
		}
		if (JDtype.contains("long")) {
			return JDataTypes.JLong;
		}
		if (JDtype.contains("boolean")) {
			return JDataTypes.JBoolean;
		}
		if (JDtype.contains("string")) {
			return JDataTypes.JString;
		}
		if (JDtype.contains("char")) {
			return JDataTypes.JChar1;
		}
		if (JDtype.contains("date")) {
			return JDataTypes.JDate;
		}
		// A type name that matches none of the substrings is treated as JString.
		return JDataTypes.JString;
	}

}
