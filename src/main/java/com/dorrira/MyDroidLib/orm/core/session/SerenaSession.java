/*
 * Declares the session contract for storing and querying entity classes keyed by a numeric id. It
 * covers lookup by id, id list or MyQueryCondition, counting, table creation, deletion, and full
 * or column-limited updates, each in single and batch forms.
 */
package com.dorrira.MyDroidLib.orm.core.session;

import com.dorrira.MyDroidLib.orm.dao.MyQueryCondition;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;

public interface SerenaSession {

  long[] findIDs(Class cls, MyQueryCondition queryConditon);

  void checkTableExist(Class entityClass);

  Object find(Class entityClass, long id, boolean onlyCheckExist);

  Object find(Class entityClass, long id);

  ResultHelp<Object> find(Class entityClass, MyQueryCondition myQueryCondition);

  void delete(Class entityClass, long id);

  void deleteList(Class entityClass, long[] idList);

  Object[] findByIds(Class entityClass, long[] idList);

  long getCount(Class entityClass);

  long save(Object entity);

  long[] saveList(Object[] entityList);

  long update(Object entity);

  long[] updates(Object[] entityList);

  long halfUpdate(Object entity, String[] updatecolums);

  /**
   * In DefaultSession this string may hold several comma-separated column names.
   */
  long halfUpdate(Object entity, String updatecolums);

  long[] halfUpdates(Object[] entityList, String updatecolums);

  long[] halfUpdates(Object[] entityList, String[] updatecolums);

}
