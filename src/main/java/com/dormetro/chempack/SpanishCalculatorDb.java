/*
 * Holder for the Spanish calculator table, used for language code "es". The fragment fills helper
 * and database after construction; loadAll() then reads every row of Calculator_ES.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SpanishCalculatorDb {
    Context context;
    ChemPackDatabaseHelper helper;
    SQLiteDatabase database;

    public SpanishCalculatorDb(Context context) {
        this.context = context;
    }

    /**
     * Returns _id and escname for every row, sorted by escname with ASCII case ignored. database
     * must be set first, or this throws NullPointerException.
     */
    public Cursor loadAll() {
        String table = "Calculator_ES";
        String columns[] = new String[]{"_id", "escname"};
        String selection = null;
        String selectionArgs[] = null;
        String groupBy = null;
        String having = null;
        String orderBy = "escname COLLATE NOCASE ASC";

        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
