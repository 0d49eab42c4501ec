/*
 * Turns a class annotated with MyTable into an AnnotationStructureStrategy that describes its
 * table name, id column, id field and the fields carrying MyColumn, MyOneToOne or MyOneToMany.
 * LoadAnnotationStructureStrategy is the entry point: it calls getTableName (through getTlb),
 * getTableIdColumName and getIdField, then scans the declared fields once and keeps the result in
 * a static map keyed by class, so later calls reuse it. The other static helpers can also be
 * called on their own and throw RuntimeException for a null class, a class with no declared fields
 * or a missing annotation. getIdValue reads the id from an instance.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyOneToMany;
import com.dalvarel.IProtocol.sql.annotation.MyOneToOne;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:  针对表结构体类解析的存储器
 */
public class AnnotationParser {


    /**
     * Cache from entity class to its parsed structure, shared by all callers; entries are never
     * removed, and synchronizedMap locks each single get or put.
     */
    private final static Map<Class, AnnotationStructureStrategy> annotationStructureStrategyCache = Collections.synchronizedMap(new HashMap<>());

    /**
     * 将注释进行反序列化，并且整理结构
     */
    public static AnnotationStructureStrategy LoadAnnotationStructureStrategy(Class cls) {
        // A null class gives null here, whereas the helpers below throw for null.
        if (cls == null) {
            return null;
        }
        // Cache hit: every caller gets the same structure instance, so a caller that changes it
        // through its setters affects all later lookups.
        if (annotationStructureStrategyCache.containsKey(cls)) {
            return annotationStructureStrategyCache.get(cls);
        }
        // Throws if the class lacks MyTable; getTableIdColumName on the next line then throws if
        // no field carries MyId, so a cached structure always has a table name, an id column and a
        // non-null id field.
        final String tableName = getTableName(cls);
        //从table中获取对应的id值(作为Key值)
        final String IdColumName = AnnotationParser.getTableIdColumName(cls);

        AnnotationStructureStrategy annotationStructureStrategy = new AnnotationStructureStrategy();
        annotationStructureStrategy.setTableName(tableName);
        annotationStructureStrategy.setIdColumName(IdColumName);

        // getIdField and getTableIdColumName both take the first MyId field in getDeclaredFields
        // order, so this field and the id column name refer to the same member.
        annotationStructureStrategy.setIdField(getIdField(cls));
        //获取当前表结构体对应的字段，并且进一步筛选
        Field[] declaresedFields = cls.getDeclaredFields();
        //筛选结果：
        List<Field> simpleFieldList = null;
        // The lists start as null and are created on first use, so a category with no matching
        // field ends up in the result as a null array, not an empty one.
        List<String> columnNameList = null;
        List<Field> fieldOneToOneList = null;
        List<Field> fieldOneToManyList = null;
        // Only fields declared on cls itself are scanned; getDeclaredFields leaves out inherited
        // fields.
        for (Field field : declaresedFields) {
            //等下操作该变量对象的时候，则通过反射机制进行数据处理
            field.setAccessible(true);

            // The three annotation checks are independent, so a field carrying several of these
            // annotations is added to each matching list. The MyId field is included only if it
            // also carries MyColumn.
            if (field.isAnnotationPresent(MyColumn.class)) {
                MyColumn mCol = field.getAnnotation(MyColumn.class);
                if (columnNameList == null) {
                    columnNameList = new ArrayList<>();
                }
                if (simpleFieldList == null) {
                    simpleFieldList = new ArrayList<>();
                }
                String columName = mCol.ColumnName();
                //如果没有对应的字段名称，则使用JAVA字段名称
                if ("".equals(columName) || columName == null) {
                    // An empty ColumnName falls back to the Java field name, e.g. MyColumn with no
                    // name on a field named age gives column age.
                    columName = field.getName();
                }
                // Name and field are appended in the same step, so simpleFieldsNames[i] is always
                // the column of simpleFields[i].
                columnNameList.add(columName);
                simpleFieldList.add(field);
            }
            if (field.isAnnotationPresent(MyOneToOne.class)) {
                if (fieldOneToOneList == null) {
                    fieldOneToOneList = new ArrayList<>();
                }
                fieldOneToOneList.add(field);
            }

            if (field.isAnnotationPresent(MyOneToMany.class)) {
                if (fieldOneToManyList == null) {
                    fieldOneToManyList = new ArrayList<>();
                }
                fieldOneToManyList.add(field);
            }
        }

        // Each list is copied into an array of the same size and order; the three blocks below do
        // the same for the other lists.
        Field[] fieldOneToOneArray = null;
        if (fieldOneToOneList != null) {
            fieldOneToOneArray = new Field[fieldOneToOneList.size()];
            int s1i = 0;
            for (Field f : fieldOneToOneList) {
                fieldOneToOneArray[s1i] = f;
                s1i++;
            }
        }

        Field[] fieldOneToManyArray = null;
        if (fieldOneToManyList != null) {
            fieldOneToManyArray = new Field[fieldOneToManyList.size()];
            int s1i = 0;
            for (Field f : fieldOneToManyList) {
                fieldOneToManyArray[s1i] = f;
                s1i++;
            }
        }

        //获取数据库简单字段信息
        String[] simpleFieldsNameArray = null;
        if (columnNameList != null) {
            simpleFieldsNameArray = new String[columnNameList.size()];
            int sCi = 0;
            for (String s : columnNameList) {
                simpleFieldsNameArray[sCi] = s;
                sCi++;
            }
        }
        Field[] simpleFieldArray = null;
        if (simpleFieldList != null) {
            simpleFieldArray = new Field[simpleFieldList.size()];
            int sFi = 0;
            for (Field f : simpleFieldList) {
                simpleFieldArray[sFi] = f;
                sFi++;
            }
        }

        // A null array passed here means no field of that kind was found.
        annotationStructureStrategy.setFieldOneToOne(fieldOneToOneArray);
        annotationStructureStrategy.setFieldOneToMany(fieldOneToManyArray);
        annotationStructureStrategy.setSimpleFieldsNames(simpleFieldsNameArray);
        annotationStructureStrategy.setSimpleFields(simpleFieldArray);

        // Stored only after every step above has succeeded, so a class that throws is never cached
        // and is parsed again on the next call.
        annotationStructureStrategyCache.put(cls, annotationStructureStrategy);
        return annotationStructureStrategy;
    }

