/*
 * Shows a fixed list of common acids and bases with their strength class and formula, in striped
 * rows under a banner ad. onCreate combines three parallel arrays index by index into maps and
 * binds them to acidbase_row through StripedSimpleAdapter. Ad visibility and lifecycle handling
 * follow the same pattern as ABIndicatorActivity.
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

public class AcidBaseActivity extends AppCompatActivity {

    private AdView adView;
    private AdRequest adRequest;
    private ListView listView;
    /**
     * Parallel with substanceTypes and formulas; for example, index 10 gives Acetic Acid, Weak
     * Acid, CH3COOH. Because the entries are grouped by type, an insertion must go at the same
     * position in all three arrays.
     */
    private String[] substanceNames = {"Nitric Acid", "Sulfuric Acid", "Sulfurous Acid", "Phosphoric Acid", "Phosphorous Acid", "Hydrobromic Acid",
        "Hydroiodic Acid", "Hydrochloric Acid", "Hypochlorous Acid", "Perchloric Acid", "Acetic Acid", "Carbonic Acid", "Boric Acid", "Formic Acid",
        "Hydrofluoric Acid", "Hydrogen Sulfide", "Ammonia", "pyridine", "Ammonium Hydroxide", "Lithium Hydroxide", "Potassium Hydroxide", "Calcium Hydroxide",
        "Barium Hydroxide", "Sodium Hydroxide"};
    private String[] substanceTypes = {"Strong Acid", "Strong Acid", "Strong Acid", "Strong Acid", "Strong Acid", "Strong Acid",
        "Strong Acid", "Strong Acid", "Strong Acid", "Strong Acid", "Weak Acid", "Weak Acid", "Weak Acid", "Weak Acid", "Weak Acid",
        "Weak Acid", "Weak Base", "Weak Base", "Weak Base", "Strong Base", "Strong Base", "Strong Base", "Strong Base", "Strong Base"};
    private String[] formulas = {"HNO3", "H2SO4", "H2SO3", "H3PO4", "H3PO3", "HBr", "HI", "HCl", "HClO", "HClO4", "CH3COOH", "H2CO3",
        "H3BO3", "HCOOH", "HF", "H2S", "NH3", "C5H5N", "NH4OH", "LiOH", "KOH", "Ca(OH)2", "Ba(OH)2", "NaOH"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acidbase);

        // Google AdMob integration
        adView = (AdView) findViewById(R.id.adViewAcidBase);
        // The banner appears once it has loaded and is set GONE on failure, so a failed load
        // leaves no empty space above the list.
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
        listView = (ListView) findViewById(R.id.abtlist);
        // Paired by position with listIds, and each key must match one put into the maps in the
        // loop below.
        String[] listKeys = new String[]{
            "abtab",
            "abttype",
            "abtformula"
        };
        int[] listIds = new int[]{
            R.id.abt_ab,
            R.id.abt_type,
            R.id.abt_formula
        };

        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        // The bound 23 needs 24 entries in every array. Fewer entries throw
        // ArrayIndexOutOfBoundsException, and any extra entries are left out without notice.
        for (int i = 0; i <= 23; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("abtab", substanceNames[i]);
            hm.put("abttype", substanceTypes[i]);
            hm.put("abtformula", formulas[i]);
            aList.add(hm);
        }

        // listView adapter
        ListAdapter adapter = new StripedSimpleAdapter(AcidBaseActivity.this, aList, R.layout.acidbase_row, listKeys, listIds);
        listView.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause and resumed after the superclass
        // resume, keeping it idle while the screen is hidden.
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
        // The null check guards against an ad view that was never assigned before destruction.
        if (adView != null) {
            adView.destroy();
        }
    }

}
