/*
 * Holder for the Dutch calculator table. The fragment sets context here and then assigns helper
 * and database directly. loadAll() reads Calculator_NL through that database, the table used when
 * the language code is "nl".
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DutchCalculatorDb {
    Context context;
    ChemPackDatabaseHelper helper;
    SQLiteDatabase database;

    public DutchCalculatorDb(Context context) {
        this.context = context;
    }

    /**
     * Returns every row's _id and nlcname, sorted by NOCASE, which folds only ASCII letters.
     * database must already be set, or this throws NullPointerException.
     */
    public Cursor loadAll() {
        String table = "Calculator_NL";
        String columns[] = new String[]{"_id", "nlcname"};
        String selection = null;
        String selectionArgs[] = null;
        String groupBy = null;
        String having = null;
        String orderBy = "nlcname COLLATE NOCASE ASC";

        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
