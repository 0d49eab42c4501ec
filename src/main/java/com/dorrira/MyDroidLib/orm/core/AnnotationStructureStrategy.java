/*
 * Holds the parsed mapping of one entity class and can be changed through setters.
 * AnnotationParser fills it and hands out the same instance from its cache, so a setter called
 * later changes it for every caller. simpleFields and simpleFieldsNames are parallel arrays, and
 * each array stays null when the class has none of that kind.
 */
package com.dorrira.MyDroidLib.orm.core;

import java.lang.reflect.Field;

public class AnnotationStructureStrategy {

	private String tableName;
	private Field[] fieldOneToMany;
	private Field[] fieldOneToOne;
	private String IdColumName;
	private Field idField;
	private Field[] simpleFields;
	private String[] simpleFieldsNames;

	public AnnotationStructureStrategy() {
		super();
	}

	/**
	 * Getters return the stored arrays themselves, so writing into one alters the cached mapping.
	 */
	public Field[] getFieldOneToMany() {
		return fieldOneToMany;
	}

	public Field[] getFieldOneToOne() {
		return fieldOneToOne;
	}

	public String getIdColumName() {
		return IdColumName;
	}

	public Field getIdField() {
		return idField;
	}

	public Field[] getSimpleFields() {
		return simpleFields;
	}

	public String[] getSimpleFieldsNames() {
		return simpleFieldsNames;
	}

	public String getTableName() {
		return tableName;
	}

	public void setFieldOneToMany(Field[] fieldOneToMany) {
		this.fieldOneToMany = fieldOneToMany;
	}

	public void setFieldOneToOne(Field[] filedsForOneToOnes) {
		this.fieldOneToOne = filedsForOneToOnes;
	}

	public void setIdColumName(String idColumName) {
		IdColumName = idColumName;
	}

	public void setIdField(Field idField) {
		this.idField = idField;
	}

	public void setSimpleFields(Field[] simpleFields) {
		this.simpleFields = simpleFields;
	}

	public void setSimpleFieldsNames(String[] simpleFields) {
		this.simpleFieldsNames = simpleFields;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * The arrays are joined by their default toString, which prints type and hash code, not the
	 * elements.
	 */
	@Override
	public String toString() {
		return "AnnotationStructureStrategy{"
				+ "tableName=" + this.tableName
				+ ", IdColumName=" + this.IdColumName
				+ ", simpleFieldsNames=" + this.simpleFieldsNames
				+ ", fieldOneToOne=" + this.fieldOneToOne
				+ ", fieldOneToMany=" + this.fieldOneToMany + '}';
	}
}