    /**
     * Returns the first declared field carrying MyId, or null if none does; throws for a null
     * class or for a class with no declared fields at all.
     */
    public static Field getIdField(Class classType) {
        if (classType == null) {
            throw new RuntimeException("the classType is null!");
        }
        Field[] declaresedFields = classType.getDeclaredFields();
        if (declaresedFields == null || declaresedFields.length <= 0) {
            throw new RuntimeException("the class fields are null!");
        }
        for (Field f : declaresedFields) {
            MyId mCol = f.getAnnotation(MyId.class);
            if (mCol != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Reads the id from the instance's first MyId field through getLong, which widens int, short,
     * byte and char; -1 means no MyId field was found or the read failed.
     */
    public static long getIdValue(Object obj) {
        if (obj == null) {
            throw new RuntimeException("the Object is null,no id value to get!");
        }
        Field[] declaresedFields = obj.getClass().getDeclaredFields();
        if (declaresedFields == null || declaresedFields.length <= 0) {
            throw new RuntimeException("no DeclaredFields value to get!");
        }
        for (Field f : declaresedFields) {
            // A boxed Long or a non-integral field makes getLong throw IllegalArgumentException;
            // it is logged and the loop moves on to the remaining fields.
            try {
                f.setAccessible(true);

                MyId mCol = f.getAnnotation(MyId.class);
                if (mCol != null) {
                    return f.getLong(obj);
                }
            } catch (IllegalArgumentException e) {
                UniversalLogHolder.e(Class.class.getSimpleName(), "IllegalArgumentException:" + e.getMessage());
            } catch (IllegalAccessException e) {
                UniversalLogHolder.e(Class.class.getSimpleName(), "IllegalAccessException:" + e.getMessage());
            }
        }
        return -1;
    }

    /**
     * 获取指定类对象的table中对应的id
     */
    public static String getTableIdColumName(Class classType) {

        // Only the first MyId field is used: its IdColumName, or the Java field name when that is
        // empty, e.g. MyId with no name on a long uid gives uid. Throws if no field carries MyId.
        if (classType == null) {
            throw new RuntimeException("the classType is null!");
        }
        Field[] declaresedFields = classType.getDeclaredFields();
        if (declaresedFields == null || declaresedFields.length <= 0) {
            throw new RuntimeException("the class fields are null!");
        }
        String resultColumName = null;
        for (Field f : declaresedFields) {
            MyId mCol = f.getAnnotation(MyId.class);
            if (mCol == null) {
                continue;
            }
            resultColumName = mCol.IdColumName();
            if ("".equals(resultColumName) || resultColumName == null) {
                resultColumName = f.getName();
            }
            break;
        }
        if ("".equals(resultColumName) || resultColumName == null) {
            throw new RuntimeException("the table id colum field is null!");
        }
        return resultColumName;
    }


    /**
     * Uses MyTable.tableName and falls back to the class's simple name, so MyTable with no name on
     * class User gives User; an anonymous class has an empty simple name and reaches the exception
     * below.
     */
    public static String getTableName(Class classType) {
        MyTable mTlb = getTlb(classType);
        if (mTlb == null) {
            throw new RuntimeException("the MyTable Annotation is null!");
        }
        String tlbName = mTlb.tableName();
        if ("".equals(tlbName) || tlbName == null) {
            tlbName = classType.getSimpleName();
        }
        if ("".equals(tlbName)) {
            throw new RuntimeException("the table name in SQL is null!");
        }
        return tlbName;
    }

    /**
     * 获取表结构类型对于的Table元数据
     **/
    public static MyTable getTlb(Class classType) {
        // Throws instead of returning null when MyTable is absent, so getTableName never sees a
        // missing annotation.
        if (classType == null) {
            throw new RuntimeException("the classType is null!");
        }
        if (!classType.isAnnotationPresent(MyTable.class)) {
            throw new RuntimeException("the MyTable Annotation is not there!class is:" + classType);
        }
        MyTable mTlb = (MyTable) classType.getAnnotation(MyTable.class);
        if (mTlb == null) {
            throw new RuntimeException("the MyTable Annotation is null!");
        }
        return mTlb;
    }


}
