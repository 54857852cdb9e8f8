/*
 * Displays a fixed list of compound formulas with values written in powers of ten, grouped under
 * headings, as one text line per list row, with a banner ad. onCreate wraps each entry of
 * productLines in its own single-key map and passes the rows to StripedSimpleAdapter with the key
 * stions bound to the view st_ions. The other lifecycle methods pause, resume and destroy the
 * banner.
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

public class SolubilityProductActivity extends AppCompatActivity {

    /**
     * Each entry becomes one row exactly as typed. Lines in asterisks serve as group headings,
     * empty strings give blank spacer rows, and value lines separate formula and value with
     * spaces, not columns. The array holds 56 entries.
     */
    private String[] productLines = {
            "*  Acetates  *",
            "AgC2H3O2      2 x 10^-3",
            "",
            "*  Bromides  *",
            "AgBr      5 x 10^-13",
            "PbBr2      5 x 10^-6",
            "",
            "*  Carbonates  *",
            "BaCO3      2 x 10^-9",
            "CaCO3      5 x 10^-9",
            "MgCO3      2 x 10^-8",
            "",
            "*  Chlorides  *",
            "AgCl      1.6 x 10^-10",
            "Hg2Cl2      1 x 10^-18",
            "PbCl2      1.7 x 10^-5",
            "",
            "*  Chromates  *",
            "Ag2CrO4      2 x 10^-12",
            "BaCrO4      2 x 10^-10",
            "PbCrO4      1 x 10^-16",
            "SrCrO4      4 x 10^-5",
            "",
            "*  Fluorides  *",
            "BaF2      2 x 10^-6",
            "CaF2      2 x 10^-10",
            "PbF2      4 x 10^-8",
            "",
            "*  Hydroxides  *",
            "Al(OH)3      5 x 10^-33",
            "Cr(OH)3      4 x 10^-38",
            "Fe(OH)2      1 x 10^-15",
            "Fe(OH)3      5 x 10^-38",
            "Mg(OH)2      1 x 10^-11",
            "Zn(OH)2      5 x 10^-17",
            "",
            "*  Iodides  *",
            "AgI      1 x 10^-16",
            "PbI2      1 x 10^-8",
            "",
            "*  Sulfates  *",
            "BaSO4      1.4 x 10^-9",
            "CaSO4      3 x 10^-5",
            "PbSO4      1 x 10^-8",
            "",
            "*  Sulfides  *",
            "Ag2S      1 x 10^-49",
            "CdS      1 x 10^-26",
            "CoS      1 x 10^-20",
            "CuS      1 x 10^-35",
            "FeS      1 x 10^-17",
            "HgS      1 x 10^-52",
            "MnS      1 x 10^-15",
            "NiS      1 x 10^-19",
            "PbS      1 x 10^-27",
            "ZnS      1 x 10^-20"
    };

    private ListView list;

    private AdView adView;
    private AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.solubility);

        adView = (AdView) this.findViewById(R.id.adViewSolubility);

        // onAdLoaded() shows the banner and onAdFailedToLoad() sets it GONE, so a missing ad frees
        // its layout space.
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

        list = (ListView) this.findViewById(R.id.stlist);

        // One key and one view id, so every row shows a single text line.
        String[] from = {
                "stions"
        };

        int[] to = {
                R.id.st_ions
        };

        List<HashMap<String, String>> data = new ArrayList<>();

        // 55 is the last index of the 56-entry array, and the bound is fixed. Added lines need the
        // bound raised or they are never shown. Removing lines makes the loop index past the end
        // and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i <= 55; i++) {

            HashMap<String, String> datum = new HashMap<>();

            // Rows keep array order, so each heading stays directly above its compounds.
            datum.put(from[0], productLines[i]);

            data.add(datum);
        }

        StripedSimpleAdapter adapter = new StripedSimpleAdapter(this,
                data,
                R.layout.solubility_row,
                from, to);

        list.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {

        // Here super.onDestroy() runs first, then the banner is destroyed.
        super.onDestroy();

        if (adView != null) {

            adView.destroy();
        }
    }

    @Override
    public void onPause() {

        // The banner pauses before the activity does and resumes only after super.onResume().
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
