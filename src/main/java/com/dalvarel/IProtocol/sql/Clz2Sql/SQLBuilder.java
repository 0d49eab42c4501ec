/*
 * Contract for producing CREATE TABLE, INSERT and UPDATE statement text from an annotated bean
 * class.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import java.util.List;

public interface SQLBuilder {

    String doCreateTable(Class ctx);

    String doInsertInToTable(Class ctx);

    /**
     * @param updateColumns 哪些列被更新，传空或 null 则更新所有列
     */
    String doUpdateTable(Class ctx, List<String> updateColumns);


}
