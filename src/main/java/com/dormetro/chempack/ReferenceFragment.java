/*
 * Shows a searchable list of chemistry reference topics in the device language, with a banner ad
 * and an interstitial ad around it, and opens the matching topic screen when a row is tapped.
 * onActivityCreated does all setup in a fixed order: the ads, then seven language tables each
 * opened through its own database helper, then the list filled by one show method, then the search
 * and click listeners. The language code is read once at setup and decides both which show method
 * fills the list and which table each search queries. onDestroy closes every helper that setup
 * opened.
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

public final class ReferenceFragment extends Fragment {

    /**
     * Target of every setAdapter call, so it must be looked up before any show method or search
     * runs.
     */
    private ListView referenceList;

    /**
     * One cursor and one table per supported language. Each cursor field holds only the latest
     * cursor for its table and is replaced on every show or search call, while each cursor is also
     * handed to the activity through startManagingCursor.
     */
    private Cursor enCursor;
    private ReferenceEnTable enTable;
    private Cursor deCursor;
    private ReferenceDeTable deTable;
    private Cursor frCursor;
    private ReferenceFrTable frTable;
    private Cursor esCursor;
    private ReferenceEsTable esTable;
    private Cursor ptCursor;
    private ReferencePtTable ptTable;
    private Cursor itCursor;
    private ReferenceItTable itTable;
    private Cursor nlCursor;
    private ReferenceNlTable nlTable;

    private SearchView searchView;
    /**
     * Two-letter code from the locale, compared case-insensitively with de, fr, es, pt, it and nl.
     * Any other code is treated as English.
     */
    private String language;

    private AdView adView;
    private AdRequest adRequest;
    /**
     * Loaded at setup and loaded again after each close, so a list tap can show it whenever
     * isLoaded reports true.
     */
    private InterstitialAd interstitialAd;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment.
     */
    public ReferenceFragment() {
    }

    /**
     * Only inflates the layout. The list, search box and banner are looked up afterwards, through
     * getActivity().
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.reference, container, false);
    }

    /**
     * Setup that needs the activity's view hierarchy. By this point that hierarchy contains the
     * layout inflated in onCreateView, so findViewById on the activity finds the banner, list and
     * search box.
     */
    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        //looks up reference to AdView
        adView = (AdView) getActivity().findViewById(R.id.adViewRef);
        //sets up listener for AdView
        adView.setAdListener(new AdListener() {
            // The banner is made visible only once an ad arrives. A failed load sets GONE rather
            // than INVISIBLE, so the layout gives the banner's space to the rest of the screen.
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        //creates adRequest and submits to AdView
        adRequest = new AdRequest.Builder().build();
        // The banner request is sent once, at setup; the listener above then decides whether the
        // banner is shown.
        adView.loadAd(adRequest);

        //inits the InterstitialAd
        interstitialAd = new InterstitialAd(getActivity());
        //sets unit ID for the InterstitialAd
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //creates ad request and loads the interstitial ad
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //sets up listener for InterstitialAd
        interstitialAd.setAdListener(new AdListener() {
            // Requesting a new ad as soon as one is closed keeps an interstitial loading for the
            // next tap on the list.
            @Override
            public void onAdClosed() {
                //requests a new ad once the current one is closed
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //gets the system language
        language = getResources().getConfiguration().locale.getLanguage();

        //opens the reference tables
        enTable = new ReferenceEnTable(getActivity());
        // Each table gets its own ChemPackDatabaseHelper built from the context the table stored,
        // and the database that helper opens is written straight into the table's field. queryAll
        // depends on this, because the constructor leaves database null. All seven tables are
        // opened whatever the language, and onDestroy closes every helper.
        enTable.dbHelper = new ChemPackDatabaseHelper(enTable.context);
        enTable.database = enTable.dbHelper.getWritableDatabase();
        deTable = new ReferenceDeTable(getActivity());
        deTable.dbHelper = new ChemPackDatabaseHelper(deTable.context);
        deTable.database = deTable.dbHelper.getWritableDatabase();
        frTable = new ReferenceFrTable(getActivity());
        frTable.dbHelper = new ChemPackDatabaseHelper(frTable.context);
        frTable.database = frTable.dbHelper.getWritableDatabase();
        esTable = new ReferenceEsTable(getActivity());
        esTable.dbHelper = new ChemPackDatabaseHelper(esTable.context);
        esTable.database = esTable.dbHelper.getWritableDatabase();
        ptTable = new ReferencePtTable(getActivity());
        ptTable.dbHelper = new ChemPackDatabaseHelper(ptTable.context);
        ptTable.database = ptTable.dbHelper.getWritableDatabase();
        itTable = new ReferenceItTable(getActivity());
        itTable.dbHelper = new ChemPackDatabaseHelper(itTable.context);
        itTable.database = itTable.dbHelper.getWritableDatabase();
        nlTable = new ReferenceNlTable(getActivity());
        nlTable.dbHelper = new ChemPackDatabaseHelper(nlTable.context);
        nlTable.database = nlTable.dbHelper.getWritableDatabase();

        //looks up the reference list
        referenceList = (ListView) getActivity().findViewById(R.id.reference_list);

        //shows the reference names in the system language
        if (language.equalsIgnoreCase("de")) {
            // Picks the table that matches the device language. For example, a locale language of
            // "fr" reaches showFrench, while an unlisted code such as "ja" falls through to
            // showEnglish. referenceList must already be looked up here, because every show method
            // sets its adapter.
            showGerman();
        } else if (language.equalsIgnoreCase("fr")) {
            showFrench();
        } else if (language.equalsIgnoreCase("es")) {
            showSpanish();
        } else if (language.equalsIgnoreCase("pt")) {
            showPortuguese();
        } else if (language.equalsIgnoreCase("it")) {
            showItalian();
        } else if (language.equalsIgnoreCase("nl")) {
            showDutch();
        } else {
            showEnglish();
        }

        // Shows the query field expanded instead of collapsing it to an icon, and fills the hint
        // text from resources.
        searchView = (SearchView) getActivity().findViewById(R.id.search_references);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getResources().getString(R.string.search_name));
        // Filters the list on every text change. It branches on language in the same order as the
        // setup code, so a search always queries the same table the initial list came from.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                if (language.equalsIgnoreCase("de")) {
                    // A query that is empty or only whitespace restores the full list through the
                    // matching show method, without running LIKE.
                    if (query.trim().length() == 0) {
                        showGerman();
                    } else {
                        // The text is bound as a selection argument inside % wildcards, so "ox"
                        // becomes "%ox%" and matches any name containing it. The untrimmed query
                        // is used, so surrounding spaces take part in the match. SQLite's LIKE
                        // ignores ASCII case, and the results keep the same case-insensitive name
                        // order as the full list.
                        deCursor = deTable.database.query("Reference_DE", new String[]{"_id", "dername"}, "dername LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "dername COLLATE NOCASE ASC");
                        // Hands the filter cursor to the activity, which manages it along with the
                        // activity's lifecycle, the same way the show methods do.
                        getActivity().startManagingCursor(deCursor);

                        String[] fromName = new String[]{"dername"};
                        int[] toName = new int[]{R.id.reference_text};

                        // A new adapter is built on each change and replaces the previous one on
                        // the list. Only the name column is bound, but _id is still selected,
                        // because CursorAdapter requires it and reports it as the row id that the
                        // click listener reads.
                        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row, deCursor,
                                fromName, toName);
                        referenceList.setAdapter(listAdapter);
                    }
                } else if (language.equalsIgnoreCase("fr")) {
                    if (query.trim().length() == 0) {
                        showFrench();
                    } else {
                        frCursor = frTable.database.query("Reference_FR", new String[]{"_id", "frrname"}, "frrname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "frrname COLLATE NOCASE ASC");
                        getActivity().startManagingCursor(frCursor);

                        String[] fromName = new String[]{"frrname"};
                        int[] toName = new int[]{R.id.reference_text};

                        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row, frCursor,
                                fromName, toName);
                        referenceList.setAdapter(listAdapter);
                    }
                } else if (language.equalsIgnoreCase("es")) {
                    if (query.trim().length() == 0) {
                        showSpanish();
                    } else {
                        esCursor = esTable.database.query("Reference_ES", new String[]{"_id", "esrname"}, "esrname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "esrname COLLATE NOCASE ASC");
                        getActivity().startManagingCursor(esCursor);

                        String[] fromName = new String[]{"esrname"};
                        int[] toName = new int[]{R.id.reference_text};

                        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row, esCursor,
                                fromName, toName);
                        referenceList.setAdapter(listAdapter);
                    }
                } else if (language.equalsIgnoreCase("pt")) {
                    if (query.trim().length() == 0) {
                        showPortuguese();
                    } else {
                        ptCursor = ptTable.database.query("Reference_PT", new String[]{"_id", "ptrname"}, "ptrname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "ptrname COLLATE NOCASE ASC");
                        getActivity().startManagingCursor(ptCursor);

                        String[] fromName = new String[]{"ptrname"};
                        int[] toName = new int[]{R.id.reference_text};

                        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row, ptCursor,
                                fromName, toName);
                        referenceList.setAdapter(listAdapter);
                    }
                } else if (language.equalsIgnoreCase("it")) {
                    if (query.trim().length() == 0) {
                        showItalian();
                    } else {
                        itCursor = itTable.database.query("Reference_IT", new String[]{"_id", "itrname"}, "itrname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "itrname COLLATE NOCASE ASC");
                        getActivity().startManagingCursor(itCursor);

                        String[] fromName = new String[]{"itrname"};
                        int[] toName = new int[]{R.id.reference_text};

                        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row, itCursor,
                                fromName, toName);
                        referenceList.setAdapter(listAdapter);
                    }
                } else if (language.equalsIgnoreCase("nl")) {
                    if (query.trim().length() == 0) {
                        showDutch();
                    } else {
                        nlCursor = nlTable.database.query("Reference_NL", new String[]{"_id", "nlrname"}, "nlrname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "nlrname COLLATE NOCASE ASC");
                        getActivity().startManagingCursor(nlCursor);

                        String[] fromName = new String[]{"nlrname"};
                        int[] toName = new int[]{R.id.reference_text};

                        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row, nlCursor,
                                fromName, toName);
                        referenceList.setAdapter(listAdapter);
                    }
                } else {
                    // This branch also serves every language code that has no table of its own.
                    if (query.trim().length() == 0) {
                        showEnglish();
                    } else {
                        enCursor = enTable.database.query("Reference_EN", new String[]{"_id", "enrname"}, "enrname LIKE ?",
                                new String[]{"%" + query + "%"}, null, null, "enrname COLLATE NOCASE ASC");
                        getActivity().startManagingCursor(enCursor);
                        String[] fromName = new String[]{"enrname"};
                        int[] toName = new int[]{R.id.reference_text};

                        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row, enCursor,
                                fromName, toName);

                        referenceList.setAdapter(listAdapter);
                    }
                }
                // Returning false leaves the SearchView to apply its default handling after the
                // list has been updated.
                return false;
            }
        });

        // Dispatches on the row id, which is the _id of the tapped row and not its position. The
        // same topic therefore opens whether the list is full or filtered: for example, a search
        // that leaves one row with _id 14 at position 0 still opens FlameTestActivity.
        referenceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterRef, View view, int position, long id) {

                Intent intent = null;

                //shows the interstitial ad if one is loaded
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                // Ids 1 to 25 each map to one topic screen. The same mapping is used for every
                // language, so rows for the same topic must share an _id across all seven language
                // tables.
                if (id == 1) {
                    intent = new Intent(getActivity(),
                            ABIndicatorActivity.class);
                } else if (id == 2) {
                    intent = new Intent(getActivity(),
                            AcidBaseActivity.class);
                } else if (id == 3) {
                    intent = new Intent(getActivity(),
                            ActivitySeriesActivity.class);
                } else if (id == 4) {
                    intent = new Intent(getActivity(),
                            AlloysActivity.class);
                } else if (id == 5) {
                    intent = new Intent(getActivity(),
                            ChemicalNameActivity.class);
                } else if (id == 6) {
                    intent = new Intent(getActivity(),
                            MeltIceActivity.class);
                } else if (id == 7) {
                    intent = new Intent(getActivity(),
                            AnionActivity.class);
                } else if (id == 8) {
                    intent = new Intent(getActivity(),
                            CationActivity.class);
                } else if (id == 9) {
                    intent = new Intent(getActivity(),
                            CommonOxoacidActivity.class);
                } else if (id == 10) {
                    intent = new Intent(getActivity(),
                            CommonReductionActivity.class);
                } else if (id == 11) {
                    intent = new Intent(getActivity(),
                            PhysicsConstantActivity.class);
                } else if (id == 12) {
                    intent = new Intent(getActivity(),
                            DrugPlantActivity.class);
                } else if (id == 13) {
                    intent = new Intent(getActivity(),
                            FireworkColorActivity.class);
                } else if (id == 14) {
                    intent = new Intent(getActivity(),
                            FlameTestActivity.class);
                } else if (id == 15) {
                    intent = new Intent(getActivity(),
                            GlassPigmentsActivity.class);
                } else if (id == 16) {
                    intent = new Intent(getActivity(),
                            HeatFormationActivity.class);
                } else if (id == 17) {
                    intent = new Intent(getActivity(),
                            IsotopeActivity.class);
                } else if (id == 18) {
                    intent = new Intent(getActivity(),
                            KaWeakActivity.class);
                } else if (id == 19) {
                    intent = new Intent(getActivity(),
                            LawsChemistryActivity.class);
                } else if (id == 20) {
                    intent = new Intent(getActivity(),
                            MolecularWeightActivity.class);
                } else if (id == 21) {
                    intent = new Intent(getActivity(),
                            AminoAcidActivity.class);
                } else if (id == 22) {
                    intent = new Intent(getActivity(),
                            PolyAtomicActivity.class);
                } else if (id == 23) {
                    intent = new Intent(getActivity(),
                            SingleBondActivity.class);
                } else if (id == 24) {
                    intent = new Intent(getActivity(),
                            SolubilityProductActivity.class);
                } else if (id == 25) {
                    intent = new Intent(getActivity(),
                            ValenceActivity.class);
                }

                // An id outside 1 to 25 leaves intent null, and the tap then starts nothing.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills the list with every English name. It queries all rows, hands the cursor to the
     * activity, binds enrname to the row's text view and replaces the list's adapter. The other
     * show methods repeat these steps with their own table and column, and the search listener
     * calls them to clear a filter.
     */
    private void showEnglish() {

        //creates cursor for ReferenceEnTable
        enCursor = enTable.queryAll();
        getActivity().startManagingCursor(enCursor);

        //creates name array for cursor
        String[] fromName = new String[]{"enrname"};

        //creates array of views to bind list to
        int[] toName = new int[]{R.id.reference_text};

        //creates listAdapter and sets to referenceList
        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row,
                enCursor, fromName, toName);
        referenceList.setAdapter(listAdapter);
    }

    /**
     * Same steps as showEnglish, using Reference_DE and binding the dername column.
     */
    private void showGerman() {

        //creates cursor for ReferenceDeTable
        deCursor = deTable.queryAll();
        getActivity().startManagingCursor(deCursor);
        String[] fromName = new String[]{"dername"};

        //creates array of views to bind list to
        int[] toName = new int[]{R.id.reference_text};

        //creates listAdapter and sets to referenceList
        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row,
                deCursor, fromName, toName);
        referenceList.setAdapter(listAdapter);
    }

    /**
     * Same steps as showEnglish, using Reference_FR and binding the frrname column.
     */
    private void showFrench() {

        //creates cursor for ReferenceFrTable
        frCursor = frTable.queryAll();
        getActivity().startManagingCursor(frCursor);
        String[] fromName = new String[]{"frrname"};

        //creates array of views to bind list to
        int[] toName = new int[]{R.id.reference_text};

        //creates listAdapter and sets to referenceList
        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row,
                frCursor, fromName, toName);
        referenceList.setAdapter(listAdapter);
    }

    /**
     * Same steps as showEnglish, using Reference_ES and binding the esrname column.
     */
    private void showSpanish() {

        //creates cursor for ReferenceEsTable
        esCursor = esTable.queryAll();
        getActivity().startManagingCursor(esCursor);
        String[] fromName = new String[]{"esrname"};

        //creates array of views to bind list to
        int[] toName = new int[]{R.id.reference_text};

        //creates listAdapter and sets to referenceList
        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row,
                esCursor, fromName, toName);
        referenceList.setAdapter(listAdapter);
    }

    /**
     * Same steps as showEnglish, using Reference_IT and binding the itrname column.
     */
    private void showItalian() {

        //creates cursor for ReferenceItTable
        itCursor = itTable.queryAll();
        getActivity().startManagingCursor(itCursor);
        String[] fromName = new String[]{"itrname"};

        //creates array of views to bind list to
        int[] toName = new int[]{R.id.reference_text};

        //creates listAdapter and sets to referenceList
        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row,
                itCursor, fromName, toName);
        referenceList.setAdapter(listAdapter);
    }

    /**
     * Same steps as showEnglish, using Reference_NL and binding the nlrname column.
     */
    private void showDutch() {

        //creates cursor for ReferenceNlTable
        nlCursor = nlTable.queryAll();
        getActivity().startManagingCursor(nlCursor);
        String[] fromName = new String[]{"nlrname"};

        //creates array of views to bind list to
        int[] toName = new int[]{R.id.reference_text};

        //creates listAdapter and sets to referenceList
        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row,
                nlCursor, fromName, toName);
        referenceList.setAdapter(listAdapter);
    }

    /**
     * Same steps as showEnglish, using Reference_PT and binding the ptrname column.
     */
    private void showPortuguese() {

        //creates cursor for ReferencePtTable
        ptCursor = ptTable.queryAll();
        getActivity().startManagingCursor(ptCursor);
        String[] fromName = new String[]{"ptrname"};

        //creates array of views to bind list to
        int[] toName = new int[]{R.id.reference_text};

        //creates listAdapter and sets to referenceList
        StripedCursorAdapter listAdapter = new StripedCursorAdapter(getActivity(), R.layout.reference_row,
                ptCursor, fromName, toName);
        referenceList.setAdapter(listAdapter);
    }

    /**
     * Resumes the banner after the superclass has resumed. The null check covers the case where
     * setup never assigned adView.
     */
    @Override
    public final void onResume() {

        super.onResume();

        //resumes adView
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the banner before handing on to the superclass, the reverse of the order used in
     * onResume.
     */
    @Override
    public final void onPause() {

        //suspends adView
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    /**
     * Destroys the banner and then closes each table's helper, which also closes the database that
     * helper opened. The null checks skip any table that setup never created.
     */
    @Override
    public final void onDestroy() {

        super.onDestroy();

        //disables adView
        if (adView != null) {
            adView.destroy();
        }

        //closes database helpers
        if (enTable != null) {
            enTable.dbHelper.close();
        }
        if (deTable != null) {
            deTable.dbHelper.close();
        }
        if (frTable != null) {
            frTable.dbHelper.close();
        }
        if (esTable != null) {
            esTable.dbHelper.close();
        }
        if (ptTable != null) {
            ptTable.dbHelper.close();
        }
        if (itTable != null) {
            itTable.dbHelper.close();
        }
        if (nlTable != null) {
            nlTable.dbHelper.close();
        }
    }
}
