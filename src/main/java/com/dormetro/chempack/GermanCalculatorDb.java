/*
 * Holder for the German calculator table, used for language code "de". The fragment assigns helper
 * and database after the constructor, and loadAll() then reads Calculator_DE.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class GermanCalculatorDb {
    Context context;
    ChemPackDatabaseHelper helper;
    SQLiteDatabase database;

    public GermanCalculatorDb(Context context) {
        this.context = context;
    }

    /**
     * Returns _id and decname for all rows, sorted by decname with ASCII case ignored. It fails
     * with NullPointerException if database was never assigned.
     */
    public Cursor loadAll() {
        String table = "Calculator_DE";
        String columns[] = new String[]{"_id", "decname"};
        String selection = null;
        String selectionArgs[] = null;
        String groupBy = null;
        String having = null;
        String orderBy = "decname COLLATE NOCASE ASC";

        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
