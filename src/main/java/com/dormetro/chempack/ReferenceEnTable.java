/*
 * Lists the English reference names. queryAll returns _id and enrname for every Reference_EN row,
 * sorted case-insensitively by name. The caller must set database first, since the constructor
 * stores only context.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ReferenceEnTable {

    Context context;
    SQLiteDatabase database;
    ChemPackDatabaseHelper dbHelper;

    public ReferenceEnTable(Context context) {
        this.context = context;
    }

    public final Cursor queryAll() {

        return database.query("Reference_EN", new String[]{"_id", "enrname"}, null, null, null, null,
                "enrname COLLATE NOCASE ASC");
    }

}
