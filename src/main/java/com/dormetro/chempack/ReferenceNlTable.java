/*
 * Lists the Dutch reference names. queryAll returns _id and nlrname for every Reference_NL row,
 * sorted case-insensitively by name. The caller must set database first, since the constructor
 * stores only context.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ReferenceNlTable {

    Context context;
    SQLiteDatabase database;
    ChemPackDatabaseHelper dbHelper;

    public ReferenceNlTable(Context context) {
        this.context = context;
    }

    public final Cursor queryAll() {

        return database.query("Reference_NL", new String[]{"_id", "nlrname"}, null, null, null, null,
                "nlrname COLLATE NOCASE ASC");
    }

}
