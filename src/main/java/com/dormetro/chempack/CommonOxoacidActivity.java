/*
 * Shows a fixed table of thirteen oxoacids. Four parallel string arrays hold each acid's name and
 * formula and its anion's name and formula. onCreate turns index i of all four arrays into one map
 * per row and hands the rows to a StripedSimpleAdapter on the list view. A banner ad is loaded in
 * onCreate and follows the activity's pause, resume and destroy calls.
 */
package com.dormetro.chempack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonOxoacidActivity extends AppCompatActivity {

    //Declare ad objects
    private AdView adView;
    private AdRequest adRequest;

    //Declare UI objects
    private ListView oxoacidList;

    //Declare data arrays
    private String acidNames[] =
            {"Acetic Acid", "Carbonic Acid", "Chloric Acid", "Chlorous Acid", "Hypochlorous Acid",
                    "Iodic Acid", "Nitric Acid", "Nitrous Acid", "Perchloric Acid", "Phosphoric Acid",
                    "Phosphorous Acid", "Sulfuric Acid", "Sulfurous Acid"};
    /**
     * All four arrays must keep the same length and order, since one index is read from each to
     * form a row; index 1 of each gives the Carbonic Acid, H2CO3, Carbonate, "CO3 2-" row.
     */
    private String acidFormulas[] =
            {"CH3COOH", "H2CO3", "HClO3", "HClO2", "HClO", "HIO3", "HNO3", "HNO2", "HClO4",
                    "H3PO4", "H3PO3", "H2SO4", "H2SO3"};
    private String anionNames[] =
            {"Acetate", "Carbonate", "Chlorate", "Chlorite", "Hypochlorite", "Iodate", "Nitrate",
                    "Nitrite", "Perchlorate", "Phosphate", "Phosphite", "Sulfate", "Sulfite"};
    private String anionFormulas[] =
            {"CH3COO-", "CO3 2-", "ClO3-", "ClO2-", "ClO-", "IO3-", "NO3-", "NO2-", "ClO4-",
                    "PO4 3-", "PO3 3-", "SO4 2-", "SO3 2-"};

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oxoacid);

        //Create and set up the banner view
        adView = (AdView) findViewById(R.id.adViewOxoacid);
        adView.setAdListener(new AdListener() {
            //Show the banner once an ad has loaded
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            //Hide the banner if the ad fails to load
            @Override
            public void onAdFailedToLoad(final int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();//Create adRequest
        adView.loadAd(adRequest);//Start loading ad

        oxoacidList = (ListView) findViewById(R.id.colist);

        //Prepare the striped list
        final String[] from = new String[] {"cooxoacid", "coformula", "coanion", "coaformula"};
        // Keys in from pair with these view ids by position, so "coformula" fills co_formula in
        // the row layout.
        final int[] to = new int[] {R.id.co_oxoacid, R.id.co_formula, R.id.co_anion, R.id.co_aformula};
        final List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Map<String, String> rowMap;
        // LAST_INDEX is inclusive, so the loop builds rows 0 to 12, one per entry in each
        // thirteen-item array; a larger value would index past the arrays' end.
        final int LAST_INDEX = 12;

        //Create and get the array elements
        for (int rowNum = 0; rowNum <= LAST_INDEX; rowNum++)
        {
            // Each row needs its own map, since the list keeps a reference to every map added.
            rowMap = new HashMap<String, String>();
            rowMap.put("cooxoacid", acidNames[rowNum]);
            rowMap.put("coformula", acidFormulas[rowNum]);
            rowMap.put("coanion", anionNames[rowNum]);
            rowMap.put("coaformula", anionFormulas[rowNum]);
            list.add(rowMap);
        }

        //Create the simple adapter and load the list contents into screen
        final StripedSimpleAdapter adapter = new StripedSimpleAdapter(this, list,
                R.layout.oxoacid_row, from, to);
        // The adapter receives the row maps, the oxoacid_row layout and the key-to-id pairing
        // defined above.
        oxoacidList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Here the superclass teardown runs before the banner is destroyed.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the superclass call and resumed after it in onResume.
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
