/*
 * Lists the Italian reference names. queryAll returns _id and itrname for every Reference_IT row,
 * sorted case-insensitively by name. The caller must set database first, since the constructor
 * stores only context.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ReferenceItTable {

    Context context;
    SQLiteDatabase database;
    ChemPackDatabaseHelper dbHelper;

    public ReferenceItTable(Context context) {
        this.context = context;
    }

    public final Cursor queryAll() {

        return database.query("Reference_IT", new String[]{"_id", "itrname"}, null, null, null, null,
                "itrname COLLATE NOCASE ASC");
    }

}
