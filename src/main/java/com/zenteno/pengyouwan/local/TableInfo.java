/*
 * Registry row recording each created table and its key column, read by trimTables when pruning.
 */
package com.zenteno.pengyouwan.local;

import app.dbmeta.Constraint;
import app.dbmeta.Table;

@Table(tableName = "_TableInfo")
class TableInfo {

    /**
     * Not auto-increment, so saveAll writes the name as the key.
     */
    @Constraint(enabled = false)
    String tableName;
    String keyName;

    static TableInfo withTable(String tableName) {
        return new TableInfo(tableName);
    }

    private TableInfo(String tableName) {
        this.tableName = tableName;
    }

}
