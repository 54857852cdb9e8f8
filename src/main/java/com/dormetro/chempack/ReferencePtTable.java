/*
 * Lists the Portuguese reference names. queryAll returns _id and ptrname for every Reference_PT
 * row, sorted case-insensitively by name. The caller must set database first, since the
 * constructor stores only context.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ReferencePtTable {

    Context context;
    SQLiteDatabase database;
    ChemPackDatabaseHelper dbHelper;

    public ReferencePtTable(Context context) {
        this.context = context;
    }

    public final Cursor queryAll() {

        return database.query("Reference_PT", new String[]{"_id", "ptrname"}, null, null, null, null,
                "ptrname COLLATE NOCASE ASC");
    }

}
