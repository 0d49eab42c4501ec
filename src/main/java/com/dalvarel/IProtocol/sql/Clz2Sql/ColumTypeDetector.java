/*
 * Maps Java value kinds and declared column types to SQL column type strings, and infers a field's
 * Java kind.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

import java.lang.reflect.Field;

/**
 * 描述: 数据库中的数据格式定义
 */
public interface ColumTypeDetector {

    String getColumType(JDataTypes JavaDataType);

    String getColumType(UniversalDBColumType UniversalDBColumType);

    JDataTypes getJavaDataType(Field field);
}
