/*
 * Holder for the English calculator table, also the default for unmatched language codes. The
 * fragment assigns helper and database after construction. loadAll() reads every row of
 * Calculator_EN.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EnglishCalculatorDb {
    Context context;
    ChemPackDatabaseHelper helper;
    SQLiteDatabase database;

    public EnglishCalculatorDb(Context context) {
        this.context = context;
    }

    /**
     * Returns _id and encname for all rows, sorted by encname with ASCII case ignored. It throws
     * NullPointerException if database has not been assigned.
     */
    public Cursor loadAll() {
        String table = "Calculator_EN";
        String columns[] = new String[]{"_id", "encname"};
        String selection = null;
        String selectionArgs[] = null;
        String groupBy = null;
        String having = null;
        String orderBy = "encname COLLATE NOCASE ASC";

        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
