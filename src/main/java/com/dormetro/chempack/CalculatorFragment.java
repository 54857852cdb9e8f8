/*
 * Shows a list of calculator names read from one of seven SQLite tables, chosen by the device's
 * language code. The user can filter the list by typing, and tapping a row opens the matching
 * calculator activity. onActivityCreated() does all setup in order: banner and interstitial ads,
 * seven database holders each given its own helper and open database, then the list, the search
 * box and the click handler. Each load or search builds a new cursor, stores it in that language's
 * field, hands it to the activity and swaps in a new adapter. The lifecycle overrides drive the
 * banner and close the helpers.
 */
package com.dormetro.chempack;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class CalculatorFragment extends Fragment {

    /**
     * One holder per language. All seven are created and opened in onActivityCreated() whatever
     * the language, but only the holder matching language is ever queried.
     */
    private EnglishCalculatorDb englishDb;
    private GermanCalculatorDb germanDb;
    private FrenchCalculatorDb frenchDb;
    private SpanishCalculatorDb spanishDb;
    private PortugueseCalculatorDb portugueseDb;
    private ItalianCalculatorDb italianDb;
    private DutchCalculatorDb dutchDb;

    private ListView calculatorList;
    /**
     * Most recent cursor for each language. Each load or search overwrites the field with a new
     * cursor; earlier ones are left to the activity through startManagingCursor rather than closed
     * here.
     */
    private Cursor englishCursor;
    private Cursor germanCursor;
    private Cursor frenchCursor;
    private Cursor spanishCursor;
    private Cursor portugueseCursor;
    private Cursor italianCursor;
    private Cursor dutchCursor;

    /**
     * Read once in onActivityCreated(). Every later load and search branches on this value, so a
     * locale change is only picked up when onActivityCreated() runs again.
     */
    private String language;
    /**
     * Kept so the query listener stays attached for the fragment's lifetime; set in
     * onActivityCreated().
     */
    private SearchView searchView;

    /**
     * The banner and its request are used from onActivityCreated() and the lifecycle overrides.
     * The interstitial is reloaded each time one is closed.
     */
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;

    /**
     * Default list when language matches none of the six other codes. It reads every row of
     * Calculator_EN, sorted case-insensitively by encname, and replaces whatever adapter the list
     * had.
     */
    private void loadEnglishCalculators() {
        englishCursor = englishDb.loadAll();
        // Hands the cursor to the host activity so its lifecycle follows the activity's; nothing
        // in this class closes it.
        getActivity().startManagingCursor(englishCursor);

        // Parallel to ids: column i is drawn into view i of each calculator_row, so both arrays
        // must keep the same length and order.
        String[] columns =
                new String[]{"encname"};

        int[] ids =
                new int[]{R.id.calculator_text};

        StripedCursorAdapter adapter =
                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, englishCursor, columns, ids);

        // Replacing the adapter discards any filtered results, so this also serves as the reset
        // when the search box is cleared.
        calculatorList.setAdapter(adapter);
    }

    // Queries Calculator_DE
    private void loadGermanCalculators() {
        // Same steps as the English loader against the German holder, binding decname instead of
        // encname.
        germanCursor = germanDb.loadAll();
        getActivity().startManagingCursor(germanCursor);

        String[] columns =
                new String[]{"decname"};

        int[] ids =
                new int[]{R.id.calculator_text};

        StripedCursorAdapter adapter =
                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, germanCursor, columns, ids);

        calculatorList.setAdapter(adapter);
    }

    // Queries Calculator_FR
    private void loadFrenchCalculators() {
        frenchCursor = frenchDb.loadAll();
        getActivity().startManagingCursor(frenchCursor);

        String[] columns =
                new String[]{"frcname"};

        int[] ids =
                new int[]{R.id.calculator_text};

        StripedCursorAdapter adapter =
                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, frenchCursor, columns, ids);

        calculatorList.setAdapter(adapter);
    }

    // Queries Calculator_ES
    private void loadSpanishCalculators() {
        spanishCursor = spanishDb.loadAll();
        getActivity().startManagingCursor(spanishCursor);

        String[] columns =
                new String[]{"escname"};

        int[] ids =
                new int[]{R.id.calculator_text};

        StripedCursorAdapter adapter =
                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, spanishCursor, columns, ids);

        calculatorList.setAdapter(adapter);
    }

    /**
     * Loads the full Calculator_IT list through the Italian holder and binds itcname; used for
     * language "it" and when an Italian search is cleared.
     */
    private void loadItalianCalculators() {
        italianCursor = italianDb.loadAll();
        getActivity().startManagingCursor(italianCursor);

        String[] columns =
                new String[]{"itcname"};

        int[] ids =
                new int[]{R.id.calculator_text};

        StripedCursorAdapter adapter =
                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, italianCursor, columns, ids);

        calculatorList.setAdapter(adapter);
    }

    /**
     * Loads the full Calculator_NL list and binds nlcname; used for language "nl" and when a Dutch
     * search is cleared.
     */
    private void loadDutchCalculators() {
        dutchCursor = dutchDb.loadAll();
        getActivity().startManagingCursor(dutchCursor);

        String[] columns =
                new String[]{"nlcname"};

        int[] ids =
                new int[]{R.id.calculator_text};

        StripedCursorAdapter adapter =
                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, dutchCursor, columns, ids);

        calculatorList.setAdapter(adapter);
    }

    /**
     * Loads the full Calculator_PT list and binds ptcname; used for language "pt" and when a
     * Portuguese search is cleared.
     */
    private void loadPortugueseCalculators() {
        portugueseCursor = portugueseDb.loadAll();
        getActivity().startManagingCursor(portugueseCursor);

        String[] columns =
                new String[]{"ptcname"};

        int[] ids =
                new int[]{R.id.calculator_text};

        StripedCursorAdapter adapter =
                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, portugueseCursor, columns, ids);

        calculatorList.setAdapter(adapter);
    }

    // Inflates the calculator layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.calculator, container, false);
    }

    // Sets up ads, databases, the calculator list and the search box
    @Override
    public void onActivityCreated(Bundle bund) {
        super.onActivityCreated(bund);

        // Views are looked up through the activity, so each id used here must be unique across the
        // whole activity layout.
        adView = (AdView) getActivity().findViewById(R.id.adViewCalc);

        // The banner is shown only after an ad loads. On failure it is set to GONE, so it takes no
        // layout space.
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        // Default request with no extra targeting; it is kept in a field but only used for this
        // first banner load.
        adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // Loaded right away so an ad may already be ready by the first row tap. The listener below
        // is attached after the first loadAd call.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // A fresh request is issued every time this listener's onAdClosed() fires, so another
        // interstitial can load after one has been used.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Two-letter language code of the current locale; for example, a fr_CA locale gives "fr".
        // Codes outside the six handled below, such as "ja", fall through to English.
        language = getResources().getConfiguration().locale.getLanguage();

        // Opens access to English database
        englishDb = new EnglishCalculatorDb(getActivity());
        // helper and database must both be set before loadAll is called, since loadAll reads
        // database directly. Each holder opens its own helper, and all seven stay open until onDestroy().
        englishDb.helper = new ChemPackDatabaseHelper(englishDb.context);
        // Every holder repeats this pair of steps on its own fields. A holder whose database stays
        // null would fail with NullPointerException on its first query.
        englishDb.database = englishDb.helper.getWritableDatabase();

        // Opens access to German database
        germanDb = new GermanCalculatorDb(getActivity());
        germanDb.helper = new ChemPackDatabaseHelper(germanDb.context);
        germanDb.database = germanDb.helper.getWritableDatabase();

        // Opens access to French database
        frenchDb = new FrenchCalculatorDb(getActivity());
        frenchDb.helper = new ChemPackDatabaseHelper(frenchDb.context);
        frenchDb.database = frenchDb.helper.getWritableDatabase();

        // Opens access to Spanish database
        spanishDb = new SpanishCalculatorDb(getActivity());
        spanishDb.helper = new ChemPackDatabaseHelper(spanishDb.context);
        spanishDb.database = spanishDb.helper.getWritableDatabase();

        // Opens access to Portuguese database
        portugueseDb = new PortugueseCalculatorDb(getActivity());
        portugueseDb.helper = new ChemPackDatabaseHelper(portugueseDb.context);
        portugueseDb.database = portugueseDb.helper.getWritableDatabase();

        // Opens access to Italian database
        italianDb = new ItalianCalculatorDb(getActivity());
        italianDb.helper = new ChemPackDatabaseHelper(italianDb.context);
        italianDb.database = italianDb.helper.getWritableDatabase();

        // Opens access to Dutch database
        dutchDb = new DutchCalculatorDb(getActivity());
        dutchDb.helper = new ChemPackDatabaseHelper(dutchDb.context);
        dutchDb.database = dutchDb.helper.getWritableDatabase();

        // Must be assigned before any load method runs, since each one calls setAdapter on this
        // field.
        calculatorList =
                (ListView) getActivity().findViewById(R.id.calculator_list);

        // Picks the initial list. For example, "DE" also matches through equalsIgnoreCase and
        // loads Calculator_DE; any other code loads English.
        if (language.equalsIgnoreCase("de")) {
            loadGermanCalculators();
        } else if (language.equalsIgnoreCase("fr")) {
            loadFrenchCalculators();
        } else if (language.equalsIgnoreCase("es")) {
            loadSpanishCalculators();
        } else if (language.equalsIgnoreCase("pt")) {
            loadPortugueseCalculators();
        } else if (language.equalsIgnoreCase("it")) {
            loadItalianCalculators();
        } else if (language.equalsIgnoreCase("nl")) {
            loadDutchCalculators();
        } else {
            loadEnglishCalculators();
        }

        // setIconifiedByDefault(false) keeps the search field expanded instead of collapsing it to
        // an icon.
        searchView = (SearchView) getActivity().findViewById(R.id.search_calculators);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getResources().getString(R.string.search_name));

        // Runs on every change to the search text and re-queries the database each time. The
        // branch order here differs from the initial load, but the codes are distinct, so the same
        // table is always chosen.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String query) {
                if (language.equalsIgnoreCase("de")) {
                    // A blank or whitespace-only query restores the full list. A non-blank query
                    // is used untrimmed, so " mol" becomes "% mol%" and only matches names with a
                    // space before "mol".
                    if (query.trim().length() == 0) {
                        loadGermanCalculators();
                    } else {
                        // Same table, columns and order as GermanCalculatorDb.loadAll(), plus a
                        // filter. The text is bound through the ? placeholder and wrapped in %
                        // wildcards, so "mol" matches any name containing it; SQLite's LIKE
                        // ignores case for ASCII letters.
                        germanCursor = germanDb.database.query("Calculator_DE",
                                new String[]{"_id", "decname"},
                                "decname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "decname COLLATE NOCASE ASC");

                        // Each filtered cursor is handed to the activity just like the full-list
                        // cursors.
                        getActivity().startManagingCursor(germanCursor);

                        String[] columns =
                                new String[]{"decname"};

                        int[] ids =
                                new int[]{R.id.calculator_text};

                        StripedCursorAdapter adapter =
                                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, germanCursor, columns, ids);

                        calculatorList.setAdapter(adapter);
                    }
                } else if (language.equalsIgnoreCase("fr")) {
                    if (query.trim().length() == 0) {
                        loadFrenchCalculators();
                    } else {
                        // The French branch follows the German pattern on Calculator_FR and
                        // frcname.
                        frenchCursor = frenchDb.database.query("Calculator_FR",
                                new String[]{"_id", "frcname"},
                                "frcname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "frcname COLLATE NOCASE ASC");

                        getActivity().startManagingCursor(frenchCursor);

                        String[] columns =
                                new String[]{"frcname"};

                        int[] ids =
                                new int[]{R.id.calculator_text};

                        StripedCursorAdapter adapter =
                                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, frenchCursor, columns, ids);

                        calculatorList.setAdapter(adapter);
                    }
                } else if (language.equalsIgnoreCase("it")) {
                    if (query.trim().length() == 0) {
                        loadItalianCalculators();
                    } else {
                        // The Italian branch follows the same pattern on Calculator_IT and
                        // itcname.
                        italianCursor = italianDb.database.query("Calculator_IT",
                                new String[]{"_id", "itcname"},
                                "itcname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "itcname COLLATE NOCASE ASC");

                        getActivity().startManagingCursor(italianCursor);

                        String[] columns =
                                new String[]{"itcname"};

                        int[] ids =
                                new int[]{R.id.calculator_text};

                        StripedCursorAdapter adapter =
                                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, italianCursor, columns, ids);

                        calculatorList.setAdapter(adapter);
                    }
                } else if (language.equalsIgnoreCase("nl")) {
                    if (query.trim().length() == 0) {
                        loadDutchCalculators();
                    } else {
                        // The Dutch branch follows the same pattern on Calculator_NL and nlcname.
                        dutchCursor = dutchDb.database.query("Calculator_NL",
                                new String[]{"_id", "nlcname"},
                                "nlcname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "nlcname COLLATE NOCASE ASC");

                        getActivity().startManagingCursor(dutchCursor);

                        String[] columns =
                                new String[]{"nlcname"};

                        int[] ids =
                                new int[]{R.id.calculator_text};

                        StripedCursorAdapter adapter =
                                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, dutchCursor, columns, ids);

                        calculatorList.setAdapter(adapter);
                    }
                } else if (language.equalsIgnoreCase("pt")) {
                    if (query.trim().length() == 0) {
                        loadPortugueseCalculators();
                    } else {
                        // The Portuguese branch follows the same pattern on Calculator_PT and
                        // ptcname.
                        portugueseCursor = portugueseDb.database.query("Calculator_PT",
                                new String[]{"_id", "ptcname"},
                                "ptcname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "ptcname COLLATE NOCASE ASC");

                        getActivity().startManagingCursor(portugueseCursor);

                        String[] columns =
                                new String[]{"ptcname"};

                        int[] ids =
                                new int[]{R.id.calculator_text};

                        StripedCursorAdapter adapter =
                                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, portugueseCursor, columns, ids);

                        calculatorList.setAdapter(adapter);
                    }
                } else if (language.equalsIgnoreCase("es")) {
                    if (query.trim().length() == 0) {
                        loadSpanishCalculators();
                    } else {
                        // The Spanish branch follows the same pattern on Calculator_ES and
                        // escname.
                        spanishCursor = spanishDb.database.query("Calculator_ES",
                                new String[]{"_id", "escname"},
                                "escname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "escname COLLATE NOCASE ASC");

                        getActivity().startManagingCursor(spanishCursor);

                        String[] columns =
                                new String[]{"escname"};

                        int[] ids =
                                new int[]{R.id.calculator_text};

                        StripedCursorAdapter adapter =
                                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, spanishCursor, columns, ids);

                        calculatorList.setAdapter(adapter);
                    }
                } else {
                    // Fallback for every other language code, matching the English default chosen
                    // at load time.
                    if (query.trim().length() == 0) {
                        loadEnglishCalculators();
                    } else {
                        // The English branch follows the same pattern on Calculator_EN and
                        // encname.
                        englishCursor = englishDb.database.query("Calculator_EN",
                                new String[]{"_id", "encname"},
                                "encname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "encname COLLATE NOCASE ASC");

                        getActivity().startManagingCursor(englishCursor);

                        String[] columns =
                                new String[]{"encname"};

                        int[] ids =
                                new int[]{R.id.calculator_text};

                        StripedCursorAdapter adapter =
                                new StripedCursorAdapter(getActivity(), R.layout.calculator_row, englishCursor, columns, ids);

                        calculatorList.setAdapter(adapter);
                    }
                }
                // Returning false leaves the SearchView free to apply its default handling of the
                // text change.
                return false;
            }
        });

        // The mapping below is the same for every language. Each language table must therefore use
        // the same _id for the same calculator; for example, id 16 always opens MolarMassActivity.
        calculatorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // isLoaded() is false while a request is still pending, for instance right after
                // onAdClosed() has asked for the next ad; the tap then proceeds without an
                // interstitial.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                Intent intent;
                // id is the adapter's row id, which for a cursor-backed adapter is the _id column
                // that every query selects.
                if (id == 1) {
                    intent = new Intent(getActivity(), AcidMassActivity.class);
                } else if (id == 2) {
                    intent = new Intent(getActivity(), AcidWeightActivity.class);
                } else if (id == 3) {
                    intent = new Intent(getActivity(), CalciumEstimationActivity.class);
                } else if (id == 23) {
                    intent = new Intent(getActivity(), AvogadroNumberActivity.class);
                } else if (id == 24) {
                    intent = new Intent(getActivity(), BoylesLawActivity.class);
                } else if (id == 4) {
                    intent = new Intent(getActivity(), SodiumChlorideActivity.class);
                } else if (id == 25) {
                    intent = new Intent(getActivity(), CharlesLawActivity.class);
                } else if (id == 26) {
                    intent = new Intent(getActivity(), CombinedGasActivity.class);
                } else if (id == 5) {
                    intent = new Intent(getActivity(), CrudeFibreActivity.class);
                } else if (id == 6) {
                    intent = new Intent(getActivity(), CrudeProteinActivity.class);
                } else if (id == 7) {
                    intent = new Intent(getActivity(), DilutionSolutionActivity.class);
                } else if (id == 8) {
                    intent = new Intent(getActivity(), DoubleDecompositionActivity.class);
                } else if (id == 9) {
                    intent = new Intent(getActivity(), EnthalpyActivity.class);
                } else if (id == 10) {
                    intent = new Intent(getActivity(), EntropyActivity.class);
                } else if (id == 11) {
                    intent = new Intent(getActivity(), EtherExtractActivity.class);
                } else if (id == 12) {
                    intent = new Intent(getActivity(), FattyAcidActivity.class);
                } else if (id == 27) {
                    intent = new Intent(getActivity(), GuyLussacActivity.class);
                } else if (id == 28) {
                    intent = new Intent(getActivity(), HendersonHasselbalchActivity.class);
                } else if (id == 13) {
                    intent = new Intent(getActivity(), HydrogenIonActivity.class);
                } else if (id == 29) {
                    intent = new Intent(getActivity(), IdealGasActivity.class);
                } else if (id == 14) {
                    intent = new Intent(getActivity(), LiquidPhaseActivity.class);
                } else if (id == 15) {
                    intent = new Intent(getActivity(), MetalWeightActivity.class);
                } else if (id == 16) {
                    intent = new Intent(getActivity(), MolarMassActivity.class);
                } else if (id == 17) {
                    intent = new Intent(getActivity(), MolarityActivity.class);
                } else if (id == 18) {
                    intent = new Intent(getActivity(), OsmoticPressureActivity.class);
                } else if (id == 19) {
                    intent = new Intent(getActivity(), OxidisingAgentActivity.class);
                } else if (id == 20) {
                    intent = new Intent(getActivity(), OxygenWeightActivity.class);
                } else if (id == 21) {
                    intent = new Intent(getActivity(), SandSilicaActivity.class);
                } else if (id == 22) {
                    intent = new Intent(getActivity(), SolubleProteinActivity.class);
                } else {
                    // Ids outside the mapped set start no activity, though an interstitial may
                    // already have been shown above.
                    return;
                }

                startActivity(intent);
            }
        });
    }

    // Resumes the banner ad
    @Override
    public void onResume() {
        super.onResume();
        // adView is only assigned in onActivityCreated(); the check covers a resume before that
        // setup has run.
        if (adView != null) {
            adView.resume();
        }
    }

    // Pauses the banner ad
    @Override
    public void onPause() {
        // The banner is paused before super.onPause(), so ad activity stops before the fragment
        // finishes pausing.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Destroys the banner ad and closes the database helpers
    @Override
    public void onDestroy() {
        // The banner is destroyed and each holder's helper closed. Their database fields still
        // point at the connections opened in onActivityCreated(), so they must not be used after
        // this.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

        // The null checks cover onDestroy() running when onActivityCreated() never created the
        // holders.
        if (englishDb != null) {
            englishDb.helper.close();
        }

        if (germanDb != null) {
            germanDb.helper.close();
        }

        if (frenchDb != null) {
            frenchDb.helper.close();
        }

        if (spanishDb != null) {
            spanishDb.helper.close();
        }

        if (portugueseDb != null) {
            portugueseDb.helper.close();
        }

        if (italianDb != null) {
            italianDb.helper.close();
        }

        if (dutchDb != null) {
            dutchDb.helper.close();
        }
    }
}
