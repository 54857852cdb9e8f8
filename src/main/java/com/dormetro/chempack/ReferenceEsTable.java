/*
 * Lists the Spanish reference names. queryAll returns _id and esrname for every Reference_ES row,
 * sorted case-insensitively by name. The caller must set database first, since the constructor
 * stores only context.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ReferenceEsTable {

    Context context;
    SQLiteDatabase database;
    ChemPackDatabaseHelper dbHelper;

    public ReferenceEsTable(Context context) {
        this.context = context;
    }

    public final Cursor queryAll() {

        return database.query("Reference_ES", new String[]{"_id", "esrname"}, null, null, null, null,
                "esrname COLLATE NOCASE ASC");
    }
}
