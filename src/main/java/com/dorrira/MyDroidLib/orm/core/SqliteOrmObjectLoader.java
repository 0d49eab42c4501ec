package com.dorrira.MyDroidLib.orm.core;

import com.dorrira.MyDroidLib.orm.dao.ResultHelp;

import java.util.Map;

/**
 * Reads one page of entities of a class from its table. Which loader the session takes depends on
 * the relation fields of the class.
 */
public interface SqliteOrmObjectLoader {

    /**
     * firstindex and maxresult of -1 read every row; colums null reads the id and all mapped
     * columns; queryParamsNames hold the values bound to the ? of wheresql; orderby maps a column
     * to "asc" or "desc".
     */
    ResultHelp<Object> getScrollData(AnnotationStructureStrategy annotationStructureStrategy, SqliteTemplate sqliteTemplate,
                                     Class entityClass, long firstindex, int maxresult, String[] colums, String wheresql,
                                     String[] queryParamsNames, int[] queryParamsTypes, Map<String, String> orderby);
}
