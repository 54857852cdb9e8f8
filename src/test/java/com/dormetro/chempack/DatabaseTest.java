/*
 * Checks the SQLite layer against the database that ChemPackDatabaseHelper opens before each case.
 * Every per-language table must hold its full row count, each calculator and reference table class
 * must read its rows sorted the way SQLite's NOCASE collation orders them, and a row's _id must
 * name the same item in every language. The table classes never open anything themselves here.
 * Each case builds them with the application context and then assigns the helper's open database
 * to their database field, so their queries run on the helper's connection. A private helper reads
 * and closes every cursor a query returns.
 */
package com.dormetro.chempack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The database layer as the calculator and reference pages use it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Two-letter codes appended to "Reference_" and "Calculator_" make the fourteen table names,
     * for example Calculator_NL. The column names below use the same codes in lower case as a
     * prefix, as in nlcname.
     */
    private static final String[] LANGUAGES = {"EN", "FR", "DE", "IT", "PT", "ES", "NL"};

    private Context context;
    private ChemPackDatabaseHelper helper;
    private SQLiteDatabase database;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        helper = new ChemPackDatabaseHelper(context);
        // The connection is opened before any query runs. openingSeedsAllFourteenTables expects
        // the tables to be filled once this call returns.
        database = helper.getWritableDatabase();
    }

    @After
    public void close() {
        // Closing the helper closes the connection that the table objects' database fields still
        // point at.
        helper.close();
    }

    @Test
    public void openingSeedsAllFourteenTables() {
        for (String language : LANGUAGES) {
            // Each language needs 25 reference rows and 29 calculator rows. The message names the
            // table, so a failure shows which of the fourteen fell short.
            assertEquals("Reference_" + language, 25, count("Reference_" + language));
            assertEquals("Calculator_" + language, 29, count("Calculator_" + language));
        }
    }

    @Test
    public void eachCalculatorDbLoadsItsTwentyNineNamesInNameOrder() {
        EnglishCalculatorDb english = new EnglishCalculatorDb(context);
        // The field is set directly instead of through any open step, so loadAll reads the
        // connection the helper opened in open().
        english.database = database;
        FrenchCalculatorDb french = new FrenchCalculatorDb(context);
        french.database = database;
        GermanCalculatorDb german = new GermanCalculatorDb(context);
        german.database = database;
        ItalianCalculatorDb italian = new ItalianCalculatorDb(context);
        italian.database = database;
        PortugueseCalculatorDb portuguese = new PortugueseCalculatorDb(context);
        portuguese.database = database;
        SpanishCalculatorDb spanish = new SpanishCalculatorDb(context);
        spanish.database = database;
        DutchCalculatorDb dutch = new DutchCalculatorDb(context);
        dutch.database = database;

        // Each language's column is its code plus "cname", and Boyle's Law must appear under its
        // translated name.
        assertSortedNames(english.loadAll(), "encname", 29, "Boyle's Law");
        assertSortedNames(french.loadAll(), "frcname", 29, "Loi de Boyle");
        assertSortedNames(german.loadAll(), "decname", 29, "Gesetz von Boyle");
        assertSortedNames(italian.loadAll(), "itcname", 29, "Legge di Boyle");
        assertSortedNames(portuguese.loadAll(), "ptcname", 29, "Lei de Boyle");
        assertSortedNames(spanish.loadAll(), "escname", 29, "Ley de Boyle");
        assertSortedNames(dutch.loadAll(), "nlcname", 29, "Wet van Boyle");
    }

    @Test
    public void aCalculatorKeepsItsIdInEveryLanguage() {
        EnglishCalculatorDb english = new EnglishCalculatorDb(context);
        english.database = database;
        GermanCalculatorDb german = new GermanCalculatorDb(context);
        german.database = database;

        // _id 24 is Boyle's Law and _id 29 is Ideal Gas Law in both English and German, so screens
        // can key on the id whatever the language. MainActivityTest taps rows by these same two
        // ids.
        assertEquals("Boyle's Law", nameOfId(english.loadAll(), "encname", 24));
        assertEquals("Gesetz von Boyle", nameOfId(german.loadAll(), "decname", 24));
        assertEquals("Ideal Gas Law", nameOfId(english.loadAll(), "encname", 29));
        assertEquals("Ideales Gasgesetz", nameOfId(german.loadAll(), "decname", 29));
    }

    @Test
    public void eachReferenceTableQueriesItsTwentyFiveNamesInNameOrder() {
        ReferenceEnTable english = new ReferenceEnTable(context);
        english.database = database;
        ReferenceFrTable french = new ReferenceFrTable(context);
        french.database = database;
        ReferenceDeTable german = new ReferenceDeTable(context);
        german.database = database;
        ReferenceItTable italian = new ReferenceItTable(context);
        italian.database = database;
        ReferencePtTable portuguese = new ReferencePtTable(context);
        portuguese.database = database;
        ReferenceEsTable spanish = new ReferenceEsTable(context);
        spanish.database = database;
        ReferenceNlTable dutch = new ReferenceNlTable(context);
        dutch.database = database;

        // Reference columns use the "rname" suffix. The last assert ties _id 25 to the valence
        // table, the row the main screen opens ValenceActivity from.
        assertSortedNames(english.queryAll(), "enrname", 25, "Valences of the Elements");
        assertSortedNames(french.queryAll(), "frrname", 25, "Valences des éléments");
        assertSortedNames(german.queryAll(), "dername", 25, "Valenzen der Elemente");
        assertSortedNames(italian.queryAll(), "itrname", 25, "Valenze degli elementi");
        assertSortedNames(portuguese.queryAll(), "ptrname", 25, "Valências dos elementos");
        assertSortedNames(spanish.queryAll(), "esrname", 25, "Valencias de los elementos");
        assertSortedNames(dutch.queryAll(), "nlrname", 25, "Valenties van de elementen");
        assertEquals("Valences of the Elements", nameOfId(english.queryAll(), "enrname", 25));
    }

    private int count(String table) {
        // The table name is joined into the SQL text because SQLite cannot bind table names as
        // arguments; only the fixed names built from LANGUAGES reach it. COUNT(*) always yields
        // exactly one row, so moveToFirst lands on it even for an empty table, which reads as 0.
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The rows hold count names in NOCASE order (ASCII letters folded), one of them expected. */
    private static void assertSortedNames(Cursor cursor, String column, int count, String expected) {
        List<String> names = new ArrayList<>();
        // The cursor is taken over here and closed after every row is read, so callers pass a
        // query result straight in.
        try (Cursor c = cursor) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndexOrThrow(column)));
            }
        }
        assertEquals(column, count, names.size());
        // Only neighbouring pairs are compared, and each folded name must not sort after the next.
        // A list ordered "acid", "Boyle" passes, because "acid" comes before "boyle". Unfolded,
        // 'B' (66) sorts before 'a' (97) and the pair would fail.
        for (int i = 1; i < names.size(); i++) {
            String before = foldAscii(names.get(i - 1));
            String after = foldAscii(names.get(i));
            assertTrue(column + ": " + before + " before " + after, before.compareTo(after) <= 0);
        }
        // The one known translation guards against a table that holds another language's names
        // under this column.
        assertTrue(column + " holds " + expected, names.contains(expected));
    }

    /** SQLite's NOCASE folds only the ASCII letters. */
    private static String foldAscii(String name) {
        StringBuilder folded = new StringBuilder(name);
        for (int i = 0; i < folded.length(); i++) {
            char ch = folded.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                // Adding 'a' − 'A' (32) maps 'B' (66) to 'b' (98). Letters outside A to Z, such as
                // 'É', keep their case.
                folded.setCharAt(i, (char) (ch + ('a' - 'A')));
            }
        }
        return folded.toString();
    }

    /**
     * Walks the cursor until _id equals id and returns that row's name, closing the cursor either
     * way. With no match it returns null, and the caller's assertEquals then fails showing null as
     * the actual value.
     */
    private static String nameOfId(Cursor cursor, String column, long id) {
        try (Cursor c = cursor) {
            while (c.moveToNext()) {
                if (c.getLong(c.getColumnIndexOrThrow("_id")) == id) {
                    return c.getString(c.getColumnIndexOrThrow(column));
                }
            }
        }
        return null;
    }
}
