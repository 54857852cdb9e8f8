/*
 * Shows a reference table of acid-base indicators as a list with striped rows, under a banner ad.
 * Five parallel arrays each hold one column, and all share the same index. onCreate turns each
 * index into a map of five column keys and gives the maps, with a key-to-view pairing, to
 * StripedSimpleAdapter to fill abindicator_row rows. The banner becomes visible or GONE depending
 * on whether its load succeeds, and the pause, resume and destroy callbacks pass the activity
 * lifecycle on to the ad view.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import android.support.v7.app.AppCompatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ABIndicatorActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate looks it up, which is why each lifecycle callback checks for null
     * before calling into it.
     */
    private AdView adView;
    private AdRequest adRequest;
    private ListView listView;
    /**
     * Row names. Entry i here belongs with entry i of phRanges, preparations, acidColors and
     * baseColors, so adding or removing an indicator means editing all five arrays at the same
     * position.
     */
    private String[] indicatorNames = {"Thymol Blue", "Pentamethoxy red", "Tropeolin OO", "2,4-Dinitrophenol",
        "Methyl yellow", "Methyl orange", "Bromphenol blue", "Tetrabromphenol blue", "Alizarin sodium sulfonate",
        "Alpha-Naphthyl red", "p-Ethoxychrysoidine", "Bromcresol green", "Methyl red", "Bromcresol purple",
        "Chlorphenol red", "Bromthymol blue", "p-Nitrophenol", "Azolitmin", "Phenol red", "Neutral red",
        "Rosolic acid", "Cresol red", "Alpha-Naphtholphthalein", "Tropeolin OOO", "Thymol blue", "Phenolphthalein",
        "Alpha-Naphtholbenzein", "Thymolphthalein", "Nile blue", "Alizarin yellow", "Salicyl yellow", "Diazo violet",
        "Tropeolin O", "Nitramine", "Poirrier's blue", "Trinitrobenzoic acid"};
    /**
     * pH intervals kept as plain text; they are only displayed, never parsed.
     */
    private String[] phRanges = {"1.2-2.8", "1.2-2.3", "1.3-3.2", "2.4-4.0", "2.9-4.0", "3.1-4.4", "3.0-4.6", "3.0-4.6",
        "3.7-5.2", "3.7-5.0", "3.5-5.5", "4.0-5.6", "4.4-6.2", "5.2-6.8", "5.4-6.8", "6.2-7.6", "5.0-7.0", "5.0-8.0",
        "6.4-8.0", "6.8-8.0", "6.8-8.0", "7.2-8.8", "7.3-8.7", "7.6-8.9", "8.0-9.6", "8.0-10.0", "9.0-11.0", "9.4-10.6",
        "10.1-11.1", "10.0-12.0", "10.0-12.0", "10.1-12.0", "11.0-13.0", "11.0-13.0", "11.0-13.0", "12.0-13.4"};
    private String[] preparations = {"1-2 drops 0.1% solution in aqueous", "1 drop 0.1% solution in 70% alcohol",
        "1 drop 1% aqueous solution", "1-2 drops 0.1% solution in 50% alcohol", "1 drop 0.1% solution in 90% alcohol",
        "1 drop 0.1% aqueous solution", "1 drop 0.1% aqueous solution", "1 drop 0.1% aqueous solution",
        "1 drop 0.1% aqueous solution", "1 drop 0.1% solution in 70% alcohol", "1 drop 0.1% aqueous solution",
        "1 drop 0.1% aqueous solution", "1 drop 0.1% aqueous solution", "1 drop 0.1% aqueous solution",
        "1 drop 0.1% aqueous solution", "1 drop 0.1% aqueous solution", "1-5 drops 0.1% aqueous solution",
        "5 drops 0.5% aqueous solution", "1 drop 0.1% aqueous solution", "1 drop 0.1% solution in 70% alcohol",
        "1 drop 0.1% solution in 90% alcohol", "1 drop 0.1% aqueous solution", "1-5 drops 0.1% solution in 70% alcohol",
        "1 drop 0.1% aqueous solution", "1-5 drops 0.1% aqueous solution", "1-5 drops 0.1% solution in 70% alcohol",
        "1-5 drops 0.1% solution in 90% alcohol", "1 drop 0.1% solution in 90% alcohol", "1 drop 0.1% aqueous solution",
        "1 drop 0.1% aqueous solution", "1-5 drops 0.1% solution in 90% alcohol", "1 drop 0.1% aqueous solution",
        "1 drop 0.1% aqueous solution", "1-2 drops 0.1% soln in 70% alcohol", "1 drop 0.1% aqueous solution",
        "1 drop 0.1% aqueous solution"};
    /**
     * Filled into the ab_acid column, while baseColors below fills ab_base, both indexed like
     * indicatorNames.
     */
    private String[] acidColors = {"red", "red-violet", "red", "colorless", "red", "red", "yellow", "yellow", "yellow",
        "red", "red", "yellow", "red", "yellow", "yellow", "yellow", "colorless", "red", "yellow", "red", "yellow",
        "yellow", "rose", "yellow", "yellow", "colorless", "yellow", "colorless", "blue", "yellow", "yellow", "yellow",
        "yellow", "colorless", "blue", "colorless"};
    private String[] baseColors = {"yellow", "colorless", "yellow", "yellow", "yellow", "orange", "blue-violet", "blue",
        "violet", "yellow", "yellow", "blue", "yellow", "purple", "red", "blue", "yellow", "blue", "red", "yellow",
        "red", "red", "green", "rose-red", "blue", "red", "blue", "blue", "red", "lilac", "orange-brown", "violet",
        "orange-brown", "orange-brown", "violet-pink", "orange-red"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abindicator);

        // Google AdMob integration
        adView = (AdView) findViewById(R.id.adViewABIndicator);
        // The banner is shown only through onAdLoaded() and set GONE in onAdFailedToLoad(), so
        // after a failed load it takes no layout space.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // list view
        listView = (ListView) findViewById(R.id.ablist);
        // Map keys paired by position with listIds, so "abind" fills R.id.ab_indicator, "abph"
        // fills R.id.ab_ph, and so on. The two arrays must keep the same length and order, and
        // each key must match a key put into the maps below.
        String[] listValues = new String[]{
            "abind",
            "abph",
            "abquantity",
            "abacid",
            "abbase"
        };
        int[] listIds = new int[]{
            R.id.ab_indicator,
            R.id.ab_ph,
            R.id.ab_quantity,
            R.id.ab_acid,
            R.id.ab_base
        };

        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        // The bound 35 requires at least 36 entries in each of the five arrays. A shorter array
        // throws ArrayIndexOutOfBoundsException here, and any entry past index 35 is never shown.
        // For example, i = 5 yields the row Methyl orange, 3.1-4.4, 1 drop 0.1% aqueous solution,
        // red, orange.
        for (int i = 0; i <= 35; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("abind", indicatorNames[i]);
            hm.put("abph", phRanges[i]);
            hm.put("abquantity", preparations[i]);
            hm.put("abacid", acidColors[i]);
            hm.put("abbase", baseColors[i]);
            aList.add(hm);
        }

        // listView adapter
        ListAdapter adapter = new StripedSimpleAdapter(ABIndicatorActivity.this, aList, R.layout.abindicator_row, listValues, listIds);
        // The maps are built once per onCreate and shown in array order; this class does no
        // sorting or filtering.
        listView.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released after the superclass has handled destruction; the null check
        // covers an ad view that was never assigned.
        if (adView != null) {
            adView.destroy();
        }
    }

}
