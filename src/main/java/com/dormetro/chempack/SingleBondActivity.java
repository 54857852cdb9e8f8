/*
 * Shows a fixed table of single-bond energies between nine elements as a list, with a banner ad.
 * onCreate turns the ten parallel string arrays into one map per row, keyed by the names in the
 * from array, and passes those rows, the row layout and the matching view ids in to to
 * StripedSimpleAdapter. The remaining lifecycle methods pause, resume and destroy the banner.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleBondActivity extends AppCompatActivity {

    /**
     * These are the row labels. Index i of this array and of every energy array below describes
     * the same table row, so all ten arrays must keep nine entries in the same element order.
     */
    private String[] symbols = {
            "H",
            "C",
            "N",
            "O",
            "S",
            "F",
            "Cl",
            "Br",
            "I"
    };

    /**
     * Each energy array is one column, so hydrogenEnergies[i] is the H cell of row symbols[i]. A
     * column is filled only from row 0 down to its own row. Hydrogen therefore has only its H–H
     * cell and iodine, the last column, is full. The empty strings leave the mirrored half of the
     * table blank.
     */
    private String[] hydrogenEnergies = {
            "436",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    private String[] carbonEnergies = {
            "414",
            "347",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    private String[] nitrogenEnergies = {
            "389",
            "293",
            "159",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    private String[] oxygenEnergies = {
            "464",
            "351",
            "222",
            "138",
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * The dash strings appear in their cells as typed, unlike the empty strings, which leave a
     * cell blank.
     */
    private String[] sulfurEnergies = {
            "339",
            "259",
            "—",
            "—",
            "226",
            "",
            "",
            "",
            ""
    };

    private String[] fluorineEnergies = {
            "565",
            "485",
            "272",
            "184",
            "285",
            "153",
            "",
            "",
            ""
    };

    private String[] chlorineEnergies = {
            "431",
            "331",
            "201",
            "205",
            "255",
            "255",
            "243",
            "",
            ""
    };

    private String[] bromineEnergies = {
            "368",
            "276",
            "243",
            "201",
            "213",
            "255",
            "218",
            "193",
            ""
    };

    private String[] iodineEnergies = {
            "297",
            "238",
            "—",
            "201",
            "—",
            "—",
            "209",
            "180",
            "151"
    };

    private ListView bondList;

    private AdView adView;
    private AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sbond);

        adView = (AdView) this.findViewById(R.id.adViewSBond);

        // onAdLoaded() shows the banner and onAdFailedToLoad() sets it GONE, so a banner that
        // does not arrive takes no layout space.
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

        bondList = (ListView) this.findViewById(R.id.sblist);

        // These are the keys of each row map. from[k] is bound to view id to[k] in the row layout,
        // so the two arrays pair by position and must keep the same length and order.
        String[] from = {
                "sbmain",
                "sbh",
                "sbc",
                "sbn",
                "sbo",
                "sbs",
                "sbf",
                "sbcl",
                "sbbr",
                "sbi"
        };

        int[] to = {
                R.id.sb_main,
                R.id.sb_h,
                R.id.sb_c,
                R.id.sb_n,
                R.id.sb_o,
                R.id.sb_s,
                R.id.sb_f,
                R.id.sb_cl,
                R.id.sb_br,
                R.id.sb_i
        };

        List<HashMap<String, String>> data = new ArrayList<>();

        // The bound 8 is the last index of the nine-entry arrays. Changing the number of elements
        // means changing it too, or rows are dropped or the loop reads past an array's end.
        for (int i = 0; i <= 8; i++) {

            HashMap<String, String> datum = new HashMap<>();

            // Key 0 holds the row label and keys 1 to 9 take the i-th entry of each column. For
            // example, row 1 gives sbmain "C", sbh empty, sbc "347", sbn "293" and sbo "351".
            datum.put(from[0], symbols[i]);
            datum.put(from[1], hydrogenEnergies[i]);
            datum.put(from[2], carbonEnergies[i]);
            datum.put(from[3], nitrogenEnergies[i]);
            datum.put(from[4], oxygenEnergies[i]);
            datum.put(from[5], sulfurEnergies[i]);
            datum.put(from[6], fluorineEnergies[i]);
            datum.put(from[7], chlorineEnergies[i]);
            datum.put(from[8], bromineEnergies[i]);
            datum.put(from[9], iodineEnergies[i]);

            data.add(datum);
        }

        StripedSimpleAdapter adapter = new StripedSimpleAdapter(this,
                data,
                R.layout.sbond_row,
                from, to);

        bondList.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // adView comes from the layout lookup in onCreate, and the check keeps destroy from being
        // called on a missing view.
        if (adView != null) {

            adView.destroy();
        }
    }

    @Override
    public void onPause() {

        // The banner is paused before the activity's own pause and resumed only after
        // super.onResume(), so ad work stays inside the resumed state.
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
}
