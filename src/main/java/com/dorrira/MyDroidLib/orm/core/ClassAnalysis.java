/*
 * Turns an entity instance into a map from 1-based bind positions to FieldMetaData, which holds
 * type, value and column name, for insert or update statements. The two shorter buildFieldsMap
 * overloads lead into the four-argument one. With selectionColums given, that method keeps only
 * the listed columns and places each at its list index plus one. Without a selection it takes
 * every MyColumn field in declaration order. When hasID is set, the id value is added as a long
 * under the id column name from AnnotationParser, in the slot after the columns.
 */
package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.Clz2Sql.MySqlColumTypeDetector;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ClassAnalysis {

	/*******************************************************************************
	 * 
	 * description:ClassAnalysis是一个工具类主要跟反射机制有关,该功能主要是在进行Insert SQL或Update SQL 首先或
	 * 				得一个field对应的value map,通过这个参数可以进行相应的sql精简操作
	 * @param fields
	 * @param object (the Object must not be null)
	 * @return Map<Integer, FieldMetaData> [the Data structure we define,include:FieldMetaData-->JDataType,Object,String（the TheColumn）]
	 *******************************************************************************/
	public static Map<Integer, FieldMetaData> buildFieldsMap(Field[] fields,Object object){
		
		
		// Passes hasID as false, so the id is neither read nor added and only the MyColumn fields
		// are mapped.
		return buildFieldsMap(fields, object, false);
	}
	
	
	/*******************************************************************************
	 * 
	 * description:ClassAnalysis是一个工具类主要跟反射机制有关,该功能主要是在进行Insert SQL或Update SQL 首先或
	 * 				得一个field对应的value map,通过这个参数可以进行相应的sql精简操作
	 * @param fields
	 * @param object
	 * @param hasID
	 * @return Map<Integer, FieldMetaData> [the Data structure we define,include:FieldMetaData-->JDataType,Object,String（the TheColumn）]
	 *******************************************************************************/
	public static Map<Integer, FieldMetaData> buildFieldsMap(Field[] fields,Object object,boolean hasID){
		
		UniversalLogHolder.i("ClassAnalysis", "in buildFieldsMap ================>"+object);
		if(fields==null||fields.length<=0||object==null){
			throw new RuntimeException("Can not build the FieldMetaData,nullpointer exception!");
		}
		return buildFieldsMap(fields, object, hasID, null);
	}
	
	
	public static Map<Integer, FieldMetaData> buildFieldsMap(Field[] fields,Object object,boolean hasID,String[] selectionColums){
		if(fields==null||fields.length<=0||object==null){
			throw new RuntimeException("Can not build the FieldMetaData,nullpointer exception!");
		}
		Map<Integer, FieldMetaData> metas=new HashMap<Integer, FieldMetaData>();
		// Positions start at 1 in the full scan. idValue stays -1 when hasID is false, when no
		// MyId field exists or when reading it fails.
		int position=1;
		long idValue=-1;
		if(null!=selectionColums&&selectionColums.length>0){
			//说明当前更新或插入的動作是需要进行列的筛选的
			for(Field field:fields){
				field.setAccessible(true);//进行通过反射获得对应值的时候可能会用到
				// In this path a MyId field is not skipped, so if it also carries MyColumn and its
				// column is selected, it is bound as a column as well.
				if(field.isAnnotationPresent(MyId.class)&&hasID){
					//说明该field是类型数据库中表的ID
					try {
						idValue =field.getLong(object);
					} catch (IllegalArgumentException e) {
						UniversalLogHolder.e("ClassAnalysis", "IllegalArgumentExceptionB:"+e.getMessage());
					} catch (IllegalAccessException e) {
						UniversalLogHolder.e("ClassAnalysis", "IllegalAccessExceptionB:"+e.getMessage());
					}
				}
				if(field.isAnnotationPresent(MyColumn.class)){
					//说明该field是列
					MyColumn mColumn=field.getAnnotation(MyColumn.class);
					String tempColumnName=mColumn.ColumnName();
					JDataTypes dataType=new MySqlColumTypeDetector().getJavaDataType(field);
					// Fields whose type the type detector cannot map are skipped and get no
					// position.
					if(dataType==null){
						continue;
					}
					
					if("".equals(tempColumnName)||tempColumnName==null){
						tempColumnName=field.getName();
					}
					// checkExist gives the column's index in selectionColums; a column that is not
					// listed gets -1 and is left out.
					int postion=checkExist(selectionColums,tempColumnName);
					if(postion<0){
						//don't need to update this column
						continue;
					}
					// If dataType matches none of the branches below, value stays null but the
					// entry is still stored.
					Object value=null;
					try{
						// A null value in a non-nullable column throws, and the catch below logs it
						// and leaves that column out.
						if((field.get(object)==null)&&(mColumn!=null&&!mColumn.isColumnNullable())){
							//说明需要存储的field值为null或者注解中未说明其field分配配置等
							String msg="the field is null!"
									+"the theColum:"+tempColumnName+"  should not be null!";
							throw new IllegalArgumentException(msg);
						}

						if(JDataTypes.JBoolean.equals(dataType)){

							value=field.getBoolean(object);
						}
						if(JDataTypes.JByte.equals(dataType)){

							value=field.getByte(object);
						}
						if(JDataTypes.JChar1.equals(dataType)){

							value=field.getChar(object);
						}

						// Null dates and strings are stored as an empty string instead of null.
						if(JDataTypes.JDate.equals(dataType)){
							value=(field.get(object)==null)?
									"":field.get(object);
						}
						if(JDataTypes.JDouble.equals(dataType)){

							value=field.getDouble(object);
						}
						if(JDataTypes.JFloat.equals(dataType)){

							value=field.getFloat(object);
						}
						if(JDataTypes.JInt.equals(dataType)){

							value=field.getInt(object);
						}
						if(JDataTypes.JLong.equals(dataType)){

							value=field.getLong(object);
						}
						if(JDataTypes.JShort.equals(dataType)){

							value=field.getShort(object);
						}
						if(JDataTypes.JString.equals(dataType)){

							value=(field.get(object)==null)?
									"":field.get(object);
						}

					}catch (IllegalArgumentException e) {
						UniversalLogHolder.e("ClassAnalysis", "IllegalArgumentExceptionC:"+e.getMessage());
						continue;
					}catch (IllegalAccessException e) {
						UniversalLogHolder.e("ClassAnalysis", "IllegalAccessExceptionC:"+e.getMessage());
					}
					// The slot comes from the selection list, not from field order: with
					// selectionColums {"name","age"}, column age is stored at 2 even if its field
					// is declared first.
					metas.put(postion+1,new FieldMetaData(dataType, value, tempColumnName));
					UniversalLogHolder.i("ClassAnalysis", "the position===11>"+postion+",metas size:"+metas.size());
				}
			}//for scop the field
			if (hasID) {
				
				// Loading the structure throws for a class without MyTable or MyId, so hasID needs
				// a fully annotated entity.
				String idColumName=AnnotationParser.LoadAnnotationStructureStrategy(object.getClass()).getIdColumName();
				// The id always takes the slot after the selection list, for example 3 for two
				// listed columns. The slot of a listed column that has no matching field stays
				// empty.
				Integer integer=selectionColums.length+1;
				JDataTypes type=JDataTypes.JLong;
				Long value= idValue;
				
				FieldMetaData data=new FieldMetaData(type, value, idColumName);
				metas.put(integer, data);
			}
			UniversalLogHolder.i("ClassAnalysis", "metas before returing:"+metas.size());
			return metas;
		}
		
		for(Field field:fields){
			field.setAccessible(true);//进行通过反射获得对应值的时候可能会用到
			// In the full scan the id field is never bound as a column; it is only read when hasID
			// is set.
			if(field.isAnnotationPresent(MyId.class)){
				//说明该field是类型数据库中表的ID
				if(hasID){
					try {
						idValue =field.getLong(object);
					} catch (IllegalArgumentException e) {
						UniversalLogHolder.e("ClassAnalysis", "IllegalArgumentException:"+e.getMessage());
					} catch (IllegalAccessException e) {
						UniversalLogHolder.e("ClassAnalysis", "IllegalAccessException:"+e.getMessage());
					}
					
				}
				continue;
			}
			if(field.isAnnotationPresent(MyColumn.class)){
				MyColumn mColumn=field.getAnnotation(MyColumn.class);
				String tempColumnName=mColumn.ColumnName();
				
				if("".equals(tempColumnName)||tempColumnName==null){
					tempColumnName=field.getName();
				}
				
				Object value=null;
				try{
					// Here the null check runs before type detection, so a null value in a
					// non-nullable field is logged and skipped even when its type is not mapped.
					if((field.get(object)==null)&&(mColumn!=null&&!mColumn.isColumnNullable())){
						//说明需要存储的field值为null或者注解中未说明其field分配配置等
						String msg="the field is null!"
								+"the theColum:"+tempColumnName+"  should not be null!";
						throw new IllegalArgumentException(msg);
					}
					JDataTypes dataType=new MySqlColumTypeDetector().getJavaDataType(field);
					if(dataType==null){
						continue;
					}
					UniversalLogHolder.i("ClassAnalysis", "the dataType is:"+dataType);
					if(JDataTypes.JBoolean.equals(dataType)){

						value=field.getBoolean(object);
					}
					if(JDataTypes.JByte.equals(dataType)){

						value=field.getByte(object);
					}
					if(JDataTypes.JChar1.equals(dataType)){

						value=field.getChar(object);
					}

					if(JDataTypes.JDate.equals(dataType)){
						value=(field.get(object)==null)?
								"":field.get(object);
					}
					if(JDataTypes.JDouble.equals(dataType)){

						value=field.getDouble(object);
					}
					if(JDataTypes.JFloat.equals(dataType)){

						value=field.getFloat(object);
					}
					if(JDataTypes.JInt.equals(dataType)){

						value=field.getInt(object);
					}
					if(JDataTypes.JLong.equals(dataType)){

						value=field.getLong(object);
					}
					if(JDataTypes.JShort.equals(dataType)){

						value=field.getShort(object);
					}
					if(JDataTypes.JString.equals(dataType)){

						value=(field.get(object)==null)?
								"":field.get(object);
					}
					metas.put(position,new FieldMetaData(dataType, value, tempColumnName));
					// position advances only after a successful put, so skipped fields leave no
					// gaps: with fields a, an unmapped b and c, a binds at 1 and c at 2.
					position++;
				}catch (IllegalArgumentException e) {
					UniversalLogHolder.e("ClassAnalysis", "IllegalArgumentExceptionA:"+e.getMessage());
				}catch (IllegalAccessException e) {
					UniversalLogHolder.e("ClassAnalysis", "IllegalAccessExceptionA:"+e.getMessage());
				}
			}
		}//for scop the field
		if (hasID) {
			String idColumName=AnnotationParser.LoadAnnotationStructureStrategy(object.getClass()).getIdColumName();
			// The id goes right after the last bound column; with two bound columns, position is
			// 3.
			Integer integer=position;
			JDataTypes type=JDataTypes.JLong;
			Long value= idValue;
			
			FieldMetaData data=new FieldMetaData(type, value, idColumName);
			metas.put(integer, data);
		}
		return metas;
	
		
	}
	
	
	
	/**
	 * Searches linearly with case-sensitive equals and returns the first matching index. It
	 * returns -1 for a null or empty name or when nothing matches.
	 */
	private static int checkExist(String[] selectionColums,String theColum){
		if(theColum!=null&&!"".equals(theColum)){
			for(int i=0;i<selectionColums.length;i++){
				if(theColum.equals(selectionColums[i])){
					return i;
				}
			}
		}
		return -1;
	}
	
}
