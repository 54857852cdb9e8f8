/*
 * Lists the French reference names. queryAll returns _id and frrname for every Reference_FR row,
 * sorted case-insensitively by name. The caller must set database first, since the constructor
 * stores only context.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ReferenceFrTable {

    Context context;
    SQLiteDatabase database;
    ChemPackDatabaseHelper dbHelper;

    public ReferenceFrTable(Context context) {
        this.context = context;
    }

    public final Cursor queryAll() {

        return database.query("Reference_FR", new String[]{"_id", "frrname"}, null, null, null, null,
                "frrname COLLATE NOCASE ASC");
    }
}
