/*
 * Describes one table column: its name, description, JDataTypes type, key, nullability,
 * uniqueness, index and search flags, a default value and a regex pattern, all stored as given
 * with no checks. Three constructors set no fields, the four core values, or every field; fields
 * left out stay null or false. The regex pattern and default value are kept as plain strings and
 * are not compiled or parsed here.
 */
package com.dalvarel.IProtocol.beans;

public class TableFieldStructure {
    /**
     * Leaves every field null or false, including nullable, so a column built this way reads as
     * not nullable until setNullable(true) is called.
     */
    public TableFieldStructure(){

    }
    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeDesc() {
        return attributeDesc;
    }

    public void setAttributeDesc(String attributeDesc) {
        this.attributeDesc = attributeDesc;
    }

    public JDataTypes getAttributeDataType() {
        return attributeDataType;
    }

    public void setAttributeDataType(JDataTypes attributeDataType) {
        this.attributeDataType = attributeDataType;
    }

    /**
     * The boolean getters isIsPrimaryKey, isIsUnique and isIsIndex pair with setIsPrimaryKey,
     * setIsUnique and setIsIndex, so bean tools see properties named isPrimaryKey, isUnique and
     * isIndex.
     */
    public boolean isIsPrimaryKey() {
        return isPrimaryKey;
    }

    public void setIsPrimaryKey(boolean isPrimaryKey) {
        this.isPrimaryKey = isPrimaryKey;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isIsUnique() {
        return isUnique;
    }

    public void setIsUnique(boolean isUnique) {
        this.isUnique = isUnique;
    }

    public boolean isIsIndex() {
        return isIndex;
    }

    public void setIsIndex(boolean isIndex) {
        this.isIndex = isIndex;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getRegexPattern() {
        return regexPattern;
    }

    public void setRegexPattern(String regexPattern) {
        this.regexPattern = regexPattern;
    }

    private String attributeName;
    private String attributeDesc;
    private JDataTypes attributeDataType;
    private boolean isPrimaryKey;
    private boolean nullable;
    private boolean isUnique;
    private boolean isIndex;
    private boolean searchable;
    private String defaultValue;
    private String regexPattern;

    /**
     * Sets name, type and the key and nullable flags; description, default value and regex stay
     * null, and isUnique, isIndex and searchable stay false.
     */
    public TableFieldStructure(String attributeName, JDataTypes attributeDataType, boolean isPrimaryKey, boolean nullable) {
        this.attributeName = attributeName;
        this.attributeDataType = attributeDataType;
        this.isPrimaryKey = isPrimaryKey;
        this.nullable = nullable;
    }

    public TableFieldStructure(String attributeName, String attributeDesc, JDataTypes attributeDataType, boolean isPrimaryKey, boolean nullable, boolean isUnique, boolean isIndex, boolean searchable, String defaultValue, String regexPattern) {
        this.attributeName = attributeName;
        this.attributeDesc = attributeDesc;
        this.attributeDataType = attributeDataType;
        this.isPrimaryKey = isPrimaryKey;
        this.nullable = nullable;
        this.isUnique = isUnique;
        this.isIndex = isIndex;
        this.searchable = searchable;
        this.defaultValue = defaultValue;
        this.regexPattern = regexPattern;
    }

    @Override
    public String toString() {
        // Null strings print as null and the type as its constant name, e.g.
        // attributeDataType=JString rather than the label String.
        return "TableFieldStructure{" +
                "attributeName=" + attributeName +
                ", attributeDesc=" + attributeDesc +
                ", attributeDataType=" + attributeDataType +
                ", isPrimaryKey=" + isPrimaryKey +
                ", nullable=" + nullable +
                ", isUnique=" + isUnique +
                ", isIndex=" + isIndex +
                ", searchable=" + searchable +
                ", defaultValue=" + defaultValue +
                ", regexPattern=" + regexPattern +
                '}';
    }
}
