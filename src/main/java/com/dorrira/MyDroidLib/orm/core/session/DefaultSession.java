/*
 * Runs the session operations on SQLite for annotated entity classes. Calls look up the table name
 * and id column through AnnotationParser and build SQL text. They either run it on a newly opened
 * TheDataBaseHelper database, which they close afterwards, or hand it to the inherited
 * sqliteTemplate. Single-entity save, update, halfUpdate and delete wrap their argument in a
 * one-element array and delegate to the batch form; the ones that return a value give back the
 * first element or -1. Reads go through getScrollData, which picks an object loader from the
 * class's relation fields and then adds a total row count. Batch writes drop null entries first
 * and take the layout from the first remaining entity's class.
 */
package com.dorrira.MyDroidLib.orm.core.session;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorrira.MyDroidLib.orm.core.AnnotationParser;
import com.dorrira.MyDroidLib.orm.core.AnnotationStructureStrategy;
import com.dorrira.MyDroidLib.orm.core.ClassAnalysis;
import com.dorrira.MyDroidLib.orm.core.SimpleOrmObjectLoader;
import com.dorrira.MyDroidLib.orm.core.SqliteOrmObjectLoader;
import com.dorrira.MyDroidLib.orm.core.TheDataBaseHelper;
import com.dorrira.MyDroidLib.orm.core.sql.SqliteSqlBuilder;
import com.dorrira.MyDroidLib.orm.dao.MyQueryCondition;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultSession extends SessionSupport implements SerenaSession {

  /**
   * Context used to open TheDataBaseHelper databases for the queries this class runs itself;
   * SessionSupport keeps its own private copy.
   */
  private Context mCntext;

  /**
   * Loads at most one row through find(Class, MyQueryCondition), using firstindex 0, maxresult 1
   * and one bound parameter. The id travels as its decimal string, so 42 becomes "42" with type
   * BIGINT. onlyCheckExist is not read, so both overloads behave alike. Returns null when there is
   * no page or it is empty.
   */
  @Override
  public Object find(Class entityClass, long id, boolean onlyCheckExist) {
    String idColumName = AnnotationParser.LoadAnnotationStructureStrategy(entityClass).getIdColumName();
    ResultHelp<Object> resultHelp = this.<Object>find(entityClass, new MyQueryCondition(0, 1, null, idColumName + " = ? ", new String[]{id + ""}, new int[]{Types.BIGINT}, null));
    if (resultHelp == null) {
      return null;
    }
    List<Object> resultlist = resultHelp.getResultlist();
    if (resultlist != null && resultlist.size() > 0) {
      return resultlist.get(0);
    } else {
      return null;
    }
  }

  @Override
  public Object find(Class entityClass, long id) {
    return find(entityClass, id, false);
  }

  /**
   * Returns the first value from updates, or -1 for a null entity or when updates gives null.
   */
  @Override
  public long update(Object entity
  ) {
    if (entity == null) {
      return -1;
    }
    long[] ids = updates(new Object[]{entity});
    if (ids != null) {
      return ids[0];
    }
    return -1l;
  }

  /**
   * A null class gives null. A null condition passes -1 for both indexes and null for every other
   * argument. Otherwise each condition field maps one to one onto getScrollData's parameters.
   */
  @Override
  public ResultHelp<Object> find(Class entityClass, MyQueryCondition myQueryCondition) {
    if (entityClass == null) {
      return null;
    }
    if (myQueryCondition == null) {
      return getScrollData(entityClass, -1, -1, null, null, null, null, null);
    }
    return getScrollData(entityClass, myQueryCondition.getFirstindex(), myQueryCondition.getMaxresult(), myQueryCondition.getColums(),
        myQueryCondition.getWheresql(), myQueryCondition.getQueryParamsNames(),
        myQueryCondition.getQueryParamsTypes(), myQueryCondition.getOrderby());
  }

  /**
   * super builds sqliteTemplate from the same context before mCntext is set here.
   */
  public DefaultSession(Context context) {
    super(context);
    this.mCntext = context;
  }

  /**
   * Loads entities matching wheresql and attaches the total match count. Only a class with neither
   * a one-to-one nor a one-to-many field gets a loader (SimpleOrmObjectLoader). Any relation field
   * ends in UnsupportedOperationException. The page comes from the loader through sqliteTemplate,
   * and the count from a separate query on a readable database.
   */
  private ResultHelp<Object> getScrollData(Class entityClass, long firstindex, int maxresult, String[] colums,
                                           String wheresql, String[] queryParamsNames, int[] queryParamsTypes, Map<String, String> orderby) {

    AnnotationStructureStrategy annotationStructureStrategy = com.dorrira.MyDroidLib.orm.core.AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
    UniversalLogHolder.d(getClass().getSimpleName(), "AnnotationStructureStrategy:" + annotationStructureStrategy);
    SqliteOrmObjectLoader objectLoader = null;
    if (annotationStructureStrategy.getFieldOneToOne() == null && annotationStructureStrategy.getFieldOneToMany() == null) {
      objectLoader = new SimpleOrmObjectLoader();
    }
    if (annotationStructureStrategy.getFieldOneToOne() != null && annotationStructureStrategy.getFieldOneToMany() == null) {
      //一对一
    }
    if (annotationStructureStrategy.getFieldOneToMany() != null && annotationStructureStrategy.getFieldOneToOne() == null) {
      //一对多
    }
    if (annotationStructureStrategy.getFieldOneToOne() != null && annotationStructureStrategy.getFieldOneToMany() != null) {
      //一对一和一对多
    }
    if (objectLoader == null) {
      throw new UnsupportedOperationException("Not supported yet. Because objectLoader is null");
    }
    ResultHelp<Object> resultHelp = objectLoader.getScrollData(annotationStructureStrategy, sqliteTemplate, entityClass,
        firstindex, maxresult, colums, wheresql, queryParamsNames, queryParamsTypes, orderby);

    // With no page, the count query is skipped and null is returned.
    if (resultHelp == null) {
      return null;
    }
    SQLiteDatabase db = new TheDataBaseHelper(mCntext).getReadableDatabase();
    // No LIMIT is appended, so totalrecord is the number of all rows matching wheresql, not the
    // size of the loaded list.
    StringBuilder countsb = new StringBuilder("SELECT COUNT(");
    countsb.append(annotationStructureStrategy.getIdColumName());
    // The count reuses the raw wheresql with its bind arguments.
    countsb.append(") FROM ").append(annotationStructureStrategy.getTableName()).append(wheresql != null && !"".equals(wheresql.trim()) ? " WHERE " + wheresql : " ");

    Cursor cursor = db.rawQuery(countsb.toString(), queryParamsNames);
    // An aggregate COUNT without GROUP BY yields exactly one row, which moveToNext selects before
    // getInt(0).
    cursor.moveToNext();
    int totalsize = cursor.getInt(0);
    cursor.close();
    db.close();
    resultHelp.setTotalrecord(totalsize);
    return resultHelp;
  }

  @Override
  public void checkTableExist(Class entityClass) {
    if (entityClass == null) {
      return;
    }
    Field[] declaredFields = entityClass.getDeclaredFields();
    MyTable myTable = (MyTable) entityClass.getAnnotation(MyTable.class);
    String tableName = AnnotationParser.LoadAnnotationStructureStrategy(entityClass).getTableName();
    String sqlCreateTable = SqliteSqlBuilder.getSqlBuilderInstance().doCreateTable(tableName, myTable, declaredFields);
    UniversalLogHolder.d(getClass().getSimpleName(), "the sqlCreateTable is:" + sqlCreateTable);
    SQLiteDatabase db = new TheDataBaseHelper(mCntext).getWritableDatabase();
    db.execSQL(sqlCreateTable);
    db.close();
  }

  /**
   * Delegates with a one-element array and returns nothing.
   */
  @Override
  public void delete(Class entityClass, long id) {
    long[] ids = new long[]{id};
    deleteList(entityClass, ids);
  }

  @Override
  public void deleteList(Class entityClass, long[] ids) {
    // Does nothing for a null or empty id array or a null class.
    if (ids == null || ids.length <= 0 || entityClass == null) {
      return;
    }
    String idColumName = AnnotationParser.LoadAnnotationStructureStrategy(entityClass).getIdColumName();
    StringBuilder sb = new StringBuilder("delete from ");
    sb.append(AnnotationParser.LoadAnnotationStructureStrategy(entityClass).getTableName()).append(" where ").append(idColumName).append(" in(");
    // The ids are written into the SQL text rather than bound.
    for (long id : ids) {
      sb.append(id).append(" ,");
    }
    // Removes the comma of the last " ," pair. For ids {3, 5} the loop gives "in(3 ,5 ," and,
    // after the closing bracket, "in(3 ,5 )".
    sb.deleteCharAt(sb.length() - 1);
    sb.append(")");
    UniversalLogHolder.d(getClass().getSimpleName(), "the sql is :" + sb);
    SQLiteDatabase db = new TheDataBaseHelper(mCntext).getReadableDatabase();
    db.execSQL(sb.toString());
    db.close();
  }

  /**
   * Builds an IN list of the ids, qualified as table.idcolumn, and asks getScrollData for all
   * matches in ascending id order. The requested order is by id, not by position in idList.
   * Returns null when no page is produced.
   */
  @Override
  public Object[] findByIds(Class entityClass, long[] idList) {
    AnnotationStructureStrategy annotationStructureStrategy = com.dorrira.MyDroidLib.orm.core.AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
    StringBuilder wheresql = new StringBuilder(" ");
    wheresql.append(annotationStructureStrategy.getTableName()).append(".").append(annotationStructureStrategy.getIdColumName()).append(" IN(");
    for (long id : idList) {
      wheresql.append(id).append(",");
    }
    // The check covers an empty idList, where no comma was written and nothing may be removed.
    if (wheresql.charAt(wheresql.length() - 1) == ',') {
      wheresql.deleteCharAt(wheresql.length() - 1);
    }
    wheresql.append(")");
    // LinkedHashMap keeps order-by entries in insertion order; here there is a single entry.
    Map<String, String> orderlist = new LinkedHashMap<String, String>();
    orderlist.put(annotationStructureStrategy.getTableName() + "." + annotationStructureStrategy.getIdColumName(), "asc");
    // Both indexes are -1, the same values find passes for a null condition; in findIDs a negative
    // value drops the LIMIT clause.
    MyQueryCondition myQueryCondition = new MyQueryCondition(-1, -1, null, wheresql.toString(), null, null, orderlist);
    ResultHelp<Object> resultHelp = getScrollData(entityClass, myQueryCondition.getFirstindex(), myQueryCondition.getMaxresult(), myQueryCondition.getColums(),
        myQueryCondition.getWheresql(), myQueryCondition.getQueryParamsNames(),
        myQueryCondition.getQueryParamsTypes(), myQueryCondition.getOrderby());
    if (resultHelp == null) {
      return null;
    }
    return resultHelp.getResultlist().toArray();
  }

  /**
   * Returns 0 for a null class and -1 for a class with no declared fields. Otherwise
   * checkTableExist runs first, before the field check, so the table is created before the count
   * query.
   */
  @Override
  public long getCount(Class entityClass) {

    if (entityClass == null) {
      UniversalLogHolder.d(getClass().getSimpleName(), "entityClass is null!");
      return 0;
    }
    checkTableExist(entityClass);
    String tableName = AnnotationParser.LoadAnnotationStructureStrategy(entityClass).getTableName();
    String idColumName = AnnotationParser.LoadAnnotationStructureStrategy(entityClass).getIdColumName();
    Field[] fields = entityClass.getDeclaredFields();
    if (fields == null || fields.length <= 0) {
      UniversalLogHolder.d(getClass().getSimpleName(), "myTable DeclaredFields Annotation is null!");
      return -1;
    }
    String getCountSql = "select count(" + idColumName + ") as totalsize from " + tableName;
    UniversalLogHolder.d(getClass().getSimpleName(), "in DefaultSession getCountSql:" + getCountSql);
    SQLiteDatabase db = new TheDataBaseHelper(mCntext).getReadableDatabase();
    Cursor cursor = db.rawQuery(getCountSql, null);
    cursor.moveToNext();
    // The count is read with getInt and widened to the long return type.
    int totalsize = cursor.getInt(0);
    cursor.close();
    db.close();
    return totalsize;
  }

  /**
   * Returns the first id from saveList, or -1 for a null entity or when saveList gives null.
   */
  @Override
  public long save(Object entity) {
    if (entity == null) {
      return -1;
    }
    Object[] entityAry = new Object[]{entity};
    long[] ids = saveList(entityAry);
    if (ids != null) {
      return ids[0];
    }
    return -1l;
  }

  /**
   * Inserts the non-null entities in one batch and returns the id array from
   * sqliteTemplate.batchInsert; null or empty input returns null. Table creation, the INSERT text
   * and every field map use the first remaining entity's class and its declared fields.
   * CarrierTableSetter supplies the maps, one per entity from ClassAnalysis.buildFieldsMap, to the
   * batch.
   */
  @Override
  public long[] saveList(Object[] entityList) {

    if (entityList == null || entityList.length <= 0) {
      return null;
    }
    // Nulls are removed before indexing, so valuesAry lines up with the remaining entities, not
    // the input. For {a, null, b}, slot 1 holds b's map.
    List<Object> list = new ArrayList<Object>();
    for (Object obj : entityList) {
      if (obj != null) {
        list.add(obj);
      }
    }
    entityList = list.toArray();

    checkTableExist(entityList[0].getClass());

    Field[] declaredFields = entityList[0].getClass().getDeclaredFields();
    AnnotationStructureStrategy annotationStructureStrategy = com.dorrira.MyDroidLib.orm.core.AnnotationParser.LoadAnnotationStructureStrategy(entityList[0].getClass());
    String tableName = annotationStructureStrategy.getTableName();
    String sqlinsertIn = SqliteSqlBuilder.getSqlBuilderInstance().doInsertInToTable(tableName, declaredFields);

    Map[] valuesAry = new Map[entityList.length];
    int i = 0;
    for (Object obj : entityList) {
      Map theFieldsMap = com.dorrira.MyDroidLib.orm.core.ClassAnalysis.buildFieldsMap(declaredFields, obj);
      valuesAry[i] = theFieldsMap;
      i++;
    }
    CarrierTableSetter insertBatchSetter = new CarrierTableSetter(valuesAry, this);
    long[] ids = sqliteTemplate.batchInsert(sqlinsertIn, insertBatchSetter);
    return ids;
  }

  /**
   * Follows saveList's flow with an UPDATE keyed on the id column and maps built with
   * buildFieldsMap's extra true argument. It does not call checkTableExist first. Its
   * CarrierTableSetter is filled through its fields instead of the two-argument constructor.
   */
  @Override
  public long[] updates(Object[] entityList) {
    if (entityList == null || entityList.length <= 0) {
      UniversalLogHolder.d(getClass().getSimpleName(), "the entityClass is null or entity is null in save!");
      return null;
    }
    List<Object> list = new ArrayList<Object>();
    for (Object obj : entityList) {
      if (obj != null) {
        list.add(obj);
      }
    }
    entityList = list.toArray();
    String tableName = AnnotationParser.LoadAnnotationStructureStrategy(entityList[0].getClass()).getTableName();
    String idColumName = AnnotationParser.LoadAnnotationStructureStrategy(entityList[0].getClass()).getIdColumName();

    Field[] declaredFields = entityList[0].getClass().getDeclaredFields();
    String updateSql = SqliteSqlBuilder.getSqlBuilderInstance().doUpdateTable(tableName, declaredFields, idColumName);
    Map[] valuesAry = new Map[entityList.length];
    int i = 0;
    for (Object obj : entityList) {
      Map theFieldsMap = com.dorrira.MyDroidLib.orm.core.ClassAnalysis.buildFieldsMap(declaredFields, obj, true);
      valuesAry[i] = theFieldsMap;
      i++;
    }
    CarrierTableSetter carrierTableSetter = new CarrierTableSetter();
    carrierTableSetter.source = this;
    carrierTableSetter.entries = valuesAry;
    long[] ids = sqliteTemplate.batchUpdate(updateSql, carrierTableSetter);
    return ids;
  }

  /**
   * Returns the first id from halfUpdates, or -1 when that returns null; a null entity is passed
   * on rather than rejected here.
   */
  @Override
  public long halfUpdate(Object entity
      , String[] updatecolums) {
    long[] ids = halfUpdates(new Object[]{entity}, updatecolums);
    if (ids == null) {
      return -1;
    } else {
      return ids[0];
    }
  }

  /**
   * Returns -1 for a null entity or a null or empty column string before delegating. The string
   * may name several columns separated by commas.
   */
  @Override
  public long halfUpdate(Object entity, String updatecolum) {
    if (entity == null || updatecolum == null || "".equals(updatecolum)) {
      return -1;
    }
    long[] ids = halfUpdates(new Object[]{entity}, updatecolum);
    if (ids == null) {
      return -1;
    }
    return ids[0];
  }

  @Override
  public long[] halfUpdates(Object[] entityList, String updatecolums) {

    if (entityList == null || updatecolums == null || "".equals(updatecolums)) {
      return null;
    }
    // split does not trim, so "name,age" gives two columns, while spaces around a comma stay part
    // of the names.
    return halfUpdates(entityList, updatecolums.split(","));
  }

  /**
   * Updates only the listed columns of each non-null entity. A null or empty column array falls
   * back to updates. A null or empty entity array throws RuntimeException, where the other batch
   * methods return null.
   */
  @Override
  public long[] halfUpdates(Object[] entityList, String[] updatecolums) {
    if (entityList == null || entityList.length <= 0) {
      throw new RuntimeException("invalide update ,no data to apply!");
    }
    List<Object> list = new ArrayList<Object>();
    for (Object obj : entityList) {
      if (obj != null) {
        list.add(obj);
      }
    }
    entityList = list.toArray();
    if (updatecolums == null || updatecolums.length <= 0) {
      return updates(entityList);
    }
    String tableName = AnnotationParser.LoadAnnotationStructureStrategy(entityList[0].getClass()).getTableName();
    String idColumName = AnnotationParser.LoadAnnotationStructureStrategy(entityList[0].getClass()).getIdColumName();
    StringBuilder sqlHalfUpdate = new StringBuilder("UPDATE " + tableName + " SET ");
    for (String colum : updatecolums) {
      sqlHalfUpdate.append("`").append(colum).append("` = ? ,");
    }
    // With table t, id column id and columns {name, age}, the loop gives "`name` = ? ,`age` = ?
    // ,". Dropping the last comma and appending leaves "UPDATE t SET `name` = ? ,`age` = ?  WHERE
    // id=?": one placeholder per column, then the id.
    sqlHalfUpdate.deleteCharAt(sqlHalfUpdate.length() - 1).append(" WHERE ").append(idColumName).append("=?");
    UniversalLogHolder.d(getClass().getSimpleName(), "sqlHalfUpdate:" + sqlHalfUpdate.toString());

    Field[] declaredFields = entityList[0].getClass().getDeclaredFields();
    Map[] valuesAry = new Map[entityList.length];
    int i = 0;
    for (Object obj : entityList) {
      Map theFieldsMap = com.dorrira.MyDroidLib.orm.core.ClassAnalysis.buildFieldsMap(declaredFields, obj, true, updatecolums);
      valuesAry[i] = theFieldsMap;
      i++;
    }
    UniversalLogHolder.d(getClass().getSimpleName(), "the FieldMetaData:" + valuesAry[0]);

    CarrierTableSetter carrierPartTableSetter = new CarrierTableSetter(valuesAry, this);
    long[] ids = sqliteTemplate.batchUpdate(sqlHalfUpdate.toString(), carrierPartTableSetter);
    return ids;
  }

  /**
   * Selects only the id column with the condition's where text and optional LIMIT, through
   * sqliteTemplate.query. SessionAdapter maps each row to its id. Returns null for a null class or
   * condition, or when nothing is found.
   */
  @Override
  public long[] findIDs(Class cls, MyQueryCondition queryConditon) {
    if (cls == null || queryConditon == null) {
      return null;
    }
    AnnotationStructureStrategy annotationStructureStrategy = AnnotationParser.LoadAnnotationStructureStrategy(cls);
    StringBuilder countsb = new StringBuilder("SELECT ");
    countsb.append(annotationStructureStrategy.getIdColumName()).append(" FROM ").append(annotationStructureStrategy.getTableName());
    String wheresql = queryConditon.getWheresql();
    countsb.append(wheresql != null && !"".equals(wheresql.trim()) ? " WHERE " + wheresql.trim() : " ");
    StringBuilder limitSql = new StringBuilder("");
    // SQLite's offset, count form: firstindex 20 and maxresult 10 give " LIMIT 20, 10", rows 21 to
    // 30. If either value is negative, the clause is left out.
    if (queryConditon.getFirstindex() > -1 && queryConditon.getMaxresult() > -1) {
      limitSql.append(" LIMIT ").append(queryConditon.getFirstindex()).append(", ").append(queryConditon.getMaxresult());
    }
    countsb.append(limitSql);
    UniversalLogHolder.d(getClass().getSimpleName(), countsb.toString());
    // Returns null when one parameter array is null or empty while the other is non-null. Two
    // empty arrays also return null, because the first check sees a non-null types array.
    if (queryConditon.getQueryParamsNames() == null || queryConditon.getQueryParamsNames().length <= 0) {
      //发现没有设置参数,但设置了eq参数名
      if (queryConditon.getQueryParamsTypes() != null) {
        return null;
      }
    }
    if (queryConditon.getQueryParamsTypes() == null || queryConditon.getQueryParamsTypes().length <= 0) {
      //发现没有设置eq参数名,但设置了参数
      if (queryConditon.getQueryParamsNames() != null) {
        return null;
      }
    }
    // mapRow casts primary to AnnotationStructureStrategy to find the id column; secondary is not
    // read by mapRow.
    SessionAdapter sessionAdapter = new SessionAdapter();
    sessionAdapter.secondary = this;
    sessionAdapter.primary = annotationStructureStrategy;
    @SuppressWarnings("unchecked")
    List<Object> ret_temp = sqliteTemplate.query(countsb.toString(), queryConditon.getQueryParamsNames(),
        queryConditon.getQueryParamsTypes(), sessionAdapter);
    if (ret_temp == null || ret_temp.isEmpty()) {
      return null;
    }
    long[] ids = new long[ret_temp.size()];
    int i = 0;
    for (Object obj : ret_temp) {
      if (obj == null) {
        continue;
      }
      ids[i] = Long.valueOf(obj.toString());
      i++;
    }
    return ids;
  }
}
