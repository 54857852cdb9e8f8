/*
 * Shows a fixed reference table of twenty compounds with their formulas and molar masses in a
 * list, below a banner ad. Three parallel arrays hold the data by index. onCreate turns each index
 * into one map keyed by column tag and hands the list to a StripedSimpleAdapter built on the
 * mweight_row layout. The banner appears only after a load succeeds and follows the activity's
 * pause, resume and destroy.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MolecularWeightActivity extends AppCompatActivity {
    /**
     * Parallel arrays: entry i of compoundNames, formulaNames and molarMasses describe the same
     * row, so any insertion must go at the same index in all three.
     */
    private String[] compoundNames = {"Hydrochloric acid", "Sodium hydroxide", "Potassium hydroxide", "Sodium chloride",
            "Potassium chloride ", "Potassium chlorate", "Sulfuric acid", "Acetic acid", "Phosphoric acid",
            "Sodium phosphate", "sodium hydrogen phosphate", "Potassium phosphate", "Potassium hydrogen phosphate",
            "EDTA", "Nitric Acid", "Iodine", "Potassium iodide", "Boric acid", "Sodium hydrogen carbonate", "Sodium carbonate"
    };
    private String[] formulaNames = {"HCl", "NaOH", "KOH", "NaCl", "KCl", "KClO3", "H2SO4", "CH3COOH", "H3PO4", "NaH2PO4",
            "Na2HPO4", "KH2PO4", "K2HPO4", "C10H14N2O8Na2", "HNO3", "I2", "KI", "H3BO3", "NaHCO3", "Na2CO3"
    };
    /**
     * Molar masses are kept as text and shown exactly as written, so "40" prints without decimals.
     */
    private String[] molarMasses = {"36.46", "40", "56.11", "58.44", "74.56", "122.55", "98.08", "60.05", "98",
            "119.98", "141.96", "136.09", "174.18", "372.24", "63.01", "253.81", "166.01",
            "61.83", "84.01", "105.99"
    };

    private ListView listView;
    private AdView adView;
    private AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mweight);

        adView = (AdView) findViewById(R.id.adViewMWeight);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int code) {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        listView = (ListView) findViewById(R.id.mwlist);

        // columnTags and columnIds are paired by position, and each tag matches a key put into
        // every row map below.
        String[] columnTags = new String[] { "mwcompound", "mwformula", "mwweight"};
        int[] columnIds = new int[] { R.id.mw_compound, R.id.mw_formula, R.id.mw_weight};
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        // The bound 19 reads exactly twenty rows, so each array must hold at least twenty entries;
        // any extra entries are not shown.
        for(int i = 0; i <= 19; i++) {
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("mwcompound", compoundNames[i]);
            data.put("mwformula", formulaNames[i]);
            data.put("mwweight", molarMasses[i]);
            dataList.add(data);
        }
        ListAdapter adapter = new StripedSimpleAdapter(MolecularWeightActivity.this, dataList, R.layout.mweight_row, columnTags, columnIds);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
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
        if (adView != null) {
            adView.destroy();
        }
    }
}
