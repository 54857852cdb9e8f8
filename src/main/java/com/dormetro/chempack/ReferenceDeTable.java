/*
 * Lists the German reference names. queryAll returns _id and dername for every Reference_DE row,
 * sorted case-insensitively by name. The caller must set database first, since the constructor
 * stores only context.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ReferenceDeTable {

    Context context;
    SQLiteDatabase database;
    ChemPackDatabaseHelper dbHelper;

    public ReferenceDeTable(Context context) {
        this.context = context;
    }

    public final Cursor queryAll() {

        return database.query("Reference_DE", new String[]{"_id", "dername"}, null, null, null, null,
                "dername COLLATE NOCASE ASC");
    }

}
