/*
 * Reads the mapping annotations of an entity class by reflection and caches the result per class.
 * LoadAnnotationStructureStrategy takes the table name from MyTable and the id column and id field
 * from MyId. It also collects the MyColumn fields with their column names and the MyOneToOne and
 * MyOneToMany fields, and packs all of it into one AnnotationStructureStrategy. A class without
 * MyTable or without a MyId field makes the load throw before anything is cached. getIdValue reads
 * an instance's id through the same MyId annotation, and ClassAnalysis calls the loader to learn
 * the id column name.
 */
package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyOneToMany;
import com.dalvarel.IProtocol.sql.annotation.MyOneToOne;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnnotationParser {

	/**
	 * A concurrent map with no per-class locking, so concurrent first loads of a class may build its
	 * structure twice.
	 */
	private static final Map<Class, AnnotationStructureStrategy> annotationStructureStrategyCache;
	static {
		annotationStructureStrategyCache = new ConcurrentHashMap<Class, AnnotationStructureStrategy>();
	}

	/*************************************************************************************
	 * 
	 * description: builds the annotation structure (table name, id column,
	 * simple columns and relation fields) of the given entity class and caches it.
	 * @param classType the entity class
	 * @return AnnotationStructureStrategy
	 ************************************************************************************/
	public static AnnotationStructureStrategy LoadAnnotationStructureStrategy(
			Class classType) {

		if (classType == null)
			return null;
		// A cached structure is returned as is, so the class is only scanned on a cache miss.
		if (annotationStructureStrategyCache.containsKey(classType)) {
			return annotationStructureStrategyCache.get(classType);
		}
		// getTableName and getTableIdColumName throw when MyTable or a MyId field is missing, so
		// such a class never enters the cache and every later call throws again.
		String tableName = getTableName(classType);
		Field[] fields = null;
		String tableIdColumName = getTableIdColumName(classType);
		AnnotationStructureStrategy As = new AnnotationStructureStrategy();
		As.setTableName(tableName);
		As.setIdColumName(tableIdColumName);
		As.setIdField(getIdField(classType));
		// Only fields declared on this class are scanned; fields inherited from superclasses are
		// not seen.
		Field[] fields2 = classType.getDeclaredFields();

		List<String> simplesList = null;
		List<Field> fieldOneToOneList = null;
		List<Field> fieldOneToManyList = null;
		List<Field> fieldList = null;
		for (Field field : fields2) {

			// Making the field accessible here lets private fields be read later through the Field
			// objects kept in the cached structure.
			field.setAccessible(true);
			// The three annotation checks are independent, so a field carrying more than one of
			// these annotations lands in more than one list.
			if (field.isAnnotationPresent(MyColumn.class)) {
				// 表明该field需要映射成sqlite中表的某一列
				MyColumn myColumn = field.getAnnotation(MyColumn.class);
				if (simplesList == null) {
					simplesList = new ArrayList<String>();
				}
				if (fieldList == null) {
					fieldList = new ArrayList<Field>();
				}
					
					// An empty ColumnName falls back to the Java field name, so a field userName
					// with no name given maps to column userName.
					String fName = myColumn.ColumnName();
					if ("".equals(fName) || fName == null) {
						fName = field.getName();
					}
					// simplesList and fieldList always grow together, so entry i of the names
					// array is the column for entry i of the simple fields array.
					simplesList.add(fName);
					fieldList.add(field);
					
			}
			if (field.isAnnotationPresent(MyOneToOne.class)) {

				if (fieldOneToOneList == null) {
					fieldOneToOneList = new ArrayList<Field>();
				}
				fieldOneToOneList.add(field);
			}
			if (field.isAnnotationPresent(MyOneToMany.class)) {

				if (fieldOneToManyList == null) {
					fieldOneToManyList = new ArrayList<Field>();
				}
				fieldOneToManyList.add(field);
			}

		}

		// Each list is copied into an array of the same order. A category with no fields stays
		// null rather than becoming an empty array, so readers of the structure must check for
		// null.
		Field[] fieldOneToOne = null;
		if (fieldOneToOneList != null) {

			fieldOneToOne = new Field[fieldOneToOneList.size()];
			int i = 0;
			for (Field field : fieldOneToOneList) {
				fieldOneToOne[i] = field;
				i++;
			}
		}
		Field[] fieldOneToMany = null;
		if (fieldOneToManyList != null) {

			fieldOneToMany = new Field[fieldOneToManyList.size()];
			int i = 0;
			for (Field field : fieldOneToManyList) {
				fieldOneToMany[i] = field;
				i++;
			}
		}
		String[] simpleFieldNames = null;
		if (simplesList != null) {

			simpleFieldNames = new String[simplesList.size()];
			int i = 0;
			for (String str : simplesList) {
				simpleFieldNames[i] = str;
				i++;
			}
		}
		if (fieldList != null) {

			fields = new Field[fieldList.size()];
			int i = 0;
			for (Field field : fieldList) {
				fields[i] = field;
				i++;
			}

		}
		As.setFieldOneToOne(fieldOneToOne);
		As.setFieldOneToMany(fieldOneToMany);
		As.setSimpleFieldsNames(simpleFieldNames);
		As.setSimpleFields(fields);
		// If two threads miss the cache at the same time, the later put replaces the earlier
		// structure for that class.
		annotationStructureStrategyCache.put(classType, As);

		return As;
	}

	/**
	 * Returns the first declared field carrying MyId, or null when none does; a class with no
	 * declared fields throws instead.
	 */
	private static Field getIdField(Class<?> classType) {

		if (classType == null)
			throw new RuntimeException("the classType is null!");
		Field[] fields = classType.getDeclaredFields();
		if (fields == null || fields.length <= 0) {
			throw new RuntimeException("the class fields are null!");
		}
		for (Field field : fields) {
			MyId id = field.getAnnotation(MyId.class);
			if (id != null) {
				return field;
			}
		}
		return null;
	}

	/*************************************************************************************
	 * 
	 * description: reads the value of the MyId annotated field of the object
	 * through field.getLong(object).
	 * @param object
	 * @return long, -1 if no id field is found
	 ************************************************************************************/
	public static long getIdValue(Object object) {

		if (object == null) {
			throw new RuntimeException("the Object is null,"
					+ "no id value to get!");
		}

		// Scans the object's own declared fields in declaration order and returns the value of the
		// first MyId field that can be read.
		Field[] fields = object.getClass().getDeclaredFields();
		if (fields == null || fields.length <= 0) {
			throw new RuntimeException("no DeclaredFields value to get!");
		}
		for (Field field : fields) {

			try {
				field.setAccessible(true);
				MyId myId = field.getAnnotation(MyId.class);
				if (myId != null) {
					// getLong widens byte, short, char, int and long fields; any other type throws
					// IllegalArgumentException, which is logged, and the scan moves on.
					return field.getLong(object);
				}
			} catch (IllegalArgumentException e) {
				UniversalLogHolder.e("AnnotationParser", "IllegalArgumentException:" + e.getMessage());
			} catch (IllegalAccessException e) {
				UniversalLogHolder.e("AnnotationParser", "IllegalAccessException:" + e.getMessage());
			}
		}

		// Reached both when no field carries MyId and when every MyId field failed to read, so -1
		// does not tell these two cases apart.
		return -1;
	}

	/*******************************************************************************
	 * 
	 * description: 根据指定类的类型得到其对应的数据库中的ID列名
	 * @param classType
	 * @return String
	 *******************************************************************************/
	private static String getTableIdColumName(Class<?> classType) {
		if (classType == null)
			throw new RuntimeException("the classType is null!");
		String IdColumName = null;
		Field[] fields = classType.getDeclaredFields();
		if (fields == null || fields.length <= 0) {
			throw new RuntimeException("the class fields are null!");
		}
		for (Field field : fields) {
			MyId id = field.getAnnotation(MyId.class);
			if (id != null) {

				IdColumName = id.IdColumName();
				if ("".equals(IdColumName) || IdColumName == null) {
					// 如果MyId 注解中没有配置
					IdColumName = field.getName();
				}
				// Stopping here means only the first MyId field in declaration order defines the
				// id column.
				break;
			}
		}
		// IdColumName is still null when no field carries MyId, which makes the whole structure
		// load fail.
		if ("".equals(IdColumName) || IdColumName == null) {
			throw new RuntimeException("the table id colum field is null!");
		}
		return IdColumName;
	}

	/*******************************************************************************
	 * 
	 * condition:the MyTable Annotation must be there
	 * description: this method gets a Class type and returns the table name
	 * from its MyTable Annotation, or the simple class name if none is given.
	 * @param classType
	 * @return String
	 *******************************************************************************/
	private static String getTableName(Class<?> classType) {

		if (classType == null)
			throw new RuntimeException("the classType is null!");

		if (!classType.isAnnotationPresent(MyTable.class))
			throw new RuntimeException("the MyTable Annotation is not there!"
					+ "class is:" + classType);
		String tableName = null;
		MyTable myTable = classType.getAnnotation(MyTable.class);
		if (myTable == null)
			throw new RuntimeException("the MyTable Annotation is null!");
		tableName = myTable.tableName();
		// An empty tableName falls back to the simple class name, so class User with no name given
		// maps to table User.
		if ("".equals(tableName) || tableName == null) {
			tableName = classType.getSimpleName();
		}
		// getSimpleName is empty only for anonymous classes, so this check fires only when an
		// anonymous class is annotated.
		if ("".equals(tableName)) {
			throw new RuntimeException("the table name in SQL is null!");
		}
		return tableName;
	}

}
